/*
 * MediaPlayer prepared-callback that starts playback once preparation finishes. index decides
 * which activity's static field is read first: 0 and 1 read one each, while 2 and any other value
 * read none. Every branch then calls start() on the prepared player.
 */
package app.task;

import android.media.MediaPlayer;

import com.drataza.phone.ui.HotelRecordingActivity;
import com.drataza.phone.ui.TalkieLogActivity;
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity;

public final class PlayerStartListener implements MediaPlayer.OnPreparedListener {
    public final int index;

    public PlayerStartListener(int i) {
        this.index = i;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        // The static reads make sure the owning activity class is initialised.
        switch (this.index) {
            case 0:
                int i = HotelRecordingActivity.stable;
                mp.start();
                return;
            case 1:
                int i2 = TalkieLogActivity.stable;
                mp.start();
                return;
            case 2:
                mp.start();
                return;
            default:
                mp.start();
                return;
        }
    }
}
