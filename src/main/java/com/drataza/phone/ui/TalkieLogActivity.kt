/*
 * Shows the talkie log list and loads it on creation with fetchListTask through
 * ReportFilterViewModel. The activity keeps one MediaPlayer and the index of the row being played,
 * with -1 meaning nothing. stopPlayback is the single teardown path: it clears both, and onDestroy
 * calls it so no player outlives the activity.
 */
package com.drataza.phone.ui

import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.currentComposer
import app.task.TalkieLogContent
import app.task.fetchListTask
import app.ui.launchRequest
import app.task.CallbackDispatcher3
import app.task.ReportFilterViewModel
import app.task.ScopedInjectActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkieLogActivity : ScopedInjectActivity() {

    companion object {
        const val stable = 0
    }

    val viewModel: ReportFilterViewModel by viewModels()

    // 当前播放的项目索引
    @JvmField
    val playingIndex = mutableIntStateOf(-1)
    var mediaPlayer: MediaPlayer? = null

    // 播放暂停封装
    fun stopPlayback() {
        // Stop and release each have their own try, so release still runs if stop throws (for
        // example in a state where stop is not allowed), and the exceptions are discarded.
        mediaPlayer?.apply {
            try { stop() } catch (e: Exception) { e.message }
            try { release() } catch (e: Exception) { e.message }
        }
        mediaPlayer = null
        playingIndex.intValue = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent { TalkieLogContent(this).invoke(currentComposer, 0) }

        val model = viewModel
        model.launchRequest({ CallbackDispatcher3(model, 0).invoke(it) }) { fetchListTask(model) }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayback()
    }
}
