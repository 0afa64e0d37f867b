/*
 * Dialog button listener that confirms the pending JavaScript prompt result, whichever button was
 * clicked; the owner is only stored.
 */
package staff.challenge.set;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class PromptConfirmListener implements DialogInterface.OnClickListener {
  final ChromeClient owner;
  final JsPromptResult result;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    result.confirm();
  }

  PromptConfirmListener(final ChromeClient owner, final JsPromptResult result) {

    this.owner = owner;
    this.result = result;
  }
}
