/*
 * Provides one static SharedPreferences slot, null until assigned.
 */
package app.prefs;

import android.content.SharedPreferences;

public abstract class SharedPrefs {
    public static SharedPreferences preferences;
}
