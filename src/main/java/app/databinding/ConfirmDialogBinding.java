/*
 * Binds a confirmation dialog layout by looking up its cancel and confirm buttons, two radio
 * buttons and their radio group under a given root, and fails with the name of the first view not
 * found. Only the buttons and the group are kept, and the root must be a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * 确认弹窗布局ViewBinding类
 */
public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RadioGroup smallTypeGroup;

  public ConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull RadioGroup smallTypeGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.smallTypeGroup = smallTypeGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup leaves this block early on null, so reaching the return means all five views
    // were found.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The two radio buttons are only checked for presence and are not stored in the binding.
      id = R.id.rb_small_close;
      MaterialRadioButton rbSmallClose = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallClose == null) {
        break missingId;
      }

      id = R.id.rb_small_open;
      MaterialRadioButton rbSmallOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallOpen == null) {
        break missingId;
      }

      id = R.id.rg_small_type;
      RadioGroup smallTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (smallTypeGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type throws ClassCastException
      // here.
      return new ConfirmDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          smallTypeGroup);
    }
    // If btn_cancel is absent, the first lookup breaks with id still set to R.id.btn_cancel, and
    // that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
