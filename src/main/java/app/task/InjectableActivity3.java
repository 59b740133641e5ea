package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

public abstract class InjectableActivity3 extends ComponentActivity implements w5.b {
    public volatile t5.b componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public t5.i_2 extrasHolder;

    public InjectableActivity3() {
        // Registered in the constructor so injection runs as soon as the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjector(this, 21));
    }

    @Override
    public final Object a() {
        // Double-checked creation: the volatile field and the lock allow at most one manager per
        // activity, even when called from several threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new t5.b(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s5.b.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager and extras holder are set up only when the application implements w5.b.
        // Otherwise extrasHolder stays null.
        if (getApplication() instanceof w5.b) {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new t5.b(this);
                    }
                }
            }
            t5.b manager = componentManager;
            extrasHolder = manager.c();
            if (extrasHolder.a()) {
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        t5.i_2 holder = this.extrasHolder;
        if (holder != null) {
            // The extras reference is dropped on destroy. The null check covers the case where
            // onCreate skipped setup.
            holder.a = null;
        }
    }
}
