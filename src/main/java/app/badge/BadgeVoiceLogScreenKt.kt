/*
 * Renders a log of badge voice recordings from stateless composables that take every piece of
 * state and every callback as parameters. BadgeFilterRow shows an "all" chip plus one FilterChip
 * per device and reports the chosen userName, or null for "all". BadgeVoiceItem renders one task
 * as a header holding the device name and a shortened start time, above either a TranscriptBubble
 * or an EmptyBubble. Expansion and playback are not stored here: isExpanded and isPlaying arrive
 * as flags, and taps leave through onToggleExpanded and onTogglePlay. BadgeVoiceLogScreen places
 * its content in a Scaffold whose top bar forwards back presses to onBack.
 */
@file:JvmName("BadgeVoiceLogScreenKt")

package app.badge

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drataza.phone.R
import com.drataza.phone.network.resp.BadgeVoiceTaskResp

import androidx.compose.runtime.currentComposer
import app.ui.components.CuicaiTopBarKt

/**
 * Fill for a selected FilterChip, which is paired with white label text.
 */
val SelectedChipColor: Color = Color(4280391411L)

/**
 * Label color for an unselected FilterChip, which has a transparent fill and an outlined border.
 */
val UnselectedChipTextColor: Color = Color(4284900966L)

/**
 * The arguments are topStart, topEnd, bottomEnd, bottomStart, so only the top-start corner is
 * sharp (2dp) and the other three use 8dp, giving a speech-bubble look.
 */
val BubbleShape: RoundedCornerShape = RoundedCornerShape(2.dp, 8.dp, 8.dp, 8.dp)

/**
 * Renders a 32dp-high selectable label. Whether it is selected is decided by the caller, so
 * tapping only calls onSelect and changes nothing locally.
 */
@Composable
fun FilterChip(label: String, selected: Boolean, onSelect: () -> Unit) {
    val bg = if (selected) SelectedChipColor else Color.Transparent
    val borderColor = if (selected) Color.Transparent else MaterialTheme.colorScheme.outlineVariant
    // The selected look uses a filled background with a 0dp border. The unselected look uses a
    // transparent background with a 1dp outlineVariant border, so both states keep the same 6dp
    // rounded outline.
    Box(
        modifier = Modifier
            .height(32.dp)
            .background(bg, RoundedCornerShape(6.dp))
            .border((if (selected) 0 else 1).dp, borderColor, RoundedCornerShape(6.dp))
            .clickable(onClick = onSelect)
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        androidx.compose.material3.Text(
            text = label,
            color = if (selected) Color.White else UnselectedChipTextColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Draws the speaker icon and makes it pulse while isPlaying is true.
 */
@Composable
fun SpeakerBadge(isPlaying: Boolean) {
    // The transition is created and runs on every composition, even when not playing. Only the
    // alpha modifier below chooses whether to apply its value.
    val infiniteTransition = rememberInfiniteTransition(label = "badgeSpeaker")
    // Alpha moves from 1 to 0.3 in 600ms and then reverses, so one full fade out and back takes
    // 1200ms and repeats until the composable leaves the tree.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(600),
            repeatMode = RepeatMode.Reverse
        ),
        label = "badgeSpeakerPulse"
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
 * A tappable row holding the pulsing icon and a play/stop label. Both the icon and the label
 * follow isPlaying, and a tap only calls onToggle.
 */
@Composable
fun PlayControl(isPlaying: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier
            .heightIn(min = 28.dp)
            .clickable(onClick = onToggle)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        SpeakerBadge(isPlaying)
        Spacer(modifier = Modifier.width(4.dp))
        androidx.compose.material3.Text(
            text = if (isPlaying) "停止播放" else "播放原声",
            color = if (isPlaying) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Shows the transcript of a task, collapsed to two lines or fully expanded, with an optional play
 * control and an expand hint. Through BadgeVoiceItem it is shown only when the task has either
 * transcript text or an audio URL.
 */
@Composable
fun TranscriptBubble(
    task: BadgeVoiceTaskResp,
    isExpanded: Boolean,
    isPlaying: Boolean,
    onToggleExpanded: () -> Unit,
    onTogglePlay: () -> Unit
) {
    // Surrounding whitespace is trimmed before display. A transcript made only of whitespace
    // counts as absent.
    val transcript = task.asrText.trim()
    val hasTranscript = transcript.isNotBlank()
    val audioUrl = task.audioUrl
    val hasAudio = audioUrl.isNotBlank()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(1.dp, BubbleShape)
            .clip(BubbleShape)
            .then(
                if (hasTranscript) {
                    // The whole bubble toggles expansion only when there is a transcript.
                    // Otherwise tapping it does nothing.
                    Modifier.clickable(onClick = onToggleExpanded)
                } else Modifier
            )
            .background(MaterialTheme.colorScheme.surface, BubbleShape)
            .padding(start = 10.dp, end = 10.dp, top = 6.dp, bottom = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (hasTranscript) {
            if (isExpanded) {
                androidx.compose.material3.Text(
                    text = transcript,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                // When collapsed, long transcripts are cut at two lines and end with an ellipsis.
                androidx.compose.material3.Text(
                    text = transcript,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            // This placeholder appears when only audio exists, because BadgeVoiceItem shows
            // EmptyBubble when both transcript and audio are missing.
            androidx.compose.material3.Text(
                text = "暂无转写文本",
                modifier = Modifier.padding(vertical = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (hasAudio) {
                // PlayControl has its own clickable, so a tap on it goes to onTogglePlay rather
                // than the bubble's expand toggle.
                PlayControl(isPlaying, onTogglePlay)
            }
            // The weighted spacer pushes the expand hint to the right edge, whether or not the
            // play control is present.
            Spacer(modifier = Modifier.weight(1f))
            if (hasTranscript) {
                // This is only a text hint, not a separate clickable. The tap is handled by the
                // bubble's clickable.
                androidx.compose.material3.Text(
                    text = if (isExpanded) "收起原文" else "显示原文",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * Placeholder bubble for a task with neither transcript text nor audio.
 */
@Composable
fun EmptyBubble() {
    androidx.compose.material3.Text(
        text = "暂无录音",
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                BubbleShape
            )
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * A horizontally scrolling row of chips, so any number of devices fits without wrapping.
 */
@Composable
fun BadgeFilterRow(
    devices: List<BadgeFilterOption>,
    selectedUserId: String?,
    onSelect: (String?) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The leading "all" chip is selected exactly when selectedUserId is null, and it reports
        // null when tapped.
        FilterChip(
            label = "全部",
            selected = selectedUserId == null,
            onSelect = { onSelect(null) }
        )
        for (device in devices) {
            // Each chip is labeled with deviceName but is matched and reported by userName.
            // Devices that share a userName are therefore highlighted together.
            FilterChip(
                label = device.deviceName,
                selected = selectedUserId == device.userName,
                onSelect = { onSelect(device.userName) }
            )
        }
    }
}

/**
 * Renders one task: a header row followed by either the transcript bubble or the empty
 * placeholder, chosen from the blankness of asrText and audioUrl.
 */
@Composable
fun BadgeVoiceItem(
    task: BadgeVoiceTaskResp,
    isExpanded: Boolean,
    isPlaying: Boolean,
    onToggleExpanded: () -> Unit,
    onTogglePlay: () -> Unit
) {
    val hasTranscript = task.asrText.isNotBlank()
    val hasAudio = task.audioUrl.isNotBlank()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A blank or whitespace-only device name falls back to a fixed placeholder label.
            val deviceName = task.deviceName.trim().ifBlank { "未命名工牌" }
            androidx.compose.material3.Text(
                text = deviceName,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Shortens "yyyy-MM-ddTHH:mm:ss" to "MM-dd HH:mm"; other formats are shown unchanged
            val timeLabel = task.startTime.let { startTime ->
                if (startTime.isBlank()) "—"
                else {
                    // Every "T" is replaced by a space before splitting, so values joined by a
                    // space and values joined by "T" are handled the same way. Only the first two
                    // pieces are used.
                    val parts = startTime.replace("T", " ").split(" ")
                    // takeLast(5) keeps the month-day end of the date piece and take(5) keeps
                    // hours and minutes. A value with no separator gives one piece and is shown as
                    // is.
                    if (parts.size >= 2) "${parts[0].takeLast(5)} ${parts[1].take(5)}" else startTime
                }
            }
            androidx.compose.material3.Text(
                text = timeLabel,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 10.sp,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // An item with audio but no transcript still gets the bubble, so the play control stays
        // reachable.
        if (hasTranscript || hasAudio) {
            TranscriptBubble(
                task = task,
                isExpanded = isExpanded,
                isPlaying = isPlaying,
                onToggleExpanded = onToggleExpanded,
                onTogglePlay = onTogglePlay
            )
        } else {
            EmptyBubble()
        }
    }
}

/**
 * Top-level screen that takes all state and callbacks from its caller and lays them out inside a
 * Scaffold.
 */
@Composable
fun BadgeVoiceLogScreen(
    devices: List<BadgeFilterOption>,
    tasks: List<BadgeVoiceTaskResp>,
    selectedUserId: String?,
    expandedTaskIds: Set<String>,
    playingTaskId: Long?,
    baseUrl: String?,
    onBack: () -> Unit,
    onSelectUser: (String?) -> Unit,
    onToggleExpanded: (String?) -> Unit,
    onTogglePlay: (String?, String?) -> Unit
) {
    // onBack is wrapped for the top bar. Everything else is passed straight to
    // BadgeVoiceLogContent.
    Scaffold(
        topBar = { CuicaiTopBarKt.topBar("工牌录音记录", { onBack() }, null, null, currentComposer, 0, 12) },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        BadgeVoiceLogContent(
            items = devices,
            title = selectedUserId,
            onItemClick = onSelectUser,
            voiceLogs = tasks,
            expandedIds = expandedTaskIds,
            selectedId = playingTaskId,
            onItemAction = onToggleExpanded,
            onPlayClick = onTogglePlay,
            footer = baseUrl
        ).invoke(innerPadding)
    }
}
