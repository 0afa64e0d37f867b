/*
 * The two prompt kinds, truths and dares, each a StringDecoder paired with a title string
 * resource. values gives TRUTHS then DARES, and fromName resolves a name through the inherited
 * lookup.
 */
package com.rennorex.begin.z;

import com.rennorex.begin.R;
import com.rennorex.begin.Strings;
import com.rennorex.begin.utils.StringDecoder;

/**
 * Kind of prompt that can be added: dares or truths.
 *
 */
public class PromptType extends StringDecoder {

  public static final PromptType DARES = new PromptType(
      Strings.decode(""),
      Strings.decode(""),
      Strings.decode(""),
      R.string.title_add_dares);

  public static final PromptType TRUTHS = new PromptType(
      Strings.decode(""),
      Strings.decode(""),
      Strings.decode(""),
      R.string.title_add_truths);

  private static final PromptType[] ALL = {TRUTHS, DARES};

  /**
   * String resource id of the title for adding prompts of this kind.
   */
  private int titleRes;
  private boolean enabled = true;

  private PromptType(String name, String cf, String jsi, int titleRes) {
    super(name, cf, jsi);
    this.titleRes = titleRes;
  }

  public int getTitleRes() {
    return titleRes;
  }

  /**
   * Returns the shared internal array, not a copy.
   */
  public static PromptType[] values() {
    return ALL;
  }

  public static PromptType fromName(String name) {
    return lookup(values(), name);
  }
}
