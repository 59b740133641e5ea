/*
 * Plugin whose start() queues one MonitorKindRunnable of kind 0x14 on ReportDispatcher. A static
 * flag turns every later start, on any instance, into a no-op, and stop() does nothing.
 */
package app.monitor2;

import app.monitor.task.ReportDispatcher;
import app.plugin.BasePlugin;
import com.bumptech.glide.MonitorKindRunnable;

public final class InitTask extends BasePlugin {
    public static boolean initialized = false;

    @Override
    public final void start() {
        if (!initialized) {
            initialized = true;
            ReportDispatcher.execute(new MonitorKindRunnable(this, 0x14));
        }
    }

    @Override public final void stop() {}
}
