/*
 * Provides a single shared DoneState, a field-less ResultState subtype reachable as instance.
 */
package app.download;

public final class DoneState extends ResultState {

    public static final DoneState instance = new DoneState();
}
