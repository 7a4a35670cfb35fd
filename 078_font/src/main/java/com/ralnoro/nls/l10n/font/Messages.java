package com.ralnoro.nls.l10n.font;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * Get messages from the resource bundle.
 */
class Messages {
    private static final String BUNDLE_NAME = "com.ralnoro.nls.l10n.font.messages";
    private static Locale locale = Locale.getDefault();

    private static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, locale);

    private Messages() {
    }

    /**
     * Gets a message from the resource bundle. If not there then return the
     * key wrapped in exclamation marks
     * 
     * @param key the name of the message in the bundle
     * @return the value of the message
     */
    static String getString(String key) {
        try {
            Locale def = Locale.getDefault();
            // The bundle is reloaded when the default locale has changed since the last call; the
            // static fields are not synchronized.
            if (!def.equals(locale)) {
                locale = def;
                RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, def);
            }
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key gives "!key!" instead of throwing, which makes the missing text
            // visible in the output.
            return '!' + key + '!';
        }
    }
}
