/*
 * Declares no members, so implementing it adds only the type.
 */
package app.monitor2;

public interface Marker {
}
