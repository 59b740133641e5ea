package ui.data

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.badge.ContentLambda
import com.drataza.phone.network.resp.OverTimeDetailResp

/**
 * 超时详情页：顶栏（返回），内容为超时详情卡片；message 为加载提示，空时不显示遮罩。
 */
@Composable
fun OverTimeDetailScreen(detail: OverTimeDetailResp?, message: String?, onBack: () -> Unit) {
    Scaffold(
        topBar = { ContentLambda(onBack, 6).invoke(currentComposer, 0) },
    ) { padding ->
        OverTimeDetailScreenContent(detail, message.orEmpty()).invoke(padding)
    }
}
