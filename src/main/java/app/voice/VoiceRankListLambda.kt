package app.voice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.task.ActivityFinisher
import com.drataza.phone.ui.visit.VoiceRankListActivity

/**
 * VoiceRankListActivity 的界面内容：收集 ViewModel 状态并显示排行列表
 */
internal fun VoiceRankListLambda(
    activity: VoiceRankListActivity,
    detailTitle: String,
    mode: String,
    status: String,
    dishName: String
): @Composable () -> Unit = {
    val vm = activity.viewModel
    val detailList = vm.resultsFlow.collectAsStateWithLifecycle().value
    val currentLevelName = vm.message.collectAsStateWithLifecycle().value.orEmpty()
    val detailColor = if (mode == "positive") Color(0xFF16A34A) else Color(0xFFE53935)

    val onPop = remember(activity) { ActivityFinisher(activity, 13) }

    VoiceRankListScreen(
        detailTitle,
        detailList,
        detailColor,
        status,
        dishName,
        currentLevelName,
        { onPop.invoke() }
    )
}
