// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// handles what the native crash catcher reports. No native catcher runs on the JVM, so it is never
// called with a crash.
package com.tencent.feedback.eup.jni;

import android.content.Context;

public class NativeExceptionHandlerRqdImp {
    private static NativeExceptionHandlerRqdImp instance;
    private final Context context;

    private NativeExceptionHandlerRqdImp(Context context) {
        this.context = context;
    }

    public static synchronized NativeExceptionHandlerRqdImp getInstance(Context context) {
        if (instance == null) instance = new NativeExceptionHandlerRqdImp(context);
        return instance;
    }
}
