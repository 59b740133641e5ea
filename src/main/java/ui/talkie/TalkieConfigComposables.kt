/*
 * Builds the talkie config settings screen and the reusable SwitchRow. On first composition,
 * TalkieConfigScreen asks its caller to load data through onLoad. It then shows whatever options
 * and message the caller passes on later recompositions. Each switch change goes back out through
 * onCheckedChange, and the screen holds no state of its own.
 */
package ui.talkie

import androidx.compose.runtime.currentComposer
import app.ui.components.CuicaiTopBarKt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingOverlay
import app.badge.BadgeListItemContent
import app.search.ui.FieldExtractor
import com.drataza.phone.network.resp.TalkieConfigResp

@Composable
fun SwitchRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val cs = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the label all the width the switch leaves, keeping the switch at the
            // row's end.
            Text(text, modifier = Modifier.weight(1f), color = cs.onSurface,
                style = MaterialTheme.typography.bodyLarge)
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
        // A 1dp outline-coloured line under each 56dp row serves as a divider.
        Box(Modifier.fillMaxWidth().height(1.dp).background(cs.outline))
    }
}

@Composable
fun TalkieConfigScreen(
    options: List<TalkieConfigResp>,
    message: String?,
    onBack: () -> Unit,
    onLoad: () -> Unit,
    onCheckedChange: (String, String) -> Unit
) {
    // Keyed on Unit, so onLoad runs once on entering composition, not on every recomposition.
    LaunchedEffect(Unit) { onLoad() }
    Scaffold(topBar = { CuicaiTopBarKt.topBar("对讲机语音推送", onBack, null, null, currentComposer, 0, 12) }) { values ->
        Box(Modifier.fillMaxSize().padding(values), contentAlignment = Alignment.TopStart) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by the config's id; a row's switch hands the config's code to the caller.
                items(options.size, key = { FieldExtractor(5).invoke(options[it])!! }) {
                    BadgeListItemContent(options, onCheckedChange, 3).invoke(this, it)
                }
            }
        }
        LoadingOverlay(message)
    }
}
