/*
 * Shows a centered popup with a title, scrollable content and up to two buttons, all configured
 * through the nested Build. Build makes its single UpdateDialog as soon as it is constructed,
 * passing itself, and its setters only store values. When the popup library calls onCreate,
 * initView binds the views from dialog_update and setData copies every Build field onto them.
 * Settings must therefore be made before the dialog is first created. Each button dismisses the
 * popup, then runs its optional listener.
 */
package com.brivovex.tb.libs.theme

import com.drataza.phone.R
import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UpdateDialog(private val build: Build, context: Context) :
    CenterPopupView(context) {

    class Build(context: Context) {

        /**
         * Built before the fields below are set; this works because the dialog reads them only in
         * setData, during onCreate.
         */
        private var mDialog = UpdateDialog(this, context)

        internal var title = ""
        internal var content: CharSequence = ""
        internal var confirmText = "确定"
        internal var cancelText = "取消"
        internal var hideConfirm = false
        internal var hideCancel = false
        internal var canceledOnTouchOutside = true

        internal var confirmListener: (() -> Unit)? = null
        internal var cancelListener: (() -> Unit)? = null


        /**
         * Returns the dialog made at construction, so repeated calls give the same instance;
         * values set later still apply if the popup has not been created yet.
         */
        fun create(): UpdateDialog {
            return mDialog
        }

        fun setTitle(title: String): Build {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence): Build {
            this.content = content
            return this
        }

        fun setConfirmText(
            text: String
        ): Build {
            this.confirmText = text
            return this
        }

        fun setCancelText(
            text: String
        ): Build {
            this.cancelText = text
            return this
        }

        fun setHideConfirm(
            hide: Boolean
        ): Build {
            this.hideConfirm = hide
            return this
        }

        fun setHideCancel(
            hide: Boolean
        ): Build {
            this.hideCancel = hide
            return this
        }

        fun setCanceledOnTouchOutside(
            canceledOnTouchOutside: Boolean
        ): Build {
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

    }

    /**
     * Dismisses first, so the listener runs after dismissal has begun.
     */
    private fun handleConfirmClick() {
        dismiss()

        // The listener is optional; without one the button only dismisses the dialog.
        build.confirmListener?.invoke()
    }

    private fun handleCancelClick() {
        dismiss()

        build.cancelListener?.invoke()
    }

    private lateinit var titleView: TextView
    private lateinit var mContentView: TextView
    private lateinit var confirmView: TextView
    private lateinit var cancelView: TextView
    private lateinit var dividerView: View

    /**
     * The !! makes a layout missing any of these ids fail here in onCreate with a
     * NullPointerException.
     */
    private fun initView() {
        titleView = findViewById<TextView>(R.id.tv_title)!!
        mContentView = findViewById<TextView>(R.id.tv_content)!!
        // Lets long content scroll inside the text view.
        mContentView.movementMethod = ScrollingMovementMethod()
        confirmView = findViewById<TextView>(R.id.tv_confirm)!!
        cancelView = findViewById<TextView>(R.id.tv_cancel)!!

        dividerView = findViewById<View>(R.id.v_divider)!!

        setData()
    }

    private fun setData() {
        // Skipped when popupInfo is null, which leaves the library's own outside-touch setting in
        // place.
        popupInfo?.isDismissOnTouchOutside = build.canceledOnTouchOutside
        titleView.text = build.title
        mContentView.text = build.content
        confirmView.text = build.confirmText
        cancelView.text = build.cancelText

        // Each button dismisses the dialog, then calls its listener if one is set.
        confirmView.setOnClickListener {
            handleConfirmClick()
        }

        cancelView.setOnClickListener {
            handleCancelClick()
        }

        // The divider belongs to the pair of buttons, so hiding either button hides it too. These
        // branches only hide views and never make them visible again.
        if (build.hideCancel) {
            cancelView.visibility = GONE
            dividerView.visibility = GONE
        }

        if (build.hideConfirm) {
            confirmView.visibility = GONE
            dividerView.visibility = GONE
        }
    }

    /**
     * Layout inflated by CenterPopupView; it must contain every id looked up in initView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onCreate() {
        // Runs first so the layout is in place before initView looks up its views.
        super.onCreate()
        initView()
    }
}
