package reports

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.voice.AudioPlayer
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Playing a recording downloads it from the stand-in into the cache and starts MediaPlayer. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @Test
    fun recordingIsDownloadedAndPlayed() {
        val server = StandIn.start()
        try {
            val session = StandIn.get(server, "api/data-analysis/voice/sessions?startDate=2024-01-01&endDate=2030-12-31")
                .getJSONArray("data").getJSONObject(0)
            val id = session.getLong("id")
            val audioUrl = session.getString("audioUrl")
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val ext = audioUrl.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
                .takeIf { it.length in 2..5 && it.all(Char::isLetterOrDigit) }.orEmpty()
            val cached = File(File(activity.cacheDir, "voice_play"), "session_$id" + if (ext.isEmpty()) "" else ".$ext")
            // Robolectric's player stands for the speaker; it needs to know the file it will get.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))

            val player = AudioPlayer(activity, OkHttpClient(), activity.lifecycleScope, "session_")
            player.play(id, audioUrl)
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (player.mediaPlayer != null) return@repeat
                Thread.sleep(50)
            }
            assertEquals(id, player.playingId.longValue)
            assertNotNull(player.mediaPlayer)
            val absolute = if (audioUrl.startsWith("http")) audioUrl else server.url().trimEnd('/') + "/" + audioUrl.trimStart('/')
            val served = OkHttpClient().newCall(Request.Builder().url(absolute).build()).execute().use { it.body!!.bytes() }
            assertArrayEquals(served, cached.readBytes())
        } finally {
            server.stop()
        }
    }
}
