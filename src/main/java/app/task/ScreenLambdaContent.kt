package app.task

import androidx.compose.runtime.Composable
import app.voice.SessionListContent
import com.drataza.phone.ui.visit.VoiceSessionListActivity

/** The session list screen's content as a composable lambda: the class is invoked inside it. */
fun sessionListContentLambda(activity: VoiceSessionListActivity, filterType: String?): @Composable () -> Unit =
    { SessionListContent(activity, filterType)() }
