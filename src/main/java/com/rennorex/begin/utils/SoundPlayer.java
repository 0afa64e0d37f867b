/*
 * Plays one sound at a time through a single shared MediaPlayer. Each request stops and releases
 * the previous player and creates a new one only when Prefs reports sound enabled. It then
 * attaches listeners, and the prepared callback starts playback at the requested volume.
 */
package com.rennorex.begin.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.rennorex.begin.R;

public class SoundPlayer {


    public static String TAG = SoundPlayer.class.getSimpleName();
    public static MediaPlayer player;
    public static VolumeFadeTask volumeTask = null;


    /**
     * Releases the player even when it is not playing; stop and reset run only while it plays.
     * Clearing the field tells later calls that nothing is loaded.
     */
    public static void stopSound() {

        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
                player.reset();
            }
            player.release();
            player = null;
        }
    }

    public static void playCompletedSound(Context activity) {
        playSoundDefault(activity, R.raw.completed);
    }

    /**
     * Passes 50, which the volume task turns into 0.5 on each channel.
     */
    public static void playSoundDefault(Context activity, int source) {
        playSoundAtVolume(activity, source, 50);
    }

    public static void playSoundAtVolume(Context context, int source, int volume) {

        try {

            // Runs before the enabled check, so turning sound off still silences a sound that is
            // already playing.
            stopSound();
            if (Prefs.isSoundEnabled(context)) {
                player = MediaPlayer.create(context, source);
                setupListeners(volume);
            }

        } catch (Exception e) {
            // Failures while creating or configuring the player are only printed, so a missing or
            // broken sound never reaches the caller.
            e.printStackTrace();
        }
    }

    private static void setupListeners(int volume) {

        // MediaPlayer.create returns null when it cannot create the player, so listeners are
        // attached only to a real one.
        if (player != null) {
            player.setOnPreparedListener(new PreparedListener(volume));
            player.setOnCompletionListener(new CompletionListener());
            player.setOnErrorListener(new ErrorListener());
        }

    }

    public static void playButtonSound(Context activity) {
        playSoundDefault(activity, R.raw.button_sound);
    }

    public static void playForfeitSound(Context activity) {
        playSoundDefault(activity, R.raw.forfeit);
    }

}
