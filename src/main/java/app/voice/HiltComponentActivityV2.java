package app.voice;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentManager;
import app.component.ExtrasHolder;
import app.factory.ViewModelFactories;
import app.generated.ComponentManagerOwner;
import app.task.ActivityContextInjector;

/**
 * Same component setup as HiltComponentActivity, but built with a different injector variant.
 * onDestroy is not final here, so subclasses may extend it.
 */
public abstract class HiltComponentActivityV2 extends ComponentActivity implements ComponentManagerOwner {
    public volatile ComponentManager componentManager;
    public ExtrasHolder savedComponent;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public HiltComponentActivityV2() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 21));
    }

    @Override // app.generated.ComponentManagerOwner
    public final Object generatedComponent() {
        // The volatile field and the lock ensure the ComponentManager is created once, whichever
        // of this method or onCreate reaches it first.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a ComponentManagerOwner application, no extras holder is kept and savedComponent
        // remains null.
        if (getApplication() instanceof ComponentManagerOwner) {
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ComponentManager(this);
                    }
                }
            }
            ExtrasHolder extrasHolder = this.componentManager.getExtrasHolder();
            this.savedComponent = extrasHolder;
            // Default creation extras are attached only when the holder reports it needs them.
            if (extrasHolder.needsExtras()) {
                this.savedComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // The extras are cleared here. An override must call super so this still runs.
        ExtrasHolder extrasHolder = this.savedComponent;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
