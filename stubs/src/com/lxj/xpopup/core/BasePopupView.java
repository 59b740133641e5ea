// Stand-in for XPopup (com.lxj.xpopup), which is not served here: a pop is a view shown in its own
// android.app.Dialog over the activity, centred on a shadow that fills the window. The first show
// builds the content (addInnerContent) and calls onCreate, so findViewById works there; then onShow.
// dismiss (or back / a touch outside, where the PopupInfo allows them) calls beforeDismiss and
// onDismiss.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {
    /** The options of the XPopup.Builder that built this pop; null until then. */
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Largest width in pixels; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Length of the show animation in milliseconds. */
    protected int getAnimationDuration() {
        return 250;
    }

    /** Adds the pop's content views; called once, before onCreate. */
    protected void addInnerContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (dialog == null) dialog = createDialog();
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        dialog.show();
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            setAlpha(0f);
            setScaleX(0.85f);
            setScaleY(0.85f);
            animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(getAnimationDuration()).start();
        }
        if (popupInfo.autoFocusEditText) focusFirstEditText(this);
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) return;
        beforeDismiss();
        dialog.dismiss();
    }

    private Dialog createDialog() {
        Context context = getContext();
        Dialog d = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout shadow = new FrameLayout(context);
        shadow.setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        shadow.setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        // Touches on the pop itself stay with it and do not reach the shadow.
        setClickable(true);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        int gravity = popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL : Gravity.CENTER;
        shadow.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        setTranslationY(popupInfo.offsetY);
        d.setContentView(shadow);
        d.setCancelable(false);
        d.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
            if (popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        });
        d.setOnDismissListener(dialogInterface -> {
            onDismiss();
            if (popupInfo.isDestroyOnDismiss) {
                shadow.removeView(this);
                dialog = null;
            }
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return d;
    }

    private boolean focusFirstEditText(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (focusFirstEditText(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = getMaxWidth();
        if (maxWidth > 0) {
            // Content laid out as match_parent takes the whole largest width, as a dialog does.
            boolean fill = getChildCount() > 0 && getChildAt(0).getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth),
                    fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
