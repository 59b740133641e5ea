/*
 * Mutable session snapshot whose strings start empty and whose numbers start at zero, with
 * maxEntries defaulting to 5. The stackTraces array reference is final, but its contents can still
 * be changed.
 */
package app.monitor2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionInfo {
    public String name = "";
    public String version = "";
    public String model = "";
    public String processName = "";
    public final JSONArray stackTraces = new JSONArray();
    public JSONObject extras = new JSONObject();
    public int errorCount = 0;
    public int maxEntries = 5;
    public float cpuUsage = 0.0f;
    public float memUsage = 0.0f;
    public long startTime = 0L;
    public long endTime = 0L;
}
