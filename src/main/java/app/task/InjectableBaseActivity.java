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
 * */
public abstract class InjectableBaseActivity extends ComponentActivity implements ComponentManagerOwner {
  public ExtrasHolder savedStateHolder;

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableBaseActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 23));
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
      if (savedStateHolder.isReady()) {
        savedStateHolder.creationExtras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    if (savedStateHolder != null) {
      savedStateHolder.creationExtras = null;
    }
  }
}
