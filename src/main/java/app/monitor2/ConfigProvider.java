package app.monitor2;

/**
 * Supplies extra data for a crash record; CrashMonitor may be given none.
 */
public interface ConfigProvider {
}
