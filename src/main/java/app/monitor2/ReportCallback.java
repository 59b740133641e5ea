/*
 * Listener that BigBitmapDetector.report calls through onReport after each report attempt.
 */
package app.monitor2;

import app.anr.AnrStateListener;

public interface ReportCallback extends AnrStateListener {
    void onReport();
}
