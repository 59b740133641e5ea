package reports

import com.drataza.phone.ui.data.HastenRecordListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.data.ListViewModel
import ui.data.UrgeRecordsLoader

/** Detail reports: the hasten record list holds the stand-in's records for the range. */
@RunWith(RobolectricTestRunner::class)
class DetailReportTest {
    @Test
    fun hastenRecordsAreTheStandInRecords() {
        val server = StandIn.start()
        try {
            val vm = ListViewModel(StandIn.api(server))
            runBlocking { UrgeRecordsLoader(vm, "2024-01-01", "2030-12-31").load() }
            val expected = StandIn.get(server, "api/data-analysis/hasten/list?startDate=2024-01-01&endDate=2030-12-31")
                .getJSONArray("data")
            assertEquals(expected.length(), vm.stateFlow.value.size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun recordListOpensWithItsRange() {
        HastenRecordListActivity.openRecord("2024-01-01", "2024-01-31")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HastenRecordListActivity::class.java.name, intent.component?.className)
        assertEquals("2024-01-31", intent.getStringExtra("end_date"))
    }
}
