package monitor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small helpers of the crash reporter: stored key values, blank check, stack trace text.
 */
public final class CommonUtils {
    public static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static void putValue(String key, String value) {
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
