/*
 * Binds the timeout-alert settings popup: cancel and confirm buttons plus four text inputs, two
 * with big and two with small in their names. Both inflate overloads create the root detached and
 * delegate to bind, which resolves the six children beneath the root in a fixed order and stops at
 * the first absent one with a NullPointerException naming its resource. The result keeps the root
 * and children in final fields, so one binding always points at one view tree.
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

/**
 * 逾時告警設定彈窗的 ViewBinding。
 * 對應 R.layout.pop_set_timeout_alert。
 */
public final class PopSetTimeoutAlertBinding implements ViewBinding {
    /**
     * Declared as LinearLayout, which the cast in bind enforces; getRoot narrows its return type
     * to match.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final TextInputEditText etBigAlert1;

    @NonNull
    public final TextInputEditText etBigAlert2;

    @NonNull
    public final TextInputEditText etSmallAlert1;

    @NonNull
    public final TextInputEditText etSmallAlert2;

    /**
     * Private: bind is the only caller, and it passes arguments only after every null check has
     * passed.
     */
    private PopSetTimeoutAlertBinding(@NonNull LinearLayout rootView,
                                      @NonNull MaterialButton btnCancel,
                                      @NonNull MaterialButton btnConfirm,
                                      @NonNull TextInputEditText etBigAlert1,
                                      @NonNull TextInputEditText etBigAlert2,
                                      @NonNull TextInputEditText etSmallAlert1,
                                      @NonNull TextInputEditText etSmallAlert2) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etBigAlert1 = etBigAlert1;
        this.etBigAlert2 = etBigAlert2;
        this.etSmallAlert1 = etSmallAlert1;
        this.etSmallAlert2 = etSmallAlert2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSetTimeoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSetTimeoutAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The false here keeps inflate returning the layout root itself; attachment, when
        // requested, is done by the addView below.
        View root = inflater.inflate(R.layout.pop_set_timeout_alert, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null one fails here
            // with NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSetTimeoutAlertBinding bind(@NonNull View rootView) {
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

        // The big inputs are checked before the small ones, so a layout missing et_big_alert2 and
        // et_small_alert1 reports only et_big_alert2.
        id = R.id.et_big_alert1;
        TextInputEditText etBigAlert1 = ViewBindings.findChildViewById(rootView, id);
        if (etBigAlert1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_big_alert2;
        TextInputEditText etBigAlert2 = ViewBindings.findChildViewById(rootView, id);
        if (etBigAlert2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_small_alert1;
        TextInputEditText etSmallAlert1 = ViewBindings.findChildViewById(rootView, id);
        if (etSmallAlert1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_small_alert2;
        TextInputEditText etSmallAlert2 = ViewBindings.findChildViewById(rootView, id);
        if (etSmallAlert2 == null) {
            throw missingId(rootView, id);
        }

        return new PopSetTimeoutAlertBinding((LinearLayout) rootView,
                btnCancel,
                btnConfirm,
                etBigAlert1,
                etBigAlert2,
                etSmallAlert1,
                etSmallAlert2);
    }

    /**
     * Returned rather than thrown so each call site's throw ends its branch and the local that
     * follows is definitely non-null.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
