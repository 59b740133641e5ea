/*
 * Handles the reminder-time popup buttons. Cancel closes it. Confirm trims four text fields and
 * checks them in order: small first, small second, big first, big second. Only when none is blank
 * does it close the popup and hand the four strings to its callback.
 */
package app.pop.listener

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.pop.SetAlertTimePop
import com.google.android.material.textfield.TextInputEditText

/**
 * 设置提醒时间弹窗监听
 *
 * @param mode 0:取消 1:确定
 */
class SetAlertTimePopListener(private val pop: SetAlertTimePop, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            //取消
            0 -> {
                pop.dismiss()
            }
            //确定
            else -> {
                // trim drops surrounding whitespace, so " 5 " is passed on as "5" and an entry of
                // only spaces counts as blank.
                val repeatAlertTime1 = pop.binding.etSmallAlert1.text?.trim().toString()
                val repeatAlertTime2 = pop.binding.etSmallAlert2.text?.trim().toString()
                val alertTime3 = pop.binding.etBigAlert1.text?.trim().toString()
                val repeatAlertTime4 = pop.binding.etBigAlert2.text?.trim().toString()
                // The first blank field shows its toast and returns, leaving the popup open. Later
                // fields are not checked.
                if (repeatAlertTime1.isBlank()){
                    ToastUtils.showShort("小桌第一次提醒时间不能为空")
                    return
                }
                if (repeatAlertTime2.isBlank()){
                    ToastUtils.showShort("小桌第二次提醒时间不能为空")
                    return
                }
                if (alertTime3.isBlank()){
                    ToastUtils.showShort("大桌第一次提醒时间不能为空")
                    return
                }
                if (repeatAlertTime4.isBlank()){
                    ToastUtils.showShort("大桌第二次提醒时间不能为空")
                    return
                }
                pop.dismiss()
                pop.callback(repeatAlertTime1, repeatAlertTime2, alertTime3, repeatAlertTime4)
            }
        }
    }

}
