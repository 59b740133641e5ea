/*
 * Holds the views of a dialog: root layout, confirm and cancel buttons, an input field, title,
 * subtitle and message texts, and a divider. It also keeps an int telling which layout variant the
 * views came from.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogBinding implements ViewBinding {
  // 布局变体
  public final int layoutType;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as plain View, so any kind of view may serve as the divider.
   */
  @NonNull
  public final View divider;

  /**
   * Buttons come confirm then cancel, and layoutType comes last even though it is the first field,
   * so positional callers must follow this order.
   */
  public DialogBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton, @NonNull EditText inputField,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView messageText,
            @NonNull View divider, int layoutType) {
    this.layoutType = layoutType;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
