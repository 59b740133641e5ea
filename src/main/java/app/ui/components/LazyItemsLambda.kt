/*
 * Adds rows to a lazy list: generic picker rows labelled by a caller function, and talkie log
 * messages. One message can be highlighted, and each message shows its time only when that time
 * differs from the previous entry's.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import com.drataza.phone.network.resp.TalkieLogResp
import ui.talkie.TalkieMessageItem

internal fun <T> LazyListScope.pickerItems(options: List<T>, labelOf: (T) -> String, variant: Int, onClick: (T) -> Unit) {
    items(options) { item ->
        val label = labelOf(item)
        PickerRow(variant, label) { onClick(item) }
    }
}

internal fun LazyListScope.talkieLogItems(logs: List<TalkieLogResp>, selectedIndex: Int, onItemClick: (Int, TalkieLogResp) -> Unit) {
    itemsIndexed(logs) { index, log ->
        // 与上一条的时间（前 5 位）不同时才显示时间
        val previousTime = logs.getOrNull(index - 1)?.voiceTime?.substringAfter(' ')?.take(5)
        val showTime = log.voiceTime.substringAfter(' ').take(5) != previousTime
        // A selectedIndex outside 0 until logs.size, such as -1, highlights no row.
        val selected = index == selectedIndex
        TalkieMessageItem(log, showTime, selected) { onItemClick(index, log) }
    }
}
