/*
 * Shows a centred dialog with four text fields for alert time values, pre-filled from
 * SettingsStore.getSysConfig(), plus cancel and confirm buttons. onCreate checks the required
 * views, binds the layout, attaches the cancel handler, fills the fields and then attaches the
 * confirm handler. Both handlers receive this popup, with index 0 or 1, so they can read binding
 * and call callback.
 */
package com.drataza.phone.pop

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.drataza.phone.databinding.PopSetTimeoutAlertBinding
import kotlin.jvm.functions.Function4
import app.pop.listener.SetAlertTimePopListener
import app.prefs.SettingsStore
import app.task.DialogSubmitAction

class SetAlertTimePop(
    activity: ParameterSettingActivity,
    callback: DialogSubmitAction
) : CenterPopupView(activity) {

    /**
     * Inside the lambda, callback is the constructor parameter, which shadows this property, so it
     * forwards to the DialogSubmitAction without recursing.
     */
    @JvmField
    val callback: (String, String, String, String) -> Unit = { v0, v1, v2, v3 -> callback.invoke(v0, v1, v2, v3) }

    lateinit var binding: PopSetTimeoutAlertBinding


    override fun getImplLayoutId(): Int = R.layout.pop_set_timeout_alert

    /**
     * Returns 0 without popupInfo, a non-zero configured maxWidth as is, and otherwise 95% of the
     * app width, so 720 px gives 684.
     */
    override fun getMaxWidth(): Int {
        val info = popupInfo ?: return 0
        return info.maxWidth.takeIf { it != 0 } ?: (XPopupUtils.getAppWidth(context) * .95f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView

        // Throws when a required view is missing from the layout
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val cancelButton = findRequired<MaterialButton>(R.id.btn_cancel)
        val confirmButton = findRequired<MaterialButton>(R.id.btn_confirm)
        val bigAlert1Text = findRequired<TextInputEditText>(R.id.et_big_alert1)
        val bigAlert2Text = findRequired<TextInputEditText>(R.id.et_big_alert2)
        val smallAlert1Text = findRequired<TextInputEditText>(R.id.et_small_alert1)
        val smallAlert2Text = findRequired<TextInputEditText>(R.id.et_small_alert2)
        binding = PopSetTimeoutAlertBinding.bind(root)

        // 取消按钮的点击事件
        ClickUtils.applySingleDebouncing(cancelButton, SetAlertTimePopListener(this, 0))

        // 使用 SettingsStore 读取配置值
        binding.etSmallAlert1.setText(SettingsStore.getSysConfig().alerted1_1)
        // The alerted1_* values fill the small fields and the alerted2_* values fill the big ones;
        // all go in unchanged, with no check or formatting.
        binding.etSmallAlert2.setText(SettingsStore.getSysConfig().alerted1_2)
        binding.etBigAlert1.setText(SettingsStore.getSysConfig().alerted2_1)
        binding.etBigAlert2.setText(SettingsStore.getSysConfig().alerted2_2)

        // 确认按钮的点击事件
        ClickUtils.applySingleDebouncing(binding.btnConfirm, SetAlertTimePopListener(this, 1))
    }
}
