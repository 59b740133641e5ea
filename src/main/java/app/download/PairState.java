/*
 * Provides two shared PairState objects, first and second, which differ only by identity.
 */
package app.download;

public final class PairState extends NetworkState {
    public static final PairState first = new PairState();
    public static final PairState second = new PairState();
}
