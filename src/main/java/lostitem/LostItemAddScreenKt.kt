/*
 * Builds the form for adding a lost item: a scaffold whose top bar carries the back action, whose
 * bottom bar submits, and whose content shows the photos and text inputs. Three text states are
 * created here and handed to both the content and the submit button, so what the user types in the
 * content is what the button reads. LabeledField lays out a fixed-width label beside a single-line
 * input.
 */
@file:JvmName("LostItemAddScreenKt")

package lostitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda
import app.theme.FieldDefaults

@Composable
fun LabeledField(label: String, value: String, onValueChange: (String) -> Unit, hint: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            modifier = Modifier.width(80.dp),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        // weight(1f) gives the field all the width the 80 dp label leaves. It is reachable here
        // because the field sits inside the Row's scope.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            textStyle = FieldDefaults.textStyle(),
            placeholder = { Text(hint) },
            singleLine = true
        )
    }
}

@Composable
fun LostItemAddScreen(
    photos: List<String>,
    text: String?,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
    onPhotoClick: (Any?, Any?) -> Unit,
    onSubmit: (Any?, Any?, Any?) -> Unit
) {
    // remember keeps each typed value across recompositions. All three start empty.
    val firstText = remember { mutableStateOf("") }
    val secondText = remember { mutableStateOf("") }
    val thirdText = remember { mutableStateOf("") }
    // For example, with 4 selected paths the add tile calls onSelect(5).
    Scaffold(
        topBar = { ContentLambda(onBack, 12).invoke(currentComposer, 0) },
        bottomBar = { LostItemSubmitButton(onSubmit, firstText, secondText, thirdText) },
        // The add tile asks the gallery for as many photos as are still free of the 9.
        content = { padding -> LostItemAddContent(padding, text, firstText, secondText, thirdText, photos, { paths -> onSelect(9 - paths.size) }, onPhotoClick) }
    )
}
