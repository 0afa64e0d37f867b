/*
 * Click handler that plays the button sound and then dismisses the dialog it was built with,
 * leaving the activity running.
 */
package com.rennorex.begin.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    public void onClick(View v) {
        UiUtils.playButtonSound(context);
        dialog.dismiss();
    }

    CloseClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    final Context context;
    final Dialog dialog;
}
