/*
 * Static helpers for typed reads and writes on the context's default shared preferences, plus a
 * few feature flags whose keys come from string resources. Each put opens a fresh editor and
 * commits synchronously, so the value is stored before the call returns. Getters pass a default
 * through for absent keys, and the short-named variants use 0, 0f, 0L, false or null. Boxed
 * arguments are unboxed, so a null number or Boolean value, or a null numeric default, throws a
 * NullPointerException.
 */
package com.rennorex.begin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.rennorex.begin.R;

public class Prefs {

    public static String TAG = Prefs.class.getSimpleName();

    private static final String PREF_FILE_NAME = "TRT_TRUTH_DARE_PREF";

    /**
     * Flips the sound flag: reads the current state, which is true if never set, stores its
     * negation and returns it, so the first call on a fresh install returns false.
     */
    public static boolean toggleSound(final Context context) {
        Boolean enabled = !isSoundEnabled(context);
        String enabledKey = context.getResources().getString(R.string.KEY_SOUND);
        putBooleanPref(context, enabledKey, enabled);
        return enabled;
	}

    /**
     * Every read and write goes through this one store, so all helpers here see each other's
     * values.
     */
    private static SharedPreferences getPrefs(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }


    public static void putFloatPref(final Context context, final String key,
                                    final Float value) {
        final SharedPreferences.Editor edit = getPrefsEditor(context);
        edit.putFloat(key, value);
        // commit() blocks until the write finishes and returns a success flag that this method
        // does not pass on.
        edit.commit();
    }

    /**
     * Returns the inverse of the stored KEY_DONT_SHOW_POPUP_ON_PLAY flag: true while that flag is
     * unset or false, and false once it is stored as true.
     */
    public static Boolean shouldShowPopupOnPlay(Context context) {
        String playPopupKey = context.getResources().getString(R.string.KEY_DONT_SHOW_POPUP_ON_PLAY);
        return !getBooleanPrefOrDefault(context, playPopupKey,Boolean.FALSE);
    }

    private static SharedPreferences.Editor getPrefsEditor(final Context context) {
        return getPrefs(context).edit();
    }

    public static void putLongPref(final Context context, final String key,
                                   final Long value) {
        final SharedPreferences.Editor edit = getPrefsEditor(context);
        edit.putLong(key, value);
        edit.commit();
    }

    public static void putBooleanPref(final Context context, final String key,
                                      final Boolean value) {
        final SharedPreferences.Editor edit = getPrefsEditor(context);
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static void putIntPref(final Context context, final String key,
                                  final Integer value) {
        final SharedPreferences.Editor edit = getPrefsEditor(context);
        edit.putInt(key, value);
        edit.commit();
    }

    public static void putStringPref(final Context context, final String key,
                                     final String value) {
        final SharedPreferences.Editor edit = getPrefsEditor(context);
        edit.putString(key, value);
        edit.commit();
    }

    public static Float getFloatPrefOrDefault(final Context context, final String key,
                                              final Float defaultValue) {
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static Integer getIntPrefOrDefault(final Context context, final String key,
                                              final Integer defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    /**
     * An absent key reads as 0f, and the same holds for 0L and 0 in the two helpers below.
     */
    public static Float getFloatPref(final Context context, final String key) {
        return getFloatPrefOrDefault(context, key, 0f);
    }

    public static Long getLongPrefOrZero(final Context context, final String key) {
        return getLongPrefOrDefault(context, key, 0L);
    }

    public static Integer getIntPref(final Context context, final String key) {
        return getIntPrefOrDefault(context, key, 0);
    }

    public static String getStringPref(final Context context, final String key,
                                       final String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static Boolean getBooleanPrefOrDefault(final Context context, final String key,
                                                  final Boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static Long getLongPrefOrDefault(final Context context, final String key,
                                            final Long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    /**
     * Reads any boolean flag, treating a missing key as disabled.
     */
    public static Boolean isPrefEnabled(Context context, String prefKey) {
        return getBooleanPrefOrDefault(context, prefKey, false);
    }

    /**
     * Returns null rather than a default string when the key is absent.
     */
    public static String getStringOrNull(Context context, String key) {
        return getStringPref(context, key, null);
    }

    /**
     * Auto-advance stays off until stored as true.
     */
    public static Boolean isAutoNextEnabled(Context context) {
        String autoNextKey = context.getResources().getString(R.string.KEY_AUTO_NEXT);
        return getBooleanPrefOrDefault(context, autoNextKey, Boolean.FALSE);
    }

    /**
     * Sound defaults to on, so a fresh install plays sounds until it is toggled off.
     */
    public static Boolean isSoundEnabled(Context context) {
        String soundKey = context.getResources().getString(R.string.KEY_SOUND);
        return getBooleanPrefOrDefault(context, soundKey, Boolean.TRUE);
    }
}
