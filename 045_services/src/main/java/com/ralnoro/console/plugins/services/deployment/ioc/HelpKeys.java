package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

/**
 * This class provides access to keys used for
 * context-sensitive help topics in the application.
 */
public class HelpKeys extends HelpKeysBase
{
    private HelpKeys()
    {
        // do nothing
    }
    
    /**
     * Filled once from this class's own properties when the class loads, and shared by every get
     * call.
     */
    private static final Properties PROPERTIES = new Properties();
    static
    {
        loadProperties(PROPERTIES, HelpKeys.class);
    }

    public static String get(String keyCode)
    {
        return get(keyCode, PROPERTIES);
    }
}
