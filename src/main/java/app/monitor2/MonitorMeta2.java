/*
 * Keeps the monitor metadata in one static ExitReportParams, userMeta; the setters fill it and
 * init hands it to the ConfigFetcher singleton. init also ensures that the fetcher's handler runs
 * on the main looper, reusing an existing handler when it is already bound there. Each setter
 * returns true only when it stored a value. setDeviceId, setDeviceModel and setUserId also return
 * false when the value equals the one already stored. markAppLaunch records the wall-clock and
 * elapsed launch times once per process.
 */
package app.monitor2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.appinfo.ConfigFetcher;
import app.appinfo.ConfigFetcherHolder;
import app.device.DeviceInfo;
import app.logging.RMonitorLogger;
import app.meta.ExitReportParams;

/**
 * RMonitor core configuration class
 */
public abstract class MonitorMeta2 {
    private static final String TAG = "RMonitor_meta";

    /**
     * Filled by the setters below; init passes this object to ConfigFetcher.setUserMeta.
     */
    public static final ExitReportParams userMeta = new ExitReportParams();

    public static boolean initialized = false;

    public static boolean fetchConfigInSubProcess = false;

    /**
     * Volatile so that a time written on one thread is seen on others; both stay 0 until
     * markAppLaunch runs.
     */
    public static volatile long launchTime = 0;
    public static volatile long launchElapsedTime = 0;

    /**
     * 30 minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    public static long sessionTimeout = 30 * 60 * 1000L;

    public static void init(String from) {
        ConfigFetcher fetcher = ConfigFetcherHolder.instance;
        fetcher.setUserMeta(userMeta);

        // With no main looper, the fetcher keeps whatever handler it already had, which may be
        // null.
        Looper mainLooper = DeviceInfo.getMainLooper();
        if (mainLooper != null) {
            // The handler is rebuilt only when it is missing or bound to another looper, so
            // repeated init calls keep one handler. Its callback is the fetcher itself, so the
            // fetcher's handleMessage receives the messages.
            if (fetcher.handler == null || fetcher.handler.getLooper() != mainLooper) {
                Handler handler = new Handler(mainLooper, fetcher);
                fetcher.handler = handler;
            }
        }

        RMonitorLogger.instance.d(TAG, "init ConfigFetcher, from: " + from + ", userMeta: " + userMeta);
    }

    public static boolean setAppId(String appID) {
        if (TextUtils.isEmpty(appID)) {
            return false;
        }
        userMeta.appId = appID;
        RMonitorLogger.instance.d(TAG, "setAppID, appID: " + appID);
        return true;
    }

    public static boolean setAppKey(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return false;
        }
        userMeta.appKey = appKey;
        RMonitorLogger.instance.d(TAG, "setAppKey, appKey: " + appKey);
        return true;
    }

    public static boolean setAppVersionMode(String versionMode) {
        boolean ok = false;
        // Matching is exact and case-sensitive: "Release" is stored, "release" is rejected, and
        // null matches no entry, so the stored mode is left unchanged.
        String[] appVersionModes = new String[]{"Unknown", "Debug", "Gray", "Release"};

        for (String item : appVersionModes) {
            if (TextUtils.equals(item, versionMode)) {
                userMeta.appVersionMode = versionMode;
                ok = true;
                break;
            }
        }

        // Logged whether or not the value was accepted.
        RMonitorLogger.instance.d(TAG, "setAppVersionMode, appVersionMode: " + versionMode);
        return ok;
    }

    public static boolean setDeviceId(String deviceId) {
        // Null, "" and the current id all return false, so a true result means the id changed.
        if (TextUtils.isEmpty(deviceId) || TextUtils.equals(deviceId, userMeta.deviceId)) {
            return false;
        }
        userMeta.deviceId = deviceId;
        RMonitorLogger.instance.d(TAG, "setDeviceID, deviceID: " + deviceId);
        return true;
    }

    public static boolean setDeviceModel(String deviceModel) {
        if (TextUtils.isEmpty(deviceModel) || TextUtils.equals(deviceModel, userMeta.deviceModel)) {
            return false;
        }
        // The model goes into userMeta through setModelInfo and into both model fields of
        // DeviceState.instance.
        userMeta.setModelInfo(deviceModel);
        DeviceState deviceState = DeviceState.instance;
        deviceState.info.model = deviceModel;
        deviceState.model = deviceModel;
        RMonitorLogger.instance.d(TAG, "setDeviceModel, deviceModel: " + deviceModel);
        return true;
    }

    public static void markAppLaunch() {
        // Only the first call stamps the times, and later calls keep them; elapsedRealtime counts
        // from boot, including deep sleep.
        if (launchTime == 0) {
            launchTime = System.currentTimeMillis();
            launchElapsedTime = SystemClock.elapsedRealtime();
            RMonitorLogger.instance.w(TAG, "markAppLaunch");
        }
    }

    public static boolean setUserId(String userId) {
        String newUserId;
        // Null is normalized to "", so setUserId(null) after setUserId("") returns false, and
        // clearing a set id stores "".
        if (userId == null) {
            newUserId = "";
        } else {
            newUserId = userId;
        }

        if (TextUtils.equals(newUserId, userMeta.userId)) {
            return false;
        } else {
            userMeta.userId = newUserId;
            RMonitorLogger.instance.d(TAG, "setUserID, userID: " + newUserId);
            return true;
        }
    }
}
