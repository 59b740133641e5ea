package reports

import app.voice.FeedbackLoadLambda2
import app.voice.VoiceFeedbackViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback list: filtered by sentiment, the list is the stand-in's feedback. */
@RunWith(RobolectricTestRunner::class)
class VoiceFeedbackTest {
    @Test
    fun negativeFeedbackIsTheStandInFeedback() {
        val server = StandIn.start()
        try {
            val vm = VoiceFeedbackViewModel(StandIn.api(server))
            runBlocking { FeedbackLoadLambda2(vm, null, false, "2024-01-01", "2030-12-31", "negative", null)() }
            val expected = StandIn.get(
                server, "api/data-analysis/voice/feedbacks?startDate=2024-01-01&endDate=2030-12-31&sentiment=negative"
            ).getJSONArray("data")
            assertEquals(expected.length(), vm.listState.value.size)
            for (i in 0 until expected.length()) {
                assertEquals(expected.getJSONObject(i).getLong("id"), vm.listState.value[i].id)
            }
        } finally {
            server.stop()
        }
    }
}
