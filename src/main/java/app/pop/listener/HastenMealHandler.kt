/*
 * Click handler for a HastenMealPop, chosen by kind: 0 flips the popup's selectAll flag and
 * mirrors it in the status text's selected state, 1 dismisses the popup, and any other kind
 * throws.
 */
package app.pop.listener

import com.drataza.phone.pop.HastenMealPop
import com.google.android.material.textview.MaterialTextView
import java.util.ArrayList

class HastenMealHandler(val pop: HastenMealPop, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                pop.selectAll = !pop.selectAll
                (pop.binding.statusText as MaterialTextView).isSelected = pop.selectAll
            }
            1 -> pop.dismiss()
            else -> {
                ArrayList<Any>()
                // No receiver is set for the list; this path always throws.
                throw NullPointerException()
            }
        }
    }
}
