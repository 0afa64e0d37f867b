/*
 * String value callback that discards every value it receives and keeps a reference to a WebHost.
 */
package staff.challenge.set;

import android.webkit.ValueCallback;

class EmptyValueCallback implements ValueCallback<String> {
  final WebHost host;

  EmptyValueCallback(final WebHost host) {

    this.host = host;
  }

  @Override
  public void onReceiveValue(String s) {
  }
}
