/*
 * Shows a ranking of voice feedback for one sentiment over a date range. onCreate reads the title,
 * sentiment and range from the Intent and gives all four to the Compose content. It then launches
 * fetchRank on the VoiceRankViewModel with the range and sentiment.
 */
package com.drataza.phone.ui.visit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.task.CallbackDispatcher3
import dagger.hilt.android.AndroidEntryPoint
import app.voice.HiltComponentActivity
import app.ui.launchRequest
import app.voice.fetchRank
import app.voice.VoiceRankListContent
import app.voice.VoiceRankViewModel

@AndroidEntryPoint
class VoiceRankListActivity : HiltComponentActivity() {

    companion object {
        const val defaultValue = 0
    }

    val viewModel: VoiceRankViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing title falls back to the built-in default title.
        val title = intent.getStringExtra("title") ?: "\u6392\u884c\u699c"
        // The sentiment comes from the "type" extra and defaults to "negative" when absent.
        val sentiment = intent.getStringExtra("type") ?: "negative"
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""

        enableEdgeToEdge()
        // The screen is drawn by the compiled content lambda
        setContent {
            VoiceRankListContent(this, title, sentiment, startDate, endDate).invoke(currentComposer, 0)
        }
        // The same range and sentiment go to the content and to fetchRank; the first lambda wraps
        // the model in CallbackDispatcher3.
        viewModel.launchRequest({ CallbackDispatcher3(viewModel, 12).invoke(it) }) { fetchRank(viewModel, startDate, endDate, sentiment) }
    }
}
