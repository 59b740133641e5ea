package sdk;

import android.os.Build;

/**
 * The device's API level.
 */
public final class SdkInfo {
    public static int sdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
