/*
 * Opens two private preference files when the process starts, one kept in preferences and one in
 * Pol.prefs, before any activity is created.
 */
package com.rennorex.begin.activities;

import android.app.Application;
import android.content.SharedPreferences;

import staff.challenge.set.Pol;

public class MyApplication extends Application {

    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("app", MODE_PRIVATE);
        Pol.prefs = getSharedPreferences("web", MODE_PRIVATE);
    }
}
