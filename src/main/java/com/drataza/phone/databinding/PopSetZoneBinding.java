/*
 * Binds the set-zone popup: cancel and confirm buttons, a radio group and two radio buttons named
 * open and close, found by the same ids as PopSetOpenFinishBinding but in the pop_set_zone layout.
 * An inflate overload creates the root unattached, optionally adds it to a parent, and bind
 * resolves each child in order, throwing on the first absent id. The holder is immutable, and
 * every field refers into the tree under its one root.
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
 * 設置分區彈窗的 ViewBinding。
 * 對應 R.layout.pop_set_zone。
 */
public final class PopSetZoneBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind guarantees it is a LinearLayout.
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

    @NonNull
    public final RadioGroup rgSmallType;

    /**
     * Reachable only through bind, so no instance exists with a null view.
     */
    private PopSetZoneBinding(@NonNull LinearLayout rootView,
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
    public static PopSetZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSetZoneBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // A non-null parent only shapes layout params here; this call never attaches the view.
        View root = inflater.inflate(R.layout.pop_set_zone, parent, false);
        if (attachToParent) {
            // The caller must pass a parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSetZoneBinding bind(@NonNull View rootView) {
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

        // The group is resolved last, so a layout lacking both a radio button and rg_small_type
        // reports the radio button.
        id = R.id.rg_small_type;
        RadioGroup rgSmallType = ViewBindings.findChildViewById(rootView, id);
        if (rgSmallType == null) {
            throw missingId(rootView, id);
        }

        return new PopSetZoneBinding((LinearLayout) rootView,
                btnCancel,
                btnConfirm,
                rbSmallClose,
                rbSmallOpen,
                rgSmallType);
    }

    /**
     * Only builds the exception; bind throws it so each lookup's failure branch ends there.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
