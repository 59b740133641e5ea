/*
 * MediaPlayer error callback for the same playback screens. kind chooses the cast of target. Each
 * branch shows the same short failure toast, then either calls the activity's stopPlayback (kinds
 * 0 to 2) or stops target as a MediaPlayer (any other kind). Every branch reports the error as
 * handled.
 */
package app.task;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.ui.HotelRecordingActivity;
import com.drataza.phone.ui.TalkieLogActivity;
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public PlaybackErrorListener(Object activity, int index) {
        this.kind = index;
        this.target = activity;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer p1, int p2, int p3) {
        switch (kind) {
            case 0: {
                HotelRecordingActivity owner = (HotelRecordingActivity) this.target;
                int varFileMap = HotelRecordingActivity.stable;
                ToastUtils.showShort("播放失败", new Object[0]);
                owner.stopPlayback();
                // Returning true tells MediaPlayer the error is handled, so it does not go on to
                // call the OnCompletionListener as it would after a false return.
                return true;
            }
            case 1: {
                TalkieLogActivity owner = (TalkieLogActivity) this.target;
                int varFileMap = TalkieLogActivity.stable;
                ToastUtils.showShort("播放失败", new Object[0]);
                owner.stopPlayback();
                return true;
            }
            case 2: {
                BadgeVoiceLogActivity owner = (BadgeVoiceLogActivity) this.target;
                ToastUtils.showShort("播放失败", new Object[0]);
                owner.stopPlayback();
                return true;
            }
            default: {
                // As with completion, target rather than p1 is cast and stopped. A non-MediaPlayer
                // target here throws ClassCastException.
                MediaPlayer player = (MediaPlayer) this.target;
                ToastUtils.showShort("播放失败", new Object[0]);
                player.stop();
                return true;
            }
        }
    }

    public final int kind;
    public final Object target;
}
