package app.monitor2;

/**
 * Settings of the "java_memory_ceiling_hprof" plugin.
 */
public final class JavaHprofPlugin extends Metric {
    public JavaHprofPlugin() {
        super("java_memory_ceiling_hprof", 10, 0.1f);
    }
}
