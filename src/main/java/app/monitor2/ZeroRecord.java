/*
 * An IntervalTracker whose three constructor values are zero, which only code in its package can
 * create.
 */
package app.monitor2;

public final class ZeroRecord extends IntervalTracker {
    protected ZeroRecord() {
        super(0L, 0L, 0L);
    }
}
