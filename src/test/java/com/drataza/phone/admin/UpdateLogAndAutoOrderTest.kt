package com.drataza.phone.admin

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import com.drataza.phone.MainActivity
import com.drataza.phone.MyApp
import com.drataza.phone.ScreenSupport
import com.drataza.phone.home.HomeTestSupport
import com.drataza.phone.ui.OperationListActivity
import com.drataza.phone.ui.SettingActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * 确认更新 on the main screen, the board's status legend, and the operation log's search. (The
 * auto-order screen's hotel code is checked by AdminScreensTest.autoOrderConfigIsSavedOnTheServer.)
 */
@RunWith(RobolectricTestRunner::class)
class UpdateLogAndAutoOrderTest {
    companion object {
        @BeforeClass @JvmStatic
        fun useStandIn() = HomeTestSupport.useStandIn()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer

    @After
    fun tearDown() {
        ScreenSupport.close()
        server.stop()
    }

    /** Starts the stand-in from its seed as [change] leaves it, logs in as admin and opens the main screen. */
    private fun openMainScreen(change: (JsonObject) -> Unit = {}) {
        val seed = JsonParser.parseString(File("stubs/backend-seed.json").readText()).asJsonObject.also(change)
        val file = File.createTempFile("backend-seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("backend.seed", file.path)
        server = HomeTestSupport.start()
        System.clearProperty("backend.seed")
        AdminStandIn.login()
        ScreenSupport.open(MainActivity::class.java)
        ScreenSupport.settle(compose, 3000)
    }

    @Test
    fun confirmUpdateDownloadsTheNewVersionAndRaisesTheInstallIntent() {
        openMainScreen {
            it.getAsJsonObject("apk").addProperty("apkVersion", "2.1.0")
            it.getAsJsonObject("sysConfig").addProperty("forcedUpdate", "1")
        }
        ScreenSupport.settleUntil(compose) { ScreenSupport.shows(compose, "新版本：2.1.0") }
        compose.onNodeWithText("确认更新").performClick()

        val app = shadowOf(ApplicationProvider.getApplicationContext<MyApp>())
        AdminStandIn.await { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", app.nextStartedActivity.type)
    }

    @Test
    fun boardLegendShowsTwoCustomStatusesOfTheSameName() {
        openMainScreen { it.getAsJsonObject("sysConfig").addProperty("custom4", "自定义") }
        ScreenSupport.settleUntil(compose) { compose.onAllNodesWithText("自定义").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun operationLogListsOnlyTheSearchedTable() {
        openMainScreen()
        compose.onNodeWithText("设置").performClick()
        ScreenSupport.next(SettingActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("参数设置").performTouchInput { swipeUp() }
        ScreenSupport.settle(compose)
        compose.onNodeWithText("操作记录").performClick()
        ScreenSupport.next(OperationListActivity::class.java)
        // The screen's first load (今日) ends before 昨日 is chosen.
        ScreenSupport.settle(compose)
        compose.onNodeWithText("昨日").performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("操作人：张服务").assertExists()

        compose.onNode(hasSetTextAction()).performTextInput("A09")
        compose.onNodeWithText("搜索").performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("操作人：张服务").assertDoesNotExist()
    }
}
