package app.monitor2;

import callback.MonitorCallbacks;

/**
 * Settings of the "crash_report" reporter, plus the shared crash uploader and ROM name cache.
 */
public final class CrashReportUploader extends ConfigBase {

    /**
     * Uploads the stored crash records of a type.
     */
    public interface Uploader {
        void upload(int type, boolean immediately);
    }

    public static boolean enabled = false;
    public static Uploader uploader;
    public static MonitorCallbacks romNameProvider;
    public static String romName;
}
