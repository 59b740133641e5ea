package app.monitor2;

/**
 * Limits of the native memory monitor.
 */
public final class NativeMemoryMonitor {
    public static int maxHistoryMemSize = 50;
}
