/*
 * Two constants that tell a local configuration origin from a service one.
 */
package app.monitor2;

public enum ConfigSource {
    FROM_LOCAL,
    FROM_SERVICE
}
