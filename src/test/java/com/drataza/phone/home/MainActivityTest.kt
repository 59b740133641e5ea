package com.drataza.phone.home

import com.drataza.phone.MainActivity
import com.drataza.phone.pop.HomeTableStatePop
import com.drataza.phone.ScreenSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun useStandIn() = HomeTestSupport.useStandIn()
    }

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = HomeTestSupport.start()
        HomeTestSupport.login(server, "waiter", "123456")
    }

    @After
    fun tearDown() {
        ScreenSupport.close()
        server.stop()
    }

    @Test
    fun boardShowsTheServersTablesAndStartMealChangesStatus() {
        val activity = ScreenSupport.open(MainActivity::class.java)
        val board = activity.tableViewModel.value

        // Zones are on and "全部" is chosen, so the board shows every table of the hotel.
        HomeTestSupport.waitUntil("the table board") { board.tables.value.isNotEmpty() }
        assertEquals(listOf("A01", "A02", "A03", "A04", "V01", "V02"), board.tables.value.map { it.guestTableName }.sorted())
        HomeTestSupport.waitUntil("the zone chips") { board.zones.value == listOf("大厅", "包厢") }
        HomeTestSupport.waitUntil("the hotel name from the hotel list") { activity.hotelName.value == "示例酒楼总店" }
        val a01 = board.tables.value.first { it.id == "101" }
        assertEquals("0", a01.status)

        // 起菜 from the table's action menu.
        val pop = HomeTableStatePop(activity, emptyList(), a01.guestTableName) { _, _ -> }
        activity.tableActionHandlerFactory.handler.dispatchAction(0, a01, pop)

        HomeTestSupport.waitUntil("the server's table status") { HomeTestSupport.tableStatus(server, "101") == "1" }
        HomeTestSupport.waitUntil("the board's table status") { board.tables.value.first { it.id == "101" }.status == "1" }
    }
}
