/*
 * Lists recordings and plays them: onCreate sets the Compose content and launches
 * LoadAnalysisResultAction, while playingIndex and mediaPlayer hold the current playback, which
 * stopPlayback tears down and onDestroy calls when the screen goes away.
 */
package com.drataza.phone.ui

import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.currentComposer
import app.task.HotelRecordingContent
import app.ui.launchRequest
import app.pop.listener.UiEventHandler
import app.task.CheckableListViewModel
import app.task.InjectableActivityC
import app.task.LoadAnalysisResultAction

/**
 * 录音列表页，支持播放录音
 */
class HotelRecordingActivity : InjectableActivityC() {

    companion object {
        const val stable = 0
    }

    val viewModel: CheckableListViewModel by viewModels()
    /**
     * -1 means nothing is playing. stopPlayback always resets it to -1.
     */
    @JvmField
    val playingIndex = mutableIntStateOf(-1)
    /**
     * Set back to null by stopPlayback together with playingIndex.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            HotelRecordingContent(this).invoke(currentComposer, 0)
        }
        viewModel.launchRequest({ UiEventHandler(viewModel, 9).invoke(it) }, LoadAnalysisResultAction(viewModel))
    }

    fun stopPlayback() {
        mediaPlayer?.let {
            // stop and release each have their own try, so a failing stop still lets release run,
            // and both fields are reset even if both calls throw.
            try { it.stop() } catch (e: Exception) { e.message }
            try { it.release() } catch (e: Exception) { e.message }
        }
        mediaPlayer = null
        playingIndex.intValue = -1
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayback()
    }


}
