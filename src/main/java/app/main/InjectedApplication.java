/*
 * Creates the app-wide component on first request and copies six services from its providers into
 * MyApp's fields, before Application.onCreate runs.
 */
package app.main;

import android.app.Application;

import app.download.HotelApiService;
import app.download.NetworkHolder;
import app.mqtt.MqttConnectionManager;
import app.mqtt.SessionHandler;
import app.ui.ForegroundObserver;

import com.drataza.phone.MyApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import okhttp3.OkHttpClient;

// Application base that owns the app-wide component and injects the application's fields once.
public abstract class InjectedApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs only when the manager first builds its component, so the AppComponent is
   * created on the first generatedComponent() call, normally the one in onCreate.
   */
  public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentHolder.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // The component must be both a ComponentBase and an AppComponent, and this object must be a
      // MyApp; otherwise onCreate throws ClassCastException.
      ComponentBase appComponent = (ComponentBase) generatedComponent();
      MyApp myApp = (MyApp) this;
      myApp.mqttManager = (MqttConnectionManager) ((AppComponent) appComponent).storeProvider.get();
      myApp.forceLogoutHandler = (SessionHandler) ((AppComponent) appComponent).dataSourceProvider.get();
      myApp.cacheManager = (NetworkHolder) ((AppComponent) appComponent).fileProvider.get();
      myApp.okHttpClient = (OkHttpClient) ((AppComponent) appComponent).okHttpClientProvider.get();
      myApp.appLifecycleObserver = (ForegroundObserver) ((AppComponent) appComponent).bindingProvider.get();
      myApp.apiService = (HotelApiService) ((AppComponent) appComponent).apiServiceProvider.get();
    }
    // Called after injection, so by the time a subclass's onCreate continues past its super call,
    // all six fields are already set.
    super.onCreate();
  }
}
