/*
 * Declares an empty interface that has no methods or constants.
 */
package app.task;

public interface ActionCallback {
}
