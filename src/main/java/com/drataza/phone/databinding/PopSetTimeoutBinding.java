/*
 * Binds the timeout settings popup: cancel and confirm buttons and two plain EditText fields, one
 * big and one small. The inflate overloads build the view tree and pass its root to bind, which
 * finds the four required children beneath the root, failing on the first absent id, and returns a
 * holder of the root and those views. Text the user enters stays in the EditText views; the
 * binding stores no values.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;

/**
 * 逾時設定彈窗的 ViewBinding。
 * 對應 R.layout.pop_set_timeout。
 */
public final class PopSetTimeoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * Typed as plain EditText rather than a Material text input, so a view of any EditText
     * subclass with this id satisfies it.
     */
    @NonNull
    public final EditText etBigTimeout;

    @NonNull
    public final EditText etSmallTimeout;

    private PopSetTimeoutBinding(@NonNull LinearLayout rootView,
                                 @NonNull MaterialButton btnCancel,
                                 @NonNull MaterialButton btnConfirm,
                                 @NonNull EditText etBigTimeout,
                                 @NonNull EditText etSmallTimeout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etBigTimeout = etBigTimeout;
        this.etSmallTimeout = etSmallTimeout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSetTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, for a root shown on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSetTimeoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attach stays false so the call returns this layout's root, which bind expects, rather
        // than the parent.
        View root = inflater.inflate(R.layout.pop_set_timeout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSetTimeoutBinding bind(@NonNull View rootView) {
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

        id = R.id.et_big_timeout;
        // The result is assigned to EditText, so a view with this id of an unrelated type fails
        // with ClassCastException rather than the missing-id error.
        EditText etBigTimeout = ViewBindings.findChildViewById(rootView, id);
        if (etBigTimeout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_small_timeout;
        EditText etSmallTimeout = ViewBindings.findChildViewById(rootView, id);
        if (etSmallTimeout == null) {
            throw missingId(rootView, id);
        }

        // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
        // succeed.
        return new PopSetTimeoutBinding((LinearLayout) rootView,
                btnCancel,
                btnConfirm,
                etBigTimeout,
                etSmallTimeout);
    }

    /**
     * getResourceName renders the id as package:type/name for the message.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
