package com.drataza.phone.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.ui.launchRequest
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The legacy view models' launch: launchRequest, with errors logged unless onError is given. */
fun ViewModel.launch(onError: (Throwable) -> Unit = { LogUtils.e(it) }, block: suspend CoroutineScope.() -> Unit): Job =
    launchRequest(onError, block)

/** Runs block in the owner's lifecycle scope (main thread); an uncaught exception goes to onError. */
fun LifecycleOwner.launch(onError: (Throwable) -> Unit = { LogUtils.e(it) }, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }, block = block)
