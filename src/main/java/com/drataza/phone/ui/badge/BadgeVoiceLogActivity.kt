/*
 * Shows the badge voice log. Four view model flows are collected into Compose state and passed,
 * with the current playing id, to BadgeVoiceLogScreen. Two loads start on creation, one for badges
 * and one for voice records. Playback state is one MediaPlayer plus the playing item's id as a
 * string, and stopPlayback, called from onDestroy, resets both.
 */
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
import app.badge.BadgeFilterOption
import app.badge.BadgeVoiceLogScreen
import app.badge.VoiceLogActions
import app.badge.VoiceLogLoadTask
import app.callbacks.ActionDispatcher
import app.task.ActivityFinisher
import app.ui.launchRequest
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drataza.phone.network.resp.BadgeDeviceResp
import com.drataza.phone.network.resp.BadgeVoiceTaskResp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadgeVoiceLogActivity : BaseInjectActivityThree() {

    val viewModel: BadgeVoiceLogViewModel by viewModels()

    // 当前播放的项目
    val playingState = mutableStateOf<String?>(null)
    var mediaPlayer: MediaPlayer? = null

    // 播放暂停封装
    fun stopPlayback() {
        // Release runs even if stop throws, and mediaPlayer ends null, so a second call only
        // clears playingState.
        mediaPlayer?.apply {
            try { stop() } catch (e: Exception) { e.message }
            try { release() } catch (e: Exception) { e.message }
        }
        mediaPlayer = null
        playingState.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // Collection happens only while the activity is at least started; the casts narrow
            // each collected value to what the screen takes.
            val devices by viewModel.recordsFlow.collectAsStateWithLifecycle()
            val tasks by viewModel.tasksFlow.collectAsStateWithLifecycle()
            val selectedUser by viewModel.badgeFlow.collectAsStateWithLifecycle()
            val expandedIds by viewModel.selectedIdsFlow.collectAsStateWithLifecycle()
            // A non-numeric playing id becomes null; the third callback skips null or unparsable
            // ids, and the fourth runs only when id and url are both non-null.
            BadgeVoiceLogScreen(
                (devices as List<BadgeDeviceResp>).map { BadgeFilterOption(it.userName, it.deviceName) },
                tasks as List<BadgeVoiceTaskResp>,
                selectedUser as String?,
                (expandedIds as Set<*>).map { it.toString() }.toSet(),
                playingState.value?.toLongOrNull(),
                null,
                { ActivityFinisher(this, 6).invoke() },
                { VoiceLogActions(this, 0).invoke(it) },
                { id -> id?.toLongOrNull()?.let { VoiceLogActions(this, 1).invoke(it) } },
                { id, url -> if (id != null && url != null) ActionDispatcher(this, 7).invoke(id.toLong(), url) }
            )
        }

        val model = viewModel
        // Takes requestCount before the increment below: from 0, the badge handler gets 0, the
        // list load uses 1, and the count ends at 1.
        model.launchRequest({ LoadErrorHandler(true, model, model.requestCount).invoke(it) }, BadgeListFetcher(model))

        // 加载语音记录列表，每次加载递增请求序号
        val listModel = viewModel
        val requestId = listModel.requestCount + 1
        listModel.requestCount = requestId
        listModel.launchRequest(
            { LoadErrorHandler(false, listModel, requestId).invoke(it) },
            VoiceLogLoadTask(false, listModel, requestId)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayback()
    }
}
