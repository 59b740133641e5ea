package app.home

import app.util.ViewDescriber
import com.drataza.phone.data.HomeTableEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Table status messages, parsed as they arrive from the broker, change the board's table list. */
@RunWith(RobolectricTestRunner::class)
class TableStatusUpdaterTest {
    private val tables = listOf(
        HomeTableEntity(id = "101", status = "1", startTime = "2026-01-01 12:00:00"),
        HomeTableEntity(id = "102", status = "0"),
    )
    private val pending = mutableListOf<String>()
    private val changes = mutableListOf<Pair<Int, String>>()
    private var fullRefreshes = 0
    private val updater = TableStatusUpdater({ tables }, { pending }, { p, f -> changes += p to f }, { fullRefreshes++ }, Gson())

    private fun message(json: String) = ViewDescriber.parseStatus(json, Gson())!!

    @Test
    fun hastenMessageMarksTheTable() {
        val msg = message("""{"code":3,"message":"","success":true,"data":{"tableId":"101","status":"1","tableHasten":"催"}}""")
        updater.markHasten(msg.data)
        assertEquals("1", tables[0].hasten)
        assertEquals("催", tables[0].tableHasten)
        assertEquals(listOf("101"), pending)
        assertTrue(changes.contains(0 to "hasten"))
    }

    @Test
    fun changeTableMessageSwapsTheTwoTables() {
        val msg = message("""{"code":16,"message":"","data":{"currentTableId":"101","targetTableId":"102"}}""")
        updater.swapTables(msg.data)
        assertEquals("0", tables[0].status)
        assertEquals("1", tables[1].status)
        assertEquals("2026-01-01 12:00:00", tables[1].startTime)
        assertEquals(0, fullRefreshes)
    }

    @Test
    fun unknownTableInChangeMessageRefreshesEverything() {
        updater.swapTables(message("""{"code":16,"message":"","data":{"currentTableId":"101","targetTableId":"999"}}""").data)
        assertEquals(1, fullRefreshes)
    }
}
