package app.monitor2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the monitor's server-configurable settings; parseJson applies a config object.
 */
public class ConfigBase {
    public void parseJson(JSONObject data) throws JSONException {
    }
}
