/*
 * Abstract base carrying one immutable integer code for its subclasses.
 */
package app.monitor2;

public abstract class ErrorCode {

    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }
}
