// Stand-in for XPopup (com.lxj.xpopup), which is not served here: a pop centred over the activity
// whose content is inflated from getImplLayoutId() before onCreate.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    private View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The layout of the pop's content; 0 when the pop adds its views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The root view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return popupImplView;
    }

    @Override
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            addView(popupImplView);
        }
    }
}
