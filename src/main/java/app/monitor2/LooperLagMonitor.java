/*
 * Base class for monitors that sample stack traces of a looper thread while it handles messages,
 * and that report messages running longer than the configured interval. Subclasses supply the
 * monitored thread. prepareProvider binds a LooperStackProvider to that thread and releaseProvider
 * tears it down. At each message start, the sample rate randomly decides whether stack capture
 * begins; the matching end finishes the capture and returns the pooled MonitorInfo. The active
 * flag gates sampling, and dispatching records whether the current message was chosen, so start
 * and end calls must come in pairs.
 */
package app.monitor2;

import android.os.Debug;

import com.tencent.bugly.common.utils.RecyclablePool;
import com.tencent.rmonitor.looper.MonitorInfo;

import app.logging.RMonitorLogger;
import app.monitor.MonitorTaskRunnable;
import app.monitor.task.ReportDispatcher;
import app.pool.RecyclePools;
import app.stack.LooperStackProvider;
import app.stack.StackProvider;

public abstract class LooperLagMonitor {
    public final SampleConfig lagConfig;
    public StackProvider stackProvider = null;
    public boolean active = false;
    /**
     * Set at message start whenever the message is chosen, even if the provider then fails to
     * start; cleared at every message end.
     */
    public boolean dispatching = false;

    public LooperLagMonitor(SampleConfig lagParam) {
        this.lagConfig = lagParam;
    }

    public void start() {
        enable();
    }

    public void stop() {
        disable();
    }

    public void onMessageStart(long start, String msgId) {
        beginStackSample(start);
    }

    public void onMessageEnd(long start, long end, String msgId) {
        endStackSample(start, end);
    }

    public final void beginStackSample(long start) {
        StackProvider stackProvider = this.stackProvider;
        // Math.random() lies in [0,1), so a sampleRate of 0.25 samples about one message in four,
        // 0 samples none, and 1 or more samples every message.
        boolean begin = this.active && Math.random() < this.lagConfig.sampleRate;
        if (begin && stackProvider != null) {
            this.dispatching = begin;
            LooperStackProvider provider = (LooperStackProvider) stackProvider;
            if (!provider.isInit) {
                RMonitorLogger.INSTANCE.debug("RMonitor_looper_StackProvider", "dispatch start fail because provide is not prepared.");
            } else if (!provider.stackTraceNormal.get()) {
                provider.reset();
                RMonitorLogger.INSTANCE.debug("RMonitor_looper_StackProvider", "dispatch start fail because stack trace not normal.");
            } else {
                MonitorInfo lastInfo = provider.currentInfo;
                // A leftover MonitorInfo means the previous start had no matching end; it is
                // recycled before a new one is taken.
                if (lastInfo != null) {
                    RMonitorLogger.INSTANCE.warn("RMonitor_looper_StackProvider",
                            "last msg not call dispatchEnd, key: " + lastInfo.getLastStackRequestTime());
                    RecyclePools.getPool().recycle(lastInfo);
                }
                // The pool may return null; currentInfo then becomes null and no capture starts
                // for this message.
                RecyclablePool.Recyclable recyclable = RecyclePools.getPool().obtain(MonitorInfo.class);
                MonitorInfo info;
                if (recyclable != null) {
                    info = (MonitorInfo) recyclable;
                } else {
                    info = null;
                }
                provider.currentInfo = info;
                if (info != null) {
                    info.setLastStackRequestTime(System.currentTimeMillis());
                    provider.startStack(info);
                }
            }
        }
    }

    public final void endStackSample(long start, long end) {
        StackProvider stackProvider = this.stackProvider;
        if (this.dispatching && stackProvider != null) {
            LooperStackProvider provider = (LooperStackProvider) stackProvider;
            if (!provider.isInit) {
                RMonitorLogger.INSTANCE.info("RMonitor_looper_StackProvider", "dispatch end fail because provide is not prepared.");
            } else {
                MonitorInfo info = provider.currentInfo;
                if (info != null) {
                    // Duration is end minus start; for example, start 1000 and end 1350 give 350,
                    // and reportLag compares that value with intervalMs.
                    info.setDuration(end - start);
                    provider.endStack(info, start, end);
                    RecyclePools.getPool().recycle(info);
                }
                provider.currentInfo = null;
            }
        }
        // Cleared on every end, even when nothing was sampled, so the next start decides afresh.
        this.dispatching = false;
    }

    public final void reportLag(MonitorInfo monitorInfo) {
        if (Debug.isDebuggerConnected()) {
            RMonitorLogger.INSTANCE.debug("RMonitor_lag", "onAfterStack, in debugger mode.");
        } else if (monitorInfo != null && monitorInfo.getDuration() > this.lagConfig.intervalMs) {
            ReportDispatcher.INSTANCE.dispatch(new MonitorTaskRunnable(3, this, monitorInfo));
        }
    }

    public void disable() {
        this.active = false;
    }

    public void enable() {
        this.active = true;
    }

    public void prepareProvider() {
        Thread monitoredThread = getMonitoredThread();
        StackProvider stackProvider = this.stackProvider;
        if (stackProvider != null && monitoredThread != null) {
            LooperStackProvider provider = (LooperStackProvider) stackProvider;
            provider.threadName = monitoredThread.getName();
            provider.threadId = String.valueOf(monitoredThread.getId());
            provider.thread = monitoredThread;
            // init receives this monitor, and its result becomes isInit, which both sampling
            // methods check before they touch the provider.
            provider.lagParamHolder.set(this.lagConfig);
            provider.isInit = provider.init(this);
            RMonitorLogger.INSTANCE.info("RMonitor_looper_StackProvider", "prepare stack provider, isInit: " + provider.isInit + ", lagParam: " + this.lagConfig);
        }
    }

    public void releaseProvider() {
        StackProvider stackProvider = this.stackProvider;
        if (stackProvider != null) {
            LooperStackProvider provider = (LooperStackProvider) stackProvider;
            // With isInit cleared first, later sampling calls log a message and skip the provider.
            provider.isInit = false;
            provider.release();
            provider.thread = null;
            RMonitorLogger.INSTANCE.info("RMonitor_looper_StackProvider", "stop");
        }
    }

    public abstract Thread getMonitoredThread();
}
