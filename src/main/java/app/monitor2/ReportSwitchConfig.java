package app.monitor2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSwitchConfig extends ConfigBase {
    public boolean enabled = false;
    public double exitFileRatio = 0.0;

    @Override
    public final void parseJson(JSONObject data) throws JSONException {
        // A key missing from the JSON leaves the current value unchanged, so defaults survive
        // partial configs.
        if (data.has("enabled")) {
            enabled = data.getBoolean("enabled");
        }
        if (data.has("exit_file_ratio")) {
            exitFileRatio = data.getDouble("exit_file_ratio");
        }
    }
}
