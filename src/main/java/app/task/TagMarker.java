/*
 * Empty marker interface; implementing it adds no behavior or members.
 */
package app.task;

public interface TagMarker {
}
