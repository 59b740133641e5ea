package report;

import android.os.Handler;

import app.device.DeviceInfo;

/**
 * The handler reports are built and sent on; start makes it on the monitor's worker looper.
 */
public final class ReportThread {
    public static Handler handler;
    public static boolean started = false;

    public static synchronized void start() {
        if (handler == null) {
            handler = new Handler(DeviceInfo.looper());
        }
        started = true;
    }
}
