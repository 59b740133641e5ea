// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the show animation the app picks
// with XPopup.Builder.popupAnimation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The pop grows from slightly smaller to full size while fading in. */
    ScaleAlphaFromCenter
}
