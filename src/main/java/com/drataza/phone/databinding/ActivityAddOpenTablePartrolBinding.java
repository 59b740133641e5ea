/*
 * Binds the views of the activity_add_open_table_partrol layout to typed fields so callers reach
 * them without repeated ID lookups. Either inflate overload builds the layout's view tree and
 * hands it to bind. bind finds twelve child views by ID, checks each for null, and passes them
 * with the ConstraintLayout root to the private constructor. The fields are final and set once, so
 * a binding always refers to the one view tree it was built from.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAddOpenTablePartrolBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTableName;

  @NonNull
  public final LinearLayout llDish;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final MaterialTextView tvImg;

  /**
   * Private, so bind is the only way to build a binding, and bind has already checked that no
   * argument is null.
   */
  private ActivityAddOpenTablePartrolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull EditText etReason, @NonNull EditText etRemarks,
      @NonNull EditText etTableName, @NonNull LinearLayout llDish, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llTable,
      @NonNull RecyclerView recyclerImg, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDishName, @NonNull MaterialTextView tvImg) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etReason = etReason;
    this.etRemarks = etRemarks;
    this.etTableName = etTableName;
    this.llDish = llDish;
    this.llReason = llReason;
    this.llRemarks = llRemarks;
    this.llTable = llTable;
    this.recyclerImg = recyclerImg;
    this.toolbar = toolbar;
    this.tvDishName = tvDishName;
    this.tvImg = tvImg;
  }

  /**
   * Part of the ViewBinding contract: this is the view a caller displays or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the tree is inflated on its own and left unattached; the caller
   * must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityAddOpenTablePartrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOpenTablePartrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root and the
    // explicit addView attaches it. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_open_table_partrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOpenTablePartrolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of the
    // labeled block, id names the view that failed. For example, if tv_dish_name is absent, the
    // ten earlier lookups succeed and the error names tv_dish_name.
    missingId: {
      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_table_name;
      EditText etTableName = ViewBindings.findChildViewById(rootView, id);
      if (etTableName == null) {
        break missingId;
      }

      id = R.id.ll_dish;
      LinearLayout llDish = ViewBindings.findChildViewById(rootView, id);
      if (llDish == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dish_name;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      id = R.id.tv_img;
      MaterialTextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAddOpenTablePartrolBinding((ConstraintLayout) rootView, btnReset, etReason,
          etRemarks, etTableName, llDish, llReason, llRemarks, llTable, recyclerImg, toolbar,
          tvDishName, tvImg);
    }
    // getResourceName gives the full package:type/entry name, which tells more in the message than
    // the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
