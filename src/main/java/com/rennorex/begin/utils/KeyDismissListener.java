/*
 * Closes its dialog on the Back key and consumes that key by returning true; any other key returns
 * false so normal handling continues.
 */
package com.rennorex.begin.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

final class KeyDismissListener implements DialogInterface.OnKeyListener {

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();
            return true;
        }
        return false;
    }

    KeyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    final Dialog dialog;
}
