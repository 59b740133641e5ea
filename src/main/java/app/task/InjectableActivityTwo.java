/*
 * Abstract ComponentActivity base for Hilt injection, using ActivityContextInjector mode 0 as its
 * context-available listener. Component creation is lazy and shared: generatedComponent() and
 * onCreate both use the same ActivityComponentManager. The view-model factory is wrapped by
 * DefaultViewModelFactories. onCreate takes the manager's SavedStateHandleHolder and supplies its
 * creation extras when needed, and onDestroy clears the holder so the extras live only as long as
 * the activity.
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

public abstract class InjectableActivityTwo extends ComponentActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder lifecycleComponent;
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock: two threads racing here still end up sharing one ActivityComponentManager, created
        // once.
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
        // Hilt's activity factory sits in front of the platform factory: Hilt view models go to
        // the component, and any other class falls through to the default passed here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public InjectableActivityTwo() {
        super();
        // The listener runs when the context becomes available inside super.onCreate, so its
        // effects exist before any code after that call.
        addOnContextAvailableListener(new ActivityContextInjector(this, 0));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Application application = getApplication();
        boolean shouldInject = application instanceof GeneratedComponentManager;
        
        // Setup runs only if the application implements GeneratedComponentManager<Object>; otherwise lifecycleComponent stays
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
            // Only an invalid holder gets extras from getDefaultViewModelCreationExtras. A valid
            // one already has extras, and they are left as they are.
            if (lifecycleComponent.isInvalid()) {
                lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder at destruction so the extras it stores are released with the activity.
        if (lifecycleComponent != null) {
            lifecycleComponent.clear();
        }
    }
}
