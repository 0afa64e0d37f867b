/*
 * Checks the volume each sound plays at and that nothing plays with sound off, by driving
 * SoundPlayer's static player through Robolectric's media shadow.
 */
package com.rennorex.begin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    private static float volumeOf(Runnable play) throws Exception {
        play.run();
        // Completes the fake preparation, then waits for the volume task so the volume read next
        // is final.
        shadowOf(SoundPlayer.player).invokePreparedListener();
        SoundPlayer.volumeTask.get();
        return shadowOf(SoundPlayer.player).getLeftVolume();
    }

    @Test
    public void buttonsPlayAtHalfVolumeTheBottleAtFullAndNoneWithSoundOff() throws Exception {
        // Every source gets a 200 ms length and no preparation delay, so playback can start in the
        // test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(0.5f, volumeOf(() -> UiUtils.playButtonSound(context)), 0);
        assertEquals(1f, volumeOf(() -> UiUtils.playBottleSound(context)), 0);

        Prefs.toggleSound(context);
        UiUtils.playButtonSound(context);
        // With sound off no player is created at all.
        assertNull(SoundPlayer.player);
    }
}
