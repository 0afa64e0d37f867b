/*
 * Callback that receives a single float value through onValue.
 */
package com.rennorex.begin.view;

public interface ValueListener {
    void onValue(float f);
}
