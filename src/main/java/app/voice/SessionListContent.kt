/*
 * Builds the voice session list screen from this activity's view model. Invoked as a Function2
 * with a composer, it runs the composable Content. Content collects the view model's state flows,
 * picks a title from the sentiment filter and passes all of it, with callbacks bound to the
 * activity and view model, to voiceSessionListScreen.
 */
package app.voice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drataza.phone.ui.visit.VoiceSessionListActivity
import app.task.BaseViewModel
import app.task.CallbackDispatcher3

internal class SessionListContent(private val activity: VoiceSessionListActivity, private val filterType: String?) :
    (Composer, Int) -> Unit {
    // ScreenLambda hands this class to rememberComposableLambda as a plain Function2, so the
    // composable content is called through a composable lambda with the given composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    fun Content() {
        // Each collectAsStateWithLifecycle read subscribes this composable, so a new emission from
        // any of these flows recomposes Content.
        val viewModel = activity.viewModel
        val list = viewModel.sessions.collectAsStateWithLifecycle().value
        val dishMap = viewModel.feedback.collectAsStateWithLifecycle().value
        val processedMap = viewModel.details.collectAsStateWithLifecycle().value
        val expandedIds = viewModel.selection.collectAsStateWithLifecycle().value
        val currentUsername = (viewModel as BaseViewModel).message.collectAsStateWithLifecycle().value
        val msg = viewModel.activeId.collectAsStateWithLifecycle().value
        val totalBadge = viewModel.message.collectAsStateWithLifecycle().value
        // Each known sentiment filter has its own title. A null filter or any other value falls
        // back to the general visit record title.
        val title = when (filterType) {
            "positive" -> "好评客访"
            "negative" -> "差评客访"
            "severe_negative" -> "严重差评客访"
            "neutral" -> "中性客访"
            "mixed" -> "混合客访"
            else -> "客访记录"
        }
        // Arguments are positional, so their order must match voiceSessionListScreen's parameters.
        // The flag after currentUsername is true only when no filter is set, and the flag after
        // processedMap is true only for "negative" and "severe_negative". Both ViewModelActionRef
        // callbacks are remembered per view model, so recompositions reuse the same instances.
        voiceSessionListScreen(
            title,
            list,
            expandedIds,
            activity.audioPlayer.playingId.longValue,
            currentUsername,
            filterType == null,
            processedMap,
            (filterType == "negative" || filterType == "severe_negative"),
            dishMap,
            { activity.finish() },
            { CallbackDispatcher3(activity, 13).invoke(it) },
            { first, second -> VoiceSessionListCallback(activity, 0)(first, second) },
            { first, second -> VoiceSessionListCallback(activity, 1)(first, second) },
            msg,
            totalBadge,
            { VoiceRecordRefFunction(viewModel, 0)(it) },
            remember(viewModel) { ViewModelActionRef(viewModel, 0) },
            { VoiceRecordRefFunction(viewModel, 1)(it) },
            remember(viewModel) { ViewModelActionRef(viewModel, 1) }
        )
    }
}
