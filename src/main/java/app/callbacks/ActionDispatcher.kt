/*
 * Routes one two-argument callback to one of several behaviours, chosen by the constructor's kind
 * code, so a single class can stand in for many screen lambdas. Kinds 1, 6 and 7 toggle audio on a
 * list screen. Tapping the row already playing stops it. Tapping any other row stops the current
 * player and starts a new MediaPlayer, whose completion, error and prepared listeners get a
 * per-screen code. Kinds 2 to 4 turn a list of image paths into picker media and open a
 * full-screen preview at the tapped index. Other kinds log a subscribe failure, send a settings
 * change, hand off to a screen's own player, or build a view holder.
 */
package app.callbacks

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.ViewGroup

import com.drataza.phone.ui.HotelRecordingActivity
import com.drataza.phone.ui.LostItemAddActivity
import com.drataza.phone.ui.LostItemDetailActivity
import com.drataza.phone.ui.OpenTablePatrolDetailActivity
import com.drataza.phone.ui.ParameterSettingActivity
import com.drataza.phone.ui.TalkieLogActivity
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity
import com.drataza.phone.ui.visit.VoiceFeedbackListActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import app.ui.AppLog
import app.ui.BindingViewHolder
import app.ui.ImageEngines
import app.call.OverTimeCall
import app.call.OvertimeConfigApplier
import app.task.PlaybackCompletionListener
import app.task.PlaybackErrorListener
import app.task.PlayerStartListener

/**
 * Two-argument callback shared by several screens: [kind] selects the behaviour,
 * [target] is the screen or value it acts on.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int
) : Function2<Any?, Any?, Any> {
    /**
     * Target, p1 and p2 arrive as Any, so a mismatched plain type fails with ClassCastException at
     * its cast. The List<String> casts are only checked when elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Every branch returns from inside the when, so kind alone decides both the action and the
        // result. Kinds 0 to 8 return Unit, and any other value, including a negative one, returns
        // a new view holder.
        when (kind) {
            0 -> {
                val topic = target as String
                // P1 is ignored here. A null p2 means the subscription to the topic held in target
                // succeeded, so nothing is logged.
                val error = p2 as Throwable?
                if (error != null) AppLog.e("MqttSubscriptionRegistry", "subscribe: failed for $topic", error)
                return Unit
            }
            1 -> {
                val activity = target as HotelRecordingActivity
                val index = p1 as Int
                val url = p2 as String
                // Toggle rule, with playingIndex holding the row now playing. With playingIndex 3,
                // tapping row 3 only stops, while tapping row 5 stops and then starts row 5.
                if (index == activity.playingIndex.intValue) {
                    activity.stopPlayback()
                } else {
                    // StopPlayback runs before playingIndex and mediaPlayer are overwritten, so it
                    // still sees the previous state.
                    activity.stopPlayback()
                    // The new row is recorded before the player is prepared, so the index changes
                    // while the audio is still loading.
                    activity.playingIndex.intValue = index
                    val player = MediaPlayer()
                    player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    player.setDataSource(url)
                    player.setOnCompletionListener(PlaybackCompletionListener(activity, 0))
                    player.setOnErrorListener(PlaybackErrorListener(activity, 0))
                    // PrepareAsync returns at once and loading from the url continues in the
                    // background. Starting playback is left to the prepared listener.
                    player.prepareAsync()
                    player.setOnPreparedListener(PlayerStartListener(0))
                    // After this assignment the activity holds the reference to the new player.
                    activity.mediaPlayer = player
                }
                return Unit
            }
            2 -> {
                val activity = target as LostItemAddActivity
                // Here p1 is the full path list and p2 the tapped position. Unlike kinds 3 and 4,
                // empty strings are kept, so positions line up with the caller's list.
                val images = p1 as List<String>
                val index = p2 as Int
                // With 3 paths, index 2 opens the third image, while index 3, or any index on an
                // empty list, opens nothing.
                if (!images.isEmpty() && index < images.size) {
                    // Each path becomes a LocalMedia with only its path set, kept in list order,
                    // so the preview position matches index.
                    val medias = ArrayList<LocalMedia>()
                    for (path in images) {
                        val media = LocalMedia()
                        media.path = path
                        medias.add(media)
                    }
                    // Opens the picker library's preview at index, loading images through the
                    // engine from ImageEngines.
                    PictureSelector.create(activity).openPreview().setImageEngine(ImageEngines.get())
                        .startActivityPreview(index, true, medias)
                }
                return Unit
            }
            3 -> {
                val activity = target as LostItemDetailActivity
                val index = p2 as Int
                // Empty strings are dropped before the bounds check, so index counts against the
                // filtered list. For ["a", "", "b"], index 1 opens "b" and index 2 opens nothing.
                val images = (p1 as List<String>).filter { !TextUtils.isEmpty(it) }
                if (!images.isEmpty() && index < images.size) {
                    val medias = ArrayList<LocalMedia>()
                    for (path in images) {
                        val media = LocalMedia()
                        media.path = path
                        medias.add(media)
                    }
                    PictureSelector.create(activity).openPreview().setImageEngine(ImageEngines.get())
                        .startActivityPreview(index, true, medias)
                }
                return Unit
            }
            4 -> {
                val activity = target as OpenTablePatrolDetailActivity
                val index = p2 as Int
                // Same filtering, bounds check and preview as kind 3, for the patrol detail
                // screen.
                val images = (p1 as List<String>).filter { !TextUtils.isEmpty(it) }
                if (!images.isEmpty() && index < images.size) {
                    val medias = ArrayList<LocalMedia>()
                    for (path in images) {
                        val media = LocalMedia()
                        media.path = path
                        medias.add(media)
                    }
                    PictureSelector.create(activity).openPreview().setImageEngine(ImageEngines.get())
                        .startActivityPreview(index, true, medias)
                }
                return Unit
            }
            5 -> {
                val activity = target as ParameterSettingActivity
                val key = p1 as String
                val value = p2 as String
                // P1 and p2 carry the setting key and its new value. Settings() supplies the view
                // model that performs the request.
                val viewModel = activity.settings()
                // OverTimeCall is cast through Any to Function1 so it fits the request's call
                // parameter. The cast succeeds only if it implements Function1. The applier is
                // built from the same key and value.
                viewModel.request(
                    "\u4fee\u6539",
                    OverTimeCall(viewModel, key, value) as Any as Function1<Any?, Any?>,
                    OvertimeConfigApplier(key, value, 1)
                )
                return Unit
            }
            6 -> {
                val activity = target as TalkieLogActivity
                val index = p1 as Int
                val url = p2 as String
                // Same toggle as kind 1, but with listener code 1 instead of 0.
                if (index == activity.playingIndex.intValue) {
                    activity.stopPlayback()
                } else {
                    activity.stopPlayback()
                    activity.playingIndex.intValue = index
                    val player = MediaPlayer()
                    player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    player.setDataSource(url)
                    player.setOnCompletionListener(PlaybackCompletionListener(activity, 1))
                    player.setOnErrorListener(PlaybackErrorListener(activity, 1))
                    player.prepareAsync()
                    player.setOnPreparedListener(PlayerStartListener(1))
                    activity.mediaPlayer = player
                }
                return Unit
            }
            7 -> {
                val activity = target as BadgeVoiceLogActivity
                val id = p1 as Long
                val url = p2 as String
                // Here the playing item is kept as a string id. A null or non-numeric value
                // becomes null and counts as nothing playing.
                val playing = activity.playingState.value?.toLongOrNull()
                // With playingState "42", id 42 only stops, while id 7 stops and then starts item
                // 7.
                if (playing == null || id != playing) {
                    activity.stopPlayback()
                    // The id is stored as text, so the parse above reads it back on the next tap.
                    activity.playingState.value = id.toString()
                    val player = MediaPlayer()
                    player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    player.setDataSource(url)
                    player.setOnCompletionListener(PlaybackCompletionListener(activity, 2))
                    player.setOnErrorListener(PlaybackErrorListener(activity, 2))
                    player.prepareAsync()
                    player.setOnPreparedListener(PlayerStartListener(2))
                    activity.mediaPlayer = player
                } else {
                    activity.stopPlayback()
                }
                return Unit
            }
            8 -> {
                val activity = target as VoiceFeedbackListActivity
                val id = p1 as Long
                val url = p2 as String
                // Playback for this screen is handed entirely to its audioPlayer with the row id
                // and url, and no MediaPlayer is built here.
                activity.audioPlayer.play(id, url)
                return Unit
            }
            else -> {
                // Kinds outside 0 to 8 treat target as a three-argument inflate function and p1 as
                // the parent view, and p2 is ignored.
                val inflate = target as Function3<*, *, *, *>
                val parent = p1 as ViewGroup
                // Unlike every other branch, this returns a new BindingViewHolder rather than
                // Unit.
                return BindingViewHolder(parent, inflate)
            }
        }
    }
}
