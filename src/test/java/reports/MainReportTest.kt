package reports

import android.content.Intent
import app.task.ReportOverviewLoader
import app.task.ReportViewModel2
import app.task.weekChartRefresh
import com.drataza.phone.ui.ReportActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Week report: the overview figures and chart come from the stand-in's records. */
@RunWith(RobolectricTestRunner::class)
class MainReportTest {
    @Test
    fun weekReportShowsTheStandInFigures() {
        val server = StandIn.start()
        try {
            val vm = ReportViewModel2(StandIn.api(server))
            runBlocking {
                vm.weekChartRefresh("1")
                ReportOverviewLoader(vm, "1")()
            }
            val expected = StandIn.get(server, "app/statistics/reportOverview?type=1").getJSONObject("data")
            val shown = vm.summary.value
            assertEquals(expected.getString("dayStr"), shown.dayStr)
            assertEquals(expected.getString("finishOrderNum"), shown.finishOrderNum)
            assertEquals(expected.getString("overTimeOrderNum"), shown.overTimeOrderNum)
            assertEquals(expected.getString("cuiCaiNum"), shown.cuiCaiNum)
            assertNotNull(vm.details.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun weekTileOpensTheWeekReport() {
        ReportActivity.start("1")
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, intent.component?.className)
        assertEquals("1", intent.getStringExtra("type"))
    }
}
