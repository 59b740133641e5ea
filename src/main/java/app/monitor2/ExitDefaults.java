/*
 * Holds one shared ExitParams instance, created when the class loads.
 */
package app.monitor2;

public abstract class ExitDefaults {
    public static final ExitParams defaults = new ExitParams();
}
