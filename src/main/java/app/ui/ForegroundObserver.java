/*
 * Reacts to a lifecycle owner's pause, resume and stop. It pairs a delayed main-thread task with
 * an app_foreground event and clears the MQTT manager's foreground flag on stop.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.material.ripple.CodedRunnable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.mqtt.MqttConnectionManager;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ForegroundObserver implements DefaultLifecycleObserver {

    public final MqttConnectionManager target;
    public final CodedRunnable deferredTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ForegroundObserver(MqttConnectionManager store) {
        this.target = store;
        deferredTask = new CodedRunnable(this, 10);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        handler.removeCallbacks(deferredTask);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Removing before posting keeps at most one pending run, so quick repeated resumes restart
        // the 500 ms delay instead of stacking tasks; onPause cancels the task if the owner pauses
        // first.
        handler.removeCallbacks(deferredTask);
        handler.postDelayed(deferredTask, 500L);
        // The event carries an empty payload and is posted in a new scope on the IO dispatcher.
        FlowBusRegistry.getEventBus("app_foreground").post(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), "");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        target.setForeground(false);
    }
}
