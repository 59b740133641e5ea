/*
 * Runs one of three actions on a SessionCardUpdater2, chosen by the type it was built with: 0
 * starts collection, 1 reports and stops an active launch scope, and any other value runs the
 * periodic collect. The periodic path collects only once LooperMetricConfig.interval has passed
 * since session.lastUptime. It then reposts session.collectTask on ViewDescriber's handler for as
 * long as the scope stays started and enabled.
 */
package app.monitor2;

import android.os.Handler;
import android.os.SystemClock;

import app.lifecycle.AppState;
import app.logger.VerifyOnSniffer;
import app.util.ViewDescriber;

public final class LooperMetricTask implements Runnable{

    public final SessionCardUpdater2 taskRef;
    /**
     * Selects the branch in run(): 0 starts, 1 stops, any other value is the periodic collect.
     */
    public final int type;

    public LooperMetricTask(SessionCardUpdater2 session, int type) {
        this.type = type;
        this.taskRef = session;
    }

    @Override
    public void run() {
        SessionCardUpdater2 session  ;
        switch (this.type)
        {
            case 0:  session = taskRef; session.startCollect(); break;
            case 1: session = taskRef;
                LoginScreenUpdateScope launchScope = session.launchScope;
                if(launchScope != null) {
                    if (VerifyOnSniffer.verboseEnabled) VerifyOnSniffer.instance.verbose( new String[]{ "RMonitor_looper_metric" , "stopCollect, isStart: " + launchScope.started + ", isForeground: " + AppState.isForeground() } );
                    // Only a started scope is reported with the reason "stop" and then stopped; a
                    // null or unstarted scope leaves only the log line.
                    if(launchScope.started)
                    {
                        session.report( launchScope.metric, "stop" );
                        launchScope.stop();
                    }

                }
                break;
            default:
                session = taskRef;
                VerifyOnSniffer.instance.debug("RMonitor_looper_metric", "regular Collect Task run");
                long interval = LooperMetricConfig.interval;
                // Example: interval 1000, lastUptime 5000, uptime now 6200 gives a gap of 1200 ≥
                // 1000, so a "longTime" collect runs; at 5800 the gap is 800 and it is skipped.
                if (Math.abs(SystemClock.uptimeMillis() - session.lastUptime) >= interval)
                    session.collect("longTime");
                LoginScreenUpdateScope scope = session.launchScope;
                // reschedule the periodic collection while it is still running
                if (scope != null && scope.started && scope.enabled) {
                    long delay = LooperMetricConfig.interval;
                    LooperMetricTask task = session.collectTask;
                    Handler handler = ViewDescriber.handler;
                    if (handler != null) {
                        // Removing any pending copy first keeps repeated runs from stacking
                        // several queued collectTask posts on this handler.
                        handler.removeCallbacks(task);
                    }
                    ViewDescriber.postDelayed(delay, task);
                }
                break;
        }
    }



}
