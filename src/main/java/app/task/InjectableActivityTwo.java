package app.task;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Same structure as the other injectable bases; only the context-available listener differs, here
 * ActivityContextInjector with 0.
 */
public abstract class InjectableActivityTwo extends ComponentActivity implements w5.b {
    public final Object componentLock = new Object();
    public volatile t5.b componentManager;
    public t5.i_2 lifecycleComponent;
    public boolean injected = false;
    
    @Override
    public final Object a() {
        // Volatile field plus lock: two threads racing here still end up sharing one t5.b, created
        // once.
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
    
    public InjectableActivityTwo() {
        super();
        // Registered before onCreate runs, so the listener fires when the context first becomes
        // available.
        addOnContextAvailableListener(new ActivityContextInjector(this, 0));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Application application = getApplication();
        boolean shouldInject = application instanceof w5.b;
        
        // Setup runs only if the application implements w5.b; otherwise lifecycleComponent stays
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
        if (lifecycleComponent != null) {
            // Null-guarded because onCreate may have skipped setup; clearing drops the extras
            // reference after destroy.
            lifecycleComponent.a = null;
        }
    }
}
