/*
 * Supplies the body of one lazy list item, with the layout chosen by a mode fixed at construction.
 * The private primary constructor is reached only through the two secondary ones. The first sets
 * mode 0 and keeps the click callback as payload, and the second sets mode 1 and keeps a string as
 * payload. invoke reads the element at index i from items and casts it, and payload, to the types
 * its mode expects. It then draws either a hotel row with a radio button or a rank row.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.badge.ResponseCallback
import app.voice.VoiceRankEntry
import app.voice.RankRow
import com.drataza.phone.network.resp.HotelBean

/**
 * Lazy list item content. Mode 0 renders a selectable hotel row; any other mode
 * renders a voice rank entry together with its index.
 */
class HotelItemLambda private constructor(
    private val mode: Int,
    private val items: List<Any?>,
    private val selectedCode: String?,
    private val payload: Any?,
) : @Composable (LazyItemScope, Int) -> Unit {

    // Hotel row: payload is the click callback.
    constructor(
        items: List<Any?>,
        onClick: (Any?) -> Unit,
        selectedCode: String?,
    ) : this(0, items, selectedCode, onClick)

    // Voice rank entry: payload is a second string handed to the entry.
    constructor(
        selectedCode: String?,
        payload: String?,
        items: List<Any?>,
    ) : this(1, items, selectedCode, payload)

    /**
     * Callers must pass an index inside items. In mode 0 that element must be a HotelBean, and in
     * mode 1 a VoiceRankEntry, or the cast throws.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // Any mode other than 0 goes to RankRow, and only the rank constructor sets such a mode
        // (1). RankRow also gets the index, and receives "" in place of a null selectedCode or
        // payload.
        when (mode) {
            0 -> {
                val hb = items[i] as HotelBean

                // The unchecked cast holds because only the hotel constructor sets mode 0, and it
                // stores a (Any?) -> Unit in payload.
                @Suppress("UNCHECKED_CAST")
                val onClick = payload as (Any?) -> Unit

                // Row: clickable full-width, rounded 6dp, padding H=12/V=8
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .clickable(onClick = remember(onClick, hb) { ResponseCallback(4, onClick, hb) as () -> Unit })
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onClick = null the radio button only shows state, so taps land on the
                    // Row's clickable. That handler is remembered per onClick and hb pair, so it
                    // is rebuilt only when either changes. The button is checked when this hotel's
                    // code equals selectedCode: with selectedCode "A1", only rows whose hotelCode
                    // is "A1" are checked.
                    RadioButton(
                        selected = hb.hotelCode == selectedCode,
                        onClick = null,
                    )

                    // Hotel name: weight(1f), padding start=8, single line, textstyle bodyMedium
                    Text(
                        text = hb.hotelName ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            else -> RankRow(
                items[i] as VoiceRankEntry,
                i,
                selectedCode.orEmpty(),
                (payload as String?).orEmpty(),
            )
        }
    }
}
