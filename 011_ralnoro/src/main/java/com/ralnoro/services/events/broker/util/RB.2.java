package com.ralnoro.services.events.broker.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource accessor for the util package; the same pattern as the samples RB, with its own
 * "Resources" bundle.
 */
public final class RB extends RBBase
{
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String sKey1, String sKey2)
    {
		// Key parts are joined with no separator in between.
		String sKey = new StringBuffer().append(sKey1).append(sKey2).toString();
        return rb._getStringResource(sKey);
    }

    public static String getStringResource(String sKey1, String sKey2, Locale locale)
    {
		String sKey = new StringBuffer().append(sKey1).append(sKey2).toString();
        return rb._getStringResource(sKey, locale);
    }

	public static String getStringResource(String sKey)
    {
        return rb._getStringResource(sKey);
    }

    public static String getStringResource(String sKey, Locale locale)
    {
        return rb._getStringResource(sKey, locale);
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
