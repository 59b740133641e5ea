/*
 * Base activity for the voice detail screen with the same Hilt wiring. The constructor registers
 * an ActivityContextInjector, and generatedComponent builds one ActivityComponentManager on first
 * use. View models come from Hilt's factory. The SavedStateHandleHolder is prepared in onCreate
 * and cleared in onDestroy.
 */
package app.voice;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.task.ActivityContextInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseVoiceDetailActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so the double-checked creation below publishes a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseVoiceDetailActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 19));
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock for speed; the repeated check under lock guarantees at most
        // one manager is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used, and the platform default is given to it as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup happens only when the application implements GeneratedComponentManager<Object>. Otherwise
        // componentHolder remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            componentHolder = componentManager.getSavedStateHandleHolder();
            // The holder receives the default creation extras only while it is invalid.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unlike the sibling base class, this onDestroy is overridable. An override must still
        // call super, or the holder is never cleared.
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.componentHolder;
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
