package app.monitor2;

import android.content.Context;

/**
 * The application context of a context.
 */
public final class AppContextHelper {
    public static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }
}
