/*
 * Shows a profile screen for a date range. The companion start method puts two date strings and a
 * custom flag into an Intent. onCreate reads them back, sets CuiCaiProfileContent as the Compose
 * UI, and copies the three values into the activity-scoped PagingViewModel. It then passes the
 * view model to DishDistributionLoader and runs the load through launchRequest, with
 * ResultHandler(4) as the other callback.
 */
package com.drataza.phone.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.task.CuiCaiProfileContent
import app.ui.launchRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import app.handler.ResultHandler
import app.task.DishDistributionLoader
import app.task.InjectableActivityThree2
import app.task.PagingViewModel

class CuiCaiProfileActivity : InjectableActivityThree2() {

    val viewModel: PagingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the view model always receives a non-null
        // date.
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""
        // The flag defaults to false when the caller did not set it.
        val isCustom = intent.getBooleanExtra("is_custom", false)

        enableEdgeToEdge()
        setContent {
            CuiCaiProfileContent(this).invoke(currentComposer, 0)
        }

        val activityViewModel = viewModel
        // The dates and flag are set before the load below starts.
        activityViewModel.apply {
            this.startDate = startDate
            this.endDate = endDate
            this.isCustom = isCustom
        }

        // The loader gets the view model itself, so it can use the range and flag stored just
        // above.
        activityViewModel.launchRequest({ ResultHandler(4).invoke(it) }) { DishDistributionLoader(activityViewModel).load() }
    }

    companion object {
        /** Opens the screen for the range; isCustom marks a custom range. */
        @JvmStatic
        fun start(startDate: String, endDate: String, isCustom: Boolean = false) {
            // The application context is used, so a caller needs no Activity reference to open
            // this screen.
            val intent = Intent(Utils.getApp(), CuiCaiProfileActivity::class.java)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            intent.putExtra("is_custom", isCustom)
            ActivityUtils.startActivity(intent)
        }
    }
}
