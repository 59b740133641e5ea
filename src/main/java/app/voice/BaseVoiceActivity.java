/*
 * Base activity that wires Hilt into a ComponentActivity. The constructor registers an
 * ActivityContextInjector that runs once a context is available, and generatedComponent lazily
 * builds a single ActivityComponentManager. The default view-model factory is routed through Hilt.
 * onCreate sets up the manager's SavedStateHandleHolder and onDestroy clears it, so the two
 * bracket that holder's use.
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

public abstract class BaseVoiceActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile is required for the double-checked locking below: a thread that reads a non-null
     * manager also sees it fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseVoiceActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 18));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps the usual path free of locking. The second check inside lock
        // stops two threads from each creating a manager.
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
        // Hilt's activity factory is returned, with the platform factory passed to it as the
        // fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application also implements GeneratedComponentManager<Object>. Otherwise
        // componentHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            componentHolder = componentManager.getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid; a valid holder is left
            // untouched.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // This method is final, so subclasses cannot change the teardown. The holder is cleared
        // only after the superclass has finished destroying.
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.componentHolder;
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
