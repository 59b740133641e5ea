/*
 * Binds the version-update popup, whose root is a ConstraintLayout: three buttons named exit, skip
 * and update, and three text views for a title, a message and version info. Either inflate
 * overload creates the root unattached, adds it to a parent only when asked, and calls bind, which
 * looks up the six children beneath the root in order and throws on the first absent id. The
 * binding fixes these references for its lifetime; button actions and shown text are handled by
 * the caller through them.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;

/**
 * 版本更新彈窗的 ViewBinding。
 * 對應 R.layout.pop_version_update。
 */
public final class PopVersionUpdateBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout, so getRoot returns that type and bind requires the layout root to be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnExit;

    @NonNull
    public final MaterialButton btnSkip;

    @NonNull
    public final MaterialButton btnUpdate;

    /**
     * Plain TextView, not a Material subclass, so any TextView in the layout with these ids
     * satisfies the type.
     */
    @NonNull
    public final TextView tvUpdateMsg;

    @NonNull
    public final TextView tvUpdateTitle;

    @NonNull
    public final TextView tvVersionInfo;

    private PopVersionUpdateBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MaterialButton btnExit,
                                    @NonNull MaterialButton btnSkip,
                                    @NonNull MaterialButton btnUpdate,
                                    @NonNull TextView tvUpdateMsg,
                                    @NonNull TextView tvUpdateTitle,
                                    @NonNull TextView tvVersionInfo) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnSkip = btnSkip;
        this.btnUpdate = btnUpdate;
        this.tvUpdateMsg = tvUpdateMsg;
        this.tvUpdateTitle = tvUpdateTitle;
        this.tvVersionInfo = tvVersionInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, for a root that is shown on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach false keeps the returned view the layout root; a given parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.pop_version_update, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which makes a non-null parent a
            // precondition.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVersionUpdateBinding bind(@NonNull View rootView) {
        int id;

        // Buttons are resolved before the text views, so with btn_exit and tv_update_msg both
        // absent, only btn_exit is reported.
        id = R.id.btn_exit;
        MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
        if (btnExit == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btn_skip;
        MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
        if (btnSkip == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btn_update;
        MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
        if (btnUpdate == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_update_msg;
        TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateMsg == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_update_title;
        TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_version_info;
        TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvVersionInfo == null) {
            throw missingId(rootView, id);
        }

        // A root that is not a ConstraintLayout, such as the root of one of the LinearLayout
        // popups above, throws ClassCastException here.
        return new PopVersionUpdateBinding((ConstraintLayout) rootView,
                btnExit,
                btnSkip,
                btnUpdate,
                tvUpdateMsg,
                tvUpdateTitle,
                tvVersionInfo);
    }

    /**
     * Builds the message from getResourceName, which gives the id's package:type/name form; an id
     * unknown to those resources makes that call throw instead.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
