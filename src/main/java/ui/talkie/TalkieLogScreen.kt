/*
 * Draws a screen of voice-message log entries inside a Scaffold with a top bar, and hands the
 * list, the current filter and the playing index to TalkieLogScreenContent. Callbacks flow upward:
 * a filter choice becomes a ListModel, and a tapped entry becomes its index plus its file URL. The
 * caller therefore owns all state, including which entry is playing. TalkieMessageItem draws one
 * entry as an avatar beside a clickable bubble, optionally topped by a short time label.
 * SpeakerBadge marks the bubble whose audio is playing with a pulsing icon.
 */
package ui.talkie

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.task.ListModel
import app.ui.components.CuicaiTopBarKt
import androidx.compose.runtime.currentComposer
import com.drataza.phone.R
import com.drataza.phone.network.resp.TalkieLogResp

// Labels for today, yesterday and the day before yesterday.
internal val dayLabels = listOf("今日", "昨日", "前天")

/**
 * Only the top-start corner is nearly square, so the bubble's sharp corner sits next to the avatar
 * on its left; the other three corners are rounded at 8dp.
 */
private val bubbleShape = RoundedCornerShape(
    topStart = 2.dp,
    topEnd = 8.dp,
    bottomStart = 8.dp,
    bottomEnd = 8.dp
)

@Composable
private fun SpeakerBadge(isPlaying: Boolean) {
    // The infinite transition runs even when nothing is playing. isPlaying only decides whether
    // its alpha is applied, so a change of state just switches which value the icon reads.
    val transition = rememberInfiniteTransition(label = "talkieSpeaker")
    // Alpha sweeps from 1 down to 0.3 over 600 ms and back again, one full pulse every 1.2 s.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(600),
            repeatMode = RepeatMode.Reverse
        ),
        label = "talkieSpeakerPulse"
    )
    Icon(
        painter = painterResource(R.drawable.ic_volume_up),
        contentDescription = if (isPlaying) "停止" else "播放",
        modifier = Modifier
            .size(16.dp)
            .alpha(if (isPlaying) alpha else 1f),
        tint = if (isPlaying) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/**
 * Every value comes in as a parameter and every change goes out through a callback, so the screen
 * changes only when the caller passes new values.
 */
@Composable
fun TalkieLogScreen(
    messages: List<TalkieLogResp>,
    listModel: ListModel,
    playingPosition: Int,
    title: String?,
    onTitleClick: () -> Unit,
    onListModelChange: (ListModel) -> Unit,
    onMessageClick: (Int, String) -> Unit
) {
    Scaffold(
        topBar = {
            CuicaiTopBarKt.topBar("对讲机记录", onTitleClick, null, null, currentComposer, 0, 12)
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        TalkieLogScreenContent(
            values = padding,
            message = title,
            filter = listModel,
            onFilterSelected = { onListModelChange(ListModel.values()[it]) },
            logs = messages,
            selectedIndex = playingPosition,
            onItemClick = { log, index -> onMessageClick(index, (log as TalkieLogResp).fileUrl) }
        )
    }
}

@Composable
fun TalkieMessageItem(
    resp: TalkieLogResp,
    showTime: Boolean,
    isPlaying: Boolean,
    onFileClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showTime) {
            val voiceTime = resp.voiceTime
            Text(
                text = voiceTime.substringAfter(' ', voiceTime).take(5),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 3.dp, top = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 10.sp,
                style = MaterialTheme.typography.labelSmall
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(MaterialTheme.colorScheme.primary, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Person,
                    contentDescription = "对讲机",
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }

            Spacer(modifier = Modifier.width(6.dp))

            // weight(1f) gives the bubble the width left after the 28dp avatar and the 6dp spacer.
            // clickable comes first, so the whole bubble, padding included, takes taps. shadow
            // comes before background, so the shadow is drawn beneath the surface fill. padding
            // comes last, so it insets only the text and the badge.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onFileClick)
                    .shadow(elevation = 1.dp, shape = bubbleShape)
                    .background(
                        MaterialTheme.colorScheme.surface,
                        shape = bubbleShape
                    )
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = resp.fileMessage.ifBlank { resp.fileName },
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.width(6.dp))
                SpeakerBadge(isPlaying = isPlaying)
            }
        }
    }
}
