package staff.challenge.set;

public class PrefsHelper {

  public static boolean isEnabled() {
    return Pol.prefs.getBoolean(decode(""), false);
  }

  public static boolean isAcknowledged() {
    return Pol.prefs.getBoolean(decode(""), false);
  }

  public static void setString(String key, String val) {
    Pol.prefs.edit().putString(key, val).apply();
  }

  public static void setBoolean(boolean value) {
    Pol.prefs.edit().putBoolean(decode(""), value).apply();
  }

  public static boolean isActive() {
    return Pol.prefs.getBoolean(decode(""), false);
  }

  public static String getString(final String key) {
    return Pol.prefs.getString(key, decode(""));
  }

  public static boolean isDefaultOn() {
    return Pol.prefs.getBoolean(decode(""), true);
  }

  /**
   * Decodes an obfuscated string by XOR-ing its characters, from the last one
   * backwards, alternately with 0x54 and 0x22.
   *
   * @param textToRecode the text to decode
   * @return the decoded text
   */
  public static String decode(final String textToRecode) {
    final int length = textToRecode.length();
    final char[] textChars = new char[length];

    int index = length - 1;
    while (index >= 0) {
      textChars[index] = (char) (textToRecode.charAt(index) ^ 0x54);
      if (--index < 0) {
        break;
      }
      textChars[index] = (char) (textToRecode.charAt(index) ^ 0x22);
      index--;
    }

    return new String(textChars);
  }

}
