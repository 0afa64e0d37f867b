/*
 * Fixed set of audience modes built on StringDecoder, each carrying a permission string and a
 * drawable icon. fromName resolves a name through the inherited lookup over values().
 * availableModes keeps a mode if its enabled flag is set, or else if the preference keyed by
 * permissionName is on. Each constant shown passes true, so all three are returned without reading
 * preferences.
 */
package com.rennorex.begin.z;

import android.content.Context;

import com.rennorex.begin.R;
import com.rennorex.begin.Strings;
import com.rennorex.begin.utils.Prefs;
import com.rennorex.begin.utils.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Audience mode with its icon; a mode that is not enabled by default is offered only
 * when its preference is set.
 *
 */
public class AudienceMode extends StringDecoder {

  public String permission;
  public int iconRes;

  public static final AudienceMode ADULT = new AudienceMode(
      Strings.decode(""),
      Strings.decode(""),
      Strings.decode(""),
      true,
      Strings.decode(""),
      R.drawable.mode_adult);

  public static final AudienceMode KIDS = new AudienceMode(
      Strings.decode(""),
      Strings.decode(""),
      Strings.decode(""),
      true,
      Strings.decode(""),
      R.drawable.mode_kids);

  public static final AudienceMode TEEN = new AudienceMode(
      Strings.decode(""),
      Strings.decode(""),
      Strings.decode(""),
      true,
      Strings.decode(""),
      R.drawable.mode_teen);

  /**
   * This order (kids, teen, adult) is the order of availableModes and the order lookup searches.
   */
  private static final AudienceMode[] ALL = {KIDS, TEEN, ADULT};

  private boolean enabled = true;


  private AudienceMode(String name, String cf, String jsi, boolean enabled, String permission, int iconRes) {
    super(name, cf, jsi);
    this.enabled = enabled;
    this.permission = permission;
    this.iconRes = iconRes;
  }

  /**
   * The preference key is the mode's name; the permission field is not used here.
   */
  private String permissionName() {
    return "" + getName();
  }

  public static AudienceMode fromName(String name) {
    return lookup(values(), name);
  }

  /**
   * Returns the internal array itself, so a caller writing into it changes later lookups.
   */
  public static AudienceMode[] values() {
    return ALL;
  }

  public static List<AudienceMode> availableModes(Context context) {
    List<AudienceMode> modes = new ArrayList<>();
    for (AudienceMode mode : AudienceMode.values()) {
      if (mode.enabled) {
        modes.add(mode);
      }
      else if (Prefs.isPrefEnabled(context, mode.permissionName())) {
        modes.add(mode);
      }
    }

    return modes;
  }
}
