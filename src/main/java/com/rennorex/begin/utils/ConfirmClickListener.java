/*
 * Click handler for a dialog's confirming button: through UiUtils.dismissDialog it plays the
 * button sound, dismisses the dialog and then finishes the activity.
 */
package com.rennorex.begin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

    ConfirmClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        UiUtils.dismissDialog(activity, dialog, true);
    }

    final Activity activity;
    final Dialog dialog;
}
