/*
 * Abstract ComponentActivity base that connects an activity to Hilt. Its constructor registers an
 * ActivityInjector as a context-available listener. A lazily created ActivityComponentManager
 * serves both generatedComponent() and onCreate, and view models come from a factory wrapped by
 * DefaultViewModelFactories. Between onCreate and onDestroy the activity holds the manager's
 * SavedStateHandleHolder, which carries the creation extras used to build view models.
 */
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

public abstract class InjectableActivityThree extends ComponentActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder lifecycleComponent;
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock with a volatile field, so generatedComponent() and onCreate share
        // one ActivityComponentManager.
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
        // The returned factory builds Hilt view models through the activity component and
        // delegates every other class to the platform default passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public InjectableActivityThree() {
        super();
        // ActivityInjector runs when the context becomes available during super.onCreate, before
        // the body of onCreate continues.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Application application = getApplication();
        boolean shouldInject = application instanceof GeneratedComponentManager;
        
        // Skipped when the application does not implement GeneratedComponentManager; lifecycleComponent then stays
        // null.
        if (shouldInject) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            lifecycleComponent = componentManager.getSavedStateHandleHolder();
            // The extras are set only on an invalid holder, for example on a first creation. A
            // holder that is still valid keeps the extras it already carries.
            if (lifecycleComponent.isInvalid()) {
                lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against a holder that was never assigned. Clearing it ends its hold on the
        // creation extras when the activity is destroyed.
        if (lifecycleComponent != null) {
            lifecycleComponent.clear();
        }
    }
}
