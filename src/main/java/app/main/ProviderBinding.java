package app.main;


import app.download.HotelApiService;
import app.mqtt.MqttConnectionManager;
import app.operation.OperationRepository;
import app.repository.ApiClient;
import app.repository.SessionRepository;
import app.repository.ZoneRepository;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

/**
 * The view-model component's switching provider: get() builds the binding its index selects, each
 * view model with its constructor arguments from the app component. Index 15 is the holder the
 * table list view model takes (the view-model component wraps it in a single check), so 14 is
 * that view model; the other view models follow in the order of their class names up to 53, then
 * ReportViewModel2 (54) and DeskViewModel (55). The last argument is the kind of provider and is
 * always 1 (a plain switching provider).
 */
public final class ProviderBinding implements dagger.internal.Provider<Object> {
  public final AppComponent appComponent;

  public final ActivityComponent viewModelComponent;

  public final int index;

  public final int kind;

  public ProviderBinding(AppComponent appComponent, ActivityComponent viewModelComponent, int index, int kind) {
    this.appComponent = appComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: // app.badge.BadgeVoiceLogViewModel
        return new app.badge.BadgeVoiceLogViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 1: // app.badge.RecordListViewModel
        return new app.badge.RecordListViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 2: // app.badge.TaskFormViewModel
        return new app.badge.TaskFormViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 3: // app.call.AlertSettingsViewModel
        return new app.call.AlertSettingsViewModel((ApiClient) appComponent.repositoryProvider.get());
      case 4: // app.call.CustomSettingsViewModel
        return new app.call.CustomSettingsViewModel((ApiClient) appComponent.repositoryProvider.get());
      case 5: // app.call.SettingsViewModel
        return new app.call.SettingsViewModel((ApiClient) appComponent.repositoryProvider.get());
      case 6: // app.task.ActionViewModel
        return new app.task.ActionViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 7: // app.task.AppUpdateViewModel
        return new app.task.AppUpdateViewModel((HotelApiService) appComponent.apiServiceProvider.get(), (MqttConnectionManager) appComponent.storeProvider.get());
      case 8: // app.task.ChannelListViewModel
        return new app.task.ChannelListViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 9: // app.task.ChannelListViewModel2
        return new app.task.ChannelListViewModel2((HotelApiService) appComponent.apiServiceProvider.get());
      case 10: // app.task.ChannelViewModel
        return new app.task.ChannelViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 11: // app.task.ChasingDishesViewModel
        return new app.task.ChasingDishesViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 12: // app.task.CheckableListViewModel
        return new app.task.CheckableListViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 13: // app.task.DataViewModel
        return new app.task.DataViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 14: // app.task.TableListViewModel
        return new app.task.TableListViewModel((ZoneRepository) appComponent.zoneRepositoryProvider.get(),
            new SessionRepository((HotelApiService) appComponent.apiServiceProvider.get()),
            new OperationRepository((HotelApiService) appComponent.apiServiceProvider.get()),
            new OperationRepository((HotelApiService) appComponent.apiServiceProvider.get()),
            new OperationRepository((HotelApiService) appComponent.apiServiceProvider.get()),
            new OperationRepository((HotelApiService) appComponent.apiServiceProvider.get()),
            new OperationRepository((HotelApiService) appComponent.apiServiceProvider.get()),
            new OperationRepository((HotelApiService) appComponent.apiServiceProvider.get()),
            new OperationRepository((HotelApiService) appComponent.apiServiceProvider.get()),
            (MqttConnectionManager) appComponent.storeProvider.get(),
            (ComponentHolder) viewModelComponent.provider15.get());
      case 15: // app.main.ComponentHolder (single-check: one holder per view-model component)
        return new ComponentHolder(this);
      case 16: // app.task.DateRangeFilterViewModel
        return new app.task.DateRangeFilterViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 17: // app.task.DishSearchViewModel
        return new app.task.DishSearchViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 18: // app.task.EventStateHolder
        return new app.task.EventStateHolder((HotelApiService) appComponent.apiServiceProvider.get());
      case 19: // app.task.FormViewModel
        return new app.task.FormViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 20: // app.task.ItemListViewModel
        return new app.task.ItemListViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 21: // app.task.ListStateHolder
        return new app.task.ListStateHolder((HotelApiService) appComponent.apiServiceProvider.get());
      case 22: // app.task.ListViewModel
        return new app.task.ListViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 23: // app.task.ListViewModel2
        return new app.task.ListViewModel2((HotelApiService) appComponent.apiServiceProvider.get());
      case 24: // app.task.MealVoiceViewModel
        return new app.task.MealVoiceViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 25: // app.task.PagingViewModel
        return new app.task.PagingViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 26: // app.task.PairStateHolder
        return new app.task.PairStateHolder();
      case 27: // app.task.PatrolStateHolder
        return new app.task.PatrolStateHolder((HotelApiService) appComponent.apiServiceProvider.get());
      case 28: // app.task.ProgressHandler
        return new app.task.ProgressHandler((HotelApiService) appComponent.apiServiceProvider.get());
      case 29: // app.task.RecordingViewModel
        return new app.task.RecordingViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 30: // app.task.ReportFilterViewModel
        return new app.task.ReportFilterViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 31: // app.task.ReportViewModel
        return new app.task.ReportViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 32: // app.task.RepositoryHolder
        return new app.task.RepositoryHolder((HotelApiService) appComponent.apiServiceProvider.get());
      case 33: // app.task.SearchViewModel
        return new app.task.SearchViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 34: // app.task.SearchViewModel3
        return new app.task.SearchViewModel3((HotelApiService) appComponent.apiServiceProvider.get());
      case 35: // app.task.SelectionViewModel
        return new app.task.SelectionViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 36: // app.task.SettingViewModel
        return new app.task.SettingViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 37: // app.task.SharedItemsViewModel
        return new app.task.SharedItemsViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 38: // app.task.SimpleViewModel
        return new app.task.SimpleViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 39: // app.task.SingleListViewModel
        return new app.task.SingleListViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 40: // app.task.SingleStateHolder
        return new app.task.SingleStateHolder((HotelApiService) appComponent.apiServiceProvider.get());
      case 41: // app.task.TextListStateHolder
        return new app.task.TextListStateHolder((HotelApiService) appComponent.apiServiceProvider.get());
      case 42: // app.ui.viewmodel.ConfigViewModel
        return new app.ui.viewmodel.ConfigViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 43: // app.voice.VoiceFeedbackViewModel
        return new app.voice.VoiceFeedbackViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 44: // app.voice.VoiceRankStateViewModel
        return new app.voice.VoiceRankStateViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 45: // app.voice.VoiceRankViewModel
        return new app.voice.VoiceRankViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 46: // app.voice.VoiceViewModel
        return new app.voice.VoiceViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 47: // ui.data.DayViewModel
        return new ui.data.DayViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 48: // ui.data.ListStateHolder
        return new ui.data.ListStateHolder((HotelApiService) appComponent.apiServiceProvider.get());
      case 49: // ui.data.ListViewModel
        return new ui.data.ListViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 50: // ui.data.QueryViewModel
        return new ui.data.QueryViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 51: // ui.data.ReportViewModel
        return new ui.data.ReportViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 52: // ui.data.SelectionViewModel
        return new ui.data.SelectionViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 53: // ui.data.StateViewModel
        return new ui.data.StateViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      case 54: // app.task.ReportViewModel2
        return new app.task.ReportViewModel2((HotelApiService) appComponent.apiServiceProvider.get());
      case 55: // app.task.DeskViewModel
        return new app.task.DeskViewModel((HotelApiService) appComponent.apiServiceProvider.get());
      default: throw new AssertionError(index);
    }
  }

  /**
   * The class names of the view models this component builds, with their indexes. The view-model
   * component also makes binding 56; it has no view model here yet.
   */
  static final String[] KEYS = {
    "app.badge.BadgeVoiceLogViewModel",
    "app.badge.RecordListViewModel",
    "app.badge.TaskFormViewModel",
    "app.call.AlertSettingsViewModel",
    "app.call.CustomSettingsViewModel",
    "app.call.SettingsViewModel",
    "app.task.ActionViewModel",
    "app.task.AppUpdateViewModel",
    "app.task.ChannelListViewModel",
    "app.task.ChannelListViewModel2",
    "app.task.ChannelViewModel",
    "app.task.ChasingDishesViewModel",
    "app.task.CheckableListViewModel",
    "app.task.DataViewModel",
    "app.task.TableListViewModel",
    null,
    "app.task.DateRangeFilterViewModel",
    "app.task.DishSearchViewModel",
    "app.task.EventStateHolder",
    "app.task.FormViewModel",
    "app.task.ItemListViewModel",
    "app.task.ListStateHolder",
    "app.task.ListViewModel",
    "app.task.ListViewModel2",
    "app.task.MealVoiceViewModel",
    "app.task.PagingViewModel",
    "app.task.PairStateHolder",
    "app.task.PatrolStateHolder",
    "app.task.ProgressHandler",
    "app.task.RecordingViewModel",
    "app.task.ReportFilterViewModel",
    "app.task.ReportViewModel",
    "app.task.RepositoryHolder",
    "app.task.SearchViewModel",
    "app.task.SearchViewModel3",
    "app.task.SelectionViewModel",
    "app.task.SettingViewModel",
    "app.task.SharedItemsViewModel",
    "app.task.SimpleViewModel",
    "app.task.SingleListViewModel",
    "app.task.SingleStateHolder",
    "app.task.TextListStateHolder",
    "app.ui.viewmodel.ConfigViewModel",
    "app.voice.VoiceFeedbackViewModel",
    "app.voice.VoiceRankStateViewModel",
    "app.voice.VoiceRankViewModel",
    "app.voice.VoiceViewModel",
    "ui.data.DayViewModel",
    "ui.data.ListStateHolder",
    "ui.data.ListViewModel",
    "ui.data.QueryViewModel",
    "ui.data.ReportViewModel",
    "ui.data.SelectionViewModel",
    "ui.data.StateViewModel",
    "app.task.ReportViewModel2",
    "app.task.DeskViewModel",
  };

  /** The view-model key set that DefaultViewModelFactories' factory checks a class against. */
  static Map<Class<?>, Boolean> keySet() {
    MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(KEYS.length);
    for (String key : KEYS) {
      if (key != null) {
        keys.put(key, Boolean.TRUE);
      }
    }
    return LazyClassKeyMap.of(keys.build());
  }
}
