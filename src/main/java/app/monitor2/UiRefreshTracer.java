/*
 * Measures the time between consecutive frame callbacks and publishes each interval through
 * notifyFrame, in one FrameInfo that is reused. register and resume subscribe it to DeviceInfo
 * frame callbacks, while pause and unregister remove it. Each of these resets lastFrameTime, so
 * the next frame only sets a new baseline. When a shared frame monitor exists, it also joins that
 * monitor's listener list. When the list becomes empty, the monitor is handed to
 * ViewDescriber.runDelayed with a delay of 1000 ms.
 */
package app.monitor2;

import android.app.Activity;

import app.device.DeviceInfo;
import app.lifecycle.ActivityLifecycleTracker;
import app.logging.RMonitorLogger;
import app.looper.FrameListener;
import app.looper.SharedPrefsHolder;
import app.view.ViewDescriber;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class UiRefreshTracer extends LoginScreenUpdateScope implements FrameListener {

    /**
     * Copied from LazyGridItemKeyObject at construction and may be null. If it is null, register
     * and unregister skip the listener-list work, and every measured frame is flagged as first.
     */
    public ApplyDetailsAction frameMonitor;

    /**
     * The same instance is overwritten on every measured frame, so its fields only ever hold the
     * latest frame.
     */
    public final FrameInfo frameInfo;
    public boolean firstFrame;

    /**
     * Zero means there is no baseline yet; doFrame then only records the time.
     */
    public long lastFrameTime;

    public UiRefreshTracer() {
        this.frameMonitor = null;
        this.firstFrame = false;
        this.lastFrameTime = 0;
        this.frameInfo = new FrameInfo();
        this.frameMonitor = LazyGridItemKeyObject.frameMonitor;
    }

    @Override
    public final boolean register(long startTime, String tag) {
        boolean result = super.register(startTime, tag);
        if (result) {
            // Clears the baseline so the gap before registration is not counted as a frame.
            lastFrameTime = 0;
            ApplyDetailsAction monitor = frameMonitor;
            if (monitor != null) {
                ArrayList<FrameListener> listeners = monitor.listeners;
                // The contains check prevents a duplicate entry. The activity attach and lifecycle
                // hookup only happen on the first add.
                if (!listeners.contains(this)) {
                    listeners.add(this);
                    Reference<Activity> activityRef = ActivityLifecycleTracker.currentActivity;
                    Activity activity = activityRef == null ? null : activityRef.get();
                    monitor.attachActivity(activity);
                    // This flag ensures the monitor is added to ActivityLifecycleTracker at most
                    // once, however many tracers register.
                    if (!monitor.lifecycleRegistered) {
                        ActivityLifecycleTracker.addListener(monitor);
                        monitor.lifecycleRegistered = true;
                    }
                    RMonitorLogger.INSTANCE.d(
                            "RMonitor_looper_UIRefreshTracer",
                            "register, listener: ",
                            toString()
                    );
                }
            }
            SharedPrefsHolder prefsHolder = SharedPrefsHolder.INSTANCE;
            // Subscribes to the frame callbacks that drive doFrame.
            DeviceInfo.addFrameListener(this);
        }
        return result;
    }

    @Override
    public final boolean pause() {
        boolean result = super.pause();
        if (result) {
            SharedPrefsHolder prefsHolder = SharedPrefsHolder.INSTANCE;
            DeviceInfo.removeFrameListener(this);
        }
        return result;
    }

    @Override
    public final boolean resume() {
        boolean result = super.resume();
        if (result) {
            // Resetting after a pause stops the paused span from being reported as one long frame.
            // For example, a first frame at 3_000_000_000 ns only becomes the new baseline.
            lastFrameTime = 0;
            SharedPrefsHolder prefsHolder = SharedPrefsHolder.INSTANCE;
            DeviceInfo.addFrameListener(this);
        }
        return result;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // No previous frame yet, or time went backwards: only remember this frame's time
        if (frameTimeNanos < lastFrameTime || lastFrameTime == 0) {
            lastFrameTime = frameTimeNanos;
            return;
        }
        long duration;
        boolean isFirstFrame;
        if (frameMonitor != null) {
            // firstFrame is consumed here: it is read once and then cleared.
            isFirstFrame = firstFrame;
            firstFrame = false;
        } else {
            isFirstFrame = true;
        }
        // For example, with lastFrameTime 16_000_000 and frameTimeNanos 32_666_666, duration is
        // 16_666_666 ns.
        duration = frameTimeNanos - lastFrameTime;
        lastFrameTime = frameTimeNanos;

        FrameInfo mFrameInfo = this.frameInfo;
        mFrameInfo.duration = duration;
        mFrameInfo.timestamp = frameTimeNanos;
        // timestamp and endTime both carry the current frame time.
        mFrameInfo.endTime = frameTimeNanos;
        mFrameInfo.isFirstFrame = isFirstFrame;
        notifyFrame(mFrameInfo);
    }

    @Override
    public final boolean unregister() {
        boolean boolResult = super.unregister();
        if (boolResult) {
            lastFrameTime = 0;
            ApplyDetailsAction monitor = frameMonitor;
            if (monitor != null) {
                ArrayList<FrameListener> listeners = monitor.listeners;
                listeners.remove(this);
                // The monitor is scheduled only once no listeners remain.
                if (listeners.isEmpty()) {
                    ViewDescriber.runDelayed(1000L, monitor);
                }
                RMonitorLogger.INSTANCE.d(
                        "RMonitor_looper_UIRefreshTracer",
                        "unRegister, listener: ",
                        toString()
                );
            }
            SharedPrefsHolder prefsHolder = SharedPrefsHolder.INSTANCE;
            DeviceInfo.removeFrameListener(this);
        }
        return boolResult;
    }

    @Override
    public final boolean isOpen() {
        // Both inherited flags must be set for the tracer to count as open.
        return started && traceEnabled;
    }
}
