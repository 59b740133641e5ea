// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// holds the handler that native crashes are handed to.
package com.tencent.feedback.eup.jni;

public class NativeExceptionUpload {
    private static NativeExceptionHandlerRqdImp mHandler;

    private NativeExceptionUpload() {
    }

    public static void setmHandler(NativeExceptionHandlerRqdImp handler) {
        mHandler = handler;
    }
}
