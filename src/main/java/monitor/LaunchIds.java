package monitor;

import android.content.Context;

import java.util.UUID;

/**
 * Ids of the app launch and of this process's launch.
 */
public final class LaunchIds {
    public static final String processLaunchId = UUID.randomUUID().toString();

    private static String launchId;

    public static synchronized String launchId(Context context) {
        if (launchId == null) {
            launchId = processLaunchId;
        }
        return launchId;
    }
}
