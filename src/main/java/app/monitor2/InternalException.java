/*
 * Unchecked exception with no message or fields of its own.
 */
package app.monitor2;

public final class InternalException extends RuntimeException {
}
