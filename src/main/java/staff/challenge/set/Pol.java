/*
 * Gives the web classes one static place to read their preferences from; null until it is set.
 */
package staff.challenge.set;

import android.content.SharedPreferences;

public class Pol {

  // The web part's own preferences; set when the app starts.
  public static SharedPreferences prefs;
}
