package app.monitor.task;

import java.util.ArrayList;

import app.logging.RMonitorLogger;
import app.ui.dialogs.ReportData;

/**
 * Sends reports. Stand-in for the upload: reports are kept in pending and logged, nothing leaves
 * the device.
 */
public final class ReportDispatcher {

    /**
     * Told when a report has been handled.
     */
    public interface Callback {
        void onDone(ReportData data, boolean success);
    }

    public static final ReportDispatcher instance = new ReportDispatcher();

    public final ArrayList<ReportData> pending = new ArrayList<>();

    public synchronized void dispatch(ReportData data, Callback callback) {
        pending.add(data);
        RMonitorLogger.instance.info("RMonitor_report", "report kept, not uploaded: " + data.eventName);
        if (callback != null) {
            callback.onDone(data, true);
        }
    }
}
