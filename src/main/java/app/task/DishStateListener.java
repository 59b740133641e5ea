package app.task;

/**
 * Marker interface with no members. It carries no contract.
 */
public interface DishStateListener {
}
