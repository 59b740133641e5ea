package app.monitor2;

/**
 * Settings of the "common" plugin and reporter.
 */
public final class CommonComponent extends Metric {
    public CommonComponent(String name) {
        super(name, 10, 0.1f);
    }
}
