package app.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.compose.material.ripple.CodedRunnable;

import com.bumptech.glide.MonitorKindRunnable;

import app.appinfo.MonitorHub;
import app.appinfo.PluginInfo;
import app.device.DeviceInfo;
import app.logging.RMonitorLogger;
import app.monitor.MonitorTaskRunnable;
import app.monitor.task.ReportDispatcher;
import app.plugin.ReportLimiter;
import app.storage.PrefsStore;
import app.task.ScheduledTask;
import app.ui.dialogs.ReportData;
import monitor.meta.AppContext;

/**
 * 缓存上报控制器
 * <p>
 * 处理 ReportData，根据应用是否 debuggable 选择发送间隔，
 * 并通过 {@link ReportDispatcher} 定时调度待发送任务。
 * </p>
 * <p>
 * 关键行为：
 * <ul>
 *   <li>debuggable 应用：间隔 1s</li>
 *   <li>其他应用：间隔 60s</li>
 *   <li>在上报前对对应插件做计数与持久化</li>
 * </ul>
 * </p>
 */
public final class CacheReporter {

    // 缓存上报任务引用（供 scheduleCacheReport 使用）
    public final CodedRunnable reportTask = new CodedRunnable(this, 21);
    /**
     * 对指定插件的计数做 +1 并持久化
     * 从 MonitorHub 中检索对应 PluginInfo，然后写入 SharedPreferences 并异步提交。
     *
     * @param type 插件名称
     */
    private void incrementPluginCount(String type) {
        // 仅处理在 MonitorHub 中已注册的插件
        PluginInfo info = MonitorHub.instance.findPlugin(type);
        // Names not registered in MonitorHub return here, so neither the count nor the stored
        // value changes.
        if (info == null) {
            return;
        }

        // 递增内存计数并写入 SharedPreferences
        info.reportCount += 1;
        PrefsStore edit = AppContext.prefs;
        SharedPreferences.Editor countEditor = edit.editor;
        // With no editor, only the in-memory count rises; nothing is written and nothing is
        // submitted below.
        if (countEditor != null) {
            countEditor.putInt(
                    "count_plugin_" + info.name,
                    info.reportCount
            );
        }

        // 提交到磁盘（异步）
        PrefsStore prefs = AppContext.prefs;
        SharedPreferences.Editor editor = prefs.editor;
        if (editor != null) {
            // Submission goes through DeviceInfo.postDelayed with a 0 ms delay rather than being
            // done inline.
            DeviceInfo.postDelayed(0L, new MonitorTaskRunnable(prefs, editor));
        }
    }

    /**
     * 上报插件事件
     * <p>
     * 该方法处理：
     * - 当 ReportData 的 retryCount <= 0 时：对相应插件进行计数并持久化。
     * - 最终把 ReportData 包装为任务并执行。
     * </p>
     *
     * @param report 要上报的 ReportData
     */
    public final void reportPluginCache(ReportData report) {
        // Only a first attempt (retryCount 0 or less) is counted, so retries do not raise the
        // per-plugin count.
        if (report.retryCount <= 0) {
            String type = report.getPluginName();
            int limiterMode = ReportLimiter.mode;
            incrementPluginCount(type);
        }

        // 将 ReportData 包装为任务并立即执行
        MonitorKindRunnable leakTask = new MonitorKindRunnable(report);
        // run() is called directly, not posted, so the counting above always happens before it.
        leakTask.run();
    }

    /**
     * 将缓存上报任务调入 ReportDispatcher
     */
    public final void scheduleCacheReport() {
        if (RMonitorLogger.debug) {
            RMonitorLogger.INSTANCE.d(
                    "RMonitor_report_ReporterMachine",
                    "reportCacheData"
            );
        }
        // 根据是否为 debuggable 选择间隔：debug 下 1s，其他情况下 60s
        boolean isDebuggable = false;
        Context ctx = AppContext.context;
        if (ctx != null) {
            // Any failure reading the application info leaves isDebuggable false, which selects
            // the 60 s interval.
            try {
                ApplicationInfo ai = ctx.getApplicationInfo();
                isDebuggable = (ai != null) && ( (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 );
            } catch (Throwable ignored) {}
        }
        // Debuggable apps get 1000 ms, all others 60000 ms; both tasks below use this same
        // interval.
        long interval = isDebuggable ? 1000L : 60000L;
        ReportDispatcher.instance.schedule(reportTask, interval);

        ReportDispatcher.instance.schedule(new ScheduledTask(2), interval);
    }

}
