package app.monitor2;

/**
 * Settings of the "asan" plugin.
 */
public final class AsanPlugin extends Metric {
    public AsanPlugin() {
        super("asan", 10, 0.1f);
    }
}
