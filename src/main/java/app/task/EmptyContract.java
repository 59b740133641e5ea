/*
 * Empty interface with no members; implementing it adds no methods.
 */
package app.task;

public interface EmptyContract {
}
