/*
 * Runs one of two jobs for a cached report, chosen by the mode passed at construction. Mode 0
 * passes the report to the shared handler on MonitorTaskManager. Any other mode sets status 2 on
 * the report's stored row in the report table, keyed by the RMonitor instance key. It then writes
 * a debug line that names the report's client identify parameter.
 */
package app.monitor.task;

import java.util.HashMap;

import app.monitor2.BuglyCrashUtils;

import app.db.RMonitor;

import app.ui.dialogs.ReportData;

import app.monitor.cache.ReportCache;

import app.monitor.db.DbHelper;

import app.monitor.db.ReportTable;

import app.logging.RMonitorLogger;

import app.monitor.plugin.PluginContext;

public final class CachedReportTask implements Runnable {
    public final ReportData reportData;
    public final int mode;

    /**
     * Mode 0 selects the handoff branch in run; every other value selects the database update and
     * logging branch.
     */
    public CachedReportTask(ReportData reportData, int i) {
        this.mode = i;
        this.reportData = reportData;
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = this.mode;
        ReportData reportData = this.reportData;
        switch (i) {
            case 0:
                // hand the cached report over to the task manager
                MonitorTaskManager.cachedTaskHandler.handle(reportData);
                return;
            default:
                HashMap reportCache = ReportCache.entries;
                // mark the stored report row as handled
                if (reportData.dbId > 0) {
                    DbHelper dbHelper = PluginContext.dbHelper;
                    // If the plugin's database helper or its report table is not set up, the
                    // status update is silently skipped and the log step still runs.
                    if (dbHelper != null) {
                        ReportTable reportTable = dbHelper.reportTable;
                        if (reportTable != null) {
                            reportTable.updateStatus(RMonitor.instance.getKey(), reportData.dbId, 2);
                        }
                    }
                }
                // The log strings are built only when debug output is on.
                if (RMonitorLogger.debugEnabled) {
                    String[] messages = new String[2];
                    messages[0] = "RMonitor_lag_report";
                    String clientIdentify = reportData.params.optString("client_identify");
                    RMonitorLogger rMonitorLogger = RMonitorLogger.INSTANCE;
                    messages[1] = BuglyCrashUtils.concat("deal cached report data, clientIdentify: ", clientIdentify);
                    rMonitorLogger.d(messages);
                }
                return;
        }
    }
}
