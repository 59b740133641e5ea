/*
 * Base activity that mirrors a view model's loadFlow as a popup that back and outside taps cannot
 * dismiss, and shows one-button notice dialogs. A non-blank value shows the popup, null or blank
 * dismisses it, and collectLatest drops any update still being handled when a newer one arrives.
 */
package com.drataza.phone.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.drataza.phone.util.launch
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.collectLatest

open class LoadingActivity : AppCompatActivity() {
	private var loading: BasePopupView? = null
	
	fun bindLoadFlow(vm: RootViewModel) {
		launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				vm.loadFlow.collectLatest {
					if (it.isNullOrBlank()) {
						dismissLoading()
					} else {
						showLoading(it)
					}
				}
			}
		}
	}
	
	fun showLoading(msg: String = "正在加载中") {
		// The popup is built only when none exists, so a later msg is not applied to one already
		// shown.
		if (loading == null) {
			loading = XPopup.Builder(this)
				.hasShadowBg(false)
				.dismissOnBackPressed(false)
				.dismissOnTouchOutside(false)
				.asLoading(msg)
		}
		loading?.show()
	}

	fun dismissLoading() {
		loading?.dismiss()
		// Clearing the field makes the next showLoading build a fresh popup.
		loading = null
	}
	
	fun showMessage(msg: String?) {
		XPopup.Builder(this)
			.isDestroyOnDismiss(true)
			.asConfirm("提示", msg ?: "未知错误") {}.apply {
			isHideCancel = true
		}.show()
	}
}
