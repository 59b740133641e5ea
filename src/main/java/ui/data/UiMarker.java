/*
 * Declares an empty interface with no methods to implement.
 */
package ui.data;

public interface UiMarker {
}
