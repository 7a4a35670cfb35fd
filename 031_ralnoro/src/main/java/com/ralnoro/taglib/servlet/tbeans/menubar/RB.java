package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource lookup for this package, reached through a single shared instance.
 */
final public class RB extends RBBase {

  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

    /**
     * Returns the appropriate locale-specific string.
     * @return java.lang.String
     *
     * @param prefix java.lang.String
     * @param key java.lang.String
     */
    static public String getStringResource(String prefix, String key) {
        // The prefix, such as a tag's RB_KEY ending in ".", is joined directly to the key, so
        // "MenuTag." plus "x" looks up "MenuTag.x".
        return rb._getStringResource(prefix+key);
    }

    /**
     * Returns the appropriate string matching specified locale from
     * the resource files.
     * @return java.lang.String
     *
     * @param prefix java.lang.String
     * @param key java.lang.String
     * @param locale java.util.Locale
     */
    static public String getStringResource(String prefix, String key, Locale locale) {
        return rb._getStringResource(prefix+key,locale);
    }

    /**
     * Returns the appropriate locale-specific string.
     * @return java.lang.String
     *
     * @param key java.lang.String
     */
    static public String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Returns the appropriate string matching specified locale from
     * the resource files.
     * @return java.lang.String
     *
     * @param key java.lang.String
     * @param locale java.util.Locale
     */
    static public String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key,locale);
    }

    /**
     * Returns the base resource bundle.
     * @return java.util.ResourceBundle
     */
    static public ResourceBundle getResources() {
        return rb._getResources();
    }
}
