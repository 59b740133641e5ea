/*
 * Handles clicks in the add-member popup. Type 0 only dismisses it. Any other type reads the
 * trimmed name and the checked device button, closes the popup and passes both to the optional
 * addClick callback.
 */
package app.pop.listener

import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.R
import com.drataza.phone.pop.AddMemberPop

class AddMemberPopAction(val pop: AddMemberPop, private val type: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (type) {
            0 -> pop.dismiss()
            else -> {
                val memberName = pop.binding.inputField.text.trim().toString()
                // Any checked id other than the pad or phone buttons maps to "tv", including -1
                // when nothing is checked.
                val type = when ((pop.binding.divider as RadioGroup).checkedRadioButtonId) {
                    R.id.rb_small_pad -> "pad"
                    R.id.rb_small_phone -> "phone"
                    else -> "tv"
                }
                if (memberName.isNotBlank()) {
                    pop.dismiss()
                    pop.addClick?.invoke(type, memberName)
                } else {
                    ToastUtils.showShort("请输入中文名称")
                }
            }
        }
    }
}
