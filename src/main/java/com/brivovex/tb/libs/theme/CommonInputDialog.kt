/*
 * Builds and shows a centered popup with a title, an optional hint, one text field and confirm and
 * cancel buttons. A caller sets options through the nested Build's chained setters, then calls
 * create() to get the dialog. Build makes that dialog once, in its own initializer, so create()
 * always returns the same instance. The dialog reads Build's fields only when onCreate runs
 * setData, so settings changed before then take effect. A confirm tap checks the input, dismisses
 * the dialog, then passes the text to the confirm listener; a cancel tap dismisses it, then calls
 * the cancel listener.
 */
package com.brivovex.tb.libs.theme

import com.drataza.phone.R
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.core.CenterPopupView

/**
 * 适用于需要用户输入而使用的对话框
 */
class CommonInputDialog(private val build: Build, context: Context) :
    CenterPopupView(context) {

    class Build(context: Context) {

        /**
         * The dialog only keeps this reference when it is built and reads Build's fields later in
         * setData, after every property below has its initial value.
         */
        private val mDialog: CommonInputDialog = CommonInputDialog(this, context)

        /**
         * 弹窗的标题
         */
        internal var title: String = ""

        /**
         * 弹窗的提示说明
         */
        internal var hint: CharSequence = ""

        /**
         * When null, no input type, allowed characters, length filter or exact-length check is
         * applied.
         */
        internal var inputRules: InputRules? = null

        /**
         * 确认按钮的文字
         */
        internal var confirmText: String = "确定"

        /**
         * 取消按钮的文字
         */
        internal var cancelText: String = "取消"

        /**
         * 输入框初始内容
         */
        internal var defaultInputContent = ""

        /**
         * 是否影藏取消按钮
         */
        internal var hideCancel = false

        /**
         * 是否影藏确认按钮
         */
        internal var hideConfirm = false

        /**
         * 点击确认按钮的处理
         */
        internal var confirmListener: ((inputContent: String) -> Unit)? = null

        /**
         * 点击取消按钮的处理
         */
        internal var cancelListener: (() -> Unit)? = null

        /**
         * 点击外部是否关闭对话框
         */
        internal var canceledOnTouchOutside = true

        /**
         * 创建对话框
         */
        fun create() = mDialog

        /**
         * 设置弹窗的标题
         */
        fun setTitle(title: String): Build {
            // Each setter stores its value and returns the same Build for chaining; nothing
            // reaches the views until setData runs.
            this.title = title
            return this
        }

        /**
         * 设置提示内容
         */
        fun setHintText(text: CharSequence): Build {
            this.hint = text
            return this
        }

        /**
         * 设置输入限制
         */
        fun setInputRules(inputRules: InputRules?): Build {
            this.inputRules = inputRules
            return this
        }

        /**
         * 设置确认按钮的文本
         */
        fun setConfirmText(text: String): Build {
            confirmText = text
            return this
        }

        /**
         * 设置取消按钮的文本
         */
        fun setCancelText(text: String): Build {
            cancelText = text
            return this
        }

        /**
         * 设置默认输入框内容
         */
        fun setDefaultContent(content: String): Build {
            defaultInputContent = content
            return this
        }

        /**
         * 设置是否影藏取消按钮
         */
        fun setHideCancel(hide: Boolean): Build {
            hideCancel = hide
            return this
        }

        /**
         * 设置是否影藏确认按钮
         */
        fun setHideConfirm(hide: Boolean): Build {
            hideConfirm = hide
            return this
        }

        /**
         * 设置点击确认按钮的回调
         */
        fun setConfirmListener(listener: ((inputContent: String) -> Unit)?): Build {
            confirmListener = listener
            return this
        }

        /**
         * 设置点击取消按钮的回调
         */
        fun setCancelListener(listener: (() -> Unit)?): Build {
            cancelListener = listener
            return this
        }

        /**
         * 点击外部是否关闭对话框
         */
        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Build {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

    }

    /**
     * Assigned in initView during onCreate; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleView: TextView
    private lateinit var hintView: TextView
    private lateinit var inputView: EditText
    private lateinit var confirmView: TextView
    private lateinit var cancelView: TextView
    private lateinit var dividerView: View

    override fun getImplLayoutId() = R.layout.dialog_input_common

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * 初始化布局数据
     */
    private fun initView() {
        // The non-null assertions throw if the layout lacks any of these ids.
        titleView = findViewById<TextView>(R.id.tv_title)!!
        hintView = findViewById<TextView>(R.id.tv_hint)!!
        inputView = findViewById<EditText>(R.id.et_input)!!
        confirmView = findViewById<TextView>(R.id.tv_confirm)!!
        cancelView = findViewById<TextView>(R.id.tv_cancel)!!
        dividerView = findViewById<View>(R.id.v_divider)!!
        setData()
    }

    /**
     * 设置数据
     */
    private fun setData() {
        // When popupInfo is null, the outside-touch setting is skipped.
        popupInfo?.isDismissOnTouchOutside = build.canceledOnTouchOutside
        titleView.text = build.title
        confirmView.text = build.confirmText
        cancelView.text = build.cancelText
        // Rules are applied only when set, and any rules object replaces all existing filters with
        // a single length cap of rules.limit; for example, a limit of 11 stops typing at 11
        // characters.
        build.inputRules?.let { rules ->
            // 确定输入的文字类型
            rules.inputType?.let {
                inputView.inputType = it
            }
            // 设置输入框可以输入的文本
            if (!TextUtils.isEmpty(rules.inputDigits)) {
                // Setting a key listener also changes the field's input type, so the explicit type
                // is applied first and the digit list wins when both are set.
                inputView.keyListener = DigitsKeyListener.getInstance(rules.inputDigits)
            }
            // 设置输入框的限制
            inputView.filters = arrayOf(InputFilter.LengthFilter(rules.limit))
        }
        // An empty default leaves the field blank; otherwise the text is placed and the cursor
        // moved to its end, so a default of "abc" puts the cursor at index 3.
        if (!TextUtils.isEmpty(build.defaultInputContent)) {
            inputView.setText(build.defaultInputContent)
            inputView.setSelection(inputView.text.length)
        }
        // 设置按钮点击的处理
        // Each button works with or without a listener; without one it only dismisses the dialog.
        confirmView.setOnClickListener {
            onConfirmClick(this, it)
        }
        cancelView.setOnClickListener {
            onCancelClick(this, it)
        }
        // One divider sits between the buttons, so hiding either button also hides it.
        if (build.hideCancel) {
            cancelView.visibility = GONE
            dividerView.visibility = GONE
        }
        if (build.hideConfirm) {
            confirmView.visibility = GONE
            dividerView.visibility = GONE
        }
        // An empty hint hides the view, so it takes no space.
        hintView.visibility = if (TextUtils.isEmpty(build.hint)) View.GONE else View.VISIBLE
        hintView.text = build.hint
    }

    /**
     * The click handlers take the dialog as a parameter; because they sit inside the class, they
     * can still read its private views and build.
     */
    companion object {

        /**
         * 点击确定按钮
         */
        private fun onConfirmClick(dialog: CommonInputDialog, view: View) {
            // Empty text shows a toast and keeps the dialog open, while whitespace-only text is
            // not empty and passes. When limitAccurate is set, the length must match it exactly:
            // with 6, "1234" shows a length toast and the dialog stays open.
            val inputView = dialog.inputView
            val inputContent = inputView.text.toString()
            if (TextUtils.isEmpty(inputContent)) {
                Toast.makeText(dialog.context, "输入的内容不能为空", Toast.LENGTH_SHORT).show()
                return
            }
            dialog.build.inputRules?.limitAccurate?.let {
                if ((dialog.build.inputRules == null || inputContent.length != dialog.build.inputRules!!.limitAccurate)) {
                    Toast.makeText(
                        dialog.context,
                        "请输入长度为${dialog.build.inputRules?.limitAccurate}的内容",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // The dialog is dismissed before the listener runs, and the listener receives the
            // untrimmed text.
            dialog.dismiss()
            dialog.build.confirmListener?.invoke(inputContent)
        }


        /**
         * 点击取消按钮
         */
        private fun onCancelClick(dialog: CommonInputDialog, view: View) {
            // Cancel does no validation; the dialog closes before the cancel listener runs.
            dialog.dismiss()
            dialog.build.cancelListener?.invoke()
        }

    }
}
