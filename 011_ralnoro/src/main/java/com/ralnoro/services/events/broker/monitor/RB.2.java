package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gives access to the "Resources" bundle for this package through one shared instance.
 */
public final class RB extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * The group and name are joined with no separator, so the group must end with its own delimiter,
   * for example "MailResponseAgent." plus "noReplyMessage.ex.txt".
   */
  public static String getStringResource(String keyGroup, String keyName) {
    return rb._getStringResource(keyGroup + keyName);
  }

  public static String getStringResource(String keyGroup, String keyName, Locale desiredLocale) {
    return rb._getStringResource(keyGroup + keyName, desiredLocale);
  }

  public static String getStringResource(String keyName) {
    return rb._getStringResource(keyName);
  }

  public static String getStringResource(String keyName, Locale desiredLocale) {
    return rb._getStringResource(keyName, desiredLocale);
  }

  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}
