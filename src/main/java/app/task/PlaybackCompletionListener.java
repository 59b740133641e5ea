/*
 * MediaPlayer completion callback shared by several playback screens. kind decides how target is
 * cast and what gets stopped. Kinds 0 to 2 cast target to a specific activity and call its
 * stopPlayback. Any other kind treats target itself as a MediaPlayer and stops it.
 */
package app.task;

import android.media.MediaPlayer;

import com.drataza.phone.ui.HotelRecordingActivity;
import com.drataza.phone.ui.TalkieLogActivity;
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * target is typed Object so one class serves every kind. A kind that does not match target's
     * actual type fails with ClassCastException when playback completes.
     */
    public PlaybackCompletionListener(Object activity, int index) {
        this.kind = index;
        this.target = activity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer p1) {
        switch (kind) {
            case 0: {
                HotelRecordingActivity owner = (HotelRecordingActivity) this.target;
                int varFileMap = HotelRecordingActivity.stable;
                owner.stopPlayback();
                return;
            }
            case 1: {
                TalkieLogActivity owner = (TalkieLogActivity) this.target;
                int varFileMap = TalkieLogActivity.stable;
                owner.stopPlayback();
                return;
            }
            case 2: {
                BadgeVoiceLogActivity owner = (BadgeVoiceLogActivity) this.target;
                owner.stopPlayback();
                return;
            }
            default: {
                // The player stopped is target, not the p1 argument. The two are the same only if
                // the constructor received that player.
                MediaPlayer player = (MediaPlayer) this.target;
                player.stop();
                return;
            }
        }
    }

    public final int kind;
    public final Object target;
}
