/*
 * Shows a centered popup with small and big timeout fields, prefilled from the stored config
 * values overtime1 and overtime2. onCreate confirms that both buttons and both fields exist, binds
 * the layout, fills the fields, and wires cancel and confirm to SetTimeoutPopListener with indices
 * 0 and 1. That listener gets the popup, so binding and callback must be set in onCreate before
 * any click arrives.
 */
package com.drataza.phone.pop

import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.callbacks.ActionDispatcher
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.drataza.phone.databinding.PopSetTimeoutBinding
import app.pop.listener.SetTimeoutPopListener
import app.prefs.SettingsStore

class SetTimeoutPop(
    context: ParameterSettingActivity,
    callback: ActionDispatcher
) : CenterPopupView(context) {

    @JvmField
    val callback: (String, String) -> Unit = { small, big -> callback.invoke(small, big) }

    lateinit var binding: PopSetTimeoutBinding

    override fun getImplLayoutId() = R.layout.pop_set_timeout

    override fun getMaxWidth(): Int {
        // Width rule: 0 when there is no popupInfo, 95% of the app width when maxWidth is 0, and
        // otherwise the configured value.
        return if (popupInfo == null) 0 else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(context) * .95f).toInt() else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.btn_cancel
        // Lookups run in the order cancel, confirm, big, small. missingId is updated before each
        // one, so the thrown error names the first view not found.
        val cancel = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_cancel)
        if (cancel != null) {
            missingId = R.id.btn_confirm
            val confirm = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_confirm)
            if (confirm != null) {
                missingId = R.id.et_big_timeout
                val bigTimeout = ViewBindings.findChildViewById<EditText>(root, R.id.et_big_timeout)
                if (bigTimeout != null) {
                    missingId = R.id.et_small_timeout
                    val smallTimeout = ViewBindings.findChildViewById<EditText>(root, R.id.et_small_timeout)
                    if (smallTimeout != null) {
                        binding = PopSetTimeoutBinding.bind(root)
                        ClickUtils.applySingleDebouncing(cancel, SetTimeoutPopListener(this, 0))
                        // overtime1 fills the small field and overtime2 fills the big one.
                        binding.etSmallTimeout.setText(SettingsStore.getSysConfig().overtime1)
                        binding.etBigTimeout.setText(SettingsStore.getSysConfig().overtime2)
                        ClickUtils.applySingleDebouncing(binding.btnConfirm, SetTimeoutPopListener(this, 1))
                        return
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
