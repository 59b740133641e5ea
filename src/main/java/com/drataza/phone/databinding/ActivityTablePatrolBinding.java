/*
 * Binds the activity_table_patrol layout to ten typed children under a ConstraintLayout root: a
 * MaterialButton, two EditTexts, three LinearLayouts, a RecyclerView, a toolbar, a TextView and a
 * MaterialTextView. inflate produces the tree and passes its root to bind. bind resolves all ten
 * ids in order sorted by id name, btn_submit first and tv_img last. The binding is built only when
 * every child is found, so callers can use any field without null checks; otherwise a
 * NullPointerException names the first missing id.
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

public final class ActivityTablePatrolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etTableName;

  @NonNull
  public final LinearLayout llDish;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDishName;

  /**
   * tvImg is a MaterialTextView while tvDishName is a plain TextView; a view of a different class
   * under either id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvImg;

  /**
   * The constructor is private, so the only ways to get an instance are inflate and bind, and both
   * check every child first.
   */
  private ActivityTablePatrolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etReason, @NonNull EditText etTableName,
      @NonNull LinearLayout llDish, @NonNull LinearLayout llReason, @NonNull LinearLayout llTable,
      @NonNull RecyclerView recyclerImg, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDishName, @NonNull MaterialTextView tvImg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.etTableName = etTableName;
    this.llDish = llDish;
    this.llReason = llReason;
    this.llTable = llTable;
    this.recyclerImg = recyclerImg;
    this.toolbar = toolbar;
    this.tvDishName = tvDishName;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTablePatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTablePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_table_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTablePatrolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checks run top to bottom and the first break leaves the block, so if btn_submit and tv_img
      // are both absent only btn_submit is reported.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      // Arguments must follow the constructor's parameter order. The two EditTexts and the three
      // LinearLayouts share types, so swapping llDish and llTable, for example, would still
      // compile but bind the wrong rows.
      return new ActivityTablePatrolBinding((ConstraintLayout) rootView, btnSubmit, etReason,
          etTableName, llDish, llReason, llTable, recyclerImg, toolbar, tvDishName, tvImg);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
