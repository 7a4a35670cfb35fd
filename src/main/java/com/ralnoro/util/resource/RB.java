package com.ralnoro.util.resource;

import com.ralnoro.util.RBBase;

import java.util.Locale;

/**
 * Resource lookups shared by components that have no bundle of their own: the key is the class key
 * and the sub key joined, looked up in this package's "Resources" bundle like every other RB.
 */
public final class RB extends RBBase
{
    private static RB rb;

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource((new StringBuffer()).append(classKey).append(subKey).toString(), locale);
    }

    static
    {
        rb = new RB();
    }
}
