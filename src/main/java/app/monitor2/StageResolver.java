package app.monitor2;

import monitor.AppStage;

/**
 * The stage reports are attributed to.
 */
public final class StageResolver {
    public static String currentStage() {
        return AppStage.current();
    }
}
