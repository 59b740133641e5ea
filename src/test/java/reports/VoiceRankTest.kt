package reports

import app.voice.VoiceRankViewModel
import app.voice.fetchRank
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rank list: the complaint ranking lists the stand-in's categories in its order. */
@RunWith(RobolectricTestRunner::class)
class VoiceRankTest {
    @Test
    fun negativeRankIsTheStandInCategoryRank() {
        val server = StandIn.start()
        try {
            val vm = VoiceRankViewModel(StandIn.api(server))
            runBlocking { fetchRank(vm, "2024-01-01", "2030-12-31", "negative") }
            val expected = StandIn.get(
                server, "api/data-analysis/voice/category-rank?startDate=2024-01-01&endDate=2030-12-31"
            ).getJSONArray("data")
            val shown = vm.resultsState.value
            assertEquals(expected.length(), shown.size)
            for (i in 0 until expected.length()) {
                assertEquals(expected.getJSONObject(i).getInt("rank"), shown[i].rank)
            }
        } finally {
            server.stop()
        }
    }
}
