// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the options XPopup.Builder collects
// and hands to the pop it builds.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    /** Largest width of the pop in pixels; 0 leaves the pop's own getMaxWidth in charge. */
    public int maxWidth = 0;
    public PopupAnimation popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoFocusEditText = true;
    public boolean isCenterHorizontal = false;
    public boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss = false;
    public int offsetY = 0;
}
