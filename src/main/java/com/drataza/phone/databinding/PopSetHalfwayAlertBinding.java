/*
 * Gives typed, non-null access to the views of the halfway-alert settings popup: a cancel button,
 * a confirm button and four text inputs, two named big and two named small. Both inflate overloads
 * build the layout and end in bind, which looks up each required id beneath the root and stops at
 * the first one absent. The result holds the root and the six children in final fields, so one
 * binding always refers to one view tree.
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
 * 半程告警設定彈窗的 ViewBinding。
 * 對應 R.layout.pop_set_halfway_alert。
 */
public final class PopSetHalfwayAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final TextInputEditText etBigHalfwayAlert1;

    @NonNull
    public final TextInputEditText etBigHalfwayAlert2;

    @NonNull
    public final TextInputEditText etSmallHalfwayAlert1;

    @NonNull
    public final TextInputEditText etSmallHalfwayAlert2;

    private PopSetHalfwayAlertBinding(@NonNull LinearLayout rootView,
                                      @NonNull MaterialButton btnCancel,
                                      @NonNull MaterialButton btnConfirm,
                                      @NonNull TextInputEditText etBigHalfwayAlert1,
                                      @NonNull TextInputEditText etBigHalfwayAlert2,
                                      @NonNull TextInputEditText etSmallHalfwayAlert1,
                                      @NonNull TextInputEditText etSmallHalfwayAlert2) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etBigHalfwayAlert1 = etBigHalfwayAlert1;
        this.etBigHalfwayAlert2 = etBigHalfwayAlert2;
        this.etSmallHalfwayAlert1 = etSmallHalfwayAlert1;
        this.etSmallHalfwayAlert2 = etSmallHalfwayAlert2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSetHalfwayAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSetHalfwayAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach is always false here, even when attachToParent is true, so inflate returns the
        // layout root rather than the parent and bind receives the right view; a non-null parent
        // still supplies matching layout params.
        View root = inflater.inflate(R.layout.pop_set_halfway_alert, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent then fails here with
            // NullPointerException, so callers asking to attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSetHalfwayAlertBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so the exception names whichever id failed.
        int id;

        id = R.id.btn_cancel;
        // Lookups run in this fixed order and the first absent id aborts bind, so a layout missing
        // both btn_cancel and btn_confirm reports only btn_cancel.
        MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btn_confirm;
        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_big_halfway_alert1;
        TextInputEditText etBigHalfwayAlert1 = ViewBindings.findChildViewById(rootView, id);
        if (etBigHalfwayAlert1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_big_halfway_alert2;
        TextInputEditText etBigHalfwayAlert2 = ViewBindings.findChildViewById(rootView, id);
        if (etBigHalfwayAlert2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_small_halfway_alert1;
        TextInputEditText etSmallHalfwayAlert1 = ViewBindings.findChildViewById(rootView, id);
        if (etSmallHalfwayAlert1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_small_halfway_alert2;
        TextInputEditText etSmallHalfwayAlert2 = ViewBindings.findChildViewById(rootView, id);
        if (etSmallHalfwayAlert2 == null) {
            throw missingId(rootView, id);
        }

        // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
        return new PopSetHalfwayAlertBinding((LinearLayout) rootView,
                btnCancel,
                btnConfirm,
                etBigHalfwayAlert1,
                etBigHalfwayAlert2,
                etSmallHalfwayAlert1,
                etSmallHalfwayAlert2);
    }

    /**
     * Returned rather than thrown so each call site writes throw missingId(...), which ends that
     * branch and leaves the local known to be non-null afterwards; getResourceName turns the int
     * id into its package:type/name form for the message.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
