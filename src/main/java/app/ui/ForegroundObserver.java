package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.material.ripple.a_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.mqtt.MqttConnectionManager;
import app.jalmeria.AppDispatchers;
import coroutines.context.IoDispatcher;

public final class ForegroundObserver implements DefaultLifecycleObserver {

    public final MqttConnectionManager store;
    public final a_2 deferredTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ForegroundObserver(MqttConnectionManager store) {
        this.store = store;
        deferredTask = new a_2(this, 10);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Pausing within 500 ms of a resume cancels the pending deferredTask.
        handler.removeCallbacks(deferredTask);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Removing first keeps at most one deferredTask pending when resumes arrive less than 500
        // ms apart.
        handler.removeCallbacks(deferredTask);
        handler.postDelayed(deferredTask, 500L);
        FlowBusRegistry.getEventBus("app_foreground").post(AppDispatchers.createScope(IoDispatcher.dispatcher), "");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Only onStop clears the foreground flag, not onPause.
        store.setForeground(false);
    }
}
