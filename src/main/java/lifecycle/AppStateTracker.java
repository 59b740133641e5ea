package lifecycle;

import java.util.Arrays;
import java.util.List;

/**
 * The app's last known state, an index into stateNames.
 */
public final class AppStateTracker {
    public static final List<String> stateNames = Arrays.asList("unknown", "foreground", "background");

    public static volatile int lastAppState = 0;
}
