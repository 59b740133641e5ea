/*
 * Empty interface that declares no methods.
 */
package app.task;

public interface Placeholder {
}
