package app.monitor2;

/**
 * Whether the crash monitor is ready and whether native crash capture is on.
 */
public final class CrashState {
    public int flags;
    public boolean ready;
    public boolean nativeEnabled;

    public CrashState(int flags) {
        this.flags = flags;
    }
}
