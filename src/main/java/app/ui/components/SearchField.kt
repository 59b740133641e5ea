package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The magnifier at the start of a search field; decorative, so it has no content description. */
@Composable
fun SearchLeadingIcon() {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.size(18.dp)
    )
}

/** A search bar: SearchFieldContent on a rounded surface-variant background. */
@Composable
fun SearchField(
    query: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    onSearch: (() -> Unit)? = null,
) {
    Surface(modifier = modifier, shape = RoundedCornerShape(19.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        SearchFieldContent(query, placeholder, onValueChange, onSearch)
    }
}
