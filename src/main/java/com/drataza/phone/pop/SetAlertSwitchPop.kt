/*
 * Shows a centred dialog where the user sets four alert switches, each an open/close radio pair,
 * starting from the values in SettingsStore.getSysConfig(). onCreate first checks that every
 * required view exists. It then binds the layout, attaches the cancel handler, pre-checks each
 * group and finally attaches the confirm handler. Both button handlers receive this popup, so they
 * can reach binding and callback.
 */
package com.drataza.phone.pop

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.drataza.phone.databinding.PopSetAlertSwitchBinding
import kotlin.jvm.functions.Function4
import app.pop.listener.SetAlertSwitchPopListener
import app.prefs.SettingsStore
import app.task.DialogSubmitAction

/**
 * Centred popup with four on/off radio groups, pre-checked from SettingsStore.getSysConfig().
 * Listener index 0 is attached to cancel and index 1 to confirm.
 */
class SetAlertSwitchPop(
    activity: ParameterSettingActivity,
    callback: DialogSubmitAction
) : CenterPopupView(activity) {
    @JvmField
    val callback: (String, String, String, String) -> Unit = { v0, v1, v2, v3 -> callback.invoke(v0, v1, v2, v3) }
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopSetAlertSwitchBinding
    override fun getImplLayoutId(): Int = R.layout.pop_set_alert_switch

    /**
     * Returns 0 without popupInfo, the configured maxWidth when non-zero, and otherwise 95% of the
     * app width truncated, so a 1080 px app gives 1026.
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

        // Each lookup throws at once if its view is absent, so a broken layout fails before any
        // handler is attached.
        val cancelButton = findRequired<MaterialButton>(R.id.btn_cancel)
        val confirmButton = findRequired<MaterialButton>(R.id.btn_confirm)
        findRequired<MaterialRadioButton>(R.id.rb_big_alert1_close)
        findRequired<MaterialRadioButton>(R.id.rb_big_alert1_open)
        findRequired<MaterialRadioButton>(R.id.rb_big_alert2_close)
        findRequired<MaterialRadioButton>(R.id.rb_big_alert2_open)
        findRequired<MaterialRadioButton>(R.id.rb_small_alert1_close)
        findRequired<MaterialRadioButton>(R.id.rb_small_alert1_open)
        findRequired<MaterialRadioButton>(R.id.rb_small_alert2_close)
        findRequired<MaterialRadioButton>(R.id.rb_small_alert2_open)
        val bigAlert1Group = findRequired<RadioGroup>(R.id.rg_big_alert1)
        val bigAlert2Group = findRequired<RadioGroup>(R.id.rg_big_alert2)
        val smallAlert1Group = findRequired<RadioGroup>(R.id.rg_small_alert1)
        val smallAlert2Group = findRequired<RadioGroup>(R.id.rg_small_alert2)
        // bind throws when a view of pop_set_alert_switch is missing.
        binding = PopSetAlertSwitchBinding.bind(root)
        // Set up cancel button
        ClickUtils.applySingleDebouncing(cancelButton, SetAlertSwitchPopListener(this, 0))
        // Initialize radio buttons based on existing settings
        binding.rgSmallAlert1.check(if (SettingsStore.getSysConfig().alerted1Switch_1 == "\u5f00")
            R.id.rb_small_alert1_open else R.id.rb_small_alert1_close)
        // Open is checked only when the stored value equals the literal; any other value checks
        // close. The alerted1Switch_* settings feed the small groups.
        binding.rgSmallAlert2.check(if (SettingsStore.getSysConfig().alerted1Switch_2 == "\u5f00")
            R.id.rb_small_alert2_open else R.id.rb_small_alert2_close)
        // alerted2Switch_1 and _2 feed the big groups, each read through its own getSysConfig()
        // call.
        binding.rgBigAlert1.check(if (SettingsStore.getSysConfig().alerted2Switch_1 == "\u5f00")
            R.id.rb_big_alert1_open else R.id.rb_big_alert1_close)
        binding.rgBigAlert2.check(if (SettingsStore.getSysConfig().alerted2Switch_2 == "\u5f00")
            R.id.rb_big_alert2_open else R.id.rb_big_alert2_close)
    
        // Set up confirm button
        ClickUtils.applySingleDebouncing(binding.btnConfirm, SetAlertSwitchPopListener(this, 1))
    }
}
