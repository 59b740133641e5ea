package app.task;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that builds its component manager lazily. It passes the activity's view-model
 * factory through DefaultViewModelFactories, and keeps view-model creation extras only between onCreate and onDestroy.
 */
public abstract class InjectableActivityOne extends ComponentActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder lifecycleComponent;
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and componentLock make every caller, on any
        // thread, get the same single ActivityComponentManager instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public InjectableActivityOne() {
        super();
        // The listener is added in the constructor so it is in place before the context becomes
        // available during onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Application application = getApplication();
        boolean shouldInject = application instanceof GeneratedComponentManager;
        
        // When the application does not implement GeneratedComponentManager, no lifecycle component is stored, and
        // onDestroy's null check then skips clearing.
        if (shouldInject) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            lifecycleComponent = componentManager.getSavedStateHandleHolder();
            if (lifecycleComponent.isInvalid()) {
                lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (lifecycleComponent != null) {
            // Clears the stored creation extras so they are not held after destroy.
            lifecycleComponent.clear();
        }
    }
}
