package app.monitor2;

/**
 * Settings of the "net_quality" plugin.
 */
public final class LaunchConfig extends Metric {
    public LaunchConfig() {
        super("net_quality", 10, 0.1f);
    }
}
