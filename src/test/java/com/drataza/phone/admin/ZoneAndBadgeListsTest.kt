package com.drataza.phone.admin

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.drataza.phone.MainActivity
import com.drataza.phone.ScreenSupport
import com.drataza.phone.ScreenTest
import com.drataza.phone.ui.QueryZoneActivity
import com.drataza.phone.ui.ZoneManagerActivity
import com.drataza.phone.ui.SettingActivity
import com.drataza.phone.ui.badge.BadgeManagementActivity
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lists whose item lambdas were wrapped twice: the zone list and the badge voice log. */
@RunWith(RobolectricTestRunner::class)
class ZoneAndBadgeListsTest : ScreenTest() {
    /** From the main screen, 设置. */
    private fun settings() {
        ScreenSupport.online()
        ScreenSupport.open(MainActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("设置").performClick()
        ScreenSupport.next(SettingActivity::class.java)
        ScreenSupport.settle(compose)
    }

    @Test
    fun zoneListShowsTheServersZonesAndRenamesOne() {
        val api = AdminStandIn.login()
        settings()
        compose.onNodeWithText("分区管理").performClick()
        ScreenSupport.next(ZoneManagerActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("查看分区").performClick()
        ScreenSupport.next(QueryZoneActivity::class.java)
        ScreenSupport.settle(compose)
        val zones = runBlocking { api.getZoneList() }.data!!
        zones.forEach { compose.onNodeWithText(it).assertExists() }

        compose.onAllNodesWithText("编辑").onLast().performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("分区名称").performTextClearance()
        compose.onNodeWithText("分区名称").performTextInput("露台")
        compose.onNodeWithText("确定").performClick()
        ScreenSupport.settle(compose)
        assertEquals("编辑成功!", AdminStandIn.toast())
        assertEquals(zones.dropLast(1) + "露台", runBlocking { api.getZoneList() }.data)
        compose.onNodeWithText("露台").assertExists()
    }

    @Test
    fun badgeVoiceLogListsTheServersVoiceTasks() {
        val api = AdminStandIn.login()
        settings()
        compose.mainClock.autoAdvance = true
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("工牌管理"))
        compose.onNodeWithText("工牌管理").performClick()
        ScreenSupport.next(BadgeManagementActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("语音记录").performClick()
        ScreenSupport.next(BadgeVoiceLogActivity::class.java)
        ScreenSupport.settle(compose, 3000)

        val tasks = runBlocking { api.getBadgeVoiceTasks("") }.data!!
        assertTrue(tasks.isNotEmpty())
        tasks.forEach { compose.onNodeWithText(it.asrText).assertExists() }
    }
}
