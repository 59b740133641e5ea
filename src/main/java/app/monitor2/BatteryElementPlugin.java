package app.monitor2;

/**
 * Settings of the "battery_element" plugin.
 */
public final class BatteryElementPlugin extends Metric {
    public BatteryElementPlugin() {
        super("battery_element", 10, 0.1f);
    }
}
