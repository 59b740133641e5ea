/*
 * Base activity for Hilt injection that lazily builds one ActivityComponentManager per instance,
 * from whichever of generatedComponent or onCreate reaches it first. It exposes that manager's
 * component and routes the default ViewModel factory through Hilt. In onCreate it binds the
 * manager's SavedStateHandleHolder, filling in creation extras when the holder is invalid, and
 * onDestroy clears that holder.
 */
package app.voice;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.task.ActivityContextInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltComponentActivityV2 extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Written only inside the lock and marked volatile, so a thread that sees it non-null also
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedComponent;
    public boolean injected = false;
    /**
     * Guards both creation sites so that generatedComponent and onCreate share one manager.
     */
    public final Object componentManagerLock = new Object();

    public HiltComponentActivityV2() {
        // Registers a context-available listener. ComponentActivity fires these listeners during
        // its onCreate, so this one runs inside super.onCreate, before the rest of this class's
        // onCreate.
        addOnContextAvailableListener(new ActivityContextInjector(this, 21));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field and the lock ensure the ActivityComponentManager is created once, whichever
        // of this method or onCreate reaches it first.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through Hilt's activity factory,
        // which receives the framework default as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a GeneratedComponentManager application, no extras holder is kept and savedComponent
        // remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // The holder is fetched only after the manager is guaranteed to exist. It is kept in
            // savedComponent so that onDestroy can reach it.
            SavedStateHandleHolder extrasHolder = this.componentManager.getSavedStateHandleHolder();
            this.savedComponent = extrasHolder;
            // Extras are set only when the holder reports itself invalid, so a valid holder keeps
            // its existing extras.
            if (extrasHolder.isInvalid()) {
                this.savedComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // savedComponent is null when the application is not a GeneratedComponentManager, and the
        // clear is skipped in that case.
        SavedStateHandleHolder extrasHolder = this.savedComponent;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
