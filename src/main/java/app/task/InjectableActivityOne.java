package app.task;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

/**
 * Base activity that builds its component manager lazily. It passes the activity's view-model
 * factory through s5.b, and keeps view-model creation extras only between onCreate and onDestroy.
 */
public abstract class InjectableActivityOne extends ComponentActivity implements w5.b {
    public final Object componentLock = new Object();
    public volatile t5.b componentManager;
    public t5.i_2 lifecycleComponent;
    public boolean injected = false;
    
    @Override
    public final Object a() {
        // Double-checked creation: the volatile field and componentLock make every caller, on any
        // thread, get the same single t5.b instance.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        boolean shouldInject = application instanceof w5.b;
        
        // When the application does not implement w5.b, no lifecycle component is stored, and
        // onDestroy's null check then skips clearing.
        if (shouldInject) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new t5.b(this);
                    }
                }
            }
            lifecycleComponent = componentManager.c();
            if (lifecycleComponent.a()) {
                lifecycleComponent.a = getDefaultViewModelCreationExtras();
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (lifecycleComponent != null) {
            // Clears the stored creation extras so they are not held after destroy.
            lifecycleComponent.a = null;
        }
    }
}
