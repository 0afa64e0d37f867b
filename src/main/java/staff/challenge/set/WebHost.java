/*
 * Shows a full-screen WebView with JavaScript on, sends its dialogs through ChromeClient and loads
 * the intent's data URI as a string.
 */
package staff.challenge.set;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page whose address its Intent carries.
 */
public class WebHost extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebChromeClient(new ChromeClient(this));
    webView.loadUrl(getIntent().getDataString());
    setContentView(webView);
  }
}
