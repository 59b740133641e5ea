package monitor;

/**
 * The crash report settings handed to BuglyInitializer.init; written under its own monitor.
 */
public final class ReportConfig {
    public long delayMillis;
    public boolean nativeCrashEnabled = true;
    public boolean anrEnabled = true;
    public boolean crashHandleEnabled;
}
