package metric;

import android.os.Handler;

import app.device.DeviceInfo;

/**
 * Metric and SLA reporting switches; the handler runs the pending metric (1) and SLA (2) reports.
 */
public final class MetricSla {
    public static final MetricSla helper = new MetricSla();

    public boolean metricDisabled;
    public boolean slaDisabled;
    public final Handler handler = new Handler(DeviceInfo.looper());
}
