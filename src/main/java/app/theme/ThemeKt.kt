/*
 * Supplies the app's Material 3 theme. Two fixed colour schemes are built from ColorPalette, and
 * one is chosen by darkTheme. The chosen scheme is applied with the shared typography and mirrored
 * onto the status bar after composition.
 */
@file:JvmName("ThemeKt")

package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme as lightMaterialScheme
import androidx.compose.material3.darkColorScheme as darkMaterialScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView

/**
 * Both schemes share primary and a white onPrimary. Background, surface, error and outline colours
 * differ, onSurface reuses the onBackground colour, and unlisted roles keep the library's
 * defaults.
 */
internal val lightColorScheme = lightMaterialScheme(
    primary            = ColorPalette.primary,
    onPrimary          = androidx.compose.ui.graphics.Color.White,
    background         = ColorPalette.lightBackground,
    onBackground       = ColorPalette.lightOnBackground,
    surface            = ColorPalette.lightSurface,
    onSurface          = ColorPalette.lightOnBackground,
    surfaceVariant     = ColorPalette.lightSurfaceVariant,
    onSurfaceVariant   = ColorPalette.lightOnSurfaceVariant,
    error              = ColorPalette.lightError,
    outline            = ColorPalette.lightOutline,
)

internal val darkColorScheme = darkMaterialScheme(
    primary            = ColorPalette.primary,
    onPrimary          = androidx.compose.ui.graphics.Color.White,
    background         = ColorPalette.darkBackground,
    onBackground       = ColorPalette.darkOnBackground,
    surface            = ColorPalette.darkSurface,
    onSurface          = ColorPalette.darkOnBackground,
    surfaceVariant     = ColorPalette.darkSurfaceVariant,
    onSurfaceVariant   = ColorPalette.darkOnSurfaceVariant,
    error              = ColorPalette.darkError,
    outline            = ColorPalette.darkOutline,
)

@Composable
fun CuicaiTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // DarkTheme defaults to the system setting, so callers pass it only to force a mode.
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme
    val view = LocalView.current
    // The status bar step is skipped when the view is in edit mode, as in layout previews, where
    // no real activity window is expected.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so a theme change reaches the status
        // bar once the new scheme is committed.
        SideEffect { StatusBarUpdater(view, darkTheme, colorScheme).invoke() }
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography  = FieldDefaults.typography,
        content     = content,
    )
}
