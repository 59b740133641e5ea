package app.monitor2;

/**
 * Settings of the "emulator" reporter.
 */
public final class EmulatorReporter extends ConfigBase {
    public EmulatorReporter() {
        
    }
}
