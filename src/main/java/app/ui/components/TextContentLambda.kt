@file:JvmName("TextContentLambdaKt")

package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The content of a dialog's or screen's text button: its text. index names the button slot it was
 * made for; every slot shows the text alike.
 */
@Suppress("UNUSED_PARAMETER")
fun TextContentLambda(text: String, index: Int): @Composable RowScope.() -> Unit = { Text(text) }
