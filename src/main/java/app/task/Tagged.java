/*
 * Declares no members, so implementers gain a type but no methods to provide.
 */
package app.task;

public interface Tagged {
}
