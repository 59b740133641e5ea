package reports

import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.task.ReportNavigationAction2
import app.task.ReportViewModel2
import app.task.reportOverviewFetch
import com.drataza.phone.ui.CustomReportActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Custom range: the picked range opens the custom report, whose figures are the stand-in's. */
@RunWith(RobolectricTestRunner::class)
class CustomRangeTest {
    private val start = "2024-01-01"
    private val end = "2030-12-31"

    @Test
    fun customRangeShowsTheStandInFigures() {
        val server = StandIn.start()
        try {
            val vm = ReportViewModel2(StandIn.api(server))
            runBlocking { vm.reportOverviewFetch(start, end) }
            val expected = StandIn.get(server, "app/statistics/customerDayReport?startDay=$start&endDay=$end")
                .getJSONObject("data")
            assertEquals(expected.getString("finishOrderNum"), vm.summary.value.finishOrderNum)
            assertEquals(expected.getString("overTimeOrderNum"), vm.summary.value.overTimeOrderNum)
        } finally {
            server.stop()
        }
    }

    @Test
    fun submitOpensTheCustomReportOrAsksForTheMissingDate() {
        // The custom report is started from the activity on top, as from the date screen.
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        ReportNavigationAction2(start, "", 0).invoke()
        // utilcode's ToastUtils shows the toast from the main looper, its text in the toast's own view.
        shadowOf(Looper.getMainLooper()).idle()
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("请选择结束日期", message?.text.toString())

        ReportNavigationAction2(start, end, 0).invoke()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CustomReportActivity::class.java.name, intent.component?.className)
        assertEquals(start, intent.getStringExtra("start_date"))
        assertEquals(end, intent.getStringExtra("end_date"))
    }
}
