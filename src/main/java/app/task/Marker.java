/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package app.task;

public interface Marker {
}
