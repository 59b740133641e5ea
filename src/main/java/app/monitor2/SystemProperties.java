package app.monitor2;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (ro.build.*, vendor ROM keys) for the ROM name providers.
 */
public final class SystemProperties {
    private SystemProperties() {
    }

    /** The property's value; "fail" when it cannot be read, which callers treat as absent. */
    public static String get(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable t) {
            return "fail";
        }
    }

    /** True for null or blank text. */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }
}
