/*
 * Handles the halfway reminder popup. Cancel closes it. Confirm reads four trimmed prompt texts
 * for the small and big tables and rejects the first blank one with a toast. Otherwise it closes
 * the popup and hands all four to its callback.
 */
package app.pop.listener

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.pop.SetHalfwayAlertTimePop
import com.google.android.material.textfield.TextInputEditText

/**
 * 设置中途提醒弹窗监听
 *
 * @param mode 0:取消 1:确定
 */
class SetHalfwayAlertTimePopListener(private val pop: SetHalfwayAlertTimePop, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            //取消
            0 -> {
                pop.dismiss()
            }
            //确定
            else -> {
                // Despite the time-like variable names, these fields hold prompt content, as the
                // toasts below describe. Trimming makes whitespace-only input blank.
                val repeatAlertTime1 = pop.binding.etSmallHalfwayAlert1.text?.trim().toString()
                val repeatAlertTime2 = pop.binding.etSmallHalfwayAlert2.text?.trim().toString()
                val alertTime3 = pop.binding.etBigHalfwayAlert1.text?.trim().toString()
                val repeatAlertTime4 = pop.binding.etBigHalfwayAlert2.text?.trim().toString()
                // Checks run in field order and stop at the first blank one, so the popup stays
                // open and the callback is not called.
                if (repeatAlertTime1.isBlank()){
                    ToastUtils.showShort("小桌第一次中途提醒提示内容不能为空")
                    return
                }
                if (repeatAlertTime2.isBlank()){
                    ToastUtils.showShort("小桌第二次中途提醒提示内容不能为空")
                    return
                }
                if (alertTime3.isBlank()){
                    ToastUtils.showShort("大桌第一次中途提醒提示内容不能为空")
                    return
                }
                if (repeatAlertTime4.isBlank()){
                    ToastUtils.showShort("大桌第二次中途提醒提示内容不能为空")
                    return
                }
                pop.dismiss()
                pop.callback(repeatAlertTime1, repeatAlertTime2, alertTime3, repeatAlertTime4)
            }
        }
    }

}
