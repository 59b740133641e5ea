/*
 * Runs one of many small jobs, picked by an integer kind fixed at construction, against a payload
 * whose real type depends on that kind. run() switches on the kind, casts the payload and does the
 * job: leak inspection, network-quality and memory-quantile batching, launch-cost reporting,
 * expiry and re-upload of stored looper metrics, GC sampling, emulator checks, page-launch
 * reports, and a few UI, config and reactive callbacks. Some kinds post a new or the same instance
 * back onto a handler to repeat later, so the payload carries state between runs. Throwables that
 * escape a case are rethrown unchanged from run().
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.rmonitor.base.thread.trace.QuickJavaThreadTrace;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import app.appinfo.AppInfoProvider;
import appinfo.ConfigListener;
import appinfo.ConfigManager;
import app.appinfo.PluginRegistry;
import appinfo.TriggerType;
import monitor.meta.AppContext;
import core.LeakResult;
import core.StageStat;
import crash.CrashHandler;
import app.jalmeria.BuglyUtils;
import db.DbHelper;
import db.DbManager;
import db.ReportRecordTable;
import device.DeviceInfo;
import events.EventLoop;
import events.EventRecord;
import log.LogLevel;
import log.RMonitorLogger;
import monitor.ActivityLaunchWatcher;
import app.monitor2.ActivityLeakPlugin;
import app.monitor2.BuglyCrashUtils;
import monitor.CallbackTask;
import monitor.ColdLaunchRecord;
import monitor.CrashExtras;
import monitor.DeadlineTask;
import app.monitor2.Defaults;
import monitor.DeviceSettings;
import monitor.EmulatorConfig;
import monitor.EmulatorDetector;
import monitor.ExtraCrashManager;
import app.monitor2.GcStatistics;
import monitor.ItemContentFactory;
import app.monitor2.LaunchConfig;
import app.monitor2.LaunchMonitor;
import monitor.LeakAnalyzer;
import monitor.LeakRecord;
import monitor.LeakRegistry;
import monitor.MainHandler;
import app.monitor2.MemoryKey;
import monitor.MemoryQuantileData;
import monitor.MemoryQuantileHelper;
import monitor.MemoryQuantileStore;
import app.monitor2.MonitorState;
import monitor.NativeStageTask;
import app.monitor2.NetQualityBuffer;
import monitor.NetQualityItem;
import monitor.PluginConfig;
import monitor.ReportFactory;
import app.monitor2.ReportScheduler;
import monitor.RequestSink;
import monitor.RequestState;
import monitor.SdkEvent;
import monitor.SdkEventItem;
import monitor.SdkInfo;
import monitor.StageBinding;
import monitor.StageListener;
import monitor.StageResolver;
import monitor.ThreadIdHelper;
import monitor.TraceHolder;
import monitor.WarmLaunchRecord;
import monitor.WarmUpHost;
import monitor.WatchTask;
import page.PageLaunchInfo;
import params.ExitReportParams;
import protocol.ProtocolUtils;
import reactive.EmitterTask;
import reactive.SubscriptionTask;
import app.ui.dialogs.ReportData;
import app.ui.dialogs.ReportUtils;
import scheduler.ViewDescriber;
import sheet.SettleTask;
import stats.StatisticsReporter;
import storage.DbAccess;
import storage.ReportConfig;
import app.imagecache.TypedHolder;
import app.monitor.task.CacheDropReason;
import task.ReportDispatcher;

/**
 * Each instance is one deferred call; the pair of kind and payload is fixed at construction, and
 * the payload must be of the type that kind's case casts to, or run() throws a ClassCastException.
 */
public final class MonitorKindRunnable implements Runnable {
    /**
     * Selects the branch in run(); kinds 0 to 26 have cases except 13, and 13, negatives and
     * anything above 26 go to the default branch.
     */
    public final int kind;
    /**
     * Target or data for the chosen kind; never reassigned, so reposted instances reuse the same
     * object and its mutable state.
     */
    public final Object payload;

    /**
     * General constructor; note the argument order is payload first, then kind, as used by the
     * reposting cases such as kinds 6 and 17.
     */
    public MonitorKindRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a kind 24 job, which inserts the given report into the report table and takes the
     * insert result as its priority.
     */
    public MonitorKindRunnable(ReportData report) {
        this.kind = 24;
        this.payload = report;
    }

    /**
     * Builds a kind 16 job whose payload is the leak plugin config, which checkLeaks() casts to
     * ActivityLeakPlugin.
     */
    public MonitorKindRunnable() {
        this.kind = 16;
        this.payload = BuglyCrashUtils.getActivityLeakConfig();
    }

    /**
     * Inspects the shared leak record list and either analyzes and reports the oldest record or
     * reschedules itself 30 seconds later; it reads the list under LeakRegistry.lock in two
     * separate sections.
     */
    private void checkLeaks() {
        try {
            int shouldReport;
            // The decision is taken under the lock but the lock is released before analysis, so
            // heavy work never runs while holding it.
            synchronized (LeakRegistry.lock) {
                ArrayList records = LeakRegistry.records;
                if (records == null || records.isEmpty()) {
                    return;
                }
                check: {
                    // report at once when there are many records or one is older than three minutes
                    if (records.size() <= 5L) {
                        // Example: with 4 records, the loop ends at the first record whose time
                        // plus 180000 is below now, which sets shouldReport to 1; if every record
                        // is younger, the iterator runs out and shouldReport is 0.
                        long currentTimeMillis = System.currentTimeMillis();
                        Iterator iterator = records.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                shouldReport = 0;
                                // Leaving the labelled block here skips the assignment of 1 below,
                                // so only a young, small list reaches the reschedule branch.
                                break check;
                            }
                        } while (((LeakRecord) iterator.next()).time + 180000L >= currentTimeMillis);
                    }
                    // Reached when there are more than five records, or when the loop found a
                    // record older than three minutes.
                    shouldReport = 1;
                }
            }
            // A value of 1 means analysis runs now; 0 means the records are left in place and
            // checked again later.
            if (shouldReport != 0) {
                HashMap map = new HashMap<>();
                LeakRecord first;
                String name;
                // The first record is the one analyzed; every other record only contributes its
                // uuid and class name to the map, and the whole list is emptied, so each record is
                // reported at most once.
                synchronized (LeakRegistry.lock) {
                    ArrayList records = LeakRegistry.records;
                    first = (LeakRecord) records.get(0);
                    name = first.info.toString();
                    records.remove(0);
                    for (LeakRecord record : (ArrayList<LeakRecord>) records) {
                        // Keyed by a copy of the uuid; two records with the same uuid keep only
                        // the later class name.
                        map.put(new String(record.info.uuid), record.info.className);
                    }
                    LeakRegistry.records.clear();
                }
                // The analysis gets the record's text form plus the suffix "_leak" as its second
                // name.
                String leakName = name + "_leak";
                ActivityLeakPlugin plugin = (ActivityLeakPlugin) payload;
                // Bit 0 of normalProcess is passed as a flag, and the full value is passed as
                // well.
                LeakResult result = LeakAnalyzer.analyze(name, leakName, plugin.processName, first.config,
                        (plugin.normalProcess & 1) != 0, plugin.normalProcess);
                // Nothing is reported when analysis fails, and the records are already cleared, so
                // they are not retried.
                if (result.success) {
                    String uuid = first.info.uuid;
                    // A null uuid is sent as an empty string.
                    String uuidCopy = uuid != null ? new String(uuid) : "";
                    String className = first.info.className;
                    ProtocolUtils.reportLeak(className, uuidCopy, result, map);
                }
            } else {
                // Passes this same instance, so the later run enters kind 16 again with the same
                // plugin payload.
                ViewDescriber.schedule(30000L, this);
            }
        } catch (Throwable e) {
            // Any failure in the check or the analysis is logged and swallowed, so a scheduled run
            // never crashes the caller.
            RMonitorLogger.logger.error("RMonitor_MemoryLeak_LeakInspector", e);
        }
    }

    /**
     * Drains queued network-quality items into reports of at most maxSize items, keeping one
     * partly filled report as pending until it has at least minSize items; the payload must be a
     * NetQualityBuffer.
     */
    private void reportNetQuality() {
        NetQualityBuffer buffer = (NetQualityBuffer) payload;
        LaunchConfig config = (LaunchConfig) buffer.config;
        int maxSize = config.maxSize;
        int minSize = config.minSize;
        // Does nothing but clear pending when maxSize is not positive, minSize is negative,
        // minSize exceeds maxSize, or the queue is empty.
        if (maxSize > 0 && minSize >= 0 && maxSize >= minSize && !((ConcurrentLinkedQueue) buffer.queue).isEmpty()) {
            ReportData pending = (ReportData) buffer.report;
            int done = 0;
            int kept;
            // A pending report from an earlier run is topped up first before any new report is
            // built.
            if (pending != null) {
                // Example: maxSize 50 and count 30 give free 20, so up to 20 queued items are
                // appended and count becomes 30 plus the number drained.
                int free = maxSize - buffer.count;
                if (free >= 0) {
                    ArrayList list = new ArrayList<>();
                    buffer.drain(free, list);
                    NetQualityBuffer.appendItems(pending.body, list);
                    int count = buffer.count;
                    buffer.count = list.size() + count;
                }
                // Still under minSize: the pending report is saved and kept, and no new reports
                // are built this run.
                if (buffer.count < minSize) {
                    ((TypedHolder) buffer.holder).saveReport(pending);
                    kept = 1;
                } else {
                    // Reaching minSize ends the pending report: it is deleted from the holder,
                    // passed to discard, and count resets to zero.
                    TypedHolder.deleteReport(pending);
                    NetQualityBuffer.discard(pending);
                    buffer.report = null;
                    buffer.count = 0;
                    kept = 0;
                }
            } else {
                kept = 0;
            }
            // New reports are built only when no pending report is being kept.
            if (kept != 1) {
                ArrayList list = new ArrayList<>();
                // Example: 120 queued items with maxSize 50 give 120/50 + 1 = 3 rounds, enough to
                // cover every item present at the start.
                int rounds = ((ConcurrentLinkedQueue) buffer.queue).size() / maxSize + 1;
                int translated = 0;
                // The loop stops early once a round sets done to 1, or when the queue runs dry.
                for (int round = 0; done == 0 && round < rounds && !((ConcurrentLinkedQueue) buffer.queue).isEmpty(); round++) {
                    list.clear();
                    buffer.drain(maxSize, list);
                    if (!list.isEmpty()) {
                        int size = list.size();
                        ExitReportParams params = AppContext.exitParams;
                        ReportData report;
                        // Without exit params no report is built and the drained items are not
                        // reused.
                        if (!list.isEmpty() && params != null) {
                            JSONObject object = BuglyUtils.buildEventParams(BuglyCrashUtils.getApplicationContext(),
                                    "resource", "net_quality", params);
                            if (object != null) {
                                try {
                                    for (NetQualityItem item : (ArrayList<NetQualityItem>) list) {
                                        translated |= 0;
                                    }
                                    // The translate_type value is "none" unless translated is
                                    // non-zero.
                                    object.put("translate_type", translated != 0 ? "translate" : "none");
                                    JSONObject attributes = BuglyUtils.buildAttributes(BuglyUtils.stageKeys);
                                    ProtocolUtils.fillAttributes(attributes);
                                    // Stage attributes are filled and the current stage is
                                    // recorded before the attributes are attached to the event.
                                    ProtocolUtils.reportWithStage(true, "net_quality", StageResolver.currentStage(), attributes);
                                    object.put("Attributes", attributes);
                                    NetQualityBuffer.appendItems(object, list);
                                } catch (Throwable e) {
                                    String[] messages = new String[2];
                                    messages[0] = "RMonitor_net_quality_dealer";
                                    RMonitorLogger logger = RMonitorLogger.logger;
                                    messages[1] = "makeReportData fail for " + e.getMessage();
                                    logger.debug(messages);
                                }
                                report = new ReportData(params.appId, 1, "net_quality", object);
                                translated = 0;
                                // Marked not persistent; it is either passed to discard or held as
                                // pending.
                                report.persistent = false;
                            } else {
                                RMonitorLogger.logger.debug("RMonitor_net_quality_dealer", "makeReportData fail for param is null.");
                                report = null;
                            }
                        } else {
                            report = null;
                        }
                        if (report != null) {
                            // A batch of at least minSize is complete, so it is passed to discard
                            // and the loop continues with the next round.
                            if (size >= minSize) {
                                NetQualityBuffer.discard(report);
                                done = 0;
                                continue;
                            }
                            // A smaller batch becomes the pending report, with its item count, so
                            // the next run tops it up.
                            buffer.report = report;
                            buffer.count = size;
                            ((TypedHolder) buffer.holder).updateReport(report, 1);
                        }
                    }
                    // Any round that did not continue ends the loop, including one whose drain
                    // returned nothing.
                    done = 1;
                }
            }
        }
        // Runs on every call, even when the preconditions failed.
        buffer.pending = null;
    }

    /**
     * Sends the memory quantile data saved by an earlier run, at most once per helper instance,
     * when the store's pending flag is set.
     */
    private static void reportMemoryQuantile() {
        // Double-checked creation of the shared helper; the second null test inside the lock stops
        // two threads from both creating one.
        if (MemoryQuantileHelper.instance == null) {
            synchronized (MemoryQuantileHelper.class) {
                if (MemoryQuantileHelper.instance == null) {
                    MemoryQuantileHelper.instance = new MemoryQuantileHelper();
                }
            }
        }
        MemoryQuantileHelper helper = MemoryQuantileHelper.instance;
        // The started flag makes repeated kind 20 runs do nothing after the first on the same
        // helper.
        if (!helper.started) {
            helper.started = true;
            MemoryQuantileStore.getInstance();
            SharedPreferences preferences = MemoryQuantileStore.preferences;
            // Missing preferences count as no pending data.
            if (preferences != null ? preferences.getBoolean(MemoryQuantileStore.pendingKey, false) : false) {
                try {
                    MemoryQuantileStore store = MemoryQuantileStore.getInstance();
                    MemoryQuantileData data = new MemoryQuantileData(store.quantileSource);
                    JSONObject attributes = MemoryQuantileHelper.buildAttributes(data);
                    // Null attributes mean there is nothing to send, so the stored records are
                    // cleared instead of reported.
                    if (attributes != null) {
                        Application application = AppContext.application;
                        ExitReportParams params = AppContext.exitParams;
                        JSONObject object = BuglyUtils.buildEventParams(application, "metric", "memory_quantile", params);
                        if (!TextUtils.isEmpty(data.processLaunchId)) {
                            object.put("process_launch_id", data.processLaunchId);
                        }
                        if (!TextUtils.isEmpty(data.launchId)) {
                            object.put("launch_id", data.launchId);
                        }
                        object.put("Attributes", attributes);
                        // The report carries the app id from the exit params and the event name
                        // QUANTILE_EVENT.
                        ReportData report = new ReportData(params.appId, 1, "QUANTILE_EVENT", object);
                        report.options.uploadMode = 2;
                        // The callback task gets the helper and kind 1 for after dispatch.
                        ReportDispatcher.instance.dispatch(report, new CallbackTask(helper, 1));
                    } else {
                        MemoryQuantileHelper.clear(data.records);
                    }
                } catch (Throwable e) {
                    // JSON or build failures are logged and also reported as an SDK error, then
                    // the pending flag is still cleared below.
                    RMonitorLogger.logger.error("RMonitor_MemoryQuantile", e);
                    BuglyCrashUtils.reportSdkError("json_parser_error", e.toString());
                }
                // Clears the pending flag whether sending succeeded, was skipped or threw, so the
                // same data is not tried again.
                MemoryQuantileStore.getInstance();
                if (MemoryQuantileStore.preferences != null) {
                    SharedPreferences.Editor editor = MemoryQuantileStore.editor;
                    if (editor != null) {
                        editor.putBoolean(MemoryQuantileStore.pendingKey, false);
                        MemoryQuantileStore.editor.commit();
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind; each case casts the payload to the type it needs, and every case returns
     * except kind 1, which loops forever.
     */
    @Override
    public final void run() {
        try {
            // These locals are shared by the cases: stored by kind 5, inserted by kind 24,
            // blockGcFlag by kind 8 and metricCount by kind 5.
            HashMap stored = null;
            Integer inserted = null;
            long blockGcFlag = 0L;
            int metricCount = 0;
            switch (kind) {
                // Hands the payload to the b method of its own k field.
                case 0:
                    {
                        t_2 task = (t_2) payload;
                        task.k.b(task);
                        return;
                    }
                // Turns this run into a consumer loop that takes each record from the queue and
                // handles it; the method never returns.
                case 1:
                    {
                        EventLoop loop = (EventLoop) payload;
                        while (true) {
                            try {
                                while (true) {
                                    loop.handle((EventRecord) loop.queue.remove());
                                }
                            } catch (InterruptedException e) {
                                // Restores the interrupt flag, and the outer loop then resumes
                                // taking records.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                // One settle step for a sheet; clearing posted first lets a new step be posted.
                case 2:
                    {
                        SettleTask task = (SettleTask) payload;
                        task.posted = false;
                        ViewDragHelper helper = ((BottomSheetBehavior) task.behavior).U;
                        // When the drag helper still needs to settle, another step toward the same
                        // target state is started.
                        if (helper != null && helper.continueSettling(true)) {
                            task.continueSettling(task.targetState);
                        } else {
                            BottomSheetBehavior behavior = (BottomSheetBehavior) task.behavior;
                            // Otherwise the target state is applied only while the behavior's T
                            // field equals 2.
                            if (behavior.T == 2) {
                                behavior.r(task.targetState);
                            }
                        }
                        return;
                    }
                // Clicks the view and then skips drawable state animations so it shows its final
                // state at once.
                case 3:
                    {
                        View view = ((TextInputLayout) payload).k.o;
                        view.performClick();
                        view.jumpDrawablesToCurrentState();
                        return;
                    }
                // Checks launch stages: reports the cold cost once, then the warm cost, then stops
                // tracing and finishes the launch when the cold cost is known.
                case 4:
                    {
                        LaunchMonitor monitor = (LaunchMonitor) payload;
                        RMonitorLogger logger = RMonitorLogger.logger;
                        logger.debug("RMonitor_launch_Monitor", "checkAppLaunchStage");
                        ColdLaunchRecord cold = monitor.coldRecord;
                        // The reported flag keeps the cold cost from being sent more than once.
                        if (cold != null && !cold.reported) {
                            // Type 2 is tagged as a normal launch and gets error code 5 if its
                            // cost is still 0; other types get the pre-launch tag plus their
                            // lower-case type name.
                            boolean normalLaunch = cold.launchType == 2;
                            LaunchMonitor owner = cold.monitor;
                            if (normalLaunch) {
                                if (cold.cost == 0L) {
                                    cold.setErrorCode(5);
                                }
                                owner.tags.add("tag_normal_launch");
                            } else {
                                owner.tags.add("tag_pre_launch");
                                String typeName = ReportUtils.appLaunchTypeNameStrict(cold.launchType).toLowerCase();
                                owner.tags.add(typeName);
                            }
                            long cost = cold.cost;
                            // Only costs between 0 and 180000 ms, both excluded, are reported as
                            // valid.
                            if (cost < 180000L && cost > 0L) {
                                long duration = cold.computeDuration();
                                LaunchMonitor reporter = cold.monitor;
                                long coldCost = cold.cost;
                                long offset = cold.offset;
                                long start = cold.startTime;
                                // Example: start 1000, duration 1200 and offset 50 give an offset
                                // of 50 + 1200 - 1000 = 250; when duration equals start the offset
                                // is passed unchanged.
                                reporter.reportCost(duration, coldCost, duration != start ? offset + duration - start : offset, "cold_launch");
                            } else {
                                String code;
                                // Too large and negative costs each send their own code with the
                                // raw value; a cost of exactly 0 sends no event but is still
                                // logged.
                                if (cost >= 180000L) {
                                    code = "300201";
                                } else if (cost < 0L) {
                                    code = "300200";
                                } else {
                                    code = null;
                                }
                                if (code != null) {
                                    String value = String.valueOf(cost);
                                    SdkEvent event = SdkEvent.create();
                                    event.items.add(new SdkEventItem(code, value));
                                    ReportDispatcher.submit(event);
                                }
                                logger.logFormat("RMonitor_launch_cold", "reportColdCost has invalid data of launchType[",
                                        "cold_launch", "], coldCostInMs[", String.valueOf(cold.cost), "]");
                            }
                            // Set in every path, valid or not, so an invalid cost is not
                            // rechecked.
                            cold.reported = true;
                        }
                        WarmLaunchRecord warm = monitor.warmRecord;
                        if (warm != null) {
                            ColdLaunchRecord coldRecord = monitor.coldRecord;
                            // The warm cost is sent only after the cold one, and only while it is
                            // still pending.
                            if (coldRecord != null && coldRecord.reported && warm.pending) {
                                LaunchMonitor owner = warm.monitor;
                                ColdLaunchRecord ownerCold = owner.coldRecord;
                                int coldType = ownerCold != null ? ownerCold.launchType : 1;
                                // Skipped when the warm type is 1 and the cold type is 2; a
                                // missing cold record counts as type 1, and a skipped warm record
                                // keeps pending for a later run.
                                if (!(warm.launchType == 1 && coldType == 2)) {
                                    long cost = warm.cost;
                                    // Valid warm costs lie strictly between 0 and 60000 ms.
                                    if (cost < 60000L && cost > 0L) {
                                        owner.reportCost(warm.startTime, cost, warm.offset, "warm_launch");
                                    } else {
                                        String code;
                                        if (cost >= 60000L) {
                                            code = "300401";
                                        } else if (cost < 0L) {
                                            code = "300400";
                                        } else {
                                            code = null;
                                        }
                                        if (code != null) {
                                            String value = String.valueOf(cost);
                                            SdkEvent event = SdkEvent.create();
                                            event.items.add(new SdkEventItem(code, value));
                                            ReportDispatcher.submit(event);
                                        }
                                        logger.logFormat("RMonitor_launch_warm", "reportWarmCost has invalid data of launchType[",
                                                "warm_launch", "], warmCostInMs[", String.valueOf(warm.cost), "]");
                                    }
                                    warm.pending = false;
                                }
                            }
                        }
                        ColdLaunchRecord coldAfter = monitor.coldRecord;
                        // Tracing stops unless a cold record exists with cost still 0; a failing
                        // stop is logged and the trace is marked stopped anyway.
                        if (!(coldAfter != null && coldAfter.cost == 0L)) {
                            TraceHolder trace = monitor.traceHolder;
                            if (trace != null && trace.tracing) {
                                logger.warn("RMonitor_launch_Hacker", "stopTrace");
                                try {
                                    trace.stop(TraceHolder.defaultOptions());
                                } catch (Throwable e) {
                                    RMonitorLogger.logger.errorWith("RMonitor_launch_Hacker", "stopTrace fail.", e);
                                }
                                trace.tracing = false;
                                trace.traceData = null;
                            }
                        }
                        ColdLaunchRecord coldLast = monitor.coldRecord;
                        // Finishes the launch under the same cold cost rule, and only if the warm
                        // record is missing or not finished.
                        if (!(coldLast != null && coldLast.cost == 0L)) {
                            WarmLaunchRecord warmLast = monitor.warmRecord;
                            if (!(warmLast != null && warmLast.finished)) {
                                monitor.finishLaunch();
                            }
                        }
                        return;
                    }
                // Drops expired looper metrics, then reads the stored per-launch stage data for
                // this process, deletes those rows and uploads the valid stages in chunks.
                case 5:
                    {
                        // looper metrics older than three days are dropped
                        long expireTime = System.currentTimeMillis() - 259200000;
                        ReportConfig config = AppContext.reportConfig;
                        int deleted;
                        DbAccess access;
                        // Without a report config or its dispatcher nothing is deleted and the
                        // count is 0.
                        if (config != null && (access = config.dispatcher) != null) {
                            deleted = access.delete(DbManager.helper.tableName(), "plugin_name=? AND occur_time<?",
                                    new String[]{"looper_metric", String.valueOf(expireTime)});
                        } else {
                            deleted = 0;
                        }
                        CacheDropReason reason = CacheDropReason.CACHE_EXPIRE;
                        // The drop is recorded as a cache expiry only when rows were deleted.
                        if (deleted > 0) {
                            ((StatisticsReporter) StatisticsReporter.lazyInstance.getValue()).drop("looper", "looper_metric", reason);
                        }
                        ReportConfig config2 = AppContext.reportConfig;
                        int deletedAgain;
                        DbAccess access2;
                        if (config2 != null && (access2 = config2.dispatcher) != null) {
                            deletedAgain = access2.delete(DbManager.helper.tableName(), "plugin_name=? AND occur_time<?",
                                    new String[]{"looper_metric", String.valueOf(expireTime)});
                        } else {
                            deletedAgain = 0;
                        }
                        if (deletedAgain > 0) {
                            ((StatisticsReporter) StatisticsReporter.lazyInstance.getValue()).drop("looper", "looper_metric", reason);
                        }
                        // Identifies this process and app; its fields are used as the delete
                        // arguments below.
                        MemoryKey key = new MemoryKey();
                        key.processName = DbHelper.currentProcessName();
                        ExitReportParams params = AppContext.exitParams;
                        key.productId = params.sdkId;
                        key.appVersion = params.channel;
                        key.appId = params.appId;
                        key.appValue = Defaults.fromApplication(AppContext.application);
                        key.defaultValue = Defaults.defaultValue;
                        DbManager manager = new DbManager(key);
                        ReportConfig config3 = AppContext.reportConfig;
                        Object result;
                        DbAccess access3;
                        if (config3 != null && (access3 = config3.dispatcher) != null) {
                            // Only a HashMap result is used; any other result leaves stored null
                            // and no reports are built.
                            result = access3.query(manager, AppInfoProvider.queryOptions);
                        } else {
                            result = null;
                        }
                        if (result instanceof HashMap) {
                            stored = (HashMap) result;
                        }
                        // The matching rows are deleted right after the read, so each stored set
                        // is uploaded at most once even if building reports fails later.
                        ReportConfig config4 = AppContext.reportConfig;
                        if (config4 != null) {
                            DbAccess access4 = config4.dispatcher;
                            if (access4 != null) {
                                String table = DbManager.helper.tableName();
                                String[] args = new String[4];
                                MemoryKey memoryKey = manager.memoryKey;
                                args[0] = memoryKey.processName;
                                args[1] = memoryKey.productId;
                                args[2] = memoryKey.appVersion;
                                args[3] = manager.pluginName;
                                access4.delete(table, "process_name=? and product_id=? and app_version=? and plugin_name=?", args);
                            }
                        }
                        ArrayList reports = new ArrayList<>();
                        if (stored != null) {
                            // Each entry maps a key to a list of JSON stage records.
                            for (Map.Entry entry : (Set<Map.Entry>) stored.entrySet()) {
                                List value = (List) entry.getValue();
                                ArrayList metrics;
                                if (value != null && !value.isEmpty()) {
                                    HashMap stages = new HashMap<>();
                                    for (JSONObject object : (List<JSONObject>) value) {
                                        // A parse failure is logged and the partly filled stat is
                                        // still kept.
                                        StageStat stat = new StageStat(0);
                                        long[] durations = stat.refreshDuration;
                                        long[] counts = stat.refreshCount;
                                        try {
                                            stat.stage = object.optString("stage");
                                            stat.totalDuration = object.optLong("total_duration");
                                            stat.hitchesDuration = object.optLong("hitches_duration");
                                            stat.suspendDuration = object.optLong("suspend_duration");
                                            stat.timestamp = object.optLong("timestamp");
                                            JSONArray countArray = object.optJSONArray("refresh_count");
                                            // Arrays are copied only when their length matches the
                                            // stat's array, so a mismatched array leaves zeros.
                                            if (countArray != null && countArray.length() == counts.length) {
                                                int length = counts.length;
                                                for (int i = 0; i < length; i++) {
                                                    counts[i] = countArray.optLong(i);
                                                }
                                            }
                                            JSONArray durationArray = object.optJSONArray("refresh_duration");
                                            if (durationArray != null && durationArray.length() == durations.length) {
                                                int length = durations.length;
                                                for (int i = 0; i < length; i++) {
                                                    durations[i] = durationArray.optLong(i);
                                                }
                                            }
                                            stat.userCustom = object.optJSONObject("user_custom");
                                        } catch (Throwable e) {
                                            String[] messages = new String[2];
                                            messages[0] = "RMonitor_looper";
                                            RMonitorLogger logger = RMonitorLogger.logger;
                                            messages[1] = e.toString();
                                            logger.debug(messages);
                                        }
                                        // Records with the same stage are merged into one stat.
                                        if (stages.containsKey(stat.stage)) {
                                            StageStat existing = (StageStat) stages.get(stat.stage);
                                            if (existing != null) {
                                                existing.merge(stat);
                                                stages.put(stat.stage, existing);
                                            }
                                            continue;
                                        }
                                        stages.put(stat.stage, stat);
                                    }
                                    metrics = new ArrayList<>();
                                    for (Map.Entry stageEntry : (Set<Map.Entry>) stages.entrySet()) {
                                        StageStat stat = (StageStat) stageEntry.getValue();
                                        // non-zero means the stage is not reported
                                        int invalid;
                                        // A stage is kept only if its total is at least 500 and
                                        // not below its suspend or hitches time; a zero count sum
                                        // sets bit 64 and a zero duration sum sets bit 0x80.
                                        // Example: total 800, suspend 100, hitches 50, counts
                                        // summing to 12 and durations to 300 give 0, so it is
                                        // kept.
                                        if (stat != null) {
                                            long total = stat.totalDuration;
                                            if (total >= 500L && total >= stat.suspendDuration && total >= stat.hitchesDuration) {
                                                long countSum = 0L;
                                                for (long count : stat.refreshCount) {
                                                    countSum += count;
                                                }
                                                int flags;
                                                if (countSum <= 0L) {
                                                    flags = 64;
                                                } else {
                                                    flags = 0;
                                                }
                                                long durationSum = 0L;
                                                for (long duration : stat.refreshDuration) {
                                                    durationSum += duration;
                                                }
                                                invalid = durationSum <= 0L ? flags | 0x80 : flags;
                                            } else {
                                                invalid = 1;
                                            }
                                        } else {
                                            invalid = 1;
                                        }
                                        // Only stages with no flag set are turned into JSON.
                                        if (invalid == 0) {
                                            metrics.add(((StageStat) stageEntry.getValue()).toJson());
                                        }
                                    }
                                } else {
                                    metrics = null;
                                }
                                if (metrics != null && !metrics.isEmpty()) {
                                    metricCount = metrics.size() + metricCount;
                                    // The key is split on "_" into two parts: "abc_def_x" gives
                                    // ("abc", "def"), and a key without "_" gives (key, "").
                                    List parts = StringsKt.v((String) entry.getKey(), new String[]{"_"});
                                    boolean hasParts = !parts.isEmpty();
                                    String second = "";
                                    String first = hasParts ? (String) parts.get(0) : "";
                                    if (parts.size() >= 2) {
                                        second = (String) parts.get(1);
                                    }
                                    Pair pair = new Pair<>(first, second);
                                    int end;
                                    // reports carry at most 100 metrics each
                                    for (int start = 0; start < metrics.size(); start = end) {
                                        // Example: 250 metrics give chunks 0 to 100, 100 to 200
                                        // and 200 to 250, each becoming its own report.
                                        end = RangesKt.coerceAtMost(start + 100, metrics.size());
                                        String pairFirst = (String) pair.getFirst();
                                        String pairSecond = (String) pair.getSecond();
                                        List chunk = metrics.subList(start, end);
                                        JSONObject object = new JSONObject();
                                        JSONArray array = new JSONArray();
                                        for (JSONObject metric : (List<JSONObject>) chunk) {
                                            array.put(metric);
                                        }
                                        object.put("metrics", array);
                                        reports.add(ReportFactory.create(pairFirst, pairSecond, object));
                                    }
                                    if (RMonitorLogger.debugEnabled) {
                                        RMonitorLogger.logger.debug("RMonitor_looper",
                                                "makeReportData, pluginName: looper_metric, launchID: " + pair
                                                + ", listSize: " + metrics.size() + ", resultSize: " + reports.size());
                                    }
                                }
                            }
                        } else {
                            metricCount = 0;
                        }
                        if (RMonitorLogger.debugEnabled) {
                            RMonitorLogger.logger.debug("RMonitor_looper",
                                    androidx.activity.a_2.s("buildLooperMetricReportData, pluginName: looper_metric, count: ",
                                    metricCount, ", result: ").append(reports.size()).toString());
                        }
                        // Each built report is dispatched with upload mode 2 and no callback.
                        if (reports.isEmpty()) {
                            RMonitorLogger.logger.debug("RMonitor_looper_metric", "no looper metric data to report.");
                        } else {
                            for (ReportData report : (ArrayList<ReportData>) reports) {
                                report.options.uploadMode = 2;
                                ReportDispatcher.instance.dispatch(report, null);
                            }
                            RMonitorLogger.logger.debug("RMonitor_looper_metric",
                                    "report last launch looper metric data(" + reports.size() + ").");
                        }
                        return;
                    }
                // Submits a consuming request if the warm-up file exists while the factory is
                // enabled and loaded, then checks again later.
                case 6:
                    {
                        ItemContentFactory factory = (ItemContentFactory) payload;
                        if (factory.enabled && factory.loaded) {
                            com.google.android.material.search.c host = factory.searchHost;
                            if (BuglyCrashUtils.getWarmedUpFile(((WarmUpHost) host.f).context).exists()) {
                                ((RequestSink) host.e).submit(RequestState.RequestConsuming);
                            }
                        }
                        // The re-post runs every time, even when the check was skipped, so the
                        // check repeats while the handler lives.
                        ItemContentFactory next = (ItemContentFactory) payload;
                        next.pendingCheck = false;
                        next.pendingCheck = false;
                        // check again in six hours
                        next.handler.postDelayed(new MonitorKindRunnable(next, 6), 21600000L);
                        return;
                    }
                // Flushes the state, then clears the scheduled flag so another flush can be
                // scheduled; clearing it first could let a second flush be scheduled before this
                // one ends.
                case 7:
                    {
                        MonitorState state = (MonitorState) payload;
                        state.flush();
                        ((AtomicBoolean) state.scheduled).set(false);
                        return;
                    }
                // Samples GC statistics and queues the new snapshot, computing deltas against the
                // previous one.
                case 8:
                    try {
                        GcStatistics current = ReportScheduler.snapshot();
                        if (current != null) {
                            ReportScheduler scheduler = (ReportScheduler) payload;
                            GcStatistics last = (GcStatistics) scheduler.lastSnapshot;
                            if (last != null) {
                                // When the blocking GC count grew, the delta uses blocking GC
                                // time; otherwise it uses the general time. Example: blocking
                                // times 900 and 700 give lastGcTime 200.
                                if (current.blockGcCount > last.blockGcCount) {
                                    blockGcFlag = 1L;
                                }
                                current.sampleSize = blockGcFlag;
                                long now;
                                long before;
                                if (blockGcFlag == 1L) {
                                    now = current.blockGcTime;
                                    before = last.blockGcTime;
                                } else {
                                    now = current.time;
                                    before = last.time;
                                }
                                current.lastGcTime = now - before;
                            }
                            // The current snapshot becomes the base for the next sample even when
                            // this is the first one.
                            scheduler.lastSnapshot = current;
                            LinkedBlockingDeque queue = (LinkedBlockingDeque) scheduler.queue;
                            // Locked so the poll and the retry offer on a full queue happen as one
                            // step with other users of the same lock.
                            synchronized (queue) {
                                // a full queue drops its oldest entry
                                if (!((LinkedBlockingDeque) ((ReportScheduler) payload).queue).offer(current)) {
                                    ((LinkedBlockingDeque) ((ReportScheduler) payload).queue).poll();
                                    ((LinkedBlockingDeque) ((ReportScheduler) payload).queue).offer(current);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        RMonitorLogger.logger.error("GcInfoStatHelper", e);
                    }
                    return;
                // Runs emulator detection no more often than the three-day rule allows and saves
                // the result.
                case 9:
                    try {
                        BuglyUtils.logMessage("Start to check emulator.");
                        // The -1 default means the check has never run, which forces a run.
                        long modifyTime = DeviceSettings.getInstance().preferences.getLong("emulator_modify_time", -1L);
                        long currentTimeMillis = System.currentTimeMillis();
                        // the emulator check runs at most once every three days
                        if (modifyTime == -1L || currentTimeMillis - 259200000L >= modifyTime) {
                            // Detection uses the registered emulator config's mode and flags when
                            // that config is an EmulatorConfig.
                            PluginConfig pluginConfig = PluginRegistry.instance.find("emulator");
                            if (pluginConfig instanceof EmulatorConfig) {
                                EmulatorDetector.configure(((EmulatorConfig) pluginConfig).detectMode,
                                        ((EmulatorConfig) pluginConfig).detectFlags);
                            }
                            EmulatorDetector.detect((Context) payload);
                            DeviceSettings settings;
                            synchronized (DeviceSettings.class) {
                                settings = DeviceSettings.instance;
                            }
                            // The run time is saved after detection, so a detection that throws is
                            // tried again on the next run.
                            settings.preferences.edit().putLong("emulator_modify_time", currentTimeMillis).apply();
                            DeviceSettings.getInstance().preferences.edit().putInt("emulator_confidence", EmulatorDetector.confidence).apply();
                            CrashExtras.putExtra("emulator_reason", EmulatorDetector.reason.toString());
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return;
                // Unregisters each watch whose activity is still alive, then empties the map.
                case 10:
                    {
                        ActivityLaunchWatcher watcher = (ActivityLaunchWatcher) payload;
                        // Watches whose activity has been collected are only dropped by the clear
                        // below.
                        for (WatchTask task : (Collection<WatchTask>) ((HashMap) watcher.watchers).values()) {
                            Activity activity = (Activity) task.activityRef.get();
                            if (activity != null) {
                                ActivityLaunchWatcher.removeWatch(activity, task);
                            }
                        }
                        ((HashMap) watcher.watchers).clear();
                        RMonitorLogger.logger.debug("RMonitor_launch_ActivityLaunchWatcher", "destroy end");
                        return;
                    }
                // Sets the cold launch record's type to 6.
                case 11:
                    ((ColdLaunchRecord) payload).setLaunchType(6);
                    return;
                // Sets the static sdkPackageName field of SdkInfo by reflection and logs at debug
                // level; an exception there is swallowed.
                case 12:
                    {
                        ExtraCrashManager manager = (ExtraCrashManager) payload;
                        BuglyUtils.logDebug("[ExtraCrashManager] Trying to notify Bugly agents.");
                        try {
                            // A null owner throws here, which reaches the outer catch and logs at
                            // info level instead.
                            Objects.requireNonNull(manager.owner);
                            CrashHandler handler = CrashExtras.crashHandler;
                            try {
                                Field declaredField = SdkInfo.class.getDeclaredField("sdkPackageName");
                                declaredField.setAccessible(true);
                                declaredField.set(null, "com.tencent.bugly");
                            } catch (Exception e) {
                                // the package name stays as it is when it cannot be set
                            }
                            BuglyUtils.logWithLevel(LogLevel.DEBUG, "[ExtraCrashManager] Bugly game agent has been notified.", new Object[0]);
                        } catch (Throwable e) {
                            BuglyUtils.logWithLevel(LogLevel.INFO, "[ExtraCrashManager] no game agent", new Object[0]);
                        }
                        return;
                    }
                // Reports pages with a non-zero launch cost as one page_launch event.
                case 14:
                    {
                        ArrayList list = new ArrayList<>();
                        ConcurrentHashMap pages = (ConcurrentHashMap) payload;
                        for (Iterator iterator = ((AbstractMap) pages).keySet().iterator(); iterator.hasNext();) {
                            Integer key = (Integer) iterator.next();
                            PageLaunchInfo info = (PageLaunchInfo) pages.get(key);
                            // A missing info or one with cost 0 is not sent, only logged.
                            if (info != null && info.costTime != 0L) {
                                list.add(info);
                                continue;
                            }
                            RMonitorLogger.logger.info("PageLaunchReporter", "pageLaunchInfo not valid,"
                                    + (info != null ? info.costTime : null) + "," + (info != null ? info.pageName : null));
                        }
                        try {
                            // An empty list sends nothing; JSON failures are logged.
                            if (list.isEmpty()) {
                                RMonitorLogger.logger.info("PageLaunchReporter", "reportInternal with empty list");
                            } else {
                                JSONObject object = BuglyUtils.buildEventParams(AppContext.application, "launch", "page_launch", AppContext.exitParams);
                                if (object != null) {
                                    JSONObject attributes = BuglyUtils.buildAttributes(BuglyUtils.emptyStrings);
                                    attributes.put("process_name", BuglyCrashUtils.getDeviceInfoString());
                                    object.put("Attributes", attributes);
                                    JSONArray array = new JSONArray();
                                    for (PageLaunchInfo info : (ArrayList<PageLaunchInfo>) list) {
                                        if (info != null) {
                                            array.put(info.toJson());
                                        }
                                    }
                                    JSONObject body = new JSONObject();
                                    body.put("pages", array);
                                    object.put("Body", body);
                                    String appId = AppContext.exitParams.appId;
                                    ReportData report = new ReportData(appId, 1, "page_launch", object);
                                    // The report is passed to reportCustom and then dispatched
                                    // with no callback.
                                    ProtocolUtils.reportCustom(true, report);
                                    ReportDispatcher.instance.dispatch(report, null);
                                }
                            }
                        } catch (Throwable e) {
                            RMonitorLogger.logger.errorWith("PageLaunchReporter", "realReport", e);
                        }
                        return;
                    }
                // Passes the current stage to the bound listener.
                case 15:
                    ((StageListener) ((StageBinding) payload).target).onStageChanged(StageResolver.current.stage);
                    return;
                // Inspects leaks; may repost this instance after 30 seconds.
                case 16:
                    checkLeaks();
                    return;
                // Waits for a deadline and re-posts until it has passed, then finishes the task.
                case 17:
                    {
                        long currentTimeMillis = System.currentTimeMillis();
                        DeadlineTask task = (DeadlineTask) payload;
                        if (currentTimeMillis < task.deadline) {
                            MainHandler handler = MainHandler.getInstance();
                            MonitorKindRunnable retry = new MonitorKindRunnable(task, 17);
                            // Example: deadline 10000 and now 8000 repost after 2000 + 5000 = 7000
                            // ms, so the next run is past the deadline.
                            handler.postDelayed(task.deadline - currentTimeMillis + 5000L, retry);
                        } else {
                            // State 3 is set before finish() is called.
                            task.updateState(3, false);
                            task.finish();
                        }
                        return;
                    }
                // Drains network-quality data into reports.
                case 18:
                    reportNetQuality();
                    return;
                // Passes the task's stage to the native crash handler if it exists, then clears
                // the task's pending flag either way.
                case 19:
                    {
                        NativeCrashHandler instance = NativeCrashHandler.getInstance();
                        Object task = payload;
                        if (instance != null) {
                            instance.setStage(((NativeStageTask) task).stage);
                        }
                        ((NativeStageTask) task).pending = false;
                        return;
                    }
                // Sends any saved memory quantile data once.
                case 20:
                    reportMemoryQuantile();
                    return;
                // Writes launcher_is_safe as true with commit, which writes synchronously.
                case 21:
                    {
                        SharedPreferences preferences = ((CallbackTask) payload).getPreferences();
                        if (preferences != null) {
                            preferences.edit().putBoolean("launcher_is_safe", true).commit();
                        }
                        return;
                    }
                // Fires a launch trigger on the config manager.
                case 22:
                    ((ConfigManager) payload).onTrigger(TriggerType.LAUNCH);
                    return;
                // Fires a config-change trigger on the listener.
                case 23:
                    ((ConfigListener) payload).handleTrigger(TriggerType.CONFIG_CHANGE);
                    return;
                // Inserts the report into the report table with the SDK id, device id and channel.
                case 24:
                    {
                        ExitReportParams params = AppContext.exitParams;
                        String sdkId = params.sdkId;
                        String deviceId = DeviceInfo.getDeviceId();
                        String channel = params.channel;
                        ReportData report = (ReportData) payload;
                        ReportRecordTable table = new ReportRecordTable(sdkId, deviceId, channel, report);
                        ReportConfig config = AppContext.reportConfig;
                        if (config != null) {
                            DbAccess access = config.dispatcher;
                            if (access != null) {
                                inserted = access.insert(table, AppInfoProvider.insertOptions);
                            }
                        }
                        // Uses the insert result as the report priority; without config,
                        // dispatcher or result the priority is unchanged.
                        report.priority = inserted != null ? inserted.intValue() : report.priority;
                        return;
                    }
                // Prepares the native trace for the thread running this job.
                case 25:
                    {
                        QuickJavaThreadTrace trace = (QuickJavaThreadTrace) payload;
                        trace.nativePrepare(trace.e, ThreadIdHelper.nativeThreadId(Thread.currentThread()), false, trace.b, trace.c);
                        return;
                    }
                // Completes the observer; the finally block disposes even when onComplete throws.
                case 26:
                    {
                        Object task = payload;
                        try {
                            ((EmitterTask) task).observer.onComplete();
                        } finally {
                            ((EmitterTask) task).disposable.dispose();
                        }
                        return;
                    }
                // Cancels the subscription; reached by kind 13 and any kind without its own case.
                default:
                    ((SubscriptionTask) payload).subscription.cancel();
                    return;
            }
        } catch (Throwable thrown) {
            // Lets a checked throwable leave run(), which declares none, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from run() unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
