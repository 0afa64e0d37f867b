/*
 * Starts WebHost with a page address in its intent, then checks that the WebView loaded it with
 * JavaScript on and that OK in the dialog shown for an alert, a confirm and a prompt answers each
 * as confirmed.
 */
package staff.challenge.set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebHostTest {

    private static final String PAGE = "http://localhost/page.html";

    /**
     * Lets one helper call any of the three client methods; all accept a JsPromptResult because it
     * extends JsResult.
     */
    interface PageCall {
        boolean on(WebChromeClient client, JsPromptResult result);
    }

    private static boolean okConfirms(WebView webView, PageCall call) {
        boolean[] confirmed = {false};
        // The receiver records getResult when the dialog answers; until then the flag stays false.
        JsPromptResult result = new JsPromptResult(answered -> confirmed[0] = answered.getResult());
        // True means the client took the call and showed its own dialog.
        assertTrue(call.on(shadowOf(webView).getWebChromeClient(), result));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted before the result is read.
        shadowOf(getMainLooper()).idle();
        return confirmed[0];
    }

    @Test
    public void showsTheAddressOfItsIntentAndOkConfirmsAlertConfirmAndPrompt() {
        WebHost host = Robolectric.buildActivity(WebHost.class, new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE))).setup().get();
        // WebHost's only content view is the WebView itself.
        WebView webView = (WebView) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        assertTrue(okConfirms(webView, (client, result) -> client.onJsAlert(webView, PAGE, "alert", result)));
        assertTrue(okConfirms(webView, (client, result) -> client.onJsConfirm(webView, PAGE, "confirm", result)));
        assertTrue(okConfirms(webView, (client, result) -> client.onJsPrompt(webView, PAGE, "prompt", "", result)));
    }
}
