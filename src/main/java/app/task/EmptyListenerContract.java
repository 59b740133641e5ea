/*
 * Has no members; a class implementing it gains this type but no methods.
 */
package app.task;

public interface EmptyListenerContract {
}
