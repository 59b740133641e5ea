/*
 * Callbacks a monitor uses to decide on reporting, send events with Java and native stacks, check
 * ranges, and flush.
 */
package app.monitor2;

public interface Reporter {

    boolean shouldReport(long elapsedTime);

    void reportEvent(String eventName, int severityLevel, String javaStack, String nativeStack);

    boolean checkRange(long start, long end, String moduleName);

    void flush();
}
