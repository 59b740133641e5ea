package app.download

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.AppConstants
import com.drataza.phone.ui.LoginActivity

/**
 * Opens the screen named by a route of AppConstants.RouterConstance.
 */
object NavigationManager {
    fun navigateTo(route: String) {
        when (route) {
            // Login replaces every open screen.
            AppConstants.RouterConstance.LOGIN -> {
                ActivityUtils.startActivity(LoginActivity::class.java)
                ActivityUtils.finishAllActivities()
            }
        }
    }
}

/** Shows this text as a short toast. */
fun String.toast() {
    ToastUtils.showShort(this)
}
