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
}
