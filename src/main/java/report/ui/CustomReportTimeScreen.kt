/*
 * Lays out two caller-labelled outlined buttons and a submit button in a padded column, and wraps
 * that layout in a scaffold with a top bar. CustomReportTimeScreen is the entry point: it passes
 * its labels and three click callbacks unchanged to CustomReportTimeContent inside the scaffold's
 * padded area, and gives only onBackClick to the top bar. No state is held here. Every label and
 * action comes from the caller, so the screen shows only what it is recomposed with.
 */
package report.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda

@Composable
fun CustomReportTimeContent(
    firstLabel: String,
    secondLabel: String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onSubmitClick: () -> Unit
) {
    // The Box fills all available space and centres the column, so the buttons sit in the vertical
    // middle when they are shorter than the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Start alignment has no visible effect here because each button fills the width; 24dp
        // padding on all sides insets the buttons from the edges, and 12dp spacing separates them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both outlined buttons differ only in label and callback, and all three buttons share
            // the same 48dp height so they line up as one stack.
            OutlinedButton(
                onClick = onFirstClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                content = { Text(text = firstLabel) }
            )

            OutlinedButton(
                onClick = onSecondClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                content = { Text(text = secondLabel) }
            )

            // The submit text does not come from a parameter. Its content is
            // submitButtonContent, so changing that changes this label.
            Button(
                onClick = onSubmitClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                content = submitButtonContent
            )
        }
    }
}

@Composable
fun CustomReportTimeScreen(
    firstLabel: String,
    secondLabel: String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The content lambda receives the scaffold's inner padding, and applying it to the Box keeps
    // the content from drawing under the top bar. TopStart alignment changes little because
    // CustomReportTimeContent fills the size and centres itself.
    Scaffold(
        topBar = { ContentLambda(onBackClick, 24).invoke(currentComposer, 0) },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                    contentAlignment = Alignment.TopStart) {
                CustomReportTimeContent(
                    firstLabel = firstLabel,
                    secondLabel = secondLabel,
                    onFirstClick = onFirstClick,
                    onSecondClick = onSecondClick,
                    onSubmitClick = onSubmitClick
                )
            }
        }
    )
}

/**
 * As a top-level val it is initialised once, so every composition reuses the same lambda instance
 * instead of building a new one per call.
 */
private val submitButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(text = "确定") }
