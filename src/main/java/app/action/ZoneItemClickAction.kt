package app.action

import android.view.View
import com.drataza.phone.pop.AddTablePop
import app.ui.BindingViewHolder

/**
 * Click on a zone row of the add-table popup: the zone becomes the selected one and the rows are
 * redrawn so only its radio button stays checked.
 */
class ZoneItemClickAction(
    private val zone: String,
    private val pop: AddTablePop,
    private val holder: BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        pop.selectedName = zone
        holder.bindingAdapter?.notifyDataSetChanged()
    }
}
