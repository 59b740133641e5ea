/*
 * Shows a centred dialog with five editable custom values read from SettingsStore.getSysConfig(),
 * plus cancel and confirm buttons. onCreate looks up each required view and builds a DialogBinding
 * from them by hand. It then attaches the cancel handler, fills the five fields and attaches the
 * confirm handler. Both handlers receive this popup, so they can reach binding and the five-String
 * callback.
 */
package com.drataza.phone.pop

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.databinding.DialogBinding
import kotlin.jvm.functions.Function5
import app.pop.listener.SetCustomButtonPopListener
import app.prefs.SettingsStore
import app.task.ParameterSettingSaveCallback

class SetCustomButtonPop(
    activity: ParameterSettingActivity,
    callback: ParameterSettingSaveCallback,
) : CenterPopupView(activity) {

    /**
     * Inside the lambda, the name refers to the ParameterSettingSaveCallback constructor
     * parameter, which shadows this property.
     */
    @JvmField
    val callback: (String, String, String, String, String) -> Unit = { v0, v1, v2, v3, v4 -> callback.invoke(v0, v1, v2, v3, v4) }

    /**
     * Built by hand in onCreate rather than by a generated bind call; it stays unset until then.
     */
    lateinit var binding: DialogBinding

    override fun getImplLayoutId(): Int = R.layout.pop_custom_button
    /**
     * Returns 0 without popupInfo, a non-zero maxWidth as is, and otherwise 95% of the app width.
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

        // Each lookup throws if its view is missing; the found views are then handed to
        // DialogBinding in this order.
        val cancelButton = findRequired<MaterialButton>(R.id.btn_cancel)
        val confirmButton = findRequired<MaterialButton>(R.id.btn_confirm)
        val custom1Text = findRequired<EditText>(R.id.et_custom1)
        val custom2Text = findRequired<EditText>(R.id.et_custom2)
        val custom3Text = findRequired<EditText>(R.id.et_custom3)
        val custom4Text = findRequired<EditText>(R.id.et_custom4)
        val custom5Text = findRequired<EditText>(R.id.et_custom5)
        // The root cast throws ClassCastException unless the layout root is a LinearLayout. The
        // setText calls below cast titleText, subtitleText, messageText and divider to EditText
        // and throw if they are not. Only custom4 and custom5 are replaced by an empty string when
        // null.
        binding = DialogBinding(
            root as LinearLayout, cancelButton, confirmButton,
            custom1Text, custom2Text, custom3Text, custom4Text, custom5Text, 1
        )
        // Set up cancel button
        ClickUtils.applySingleDebouncing(cancelButton, SetCustomButtonPopListener(this, 0))

    
        // 使用 SettingsStore 读取配置值
        binding.inputField.setText(SettingsStore.getSysConfig().custom1)
        (binding.titleText as EditText).setText(SettingsStore.getSysConfig().custom2)
        (binding.subtitleText as EditText).setText(SettingsStore.getSysConfig().custom3)
        
        (binding.messageText as EditText).setText(SettingsStore.getSysConfig().custom4 ?: "")
        (binding.divider as EditText).setText(SettingsStore.getSysConfig().custom5 ?: "")
        // 确认按钮的点击事件
        ClickUtils.applySingleDebouncing(binding.confirmButton, SetCustomButtonPopListener(this, 1))
    }
}
