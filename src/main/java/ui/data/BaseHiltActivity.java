/*
 * Abstract activity base that connects an activity to a generated dependency component. The
 * constructor registers an injector that runs once the context is available, and
 * generatedComponent lazily builds one ActivityComponentManager per activity instance. The
 * ViewModel factory is wrapped so ViewModels can be supplied through that component. onCreate
 * makes sure the manager exists, takes its SavedStateHandleHolder and primes it with creation
 * extras when needed, and onDestroy clears that holder. generatedComponent and onCreate share the
 * manager under componentLock, so whichever runs first creates it and the other reuses it.
 */
package ui.data;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.task.ActivityContextInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * Volatile so that a manager written inside the synchronized block is seen fully built by
     * threads reading it on the unlocked fast path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so it is already in place when ComponentActivity.onCreate
        // dispatches context-available listeners.
        addOnContextAvailableListener(new ActivityContextInjector(this, 16));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so subclasses cannot bypass the wrapping; ComponentActivity's own default factory
        // is passed in as the base that the returned factory builds on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call goes through the single manager stored above.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first because ComponentActivity dispatches context-available
        // listeners there, so the injector from the constructor has run before the holder is
        // touched.
        super.onCreate(bundle);
        Object application = getApplication();
        // If the application is not a GeneratedComponentManager, extrasHolder stays null, and onDestroy checks for
        // that.
        if (application instanceof GeneratedComponentManager) {
            // This repeats the check from generatedComponent(), so both paths share one manager.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // Kept in a field as well as the local because onDestroy needs the same holder to
            // clear it.
            SavedStateHandleHolder extrasHolderCreateExtrasHolder = this.componentManager.getSavedStateHandleHolder();
            this.extrasHolder = extrasHolderCreateExtrasHolder;
            // Hands the default creation extras to the holder when it needs them.
            if (extrasHolderCreateExtrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
