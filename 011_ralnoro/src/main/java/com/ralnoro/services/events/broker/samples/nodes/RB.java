/*
 * Gives static access to one shared RB instance, built with the name "Resources", so classes such
 * as the nodes can fetch single strings or the whole ResourceBundle without creating their own
 * instance.
 */
package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String sKey1, String sKey2)
    {
		// The two-part overloads join the prefix and the suffix into one key, so ("A.", "b.txt")
		// looks up "A.b.txt".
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
