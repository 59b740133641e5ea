/*
 * Records the launch lifecycle event and resets the scan state's config. It then flushes and
 * disables an active scan session. It reports the launch duration as an event only when the
 * launch-time switch is on.
 */
package app.monitor2;

import java.util.UUID;

import lifecycle.AppInfoManager;
import lifecycle.AppLifecycleEvent;
import app.jalmeria.BuglyUtils;

public final class LaunchTimeReporter implements Runnable {
    public final long endTime;

    public final long startTime;

    public final boolean overseas;

    public LaunchTimeReporter(long endTime, long startTime, boolean overseas) {
        this.endTime = endTime;
        this.startTime = startTime;
        this.overseas = overseas;
    }

    @Override
    public final void run() {
        AppLifecycleEvent lifecycleEvent = AppLifecycleEvent.LAUNCH;
        MonitorMeta2.init("CrashModule");
        AppInfoManager.instance.record(lifecycleEvent);
        ScanState scanState = ScanStateHolder.instance;
        scanState.config = new OrderCardContent();
        MonitorState monitorState = scanState.session;
        // Flushes only an existing session while scanning is enabled; clearing enabled afterward
        // stops a later run from flushing it again.
        if (monitorState != null && scanState.enabled) {
            monitorState.flush();
            scanState.enabled = false;
        }
        if (HttpPlugin.isEnabled("launch_time_ratio")) {
            // The duration is endTime minus startTime, so 1500 and 300 give 1200.
            EventReporter.instance.report(
                    new BuglyEvent(UUID.randomUUID().toString(), "BuglySLALaunchEvent",
                            System.currentTimeMillis(), true, endTime - startTime,
                            overseas ? "BuglyOA" : "BuglyQQ", null));
        } else {
            BuglyUtils.logDebug("launch time cost is disabled");
        }
    }
}
