/*
 * Empty interface: it declares no methods, so implementing it adds only a type.
 */
package app.task;

public interface MarkerInterfaceA2 {
}
