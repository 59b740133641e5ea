/*
 * Runs startup work in order. It loads settings on the IO dispatcher and waits for that to finish.
 * Then it starts the delayed update check on IO and the battery-optimization prompt on Main, and
 * waits for neither.
 */
package app.main

import com.drataza.phone.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class MainStartupLauncher(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val settingsJob = scope.async(Dispatchers.IO) { LoadSettingsJob(activity)(this) }
        settingsJob.await()
        // 延迟刷新
        scope.launch(Dispatchers.IO) { DelayedRefreshJob(activity)(this) }

        // 电池优化豁免检查
        scope.launch(Dispatchers.Main) { BatteryOptimizationCheckJob(activity)(this) }
    }
}
