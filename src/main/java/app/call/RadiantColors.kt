package app.call

import androidx.compose.ui.graphics.Color

/**
 * Colours of the update screens: dark text, grey secondary text and the olive accent of the menu
 * (color_B99A48).
 */
object RadiantColors {
    val TextPrimary = Color(0xFF222222)
    val TextSecondary = Color(0xFF666666)
    val Olive = Color(0xFFB99A48)
}
