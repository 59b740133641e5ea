/*
 * Lists voice sessions for a date range and an optional sentiment, with audio playback. onCreate
 * builds the AudioPlayer from the injected client and the lifecycle scope, then shows the Compose
 * content through ScreenLambda. It passes a LoadFeedbackLambda instance, built with the sentiment
 * and range, as the request body of launchRequest, and ViewModelCloseHandler wraps the
 * VoiceViewModel as the other argument. onDestroy stops the player.
 */
package com.drataza.phone.ui.visit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.task.ScreenLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.OkHttpClient
import app.ui.launchRequest
import app.voice.AudioPlayer
import app.voice.HiltComponentActivityV2
import app.voice.LoadFeedbackLambda
import app.voice.ViewModelCloseHandler
import app.voice.VoiceViewModel

@AndroidEntryPoint
class VoiceSessionListActivity : HiltComponentActivityV2() {

    companion object {
        const val stable = 0
        const val defaultValue = 0
    }

    @Inject lateinit var okHttpClient: OkHttpClient

    val viewModel: VoiceViewModel by viewModels()

    /**
     * Assigned at the top of onCreate; onDestroy relies on that assignment having happened.
     */
    lateinit var audioPlayer: AudioPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        audioPlayer = AudioPlayer(this, okHttpClient, lifecycleScope, "session_")

        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""
        // There is no default, so a missing sentiment stays null for both the screen and the
        // loader.
        val sentiment = intent.getStringExtra("sentiment")

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            ScreenLambda(4, this, sentiment).invoke(currentComposer, 0)
        }
        // The loader is passed as a ready object rather than a trailing lambda, and a new one is
        // built on each onCreate.
        viewModel.launchRequest({ ViewModelCloseHandler(viewModel, 0).invoke(it) }, LoadFeedbackLambda(viewModel, sentiment, startDate, endDate))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any audio still playing when the activity is destroyed.
        audioPlayer.stop()
    }
}
