/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package app.task;

public interface Tag {
}
