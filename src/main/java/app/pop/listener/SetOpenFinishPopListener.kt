/*
 * Handles the table-open completion prompt popup. Cancel closes it. Confirm turns the small-type
 * radio group into "开" or "关", closes the popup and passes that string to addClick.
 */
package app.pop.listener

import android.view.View
import com.drataza.phone.R
import com.drataza.phone.pop.SetOpenFinishPop

/**
 * 设置桌子开完成提示
 *
 * @param mode 0:取消 1:确定
 */
class SetOpenFinishPopListener(private val pop: SetOpenFinishPop, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            //取消
            0 -> {
                pop.dismiss()
            }
            //确定
            else -> {
                // Only the rb_small_open button yields "开". No selection yields "关".
                val state =
                    (if (pop.binding.smallTypeGroup.checkedRadioButtonId == R.id.rb_small_open) "开" else "关")
                pop.dismiss()
                pop.addClick(state)
            }
        }
    }

}
