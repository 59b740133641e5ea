package app.monitor2;

/**
 * One-time setup before the crash monitor's data manager is made.
 */
public final class Bootstrap {
    public static boolean initialized = false;

    public static synchronized void init() {
        initialized = true;
    }
}
