/*
 * All views are looked up in onCreate and filled from the constructor values. Both buttons use
 * single-click debouncing, so rapid repeated taps do not trigger the action again.
 */
package com.drataza.phone.pop

import android.content.Context
import android.widget.EditText
import com.blankj.utilcode.util.ClickUtils
import android.widget.TextView
import com.drataza.phone.R
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView

/**
 * Edits one table's cash-register name (content R.layout.pop_table_mapping); confirm hands the
 * entered name to onConfirm.
 */
class TableMappingPop(
    context: Context,
    private val systemName: String,
    private val posName: String?,
    private val onConfirm: (String) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // The two text views are asserted non-null, so a layout lacking either id throws at once.
        val tv_system_name = findViewById<TextView>(R.id.tv_system_name)!!
        val et_pos_name = findViewById<EditText>(R.id.et_pos_name)!!

        val btn_confirm = findViewById<MaterialButton>(R.id.btn_confirm)
        val btn_cancel = findViewById<MaterialButton>(R.id.btn_cancel)

        tv_system_name.setText(systemName)
        // A null posName sets empty text, so the field starts blank.
        et_pos_name.setText(posName)
        ClickUtils.applySingleDebouncing(btn_cancel) { dismiss() }
        ClickUtils.applySingleDebouncing(btn_confirm) {
            // The input is trimmed, so "  A1 " is passed as "A1" and blank input becomes an empty
            // string. The popup is dismissed before onConfirm runs.
            val name = et_pos_name.text.toString().trim()
            dismiss()
            onConfirm(name)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_table_mapping
    }
}
