/*
 * Shows a centered single-choice list of tables with a check mark on the selected row. Tapping the
 * confirm view passes the selected entry and the popup to onSelect. selectIndex is the shared
 * state: the row binder reads it to set the check, row taps update it and redraw the old and new
 * rows, and confirm looks it up in list.
 */
package com.drataza.phone.pop

import androidx.recyclerview.widget.ListAdapter
import com.drataza.phone.databinding.ItemHomeTargetBinding
import com.drataza.phone.view.BindingViewHolder
import com.drataza.phone.view.listAdapterOf
import com.drataza.phone.view.setOnSingleClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.drataza.phone.R
import com.drataza.phone.data.HomeTableEntity
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.databinding.ListItemBinding
import app.pop.listener.HomeTableDiffCallback
import app.pop.listener.HomeTargetItemInflater

class HomeTargetPop(
    activity: AppCompatActivity,
    var list: List<HomeTableEntity>, val onSelect: (HomeTableEntity, HomeTargetPop) -> Unit
) : CenterPopupView(activity) {
    private lateinit var binding: ListItemBinding

    /**
     * Position of the checked row; starting at 0 means the first row is checked before any tap.
     */
    var selectIndex = 0

    private val adapter: ListAdapter<HomeTableEntity, BindingViewHolder<ItemHomeTargetBinding>> = listAdapterOf(
        HomeTableDiffCallback(),
        HomeTargetItemInflater
    ) { holder, item, _ ->
        holder.binding.tvContent.text = item.guestTableName
        // bindingAdapterPosition is the row's current adapter position, so the check follows rows
        // as the list changes.
        holder.binding.ivCheck.isSelected = holder.bindingAdapterPosition == selectIndex
        // A tap selects the row; the previous and the new row are redrawn.
        holder.binding.itemLayout.setOnClickListener {
            val old = selectIndex
            // Example: tapping row 2 while row 0 is checked sets old = 0 and selectIndex = 2, then
            // rows 0 and 2 rebind; a holder no longer bound gives RecyclerView.NO_POSITION (-1).
            selectIndex = holder.bindingAdapterPosition
            adapter.notifyItemChanged(old)
            adapter.notifyItemChanged(selectIndex)
        }
    }

    protected override fun getImplLayoutId(): Int {
        return R.layout.pop_home_target
    }

    override fun getMaxWidth(): Int {
        return if (popupInfo == null) {
            0
        } else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(getContext()) * .7f).toInt() else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView
        // id of the first view that could not be found, reported if binding fails
        var missingId = R.id.btn_confirm
        val confirmButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_confirm)
        if (confirmButton != null) {
            missingId = R.id.mRv
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.mRv)
            if (recyclerView != null) {
                // Views are passed in the order ListItemBinding's constructor takes them;
                // binding.labelText below is whichever view that constructor puts there.
                binding = ListItemBinding(root as ConstraintLayout, confirmButton, recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = adapter
                adapter.submitList(list)
                binding.labelText.setOnSingleClickListener {
                    // getOrNull makes confirm do nothing when selectIndex is outside list, e.g. -1
                    // or an empty list; it reads the list property, not the adapter's current
                    // items.
                    list.getOrNull(selectIndex)?.let { onSelect(it, this) }
                }
                return
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
