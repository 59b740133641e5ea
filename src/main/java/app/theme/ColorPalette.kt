package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The colours of the app's light and dark schemes; primary (the app's theme blue, color_theme) is
 * shared by both.
 */
object ColorPalette {
    val primary = Color(0xFF306AFF)

    val lightBackground = Color(0xFFF5F6FA)
    val lightOnBackground = Color(0xFF1F1F1F)
    val lightSurface = Color(0xFFFFFFFF)
    val lightSurfaceVariant = Color(0xFFEEF0F5)
    val lightOnSurfaceVariant = Color(0xFF666666)
    val lightError = Color(0xFFE53935)
    val lightOutline = Color(0xFFDDDDDD)

    val darkBackground = Color(0xFF121212)
    val darkOnBackground = Color(0xFFEDEDED)
    val darkSurface = Color(0xFF1E1E1E)
    val darkSurfaceVariant = Color(0xFF2C2C2C)
    val darkOnSurfaceVariant = Color(0xFFB0B0B0)
    val darkError = Color(0xFFEF5350)
    val darkOutline = Color(0xFF444444)
}
