/*
 * When a message with what 1 arrives, calls CrashReport's static triggerUserInfoUpload through
 * reflection after making it accessible; other message codes are ignored.
 */
package app.monitor2;

import android.os.Handler;
import android.os.Message;

import com.tencent.feedback.eup.CrashReport;

import app.logging.RMonitorLogger;

import java.lang.reflect.Method;

public final class UserInfoUploadHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            try {
                RMonitorLogger.INSTANCE.info("RMonitorFeatureHelper", "triggerUserInfoUpload");
                Method declaredMethod = CrashReport.class.getDeclaredMethod("triggerUserInfoUpload");
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null);
            } catch (Throwable unused) {
            }
        }
    }
}
