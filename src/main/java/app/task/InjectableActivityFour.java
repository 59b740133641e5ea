/*
 * Abstract ComponentActivity base that sets up Hilt for its subclasses. Its constructor registers
 * a context-available listener. One ActivityComponentManager is built lazily and shared by
 * generatedComponent() and onCreate, and the default view-model factory is routed through
 * DefaultViewModelFactories. onCreate binds a SavedStateHandleHolder from the manager and
 * onDestroy clears it, so view-model creation extras are held only between those two callbacks.
 */
package app.task;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivityFour extends ComponentActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder lifecycleComponent;
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock: concurrent callers of generatedComponent() and onCreate get the same ActivityComponentManager,
        // built once.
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
        // Wraps the platform factory in Hilt's activity factory, which creates Hilt view models
        // through the component and hands other classes to the wrapped default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public InjectableActivityFour() {
        super();
        // The listener fires when the activity's context becomes available, which happens inside
        // super.onCreate, so its work is done before the rest of onCreate runs.
        addOnContextAvailableListener(new ActivityContextInjector(this, 1));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Application application = getApplication();
        boolean shouldInject = application instanceof GeneratedComponentManager;
        
        // Setup happens only if the application implements GeneratedComponentManager<Object>; otherwise no lifecycle component
        // is kept.
        if (shouldInject) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            lifecycleComponent = componentManager.getSavedStateHandleHolder();
            // An invalid holder has no extras yet. Filling it from
            // getDefaultViewModelCreationExtras lets SavedStateHandle-backed view models be
            // created, while a valid holder keeps the extras it already has.
            if (lifecycleComponent.isInvalid()) {
                lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing at destruction drops the stored extras so they do not outlive this activity.
        if (lifecycleComponent != null) {
            lifecycleComponent.clear();
        }
    }
}
