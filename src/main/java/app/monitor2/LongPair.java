/*
 * Mutable pair of longs; both start at zero.
 */
package app.monitor2;

public final class LongPair {
    public long first;
    public long second;
}
