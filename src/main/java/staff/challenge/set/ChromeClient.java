/*
 * Handles a page's JavaScript alert, confirm and prompt by showing a native dialog with the
 * message and a single OK button whose listener answers the page's result.
 */
package staff.challenge.set;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Answers a page's alert, confirm and prompt with a dialog whose OK confirms them.
 */
public class ChromeClient extends WebChromeClient {

  private final Context context;

  public ChromeClient(final Context context) {
    this.context = context;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    return showDialog(message, new ResultDialogListener(this, result));
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    return showDialog(message, new ResultConfirmListener(this, result));
  }

  @Override
  public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
    return showDialog(message, new PromptConfirmListener(this, result));
  }

  /**
   * The dialog cannot be cancelled, so OK is the only way to close it; returning true tells the
   * WebView this client has taken the call and the page waits for that answer.
   */
  private boolean showDialog(final String message, final DialogInterface.OnClickListener okListener) {
    new AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, okListener)
        .setCancelable(false)
        .show();
    return true;
  }
}
