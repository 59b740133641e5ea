/*
 * Lists voice feedback filtered by date range, sentiment, category and dish, and plays its audio.
 * onCreate builds the AudioPlayer from the injected OkHttpClient and the lifecycle scope, then
 * reads the filters from the Intent. The display filters go to the Compose content, and the query
 * filters go to FeedbackLoadLambda2 inside launchRequest. onDestroy stops the player.
 */
package com.drataza.phone.ui.visit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.task.CallbackDispatcher3
import app.task.ScreenContentLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.OkHttpClient
import app.ui.launchRequest
import app.voice.AudioPlayer
import app.voice.BaseVoiceDetailActivity
import app.voice.FeedbackLoadLambda2
import app.voice.VoiceFeedbackViewModel

@AndroidEntryPoint
class VoiceFeedbackListActivity : BaseVoiceDetailActivity() {

    companion object {
        const val stable = 0
    }

    /**
     * Injected by Hilt by the time super.onCreate returns, so it is ready for the player below.
     */
    @Inject lateinit var okHttpClient: OkHttpClient

    val viewModel: VoiceFeedbackViewModel by viewModels()

    /**
     * Set in onCreate and stopped in onDestroy; reading it before assignment throws.
     */
    lateinit var audioPlayer: AudioPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created right after super.onCreate, so onDestroy finds it initialised; the "feedback_"
        // string differs from the one the session list passes.
        audioPlayer = AudioPlayer(this, okHttpClient, lifecycleScope, "feedback_")

        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""
        // Unlike the dates, sentiment, category name and dish name stay null when absent.
        val sentiment = intent.getStringExtra("sentiment")
        // -1 marks a missing id, and takeIf turns any negative value into null: 7 stays 7, while
        // -1 becomes null.
        val categoryId = intent.getLongExtra("category_id", -1).takeIf { it >= 0 }
        val categoryName = intent.getStringExtra("category_name")
        val dishName = intent.getStringExtra("dish_name")
        val dishOnly = intent.getBooleanExtra("dish_only", false)

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            // The screen gets the names and the dish flag, not the dates or the category id.
            ScreenContentLambda(this, sentiment, categoryName, dishName, dishOnly).invoke(currentComposer, 0)
        }
        viewModel.launchRequest({ CallbackDispatcher3(viewModel, 11).invoke(it) }) { FeedbackLoadLambda2(viewModel, dishName, dishOnly, startDate, endDate, sentiment, categoryId)() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback when the activity is destroyed.
        audioPlayer.stop()
    }
}
