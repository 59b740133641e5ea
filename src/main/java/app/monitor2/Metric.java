package app.monitor2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings of one monitor plugin (metric): report limit, sample ratios and threshold.
 */
public class Metric extends ConfigBase implements Cloneable {
    public final String pluginName;
    public boolean enabled;
    public int maxReportNum;
    public float eventSampleRatio;
    public float sampleRatio;
    public int threshold;

    public Metric(String pluginName) {
        this.pluginName = pluginName;
    }

    public Metric(String pluginName, int maxReportNum, float eventSampleRatio) {
        this(pluginName, maxReportNum, eventSampleRatio, 0f, 0);
    }

    public Metric(String pluginName, int maxReportNum, float eventSampleRatio, float sampleRatio, int threshold) {
        this.pluginName = pluginName;
        this.maxReportNum = maxReportNum;
        this.eventSampleRatio = eventSampleRatio;
        this.sampleRatio = sampleRatio;
        this.threshold = threshold;
    }

    public void parsePluginConfig(JSONObject obj) {
        if (obj == null) {
            return;
        }
        enabled = obj.optBoolean("enabled", enabled);
        maxReportNum = obj.optInt("max_report_num", maxReportNum);
        eventSampleRatio = (float) obj.optDouble("event_sample_ratio", eventSampleRatio);
        sampleRatio = (float) obj.optDouble("sample_ratio", sampleRatio);
        threshold = obj.optInt("threshold", threshold);
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        parsePluginConfig(data);
    }

    public void copyFrom(Metric mc) {
        enabled = mc.enabled;
        maxReportNum = mc.maxReportNum;
        eventSampleRatio = mc.eventSampleRatio;
        sampleRatio = mc.sampleRatio;
        threshold = mc.threshold;
    }

    public Metric copyConfig() {
        Metric metric = new Metric(pluginName);
        metric.copyFrom(this);
        return metric;
    }

    public final Metric copy() {
        return copyConfig();
    }

    @Override
    public Object clone() {
        return copyConfig();
    }
}
