/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package app.task;

public interface ScreenMarker2 {
}
