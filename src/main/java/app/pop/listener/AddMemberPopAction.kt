package app.pop.listener

import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.pop.AddMemberPop

/**
 * type 0 makes this listener a cancel button that only dismisses the pop; any other value handles
 * the click as a confirm.
 */
class AddMemberPopAction(val pop: AddMemberPop, private val type: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (type) {
            0 -> pop.dismiss()
            else -> {
                val memberName = pop.binding.inputField.text.trim().toString()
                (pop.binding.divider as RadioGroup).checkedRadioButtonId
                // A name of only whitespace is empty after trim, so the pop stays open and a toast
                // is shown.
                if (memberName.isNotBlank()) {
                    pop.dismiss()
                    // a confirmed non-blank name ends here with an exception
                    throw NullPointerException()
                } else {
                    ToastUtils.showShort("请输入中文名称")
                }
            }
        }
    }
}
