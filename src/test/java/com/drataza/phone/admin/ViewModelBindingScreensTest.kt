package com.drataza.phone.admin

import android.app.Application
import android.content.Intent
import android.widget.EditText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.download.HotelApiService
import com.drataza.phone.MainActivity
import com.drataza.phone.R
import com.drataza.phone.network.req.LoginReq
import com.drataza.phone.ui.PersonnelManagementActivity
import com.drataza.phone.ui.QueryMemberActivity
import com.drataza.phone.ui.QueryTableActivity
import com.drataza.phone.ui.SettingActivity
import com.drataza.phone.ui.TableManagementActivity
import com.drataza.phone.ui.data.DataModulePagerActivity
import com.drataza.phone.ScreenSupport
import com.drataza.phone.ScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The screens whose view models ProviderBinding lacked (week and month reports with their
 * PDF export, the table list), and the staff password reset. Each starts on the main screen.
 * The reset changes admin's password, so its test runs last (names in ascending order).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ViewModelBindingScreensTest : ScreenTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var api: HotelApiService

    @Before
    fun openMainScreen() {
        ScreenSupport.online()
        api = AdminStandIn.login()
        ScreenSupport.open(MainActivity::class.java)
        ScreenSupport.settle(compose)
    }

    @Test
    fun a_weekAndMonthReportsShowTheServersFiguresAndExportThePdf() {
        compose.onNodeWithText("数据报告").performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("周报数据").performClick()
        ScreenSupport.next(DataModulePagerActivity::class.java)
        ScreenSupport.settle(compose, 3000)
        val week = runBlocking { api.getReportOverview("1") }.data!!
        compose.onNodeWithText("本周报告(${week.dayStr})").assertExists()
        compose.onNodeWithText("完成订单数量:${week.finishOrderNum}次").assertExists()

        // The overview's links export the report of the range's first day and open it in a viewer.
        compose.onNodeWithText("催菜详情").performClick()
        AdminStandIn.await { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        val pdf = app.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes() }
        assertEquals("%PDF", String(pdf, 0, 4))

        ScreenSupport.back()
        compose.onNodeWithText("月报数据").performClick()
        ScreenSupport.next(DataModulePagerActivity::class.java)
        ScreenSupport.settle(compose, 3000)
        val month = runBlocking { api.getReportOverview("2") }.data!!
        compose.onNodeWithText("本月报告(${month.dayStr})").assertExists()
        compose.onNodeWithText("完成订单数量:${month.finishOrderNum}次").assertExists()
    }

    @Test
    fun b_tablesAreListedEditedAndDeleted() {
        compose.onNodeWithText("设置").performClick()
        ScreenSupport.next(SettingActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("桌位管理").performClick()
        ScreenSupport.next(TableManagementActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("查看桌位").performClick()
        ScreenSupport.next(QueryTableActivity::class.java)
        ScreenSupport.settle(compose, 3000)
        val tables = runBlocking { api.getTableList() }.data!!
        tables.forEach { compose.onNodeWithText(it.guestTableName).assertExists() }

        // 编辑 on the first row opens the table pop; the new name is saved and listed.
        compose.onAllNodesWithText("编辑").onFirst().performClick()
        ScreenSupport.settle(compose)
        val pop = ShadowDialog.getLatestDialog()
        pop.findViewById<EditText>(R.id.et_table_name)!!.setText("A01新")
        pop.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        ScreenSupport.settle(compose, 3000)
        assertTrue(runBlocking { api.getTableList() }.data!!.any { it.id == tables[0].id && it.guestTableName == "A01新" })
        compose.onNodeWithText("A01新").assertExists()

        compose.onAllNodesWithText("删除").onLast().performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("确认").performClick()
        ScreenSupport.settle(compose, 3000)
        assertFalse(runBlocking { api.getTableList() }.data!!.any { it.id == tables.last().id })
        compose.onNodeWithText(tables.last().guestTableName).assertDoesNotExist()
    }

    @Test
    fun c_resetPasswordReachesTheServerAndShowsTheMessage() {
        compose.onNodeWithText("设置").performClick()
        ScreenSupport.next(SettingActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("人员管理").performClick()
        ScreenSupport.next(PersonnelManagementActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("查看人员").performClick()
        ScreenSupport.next(QueryMemberActivity::class.java)
        ScreenSupport.settle(compose, 3000)

        // The first row is admin, whose password is not the default one.
        compose.onAllNodesWithText("领").onFirst().performClick()
        ScreenSupport.settle(compose, 3000)
        assertEquals("操作成功", AdminStandIn.toast())
        val login = runBlocking { api.requestAccessToken(LoginReq("admin", "123456", "robolectric")) }
        assertTrue(login.msg, login.success)
    }
}
