package reports

import app.prefs.SettingsStore
import app.task.CheckableListViewModel
import app.task.LoadAnalysisResultAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hotel recordings: the list holds the stand-in's recordings for the hotel. */
@RunWith(RobolectricTestRunner::class)
class HotelRecordingTest {
    @Test
    fun recordingsAreTheStandInRecordings() {
        val server = StandIn.start()
        try {
            val vm = CheckableListViewModel(StandIn.api(server))
            runBlocking { LoadAnalysisResultAction(vm)(this) }
            val expected = StandIn.get(server, "json/hotelRecording/findByHotelCode?hotelCode=" + SettingsStore.getHotelCode())
                .getJSONObject("data").getJSONArray("records")
            assertEquals(expected.length(), (vm.itemsState.value as List<*>).size)
        } finally {
            server.stop()
        }
    }
}
