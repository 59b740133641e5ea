package app.monitor2;

/**
 * Settings of the "fd_leak" plugin.
 */
public final class FdLeakPlugin extends Metric {
    public FdLeakPlugin() {
        super("fd_leak", 10, 0.1f);
    }
}
