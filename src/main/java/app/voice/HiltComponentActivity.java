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
 * Base activity that owns one ComponentManager per instance and routes the default ViewModel
 * factory through ViewModelFactories.
 */
public abstract class HiltComponentActivity extends ComponentActivity implements ComponentManagerOwner {
    public volatile ComponentManager componentManager;
    public ExtrasHolder savedComponent;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public HiltComponentActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 20));
    }

    @Override // app.generated.ComponentManagerOwner
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field and the lock ensure only one
        // ComponentManager is built, even if several threads call this first.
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
        // The extras holder is set up only when the application is a ComponentManagerOwner.
        // Otherwise savedComponent stays null.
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
            // Creation extras are stored only when the holder asks for them.
            if (extrasHolder.needsExtras()) {
                this.savedComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The reference to the extras is dropped on destroy. The null check covers activities
        // whose onCreate skipped the setup.
        ExtrasHolder extrasHolder = this.savedComponent;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
