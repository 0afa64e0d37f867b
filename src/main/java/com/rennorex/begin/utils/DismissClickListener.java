/*
 * Click handler for a dialog's declining button: through UiUtils.dismissDialog it plays the button
 * sound and dismisses the dialog while the activity keeps running.
 */
package com.rennorex.begin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    DismissClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        UiUtils.dismissDialog(activity, dialog, false);
    }

    final Activity activity;
    final Dialog dialog;
}
