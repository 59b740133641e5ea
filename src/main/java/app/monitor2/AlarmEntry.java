/*
 * Holds one scheduled alarm: its trigger time, numeric id and PendingIntent.
 */
package app.monitor2;

import android.app.PendingIntent;

public final class AlarmEntry {
    public long triggerTime;
    public int id;
    public PendingIntent intent;
}
