package app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public SavedStateHandleHolder stateHolder;
  /**
   * Volatile so the unlocked first check in generatedComponent() and onCreate sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectedActivity() {
    super();
    // Index 0 selects the MainActivity branch, so every instance of this class must be a
    // MainActivity or injection fails with ClassCastException.
    addOnContextAvailableListener(new ActivityInjector(this, 0));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the component manager is created once, on first use.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The state holder is only set up when the application itself implements GeneratedComponentManager<Object>. Otherwise
    // stateHolder stays null, which onDestroy tolerates.
    if (getApplication() instanceof GeneratedComponentManager) {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      stateHolder = componentManager.getSavedStateHandleHolder();

      if (stateHolder.isInvalid()) {
        stateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (stateHolder != null) {
      // Drops the creation extras so the holder does not keep them once the activity is destroyed.
      stateHolder.clear();
    }
  }
}
