package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManagerOwner;

import factories.ViewModelFactories;

import app.main.ActivityInjector;

import managers.ComponentManager;
import managers.ExtrasHolder;

/**
 * 通过注入获得依赖的 Activity 基类
 */
public abstract class InjectableComponentActivity extends ComponentActivity implements ComponentManagerOwner {
  public ExtrasHolder savedStateHolder;

  /**
   * Volatile together with componentLock lets the double-checked creation hand a fully built
   * manager to any thread.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableComponentActivity() {
    // Injection runs when the context becomes available, which happens during onCreate.
    addOnContextAvailableListener(new ActivityInjector(this, 22));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    // Creates the manager on first use, so this works even before onCreate has run.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 应用支持注入时，为 ViewModel 准备创建参数
    if (getApplication() instanceof ComponentManagerOwner) {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new ComponentManager(this);
          }
        }
      }
      savedStateHolder = componentManager.getExtrasHolder();
      // Creation extras are stored only when the holder reports ready. Otherwise they are left
      // untouched.
      if (savedStateHolder.isReady()) {
        savedStateHolder.creationExtras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    if (savedStateHolder != null) {
      // Cleared after destruction so the holder no longer keeps this activity's extras. Skipped
      // when onCreate never set a holder.
      savedStateHolder.creationExtras = null;
    }
  }
}
