/*
 * dispose calls removeCallbacks with the held Runnable on the owner's handler field. Both
 * references are fixed at construction.
 */
package app.coroutine;

import app.jalmeria.w0_2;

public final class HandlerDisposable implements w0_2 {

    public final HandlerDispatcher owner;
    public final Runnable callback;

    public HandlerDisposable(HandlerDispatcher owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.callback);
    }
}
