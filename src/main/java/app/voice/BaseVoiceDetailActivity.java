package app.voice;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.task.ActivityContextInjector;

/**
 * Detail activity base that creates its component manager lazily. It keeps creation extras in the
 * holder until the activity is destroyed.
 */
public abstract class BaseVoiceDetailActivity extends ComponentActivity implements w5.b {
    public volatile t5.b componentManager;
    public t5.i_2 componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseVoiceDetailActivity() {
        // Registered in the constructor, so it fires once a context exists, before onCreate.
        addOnContextAvailableListener(new ActivityContextInjector(this, 19));
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile field publishes the single manager to all threads.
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
        // Holder setup happens only when the application implements w5.b. Otherwise
        // componentHolder remains null.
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
    public void onDestroy() {
        super.onDestroy();
        t5.i_2 componentHolder = this.componentHolder;
        if (componentHolder != null) {
            // Clearing the extras on destroy stops the holder from keeping them past this
            // activity.
            componentHolder.a = null;
        }
    }
}
