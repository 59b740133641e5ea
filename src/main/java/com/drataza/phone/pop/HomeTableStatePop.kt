/*
 * Shows a centered grid of table states, three per row, under the table number. Tapping an entry
 * passes that entry and the popup to onSelect; the popup is not dismissed here. onCreate finds the
 * grid and the header view, builds a ListItemBinding, attaches the adapter and submits list once.
 */
package com.drataza.phone.pop

import com.drataza.phone.view.listAdapterOf
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.drataza.phone.R
import com.drataza.phone.data.HomePopStateBean
import com.google.android.material.textview.MaterialTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.databinding.ListItemBinding
import app.pop.listener.HomePopStateDiffCallback
import app.pop.listener.HomeStateItemInflater

class HomeTableStatePop(
    activity: AppCompatActivity,
    var list: List<HomePopStateBean>,
    var tabNum: String,
    val onSelect: (HomePopStateBean, HomeTableStatePop) -> Unit
) : CenterPopupView(activity) {
    private lateinit var binding: ListItemBinding

    /**
     * Binds each entry's text, enabled flag and background resource. The click listener captures
     * the bound item, so onSelect receives the entry the row shows, together with this popup.
     */
    private val adapter = listAdapterOf(
        HomePopStateDiffCallback(),
        HomeStateItemInflater
    ) { holder, item, _ ->
        // A disabled entry keeps its grey background and ignores taps.
        holder.binding.tvContent.text = item.content
        holder.binding.tvContent.isEnabled = item.enable
        holder.binding.tvContent.setBackgroundResource(item.bg)
        holder.binding.tvContent.setOnClickListener { onSelect(item, this) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_home_state
    }

    override fun getMaxWidth(): Int {
        return if (popupInfo == null) {
            0
        } else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(getContext()) * .7f).toInt() else popupInfo.maxWidth
    }

    /**
     * Both the show and the dismiss animations last 200 ms.
     */
    override fun getAnimationDuration(): Int {
        return 200
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView
        // id of the first view that could not be found, reported if binding fails
        var missingId = R.id.mRv
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.mRv)
        if (recyclerView != null) {
            missingId = R.id.tv_table_num
            val tableNumView = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tv_table_num)
            if (tableNumView != null) {
                binding = ListItemBinding(root as ConstraintLayout, recyclerView, tableNumView)
                // Three columns, so for example 7 entries fill rows of 3, 3 and 1.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
                recyclerView.adapter = adapter
                binding.labelText.text = tabNum
                // Submitted only here, so reassigning list later does not refresh the grid unless
                // submitList is called again.
                adapter.submitList(list)
                return
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
