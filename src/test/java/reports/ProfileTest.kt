package reports

import app.callbacks.ChangeListener
import app.pop.listener.DispatchAction
import app.task.DishDistributionLoader
import app.task.PagingViewModel
import com.drataza.phone.ui.CuiCaiProfileActivity
import com.drataza.phone.ui.OrderProfileActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.data.ReportType

/** Profiles: the report links open them, and the hasten profile lists the stand-in's dishes. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun hastenProfileListsTheStandInDishes() {
        val server = StandIn.start()
        try {
            val vm = PagingViewModel(StandIn.api(server))
            vm.startDate = "2024-01-01"
            vm.endDate = "2030-12-31"
            vm.isCustom = true
            runBlocking { DishDistributionLoader(vm).load() }
            val expected = StandIn.get(
                server, "app/statistics/customHastenMealDistribution?startDay=2024-01-01&endDay=2030-12-31"
            ).getJSONArray("data")
            val rows = vm.listState.value
            assertEquals(expected.length(), rows.size)
            for (i in 0 until expected.length()) {
                assertEquals(expected.getJSONObject(i).getString("dishName"), rows[i][0])
                assertEquals(expected.getJSONObject(i).getString("total"), rows[i][1])
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun detailLinksOpenTheProfiles() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ChangeListener(4).invoke("2024-01-01", "2024-01-07")
        val hasten = app.nextStartedActivity
        assertEquals(CuiCaiProfileActivity::class.java.name, hasten.component?.className)
        assertEquals("2024-01-07", hasten.getStringExtra("end_date"))
        assertTrue(hasten.getBooleanExtra("is_custom", false))

        DispatchAction("2024-01-02", ReportType.FINISH).invoke()
        val orders = app.nextStartedActivity
        assertEquals(OrderProfileActivity::class.java.name, orders.component?.className)
        assertEquals("2024-01-02", orders.getStringExtra("start_date"))
    }
}
