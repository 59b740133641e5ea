package app.monitor2;

import android.os.Handler;

import app.device.DeviceInfo;

/**
 * Runs the crash monitor's tasks on the monitor's worker looper.
 */
public final class TaskScheduler {
    private static TaskScheduler instance;

    private final Handler handler = new Handler(DeviceInfo.looper());

    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    public boolean postDelayed(long delayMillis, Runnable task) {
        return handler.postDelayed(task, delayMillis);
    }
}
