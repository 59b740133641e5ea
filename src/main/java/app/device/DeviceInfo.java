package app.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

/**
 * Process and thread helpers of the monitor: process name, main-process check, the monitor's
 * worker looper.
 */
public final class DeviceInfo {

    private static HandlerThread workerThread;

    /**
     * The current process name; null below Android 9, where the platform has no direct call.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * True when this process is the application's main process (its name is the package name). A
     * null context gives false.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String name = getProcessName();
        if (name == null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return context.getPackageName().equals(name);
    }

    /**
     * The monitor's worker looper, started on first use.
     */
    public static synchronized Looper looper() {
        if (workerThread == null) {
            workerThread = new HandlerThread("RMonitor_Thread");
            workerThread.start();
        }
        return workerThread.getLooper();
    }

    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    public static void postTask(Runnable task, long delayMillis, Handler handler) {
        handler.postDelayed(task, delayMillis);
    }

    public static boolean checkApiLevel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
