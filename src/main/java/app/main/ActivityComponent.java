/*
 * Supplies Hilt's view model factory with a map from class to provider for the view models of one
 * component instance. The constructor creates one ProviderBinding for each index from 0 to 56, and
 * each receives the parent AppComponent and this component. Index 15 alone is wrapped by
 * SingleCheck and kept as a plain provider. getHiltViewModelMap lines the remaining bindings up
 * with ProviderBinding.KEYS by index and exposes them as a class-keyed map, while the assisted map
 * stays empty. The nested Builder requires a SavedStateHandle and a ViewModelLifecycle before
 * build() returns a new component that shares the builder's AppComponent.
 */
package app.main;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements HiltViewModelFactory's entry point; the two map getters below are how view model
 * providers leave this component.
 */
public final class ActivityComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Parent component; the constructor hands it to every binding, and Builder.build passes in the
   * builder's copy.
   */
  public final AppComponent component;

  /**
   * Every field from provider0 to provider56 except provider15 holds a bare ProviderBinding whose
   * index equals the number in its name and whose last argument is 1. getHiltViewModelMap relies
   * on that match to pair each one with ProviderBinding.KEYS.
   */
  public ProviderBinding provider0;

  public ProviderBinding provider1;

  public ProviderBinding provider2;

  public ProviderBinding provider3;

  public ProviderBinding provider4;

  public ProviderBinding provider5;

  public ProviderBinding provider6;

  public ProviderBinding provider7;

  public ProviderBinding provider8;

  public ProviderBinding provider9;

  public ProviderBinding provider10;

  public ProviderBinding provider11;

  public ProviderBinding provider12;

  public ProviderBinding provider13;

  /**
   * Typed as the provider interface rather than ProviderBinding because the value stored may be the wrapper built
   * around the binding.
   */
  public dagger.internal.Provider<Object> provider15;

  public ProviderBinding provider14;

  public ProviderBinding provider16;

  public ProviderBinding provider17;

  public ProviderBinding provider18;

  public ProviderBinding provider19;

  public ProviderBinding provider20;

  public ProviderBinding provider21;

  public ProviderBinding provider22;

  public ProviderBinding provider23;

  public ProviderBinding provider24;

  public ProviderBinding provider25;

  public ProviderBinding provider26;

  public ProviderBinding provider27;

  public ProviderBinding provider28;

  public ProviderBinding provider29;

  public ProviderBinding provider30;

  public ProviderBinding provider31;

  public ProviderBinding provider32;

  public ProviderBinding provider33;

  public ProviderBinding provider34;

  public ProviderBinding provider35;

  public ProviderBinding provider36;

  public ProviderBinding provider37;

  public ProviderBinding provider38;

  public ProviderBinding provider39;

  public ProviderBinding provider40;

  public ProviderBinding provider41;

  public ProviderBinding provider42;

  public ProviderBinding provider43;

  public ProviderBinding provider44;

  public ProviderBinding provider45;

  public ProviderBinding provider46;

  public ProviderBinding provider47;

  public ProviderBinding provider48;

  public ProviderBinding provider49;

  public ProviderBinding provider50;

  public ProviderBinding provider51;

  public ProviderBinding provider52;

  public ProviderBinding provider53;

  public ProviderBinding provider54;

  public ProviderBinding provider55;

  public ProviderBinding provider56;

  /**
   * Builds one binding per index from 0 to 56 and passes the parent and this component to each, so
   * the index alone tells them apart. A new binding needs an index no other field uses, and it
   * appears in the view model map only if getHiltViewModelMap's array holds it at that same
   * position.
   */
  public ActivityComponent(AppComponent component, ComponentScope scopeProvider) {
    this.component = component;
    provider0 = new ProviderBinding(component, this, 0, 1);
    provider1 = new ProviderBinding(component, this, 1, 1);
    provider2 = new ProviderBinding(component, this, 2, 1);
    provider3 = new ProviderBinding(component, this, 3, 1);
    provider4 = new ProviderBinding(component, this, 4, 1);
    provider5 = new ProviderBinding(component, this, 5, 1);
    provider6 = new ProviderBinding(component, this, 6, 1);
    provider7 = new ProviderBinding(component, this, 7, 1);
    provider8 = new ProviderBinding(component, this, 8, 1);
    provider9 = new ProviderBinding(component, this, 9, 1);
    provider10 = new ProviderBinding(component, this, 10, 1);
    provider11 = new ProviderBinding(component, this, 11, 1);
    provider12 = new ProviderBinding(component, this, 12, 1);
    provider13 = new ProviderBinding(component, this, 13, 1);
    ProviderBinding binding15 = new ProviderBinding(component, this, 15, 1);
    // Viewing the binding through the provider interface lets the instanceof checks compile. Index 15 is the only
    // binding that may be wrapped; every other field holds the bare binding.
    dagger.internal.Provider<Object> unwrapped = binding15;
    // Wrap in a single-check provider unless it is already cached
    provider15 = SingleCheck.provider(unwrapped);
    provider14 = new ProviderBinding(component, this, 14, 1);
    provider16 = new ProviderBinding(component, this, 16, 1);
    provider17 = new ProviderBinding(component, this, 17, 1);
    provider18 = new ProviderBinding(component, this, 18, 1);
    provider19 = new ProviderBinding(component, this, 19, 1);
    provider20 = new ProviderBinding(component, this, 20, 1);
    provider21 = new ProviderBinding(component, this, 21, 1);
    provider22 = new ProviderBinding(component, this, 22, 1);
    provider23 = new ProviderBinding(component, this, 23, 1);
    provider24 = new ProviderBinding(component, this, 24, 1);
    provider25 = new ProviderBinding(component, this, 25, 1);
    provider26 = new ProviderBinding(component, this, 26, 1);
    provider27 = new ProviderBinding(component, this, 27, 1);
    provider28 = new ProviderBinding(component, this, 28, 1);
    provider29 = new ProviderBinding(component, this, 29, 1);
    provider30 = new ProviderBinding(component, this, 30, 1);
    provider31 = new ProviderBinding(component, this, 31, 1);
    provider32 = new ProviderBinding(component, this, 32, 1);
    provider33 = new ProviderBinding(component, this, 33, 1);
    provider34 = new ProviderBinding(component, this, 34, 1);
    provider35 = new ProviderBinding(component, this, 35, 1);
    provider36 = new ProviderBinding(component, this, 36, 1);
    provider37 = new ProviderBinding(component, this, 37, 1);
    provider38 = new ProviderBinding(component, this, 38, 1);
    provider39 = new ProviderBinding(component, this, 39, 1);
    provider40 = new ProviderBinding(component, this, 40, 1);
    provider41 = new ProviderBinding(component, this, 41, 1);
    provider42 = new ProviderBinding(component, this, 42, 1);
    provider43 = new ProviderBinding(component, this, 43, 1);
    provider44 = new ProviderBinding(component, this, 44, 1);
    provider45 = new ProviderBinding(component, this, 45, 1);
    provider46 = new ProviderBinding(component, this, 46, 1);
    provider47 = new ProviderBinding(component, this, 47, 1);
    provider48 = new ProviderBinding(component, this, 48, 1);
    provider49 = new ProviderBinding(component, this, 49, 1);
    provider50 = new ProviderBinding(component, this, 50, 1);
    provider51 = new ProviderBinding(component, this, 51, 1);
    provider52 = new ProviderBinding(component, this, 52, 1);
    provider53 = new ProviderBinding(component, this, 53, 1);
    provider54 = new ProviderBinding(component, this, 54, 1);
    provider55 = new ProviderBinding(component, this, 55, 1);
    provider56 = new ProviderBinding(component, this, 56, 1);
  }

  /** Each view model's provider under its class name; DefaultViewModelFactories' factory reads it. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Positions in this array are binding indices. Slot 15 holds null so that provider16 onward
    // still sit at their own index, and the SingleCheck-wrapped provider15 stays out of the view
    // model map.
    ProviderBinding[] providers = {provider0, provider1, provider2, provider3, provider4, provider5,
        provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13,
        provider14, null, provider16, provider17, provider18, provider19, provider20, provider21,
        provider22, provider23, provider24, provider25, provider26, provider27, provider28,
        provider29, provider30, provider31, provider32, provider33, provider34, provider35,
        provider36, provider37, provider38, provider39, provider40, provider41, provider42,
        provider43, provider44, provider45, provider46, provider47, provider48, provider49,
        provider50, provider51, provider52, provider53, provider54, provider55, provider56};
    // Keyed by class-name strings; a new map is built on every call.
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    // Walks KEYS rather than the array, so the key table decides which indices are published and a
    // null key skips its binding; for example, a class name in KEYS[3] maps to provider3.
    for (int i = 0; i < ProviderBinding.KEYS.length; i++) {
      if (ProviderBinding.KEYS[i] != null) {
        // The raw Provider cast lets a ProviderBinding be stored as a Provider<ViewModel>; the
        // method suppresses the resulting unchecked warning.
        map.put(ProviderBinding.KEYS[i], (Provider) providers[i]);
      }
    }
    // LazyClassKeyMap answers a lookup by Class through the string key equal to that class's name,
    // so callers index by class while the map holds only names.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No assisted view models are offered, so the factory's assisted lookup finds nothing here.
    return Collections.emptyMap();
  }

  /** ViewModelCBuilder: DefaultViewModelFactories' factory builds one component per view model. */
  public static final class Builder implements ViewModelComponentBuilder {
    /**
     * Handed unchanged to each component this builder builds.
     */
    public final AppComponent component;

    public final ComponentScope scope;

    /**
     * Set only through savedStateHandle(); build() refuses to run while it is still null.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public Builder(AppComponent component, ComponentScope scope) {
      this.component = component;
      this.scope = scope;
    }

    @Override
    public Builder savedStateHandle(SavedStateHandle handle) {
      // A null argument fails here with NullPointerException, while a setter that was never called
      // fails later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both setters must have run first; otherwise checkBuilderRequirement throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every call returns a new component with its own set of bindings, built from this builder's
      // component and scope.
      return new ActivityComponent(component, scope);
    }
  }
}
