package com.drataza.phone.ui.badge

import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.badge.BadgeListFetcher
import app.badge.BadgeVoiceLogViewModel
import app.badge.BaseInjectActivityThree
import app.badge.LoadErrorHandler
import app.badge.VoiceLogErrorHandler
import app.badge.VoiceLogLoadTask
import app.task.ActivityContentLambda
import com.google.crypto.tink.internal.v_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadgeVoiceLogActivity : BaseInjectActivityThree() {

    val viewModel: BadgeVoiceLogViewModel by viewModels()

    // 当前播放的项目
    val playingState = mutableStateOf<String?>(null)
    var mediaPlayer: MediaPlayer? = null

    // 播放暂停封装
    fun stopPlayback() {
        mediaPlayer?.apply {
            try { stop() } catch (e: Exception) { e.message }
            try { release() } catch (e: Exception) { e.message }
        }
        mediaPlayer = null
        // null marks that nothing is playing.
        playingState.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent { ActivityContentLambda() }

        val model = viewModel
        v_2.A(model, LoadErrorHandler(2), BadgeListFetcher(model, null))

        // 加载语音记录列表，每次加载递增请求序号
        val listModel = viewModel
        // The counter lives in the view model, so it keeps rising across re-creation. For example,
        // 3 becomes 4, and both the handler and the task receive 4 for this load.
        val requestId = listModel.loadRequestId + 1
        listModel.loadRequestId = requestId
        v_2.A(
            listModel,
            VoiceLogErrorHandler(false, listModel, requestId),
            VoiceLogLoadTask(false, listModel, requestId, null)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the activity is destroyed, so audio stops with the screen.
        stopPlayback()
    }
}
