/*
 * Holds the views of a panel: a root layout, a button, name and value inputs, a list view and a
 * radio group of types, with the root returned as the binding's root view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class PanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EditText valueInput;

  @NonNull
  public final RadioGroup typeGroup;

  // The first button is accepted but not kept.
  public PanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull MaterialButton firstButton, @NonNull EditText nameInput,
            @NonNull EditText valueInput, @NonNull RecyclerView listView, @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    // The firstButton field is filled from the third argument, not the second.
    this.firstButton = firstButton;
    this.nameInput = nameInput;
    // valueInput arrives before listView in the argument list, though it is declared after it.
    this.valueInput = valueInput;
    this.listView = listView;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
