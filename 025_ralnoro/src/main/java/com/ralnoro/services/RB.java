/*
 * Looks up string resources through one shared instance, created at class load with the name
 * Resources passed to RBBase; every static method here delegates to it.
 */
package com.ralnoro.services;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides a handle to a <tt>com.ralnoro.util.RBBase</tt> class.
 * 
 * @see com.ralnoro.util.RBBase 
 */
public final class RB extends RBBase
{
    /**
     * Shared by all the static lookup methods below.
     */
    private static RB rb = new RB();
    
    public RB()
    {
        super("Resources");
    }
    
    /**
     * Joins prefix and suffix with no separator into one key, so any dot must be part of one of
     * the arguments.
     */
    public static String getStringResource(String prefix, String suffix)
    {
        return (RB.rb._getStringResource(prefix + suffix));
    }
    
    public static String getStringResource(String prefix, String suffix, Locale locale)
    {
        return (RB.rb._getStringResource(prefix + suffix, locale));
    }
    
    public static String getStringResource(String key)
    {
        return (RB.rb._getStringResource(key));
    }
    public static String getStringResource(String key, Locale locale)
    {
        return (RB.rb._getStringResource(key, locale));
    }
    public static ResourceBundle getResources()
    {
        return(RB.rb._getResources());
    }
}
