/*
 * Builds and shows centered XPopup dialogs: two confirm/cancel variants that differ only in the
 * custom view class they build, and one text-input variant. Each method first assembles its custom
 * view through a builder, passing texts, hide flags and wrapped listeners. It then hands that view
 * to an XPopup builder that sets the scale-and-fade animation and dismissal rules and shows it.
 * The same cancelable flag drives both the view's outside-touch setting and XPopup's back-press
 * and outside-touch dismissal. The shown popup is returned so callers can dismiss it.
 */
package com.brivovex.tb.libs.theme

import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.util.concurrent.atomic.AtomicBoolean

object DialogUtils {
    fun showConfirmCancelByScrollDialog(
        context: AppCompatActivity,
        title: String = "提示",
        content: CharSequence,
        confirm: String = "确认",
        cancel: String = "取消",
        hideCancel: Boolean = false,
        hideConfirm: Boolean = false,
        cancelable: Boolean = true,
        confirmListener: () -> Unit = {},
        cancelListener: () -> Unit = {}
    ): BasePopupView {
        // Both button callbacks share this flag, and it is never reset. The first tap flips it to
        // true, so any later tap on either button is ignored. For example, a quick double tap on
        // confirm calls confirmListener once, and a following cancel tap calls nothing.
        val btnLock = AtomicBoolean(false)
        val dialog = UpdateDialog
            .Build(context)
            .setTitle(title)
            .setContent(content)
            .setConfirmText(confirm)
            .setCanceledOnTouchOutside(cancelable)
            .setHideCancel(hideCancel)
            .setHideConfirm(hideConfirm)
            .setCancelText(cancel)
            .setCancelListener {
                if (!btnLock.getAndSet(true)) {
                    cancelListener.invoke()
                }
            }
            .setConfirmListener {
                if (!btnLock.getAndSet(true)) {
                    confirmListener.invoke()
                }
            }
            .create()
        // When cancelable is false, XPopup ignores the back press and touches outside the popup.
        return XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .isCenterHorizontal(true)
            .asCustom(dialog)
            .show()
    }

    fun showConfirmCancelDialog(
        context: AppCompatActivity,
        title: String = "提示",
        content: CharSequence,
        confirm: String = "确认",
        cancel: String = "取消",
        hideCancel: Boolean = false,
        hideConfirm: Boolean = false,
        cancelable: Boolean = true,
        confirmListener: () -> Unit = {},
        cancelListener: () -> Unit = {}
    ): BasePopupView {
        val btnLock = AtomicBoolean(false)
        // This is the same flow and lock as the method above, but the view is built from
        // CommonDialog instead of UpdateDialog.
        val dialog = CommonDialog
            .Build(context)
            .setTitle(title)
            .setContent(content)
            .setConfirmText(confirm)
            .setCanceledOnTouchOutside(cancelable)
            .setHideCancel(hideCancel)
            .setHideConfirm(hideConfirm)
            .setCancelText(cancel)
            .setCancelListener {
                if (!btnLock.getAndSet(true)) {
                    cancelListener.invoke()
                }
            }
            .setConfirmListener {
                if (!btnLock.getAndSet(true)) {
                    confirmListener.invoke()
                }
            }
            .create()
        return XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .isCenterHorizontal(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * A null inputRules is passed straight to the builder, so this method applies no rules of its
     * own.
     */
    fun showInputDialog(
        context: AppCompatActivity,
        inputRules: InputRules? = null,
        title: String = "提示",
        hint: CharSequence = "",
        defaultContent: String = "",
        autoFocus: Boolean = true,
        confirm: String = "确认",
        cancel: String = "取消",
        hideCancel: Boolean = false,
        hideConfirm: Boolean = false,
        cancelable: Boolean = true,
        confirmListener: (content: String) -> Unit = {},
        cancelListener: () -> Unit = {}
    ): BasePopupView {
        val btnLock = AtomicBoolean(false)
        val dialog = CommonInputDialog
            .Build(context)
            .setTitle(title)
            .setDefaultContent(defaultContent)
            .setCanceledOnTouchOutside(cancelable)
            .setInputRules(inputRules)
            .setHintText(hint)
            .setHideCancel(hideCancel)
            .setHideConfirm(hideConfirm)
            .setConfirmText(confirm)
            .setCancelText(cancel)
            .setCancelListener {
                if (!btnLock.getAndSet(true)) {
                    cancelListener.invoke()
                }
            }
            .setConfirmListener {
                if (!btnLock.getAndSet(true)) {
                    // The string that the input view hands to its confirm callback is forwarded
                    // unchanged to the caller's listener.
                    confirmListener.invoke(it)
                }
            }
            .create()

        // autoFocus decides whether XPopup focuses the dialog's text field when it appears.
        return XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .autoFocusEditText(autoFocus)
            .isCenterHorizontal(true)
            .asCustom(dialog)
            .show()
    }
}
