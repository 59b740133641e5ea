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
import com.google.crypto.tink.internal.v_2
import app.main.FunctionObserver
import app.prefs.SettingsStore
import app.task.AppUpdateViewModel
import viewmodel.BadgeDeviceSection
import app.task.CheckUpdateTask
import app.task.ErrorToastHandler2
import app.task.ForceUpdateCallback
import app.task.InjectableActivityThree
import app.task.VersionState

/**
 * 强制更新页
 */
class ForceUpdateActivity : InjectableActivityThree() {

    private val viewModel: AppUpdateViewModel by viewModels()
    private val uiState = mutableStateOf(VersionState(false, null))
    private val selectedIndex = mutableIntStateOf(-1)
    private var dataLoaded = false
    private var pendingForceCheck = false
    private var navigated = false
    
    /** 检查是否已启用强制更新 */
    private fun isForceUpdateEnabled(): Boolean = SettingsStore.getSysConfig().forcedUpdate == "1"
    
    /** 导航到MainActivity */
    private fun navigateToMainIfReady() {
        // && binds tighter than ||. The activity stays while data is not loaded, or while a force
        // check is pending and forced update is enabled.
        if (navigated || !dataLoaded || pendingForceCheck && isForceUpdateEnabled()) return
        // Set before startActivity, so a repeated call cannot start MainActivity twice.
        navigated = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BadgeDeviceSection(this))
        // Callback indexes 0 to 3 pair with updateInfo, showLoading, dismissLoading and showToast,
        // in that order.
        viewModel.updateInfo.observe(this, FunctionObserver(ForceUpdateCallback(this@ForceUpdateActivity, 0), 1))
        viewModel.uiEvents.showLoading.observe(this, FunctionObserver(ForceUpdateCallback(this@ForceUpdateActivity, 1), 1))
        viewModel.uiEvents.dismissLoading.observe(this, FunctionObserver(ForceUpdateCallback(this@ForceUpdateActivity, 2), 1))
        viewModel.uiEvents.showToast.observe(this, FunctionObserver(ForceUpdateCallback(this@ForceUpdateActivity, 3), 1))
        setContent {
            ForceUpdateContent(this).invoke(currentComposer, 0)
        }
        v_2.A(viewModel, ErrorToastHandler2(viewModel, 2), CheckUpdateTask(viewModel, null))
    }
}
