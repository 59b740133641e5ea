/*
 * Binds the pop_edit_table layout: a LinearLayout with two text inputs, a RadioGroup, two radio
 * buttons, a RecyclerView, and cancel and confirm buttons. The inflate overloads produce the tree
 * and pass it to bind. bind looks up eight children in a fixed order and constructs the binding
 * only when every lookup succeeds. A missing child ends binding with an exception carrying its
 * resource name, so no partly bound object is returned.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding for pop_edit_table.xml.
 */
public final class PopEditTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton bigTable;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etTableName;

  @NonNull
  public final EditText etTableNum;

  /**
   * RecyclerView found under the ID mRv. The binding only stores it, so the caller must set an
   * adapter and a layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final MaterialRadioButton smallTable;

  /**
   * The RadioGroup is bound under the bare ID table, separately from bigTable and smallTable,
   * which are looked up on their own.
   */
  @NonNull
  public final RadioGroup table;

  private PopEditTableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton bigTable, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etTableName,
      @NonNull EditText etTableNum, @NonNull RecyclerView mRv,
      @NonNull MaterialRadioButton smallTable, @NonNull RadioGroup table) {
    this.rootView = rootView;
    this.bigTable = bigTable;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etTableName = etTableName;
    this.etTableNum = etTableNum;
    this.mRv = mRv;
    this.smallTable = smallTable;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new LinearLayout, which bind casts, rather than the
    // parent. The parent only supplies layout params until addView below attaches the view.
    View root = inflater.inflate(R.layout.pop_edit_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditTableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // A break jumps past the constructor to the throw, with id set to the failed lookup. For
    // example, if et_table_num is missing after four successful lookups, the message names
    // et_table_num, and mRv, small_table and table are not searched.
    missingId: {
      id = R.id.big_table;
      MaterialRadioButton bigTable = ViewBindings.findChildViewById(rootView, id);
      if (bigTable == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_table_name;
      EditText etTableName = ViewBindings.findChildViewById(rootView, id);
      if (etTableName == null) {
        break missingId;
      }

      id = R.id.et_table_num;
      EditText etTableNum = ViewBindings.findChildViewById(rootView, id);
      if (etTableNum == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.small_table;
      MaterialRadioButton smallTable = ViewBindings.findChildViewById(rootView, id);
      if (smallTable == null) {
        break missingId;
      }

      id = R.id.table;
      RadioGroup table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      return new PopEditTableBinding((LinearLayout) rootView, bigTable, btnCancel, btnConfirm,
          etTableName, etTableNum, mRv, smallTable, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
