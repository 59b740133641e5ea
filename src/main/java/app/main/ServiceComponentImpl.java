package app.main;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The service component (ServiceCImpl): one per service instance, built through the app
 * component's serviceComponentBuilder(); the service base reads the app-wide bindings through
 * appComponent.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
  public final AppComponent appComponent;

  public final Service service;

  public ServiceComponentImpl(AppComponent appComponent, Service service) {
    this.appComponent = appComponent;
    this.service = service;
  }

  /** ServiceCBuilder. */
  public static final class Builder implements ServiceComponentBuilder {
    public final AppComponent appComponent;

    public Service service;

    public Builder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Builder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }
}
