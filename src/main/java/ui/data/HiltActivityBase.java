/*
 * Hooks Hilt into the activity. The constructor registers an ActivityContextInjector to run when
 * the context becomes available, and generatedComponent builds the component manager on first use.
 * The default view model factory is wrapped by Hilt, and onCreate and onDestroy set and clear the
 * saved-state holder.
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


/**
 * Base for injected activities: lazily creates one ActivityComponentManager and ties its view model extras
 * to the activity lifecycle.
 */
public abstract class HiltActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {

	public SavedStateHandleHolder componentManager;
	public boolean injected = false;
	/**
	 * Volatile, so threads that read it without the lock see a manager that is fully built.
	 */
	public volatile ActivityComponentManager generatedComponent;
	public final Object componentLock = new Object();

	public HiltActivityBase() {
		addOnContextAvailableListener(new ActivityContextInjector(this, 13));
	}

	@Override
	public final Object generatedComponent() {
		if (generatedComponent == null) {
			// The second null check under the lock stops two threads that both saw null from
			// creating two managers.
			synchronized (componentLock) {
				if (generatedComponent == null) {
					generatedComponent = new ActivityComponentManager(this);
				}
			}
		}
		return generatedComponent.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's activity factory wraps the factory that ComponentActivity supplies.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate( Bundle bundle) {
		super.onCreate(bundle);
		// Extras are wired only when the application is a GeneratedComponentManager.
		if (getApplication() instanceof GeneratedComponentManager) {
			if (generatedComponent == null ) {
				synchronized (componentLock) {
					if(generatedComponent==null) generatedComponent = new ActivityComponentManager(this);
				}
			}
			componentManager = generatedComponent.getSavedStateHandleHolder();
			// Extras are set only when isInvalid reports true, using the activity's default
			// creation extras.
			if (componentManager.isInvalid()) {
				componentManager.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// componentManager stays null when the application check in onCreate failed, hence the
		// guard.
		if (componentManager != null) {
			componentManager.clear();
		}
	}

}
