/*
 * Wraps many unrelated background jobs in one Runnable: the integer kind picks a branch in run(),
 * and each branch casts target and payload to the types it expects. The jobs include running a
 * task at background priority or under an executor's StrictMode and error rules, building and
 * sampling looper-lag reports, turning crash processing record files into saved records, resetting
 * start-failure counters, and summing battery stats. Others handle ANR trace dumps,
 * plugin-registry startup, SharedPreferences commits, reactive and coroutine signals, and batched
 * draining of a limited dispatcher's queue. The code that builds an instance must pair each kind
 * with objects of the matching types. Otherwise the casts fail, and run() rethrows any throwable
 * unchecked through sneakyThrow.
 */
package app.monitor;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;

import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.rmonitor.looper.MonitorInfo;

import events.AppColors;
import events.BatchProcessor;
import events.EventQueue;
import events.QueuedEvent;

import signals.EventType;
import threads.ExecutorThreadFactory;
import strategies.ThrowableStrategy;
import ui.ViewDescriber;
import cache.GlobalCache;
import app.meta.ExitReportParams;
import app.logging.LogLevel;
import app.logging.RMonitorLogger;
import prefs.AsyncSpEditor;
import app.ui.dialogs.ReportData;
import report.PluginStatsReset;
import app.device.DeviceInfo;
import protocol.ProtocolUtils;
import plugins.ModuleManager;
import app.appinfo.MonitorHub;
import plugins.MonitorModule;
import plugins.PluginConfigs;
import app.appinfo.PluginInfo;
import plugins.PluginList;
import app.appinfo.PluginRegistry;
import monitor.meta.AppContext;
import monitor.meta.LooperMeta;
import observers.ObserverRegistry;
import app.plugin.PluginCountLoader;
import app.plugin.ReportLimiter;
import app.monitor.task.CachedReportTask;
import app.monitor.task.ReportDispatcher;
import app.jalmeria.BuglyUtils;
import app.jalmeria.DispatchedKt;
import app.jalmeria.ContinuationWaiter;
import support.ResumeDispatcher;
import records.EventRecord;
import records.RecorderHolder;
import app.imagecache.TypedHolder;
import storage.StorageUtils;
import mainthread.HandlerDispatcher;
import dispatch.LimitedTaskDispatcher;
import slots.HandleSlot;
import slots.HandleSlots;
import handles.Handle;
import scheduling.ScheduledWork;
import scheduling.WorkScheduler;
import single.SingleTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import monitor.AnrMonitor;
import monitor.AppBuildInfo;
import app.monitor2.BatteryElementMonitor;
import app.monitor2.BuglyCrashUtils;
import monitor.ButtonComponents;
import monitor.CheckTask;
import app.monitor2.CoroutineUtils;
import monitor.CrashBeanFiller;
import monitor.EventSwitches;
import monitor.FileLocks;
import monitor.IdleReceiver;
import app.monitor2.LongPair;
import app.monitor2.LooperStackPlugin;
import app.monitor2.MonitorMeta2;
import monitor.NetQualityMonitor;
import monitor.OrderViewModel2;
import monitor.Plugin;
import monitor.ProcessingRecordStore;
import app.monitor2.RecordInfo;
import monitor.RecordStores;
import monitor.RuntimeState;
import monitor.SessionCardContent;
import app.monitor2.SlaData;
import monitor.StartFailureTracker;
import monitor.Stats;
import monitor.StatsTable;
import monitor.TraceDumpTask;
import monitor.UserInfoStore;
import monitor.WarmUpAction;
import monitor.WarmUpScheduler;
import monitor.WarmUpSwitchMaps;

public final class MonitorTaskRunnable implements Runnable {
    /**
     * Not final because drainTasks swaps in each next task here, so a redispatched instance
     * continues from where it stopped.
     */
    public Object payload;
    /**
     * Selects the branch in run(); any value other than 0 to 27 falls to the default branch, which
     * treats target as a Throwable and payload as a Continuation.
     */
    public final int kind;
    /**
     * Which field plays the receiver role varies by kind: kind 25 reads the waiter from target,
     * while kind 26 reads it from payload.
     */
    public final Object target;

    /**
     * Arguments are taken in the order kind, target, payload.
     */
    public MonitorTaskRunnable(int i, Object o, Object o2) {
        this.kind = i;
        this.target = o;
        this.payload = o2;
    }

    /**
     * Same fields as the other constructor, but in the order payload, target, kind; choosing the
     * wrong overload swaps the two roles, and the casts in run() then fail.
     */
    public MonitorTaskRunnable(Object o, Object o2, int i) {
        this.kind = i;
        this.payload = o;
        this.target = o2;
    }

    /**
     * Fixes kind 15, so run() commits this editor and logs, rather than throws, any exception from
     * the commit; case 13 posts one of these with zero delay.
     */
    public MonitorTaskRunnable(AsyncSpEditor asyncEditor, SharedPreferences.Editor editor) {
        this.kind = 15;
        this.target = asyncEditor;
        this.payload = editor;
    }

    /**
     * Reads the slot from the work before scheduling it, then hands the handle returned by
     * schedule to HandleSlots.replace for that slot.
     */
    private final void attachBinding() {
        HandleSlot slot = ((ScheduledWork) this.payload).slot;
        Handle handle = ((WorkScheduler) this.target).schedule((ScheduledWork) this.payload);
        HandleSlots.replace(slot, handle);
    }

    /**
     * Resumes the waiter in target with Unit, using the dispatcher in payload.
     */
    private final void emitUnit() {
        ((ContinuationWaiter) this.target).resumeOn((ResumeDispatcher) this.payload, Unit.INSTANCE);
    }

    /**
     * Same as emitUnit but with the roles swapped: the waiter sits in payload and the dispatcher
     * in target.
     */
    private final void emitUnitForEvent() {
        ((ContinuationWaiter) this.payload).resumeOn((HandlerDispatcher) this.target, Unit.INSTANCE);
    }

    /**
     * The finally block disposes the disposable even when onError throws; that throwable then
     * leaves through run().
     */
    private final void errorAndDispose() {
        Object temp = this.target;
        try {
            ((AppColors) temp).observer.onError((Throwable) this.payload);
        } finally {
            ((AppColors) temp).disposable.dispose();
        }
    }

    private final void failUnsupported() {
        throw null;
    }

    /**
     * The event is enqueued with its flag set to false. It is drained now only if canDrain()
     * allows it; otherwise it stays in pending for a later drain.
     */
    private final void offerEvent() {
        EventQueue queue = (EventQueue) this.target;
        EventType eventType = (EventType) this.payload;
        QueuedEvent event = new QueuedEvent(eventType, false);
        queue.pending.offer(event);
        if (queue.canDrain()) {
            queue.drain();
        }
    }

    /**
     * Only the removal runs while holding the processor's monitor; process() is called after that
     * block ends, using the processor's own scheduler.
     */
    private final void removeAndRefresh() {
        synchronized ((BatchProcessor) this.target) {
            ((BatchProcessor) this.target).pendingBatches.remove((Collection) this.payload);
        }
        BatchProcessor t = (BatchProcessor) this.target;
        Collection connectivityManager = (Collection) this.payload;
        io.reactivex.e0_2 main = t.scheduler;
        t.process(connectivityManager, main);
    }

    /**
     * intercepted() routes the resumption through the continuation's dispatcher, and the Throwable
     * in target becomes a failed Result.
     */
    private final void resumeWithFailure() {
        Continuation continuation = IntrinsicsKt.intercepted((Continuation) this.payload);
        continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure((Throwable) this.target)));
    }

    /**
     * The scheduler mode is mapped through modeCases. Mode case 1 posts a delayed message whose
     * code depends on the action: 1 for warm-up, 3 for clean-up and 2 for request consuming. Mode
     * cases 2 and 3 instead queue the action on an idle receiver, creating and registering that
     * receiver on first use.
     */
    private final void scheduleWarmUp() {
        WarmUpScheduler scheduler = (WarmUpScheduler) this.target;
        WarmUpAction context = (WarmUpAction) this.payload;
        switch (WarmUpSwitchMaps.modeCases[com.bumptech.glide.j_2.d(scheduler.mode)]) {
            case 1: {
                Handler handler = scheduler.handler;
                long delay = scheduler.delayMs;
                switch (WarmUpSwitchMaps.actionCases[context.ordinal()]) {
                    case 1:
                        // Integer division truncates the seconds in the log, so a delay of 90500
                        // ms logs as 90.
                        com.bumptech.glide.SharedFunctions.logInfo("Matrix.WarmUpScheduler", "Schedule warm-up in %ss", delay / 1000L);
                        // Each message carries a fresh CancellationSignal as its obj, and
                        // sendMessageDelayed defers it by delayMs.
                        handler.sendMessageDelayed(Message.obtain(handler, 1, new CancellationSignal()), delay);
                        break;
                    case 2:
                        com.bumptech.glide.SharedFunctions.logInfo("Matrix.WarmUpScheduler", "Schedule clean-up in %ss", delay / 1000L);
                        handler.sendMessageDelayed(Message.obtain(handler, 3, new CancellationSignal()), delay);
                        break;
                    case 3:
                        com.bumptech.glide.SharedFunctions.logInfo("Matrix.WarmUpScheduler", "Schedule request consuming in %ss", delay / 1000L);
                        handler.sendMessageDelayed(Message.obtain(handler, 2, new CancellationSignal()), delay);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 2:
            case 3: {
                Context context2 = scheduler.context;
                // Locking the scheduler means only one thread can see idleReceiver as null and
                // create it; later callers reach the else branch.
                synchronized (scheduler) {
                    IdleReceiver receiver = scheduler.idleReceiver;
                    if (receiver == null) {
                        IdleReceiver receiver2 = new IdleReceiver(context2, scheduler.handler, scheduler.mode, scheduler.delayMs);
                        scheduler.idleReceiver = receiver2;
                        synchronized (receiver2) {
                            // The receiver's own monitor guards pendingActions, and the contains
                            // check keeps each action in the list at most once.
                            if (!receiver2.pendingActions.contains(context)) {
                                receiver2.pendingActions.add(context);
                            }
                        }
                        com.bumptech.glide.SharedFunctions.logInfo("Matrix.WarmUpScheduler", "Register idle receiver.");
                        // The receiver listens for screen on and off and for power connect and
                        // disconnect; it is registered only when first created, so later actions
                        // just join pendingActions.
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("android.intent.action.SCREEN_ON");
                        intentFilter.addAction("android.intent.action.SCREEN_OFF");
                        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                        intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                        context2.registerReceiver(scheduler.idleReceiver, intentFilter);
                        // start() runs only after registration, on the receiver that was just
                        // stored in the scheduler.
                        scheduler.idleReceiver.start(context2);
                    } else {
                        synchronized (receiver) {
                            if (!receiver.pendingActions.contains(context)) {
                                receiver.pendingActions.add(context);
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Forwards the Throwable in payload to the single task's observer.
     */
    private final void signalError() {
        ((SingleTask) this.target).observer.onError((Throwable) this.payload);
    }

    /**
     * Forwards payload, as the success value, to the single task's observer.
     */
    private final void signalSuccess() {
        ((SingleTask) this.target).observer.onSuccess(this.payload);
    }

    /**
     * Subscribes the observer in payload to the source in target.
     */
    private final void subscribeTo() {
        ((io.reactivex.v_2) this.target).subscribe((io.reactivex.s_2) this.payload);
    }

    // Runs queued tasks in place; after 16 of them, hands itself back to the dispatcher if it needs dispatching.
    private final void drainTasks() {
        // i counts the tasks run during this call and is checked against the limit of 16 in the
        // loop condition.
        int i = 0;
        Object target;
        do {
            try {
                ((Runnable) this.payload).run();
            } catch (Throwable e) {
                // A throwing task is reported through handleException on an empty context, so the
                // loop goes on to the next queued task.
                DispatchedKt.handleException(EmptyCoroutineContext.INSTANCE, e);
            }
            target = this.target;
            Runnable nextTask = ((LimitedTaskDispatcher) target).nextTask();
            // An empty queue ends the call with no redispatch.
            if (nextTask == null) {
                return;
            }
            // The loop continues while fewer than 16 tasks have run, and after that only while
            // isDispatchNeeded is false. For example, after the 16th task, ++i gives 16; if
            // dispatch is then needed, the loop exits and this same instance, already holding the
            // next task, is handed to the dispatcher.
            payload = nextTask;
        } while (++i < 16 || !((LimitedTaskDispatcher) target).dispatcher.isDispatchNeeded((LimitedTaskDispatcher) target));
        ((LimitedTaskDispatcher) target).dispatcher.dispatch((LimitedTaskDispatcher) target, this);
    }

    @Override
    public final void run() {
        // Every branch runs inside this try so that any throwable, checked ones from
        // JSONObject.put included, is rethrown unchanged by sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    // Priority 10 is Android's background thread priority; it is set on the
                    // current thread before the task runs.
                    android.os.Process.setThreadPriority(10);
                    ((Runnable) this.payload).run();
                    return;
                case 1: {
                    ExecutorThreadFactory cleanupAfterRequestFinished = (ExecutorThreadFactory) this.target;
                    // When preventNetworkOperations is set, any network access on this thread
                    // kills the process through penaltyDeath.
                    if (cleanupAfterRequestFinished.preventNetworkOperations) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                                .penaltyDeath().build());
                    }
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        // Strategy kind 9 drops the throwable, kind 10 logs it at ERROR level (6)
                        // if that tag is loggable, and any other kind rethrows it wrapped in a
                        // RuntimeException.
                        switch (((ThrowableStrategy) cleanupAfterRequestFinished.throwableStrategy).kind) {
                            case 9:
                                break;
                            case 10:
                                if (Log.isLoggable("GlideExecutor", 6)) {
                                    Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                                }
                                break;
                            default:
                                throw new RuntimeException("Request threw uncaught throwable", e);
                        }
                    }
                    return;
                }
                case 2:
                    ((Runnable) this.payload).run();
                    // The running count is decremented under the content's lock once the task has
                    // returned.
                    synchronized (((SessionCardContent) this.target).lock) {
                        ((SessionCardContent) this.target).runningCount--;
                        return;
                    }
                case 3: {
                    // A lag report is built only when a full stack was captured; the collect-stack
                    // record further down is written whether or not a stack exists.
                    MonitorInfo monitorInfo = (MonitorInfo) this.payload;
                    if (monitorInfo.getFullStack() != null) {
                        JSONObject attributes = BuglyUtils.createAttributes();
                        attributes.put("process_name", DeviceInfo.getProcessName());
                        attributes.put("time_cost", monitorInfo.getDuration());
                        attributes.put("stage", monitorInfo.getScene());
                        attributes.put("stack_interval", monitorInfo.getLagParam().d);
                        attributes.put("start_time", monitorInfo.getLastStackRequestTime());
                        attributes.put("monitored_thread_name", monitorInfo.getThreadName());
                        attributes.put("app_in_foreground", monitorInfo.isAppInForeground());
                        attributes.put("detect_strategy", monitorInfo.getLagParam().f);
                        ProtocolUtils.addStageInfo(false, "looper_stack", monitorInfo.getScene(), attributes);
                        ProtocolUtils.addBaseInfo(attributes);
                        // An existing biz_extend_info object is reused, otherwise a new one is
                        // made; detect_strategy is then also copied into it.
                        JSONObject bizExtendInfo = !attributes.has("biz_extend_info") ? null : attributes.getJSONObject("biz_extend_info");
                        if (bizExtendInfo == null) {
                            bizExtendInfo = new JSONObject();
                        }
                        bizExtendInfo.put("detect_strategy", monitorInfo.getLagParam().f);
                        attributes.put("biz_extend_info", bizExtendInfo);
                        // The GC window starts 1000 ms before the stack request and ends when the
                        // lag ends; for a request at 10000 and a duration of 300, the window is
                        // 9000 to 10300.
                        attributes.put("gc_info", ButtonComponents.gcSource.getGcInfo(monitorInfo.getLastStackRequestTime() - 1000L,
                                monitorInfo.getDuration() + monitorInfo.getLastStackRequestTime()));
                        Application application = AppContext.application;
                        ExitReportParams reportParams = AppContext.reportParams;
                        JSONObject root = BuglyUtils.createReportRoot(application, "looper", "looper_stack", reportParams);
                        root.put("Attributes", attributes);
                        // Event time is the lag's end, request time plus duration; 10300 ms gives
                        // event_time_in_ms 10300 and event_time 10 after integer division.
                        long eventTimeInMs = monitorInfo.getDuration() + monitorInfo.getLastStackRequestTime();
                        long eventTimeInSec = eventTimeInMs / 1000L;
                        root.put("event_time_in_ms", eventTimeInMs);
                        root.put("event_time", eventTimeInSec);
                        ReportData reportData = new ReportData(reportParams.appId, 1, "Looper single", root);
                        reportData.realTime = true;
                        // Large stacks travel as a temp file attached to the report, and Body then
                        // names only the file; otherwise the stack goes inline as Body.
                        if (monitorInfo.checkUseFileToTransStacks()) {
                            // The name combines the current millis with a random number from 0 to
                            // 999, which lowers the chance that two reports in the same
                            // millisecond share a file.
                            String fileName = "rmonitor_trace_" + System.currentTimeMillis() + "_"
                                    + Random.Default.nextInt(0, 1000) + ".json";
                            String tmpDir = StorageUtils.getTempDir();
                            String separator = File.separator;
                            // When StringsKt.g returns true the directory is built by joinThree;
                            // otherwise it is tmpDir, separator, "temp" and separator joined in
                            // that order.
                            String defaultTmpDir = StringsKt.g(tmpDir, separator)
                                    ? androidx.compose.foundation.OutlinedHelpers.joinThree(tmpDir, "temp", separator)
                                    : tmpDir + separator + "temp" + separator;
                            File file = new File(defaultTmpDir, fileName);
                            String fullStack = String.valueOf(monitorInfo.getFullStack());
                            StorageUtils.writeFile(file.getAbsolutePath(), fullStack);
                            reportData.addFile(file.getAbsolutePath(), true);
                            JSONObject body = new JSONObject();
                            body.put("file_stacks", fileName);
                            root.put("Body", body);
                        } else {
                            root.put("Body", monitorInfo.getFullStack());
                        }
                        // Unfinished long lags are keyed by request time. Once the map holds 20
                        // entries it is emptied completely before the new one goes in, so it never
                        // exceeds 20.
                        HashMap pendingLongLags = GlobalCache.pendingLongLags;
                        if (monitorInfo.isDetectedLongLag()) {
                            if (pendingLongLags.size() >= 20) {
                                pendingLongLags.clear();
                            }
                            pendingLongLags.put(monitorInfo.getLastStackRequestTime(), reportData);
                            // Stage 3 is set on reports parked as unfinished long lags.
                            reportData.meta.stage = 3;
                            if (RMonitorLogger.debugEnabled) {
                                String clientIdentify = reportData.params.optString("client_identify");
                                RMonitorLogger.instance.v("RMonitor_lag_report",
                                        "record unfinished long lag clientIdentify, duration: "
                                        + monitorInfo.getDuration() + ", requestTime: "
                                        + monitorInfo.getLastStackRequestTime() + ", clientIdentify: " + clientIdentify);
                            }
                        } else if (monitorInfo.getDuration() >= 5000L) {
                            // A sample not flagged as an ongoing long lag but lasting at least
                            // 5000 ms removes the parked report with the same request time. That
                            // report is sent after 200 ms if it has been attempted before, else
                            // after 1000 ms.
                            ReportData end = (ReportData) pendingLongLags.remove(Long.valueOf(monitorInfo.getLastStackRequestTime()));
                            if (end != null) {
                                DeviceInfo.runDelayed(end.attemptCount != 0 ? 200L : 1000L, new CachedReportTask(end, 1));
                            }
                            if (RMonitorLogger.debugEnabled) {
                                String clientIdentify = reportData.params.optString("client_identify");
                                RMonitorLogger.instance.v("RMonitor_lag_report",
                                        "deal finished long lag clientIdentify, duration: "
                                        + monitorInfo.getDuration() + ", requestTime: "
                                        + monitorInfo.getLastStackRequestTime() + ", clientIdentify: " + clientIdentify);
                            }
                        }
                        Plugin plugin = null;
                        try {
                            plugin = PluginRegistry.findPlugin("looper_stack");
                        } catch (Throwable ignored) {
                            // The plugin lookup is best-effort; without it the sample counts as valid.
                        }
                        boolean valid;
                        LooperStackPlugin looperPlugin = plugin instanceof LooperStackPlugin ? (LooperStackPlugin) plugin : null;
                        // Validity checks run only when the found plugin is a LooperStackPlugin
                        // with checkValid set; every other case counts as valid.
                        if (looperPlugin != null && looperPlugin.checkValid) {
                            long cost = monitorInfo.getDuration();
                            // Any sample longer than maxCost is rejected outright, whatever its
                            // slice count.
                            if (cost > looperPlugin.maxCost) {
                                RMonitorLogger.instance.i("RMonitor_lag_report",
                                        androidx.compose.foundation.OutlinedHelpers.newStringBuilderOfStringLongString("not valid sample for ", cost, " exceed ")
                                                .append(looperPlugin.maxCost).toString());
                                valid = false;
                            } else {
                                int sliceCount = monitorInfo.getCollectStackMsgCount();
                                long stackInterval = monitorInfo.getLagParam().d;
                                // Example: cost 1200, interval 100 and 5 slices give delay 1200 -
                                // 500 = 700. With sliceDelayLimit 50 the limit is 50*5 + 100 =
                                // 350. With minSliceCount 10, 5 < 10 and 700 > 350, so the sample
                                // is invalid; it is rejected only when both conditions hold.
                                long delay = cost - stackInterval * (long) sliceCount;
                                long delayLimit = looperPlugin.sliceDelayLimit * (long) sliceCount + stackInterval;
                                valid = !(sliceCount < looperPlugin.minSliceCount && delay > delayLimit);
                                if (!valid) {
                                    RMonitorLogger.instance.i("RMonitor_lag_report",
                                            "not valid sample for {totalCost: " + cost
                                            + ", sliceCount: " + sliceCount + ", stackInterval: "
                                            + stackInterval + ", delay: " + delay + ", delayLimit: " + delayLimit + "}");
                                }
                            }
                        } else {
                            valid = true;
                        }
                        if (valid) {
                            try {
                                new LooperMeta(monitorInfo.getThreadId(), monitorInfo.getThreadName(), reportData.params);
                                Iterator observers = ObserverRegistry.instance.getObservers().iterator();
                                if (observers.hasNext()) {
                                    com.bumptech.glide.j_2.c(observers.next());
                                    throw null;
                                }
                                boolean sampled;
                                // Sampling needs ReportLimiter's permission for looper_stack. The
                                // ratio comes from the plugin config and is 0 when there is no
                                // config; Math.random() is below 1, so a ratio of 1.0 always
                                // reports and 0.0 never does.
                                if (ReportLimiter.canCollect("looper_stack")) {
                                    PluginInfo pluginInfo = PluginConfigs.instance.getConfig("looper_stack");
                                    float sampleRatio = pluginInfo != null ? pluginInfo.config.sampleRatio : 0.0F;
                                    sampled = Math.random() < sampleRatio;
                                } else {
                                    sampled = false;
                                }
                                if (sampled) {
                                    ReportDispatcher.instance.report(reportData, null);
                                } else if (RMonitorLogger.debugEnabled) {
                                    RMonitorLogger.instance.v("RMonitor_lag_report",
                                            "miss report for sampling. [ThreadName: "
                                            + monitorInfo.getThreadName() + ", CostInMs: " + monitorInfo.getDuration()
                                            + ", Scene: " + monitorInfo.getScene() + ", Foreground: "
                                            + monitorInfo.isAppInForeground() + "]");
                                }
                            } catch (Throwable t) {
                                // Any failure while sampling or reporting is only logged as a
                                // warning, so the record step below still runs.
                                RMonitorLogger.instance.w("RMonitor_lag_report", "looper data may be error, " + t.getMessage());
                            }
                        } else {
                            // Invalid samples are not sent; they go to updateReport with the value
                            // 2.
                            new TypedHolder(29).updateReport(reportData, 2);
                        }
                    }
                    // This record describes the stack collection itself and is written for every
                    // lag when the RMLooperStackCollectStack switch is on.
                    if (EventSwitches.instance.isEnabled("RMLooperStackCollectStack")) {
                        EventRecord record = new EventRecord("RMLooperStackCollectStack");
                        double avgCollectStackMsgCost = monitorInfo.getAvgCollectStackMsgCost();
                        record.avgCollectCost = String.valueOf(avgCollectStackMsgCost);
                        long avgCollectStackMsgDelay = monitorInfo.getAvgCollectStackMsgDelay();
                        record.avgCollectDelay = String.valueOf(avgCollectStackMsgDelay);
                        record.collectCount = String.valueOf(monitorInfo.getCollectStackMsgCount());
                        record.durationText = String.valueOf(monitorInfo.getDuration());
                        // The cast keeps only the low 32 bits of the duration; durationText keeps
                        // the full value.
                        record.duration = (int) monitorInfo.getDuration();
                        if (monitorInfo.getFullStack() == null) {
                            record.hasStack = "0";
                        } else {
                            record.hasStack = "1";
                        }
                        RuntimeState state = RuntimeState.instance;
                        record.stateLabel = state.getStateLabel();
                        record.stateDetail = state.getStateDetail();
                        record.stateExtra = state.getStateExtra();
                        record.quickTraceFlag = String.valueOf(monitorInfo.getQuickTraceFlag());
                        // withinLimit is 1 when the average cost divided by 1000, plus the average
                        // delay, is at most 20. For example, cost 5000 and delay 12 give 5 + 12 =
                        // 17, so 1.
                        record.withinLimit = !(avgCollectStackMsgCost / 1000 + ((double) avgCollectStackMsgDelay) > 20.0d) ? 1 : 0;
                        Lazy recorderLazy = RecorderHolder.lazyRecorder;
                        StorageUtils.getRecorder().add(record);
                    }
                    return;
                }
                case 4: {
                    // If the named file lock cannot be taken, the record directory is left
                    // untouched this run and no unlock happens.
                    if (!FileLocks.tryLock((Context) this.payload, "processing_record_lock")) {
                        BuglyUtils.logDebug("Failed to lock file for uploading processing record.");
                    } else {
                        String processingRecordPath = (String) this.target;
                        File dir = new File(processingRecordPath);
                        // A missing directory is created, so on a first run list() finds it empty
                        // and only the "no file" message is logged.
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        if (dir.list().length > 0) {
                            ProcessingRecordStore store = RecordStores.store;
                            BuglyUtils.logInfo("Crash processing record dir path: %s", processingRecordPath);
                            ArrayList save = new ArrayList();
                            File[] files = new File(processingRecordPath).listFiles();
                            if (files.length > 0) {
                                int length = files.length;
                                for (int i = 0; i < length; i++) {
                                    File recordFile = files[i];
                                    // Only regular files are read; each one is read line by line
                                    // into memory before any parsing.
                                    if (recordFile.isFile() && recordFile.exists()) {
                                        BuglyUtils.logWithLevel(LogLevel.INFO, "Crash processing record file exist, path: %s",
                                                new Object[]{recordFile.toString()});
                                        ArrayList<String> lines = new ArrayList<>();
                                        try {
                                            FileInputStream stream = new FileInputStream(recordFile);
                                            InputStreamReader reader = new InputStreamReader(stream);
                                            BufferedReader bufferedReader = new BufferedReader(reader);
                                            while (true) {
                                                String line = bufferedReader.readLine();
                                                if (line == null) {
                                                    break;
                                                }
                                                lines.add(line);
                                            }
                                            bufferedReader.close();
                                            reader.close();
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        } catch (IOException e2) {
                                            e2.printStackTrace();
                                        }
                                        for (String dataItem : lines) {
                                            String[] items = dataItem.split("\t");
                                            SlaData rr = null;
                                            // A valid line has 13 tab-separated fields, and its
                                            // first two fields must each be a single digit; any
                                            // other line is removed from the store.
                                            if (items.length != 13) {
                                                BuglyUtils.logError("Not a valid crash processing record!");
                                                store.removeRecord(dataItem);
                                            } else if (items[0].length() == 1 && Character.isDigit(items[0].charAt(0))
                                                    && items[1].length() == 1 && Character.isDigit(items[1].charAt(0))) {
                                                AppBuildInfo buildInfo = AppBuildInfo.getInstance();
                                                long ts = System.currentTimeMillis();
                                                SlaData data = new SlaData();
                                                try {
                                                    // Fields map onto query parameters in a fixed order,
                                                    // and items[2] is both the error_code and the
                                                    // record's uuid, so changing this order changes what
                                                    // the server receives.
                                                    String recordText = new StringBuilder("&app_version=").append(buildInfo.appVersion)
                                                            .append("&app_name=").append(buildInfo.appName)
                                                            .append("&app_bundle_id=").append(buildInfo.packageName)
                                                            .append("&client_type=android&user_id=")
                                                            .append(buildInfo.getUserId()).append("&sdk_version=")
                                                            .append(buildInfo.sdkVersion).append("&event_time=")
                                                            .append(((SimpleDateFormat) store.dateFormat).format(new Date(ts)))
                                                            .append("&device_id=").append(buildInfo.getDeviceId())
                                                            .append("&debug=").append(buildInfo.debug ? 1 : 0)
                                                            .append("&event_code=BuglyCrashCatchEvent&cpu_arch=")
                                                            .append(buildInfo.getCpuArch()).append("&param_0=").append(items[0])
                                                            .append("&event_result=").append(items[1])
                                                            .append("&error_code=").append(items[2])
                                                            .append("&param_7=").append(items[3])
                                                            .append("&param_2=").append(items[4])
                                                            .append("&param_1=").append(items[5])
                                                            .append("&param_3=").append(items[6])
                                                            .append("&param_4=").append(items[7])
                                                            .append("&param_5=").append(items[8])
                                                            .append("&param_6=").append(items[9])
                                                            .append("&param_10=").append(items[10])
                                                            .append("&use_time=").append(items[11])
                                                            .append("&app_foreground=").append(items[12])
                                                            .toString();
                                                    BuglyUtils.logDebug("Processing record: %s", recordText);
                                                    data.uuid = items[2];
                                                    // The saved time is now, not a time taken from the
                                                    // record line.
                                                    data.time = ts;
                                                    data.data = recordText;
                                                    rr = data;
                                                } catch (Throwable e3) {
                                                    BuglyUtils.logDebug(BuglyCrashUtils.concatWithThrowable("Crash processing record is invalid!", e3));
                                                    store.removeRecord(dataItem);
                                                }
                                            } else {
                                                BuglyUtils.logError("Not a valid crash processing record!");
                                                store.removeRecord(dataItem);
                                            }
                                            if (rr != null) {
                                                save.add(rr);
                                            }
                                        }
                                        // The file is deleted once its lines are handled, whether
                                        // they were valid or not.
                                        recordFile.delete();
                                        BuglyUtils.logWithLevel(LogLevel.INFO, "Delete crash processing record file: %s",
                                                new Object[]{recordFile.toString()});
                                    }
                                }
                            }
                            if (!save.isEmpty()) {
                                // All valid records from all files are saved in one call, and only
                                // if at least one exists.
                                ProcessingRecordStore.saveAll(save);
                                BuglyUtils.logWithLevel(LogLevel.INFO, "Success save crash processing info.", new Object[0]);
                            }
                        } else {
                            BuglyUtils.logInfo("No crash processing file exist.");
                        }
                        // Unlocking happens only on the path where the lock was taken.
                        FileLocks.unlock((Context) this.payload, "processing_record_lock");
                    }
                    return;
                }
                case 5: {
                    String keySuffix = (String) this.payload;
                    // The key passed to putInt is built by a_2.l from the start_failed_times_
                    // prefix, the app version, an underscore and the payload suffix.
                    String key2 = androidx.compose.ui.contentcapture.a_2.l(new StringBuilder("start_failed_times_"),
                            AppContext.reportParams.appVersion, "_", keySuffix);
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) this.target;
                    editor.putInt(key2, 0);
                    // commit() writes synchronously; only after it does the suffix leave
                    // pendingKeys.
                    editor.commit();
                    StartFailureTracker.pendingKeys.remove((String) this.payload);
                    return;
                }
                case 6:
                    // Hands the check task in target to CoroutineUtils.execute.
                    CoroutineUtils.execute((CheckTask) this.target);
                    return;
                case 7: {
                    BatteryElementMonitor monitor = (BatteryElementMonitor) this.target;
                    // Stats are refreshed first; the sorted flag then skips rebuilding the active
                    // lists when they are already up to date.
                    monitor.stats.refresh();
                    StatsTable table = monitor.stats;
                    boolean sorted = table.sorted;
                    ArrayList activeStats = table.activeStats;
                    if (!sorted) {
                        activeStats.clear();
                        ArrayList allStats = table.allStats;
                        int size = allStats.size();
                        for (int i = 0; i < size; i++) {
                            Stats holdStats = (Stats) allStats.get(i);
                            if (holdStats.active) {
                                activeStats.add(holdStats);
                                ArrayList children = holdStats.children;
                                // Child lists are filtered and sorted only when a stat has more
                                // than one child.
                                if (children != null && children.size() > 1) {
                                    ArrayList activeChildren = holdStats.activeChildren;
                                    activeChildren.clear();
                                    int childCount = children.size();
                                    for (int j = 0; j < childCount; j++) {
                                        Stats child = (Stats) children.get(j);
                                        if (child.active) {
                                            activeChildren.add(child);
                                        }
                                    }
                                    Collections.sort(activeChildren, StatsTable.comparator);
                                }
                            }
                        }
                        Collections.sort(activeStats, StatsTable.comparator);
                        table.sorted = true;
                    }
                    // After sorting by the shared comparator, the first active stat is taken as
                    // the top one; an empty list records nothing and skips flush.
                    Stats top = activeStats.isEmpty() ? null : (Stats) activeStats.get(0);
                    if (top != null) {
                        OrderViewModel2 usageStore = monitor.usageStore;
                        String str = (String) this.payload;
                        long cpuTime = top.cpuTime;
                        // Usage per payload key accumulates held plus pending duration in first
                        // and CPU time in second; a new key starts from these values.
                        long duration = top.heldDuration + top.pendingDuration;
                        HashMap usage = usageStore.usage;
                        if (usage.get(str) != null) {
                            LongPair pair = (LongPair) usage.get(str);
                            pair.second += cpuTime;
                            pair.first += duration;
                        } else {
                            LongPair pair = new LongPair();
                            pair.first = duration;
                            pair.second = cpuTime;
                            usage.put(str, pair);
                        }
                        monitor.flush();
                    }
                    return;
                }
                case 8: {
                    NetQualityMonitor netMonitor = (NetQualityMonitor) this.target;
                    try {
                        // Errors from the quality check are logged, so the flag below is always
                        // reset.
                        netMonitor.checkQuality();
                    } catch (Throwable t) {
                        RMonitorLogger.instance.logThrowable("RMonitor_net_quality", t);
                    }
                    ((AtomicBoolean) this.payload).compareAndSet(true, false);
                    return;
                }
                case 9:
                    ((ProcessingRecordStore) this.target).process((List) this.payload);
                    return;
                case 10: {
                    AnrMonitor anrMonitor = ((TraceDumpTask) this.target).anrMonitor;
                    String traceDumpPath = (String) this.payload;
                    // beginHandling(true) gates the whole branch; when it returns false the dump
                    // is ignored.
                    if (anrMonitor.beginHandling(true)) {
                        try {
                            BuglyUtils.logDebug("read trace first dump for create time!");
                            RecordInfo parseFirstDump = BuglyCrashUtils.parseFirstDump(traceDumpPath);
                            // The first dump's length field serves as its time; a missing dump or
                            // -1 falls back to the current time.
                            long headerTimeOrLastModifiedTime = parseFirstDump != null ? parseFirstDump.length : -1L;
                            if (headerTimeOrLastModifiedTime == -1L) {
                                BuglyUtils.logWithLevel(LogLevel.WARN, "trace dump fail could not get time!", new Object[0]);
                                headerTimeOrLastModifiedTime = System.currentTimeMillis();
                            }
                            // A time already handled counts as a duplicate and is skipped.
                            // Otherwise the processing state is recorded, the dump is marked
                            // handled, and the bean is filled and reported.
                            if (!anrMonitor.isDuplicate(headerTimeOrLastModifiedTime)) {
                                NativeCrashHandler.getInstance().recordProcessingState("ANR", 0);
                                anrMonitor.markHandled(headerTimeOrLastModifiedTime, traceDumpPath);
                                CrashDetailBean bean = new CrashDetailBean();
                                bean.H = AnrMonitor.currentType;
                                bean.L = AnrMonitor.currentTag;
                                CrashBeanFiller.fill(bean);
                                NativeCrashHandler.getInstance().modifyProcessingState(1, true);
                                anrMonitor.report(bean);
                            }
                        } catch (Throwable th) {
                            if (!BuglyUtils.handleThrowable(th)) {
                                th.printStackTrace();
                            }
                            // Only the throwable's class name is logged here; handleThrowable
                            // decides whether the stack trace is printed.
                            BuglyUtils.logWithLevel(LogLevel.ERROR, "handle anr error %s", new Object[]{th.getClass().toString()});
                        }
                    }
                    return;
                }
                case 11:
                    ((UserInfoStore) this.target).save(Collections.singletonList((UserInfoBean) this.payload), true);
                    return;
                case 12:
                    scheduleWarmUp();
                    return;
                case 13: {
                    PluginRegistry registry = (PluginRegistry) this.target;
                    // Only the first call initializes the registry; every call still registers the
                    // payload module at the end.
                    if (!registry.started) {
                        registry.started = true;
                        SharedPreferences preferences = AppContext.preferences;
                        long today = ReportLimiter.today;
                        // Example: today 20 and last start 19 give 1 > 0, a new day, so the date
                        // is stored, every plugin's stats are reset and the pending editor is
                        // committed through kind 15. With null preferences the difference is 0,
                        // and the else branch then does nothing.
                        if (today - (preferences != null ? preferences.getLong("last_start_date", 0L) : today) > 0L) {
                            SharedPreferences.Editor editor = AppContext.asyncEditor.editor;
                            if (editor != null) {
                                editor.putLong("last_start_date", today);
                            }
                            PluginStatsReset reset = PluginStatsReset.instance;
                            Iterator iterator = PluginList.plugins.iterator();
                            while (iterator.hasNext()) {
                                reset.invoke((PluginInfo) iterator.next());
                            }
                            AsyncSpEditor asyncEditor = AppContext.asyncEditor;
                            SharedPreferences.Editor pendingEditor = asyncEditor.editor;
                            if (pendingEditor != null) {
                                DeviceInfo.runDelayed(0L, new MonitorTaskRunnable(asyncEditor, pendingEditor));
                            }
                        } else {
                            SharedPreferences storedPreferences = AppContext.preferences;
                            if (storedPreferences != null) {
                                // On the same day, stored counts are loaded into each plugin from
                                // the preferences.
                                PluginCountLoader loader = new PluginCountLoader(storedPreferences, 0);
                                Iterator iterator = PluginList.plugins.iterator();
                                while (iterator.hasNext()) {
                                    loader.invoke((PluginInfo) iterator.next());
                                }
                            }
                        }
                        ModuleManager hub = MonitorHub.instance;
                        MonitorMeta2.init("RMonitorModule");
                        // The registry joins the hub's modules once, inside the first-run block.
                        hub.modules.add(registry);
                    }
                    MonitorHub.instance.register((MonitorModule) this.payload);
                    return;
                }
                case 14:
                    ((ModuleManager) this.target).handle((MonitorModule) this.payload);
                    return;
                case 15:
                    try {
                        ((SharedPreferences.Editor) this.payload).commit();
                    } catch (Exception e) {
                        RMonitorLogger.instance.logThrowable("RMonitor_common_AsyncSPEditor", e);
                    }
                    return;
                case 16:
                    removeAndRefresh();
                    return;
                case 17:
                    errorAndDispose();
                    return;
                case 18:
                    ((AppColors) this.target).observer.onNext(this.payload);
                    return;
                case 19:
                    offerEvent();
                    return;
                case 20:
                    subscribeTo();
                    return;
                case 21:
                    signalError();
                    return;
                case 22:
                    signalSuccess();
                    return;
                case 23:
                    attachBinding();
                    return;
                case 24:
                    failUnsupported();
                    return;
                case 25:
                    emitUnit();
                    return;
                case 26:
                    emitUnitForEvent();
                    return;
                case 27:
                    drainTasks();
                    return;
                default:
                    // Any kind without its own case resumes the payload continuation with the
                    // target Throwable as a failure.
                    resumeWithFailure();
                    return;
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so callers see the same exception type
            // that the branch raised.
            throw sneakyThrow(throwable);
        }
    }

    public final void startDelayCheck() {
        // The compare-and-set from false to true lets only one delayed check be pending at a time.
        // It pairs with kind 8, whose run() clears the flag after the check.
        if (((AtomicBoolean) this.payload).compareAndSet(false, true)) {
            long delay = ((NetQualityMonitor) this.target).getConfig().delayMs;
            if (RMonitorLogger.debugEnabled) {
                RMonitorLogger.instance.v("RMonitor_net_quality", androidx.activity.a_2.n("startDelayCheck, delay: ", delay));
            }
            // This same instance is posted after the configured delay, so its kind decides what
            // runs then.
            ViewDescriber.postDelayed(delay, this);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable is thrown as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
