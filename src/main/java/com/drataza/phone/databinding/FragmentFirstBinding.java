/*
 * Binds the fragment_first layout, a LinearLayout root holding three RecyclerViews, so callers get
 * them as fields. inflate inflates the layout, attaches it to a parent if asked, then calls bind.
 * bind looks up the status, table and zone recyclers in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

/**
 * Holds only references to the views. No adapter or layout manager is set on any recycler here.
 */
public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final RecyclerView tableRecycler;

  @NonNull
  public final RecyclerView zoneRecycler;

  private FragmentFirstBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView statusRecycler,
      @NonNull RecyclerView tableRecycler, @NonNull RecyclerView zoneRecycler) {
    this.rootView = rootView;
    this.statusRecycler = statusRecycler;
    this.tableRecycler = tableRecycler;
    this.zoneRecycler = zoneRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent needs a non-null parent,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, keeping its id for the error.
    int id;
    // The lookup order decides which id is reported. If table_recycler and zone_recycler are both
    // absent, the message names table_recycler.
    missingId: {
      id = R.id.status_recycler;
      RecyclerView statusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statusRecycler == null) {
        break missingId;
      }

      id = R.id.table_recycler;
      RecyclerView tableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tableRecycler == null) {
        break missingId;
      }

      id = R.id.zone_recycler;
      RecyclerView zoneRecycler = ViewBindings.findChildViewById(rootView, id);
      if (zoneRecycler == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found. A root of the wrong
      // type that still has every id therefore fails here with ClassCastException.
      return new FragmentFirstBinding((LinearLayout) rootView, statusRecycler, tableRecycler, zoneRecycler);
    }
    // Reached only after a break. id still holds the id that failed, and getResourceName turns it
    // into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
