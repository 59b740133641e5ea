/*
 * Declares no methods or constants; implementing it adds only the type.
 */
package app.task;

public interface MarkerInterfaceThree {
}
