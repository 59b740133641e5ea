package monitor;

import app.monitor2.CrashMonitor;

/**
 * Builds the report of a caught exception on the report thread.
 */
public final class CatchExceptionTask implements Runnable {
    public final CrashMonitor crashMonitor;
    public final Thread thread;
    public final Throwable throwable;
    public final String message;

    public CatchExceptionTask(CrashMonitor crashMonitor, Thread thread, Throwable throwable, String message) {
        this.crashMonitor = crashMonitor;
        this.thread = thread;
        this.throwable = throwable;
        this.message = message;
    }

    @Override
    public void run() {
        crashMonitor.reporter.handleCaughtException(thread, throwable, message);
    }
}
