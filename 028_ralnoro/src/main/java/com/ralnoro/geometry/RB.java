/*
 * Looks up localized strings in the "Resources" bundle through one shared instance, which every
 * static method uses.
 */
package com.ralnoro.geometry;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle class for localized String lookups
 */
public final class RB extends RBBase
{
    private static RB rb = new RB ();
    public RB () { super ("Resources"); }

    /**
     * The root and the name are joined into a single key, so root "a." and name "b" look up "a.b".
     */
    public static String getStringResource (String rsrcRoot, String rsrcNm)
    {
        return rb._getStringResource (rsrcRoot + rsrcNm);
    }

    public static String getStringResource (String rsrcRoot, String rsrcNm, Locale locale)
    {
        return rb._getStringResource (rsrcRoot + rsrcNm, locale);
    }

    public static String getStringResource (String rsrcNm)
    {
        return rb._getStringResource (rsrcNm);
    }

    public static String getStringResource (String rsrcNm, Locale locale)
    {
        return rb._getStringResource (rsrcNm, locale);
    }
 
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
