package app.main;

import android.app.Application;

import app.download.HotelApiService;
import app.download.NetworkHolder;
import app.imagecache.TypedHolder;
import app.mqtt.MqttConnectionManager;
import app.mqtt.SessionHandler;
import app.ui.ForegroundObserver;

import com.drataza.phone.MyApp;

import i7.g0_2;

// Application base that owns the app-wide component and injects the application's fields once.
public abstract class InjectedApplication extends Application implements w5.b {
  public final t5.h_2 componentHolder = new t5.h_2(new TypedHolder(this, 10));
  public boolean injected = false;

  @Override
  public final Object a() {
    return componentHolder.a();
  }

  @Override
  public void onCreate() {
    // Fields are assigned before Application.onCreate runs. The flag makes a second call skip
    // re-reading the providers.
    if (!injected) {
      injected = true;
      // All six fields come from the one component held by componentHolder.
      ComponentBase appComponent = (ComponentBase) a();
      MyApp myApp = (MyApp) this;
      myApp.mqttManager = (MqttConnectionManager) ((AppComponent) appComponent).storeProvider.get();
      myApp.forceLogoutHandler = (SessionHandler) ((AppComponent) appComponent).dataSourceProvider.get();
      myApp.cacheManager = (NetworkHolder) ((AppComponent) appComponent).fileProvider.get();
      myApp.okHttpClient = (g0_2) ((AppComponent) appComponent).okHttpClientProvider.get();
      myApp.appLifecycleObserver = (ForegroundObserver) ((AppComponent) appComponent).bindingProvider.get();
      myApp.apiService = (HotelApiService) ((AppComponent) appComponent).apiServiceProvider.get();
    }
    super.onCreate();
  }
}
