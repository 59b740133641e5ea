package app.task;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injectable base that matches the others; its context-available listener is
 * ActivityContextInjector with 1.
 */
public abstract class InjectableActivityFour extends ComponentActivity implements w5.b {
    public final Object componentLock = new Object();
    public volatile t5.b componentManager;
    public t5.i_2 lifecycleComponent;
    public boolean injected = false;
    
    @Override
    public final Object a() {
        // Volatile field plus lock: concurrent callers of a() and onCreate get the same t5.b,
        // built once.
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
    
    public InjectableActivityFour() {
        super();
        // Registered in the constructor, ahead of the context becoming available.
        addOnContextAvailableListener(new ActivityContextInjector(this, 1));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Application application = getApplication();
        boolean shouldInject = application instanceof w5.b;
        
        // Setup happens only if the application implements w5.b; otherwise no lifecycle component
        // is kept.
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
        // Guarded for the case where onCreate skipped setup; clearing releases the extras
        // reference.
        if (lifecycleComponent != null) {
            lifecycleComponent.a = null;
        }
    }
}
