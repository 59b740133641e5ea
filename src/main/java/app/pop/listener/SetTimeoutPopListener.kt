/*
 * Handles the timeout popup. Cancel closes it. Confirm requires both the small and big table
 * timeout fields to be non-blank after trimming, then closes the popup and passes both strings to
 * its callback.
 */
package app.pop.listener

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.pop.SetTimeoutPop

/**
 * 设置超时时长确定按钮监听
 *
 * @param mode 0:取消 1:确定
 */
class SetTimeoutPopListener(private val pop: SetTimeoutPop, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            //取消
            0 -> {
                pop.dismiss()
            }
            //确定
            else -> {
                // The text is passed as typed apart from trimming. Nothing here checks that it is
                // numeric.
                val smallTimeout = pop.binding.etSmallTimeout.text.trim().toString()
                val bigTimeout = pop.binding.etBigTimeout.text.trim().toString()
                if (smallTimeout.isBlank()){
                    ToastUtils.showShort("小桌超时时长不能为空")
                    return
                }
                if (bigTimeout.isBlank()){
                    ToastUtils.showShort("大桌超时时长不能为空")
                    return
                }
                pop.dismiss()
                pop.callback(smallTimeout, bigTimeout)
            }
        }
    }

}
