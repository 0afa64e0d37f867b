/*
 * Click listener for a dialog that confirms the JavaScript result on any button; the owner is only
 * stored.
 */
package staff.challenge.set;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ResultDialogListener implements DialogInterface.OnClickListener {
  final ChromeClient owner;
  final JsResult result;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    result.confirm();
  }

  ResultDialogListener(final ChromeClient owner, final JsResult result) {

    this.owner = owner;
    this.result = result;
  }
}
