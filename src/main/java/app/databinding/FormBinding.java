/*
 * Holds the views of a form: a root layout, submit and reset buttons, a text input, a status text
 * and two RecyclerView fields named as dividers. It also keeps an int for the layout variant in
 * use.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding implements ViewBinding {
  // 布局变体
  public final int layoutType;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Both divider fields are RecyclerView instances, so they take adapters and layout managers like
   * any list view.
   */
  @NonNull
  public final RecyclerView firstDivider;

  @NonNull
  public final RecyclerView secondDivider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Submit comes before reset, the two dividers follow the input field, and layoutType is last, so
   * positional callers must follow this order rather than the field order.
   */
  public FormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton submitButton, @NonNull MaterialButton resetButton, @NonNull TextInputEditText inputField,
            @NonNull RecyclerView firstDivider, @NonNull RecyclerView secondDivider, @NonNull TextView statusText, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.resetButton = resetButton;
    this.inputField = inputField;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
