package app.monitor2;

/**
 * Settings of the "looper_stack" plugin.
 */
public final class LooperStackPlugin extends Metric {
    public LooperStackPlugin() {
        super("looper_stack", 10, 0.1f);
    }
}
