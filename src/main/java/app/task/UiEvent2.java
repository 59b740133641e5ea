/*
 * Marker interface with no members; implementers take on no obligations.
 */
package app.task;

public interface UiEvent2 {

}
