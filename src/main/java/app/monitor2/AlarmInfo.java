/*
 * Records an alarm's type, trigger time and PendingIntent as a Sample; only the alarm type is
 * added to the JSON that the superclass builds.
 */
package app.monitor2;

import android.app.PendingIntent;

import app.logging.RMonitorLogger;

import org.json.JSONObject;

public final class AlarmInfo extends Sample {
    public int alarmType;
    public long triggerTime;
    public PendingIntent pendingIntent;

    @Override
    public final JSONObject toJson(long j) {
        JSONObject jsonObjectA = super.toJson(j);
        try {
            jsonObjectA.put("alarm_type", this.alarmType);
        } catch (Throwable th) {
            RMonitorLogger.INSTANCE.error("AlarmInfo", th);
        }
        return jsonObjectA;
    }
}
