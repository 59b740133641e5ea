package reports

import app.voice.LoadFeedbackLambda
import app.voice.MarkHandledLambda
import app.voice.VoiceViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Session list: the stand-in's sessions are listed, and handling a feedback changes its state. */
@RunWith(RobolectricTestRunner::class)
class VoiceSessionTest {
    private val range = "startDate=2024-01-01&endDate=2030-12-31"

    @Test
    fun sessionsAreListedAndAFeedbackCanBeHandled() {
        val server = StandIn.start()
        try {
            val vm = VoiceViewModel(StandIn.api(server))
            runBlocking { LoadFeedbackLambda(vm, "negative", "2024-01-01", "2030-12-31")(this) }
            val expected = StandIn.get(server, "api/data-analysis/voice/sessions?$range&sentiment=negative")
                .getJSONArray("data")
            assertEquals(expected.length(), vm.sessionsState.value.size)
            assertTrue(vm.sessionsState.value.isNotEmpty())

            val sessionId = vm.sessionsState.value.first().id
            runBlocking { MarkHandledLambda(vm, sessionId, "已回访")() }
            assertEquals("handled", vm.feedbackState.value[sessionId]!!.handleStatus)
            val handled = StandIn.get(server, "api/data-analysis/voice/session-feedback/list?$range&handleStatus=handled")
                .getJSONArray("data")
            val ids = (0 until handled.length()).map { handled.getJSONObject(it).getLong("id") }
            assertTrue(sessionId in ids)
        } finally {
            server.stop()
        }
    }
}
