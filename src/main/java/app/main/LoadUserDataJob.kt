package app.main

import com.drataza.phone.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Installs the downloaded APK through the home view model, giving it the activity.
 */
internal class LoadUserDataJob(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.homeViewModel.installApk(activity)
    }
}
