package reports

import app.voice.LoadDetailsLambda
import app.voice.VoiceRankStateViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Smart-visit tab: overview, rank previews and their summary come from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SmartVisitTest {
    @Test
    fun overviewAndRanksAreTheStandInData() {
        val server = StandIn.start()
        try {
            val vm = VoiceRankStateViewModel(StandIn.api(server))
            val start = "2024-01-01"
            val end = "2030-12-31"
            runBlocking { LoadDetailsLambda(false, vm, start, end, vm.retryCount)(this) }
            val range = "startDate=$start&endDate=$end"
            val overview = StandIn.get(server, "api/data-analysis/voice/overview?$range").getJSONObject("data")
            assertEquals(overview.getInt("totalSessions"), vm.dishStatsState.value!!.totalSessions)
            val negative = StandIn.get(server, "api/data-analysis/voice/category-rank?$range").getJSONArray("data")
            val positive = StandIn.get(server, "api/data-analysis/voice/positive-category-rank?$range").getJSONArray("data")
            assertEquals(negative.length(), vm.secondaryRankState.value.size)
            assertEquals(positive.length(), vm.tertiaryRankState.value.size)
            assertEquals(negative.length(), vm.summaryState.value.negativeCategories)
        } finally {
            server.stop()
        }
    }
}
