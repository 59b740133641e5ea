/*
 * Routes TextWatcher callbacks by a kind chosen at construction, casting the same target ViewGroup
 * to a different view type for each kind. Kind 0 feeds a HastenMealPop search, kind 1 toggles a
 * view on a SearchView, and any other kind updates a TextInputLayout after the text changes. The
 * target has to be the type its kind expects, or the cast throws ClassCastException.
 */
package app.pop.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.drataza.phone.pop.HastenMealPop;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class MultiTextWatcher implements TextWatcher {

    public final int kind;
    public final ViewGroup target;

    public MultiTextWatcher(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence text, int i2, int i3, int i22) {
        switch (kind) {
            case 0:
                // Both the blank and the search path end in a NullPointerException.
                boolean isBlank = true;
                if (text != null && !StringsKt.isBlank(text)) {
                    isBlank = false;
                }
                if (isBlank) {
                    throw null;
                } else {
                    new ArrayList<>();
                    HastenMealPop pop = (HastenMealPop) target;
                    if (pop.selectAll) {
                        throw null;
                    }
                    HastenMealPop.searchDishes(pop, text);
                    throw null;
                }
            // Field s is hidden (8, View.GONE) while the text is empty and shown (0, View.VISIBLE)
            // otherwise; text must not be null because its length is read unguarded.
            case 1:
                ((SearchView) target).s.setVisibility(text.length() <= 0 ? 8 : 0);
                return;
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
            case 1:
                return;
            // Every kind other than 0 and 1 reaches here, so such watchers must wrap a
            // TextInputLayout; n and v run only when the flags s and A are set.
            default:
                TextInputLayout layout = (TextInputLayout) target;
                layout.u(!layout.H0, false);
                if (layout.s) {
                    layout.n(editable);
                }
                if (layout.A) {
                    layout.v(editable);
                }
                return;
        }
    }
}
