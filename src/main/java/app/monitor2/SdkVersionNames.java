package app.monitor2;

import java.util.HashMap;

/**
 * Android version name for each API level.
 */
public final class SdkVersionNames extends HashMap<Integer, String> {
    public SdkVersionNames() {
        String[] names = {"4.0", "4.0.3", "4.1", "4.2", "4.3", "4.4", "4.4W", "5.0", "5.1", "6.0", "7.0", "7.1", "8.0",
                "8.1", "9", "10", "11", "12", "12L", "13", "14", "15"};
        for (int i = 0; i < names.length; i++) {
            put(14 + i, names[i]);
        }
    }
}
