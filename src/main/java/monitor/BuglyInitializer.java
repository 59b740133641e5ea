package monitor;

import android.content.Context;

import java.util.ArrayList;

/**
 * Starts the crash reporting modules: each registered listener is told of the init.
 */
public final class BuglyInitializer {

    /**
     * A module started by init.
     */
    public interface Listener {
        void onInit(Context context, String appKey, boolean debug, ReportConfig config);
    }

    public static final ArrayList<Listener> listeners = new ArrayList<>();

    public static boolean initialized = false;
    public static long launchStartTime;

    public static synchronized void init(Context context, String appKey, boolean debug, ReportConfig config, long launchStartTime) {
        BuglyInitializer.launchStartTime = launchStartTime;
        initialized = true;
        for (Listener listener : listeners) {
            listener.onInit(context, appKey, debug, config);
        }
    }
}
