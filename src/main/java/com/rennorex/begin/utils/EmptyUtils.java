/*
 * Null-or-blank checks with fallbacks; a value counts as empty when it is null or its toString()
 * is only whitespace, so "  " yields the default.
 */
package com.rennorex.begin.utils;

public class EmptyUtils {

    public static <T> T defaultIfEmpty(T actual, T defaultValue) {
        if (isEmpty(actual))
            return defaultValue;
        return actual;
    }

    /**
     * Given actual "5" and prefix "#" it returns "#5"; a blank actual returns the default without
     * the prefix.
     */
    public static Object prefixIfNotEmpty(String actual, String defaultValue, String prefix) {
        if (isEmpty(actual))
            return defaultValue;
        else
            return prefix + actual;
    }

    public static <T> T orNullIfEmpty(T actual) {
        return defaultIfEmpty(actual, null);
    }

    public static boolean isEmpty(Object actual) {
        return actual == null || actual.toString().trim().length() == 0;
    }


}
