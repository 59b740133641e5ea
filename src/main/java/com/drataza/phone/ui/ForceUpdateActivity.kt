/*
 * Gates entry to MainActivity behind an update check: onCreate wires four LiveData sources to
 * ForceUpdateCallback indexes, sets the Compose content, then launches checkUpdateTask.
 * navigateToMainIfReady moves on only once dataLoaded is true and, if pendingForceCheck is set,
 * forced updates are off in the system config; navigated limits it to one start and finish.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.ForceUpdateContent
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.drataza.phone.MainActivity
import app.ui.launchRequest
import app.main.FunctionObserver
import app.prefs.SettingsStore
import app.task.AppUpdateViewModel
import viewmodel.BadgeDeviceSection
import app.task.checkUpdateTask
import app.task.ErrorToastHandler2
import app.task.ForceUpdateCallback
import app.task.InjectableActivityThree
import app.task.VersionState

/**
 * 强制更新页
 */
class ForceUpdateActivity : InjectableActivityThree() {

    val viewModel: AppUpdateViewModel by viewModels()
    @JvmField
    val uiState = mutableStateOf(VersionState(false, null))
    @JvmField
    val selectedIndex = mutableIntStateOf(-1)
    @JvmField
    var dataLoaded = false
    @JvmField
    var pendingForceCheck = false
    /**
     * Set before startActivity, so a second call to navigateToMainIfReady cannot start
     * MainActivity twice.
     */
    @JvmField
    var navigated = false
    
    /** 检查是否已启用强制更新 */
    fun isForceUpdateEnabled(): Boolean = SettingsStore.getSysConfig().forcedUpdate == "1"

    /** 下载中: the download progress (selectedIndex) is 0 or more until it completes or fails */
    fun isUpdating(): Boolean = selectedIndex.intValue >= 0
    
    /** 导航到MainActivity */
    fun navigateToMainIfReady() {
        // && binds tighter than ||, so the config only blocks when pendingForceCheck is set.
        // Example: dataLoaded true, pendingForceCheck true and forcedUpdate "1" returns here; with
        // forcedUpdate "0" it navigates.
        if (navigated || !dataLoaded || pendingForceCheck && isForceUpdateEnabled()) return
        navigated = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so back presses go to BadgeDeviceSection while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this, BadgeDeviceSection(this))
        // Callback indexes 0 to 3 pair with the version state, download progress, download done
        // and download error, in that order.
        viewModel.uiState.observe(this, FunctionObserver({ ForceUpdateCallback(this@ForceUpdateActivity, 0).invoke(it); Unit }, 1))
        viewModel.progressHolder.firstSignal.observe(this, FunctionObserver({ ForceUpdateCallback(this@ForceUpdateActivity, 1).invoke(it); Unit }, 1))
        viewModel.progressHolder.secondSignal.observe(this, FunctionObserver({ ForceUpdateCallback(this@ForceUpdateActivity, 2).invoke(it); Unit }, 1))
        viewModel.progressHolder.thirdSignal.observe(this, FunctionObserver({ ForceUpdateCallback(this@ForceUpdateActivity, 3).invoke(it); Unit }, 1))
        setContent {
            ForceUpdateContent(this).invoke(currentComposer, 0)
        }
        // Launched last, after the observers and content are in place; ErrorToastHandler2 is the
        // handler given to launchRequest.
        viewModel.launchRequest({ ErrorToastHandler2(viewModel, 2).invoke(it) }) { checkUpdateTask(viewModel) }
    }
}
