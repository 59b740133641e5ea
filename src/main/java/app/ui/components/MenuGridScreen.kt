package app.ui.components

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.drataza.phone.data.SettingMenuEntity

/**
 * The setting/menu grid screen (title bar with back, grid of menu entries, loading text over it
 * while non-null) that the menu screens (parameters, table management, badges, patrol) call.
 */
@Composable
fun MenuGridScreen(
    title: String,
    menus: List<SettingMenuEntity>,
    onBack: () -> Unit,
    onClick: (SettingMenuEntity) -> Unit,
    loadingText: String? = null,
) {
    Scaffold(topBar = { CuicaiTopBarKt.topBar(title, onBack, Modifier, null, currentComposer, 0, 12) }) { padding ->
        MenuGridContent(menus, { onClick(it as SettingMenuEntity) }, loadingText).invoke(padding)
    }
}
