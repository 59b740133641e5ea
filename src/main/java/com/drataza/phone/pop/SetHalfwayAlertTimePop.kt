/*
 * Shows a centered popup with four halfway-alert text fields, two small and two big, prefilled
 * from the stored system config. onCreate first checks that both buttons and all four fields
 * exist. It then binds the layout, fills the fields, and wires cancel and confirm to
 * SetHalfwayAlertTimePopListener as indices 0 and 1. That listener receives the popup itself, so
 * binding and callback must already be set by onCreate before any click reaches it.
 */
package com.drataza.phone.pop

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.drataza.phone.databinding.PopSetHalfwayAlertBinding
import app.pop.listener.SetHalfwayAlertTimePopListener
import app.prefs.SettingsStore
import app.task.DialogSubmitAction

@SuppressLint("ViewConstructor")
class SetHalfwayAlertTimePop(
    activity: ParameterSettingActivity,
    callback: DialogSubmitAction
) : CenterPopupView(activity) {

    @JvmField
    val callback: (String, String, String, String) -> Unit = { v0, v1, v2, v3 -> callback.invoke(v0, v1, v2, v3) }

    lateinit var binding: PopSetHalfwayAlertBinding

    override fun getImplLayoutId() = R.layout.pop_set_halfway_alert

    override fun getMaxWidth(): Int {
        // A null popupInfo gives 0. A maxWidth of 0 falls back to 95% of the app width, so 1080 px
        // gives 1026. Any other value is used as set.
        return if (popupInfo == null) 0 else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(context) * .95f).toInt() else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.btn_cancel
        // Views are checked in a fixed order: cancel, confirm, big 1, big 2, small 1, small 2.
        // missingId is advanced before each lookup, so the error names the first view that is
        // absent.
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_cancel)
        if (cancelButton != null) {
            missingId = R.id.btn_confirm
            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_confirm)
            if (confirmButton != null) {
                missingId = R.id.et_big_halfway_alert1
                val bigAlert1 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.et_big_halfway_alert1)
                if (bigAlert1 != null) {
                    missingId = R.id.et_big_halfway_alert2
                    val bigAlert2 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.et_big_halfway_alert2)
                    if (bigAlert2 != null) {
                        missingId = R.id.et_small_halfway_alert1
                        val smallAlert1 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.et_small_halfway_alert1)
                        if (smallAlert1 != null) {
                            missingId = R.id.et_small_halfway_alert2
                            val smallAlert2 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.et_small_halfway_alert2)
                            if (smallAlert2 != null) {
                                // Each field is bound to the view of its own id.
                                binding = PopSetHalfwayAlertBinding.bind(root)

                                ClickUtils.applySingleDebouncing(cancelButton, SetHalfwayAlertTimePopListener(this, 0))

                                // The _1 config values feed the small fields and the _2 values
                                // feed the big ones, while the leading 1 or 2 picks the field
                                // number.
                                binding.etSmallHalfwayAlert1.setText(SettingsStore.getSysConfig().alerted1Content_1)
                                binding.etSmallHalfwayAlert2.setText(SettingsStore.getSysConfig().alerted2Content_1)
                                binding.etBigHalfwayAlert1.setText(SettingsStore.getSysConfig().alerted1Content_2)
                                binding.etBigHalfwayAlert2.setText(SettingsStore.getSysConfig().alerted2Content_2)

                                ClickUtils.applySingleDebouncing(binding.btnConfirm, SetHalfwayAlertTimePopListener(this, 1))
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName yields the full
        // package:id/name form, which goes into the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
