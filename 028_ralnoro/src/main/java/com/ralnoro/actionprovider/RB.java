package com.ralnoro.actionprovider;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is the specific class that will access resources for the components
 * of this package.
 *
 * <P>
 * The hope is that no hard-coded text appears in this project.  This class
 * will be used to get a {@link java.util.ResourceBundle} based on the current
 * Locale.
 * </P>
 */
public final class RB extends RBBase
    {

    // This class must subclass the SAS base resource bundle, RBBase,
    // in package com.ralnoro.util

    //  single RB instance->has object cache for looking up resource bundle once
    private static RB rb = new RB();

    //  init constructor; 'Resources' is base name of properties file
    public RB() { super("Resources"); }


    /**
     * Return the resource value from <code>Resources.properties</code>,
     * using <b>'key'</b> to locate the item.
     */
    public static String getStringResource(String pre, String key)
        {
        // The prefix and key are concatenated, e.g. "BaseActionProvider." + "nullFilter.txt" gives
        // "BaseActionProvider.nullFilter.txt".
        return rb._getStringResource(pre + key);
        }

    public static String getStringResource(String pre, String key, Locale loc)
        {
        return rb._getStringResource(pre + key, loc);
        }
    /**
     * Return the resource value from <code>Resources.properties</code>,
     * using <b>'key'</b> to locate the item.
     */
    public static String getStringResource(String key)
        {
        return rb._getStringResource(key);
        }

    /**
     * Return the resource value from <code>Resources.properties</code>,
     * using <b>'key'</b> to locate the item, using the Locale, 'loc'.
     */
    public static String getStringResource(String key, Locale loc)
        {
        return rb._getStringResource(key, loc);
        }

    /**
     * Return the entire ResourceBundle for the current locale; useful
     * if raw access is appropriate.
     */
    public static ResourceBundle getResources() 
        {
        // Goes through the single shared RB instance so the bundle is looked up once.
        return rb._getResources(); 
        }

    }
