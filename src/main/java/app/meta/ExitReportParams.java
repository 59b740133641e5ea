package app.meta;

import android.os.Build;

/**
 * The monitor's user meta: app and device identity written into every report's event params.
 */
public final class ExitReportParams {
    public String appId = "";
    public String appKey = "";
    public String appVersion = "";
    public String appVersionMode = "Unknown";
    public String appChannel = "";
    public String productId = "";
    public String sdkVersion = "";
    public String buildNumber = "";
    public String userId = "";
    public String accountId = "";
    public String deviceId = "";
    public String deviceModel = "";
    public String model = Build.MODEL;

    public String appVersionMode() {
        return appVersionMode;
    }

    /**
     * The device id when one is set, otherwise the user id.
     */
    public String uniqueId() {
        return deviceId == null || deviceId.isEmpty() ? userId : deviceId;
    }

    public void setModelInfo(String deviceModel) {
        this.deviceModel = deviceModel;
        this.model = deviceModel;
    }

    @Override
    public String toString() {
        return "UserMeta{appId=" + appId + ", appVersion=" + appVersion + ", appVersionMode=" + appVersionMode
                + ", userId=" + userId + ", deviceId=" + deviceId + ", model=" + model + "}";
    }
}
