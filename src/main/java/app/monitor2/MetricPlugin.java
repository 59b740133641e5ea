/*
 * Starts and stops one of three monitors chosen by kind: 0 for the battery element monitor, 1 for
 * the battery monitor, 2 for traffic. The constructor looks up the matching Metric from
 * PluginRegistry. start acts only when that metric is enabled and isAllowed passes; it then turns
 * the monitor on and registers its metric type with GcInfoStatHelper. stop turns the monitor off
 * and unregisters the type with no checks, so it may run after a start that did nothing.
 */
package app.monitor2;

import app.appinfo.MonitorHub;
import app.appinfo.PluginRegistry;
import app.device.DeviceInfo;
import app.logging.RMonitorLogger;
import app.plugin.BasePlugin;
import app.plugin.ReportLimiter;
import app.traffic.TrafficMonitorHolder;
import com.tencent.bugly.traffic.TrafficMonitor;

public final class MetricPlugin extends BasePlugin {

    public final int kind;
    public final Metric metric;

    public MetricPlugin(int kind) {
        this.kind = kind;
        // Kind 1 maps to battery_metric, kind 2 to traffic, and every other value, 0 included, to
        // battery_ele_metric.
        if (kind == 1) {
            MonitorHub.instance.getClass();
            this.metric = PluginRegistry.getMetric("battery_metric");
        } else if (kind != 2) {
            MonitorHub.instance.getClass();
            this.metric = PluginRegistry.getMetric("battery_ele_metric");
        } else {
            MonitorHub.instance.getClass();
            this.metric = PluginRegistry.getMetric("traffic");
        }
    }

    @Override
    public void start() {
        int i = kind;
        Metric metric = this.metric;
        // start, stop and isAllowed switch on 0 and 1 with traffic as the default, so here any
        // kind other than 0 or 1 acts as traffic.
        switch (i) {
            case 0:
                // Because of the && order, isAllowed and its log line only run when the metric is
                // enabled.
                if (metric.enabled && isAllowed()) {
                    RMonitorLogger.instance.info("BatteryElementMetricPlugin", "start battery element metric plugin");
                    BatteryElementMonitor batteryElementMonitor = BatteryElementHolder.instance;
                    batteryElementMonitor.running = true;
                    batteryElementMonitor.start();
                    // Registration uses the type that MetricTypeRegistry finds for the same name
                    // that stop later unregisters.
                    GcInfoStatHelper.getInstance().register(MetricTypeRegistry.findMetricType("battery_ele_metric"));
                    return;
                }
                return;
            case 1:
                if (metric.enabled && isAllowed()) {
                    RMonitorLogger.instance.info("BatteryMetricPlugin", "start battery metric plugin");
                    BatteryMonitor batteryMonitor = BatteryMonitorHolder.instance;
                    // The running flag keeps a repeated start from queuing a second message 1, and
                    // stop removes that message only while running.
                    if (!batteryMonitor.running) {
                        batteryMonitor.handler.sendEmptyMessage(1);
                        batteryMonitor.running = true;
                    }
                    GcInfoStatHelper.getInstance().register(MetricTypeRegistry.findMetricType("battery_metric"));
                    return;
                }
                return;
            default:
                if (metric.enabled && isAllowed()) {
                    RMonitorLogger.instance.info("TrafficPlugin", "start traffic plugin");
                    TrafficMonitor trafficMonitor = TrafficMonitorHolder.instance;
                    trafficMonitor.l = true;
                    trafficMonitor.o();
                    GcInfoStatHelper.getInstance().register(MetricTypeRegistry.findMetricType("traffic"));
                    return;
                }
                return;
        }
    }

    @Override
    public void stop() {
        // No enabled or limit check here: stop always logs and unregisters, even if start returned
        // early.
        switch (kind) {
            case 0:
                RMonitorLogger.instance.info("BatteryElementMetricPlugin", "stop battery element metric plugin");
                BatteryElementMonitor batteryElementMonitor = BatteryElementHolder.instance;
                batteryElementMonitor.running = false;
                batteryElementMonitor.stop();
                GcInfoStatHelper.getInstance().unregister(MetricTypeRegistry.findMetricType("battery_ele_metric"));
                return;
            case 1:
                RMonitorLogger.instance.info("BatteryMetricPlugin", "stop battery metric plugin");
                BatteryMonitor batteryMonitor = BatteryMonitorHolder.instance;
                if (batteryMonitor.running) {
                    batteryMonitor.handler.removeMessages(1);
                    batteryMonitor.running = false;
                }
                GcInfoStatHelper.getInstance().unregister(MetricTypeRegistry.findMetricType("battery_metric"));
                return;
            default:
                RMonitorLogger.instance.info("TrafficPlugin", "stop traffic plugin");
                TrafficMonitor trafficMonitor = TrafficMonitorHolder.instance;
                trafficMonitor.l = false;
                trafficMonitor.n(true);
                GcInfoStatHelper.getInstance().unregister(MetricTypeRegistry.findMetricType("traffic"));
                return;
        }
    }

    /**
     * Each kind first asks ReportLimiter about its metric name. Kind 1 also needs Android M or
     * newer, which is checked only after the limiter passes. A refusal is logged and returns
     * false.
     */
    public final boolean isAllowed() {
        switch (kind) {
            case 0:
                if (!ReportLimiter.allowReport("battery_ele_metric")) {
                    RMonitorLogger.instance.info("BatteryElementMetricPlugin", "battery element metric report too many times today,  please try again next day");
                    return false;
                }
                return true;
            case 1:
                if (!ReportLimiter.allowReport("battery_metric")) {
                    RMonitorLogger.instance.info("BatteryMetricPlugin", "battery metric report too many times today,  please try again next day");
                    return false;
                } else if (!DeviceInfo.isAndroidMOrAbove()) {
                    RMonitorLogger.instance.info("BatteryMetricPlugin", "battery metric report couldn't open below Android M");
                    return false;
                } else {
                    return true;
                }
            default:
                if (!ReportLimiter.allowReport("traffic")) {
                    RMonitorLogger.instance.info("TrafficPlugin", "traffic report too many times today,  please try again next day");
                    return false;
                }
                return true;
        }
    }
}
