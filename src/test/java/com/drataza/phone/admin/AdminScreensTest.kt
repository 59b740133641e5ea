package com.drataza.phone.admin

import app.task.AddDishCoroutine
import app.task.AddUserTask
import app.task.AddZoneTask
import app.task.DeskViewModel
import app.task.FetchPersonnelLambda
import app.task.FetchZoneLambda
import app.task.ListViewModel2
import app.task.QueryCashCoroutine
import app.task.ReportViewModel
import app.task.RepositoryHolder
import app.task.SharedItemsViewModel
import app.task.SimpleViewModel
import app.task.SingleListViewModel
import android.widget.EditText
import android.widget.TextView
import app.prefs.SettingsStore
import com.drataza.phone.MyApp
import com.drataza.phone.R
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.ui.AutoOrderConfigActivity
import com.drataza.phone.ui.OperationListActivity
import app.task.OperationListState
import java.time.LocalDate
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
import org.robolectric.annotation.Config

/** Zones, tables and table-name mapping, staff, dishes, auto order, operation log. */
@RunWith(RobolectricTestRunner::class)
class AdminScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AdminStandIn.start()
        @JvmStatic @AfterClass fun stopBackend() = AdminStandIn.stop()
    }

    @After
    fun closeScreens() = ScreenSupport.close()

    @Test
    fun zoneAddedShowsInTheZoneList() {
        val api = AdminStandIn.login()
        runBlocking { AddZoneTask(ReportViewModel(api), "露台").execute() }
        assertEquals("添加成功!", AdminStandIn.toast())
        val zones = ListViewModel2(api)
        runBlocking { FetchZoneLambda(zones).invoke() }
        assertTrue((zones.items.value as List<*>).contains("露台"))
    }

    @Test
    fun tablesListAndCashNameMapping() {
        val api = AdminStandIn.login()
        val desks = DeskViewModel(api)
        desks.load()
        AdminStandIn.await { desks.items.value.isNotEmpty() }
        assertTrue(desks.items.value.toString().contains("A01"))
        runBlocking { QueryCashCoroutine(SharedItemsViewModel(api), "105", "V01", "牡丹厅贵宾")() }
        assertTrue(runBlocking { api.getHomeTableList() }.data.toString().contains("牡丹厅贵宾"))
    }

    @Test
    fun staffAddedShowsInTheStaffList() {
        val api = AdminStandIn.login()
        runBlocking { AddUserTask(RepositoryHolder(api), "测试员", "phone").execute() }
        val staff = SingleListViewModel(api)
        runBlocking { FetchPersonnelLambda(staff).invoke() }
        assertTrue((staff.mutableState.value as List<*>).toString().contains("测试员"))
    }

    @Test
    fun dishAddedIsServedAndAnEmptyNameGivesTheMessage() {
        val api = AdminStandIn.login()
        runBlocking { AddDishCoroutine(SimpleViewModel(api), "测试菜")() }
        assertTrue(runBlocking { api.getDishList() }.data!!.any { it.dishName == "测试菜" })
        runBlocking { AddDishCoroutine(SimpleViewModel(api), "")() }
        assertTrue(AdminStandIn.toasts().toString(), AdminStandIn.toasts().any { it.toString().startsWith("添加失败:") })
    }

    @Test
    fun autoOrderConfigIsSavedOnTheServer() {
        AdminStandIn.login()
        val screen = ScreenSupport.open(AutoOrderConfigActivity::class.java)
        val save = screen.findViewById<TextView>(R.id.btnSave)!!
        AdminStandIn.await { save.text == "保存" || save.text == "更新" }
        screen.findViewById<EditText>(R.id.etTableNamePrefix)!!.setText("桌号:")
        save.performClick()
        AdminStandIn.await { screen.isFinishing }
        val saved = runBlocking { NetworkManager.getApiService().getPrinterConfig(SettingsStore.getHotelCode()) }
        assertEquals("桌号:", saved.data!!.tableNamePrefix)
    }

    @Test
    fun operationLogListsYesterdaysOperations() {
        val api = AdminStandIn.login()
        val screen = ScreenSupport.open(OperationListActivity::class.java)
        screen.viewModel.setPeriod(OperationListState.YESTERDAY)
        AdminStandIn.await { (screen.viewModel.list.value as List<*>).isNotEmpty() }
        val yesterday = LocalDate.now().minusDays(1).toString()
        val served = runBlocking { api.findTableOperateLog(yesterday, yesterday) }.data!!
        assertEquals(served.size, (screen.viewModel.list.value as List<*>).size)
    }
}
