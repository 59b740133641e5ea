package app.monitor2;

/**
 * A component shared by the monitor's helpers; it holds no state.
 */
public final class SharedComponent {
}
