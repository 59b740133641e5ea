package app.monitor2;

import java.util.ArrayList;

/**
 * The registered sources of plugin and reporter settings.
 */
public final class ExitParams {
    public final ArrayList<MetricSource> sources = new ArrayList<>();

    public synchronized void registerPlugin(MetricSource source) {
        if (!sources.contains(source)) {
            sources.add(source);
        }
    }
}
