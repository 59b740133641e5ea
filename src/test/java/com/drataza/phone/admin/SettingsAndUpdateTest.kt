package com.drataza.phone.admin

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.call.OverTimeCall
import app.call.OvertimeConfigApplier
import app.call.SettingsViewModel
import app.prefs.SettingsStore
import app.repository.ApiClient
import app.task.MethodRefAdapter
import app.task.checkUpdateTask
import com.drataza.phone.MyApp
import com.drataza.phone.ui.ParameterSettingActivity
import com.drataza.phone.ui.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import com.drataza.phone.ScreenSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Settings menu, parameter settings, version check and APK update. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndUpdateTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AdminStandIn.start()
        @JvmStatic @AfterClass fun stopBackend() = AdminStandIn.stop()
    }

    @After
    fun closeScreens() = ScreenSupport.close()

    @Test
    fun settingsMenuOpensParameterSettingsForAdminsOnly() {
        AdminStandIn.login(admin = false)
        val activity = ScreenSupport.open(SettingActivity::class.java)
        MethodRefAdapter(activity, 19).invoke("参数设置")
        assertEquals("没有权限", AdminStandIn.toast())
        SettingsStore.mmkv.encode("USER_IS_ADMIN", true)
        MethodRefAdapter(activity, 19).invoke("参数设置")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ParameterSettingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun savedParameterIsWhatTheServerAndTheStoredConfigHold() {
        val api = AdminStandIn.login()
        val viewModel = SettingsViewModel(ApiClient(api))
        viewModel.saveSetting("开", "isOpenFinish")
        AdminStandIn.await { SettingsStore.getSysConfig().isOpenFinish == "开" }
        assertEquals("开", runBlocking { api.findSysConfig() }.data!!.isOpenFinish)

        // An empty timeout is refused by the code (toInt) before anything is sent.
        viewModel.request("修改", OverTimeCall(viewModel, "", "45") as Function1<*, *>, OvertimeConfigApplier("", "45", 1))
        AdminStandIn.await { viewModel.message.value == null }
        assertTrue(AdminStandIn.toast().toString(), AdminStandIn.toast().toString().startsWith("修改失败"))
        assertEquals("40", runBlocking { api.findSysConfig() }.data!!.overtime2)
    }

    @Test
    fun updateDownloadsTheApkAndRaisesTheInstallIntent() {
        AdminStandIn.login()
        val activity = ScreenSupport.open(SettingActivity::class.java)
        val viewModel = activity.settingsState()
        runBlocking { checkUpdateTask(viewModel) }
        assertTrue(viewModel.downloadUrl.endsWith(".apk"))
        viewModel.startDownload()
        AdminStandIn.await { shadowOf(ApplicationProvider.getApplicationContext<MyApp>()).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(ApplicationProvider.getApplicationContext<MyApp>()).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(File(viewModel.apkPath).length() > 0)
    }
}
