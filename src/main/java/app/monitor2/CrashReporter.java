package app.monitor2;

/**
 * Settings of the "crash" reporter.
 */
public final class CrashReporter extends ConfigBase {
    public CrashReporter() {
        
    }
}
