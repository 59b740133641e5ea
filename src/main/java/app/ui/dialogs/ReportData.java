package app.ui.dialogs;

import org.json.JSONObject;

/**
 * One report to send: app id, type, event name and event params, with its send options.
 */
public final class ReportData {

    public static final class Options {
        public int mode;
    }

    public final String appId;
    public final int type;
    public final String eventName;
    public final JSONObject params;
    public final Options options = new Options();

    public ReportData(String appId, int type, String eventName, JSONObject params) {
        this.appId = appId;
        this.type = type;
        this.eventName = eventName;
        this.params = params;
    }
}
