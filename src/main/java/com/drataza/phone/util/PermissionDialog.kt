/*
 * Shows a dialog with the text des and reports the user's choice through result: 0 for confirm, 1
 * for cancel.
 */
package com.drataza.phone.util

import androidx.appcompat.widget.AppCompatTextView
import com.drataza.phone.R

class PermissionDialog(var des: String,var result: (Int) -> Unit): BaseDialog() {
    override fun initView() {
        rootView.findViewById<AppCompatTextView>(R.id.tv_content).text = des
        rootView.findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            result(0)
        }
        rootView.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            result(1)
        }
    }

    /**
     * The layout must contain tv_content, tv_confirm and tv_cancel, which initView looks up.
     */
    override fun getLayoutId() = R.layout.dialog_permission
}
