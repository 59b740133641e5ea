package app.voice;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.task.ActivityContextInjector;

/**
 * Activity base that creates its component manager lazily. It hands view model creation extras to
 * the holder for the activity's lifetime.
 */
public abstract class BaseVoiceActivity extends ComponentActivity implements w5.b {
    public volatile t5.b componentManager;
    public t5.i_2 componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseVoiceActivity() {
        // Registered in the constructor, so it fires once a context is available, before onCreate
        // runs.
        addOnContextAvailableListener(new ActivityContextInjector(this, 18));
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile field makes the single created manager visible to
        // every thread.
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
        // The holder is set up only when the application also implements w5.b. Otherwise
        // componentHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof w5.b) {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new t5.b(this);
                    }
                }
            }
            componentHolder = componentManager.c();
            if (componentHolder.a()) {
                componentHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        t5.i_2 componentHolder = this.componentHolder;
        if (componentHolder != null) {
            // Dropping the extras here keeps them from outliving the activity.
            componentHolder.a = null;
        }
    }
}
