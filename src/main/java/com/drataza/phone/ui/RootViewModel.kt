/*
 * Shares a loading message with subclasses through a read-only flow: a non-null string asks for a
 * loading box, and null hides it.
 */
package com.drataza.phone.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class RootViewModel : ViewModel() {
    private val _loadFlow = MutableStateFlow<String?>(null)
    val loadFlow: StateFlow<String?> get() = _loadFlow

    /**
     * 显示加载框
     */
    fun showLoading(msg: String = "正在加载中") {
        _loadFlow.value = msg
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        _loadFlow.value = null
    }
}
