package app.pop.listener

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.R
import com.drataza.phone.pop.AddTablePop
import app.main.TableNameCallback

class AddTablePopAction(val pop: AddTablePop, private val type :Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (type) {
            0 -> pop.dismiss()
            else -> {
                val memberName = pop.binding.nameInput.text.trim().toString()
                // This local type hides the constructor parameter. Any checked button other than
                // small_table maps to "2", and so does having none checked.
                val type = if (pop.binding.typeGroup.checkedRadioButtonId == R.id.small_table) {
                    "1"
                } else {
                    "2"
                }
                if (memberName.isNotBlank()) {
                    // The pop is not dismissed here; TableNameCallback receives the pop and the
                    // entered name.
                    pop.onAdd.invoke(memberName,type,pop.selectedName, TableNameCallback(2, pop, memberName))
                } else {
                    ToastUtils.showShort("请输入桌位名称")
                }
            }
        }
    }
}
