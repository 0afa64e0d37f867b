/*
 * Build constants for the application: id, build type, version and flavor.
 */
package staff.challenge.set;

public final class AppConfig {

  public static final String APPLICATION_ID = "staff.challenge.set";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR = "";
  /**
   * Boolean.parseBoolean gives true only for "true" in any letter case, and false for anything
   * else.
   */
  public static final boolean DEBUG =
      Boolean.parseBoolean(
          PrefsHelper.decode(
              ""));
  // Same value as APPLICATION_ID, which should be used instead.
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = APPLICATION_ID;

}
