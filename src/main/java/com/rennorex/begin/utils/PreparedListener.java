/*
 * Once a media player finishes preparing, cancels any earlier volume task and starts a new one
 * that sets the volume and begins playback; the current task is kept in SoundPlayer.volumeTask.
 */
package com.rennorex.begin.utils;

import android.media.MediaPlayer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {

    PreparedListener(int volume) {
        this.volume = volume;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        if (SoundPlayer.volumeTask != null)
            SoundPlayer.volumeTask.cancel(true);

        SoundPlayer.volumeTask = new VolumeFadeTask(mediaPlayer, volume);
        SoundPlayer.volumeTask.execute();
    }

    final int volume;
}
