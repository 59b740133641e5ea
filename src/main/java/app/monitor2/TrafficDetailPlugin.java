package app.monitor2;

/**
 * Settings of the "traffic_detail" plugin.
 */
public final class TrafficDetailPlugin extends Metric {
    public TrafficDetailPlugin() {
        super("traffic_detail", 10, 0.1f);
    }
}
