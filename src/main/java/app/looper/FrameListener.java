/*
 * Contract for objects given a long per frame, with an isOpen query.
 */
package app.looper;

public interface FrameListener {
    void doFrame(long t);

    boolean isOpen();
}
