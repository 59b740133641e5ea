@file:JvmName("TopBarContentKt")

package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The top bar's title: its text. index names the slot it was made for; every slot shows it alike. */
@Suppress("UNUSED_PARAMETER")
fun TitleTextLambda(title: String, index: Int): @Composable () -> Unit = { Text(text = title) }

/** The top bar's navigation icon: a back arrow that calls onBack; nothing where onBack is null. */
@Suppress("UNUSED_PARAMETER")
fun BackIconLambda(onBack: (() -> Unit)?, index: Int): @Composable () -> Unit = {
    if (onBack != null) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}

/** Defaults of the top bar's parameters. */
object ComposableDefaults {
    /** No actions: the top bar's actions slot left empty. */
    @JvmField
    val emptyActions: Function3<RowScope, Composer, Int, Unit> = { _, _, _ -> }
}
