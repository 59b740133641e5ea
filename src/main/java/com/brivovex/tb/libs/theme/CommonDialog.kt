/*
 * Shows a centered popup with a title, a content text and up to two buttons, set up through the
 * nested builder. Build creates its one dialog as soon as it is constructed and passes itself in.
 * The setters only record values. The dialog reads them in onCreate, where it binds the views,
 * copies the texts and wires the clicks.
 */
package com.brivovex.tb.libs.theme

import com.drataza.phone.R
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

class CommonDialog(build: Build, ctx: Context) : CenterPopupView(ctx) {

    /**
     * Read only inside setData, so builder changes made before onCreate runs show up in the
     * dialog.
     */
    private val build: Build = build

    private lateinit var titleView: TextView
    private lateinit var mContentView: TextView
    private lateinit var confirmView: TextView
    private lateinit var cancelView: TextView
    private lateinit var dividerView: View

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // The !! asserts that dialog_common has all five ids; a missing one throws here during
        // onCreate.
        titleView = findViewById<TextView>(R.id.tv_title)!!
        mContentView = findViewById<TextView>(R.id.tv_content)!!
        confirmView = findViewById<TextView>(R.id.tv_confirm)!!
        cancelView = findViewById<TextView>(R.id.tv_cancel)!!
        dividerView = findViewById<View>(R.id.v_divider)!!

        setData()
    }

    private fun setData() {
        // When popupInfo is null this assignment is skipped.
        popupInfo?.isDismissOnTouchOutside = build.canceledOnTouchOutside
        titleView.text = build.title
        mContentView.text = build.content
        confirmView.text = build.confirmText
        cancelView.text = build.cancelText

        // Each button dismisses the dialog, then runs its listener if one is set.
        confirmView.setOnClickListener {
            dismiss()
            build.confirmListener?.invoke()
        }

        cancelView.setOnClickListener {
            dismiss()
            build.cancelListener?.invoke()
        }

        // One divider is shared by both buttons, so it disappears when either button is hidden and
        // stays only while both show.
        if (build.hideCancel) {
            cancelView.visibility = View.GONE
            dividerView.visibility = View.GONE
        }

        if (build.hideConfirm) {
            confirmView.visibility = View.GONE
            dividerView.visibility = View.GONE
        }
    }

    class Build(context: Context) {
        /**
         * The dialog gets this builder before any setter runs; that works because CommonDialog
         * reads the fields only later, in onCreate.
         */
        private val mDialog = CommonDialog(this, context)

        internal var title: String = ""
        internal var content: CharSequence = ""
        /**
         * These defaults apply when the matching setter is never called; title and content start
         * empty.
         */
        internal var confirmText: String = "确定"
        internal var cancelText: String = "取消"
        internal var canceledOnTouchOutside: Boolean = true
        internal var confirmListener: (() -> Unit)? = null
        internal var cancelListener: (() -> Unit)? = null
        internal var hideConfirm = false
        internal var hideCancel = false

        fun setTitle(title: String): Build {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence): Build {
            this.content = content
            return this
        }

        fun setConfirmText(text: String): Build {
            this.confirmText = text
            return this
        }

        fun setCancelText(text: String): Build {
            this.cancelText = text
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Build {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setConfirmListener(listener: (() -> Unit)?): Build {
            this.confirmListener = listener
            return this
        }

        fun setCancelListener(listener: (() -> Unit)?): Build {
            this.cancelListener = listener
            return this
        }

        fun setHideConfirm(hide: Boolean): Build {
            this.hideConfirm = hide
            return this
        }

        fun setHideCancel(hide: Boolean): Build {
            this.hideCancel = hide
            return this
        }

        /**
         * Returns the instance made in the constructor rather than a new one, so repeated calls
         * share the same dialog, texts and listeners.
         */
        fun create(): CommonDialog {
            return mDialog
        }

    }

}
