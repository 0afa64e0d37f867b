/*
 * Keeps the name of each named value and finds a value by exact, case-sensitive name match; decode
 * returns its argument unchanged.
 */
package com.rennorex.begin.utils;

/**
 * Base of the named values (AudienceMode, PromptType): each has a name and is looked up by it.
 * Its decode is a stand-in for the decoder that the first commit calls but does not hold:
 * it decodes nothing and returns its argument as given.
 */
public class StringDecoder {

    private final String name;

    protected StringDecoder(String name, String cf, String jsi) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static <T extends StringDecoder> T lookup(T[] values, String name) {
        for (T value : values) {
            if (value.getName().equals(name))
                return value;
        }
        // No match, including a null name, gives null, so callers must check.
        return null;
    }

    public static String decode(String text) {
        return text;
    }
}
