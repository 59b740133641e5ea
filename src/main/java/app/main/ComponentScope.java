package app.main;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The activity-retained component: one per activity, kept across configuration changes by the
 * activity's ActivityComponentManager. It builds the activity component and, through it, the
 * view-model components, and holds the retained lifecycle that is cleared when the activity ends.
 */
public final class ComponentScope implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final AppComponent appComponent;

  public final SavedStateHandleHolder savedStateHandleHolder;

  public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

  public ComponentScope(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
    this.appComponent = appComponent;
    this.savedStateHandleHolder = savedStateHandleHolder;
    // The retained lifecycle is scoped to this component, so one instance is handed out.
    this.lifecycleProvider = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
      @Override
      public ActivityRetainedLifecycle get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    });
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ComponentModule.Builder(appComponent, this);
  }

  /** The builder of the view-model components of this activity. */
  public ActivityComponent.Builder viewModelComponentBuilder() {
    return new ActivityComponent.Builder(appComponent, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

  /** ActivityRetainedCBuilder: the app component hands one out per activity. */
  public static final class Builder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Builder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ComponentScope(appComponent, savedStateHandleHolder);
    }
  }
}
