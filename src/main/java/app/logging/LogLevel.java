package app.logging;

/**
 * RMonitor log levels. A message is logged when its value is at most RMonitorLogger.config.logLevel.
 */
public enum LogLevel {
    OFF(0),
    ERROR(1),
    WARN(2),
    INFO(3),
    DEBUG(4),
    VERBOSE(5);

    public static final LogLevel[] levels = values();

    public final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
