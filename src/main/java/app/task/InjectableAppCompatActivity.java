/*
 * AppCompatActivity base with the same component setup: a context-available listener registered at
 * construction, an ActivityComponentManager created lazily and shared by generatedComponent and
 * onCreate, and a SavedStateHandleHolder kept during onCreate and cleared in onDestroy. A call to
 * generatedComponent before onCreate still yields a component, because creating the manager does
 * not depend on onCreate having run.
 */
package app.task;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;




/**
 * AppCompatActivity variant of the same lazy ActivityComponentManager setup and injecting view model
 * factory.
 */
public abstract class InjectableAppCompatActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder componentManager;
    /**
     * Used with the lock below for double-checked creation: the first null check skips locking
     * once the manager exists, and the second stops two threads from each building one.
     */
    public volatile ActivityComponentManager componentCache;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The listener fires once a context is available, during super.onCreate. Kind 1 (SelectTableActivity) selects the
     * behaviour inside ActivityContextInjector.
     */
    public InjectableAppCompatActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (this.lock) {
                if (componentCache == null) {
                    this.componentCache = new ActivityComponentManager(this);
                }
            }
        }
        // Each call delegates to the one cached manager, so repeated calls reach the same manager
        // instance.
        return componentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that the returned factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Wiring runs only when the Application is a GeneratedComponentManager. Otherwise
        // componentManager stays null and onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentCache == null) {
                synchronized (this.lock) {
                    if (componentCache == null) {
                        this.componentCache = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder extrasHolder = componentCache.getSavedStateHandleHolder();
            this.componentManager = extrasHolder;
            // Only an invalid holder receives the default view model creation extras, and a valid
            // holder is left unchanged.
            if (extrasHolder.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = componentManager;
        if (extrasHolder != null) {
            // Runs after super.onDestroy, so the holder is cleared only once the superclass
            // teardown has finished.
            extrasHolder.clear();
        }
    }
}
