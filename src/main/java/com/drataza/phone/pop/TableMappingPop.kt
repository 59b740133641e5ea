package com.drataza.phone.pop

import android.widget.EditText
import android.widget.TextView
import com.drataza.phone.R
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView

/**
 * The protected constructor lets only subclasses create this popup; its content comes from
 * R.layout.pop_table_mapping.
 */
class TableMappingPop protected constructor() : CenterPopupView(null) {

    override fun onCreate() {
        super.onCreate()

        val tv_system_name = findViewById<TextView>(R.id.tv_system_name)
        val et_pos_name = findViewById<EditText>(R.id.et_pos_name)

        val btn_confirm = findViewById<MaterialButton>(R.id.btn_confirm)
        val btn_cancel = findViewById<MaterialButton>(R.id.btn_cancel)

        tv_system_name.setText(null)
        throw NullPointerException()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_table_mapping
    }
}
