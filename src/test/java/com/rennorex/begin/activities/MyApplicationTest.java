/*
 * Writes a value into each of the app's two setting stores, through AppPrefs and PrefsHelper, and
 * reads it back by the same key.
 */
package com.rennorex.begin.activities;

import static org.junit.Assert.assertEquals;

import com.rennorex.begin.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import staff.challenge.set.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void theAppsTwoSettingStoresKeepWhatIsPut() {
        AppPrefs.putStringSetting("version", "1.0");
        PrefsHelper.setString("page", "http://localhost/");

        assertEquals("1.0", AppPrefs.getStringSettingByKey("version"));
        assertEquals("http://localhost/", PrefsHelper.getString("page"));
    }
}
