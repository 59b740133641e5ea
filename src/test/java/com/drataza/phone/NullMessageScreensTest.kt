package com.drataza.phone

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.download.HotelApiService
import app.prefs.SettingsStore
import com.drataza.phone.admin.AdminStandIn
import com.drataza.phone.ui.CuiCaiProfileActivity
import com.drataza.phone.ui.LostItemAddActivity
import com.drataza.phone.ui.LostItemListActivity
import com.drataza.phone.ui.OpenTablePatrolDetailActivity
import com.drataza.phone.ui.SelectOpenTablePatrolListActivity
import com.drataza.phone.ui.SettingActivity
import com.drataza.phone.ui.ZoneManagerActivity
import com.drataza.phone.ui.data.DataModulePagerActivity
import com.drataza.phone.ui.data.WeekReportActivity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The screens that threw on a null loading or error message open from the app's start
 * and do their jobs.
 */
@RunWith(RobolectricTestRunner::class)
class NullMessageScreensTest : ScreenTest() {
    private lateinit var api: HotelApiService
    /** The screens go as a device's would: the main screen's delayed update check must not outlive the test. */
    /** Logged in as admin, the main screen with the tab (or 设置 entry) [tab] tapped. */
    private fun home(tab: String) {
        api = AdminStandIn.login()
        ScreenSupport.online()
        ScreenSupport.open(MainActivity::class.java)
        ScreenSupport.settle(compose)
        tap(tab)
    }

    private fun tap(text: String) {
        compose.onAllNodesWithText(text).onLast().performClick()
        ScreenSupport.settle(compose)
    }

    /** The activity the app started, opened as the system would, once it has drawn. */
    private fun <T : Activity> open(type: Class<T>): T = ScreenSupport.next(type).also { ScreenSupport.settle(compose) }

    private fun type(field: String, value: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(field, substring = true)).onLast().performTextInput(value)

    private fun shows(text: String) = ScreenSupport.shows(compose, text)

    @Test
    fun smartVisitTabShowsTheServersVoiceOverview() {
        home("智能客访")
        tap("昨日")
        val day = LocalDate.now().minusDays(1).toString()
        val overview = runBlocking { api.getVoiceOverview(day, day) }.data!!
        assertTrue(overview.totalSessions > 0)
        assertTrue(shows(overview.totalSessions.toString()))
        // The AI analysis is the text handed in as aiSummary.
        assertTrue(shows(runBlocking { api.getVoiceAiAnalysis(day, day) }.data!!.analysis.lines().first()))
    }

    @Test
    fun patrolTabShowsItsMenuListAndAPatrolsDetail() {
        home("巡台")
        listOf("餐前巡台", "餐中巡台", "餐后巡台", "遗失物品", "问卷反馈").forEach { assertTrue(it, shows(it)) }
        tap("餐中巡台")
        open(SelectOpenTablePatrolListActivity::class.java)
        val patrol = runBlocking { api.getPatrolsByHotel("餐中") }.data!!.single()
        tap(patrol.problemsDescription!!)
        open(OpenTablePatrolDetailActivity::class.java)
        listOf("桌位名称", patrol.tableName, "原因", patrol.reason).forEach { assertTrue("$it", shows(it!!)) }
    }

    @Test
    fun lostItemWithANameIsAddedAndListed() {
        home("巡台")
        tap("遗失物品")
        open(LostItemListActivity::class.java)
        assertTrue(shows("黑色雨伞"))
        compose.onNodeWithContentDescription("新增").performClick()
        open(LostItemAddActivity::class.java)
        type("请输入物品名称", "蓝色水杯")
        type("请输入拾获人", "李服务")
        tap("确认")
        AdminStandIn.await { AdminStandIn.toasts().contains("提交成功") }
        assertTrue(runBlocking { api.getLostItemsByHotel(SettingsStore.getHotelCode()) }.data!!.any { it.itemName == "蓝色水杯" })
        ScreenSupport.back()
        tap("搜索")
        assertTrue(compose.onAllNodes(hasText("蓝色水杯") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun zoneManagerAddsAZoneAndSwitchesZonesOff() {
        home("设置")
        open(SettingActivity::class.java)
        tap("分区管理")
        open(ZoneManagerActivity::class.java)
        tap("新增分区")
        type("分区名称", "露台")
        tap("确定")
        assertTrue(AdminStandIn.toasts().contains("添加成功!"))
        assertTrue(runBlocking { api.getZoneList() }.data!!.contains("露台"))
        tap("设置分区开关")
        tap("关")
        tap("确定")
        assertTrue(AdminStandIn.toasts().contains("设置成功!"))
        assertEquals("关", runBlocking { api.findSysConfig() }.data!!.isOpenZone)
    }

    @Test
    fun hastenOrdersDetailShowsItsTwoTabs() {
        home("数据报告")
        tap("昨日数据")
        open(DataModulePagerActivity::class.java)
        // The rows 完成总单, 超时订单 and 催菜订单 each have a 查看详情; 催菜订单's is the last.
        tap("查看详情")
        val screen = open(CuiCaiProfileActivity::class.java)
        val day = screen.viewModel.startDate
        val dishes = runBlocking { api.getHastenMealDistribution(day) }.data!!
        dishes.forEach { assertTrue(it.dishName, shows(it.dishName)) }
        tap(dishes.first().dishName)
        val detail = runBlocking { api.getHastenMealDistributionDetail(day, dishes.first().dishName) }.data!!
        assertTrue(shows("催菜时间"))
        detail.forEach { assertTrue(it.tableName, shows(it.tableName)) }
    }

    @Test
    fun weekSummaryShowsTheReportText() {
        home("数据报告")
        tap("AI周总结")
        open(WeekReportActivity::class.java)
        val report = runBlocking { api.getLatestWeekReport() }.data!!
        assertTrue(shows(report.weeklyAnalysisReport))
        assertTrue(shows(report.naturalWeek))
    }
}
