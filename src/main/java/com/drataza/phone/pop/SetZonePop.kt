/*
 * Shows a centered open/close choice for the zone setting, built the same way as the finish popup.
 * onCreate binds the shared confirm-dialog layout, preselects the radio button matching the stored
 * isOpenZone value, and wires cancel and confirm to SetZonePopListener as indices 0 and 1.
 */
package com.drataza.phone.pop

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.databinding.ConfirmDialogBinding
import app.pop.listener.SetZonePopListener
import app.prefs.SettingsStore

@SuppressLint("ViewConstructor")
class SetZonePop(
    context: Context,
    addClick: (String) -> Unit
) : CenterPopupView(context) {

    lateinit var binding: ConfirmDialogBinding

    /**
     * Public so that SetZonePopListener, which is given only this popup, can reach the handler.
     */
    val addClick: (String) -> Unit = addClick

    override fun getImplLayoutId() = R.layout.pop_set_zone

    override fun getMaxWidth(): Int {
        return if (popupInfo == null) 0 else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(
            context
        ) * .95f).toInt() else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        binding = ConfirmDialogBinding.bind(popupImplView)

        // Open only when the stored value is exactly "开". Otherwise the close button is checked.
        val isOpenZone = SettingsStore.getSysConfig().isOpenZone == "开"

        binding.smallTypeGroup.check(
            if (isOpenZone) R.id.rb_small_open else R.id.rb_small_close
        )

        ClickUtils.applySingleDebouncing(binding.cancelButton, SetZonePopListener(this, 0))

        ClickUtils.applySingleDebouncing(binding.confirmButton, SetZonePopListener(this, 1))
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
