/*
 * Looks up a cached local copy of a voice file and plays it through a new MediaPlayer, which is
 * then stored on the owning AudioPlayer. The lookup runs on Dispatchers.IO inside the suspend
 * invoke, and player setup continues on the caller's context after it returns.
 */
package app.voice

import android.media.AudioAttributes
import android.media.MediaPlayer
import app.task.PlaybackCompletionListener
import app.task.PlaybackErrorListener
import app.task.PlayerStartListener
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayAudioLambda(
    val owner: AudioPlayer,
    val sessionId: Long,
    val path: String
) {
    suspend fun invoke() {
        val cachedFile = withContext(Dispatchers.IO) {
            VoiceFileCache(owner, sessionId, path).invoke()
        }
        // With no file there is nothing to play, so the owner is stopped and no player is built.
        if (cachedFile == null) {
            ToastUtils.showShort("播放失败")
            owner.stop()
            return
        }
        val p = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            setDataSource(cachedFile.absolutePath)
            setOnCompletionListener(PlaybackCompletionListener(this, 3))
            setOnErrorListener(PlaybackErrorListener(this, 3))
            prepareAsync()
            setOnPreparedListener(PlayerStartListener(3))
        }
        owner.mediaPlayer = p
    }
}
