package com.drataza.phone.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pop.listener.AddTablePopAction
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.R
import com.drataza.phone.databinding.PopEditTableBinding
import com.drataza.phone.network.resp.TableResp
import com.lxj.xpopup.core.CenterPopupView

/**
 * Adds a table (table is null) or edits one: name, small or big table, and its zone picked from
 * zones. Confirm (AddTablePopAction) hands name, type ("1" small, "2" big), zone and a callback
 * that closes the pop to onAdd.
 */
@SuppressLint("ViewConstructor")
class AddTablePop(
    context: Context,
    private val zones: List<String>,
    private val table: TableResp?,
    val onAdd: Function4<Any?, Any?, Any?, Any?, Any?>
) : CenterPopupView(context) {

    lateinit var binding: PopEditTableBinding

    /** The zone the table goes into; the edited table's zone, else the first zone. */
    var selectedName: String = table?.tableZone ?: zones.firstOrNull() ?: ""

    override fun getImplLayoutId() = R.layout.pop_edit_table

    override fun onCreate() {
        super.onCreate()
        binding = PopEditTableBinding.bind(popupImplView)
        binding.etTableName.setText(table?.guestTableName)
        binding.table.check(if (table?.tableType == "2") R.id.big_table else R.id.small_table)
        binding.mRv.layoutManager = LinearLayoutManager(context)
        binding.mRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

            override fun getItemCount() = zones.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val zone = zones[position]
                (holder.itemView as TextView).text = if (zone == selectedName) "✓ $zone" else zone
                holder.itemView.setOnClickListener {
                    selectedName = zone
                    notifyDataSetChanged()
                }
            }
        }
        ClickUtils.applySingleDebouncing(binding.btnCancel, AddTablePopAction(this, 0))
        ClickUtils.applySingleDebouncing(binding.btnConfirm, AddTablePopAction(this, 1))
    }
}
