/*
 * Holds a list row in one of two forms. The first constructor keeps a text label and sets
 * layoutType to 0; the second keeps a button in the same label field and sets it to 1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemBinding implements ViewBinding {

  // 0 for the list row with a text label, 1 for the one with a button
  public final int layoutType;
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * Typed as TextView so it can hold either a MaterialTextView or a MaterialButton, since a button
   * is a TextView subclass.
   */
  @NonNull
  public final TextView labelText;

  public ListItemBinding(@NonNull ConstraintLayout rootView,
						  @NonNull RecyclerView listContainer,
						  @NonNull MaterialTextView labelText) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Callers can read layoutType to tell whether labelText holds a button.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton panelButton, @NonNull RecyclerView panelRecycler) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.labelText = panelButton;
  }
}
