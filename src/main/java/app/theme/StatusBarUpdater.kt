/*
 * Matches the status bar to the theme: light-status-bar appearance is turned off in dark theme and
 * on in light theme, and the bar takes the scheme's primary colour.
 */
package app.theme

import android.app.Activity
import android.view.View

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

class StatusBarUpdater(private val view: View, private val darkTheme: Boolean, private val colorScheme: ColorScheme) : Function0<Unit> {
    override fun invoke() {
        val ctx = view.context
        val activity = (ctx as Activity).window
        WindowCompat.getInsetsController(activity, view).isAppearanceLightStatusBars = !darkTheme
        activity.statusBarColor = colorScheme.primary.toArgb()
    }
}
