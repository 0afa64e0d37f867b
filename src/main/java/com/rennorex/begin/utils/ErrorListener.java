/*
 * Stops the sound on a playback error; returning true marks it handled, so no completion callback
 * follows.
 */
package com.rennorex.begin.utils;

import android.media.MediaPlayer;

final class ErrorListener implements MediaPlayer.OnErrorListener {

    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        SoundPlayer.stopSound();
        return true;
    }
}
