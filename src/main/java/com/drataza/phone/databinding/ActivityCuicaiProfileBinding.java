/*
 * Wraps the root of the activity_cuicai_profile layout and exposes six child views as non-null
 * fields: two LinearLayouts, two RecyclerViews, a TabLayout and a toolbar. Callers go through
 * either inflate overload, which inflates the layout and calls bind, or call bind on a view tree
 * they already hold. bind fails on the first missing ID instead of building a partial instance.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding 类，提供对布局（activity_cuicai_profile.xml）中视图的直接、类型化访问。
 *
 */
public final class ActivityCuicaiProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the received root to that class after every child is
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDish;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerDish;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCuicaiProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDish,
      @NonNull LinearLayout llRecord, @NonNull RecyclerView recyclerDish,
      @NonNull RecyclerView recyclerRecord, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.llDish = llDish;
    this.llRecord = llRecord;
    this.recyclerDish = recyclerDish;
    this.recyclerRecord = recyclerRecord;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuicaiProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView. With
   * false, parent only supplies layout params to the inflated root.
   */
  @NonNull
  public static ActivityCuicaiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cuicai_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuicaiProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ll_dish, ll_record, recycler_dish, recycler_record, tabLayout,
    // toolbar. The first null jumps to the throw below, with id still set to that view's ID.
    missingId: {
      id = R.id.ll_dish;
      LinearLayout llDish = ViewBindings.findChildViewById(rootView, id);
      if (llDish == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recycler_dish;
      RecyclerView recyclerDish = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDish == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      // The only camelCase ID in this binding. Its spelling must match the layout exactly, or the
      // lookup returns null and bind throws.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all six
      // children were already found.
      return new ActivityCuicaiProfileBinding((LinearLayout) rootView, llDish, llRecord,
          recyclerDish, recyclerRecord, tabLayout, toolbar);
    }
    // The thrown message ends with the full resource name, for example one ending in
    // id/recycler_dish when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
