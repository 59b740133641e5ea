package app.logging;

import android.util.Log;

/**
 * RMonitor's logger: writes to android.util.Log when the level is within config.logLevel.
 */
public final class RMonitorLogger {

    public static final class Config {
        public int logLevel = LogLevel.INFO.value;
    }

    public static final Config config = new Config();

    public static final RMonitorLogger instance = new RMonitorLogger();

    public static final RMonitorLogger INSTANCE = instance;

    private static boolean allowed(LogLevel level) {
        return config.logLevel >= level.value;
    }

    public void error(String tag, String message) {
        if (allowed(LogLevel.ERROR)) Log.e(tag, String.valueOf(message));
    }

    public void warn(String tag, String message) {
        if (allowed(LogLevel.WARN)) Log.w(tag, String.valueOf(message));
    }

    public void info(String tag, String message) {
        if (allowed(LogLevel.INFO)) Log.i(tag, String.valueOf(message));
    }

    public void debug(String tag, String message) {
        if (allowed(LogLevel.DEBUG)) Log.d(tag, String.valueOf(message));
    }

    public void verbose(String tag, String message) {
        if (allowed(LogLevel.VERBOSE)) Log.v(tag, String.valueOf(message));
    }

    public void e(String tag, String message) {
        error(tag, message);
    }

    public void w(String tag, String message) {
        warn(tag, message);
    }

    public void i(String tag, String message) {
        info(tag, message);
    }

    public void d(String tag, String message) {
        debug(tag, message);
    }

    public void v(String tag, String message) {
        verbose(tag, message);
    }

    public void exception(String tag, String message, Throwable throwable) {
        if (allowed(LogLevel.ERROR)) Log.e(tag, String.valueOf(message), throwable);
    }

    public void logError(String tag, String message, Throwable throwable) {
        exception(tag, message, throwable);
    }

    public void logThrowable(String tag, Throwable throwable) {
        if (allowed(LogLevel.ERROR)) Log.e(tag, "", throwable);
    }
}
