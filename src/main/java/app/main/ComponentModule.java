package app.main;

import android.app.Activity;

import app.badge.BadgeBindComponent;
import app.badge.BadgeListComponent;
import app.badge.BadgeVoiceLogComponent;
import app.task.ActionCallback;
import app.task.ChasingDishesEntryPoint;
import app.task.ComponentMarker;
import app.task.CuiCaiProfileEntryPoint;
import app.task.CustomReportEntryPoint;
import app.task.CustomReportTimeEntryPoint;
import app.task.DishManagementEntryPoint;
import app.task.DishStateListener;
import app.task.EmptyContract;
import app.task.EmptyListenerContract;
import app.task.ForceUpdateEntryPoint;
import app.task.HastenMealEntryPoint;
import app.task.HotelRecordingEntryPoint;
import app.task.Marker;
import app.task.MarkerInterfaceA;
import app.task.MarkerInterfaceB2;
import app.task.MarkerInterfaceB;
import app.task.MarkerInterfaceC;
import app.task.MarkerInterfaceFour;
import app.task.MarkerInterfaceThree;
import app.task.MarkerInterfaceTwo;
import app.task.Placeholder;
import app.task.PlaceholderMarker;
import app.task.QueryMemberEntryPoint;
import app.task.ReportDishTableOverTimeEntryPoint;
import app.task.ReportListener;
import app.task.ReportMarker;
import app.task.ScreenMarker2;
import app.task.ScreenMarker;
import app.task.SearchDishEntryPoint;
import app.task.Tag;
import app.task.TagMarker;
import app.task.Tagged;
import app.task.TraceHolder;
import app.task.UiEvent2;
import app.task.UiEvent;
import app.task.UiState;
import app.task.VisitScreenContent;
import app.task.WarmLaunchRecord;
import app.voice.VoiceCustomTimeComponent;
import app.voice.VoiceFeedbackListComponent;
import app.voice.VoiceRankListComponent;
import app.voice.VoiceSessionListComponent;
import ui.data.DataModulePagerComponent;
import ui.data.HastenRecordListComponent;
import ui.data.OrderNoDetailComponent;
import ui.data.OverTimeDetailComponent;
import ui.data.UiMarker;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The activity component (ActivityCImpl): one per activity instance. It is the entry point every
 * injector case casts to (ActivityInjector, ActivityContextInjector), reads the app-wide bindings
 * through appComponent, and gives DefaultViewModelFactories the factory that builds the view
 * models of ProviderBinding.
 */
public final class ComponentModule implements dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent,
    ItemIndexer,
    ChasingDishesEntryPoint,
    CuiCaiProfileEntryPoint,
    CustomReportEntryPoint,
    CustomReportTimeEntryPoint,
    DishManagementEntryPoint,
    ForceUpdateEntryPoint,
    HastenMealEntryPoint,
    VisitScreenContent,
    HotelRecordingEntryPoint,
    TraceHolder,
    ActionCallback,
    ScreenMarker,
    MarkerInterfaceTwo,
    MarkerInterfaceA,
    TagMarker,
    MarkerInterfaceThree,
    MarkerInterfaceC,
    MarkerInterfaceFour,
    UiState,
    PlaceholderMarker,
    QueryMemberEntryPoint,
    DishStateListener,
    EmptyListenerContract,
    ReportListener,
    ReportDishTableOverTimeEntryPoint,
    WarmLaunchRecord,
    UiEvent2,
    SearchDishEntryPoint,
    UiEvent,
    Marker,
    ReportMarker,
    MarkerInterfaceB,
    ComponentMarker,
    Tag,
    MarkerInterfaceB2,
    Tagged,
    EmptyContract,
    Placeholder,
    ScreenMarker2,
    BadgeBindComponent,
    BadgeListComponent,
    BadgeVoiceLogComponent,
    DataModulePagerComponent,
    HastenRecordListComponent,
    OrderNoDetailComponent,
    OverTimeDetailComponent,
    UiMarker,
    VoiceCustomTimeComponent,
    VoiceFeedbackListComponent,
    VoiceRankListComponent,
    VoiceSessionListComponent {
  public final AppComponent appComponent;

  public final ComponentScope scope;

  public final Activity activity;

  /** MainActivity's dialog state, one per activity. */
  public final Provider<Object> dialogStateProvider;

  public ComponentModule(AppComponent appComponent, ComponentScope scope, Activity activity) {
    this.appComponent = appComponent;
    this.scope = scope;
    this.activity = activity;
    this.dialogStateProvider = DoubleCheck.provider(new Provider<Object>() {
      @Override
      public Object get() {
        return new ColorPalette();
      }
    });
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        ProviderBinding.keySet(), scope.viewModelComponentBuilder());
  }

  /** ActivityCBuilder: the activity-retained component hands one out per activity instance. */
  public static final class Builder implements ActivityComponentBuilder {
    public final AppComponent appComponent;

    public final ComponentScope scope;

    public Activity activity;

    public Builder(AppComponent appComponent, ComponentScope scope) {
      this.appComponent = appComponent;
      this.scope = scope;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ComponentModule(appComponent, scope, activity);
    }
  }
}
