/*
 * Ends the sound through SoundPlayer.stopSound when playback finishes.
 */
package com.rennorex.begin.utils;

import android.media.MediaPlayer;

final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public void onCompletion(MediaPlayer mediaPlayer) {
        SoundPlayer.stopSound();
    }
}
