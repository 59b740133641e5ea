package protocol;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceInfo;

/**
 * Fills the common attributes of a report.
 */
public final class ProtocolUtils {
    public static void addExceptionAttributes(JSONObject attributes) throws JSONException {
        attributes.put("process_name", DeviceInfo.getProcessName());
        attributes.put("thread_name", Thread.currentThread().getName());
    }

    public static void putStageAttributes(boolean launchStage, String eventName, String stage, JSONObject attributes) throws JSONException {
        attributes.put("stage", stage);
        attributes.put("is_launch_stage", launchStage);
        attributes.put("event_name", eventName);
    }

    /**
     * 1 is foreground, 2 background, anything else unknown.
     */
    public static String getProcessTypeName(int processType) {
        if (processType == 1) {
            return "front_end";
        }
        if (processType == 2) {
            return "back_end";
        }
        return "unknown";
    }

    /**
     * 1 is wifi, 2 mobile, 3 disconnect, anything else unknown.
     */
    public static String getNetTypeName(int netType) {
        return netType != 1 ? netType != 2 ? netType != 3 ? "unknown" : "disconnect" : "mobile" : "wifi";
    }
}
