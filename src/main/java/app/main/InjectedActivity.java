package app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectedActivity extends AppCompatActivity implements w5.b {
  public t5.i_2 stateHolder;
  /**
   * Volatile so the unlocked first check in a() and onCreate sees a fully built manager.
   */
  public volatile t5.b componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectedActivity() {
    super();
    // Index 0 selects the MainActivity branch, so every instance of this class must be a
    // MainActivity or injection fails with ClassCastException.
    addOnContextAvailableListener(new ActivityInjector(this, 0));
  }

  @Override
  public final Object a() {
    // Double-checked locking: the component manager is created once, on first use.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new t5.b(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return s5.b.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The state holder is only set up when the application itself implements w5.b. Otherwise
    // stateHolder stays null, which onDestroy tolerates.
    if (getApplication() instanceof w5.b) {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new t5.b(this);
          }
        }
      }
      stateHolder = componentManager.c();

      if (stateHolder.a()) {
        stateHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (stateHolder != null) {
      // Drops the creation extras so the holder does not keep them once the activity is destroyed.
      stateHolder.a = null;
    }
  }
}
