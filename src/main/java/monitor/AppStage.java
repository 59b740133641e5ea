package monitor;

/**
 * The app's current stage name, as set by the app; empty when none is set.
 */
public final class AppStage {
    public static volatile String stage = "";

    public static String current() {
        return stage;
    }
}
