/*
 * Holds the state of a bound-service exchange: a service connection, volatile send and reply
 * Messengers, a worker HandlerThread and a result Bundle. One-element arrays serve both as mutable
 * holders and as locks. disconnect unbinds the service, quits the worker thread and clears the
 * result.
 */
package app.monitor2;

import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Messenger;

import com.bumptech.glide.SharedFunctions;

public final class WarmUpInvoker {
    public final Bundle[] resultBundles = {null};
    public volatile Messenger replyMessenger = null;
    public volatile Messenger sendMessenger = null;
    public final HandlerThread[] workThreads = {null};
    public final LoadRecordsWorker serviceConnection = new LoadRecordsWorker(this);
    public final boolean[] connected = {false};

    public final void disconnect(Context context) {
        try {
            // An unbind failure, for example when the connection is not bound, is logged and
            // disconnect continues.
            context.unbindService(this.serviceConnection);
        } catch (Throwable th) {
            SharedFunctions.logError("Matrix.WarmUpInvoker", th, "");
        }
        SharedFunctions.logInfo("Matrix.WarmUpInvoker", "Start disconnecting to remote. (%s)", Integer.valueOf(hashCode()));
        synchronized (this.workThreads) {
            HandlerThread handlerThread = this.workThreads[0];
            if (handlerThread != null) {
                // quitSafely lets messages already due finish before the looper stops; the slot is
                // cleared under the same lock.
                handlerThread.quitSafely();
                this.workThreads[0] = null;
            }
        }
        synchronized (this.resultBundles) {
            this.resultBundles[0] = null;
            // Wakes any thread waiting on resultBundles, which then sees a null result.
            this.resultBundles.notifyAll();
        }
    }
}
