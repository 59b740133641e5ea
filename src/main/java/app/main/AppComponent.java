package app.main;

/**
 * Each provider field wraps a SwitchingProvider whose index selects the case it builds. The
 * indexes do not follow field order; for example, gson is 2 and dataSource is 1.
 */
public final class AppComponent implements ComponentBase, t5.d, t5.j_2, w5.a_2 {
  public final AppComponent self = this;

  public x5.e_2 storeProvider;

  public x5.e_2 gsonProvider;

  public x5.e_2 dataSourceProvider;

  public x5.e_2 loggingInterceptorProvider;

  public x5.e_2 okHttpClientProvider;

  public x5.e_2 retrofitProvider;

  public x5.e_2 apiServiceProvider;

  public x5.e_2 bindingProvider;

  public x5.e_2 fileProvider;

  public x5.e_2 databaseProvider;

  public x5.e_2 zoneRepositoryProvider;

  public x5.e_2 repositoryProvider;

  public x5.e_2 useCaseProvider;

  public final u5.a_2 module;

  public AppComponent(u5.a_2 module) {
    this.module = module;
    // SwitchingProvider reads these fields only inside get(), so the assignment order is safe as
    // long as no get() runs before the constructor finishes.
    storeProvider = x5.a_2.c(new SwitchingProvider(self, 0));
    gsonProvider = x5.a_2.c(new SwitchingProvider(self, 2));
    dataSourceProvider = x5.a_2.c(new SwitchingProvider(self, 1));
    loggingInterceptorProvider = x5.a_2.c(new SwitchingProvider(self, 6));
    okHttpClientProvider = x5.a_2.c(new SwitchingProvider(self, 5));
    retrofitProvider = x5.a_2.c(new SwitchingProvider(self, 4));
    // apiServiceProvider is read by cases 9, 11 and 12, which all share it.
    apiServiceProvider = x5.a_2.c(new SwitchingProvider(self, 3));
    bindingProvider = x5.a_2.c(new SwitchingProvider(self, 7));
    fileProvider = x5.a_2.c(new SwitchingProvider(self, 8));
    databaseProvider = x5.a_2.c(new SwitchingProvider(self, 10));
    zoneRepositoryProvider = x5.a_2.c(new SwitchingProvider(self, 9));
    repositoryProvider = x5.a_2.c(new SwitchingProvider(self, 11));
    useCaseProvider = x5.a_2.c(new SwitchingProvider(self, 12));
  }
}
