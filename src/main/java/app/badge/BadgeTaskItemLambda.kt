/*
 * Renders one voice task in a lazy list. It reads the task at the given index and passes it to
 * BadgeVoiceItem with flags for expanded and playing. The expanded flag compares the id's string
 * form with selectedIds, while the playing flag compares the raw id with currentTaskId.
 */
package app.badge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.drataza.phone.network.resp.BadgeVoiceTaskResp

/** Lazy list item content for one voice task. */
class BadgeTaskItemLambda(
    private val tasks: List<BadgeVoiceTaskResp>,
    private val selectedIds: Set<String>,
    private val currentTaskId: Long?,
    private val onToggle: (String?) -> Unit,
    private val onAction: (String?, String?) -> Unit
) {
    /** This class as a composable item lambda, for LazyListScope.items. */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(this, index) }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within tasks, or this throws.
        val task = tasks[index]
        val isSelected = selectedIds.contains(task.id.toString())
        val isCurrent = currentTaskId == task.id
        BadgeVoiceItem(
            task = task,
            isExpanded = isSelected,
            isPlaying = isCurrent,
            onToggleExpanded = { onToggle(task.id.toString()) },
            onTogglePlay = { onAction(task.id.toString(), task.audioUrl) }
        )
    }
}
