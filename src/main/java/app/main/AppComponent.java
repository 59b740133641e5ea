/*
 * Holds the application-wide singletons. Each provider field wraps a SwitchingProvider in
 * DoubleCheck, so the object for its index is built on the first get() and that same instance is
 * returned afterwards. SwitchingProvider fetches its dependencies through these fields when get()
 * runs, so every field must be assigned before any get() call. The two builder methods hand out
 * builders for child components bound to this instance.
 */
package app.main;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppComponent implements ComponentBase,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Alias of this that the constructor and the builder methods pass on; providers reach the module
   * and the sibling fields through it.
   */
  public final AppComponent self = this;

  /**
   * The SwitchingProvider index decides what each field returns: storeProvider (index 0) yields
   * the MqttConnectionManager and loggingInterceptorProvider (index 6) the TokenInterceptor.
   */
  public Provider<Object> storeProvider;

  public Provider<Object> gsonProvider;

  public Provider<Object> dataSourceProvider;

  public Provider<Object> loggingInterceptorProvider;

  public Provider<Object> okHttpClientProvider;

  public Provider<Object> retrofitProvider;

  public Provider<Object> apiServiceProvider;

  public Provider<Object> bindingProvider;

  public Provider<Object> fileProvider;

  public Provider<Object> databaseProvider;

  public Provider<Object> zoneRepositoryProvider;

  public Provider<Object> repositoryProvider;

  public Provider<Object> useCaseProvider;

  /**
   * Source of the application Context for the providers at indices 0, 8 and 10.
   */
  public final ApplicationContextModule module;

  public AppComponent(ApplicationContextModule module) {
    this.module = module;
    storeProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
    gsonProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
    // Assignment order differs from index order: dataSourceProvider is index 1 but is set third.
    // No get() runs during construction, so this order does not change which objects are built.
    dataSourceProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
    loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(self, 6));
    okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(self, 5));
    retrofitProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
    apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 3));
    bindingProvider = DoubleCheck.provider(new SwitchingProvider(self, 7));
    fileProvider = DoubleCheck.provider(new SwitchingProvider(self, 8));
    databaseProvider = DoubleCheck.provider(new SwitchingProvider(self, 10));
    zoneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 9));
    repositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 11));
    useCaseProvider = DoubleCheck.provider(new SwitchingProvider(self, 12));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // The retained child builder receives this component, so what it builds can draw on these
    // singletons.
    return new ComponentScope.Builder(self);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentImpl.Builder(self);
  }
}
