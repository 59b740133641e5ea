/*
 * Holds a process-wide in-memory log buffer and hands it out zipped as a single text entry. All
 * state is static and shared, so init must run once with a non-null Context before readLogBytes is
 * called. The enabled flag gates both setup and reading.
 */
package app.monitor2;

import android.content.Context;

import app.jalmeria.BuglyUtils;

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps an in-memory log buffer and packs it as "BuglyLog.txt".
 */
public abstract class LogManager {

    public static boolean enabled = true;
    public static StringBuilder logBuffer;
    public static Context context;
    public static boolean initialized;
    public static ExecutorService executor;
    public static final Object lock = new Object();

    static {
        try {
            new SimpleDateFormat("MM-dd HH:mm:ss");
        } catch (Throwable tx) {
            BuglyUtils.logErrorThrowable(tx.getCause());
        }
    }

    /**
     * Returns early if already initialized, without a Context, or disabled. The body is wrapped in
     * a catch-all, and initialized is set to true even when the body throws, so a failed setup is
     * never retried.
     */
    public static synchronized void init(Context context) {
        if (initialized || context == null || !enabled) {
            return;
        }
        try {
            executor = Executors.newSingleThreadExecutor();
            // The buffer exists only after init has run; until then logBuffer stays null.
            logBuffer = new StringBuilder(0);
            LogManager.context = context;
            String appVersion = AppBuildInfo.getInstance(context).appVersion;
            String baseDir = LogManager.context.getFilesDir().getPath();
            int pid = android.os.Process.myPid();
        } catch (Throwable ignore) {
        }
        initialized = true;
    }

    public static byte[] readLogBytes() {
        if (!enabled) {
            return null;
        }
        // Returns null when disabled; otherwise it depends on init having created logBuffer.
        return ZipUtils.zip(logBuffer.toString(), "BuglyLog.txt");
    }
}
