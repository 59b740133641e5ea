/*
 * Attaches a BigBitmapDetector as a global-layout listener to the decor view of each activity that
 * is entered, and detaches it when the activity is left. Activities whose simple class name is in
 * the config's excluded set are skipped. Detectors are stored in a SparseArray keyed by the decor
 * view's hashCode, so entering and leaving must resolve to the same decor view. On SDK 24 and
 * above the detector is attached at once; on older versions the activity is posted as message 1 to
 * a handler on the main looper.
 */
package app.monitor2;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import app.device.DeviceInfo;
import app.logging.RMonitorLogger;
import app.view.ViewDescriber;

public final class BigBitmapMonitor extends ActivityTracker {
    public final AlertPopCallback config;
    public final SparseArray listeners = new SparseArray();
    public final GlobalLayoutHandler handler = new GlobalLayoutHandler(this, Looper.getMainLooper(), 4);

    public BigBitmapMonitor(AlertPopCallback alertPopCallback) {
        this.config = alertPopCallback;
    }

    @Override
    public final void onActivityLeave(Activity activity) {
        // Drops a still-queued message 1 for this activity, so the request posted on older SDKs is
        // not handled after the activity has left.
        this.handler.removeMessages(1, activity);
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        BigBitmapDetector bigBitmapDetector = (BigBitmapDetector) this.listeners.get(decorView.hashCode());
        // The key is removed even when no detector was stored, as happens for an excluded
        // activity.
        this.listeners.remove(decorView.hashCode());
        if (bigBitmapDetector != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(bigBitmapDetector);
        }
    }

    @Override
    public final void onActivityEnter(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        if (this.config.excludedActivities.contains(simpleName)) {
            RMonitorLogger.INSTANCE.debug("RMonitor_BigBitmap_Monitor", simpleName, " is excluded");
            return;
        }
        if (DeviceInfo.sdkVersion() >= 24) {
            attachDetector(activity);
            return;
        }
        GlobalLayoutHandler globalLayoutHandler = this.handler;
        globalLayoutHandler.sendMessage(Message.obtain(globalLayoutHandler, 1, activity));
    }

    public final void attachDetector(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        AlertPopCallback alertPopCallback = this.config;
        BigBitmapDetector bigBitmapDetector = new BigBitmapDetector(ViewDescriber.describe(null, activity), decorView, alertPopCallback.ruleSet, alertPopCallback.displayInfo);
        viewTreeObserver.addOnGlobalLayoutListener(bigBitmapDetector);
        // Keyed by decorView.hashCode(), the same key onActivityLeave uses to find this listener
        // and remove it.
        this.listeners.put(decorView.hashCode(), bigBitmapDetector);
    }
}
