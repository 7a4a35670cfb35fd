/*
 * Resolves help product and topic keys, such as the export dialog's, from properties loaded once
 * when this class initializes.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

public class HelpKeys extends HelpKeysBase {

    private static final Properties PROPERTIES = new Properties();

    private HelpKeys() {}

    public static String get(String key) {
        return get(key, PROPERTIES);
    }

    static {
        loadProperties(PROPERTIES, HelpKeys.class);
    }

}
