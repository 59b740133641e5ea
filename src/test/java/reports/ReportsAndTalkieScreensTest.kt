package reports

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.download.HotelApiService
import com.drataza.phone.MainActivity
import com.drataza.phone.ScreenSupport
import com.drataza.phone.ScreenTest
import com.drataza.phone.admin.AdminStandIn
import com.drataza.phone.ui.OrderProfileActivity
import com.drataza.phone.ui.ReportDishTableOverTimeActivity
import com.drataza.phone.ui.SettingActivity
import com.drataza.phone.ui.TalkieConfigActivity
import com.drataza.phone.ui.TalkieLogActivity
import com.drataza.phone.ui.data.DataModulePagerActivity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Through the screens: the order profile's two tabs, the overtime-by-table detail of a
 * month and of a custom range, the most hastened dishes, a talkie message's playback and a talkie
 * switch's saved state.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsAndTalkieScreensTest : ScreenTest() {
    private fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).toString()

    /** Logged in as admin, the main screen open and [entry] (a tab or 设置) tapped. */
    private fun fromMain(entry: String): HotelApiService {
        val api = AdminStandIn.login()
        ScreenSupport.online()
        ScreenSupport.open(MainActivity::class.java)
        ScreenSupport.settle(compose)
        tap(entry)
        return api
    }

    /** Taps [text] on the newest screen and gives it time. */
    private fun tap(text: String) {
        compose.onAllNodesWithText(text).onLast().performClick()
        ScreenSupport.settle(compose, 2000)
    }

    private fun <T : android.app.Activity> open(type: Class<T>): T =
        ScreenSupport.next(type).also { ScreenSupport.settle(compose, 2000) }

    private fun shown(text: String) = ScreenSupport.shows(compose, text)

    @Test
    fun orderProfileTabsSplitAsTheServerHas() {
        val api = fromMain("数据报告")
        tap("昨日数据")
        open(DataModulePagerActivity::class.java)
        // 完成总单 is the first figure with a 查看详情.
        compose.onAllNodesWithText("查看详情")[0].performClick()
        open(OrderProfileActivity::class.java)
        val all = runBlocking { api.getOrderDetailIncludedTimeout(day(1)) }.data!!.map { it.startTime }
        val normal = runBlocking { api.getOrderDetailNoTimeOut(day(1)) }.data!!.map { it.startTime }
        assertTrue(normal.size in 1 until all.size)
        tap("不含超时")
        assertEquals(all.map { it in normal }, all.map(::shown))
        tap("含超时")
        assertEquals(all.map { true }, all.map(::shown))
    }

    @Test
    fun overtimeTableDetailListsACustomRangeAndAMonth() {
        val api = AdminStandIn.login()
        ScreenSupport.online()
        // As the custom and month report pages open it.
        ReportDishTableOverTimeActivity.launch(day(9), day(8))
        open(ReportDishTableOverTimeActivity::class.java)
        val range = runBlocking { api.getCustomerOverTimeTableDetail(day(9), day(8)) }.data!!
        ReportDishTableOverTimeActivity.start("2")
        open(ReportDishTableOverTimeActivity::class.java)
        val month = runBlocking { api.getOverTimeTableDetail("2") }.data!!
        assertTrue(range.isNotEmpty() && month.size > range.size)
        (range + month).forEach { assertTrue(it.tableName + " " + it.startTime, shown(it.startTime)) }
    }

    @Test
    fun hastenAnalysisListsTheMostHastenedDishes() {
        val api = fromMain("数据报告")
        tap("催菜菜品分析")
        open(DataModulePagerActivity::class.java)
        tap("昨日")
        val top = runBlocking { api.getFrequentHastenDishes(day(1)) }.data!!
        assertTrue(top.isNotEmpty())
        top.forEach { assertTrue(it.dishName, shown(it.dishName) && shown("${it.hastenCount} 次")) }
    }

    @Test
    fun talkieMessageTapPlaysItsFile() {
        val api = fromMain("设置")
        open(SettingActivity::class.java)
        // The menu grid shows 对讲机记录 further down.
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performTouchInput { swipeUp() }
        ScreenSupport.settle(compose)
        tap("对讲机记录")
        val screen = open(TalkieLogActivity::class.java)
        val message = runBlocking { api.findTalkieNowData() }.data!!.first()
        // Robolectric's player stands for the speaker; it needs to know the file it will get.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(message.fileUrl), ShadowMediaPlayer.MediaInfo(60_000, 0))
        tap(message.fileMessage)
        compose.onNodeWithContentDescription("停止").assertExists()
        assertEquals(DataSource.toDataSource(message.fileUrl), shadowOf(screen.mediaPlayer).dataSource)
    }

    @Test
    fun talkieSwitchShowsItsSavedState() {
        val api = fromMain("设置")
        open(SettingActivity::class.java)
        tap("对讲机语音推送")
        open(TalkieConfigActivity::class.java)
        val off = runBlocking { api.getTalkieConfigByHotel() }.data!!.first { it.value == "关" }
        // The switch on the row of the name.
        val row = compose.onNodeWithText(off.name).fetchSemanticsNode().boundsInRoot
        val switches = compose.onAllNodes(isToggleable())
        val switch = switches[switches.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }]
        switch.assertIsOff().performClick()
        ScreenSupport.settle(compose, 3000)
        switch.assertIsOn()
        assertEquals("开", runBlocking { api.getTalkieConfigByHotel() }.data!!.first { it.code == off.code }.value)
    }
}
