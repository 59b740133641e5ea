// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// the crash report entry point; the app reaches its user-info upload by reflection. Nothing is
// sent off the machine, so the upload does nothing.
package com.tencent.feedback.eup;

public class CrashReport {
    private CrashReport() {
    }

    private static void triggerUserInfoUpload() {
    }
}
