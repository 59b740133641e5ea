package app.task;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

/**
 * Injectable base that matches the others; its context-available listener is ActivityInjector with
 * 6.
 */
public abstract class InjectableActivityThree extends ComponentActivity implements w5.b {
    public final Object componentLock = new Object();
    public volatile t5.b componentManager;
    public t5.i_2 lifecycleComponent;
    public boolean injected = false;
    
    @Override
    public final Object a() {
        // Double-checked locking on componentLock with a volatile field, so a() and onCreate share
        // one t5.b.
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
    
    public InjectableActivityThree() {
        super();
        // Added in the constructor so it is registered before the context becomes available in
        // onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Application application = getApplication();
        boolean shouldInject = application instanceof w5.b;
        
        // Skipped when the application does not implement w5.b; lifecycleComponent then stays
        // null.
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
        // The null check covers the skipped setup; clearing drops the creation extras once
        // destroyed.
        if (lifecycleComponent != null) {
            lifecycleComponent.a = null;
        }
    }
}
