/*
 * Provides one shared IdleState, a field-less NetworkState subtype exposed as instance.
 */
package app.download;

public final class IdleState extends NetworkState {

    public static final IdleState instance = new IdleState();
}
