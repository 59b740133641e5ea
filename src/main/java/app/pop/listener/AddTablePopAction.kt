/*
 * Handles clicks in the add-table popup. Type 0 dismisses it. Any other type checks the trimmed
 * table name, turns the size choice into "1" or "2", and passes the name, the size and the popup's
 * selectedName to onAdd.
 */
package app.pop.listener

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.R
import com.drataza.phone.pop.AddTablePop

class AddTablePopAction(val pop: AddTablePop, private val type :Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (type) {
            0 -> pop.dismiss()
            else -> {
                val memberName = pop.binding.etTableName.text.trim().toString()
                // Every choice except the small_table button gives "2", including no choice at
                // all.
                val type = if (pop.binding.table.checkedRadioButtonId == R.id.small_table) {
                    "1"
                } else {
                    "2"
                }
                if (memberName.isNotBlank()) {
                    // The pop is not dismissed here; the callback closes it once the request succeeds.
                    pop.onAdd.invoke(memberName, type, pop.selectedName, { pop.dismiss() })
                } else {
                    ToastUtils.showShort("请输入桌位名称")
                }
            }
        }
    }
}
