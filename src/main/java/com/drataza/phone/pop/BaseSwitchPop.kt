/*
 * Base for centered on/off popups. onCreate fills an optional title and checks the "开" or "关"
 * radio button from the current value. In read-only mode it then locks the controls; otherwise it
 * wires debounced buttons that report the chosen word and close. The layout in use must contain
 * the radio group, both radio buttons and both buttons, or the !! lookups throw.
 */
package com.drataza.phone.pop

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 通用开关弹窗
 *
 * @param isOpen   当前是否开启（用于回显）
 * @param onResult 用户选择结果回调（"开" / "关"）
 * @param title    弹窗标题（可选）
 * @param readOnly 是否只读（不显示确认/取消按钮）
 */
abstract class BaseSwitchPop(
    activity: ParameterSettingActivity,
    private val isOpen: () -> Any?,
    private val onResult: (String) -> Unit,
    private val title: String? = null,
    private val readOnly: Boolean = false,
) : CenterPopupView(activity) {

    /**
     * Same width rule as the other popups: 95% of the app width when maxWidth is 0, e.g. 1000 px
     * gives 950.
     */
    override fun getMaxWidth(): Int =
        if (popupInfo == null) 0
        else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(context) * 0.95f).toInt()
        else popupInfo.maxWidth

    override fun onCreate() {
        super.onCreate()

        // 设置标题（如果传入了标题）
        title.takeIf { !it.isNullOrEmpty() }?.let { findViewById<TextView>(R.id.tv_title)?.text = it }

        // These five views are required; a missing one throws NullPointerException from !!.
        val rgType = findViewById<RadioGroup>(R.id.rg_small_type)!!
        val rbOpen = findViewById<MaterialRadioButton>(R.id.rb_small_open)!!
        val rbClose = findViewById<MaterialRadioButton>(R.id.rb_small_close)!!
        val cancelBtn = findViewById<MaterialButton>(R.id.btn_cancel)!!
        val confirmBtn = findViewById<MaterialButton>(R.id.btn_confirm)!!

        // 回显当前状态
        rgType.check(if (isOpen()=="开") rbOpen.id else rbClose.id)

        if (readOnly) {
            // 只读模式：隐藏按钮，禁用选中器
            cancelBtn.visibility = View.GONE
            confirmBtn.visibility = View.GONE
            // The group and each button are all disabled, so the shown state cannot be changed.
            rgType.isEnabled = false
            rbOpen.isEnabled = false
            rbClose.isEnabled = false
        } else {
            // 普通模式：按钮可点
            ClickUtils.applySingleDebouncing(cancelBtn) { dismiss() }
            ClickUtils.applySingleDebouncing(confirmBtn) {
                // Turns the checked id back into the word passed to onResult.
                val newValue = if (rgType.checkedRadioButtonId == rbOpen.id) "开" else "关"
                onResult(newValue)
                dismiss()
            }
        }
    }
}
