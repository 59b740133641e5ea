/*
 * Binds the open-finish settings popup: cancel and confirm buttons, a radio group and two radio
 * buttons named open and close. Inflation through either inflate overload runs into bind, which
 * resolves each id beneath the root in order and throws on the first absent one, then wraps the
 * root and the five children in an immutable holder. Which option is checked is read from the
 * views themselves; the binding keeps no selection state.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * 開啟完成設定彈窗的 ViewBinding。
 * 對應 R.layout.pop_set_open_finish。
 */
public final class PopSetOpenFinishBinding implements ViewBinding {
    /**
     * The layout's top-level view; getRoot returns this same instance, which is the view a caller
     * attaches or displays.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialRadioButton rbSmallClose;

    @NonNull
    public final MaterialRadioButton rbSmallOpen;

    /**
     * Found by its own id like the radio buttons; the binding records no link between the group
     * and rbSmallOpen or rbSmallClose.
     */
    @NonNull
    public final RadioGroup rgSmallType;

    private PopSetOpenFinishBinding(@NonNull LinearLayout rootView,
                                    @NonNull MaterialButton btnCancel,
                                    @NonNull MaterialButton btnConfirm,
                                    @NonNull MaterialRadioButton rbSmallClose,
                                    @NonNull MaterialRadioButton rbSmallOpen,
                                    @NonNull RadioGroup rgSmallType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.rbSmallClose = rbSmallClose;
        this.rbSmallOpen = rbSmallOpen;
        this.rgSmallType = rgSmallType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSetOpenFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): no parent and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSetOpenFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent while forcing attach false gives the root layout params from the parent
        // but leaves attaching to the next line, so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.pop_set_open_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSetOpenFinishBinding bind(@NonNull View rootView) {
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

        // A missing radio button throws here, naming this id, before the group lookup is reached.
        id = R.id.rb_small_close;
        MaterialRadioButton rbSmallClose = ViewBindings.findChildViewById(rootView, id);
        if (rbSmallClose == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_small_open;
        MaterialRadioButton rbSmallOpen = ViewBindings.findChildViewById(rootView, id);
        if (rbSmallOpen == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rg_small_type;
        RadioGroup rgSmallType = ViewBindings.findChildViewById(rootView, id);
        if (rgSmallType == null) {
            throw missingId(rootView, id);
        }

        // A root of any type other than LinearLayout makes bind throw ClassCastException here,
        // after all lookups have passed.
        return new PopSetOpenFinishBinding((LinearLayout) rootView,
                btnCancel,
                btnConfirm,
                rbSmallClose,
                rbSmallOpen,
                rgSmallType);
    }

    /**
     * Builds, but does not throw, the exception; an id unknown to the root's Resources makes
     * getResourceName throw Resources.NotFoundException instead.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
