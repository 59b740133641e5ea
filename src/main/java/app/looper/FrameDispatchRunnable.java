/*
 * Defers adding or removing a FrameListener on the shared FrameCallbackManager until the runnable
 * is run.
 */
package app.looper;

public final class FrameDispatchRunnable implements Runnable {
    public final int opCode;
    public final FrameListener target;

    public FrameDispatchRunnable(FrameListener listener, int opCode) {
        this.opCode = opCode;
        this.target = listener;
    }

    @Override
    public final void run() {
        int opCode = this.opCode;
        FrameListener target = this.target;
        // Only opCode 0 adds the listener; every other value, not just 1, removes it.
        switch (opCode) {
            case 0:
                FrameCallbackManager.INSTANCE.addFrameListener(target);
                return;
            default:
                FrameCallbackManager.INSTANCE.removeFrameListener(target);
                return;
        }
    }
}
