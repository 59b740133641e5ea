package app.monitor2;

/**
 * The crash strategy of PerfConfig. Its fields are read and written under its own monitor.
 */
public final class OrderOwner {
    public static OrderOwner instance;

    public boolean enabled;
    public boolean active;
    public boolean ready;
    public boolean anrTraceEnabled;
    public boolean nativeCrashEnabled = true;
    public boolean anrEnabled = true;
    public int maxUploadCount = 100;
    public int maxStoredRecords = 100;
    public int maxUploadSize = 30 * 1024;
}
