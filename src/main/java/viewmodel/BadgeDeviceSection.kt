package viewmodel

import androidx.activity.OnBackPressedCallback
import com.drataza.phone.ui.ForceUpdateActivity

/**
 * Back on the force-update screen: goes on to the main screen when the activity allows it
 * (navigateToMainIfReady stays put while a forced update is pending).
 */
class BadgeDeviceSection(private val activity: ForceUpdateActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.navigateToMainIfReady()
    }
}
