package app.voice;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class AudioPlayer {
    public final Context appContext;
    public final i7.g0_2 client;
    public final z6.g0_2 scope;
    public final String referer;
    public final MutableLongState playingId;
    public MediaPlayer mediaPlayer;
    public z6.k2_2 playJob;

    public AudioPlayer(Context context, i7.g0_2 client, LifecycleCoroutineScope lifecycleScope, String referer) {
        this.client = client;
        this.scope = lifecycleScope;
        this.referer = referer;
        // -1 means nothing is playing, so -1 must never be used as a session id.
        this.playingId = SnapshotLongStateKt.mutableLongStateOf(-1L);
        // Keeps the application context, so the player never holds onto the activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Can be called repeatedly. Errors from stop and release are swallowed, so playJob,
     * mediaPlayer and playingId are always reset.
     */
    public final void stop() {
        z6.b2_2 job = this.playJob;
        if (job != null) {
            job.cancel(null);
        }
        this.playJob = null;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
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
        // Playing the session that is already playing acts as a toggle and only stops it.
        if (sessionId == mutableLongState.getLongValue()) {
            stop();
            return;
        }
        // Stopping first ensures at most one player and one job exist at a time.
        stop();
        mutableLongState.setLongValue(sessionId);
        this.playJob = p4.r5_2.q0(this.scope, null, 0, new PlayAudioLambda(this, sessionId, url, null), 3);
    }
}
