/*
 * Handles the cancel and confirm buttons of the reminder on/off popup. Cancel only closes it.
 * Confirm reads four radio groups, closes the popup and passes their states to its callback.
 */
package app.pop.listener

import android.view.View
import com.drataza.phone.R
import com.drataza.phone.pop.SetAlertSwitchPop

/**
 * 设置提醒开关弹窗监听
 *
 * @param mode 0:取消 1:确定
 */
class SetAlertSwitchPopListener(private val pop: SetAlertSwitchPop, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Any mode other than 0 is treated as confirm.
        when (mode) {
            //取消
            0 -> {
                pop.dismiss()
            }
            //确定
            else -> {
                // A state is "开" only when that group's checked button is its open button. No
                // selection (id -1) or any other button gives "关".
                val state1 =
                    (if (pop.binding.rgSmallAlert1.checkedRadioButtonId == R.id.rb_small_alert1_open) "开" else "关")
                val state2 =
                    (if (pop.binding.rgSmallAlert2.checkedRadioButtonId == R.id.rb_small_alert2_open) "开" else "关")
                val state3 =
                    (if (pop.binding.rgBigAlert1.checkedRadioButtonId == R.id.rb_big_alert1_open) "开" else "关")
                val state4 =
                    (if (pop.binding.rgBigAlert2.checkedRadioButtonId == R.id.rb_big_alert2_open) "开" else "关")
                pop.dismiss()
                pop.callback(state1, state2, state3, state4)
            }
        }
    }

}
