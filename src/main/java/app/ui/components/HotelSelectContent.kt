/*
 * Builds the body of the hotel selection dialog: a bold, centered title above a scrolling list of
 * hotels. Each index of items is drawn by a HotelItemLambda in its hotel mode. That item receives
 * the whole list, the selected code and a wrapper that casts the tapped value back to HotelBean
 * before calling onClick. The row whose hotelCode equals selectedCode shows a checked radio
 * button.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.HotelBean

/** Content of the hotel selection dialog. */
class HotelSelectContent(
    private val items: List<HotelBean>,
    private val onClick: (HotelBean) -> Unit,
    private val selectedCode: String,
) : @Composable () -> Unit {

    /**
     * No selection state is held here. The checked row changes only when the caller composes this
     * again with a new selectedCode.
     */
    @Composable
    override fun invoke() {
        // outer Column(paddingV=16dp, Top, Start)
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title "选择酒店": centered, bold, full-width
            Text(
                text = "选择酒店",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The list below is capped at 400dp, so it shrinks to fit short lists and scrolls
            // within that height for longer ones. With an empty items, only the title and this gap
            // show.
            Spacer(modifier = Modifier.height(16.dp))

            // LazyColumn: maxHeight 400dp, paddingH=8dp
            LazyColumn(
                modifier = Modifier
                    .heightIn(max = 400.dp)
                    .padding(horizontal = 8.dp),
                content = {
                    // Each row is a HotelItemLambda; a tap hands the row's HotelBean to onClick.
                    items(items.size) { i -> HotelItemLambda(items, { onClick(it as HotelBean) }, selectedCode).invoke(this, i) }
                },
            )
        }
    }
}
