/*
 * Base activity that gives its subclasses a lazily built Hilt ActivityComponentManager. The
 * constructor registers an ActivityInjector with index 4, to run once a context exists.
 * generatedComponent creates the manager on first use under componentLock. onCreate, when the
 * Application is a GeneratedComponentManager, fetches the manager's SavedStateHandleHolder and may
 * fill its extras, and onDestroy clears that holder.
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

public abstract class InjectableActivity4 extends ComponentActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock in generatedComponent and onCreate sees a fully built
     * manager from any thread. The second null check inside the lock means at most one manager is
     * created per activity.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean injectionDone = false;
    public SavedStateHandleHolder viewModelExtrasHolder;

    public InjectableActivity4() {
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so view models can be built from
        // this activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application app = getApplication();
        if (app instanceof GeneratedComponentManager) {
            if (generatedComponentManager == null) {
                synchronized (componentLock) {
                    if (generatedComponentManager == null) {
                        generatedComponentManager = new ActivityComponentManager(this);
                    }
                }
            }
            viewModelExtrasHolder = generatedComponentManager.getSavedStateHandleHolder();
            // Extras are filled only when the holder reports itself invalid.
            if (viewModelExtrasHolder.isInvalid()) {
                viewModelExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when the Application is not a GeneratedComponentManager, because
        // onCreate then never assigns it.
        if (viewModelExtrasHolder != null) {
            viewModelExtrasHolder.clear();
        }
    }
}
