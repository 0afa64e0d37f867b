/*
 * Returns the text it is given unchanged.
 */
package com.rennorex.begin;

/**
 * Stand-in for the string decoder that the first commit calls but does not hold:
 * it decodes nothing and returns its argument as given.
 */
public class Strings {

    public static String decode(String text) {
        return text;
    }
}
