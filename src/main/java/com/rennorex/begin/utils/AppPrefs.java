/*
 * Static accessors over the application-wide preferences held by MyApplication, each reading or
 * writing one setting whose key is produced at call time by a string decoder. Writes use apply(),
 * so they return before the value reaches disk. Getters take their key from StringDecoder or
 * Strings and their string default from Strings.
 */
package com.rennorex.begin.utils;

import com.rennorex.begin.Strings;
import com.rennorex.begin.activities.MyApplication;

public class AppPrefs {

    public static boolean getBooleanSetting() {
        // Reads false when this setting has never been stored.
        return MyApplication.preferences.getBoolean(StringDecoder.decode(""), false);
    }

    public static void setStringSetting(String value) {
        MyApplication.preferences.edit().putString(Strings.decode(""), value).apply();
    }

    public static void setBooleanSetting(boolean value) {
        MyApplication.preferences.edit().putBoolean(StringDecoder.decode(""), value).apply();
    }

    /**
     * Unlike the other setters, the caller supplies the key, and both arguments go straight into
     * the preferences.
     */
    public static void putStringSetting(String key, String version) {
        MyApplication.preferences.edit().putString(key, version).apply();
    }

    public static String getStringSetting() {
        return MyApplication.preferences.getString(StringDecoder.decode(""), Strings.decode(""));
    }

    public static void setDefaultBooleanSetting(boolean value) {
        MyApplication.preferences.edit().putBoolean(Strings.decode(""), value).apply();
    }

    public static String getDefaultStringSetting() {
        return MyApplication.preferences.getString(StringDecoder.decode(""), Strings.decode(""));
    }

    public static void setDefaultStringSetting(String value) {
        MyApplication.preferences.edit().putString(StringDecoder.decode(""), value).apply();
    }

    public static boolean getDefaultBooleanSetting() {
        return MyApplication.preferences.getBoolean(Strings.decode(""), false);
    }


    /**
     * Falls back to a decoded default string when the key is absent.
     */
    public static String getStringSettingByKey(String key) {
        return MyApplication.preferences.getString(key, Strings.decode(""));
    }
}
