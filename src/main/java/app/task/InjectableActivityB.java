/*
 * Serves as the base for Hilt-injected activities. The constructor adds a context-available
 * injector. generatedComponent and onCreate both build the component manager lazily under one
 * lock. onCreate stores the manager's saved-state holder and fills it with the default creation
 * extras, and onDestroy clears it.
 */
package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;




/**
 * Base activity that lazily owns a ActivityComponentManager and keeps view-model creation extras in its
 * holder while it lives.
 */
public abstract class InjectableActivityB extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * This field is volatile so a thread that sees a non-null value from the unlocked check also
     * sees a fully built manager. The lock only guards creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false and is never set in this class.
     */
    public boolean injected = false;

    public InjectableActivityB() {
        // ActivityContextInjector gets this activity and the value 3, and is attached before
        // onCreate can run.
        addOnContextAvailableListener(new ActivityContextInjector(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // If this method is called before onCreate, it creates the manager, and onCreate then
        // reuses that same instance.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's default factory becomes the delegate of the factory Hilt returns for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup runs only for an application that is a GeneratedComponentManager. For any other
        // application, extrasHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder holder = this.componentManager.getSavedStateHandleHolder();
            // The holder is assigned to the field before the validity check, so onDestroy clears
            // it even when its extras were already present.
            this.extrasHolder = holder;
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        // The holder is null when onCreate skipped setup, so the clear is guarded.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
