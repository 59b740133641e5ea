package monitor;

import android.os.Build;

/**
 * The device's OS version, API level and brand.
 */
public final class HardwareInfo {
    public static final HardwareInfo instance = new HardwareInfo();

    public String osVersion() {
        return Build.VERSION.RELEASE;
    }

    public int sdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public String brand() {
        return Build.BRAND;
    }
}
