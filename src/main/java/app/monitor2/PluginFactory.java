/*
 * Turns a metric or pool name into a new object, with the known names fixed by the type given at
 * construction. createPlugin answers for type 0 (http), type 1 (looper_stack, work_thread_lag),
 * type 2 (traffic_detail, net_quality, battery_element), type 3 (common), and any other type
 * (hprof, big_bitmap, leak, native_memory and asan names). createReporter answers only for types 0
 * and 3. Unknown names give null, and each call builds a fresh object.
 */
package app.monitor2;

public final class PluginFactory implements MetricSource {
    public final int type;

    public PluginFactory(int metricType) {
        type = metricType;
    }

    @Override
    public final Metric createPlugin(String metricName) {
        switch (type) {
            case 0:
                // Comparing with the literal on the left means a null name matches nothing and
                // yields null instead of throwing.
                if ("http".equals(metricName)) {
                    return new HttpPlugin(metricName);
                }
                return null;
            case 1:
                if ("looper_stack".equals(metricName)) {
                    return new LooperStackPlugin();
                }
                if ("work_thread_lag".equals(metricName)) {
                    return new WorkThreadLagPlugin();
                }
                return null;
            case 2:
                if ("traffic_detail".equals(metricName)) {
                    return new TrafficDetailPlugin();
                }
                if ("net_quality".equals(metricName)) {
                    return new LaunchConfig();
                }
                if ("battery_element".equals(metricName)) {
                    return new BatteryElementPlugin();
                }
                return null;
            case 3:
                if ("common".equals(metricName)) {
                    return new CommonComponent(metricName);
                }
                return null;
            default:
                if ("java_memory_ceiling_hprof".equals(metricName)) {
                    return new JavaHprofPlugin();
                }
                if ("big_bitmap".equals(metricName)) {
                    // big_bitmap is the only name built as a plain Metric rather than a dedicated
                    // class, and its threshold is set to 150 after construction.
                    Metric metric = new Metric("big_bitmap", 100, 0.0f);
                    metric.threshold = 150;
                    return metric;
                }
                if ("activity_leak".equals(metricName)) {
                    return new ActivityLeakPlugin();
                }
                if ("fd_leak".equals(metricName)) {
                    return new FdLeakPlugin();
                }
                if ("native_memory".equals(metricName)) {
                    return new NativeMemoryConfig();
                }
                if ("asan".equals(metricName)) {
                    return new AsanPlugin();
                }
                return null;
        }
    }

    @Override
    public final ConfigBase createReporter(String poolType) {
        switch (type) {
            case 0:
                // Type 0 covers six pool names here, and it is the only type with reporters other
                // than the common component.
                if ("crash".equals(poolType)) {
                    return new CrashReporter();
                }
                if ("emulator".equals(poolType)) {
                    return new EmulatorReporter();
                }
                if ("application_exit".equals(poolType)) {
                    return new ReportSwitchConfig();
                }
                if ("crash_report".equals(poolType)) {
                    return new CrashReportUploader();
                }
                if ("error_report".equals(poolType)) {
                    return new ErrorReporter();
                }
                if ("userinfo_report".equals(poolType)) {
                    return new UserInfoReporter();
                }
                return null;
            case 3:
                // Type 3 gives a CommonComponent from both methods, each call a new instance
                // carrying the argument.
                if ("common".equals(poolType)) {
                    return new CommonComponent(poolType);
                }
                return null;
            default:
                return null;
        }
    }
}
