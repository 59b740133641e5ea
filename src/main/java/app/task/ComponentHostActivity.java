/*
 * Base activity that joins Hilt's activity component: it creates one ActivityComponentManager on
 * first need, exposes that manager's component through generatedComponent(), and sends default
 * ViewModel creation through Hilt's activity factory. The constructor registers a
 * context-available listener, which ComponentActivity runs at the start of its own onCreate. After
 * super.onCreate returns, this class's onCreate fetches the manager's SavedStateHandleHolder, and
 * onDestroy clears that holder. componentManager is shared by generatedComponent() and onCreate,
 * and componentLock guards its creation.
 */
package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentHostActivity extends ComponentActivity
        implements GeneratedComponentManager<Object> {

    /**
     * Null until first needed. It is volatile so that a thread seeing it non-null also sees the
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Assigned only in onCreate, from the component manager, and cleared in onDestroy.
     */
    public SavedStateHandleHolder viewModelHolder;

    public ComponentHostActivity() {
        // Registered in the constructor so the listener is already in place when ComponentActivity
        // dispatches context availability during onCreate.
        addOnContextAvailableListener(new ActivityContextInjector(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock, made sound by the volatile field: one
        // manager per activity, whichever of generatedComponent() or onCreate asks first.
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
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the listener registered in the constructor has fired
        // before the holder is fetched below.
        super.onCreate(savedInstanceState);

        // Skipped unless the application implements GeneratedComponentManager<Object>; viewModelHolder then stays null, which
        // onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            viewModelHolder = componentManager.getSavedStateHandleHolder();

            // Hand the creation extras to the holder when it asks for them
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps ComponentActivity's own default factory. Hilt's factory creates the ViewModels it
        // knows about and hands every other request to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public boolean injectionDone = false;

}
