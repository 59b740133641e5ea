/*
 * Shows a centered open/close choice for the finish setting. onCreate binds the layout, checks the
 * radio button that matches the stored value, and hands cancel and confirm to
 * SetOpenFinishPopListener as indices 0 and 1. That listener gets the popup, so it can read
 * binding and addClick.
 */
package com.drataza.phone.pop

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.databinding.ConfirmDialogBinding
import app.pop.listener.SetOpenFinishPopListener
import app.prefs.SettingsStore
import app.task.SettingMenuCallback

@SuppressLint("ViewConstructor")
class SetOpenFinishPop(
    activity: ParameterSettingActivity,
    addClick: SettingMenuCallback
) : CenterPopupView(activity) {

    /**
     * Kept as a public property so the listener, which receives only this popup, can reach the
     * handler.
     */
    val addClick: (String) -> Unit = addClick

    lateinit var binding: ConfirmDialogBinding

    override fun getImplLayoutId() = R.layout.pop_set_open_finish

    override fun getMaxWidth(): Int {
        return if (popupInfo == null) 0 else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(context) * .95f).toInt() else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        binding = ConfirmDialogBinding.bind(popupImplView)

        // Only the exact string "开" counts as open. Any other stored value, including an empty
        // one, checks the close button.
        val isOpenFinish = SettingsStore.getSysConfig().isOpenFinish == "开"

        binding.smallTypeGroup.check(
            if (isOpenFinish) R.id.rb_small_open else R.id.rb_small_close
        )

        ClickUtils.applySingleDebouncing(binding.cancelButton, SetOpenFinishPopListener(this, 0))

        ClickUtils.applySingleDebouncing(binding.confirmButton, SetOpenFinishPopListener(this, 1))
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
