/*
 * Plays audio for one session at a time and exposes the playing session through a Compose long
 * state, where -1 means none. play acts as a toggle: asking for the session already playing stops
 * it. Any other id first stops current playback, then records the new id and launches
 * PlayAudioLambda in the given scope. stop cancels that coroutine, stops and releases the
 * MediaPlayer, and resets the id.
 */
package app.voice;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;

public final class AudioPlayer {
    public final Context appContext;
    public final OkHttpClient client;
    public final CoroutineScope scope;
    public final String referer;
    public final MutableLongState playingId;
    public MediaPlayer mediaPlayer;
    public Job playJob;

    public AudioPlayer(Context context, OkHttpClient client, LifecycleCoroutineScope lifecycleScope, String referer) {
        this.client = client;
        this.scope = lifecycleScope;
        this.referer = referer;
        this.playingId = SnapshotLongStateKt.mutableLongStateOf(-1L);
        // Only the application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
    }

    public final void stop() {
        Job job = this.playJob;
        if (job != null) {
            job.cancel(null);
        }
        this.playJob = null;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Failures from stop and release are swallowed separately, so a throwing stop still
            // lets release run, and the fields below are reset either way.
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                mediaPlayer.release();
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
        this.mediaPlayer = null;
        this.playingId.setLongValue(-1L);
    }

    public final void play(long sessionId, String url) {
        MutableLongState mutableLongState = this.playingId;
        // Example: with 5 playing, play(5, url) stops and leaves -1, while play(7, url) stops 5
        // and then sets 7. Passing -1 while idle also just stops.
        if (sessionId == mutableLongState.getLongValue()) {
            stop();
            return;
        }
        stop();
        // The id is recorded before the coroutine is launched, so observers see the new session
        // before any audio work runs.
        mutableLongState.setLongValue(sessionId);
        this.playJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new PlayAudioLambda(this, sessionId, url).invoke((Continuation) c));
    }
}
