/*
 * Handles the zone popup buttons. Cancel only closes it. Confirm maps the small-type group to "开"
 * when rb_small_open is checked and "关" otherwise, closes the popup and passes that to addClick.
 */
package app.pop.listener

import android.view.View
import com.drataza.phone.R
import com.drataza.phone.pop.SetZonePop

/**
 * 设置区域弹窗监听
 *
 * @param mode 0:取消 1:确定
 */
class SetZonePopListener(private val pop: SetZonePop, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            //取消
            0 -> {
                pop.dismiss()
            }
            //确定
            else -> {
                val state =
                    (if (pop.binding.smallTypeGroup.checkedRadioButtonId == R.id.rb_small_open) "开" else "关")
                pop.dismiss()
                pop.addClick(state)
            }
        }
    }

}
