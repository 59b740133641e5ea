package reports

import android.content.Intent
import android.os.Looper
import com.bumptech.glide.ReportDates
import com.drataza.phone.ui.data.DataModulePagerActivity
import kotlinx.coroutines.runBlocking
import com.drataza.phone.ScreenSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.data.DayViewModel
import ui.data.LoadHastenDishesLambda

/** Data module: today's page shows the stand-in's day figures; the daily PDF opens in a viewer. */
@RunWith(RobolectricTestRunner::class)
class DataModuleTest {

    @After
    fun closeScreens() = ScreenSupport.close()
    @Test
    fun todayPageShowsTheStandInDayFigures() {
        val server = StandIn.start()
        try {
            val vm = DayViewModel(StandIn.api(server))
            val today = ReportDates.today()
            runBlocking { with(LoadHastenDishesLambda(vm, today)) { invoke() } }
            // The load runs in the view model's scope on the main looper, with the request on IO.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (vm.stateFlow.value != null) return@repeat
                Thread.sleep(50)
            }
            val expected = StandIn.get(server, "app/statistics/customerDayReport?startDay=$today&endDay=$today")
                .getJSONObject("data")
            assertEquals(expected.getString("finishOrderNum"), vm.stateFlow.value!!.finishOrderNum)
            assertEquals(expected.getString("cuiCaiNum"), vm.stateFlow.value!!.cuiCaiNum)
        } finally {
            server.stop()
        }
    }

    @Test
    fun dailyReportPdfIsWrittenAndHandedToAViewer() {
        val server = StandIn.start()
        try {
            val activity = ScreenSupport.open(DataModulePagerActivity::class.java)
            activity.pageHost = StandIn.api(server)
            val day = ReportDates.today()
            val uri = runBlocking { activity.requestReportData(day, day) }!!
            val written = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            assertTrue(written.isNotEmpty())

            DataModulePagerActivity.openPdf(activity, uri)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("application/pdf", intent.type)
            assertEquals(uri, intent.data)
        } finally {
            server.stop()
        }
    }
}
