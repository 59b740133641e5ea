/*
 * Fragment counterpart of the loading base activity: a non-blank loadFlow value from the view
 * model shows a loading popup that blocks back and outside taps, and null or blank removes it.
 * showMessage opens a confirm dialog with its cancel button hidden, falling back to a fixed text
 * when msg is null.
 */
package com.drataza.phone.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.drataza.phone.util.launch
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.collectLatest

open class LoadingFragment : Fragment() {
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
		if (loading == null) {
			// requireContext throws when the fragment is not attached, so showLoading and
			// showMessage need an attached fragment.
			loading = XPopup.Builder(requireContext())
				.hasShadowBg(false)
				.dismissOnBackPressed(false)
				.dismissOnTouchOutside(false)
				.asLoading(msg)
		}
		loading?.show()
	}

	fun dismissLoading() {
		loading?.dismiss()
		// Resetting to null lets the next message create a new popup.
		loading = null
	}
	
	fun showMessage(msg: String?) {
		XPopup.Builder(requireContext())
			.isDestroyOnDismiss(true)
			.asConfirm("提示", msg ?: "未知错误") {}.apply {
			isHideCancel = true
		}.show()
	}
}
