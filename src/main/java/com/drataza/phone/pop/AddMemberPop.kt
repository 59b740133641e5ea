/*
 * Shows a centered popup that asks for a user name and, on confirm, hands the fixed type "small"
 * and the typed name to the caller's callback. onCreate looks up each required view in a fixed
 * order and builds a DialogBinding from them. It then preselects the TV option and wires debounced
 * cancel and confirm buttons. The radio group's choice is never read, so the type passed out stays
 * "small" whatever is checked. If any view is absent, onCreate throws with that view's resource
 * name instead of building the binding.
 */
package com.drataza.phone.pop

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.content.Context
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.databinding.DialogBinding

class AddMemberPop(
    context: Context,
    addClick: ((String, String) -> Unit)?
) : CenterPopupView(context) {
    /**
     * Assigned only in onCreate once every view is found; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBinding

    /**
     * May be null, in which case confirm only dismisses the popup.
     */
    val addClick: ((String, String) -> Unit)? = addClick

    protected override fun getImplLayoutId(): Int {
        return R.layout.pop_add_member
    }

    /**
     * With no explicit max width the popup takes 95% of the app width, e.g. 1000 px gives (1000 ×
     * 0.95f).toInt() = 950; without popupInfo the result is 0.
     */
    override fun getMaxWidth(): Int {
        return if (popupInfo == null) {
            0
        } else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(getContext()) * .95f).toInt() else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView
        // id of the first view that could not be found, reported if binding fails
        var missingId = R.id.btn_cancel
        // Each step records the next id in missingId before looking it up, so a failure reports
        // the first view that is absent.
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_cancel)
        if (cancelButton != null) {
            missingId = R.id.btn_confirm
            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_confirm)
            if (confirmButton != null) {
                missingId = R.id.et_username
                val etUsername = ViewBindings.findChildViewById<EditText>(root, R.id.et_username)
                if (etUsername != null) {
                    missingId = R.id.rb_small_pad
                    val rbSmallPad = ViewBindings.findChildViewById<MaterialRadioButton>(root, R.id.rb_small_pad)
                    if (rbSmallPad != null) {
                        missingId = R.id.rb_small_phone
                        val rbSmallPhone = ViewBindings.findChildViewById<MaterialRadioButton>(root, R.id.rb_small_phone)
                        if (rbSmallPhone != null) {
                            missingId = R.id.rb_small_tv
                            val rbSmallTv = ViewBindings.findChildViewById<MaterialRadioButton>(root, R.id.rb_small_tv)
                            if (rbSmallTv != null) {
                                // rg_small_type is looked up without first updating missingId; the
                                // assignment after this block covers the case where it is missing.
                                val rgSmallType = ViewBindings.findChildViewById<RadioGroup>(root, R.id.rg_small_type)
                                if (rgSmallType != null) {
                                    binding = DialogBinding(
                                        root as LinearLayout, confirmButton, cancelButton, etUsername,
                                        rbSmallPad, rbSmallPhone, rbSmallTv, rgSmallType, 0
                                    )
                                    // Runs on every creation, so the TV option is checked each
                                    // time the popup is built.
                                    rgSmallType.check(R.id.rb_small_tv)
                                    // Debounced so a fast double tap runs the action only once.
                                    ClickUtils.applySingleDebouncing(binding.cancelButton) {
                                        dismiss()
                                    }
                                    ClickUtils.applySingleDebouncing(binding.confirmButton) {
                                        val type = "small"
                                        // Passed exactly as typed, including an empty string when
                                        // the field is blank.
                                        val userName = binding.inputField.text.toString()
                                        addClick?.invoke(type, userName)
                                        // The callback runs before dismissal, while the popup is
                                        // still showing.
                                        dismiss()
                                    }
                                    return
                                }
                                missingId = R.id.rg_small_type
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view is missing; getResourceName turns the id into its
        // full resource name for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
