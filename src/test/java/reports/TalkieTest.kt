package reports

import app.task.MealVoiceViewModel
import app.task.PostCodeValueAction
import app.task.ReportFilterViewModel
import app.task.fetchListTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Talkie: the log lists today's stand-in messages; a switch change is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class TalkieTest {
    @Test
    fun todaysLogIsTheStandInLog() {
        val server = StandIn.start()
        try {
            val vm = ReportFilterViewModel(StandIn.api(server))
            runBlocking { fetchListTask(vm) }
            val expected = StandIn.get(server, "app/talkie/findAllNowDateData").getJSONArray("data")
            assertEquals(expected.length(), (vm.itemsState.value as List<*>).size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun switchChangeIsSavedOnTheServer() {
        val server = StandIn.start()
        try {
            val before = StandIn.get(server, "app/talkieConfigByHotelCode").getJSONArray("data").getJSONObject(0)
            val code = before.getString("code")
            val flipped = if (before.getString("value") == "开") "关" else "开"
            runBlocking { PostCodeValueAction(MealVoiceViewModel(StandIn.api(server)), code, flipped)() }
            val configs = StandIn.get(server, "app/talkieConfigByHotelCode").getJSONArray("data")
            val after = (0 until configs.length()).map { configs.getJSONObject(it) }.first { it.getString("code") == code }
            assertEquals(flipped, after.getString("value"))
        } finally {
            server.stop()
        }
    }
}
