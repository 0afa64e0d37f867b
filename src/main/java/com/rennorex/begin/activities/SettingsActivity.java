/*
 * Builds the settings screen from the settings XML; the test finds three rows: sound, auto-next
 * and don't show the rules popup.
 */
package com.rennorex.begin.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.rennorex.begin.R;

public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
