/*
 * Binds the table-mapping popup: cancel and confirm buttons, a text input named etPosName and a
 * text view named tvSystemName. An inflate overload creates the layout root detached, attaches it
 * only on request, and hands it to bind, which resolves the four children beneath the root in
 * order and throws a NullPointerException naming the first absent id. The binding exposes the
 * views directly; reading the input or setting the text view is left to the caller.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * 對應表彈窗的 ViewBinding。
 * 對應 R.layout.pop_table_mapping。
 */
public final class PopTableMappingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * Editable input; its text is read from the view when needed, and the binding holds no copy.
     */
    @NonNull
    public final TextInputEditText etPosName;

    /**
     * A text view rather than an input, yet bound the same way and equally required.
     */
    @NonNull
    public final MaterialTextView tvSystemName;

    private PopTableMappingBinding(@NonNull LinearLayout rootView,
                                   @NonNull MaterialButton btnCancel,
                                   @NonNull MaterialButton btnConfirm,
                                   @NonNull TextInputEditText etPosName,
                                   @NonNull MaterialTextView tvSystemName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etPosName = etPosName;
        this.tvSystemName = tvSystemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTableMappingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTableMappingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is forced false so the returned view is the layout root even when a parent is
        // given.
        View root = inflater.inflate(R.layout.pop_table_mapping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTableMappingBinding bind(@NonNull View rootView) {
        // Reused for each lookup so missingId receives the id that failed.
        int id;

        id = R.id.btn_cancel;
        MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btn_confirm;
        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_pos_name;
        TextInputEditText etPosName = ViewBindings.findChildViewById(rootView, id);
        if (etPosName == null) {
            throw missingId(rootView, id);
        }

        // Checked last, so if et_pos_name is also absent, that id is the one reported.
        id = R.id.tv_system_name;
        MaterialTextView tvSystemName = ViewBindings.findChildViewById(rootView, id);
        if (tvSystemName == null) {
            throw missingId(rootView, id);
        }

        // Throws ClassCastException if the root is not a LinearLayout, after all lookups pass.
        return new PopTableMappingBinding((LinearLayout) rootView,
                btnCancel,
                btnConfirm,
                etPosName,
                tvSystemName);
    }

    /**
     * Returning instead of throwing lets each call site end its branch with throw.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
