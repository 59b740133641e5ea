package app.badge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.drataza.phone.network.resp.BadgeVoiceTaskResp

/** Lazy list item content for one voice task. */
class BadgeTaskItemLambda(
    private val tasks: List<BadgeVoiceTaskResp>,
    private val selectedIds: Set<Long>,
    private val currentTaskId: Long?,
    private val onToggle: (BadgeVoiceTaskResp) -> Unit,
    private val onAction: (BadgeVoiceTaskResp, Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The list count must equal tasks.size, or this index lookup throws.
        val task = tasks[index]
        val isSelected = selectedIds.contains(task.id)
        // A null current task id never matches, so no item is marked current.
        val isCurrent = currentTaskId == task.id
        BadgeVoiceItem(
            task = task,
            isSelected = isSelected,
            isCurrent = isCurrent,
            onToggle = { onToggle(task) },
            onPlay = { onAction(task,0) }
        )
    }
}
