/*
 * Builds one object per call to get(), choosing what to build by the index fixed at construction.
 * Dependencies come from the AppComponent's provider fields, so shared objects are taken from
 * those DoubleCheck-cached providers rather than rebuilt. For example, index 1 takes the
 * MqttConnectionManager from storeProvider and the Gson from gsonProvider. Nothing is cached here,
 * so each call constructs a new object, and single instances come from AppComponent's wrappers.
 * Any index outside 0 to 12 throws AssertionError.
 */
package app.main;

import android.content.Context;

import app.database.home.HomeTableDao;
import app.download.HotelApiService;
import app.download.NetworkHolder;
import app.download.TokenInterceptor;
import app.mqtt.MqttConnectionManager;
import app.mqtt.SessionHandler;
import app.repository.ApiClient;
import app.repository.UserRepository;
import app.repository.ZoneRepository;
import app.ui.ForegroundObserver;

import com.drataza.phone.database.AppDatabase;
import com.drataza.phone.di.StringNullAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SwitchingProvider implements Provider<Object> {
  public final AppComponent component;

  /**
   * Selects the case in get(); valid values are 0 to 12.
   */
  public final int index;

  public SwitchingProvider(AppComponent component, int index) {
    this.component =component;
    this.index =index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0: { // app.mqtt.MqttConnectionManager 
      // The Context comes from the application context module; checkNotNull throws
      // NullPointerException if it is null.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
      Preconditions.checkNotNull(context);
      return new MqttConnectionManager(context);
      }

      case 1: // app.mqtt.SessionHandler 
      // Both dependencies come through cached providers, so this handler shares one
      // MqttConnectionManager with the ForegroundObserver at index 7.
      return new SessionHandler((MqttConnectionManager) component.storeProvider.get(), (Gson) component.gsonProvider.get());

      case 2: { // com.google.gson.Gson 
      // String values handled by this Gson go through StringNullAdapter. The same instance reaches
      // Retrofit's converter and SessionHandler through gsonProvider.
      Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringNullAdapter()).create();
      Preconditions.checkNotNull(gson);
      return gson;
      }

      case 3: { // app.download.HotelApiService 
      Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
      // Retrofit can only proxy interfaces, so a class here fails with IllegalArgumentException
      // before create().
      if (!HotelApiService.class.isInterface()) {
        throw new IllegalArgumentException("API declarations must be interfaces.");
      }
      // Reject generic service interfaces, including inherited ones
      ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
      check.add(HotelApiService.class);
      while (!check.isEmpty()) {
        Class<?> candidate = check.removeFirst();
        // Breadth-first over the hierarchy: if HotelApiService extended a generic Base<T>, the
        // message would name Base and add that it is an interface of HotelApiService.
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
      // The returned service is a dynamic proxy; Retrofit loads each service method on its first
      // call (the builder does not ask for eager validation).
      HotelApiService service = retrofit.create(HotelApiService.class);
      Preconditions.checkNotNull(service);
      return service;
      }

      case 4: { // retrofit2.Retrofit 
      // Retrofit is built on the shared OkHttpClient (index 5) and the shared Gson (index 2).
      OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
      Gson gson = (Gson) component.gsonProvider.get();
      Retrofit.Builder builder = new Retrofit.Builder();
      // The backend host is a setting (system property phone.backend), the code's host by default.
      HttpUrl baseUrl = HttpUrl.get(System.getProperty("phone.backend", "https://backend.example") + "/prod-api2/");
      // A URL ending in a slash has an empty last path segment: "/prod-api2/" gives ["prod-api2",
      // ""], so the check passes. HttpUrl.get above throws IllegalArgumentException if the
      // property's value does not form a valid URL.
      List<String> pathSegments = baseUrl.pathSegments();
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
      }
      builder.baseUrl(baseUrl);
      // A null client or Gson stops the build with a message naming which one is missing.
      Objects.requireNonNull(client, "client == null");
      builder.client(client);
      if (gson == null) {
        throw new NullPointerException("gson == null");
      }
      // Converter order is fixed by Retrofit: its built-in converters first, then the Gson
      // factory, then the platform defaults; call adapters are the platform defaults.
      builder.addConverterFactory(GsonConverterFactory.create(gson));
      return builder.build();
      }

      case 5: { // okhttp3.OkHttpClient 
      // Taken from loggingInterceptorProvider (index 6), so every call through this client shares
      // one TokenInterceptor.
      TokenInterceptor interceptor = (TokenInterceptor) component.loggingInterceptorProvider.get();
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.SECONDS;
      // The three durations are 10, 30 and 30 seconds: connect, read and write.
      builder.connectTimeout(10L, unit);
      builder.readTimeout(30L, unit);
      builder.writeTimeout(30L, unit);
      // Added as an application interceptor, so OkHttp runs it once per call, ahead of retries and
      // redirects.
      builder.addInterceptor(interceptor);
      builder.retryOnConnectionFailure(true);
      return builder.build();
      }

      case 6: // app.download.TokenInterceptor 
      return new TokenInterceptor();

      case 7: // app.ui.ForegroundObserver 
      return new ForegroundObserver((MqttConnectionManager) component.storeProvider.get());

      case 8: { // app.download.NetworkHolder 
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
      Preconditions.checkNotNull(context);
      return new NetworkHolder(context);
      }

      case 9: { // app.repository.ZoneRepository 
      // The DAO comes from the AppDatabase singleton at index 10; a null DAO fails with
      // NullPointerException before the repository is built.
      HotelApiService apiService = (HotelApiService) component.apiServiceProvider.get();
      HomeTableDao dao = ((AppDatabase) component.databaseProvider.get()).getHomeDao();
      Preconditions.checkNotNull(dao);
      return new ZoneRepository(apiService, dao);
      }

      case 10: { // com.drataza.phone.database.AppDatabase 
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
      Preconditions.checkNotNull(context);
      // Reached through databaseProvider's DoubleCheck, so this runs at most once per
      // AppComponent.
      AppDatabase database = AppDatabase.Companion.getInstance(context);
      Preconditions.checkNotNull(database);
      return database;
      }

      case 11: // app.repository.ApiClient 
      // ApiClient and UserRepository (index 12) receive the same Retrofit service instance through
      // apiServiceProvider.
      return new ApiClient((HotelApiService) component.apiServiceProvider.get());

      case 12: // app.repository.UserRepository 
      return new UserRepository((HotelApiService) component.apiServiceProvider.get());

      // Reached for any index other than 0 to 12; the error's message is that index.
      default: throw new AssertionError(index);
    }
  }
}
