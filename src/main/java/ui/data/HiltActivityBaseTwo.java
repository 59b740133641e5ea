package ui.data;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import s5.ViewModelFactories;

import t5.ComponentManager;
import t5.ExtrasHolder;

import app.task.ActivityContextInjector;

import w5.ComponentManagerOwner;

/**
 * Base for injected activities: lazily creates one ComponentManager and ties its view model extras
 * to the activity lifecycle.
 */
public abstract class HiltActivityBaseTwo extends ComponentActivity implements ComponentManagerOwner {

	public ExtrasHolder componentManager;
	public boolean injected = false;
	public volatile ComponentManager generatedComponent;
	public final Object componentLock = new Object();

	public HiltActivityBaseTwo() {
		// Registered in the constructor so the injector runs as soon as a context is available.
		addOnContextAvailableListener(new ActivityContextInjector(this, 14));
	}

	@Override
	public final Object getGeneratedComponent() {
		// Double-checked locking; the volatile field makes the created manager visible to other
		// threads once it is set.
		if (generatedComponent == null) {
			synchronized (componentLock) {
				if (generatedComponent == null) {
					generatedComponent = new ComponentManager(this);
				}
			}
		}
		return generatedComponent.getComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory, which is passed along to ViewModelFactories.
		return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate( Bundle bundle) {
		super.onCreate(bundle);
		// Extras are wired only when the application is a ComponentManagerOwner.
		if (getApplication() instanceof ComponentManagerOwner) {
			if (generatedComponent == null ) {
				synchronized (componentLock) {
					if(generatedComponent==null) generatedComponent = new ComponentManager(this);
				}
			}
			componentManager = generatedComponent.getExtrasHolder();
			if (componentManager.isReady()) {
				componentManager.extras = getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (componentManager != null) {
			// Cleared on destroy so the holder keeps no extras from a finished activity.
			componentManager.extras = null;
		}
	}

}
