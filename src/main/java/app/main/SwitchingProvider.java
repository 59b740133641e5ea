package app.main;

import android.content.Context;

import app.database.home.HomeTableDao;
import app.download.HotelApiService;
import app.download.NetworkHolder;
import app.download.TokenInterceptor;
import app.monitor2.Preconditions;
import app.mqtt.MqttConnectionManager;
import app.mqtt.MqttDataSourceImpl;
import app.repository.ApiClient;
import app.repository.UserRepository;
import app.repository.ZoneRepository;
import app.ui.ForegroundObserver;

import com.drataza.phone.database.AppDatabase;
import com.drataza.phone.di.NetworkModule$provideGson$1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Builds one binding per index; get() switches on index, so each index passed in from AppComponent
 * must match a case here. Every call constructs a fresh object, and nothing is cached in this
 * class.
 */
public final class SwitchingProvider implements x5.e_2 {
  public final AppComponent component;

  public final int index;

  public SwitchingProvider(AppComponent component, int index) {
    this.component =component;
    this.index =index;
  }

  @Override
  public final Object get() {
    // Only indexes 0 to 12 are handled; any other value reaches the default and throws
    // AssertionError, so a new binding also needs a case here.
    switch (index) {
      case 0: { // app.mqtt.MqttConnectionManager 
      Context context = component.module.a;
      Preconditions.checkNotNull(context);
      return new MqttConnectionManager(context);
      }

      case 1: // app.mqtt.MqttDataSourceImpl 
      // Reads storeProvider and gsonProvider from the component, so both fields must be assigned
      // before this case is requested.
      return new MqttDataSourceImpl((MqttConnectionManager) component.storeProvider.get(), (Gson) component.gsonProvider.get());

      case 2: { // com.google.gson.Gson 
      // The adapter is registered for String.class, so every String value goes through it rather
      // than Gson's default string handling.
      Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new NetworkModule$provideGson$1()).create();
      Preconditions.checkNotNull(gson);
      return gson;
      }

      case 3: { // app.download.HotelApiService 
      x7.z0_2 retrofit = (x7.z0_2) component.retrofitProvider.get();
      // Proxy.newProxyInstance accepts only interfaces; checking first gives a clear message
      // instead of a reflection error.
      if (!HotelApiService.class.isInterface()) {
        throw new IllegalArgumentException("API declarations must be interfaces.");
      }
      // Reject generic service interfaces, including inherited ones
      ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
      check.add(HotelApiService.class);
      // Breadth-first walk over the interface and all of its super-interfaces. If HotelApiService
      // extended a generic Foo<T>, the message would name Foo and add "which is an interface of"
      // HotelApiService.
      while (!check.isEmpty()) {
        Class<?> candidate = check.removeFirst();
        if (candidate.getTypeParameters().length != 0) {
          StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
          message.append(candidate.getName());
          if (candidate != HotelApiService.class) {
            message.append(" which is an interface of ");
            message.append(HotelApiService.class.getName());
          }
          throw new IllegalArgumentException(message.toString());
        }
        Collections.addAll(check, candidate.getInterfaces());
      }
      // Eagerly load the service methods when requested
      if (retrofit.g) {
        p7.j_2 reflection = x7.r0_2.b;
        for (Method method : HotelApiService.class.getDeclaredMethods()) {
          // Static and synthetic methods, and those the reflection check rejects, are never passed
          // to retrofit.b.
          if (!reflection.D(method) && !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
            retrofit.b(method, HotelApiService.class);
          }
        }
      }
      // The returned service is a dynamic proxy; every call on it goes to an x7.x0_2 built around
      // this retrofit instance.
      HotelApiService service = (HotelApiService) Proxy.newProxyInstance(HotelApiService.class.getClassLoader(),
          new Class[]{HotelApiService.class}, new x7.x0_2(retrofit));
      Preconditions.checkNotNull(service);
      return service;
      }

      case 4: { // retrofit2.Retrofit 
      i7.g0_2 client = (i7.g0_2) component.okHttpClientProvider.get();
      Gson gson = (Gson) component.gsonProvider.get();
      x7.y0_2 builder = new x7.y0_2();
      i7.x_2 urlBuilder = new i7.x_2();
      urlBuilder.c(null, "https://backend.example/prod-api2/");
      i7.y_2 baseUrl = urlBuilder.a();
      List pathSegments = baseUrl.f;
      // The last path segment is empty only when the URL ends in "/". Without the slash, a
      // relative path would replace "prod-api2" instead of being appended after it.
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
      }
      builder.b = baseUrl;
      Objects.requireNonNull(client, "client == null");
      builder.a = client;
      if (gson == null) {
        throw new NullPointerException("gson == null");
      }
      y7.a_2 converterFactory = new y7.a_2(gson);
      ArrayList converterFactories = builder.c;
      converterFactories.add(converterFactory);
      if (builder.b == null) {
        throw new IllegalStateException("Base URL required.");
      }
      i7.d configuredFactory = builder.a;
      i7.d callFactory = configuredFactory == null ? new i7.g0_2() : configuredFactory;
      x7.a_2 callbackExecutor = x7.r0_2.a;
      p7.j_2 builtInFactories = x7.r0_2.c;
      // Call adapter factories from builder.d come first, then the built-in ones for the callback
      // executor.
      ArrayList callAdapterFactories = new ArrayList<>(builder.d);
      List defaultCallAdapterFactories = builtInFactories.v(callbackExecutor);
      callAdapterFactories.addAll(defaultCallAdapterFactories);
      List defaultConverterFactories = builtInFactories.w();
      // Converter order is fixed: x7.g_2(0) first, then the Gson factory, then the defaults. The
      // capacity is exactly the size of those lists plus one.
      ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + defaultConverterFactories.size());
      allConverterFactories.add(new x7.g_2(0));
      allConverterFactories.addAll(converterFactories);
      allConverterFactories.addAll(defaultConverterFactories);
      i7.y_2 url = builder.b;
      // Only unmodifiable views are handed to the new instance.
      List converters = Collections.unmodifiableList(allConverterFactories);
      List adapters = Collections.unmodifiableList(callAdapterFactories);
      defaultCallAdapterFactories.size();
      return new x7.z0_2(callFactory, url, converters, adapters, callbackExecutor);
      }

      case 5: { // okhttp3.OkHttpClient 
      TokenInterceptor interceptor = (TokenInterceptor) component.loggingInterceptorProvider.get();
      i7.f0_2 builder = new i7.f0_2();
      TimeUnit unit = TimeUnit.SECONDS;
      // The three durations are 10, 30 and 30 seconds.
      builder.r = j7.d.b(10L, unit);
      builder.s = j7.d.b(30L, unit);
      builder.t = j7.d.b(30L, unit);
      // The field is named loggingInterceptorProvider but supplies a TokenInterceptor.
      builder.c_2.add(interceptor);
      builder.f = true;
      return new i7.g0_2(builder);
      }

      case 6: // app.download.TokenInterceptor 
      return new TokenInterceptor();

      case 7: // app.ui.ForegroundObserver 
      // Shares storeProvider with case 1, so both receive whatever that provider returns.
      return new ForegroundObserver((MqttConnectionManager) component.storeProvider.get());

      case 8: { // app.download.NetworkHolder 
      Context context = component.module.a;
      Preconditions.checkNotNull(context);
      return new NetworkHolder(context);
      }

      case 9: { // app.repository.ZoneRepository 
      HotelApiService apiService = (HotelApiService) component.apiServiceProvider.get();
      // getHomeDao() must not return null, or checkNotNull throws before the repository is built.
      HomeTableDao dao = ((AppDatabase) component.databaseProvider.get()).getHomeDao();
      Preconditions.checkNotNull(dao);
      return new ZoneRepository(apiService, dao);
      }

      case 10: { // com.drataza.phone.database.AppDatabase 
      Context context = component.module.a;
      Preconditions.checkNotNull(context);
      AppDatabase database = AppDatabase.Companion.getInstance(context);
      Preconditions.checkNotNull(database);
      return database;
      }

      case 11: // app.repository.ApiClient 
      return new ApiClient((HotelApiService) component.apiServiceProvider.get());

      case 12: // app.repository.UserRepository 
      return new UserRepository((HotelApiService) component.apiServiceProvider.get());

      default: throw new AssertionError(index);
    }
  }
}
