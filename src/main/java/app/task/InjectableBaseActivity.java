/*
 * Base activity that links itself to Hilt's activity component. The constructor registers an
 * ActivityInjector to run once a context is available. generatedComponent and onCreate share one
 * lazily built ActivityComponentManager, and the default ViewModel factory is wrapped by Hilt's.
 * onCreate fills the saved-state holder's creation extras when the application supports injection,
 * and onDestroy clears that holder.
 */
package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;



import app.main.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


/**
 * 通过注入获得依赖的 Activity 基类
 * */
public abstract class InjectableBaseActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
  public SavedStateHandleHolder savedStateHolder;

  /**
   * Volatile so that the unlocked null check sees a manager fully built by another thread, which
   * the double-checked creation below relies on.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableBaseActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 23));
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and again inside it, so only one manager is created even if
    // several threads arrive at once; onCreate repeats the same pattern.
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
    // Hilt's activity factory gets the default factory as its delegate, so ViewModels keep a
    // fallback path.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 应用支持注入时，为 ViewModel 准备创建参数
    if (getApplication() instanceof GeneratedComponentManager) {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      savedStateHolder = componentManager.getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder is left
      // unchanged.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // The holder stays null when the application is not a GeneratedComponentManager, so it is
    // cleared only if onCreate set it.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
