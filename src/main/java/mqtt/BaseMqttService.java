package mqtt;

import android.app.Service;

import app.main.ServiceComponentImpl;
import app.mqtt.MqttConnectionManager;

import com.drataza.phone.mqtt.MqttForegroundService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of MqttForegroundService: builds the service component once and, before the
 * service's onCreate runs, sets its MQTT connection manager from the app-wide binding.
 */
public abstract class BaseMqttService extends Service implements GeneratedComponentManager<Object> {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ServiceComponentImpl component = (ServiceComponentImpl) generatedComponent();
      ((MqttForegroundService) this).mqttManager = (MqttConnectionManager) component.appComponent.storeProvider.get();
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
