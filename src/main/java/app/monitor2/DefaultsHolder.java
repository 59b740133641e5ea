/*
 * Holds one shared DefaultValues instance, created when the class initializes.
 */
package app.monitor2;

public abstract class DefaultsHolder {
    public static final DefaultValues defaultInstance = new DefaultValues();
}
