package app.monitor2;

/**
 * Holds one state value.
 */
public final class StateHolder {
    public Object state;
}
