package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    /**
     * A single shared instance serves all of the static lookups below.
     */
    private static RB rb = new RB();
    
    public RB()
    {
        super("Resources");
    }
    
    /**
     * Returns the String resource by concatenating <I>classKey</I> with <I>resourceKey</I> and looking it up. 
     * @param classKey you may use this.getClass().getName().
     * @param resourceKey the name of the resource you want to obtain.
     * @return the String resource specified.
     */
    public static String getStringResource(String classKey, String resourceKey)
    {
        // The two keys are joined with nothing between them, so any separator such as a trailing
        // dot must already be part of classKey or resourceKey.
        return rb._getStringResource(new StringBuffer().append(classKey).append(resourceKey).toString());
    }
    /**
     * Returns the String resource by concatenating <I>classKey</I> with <I>resourceKey</I> and looking it up using the SPECIFIED locale (<I>locale</I>). 
     * @param classKey you may use this.getClass().getName().
     * @param resourceKey the name of the resource you want to obtain.
     * @param locale the locale to use.
     * @return the String resource specified.
     */
    public static String getStringResource(String classKey, String resourceKey, Locale locale)
    {
        return rb._getStringResource(new StringBuffer().append(classKey).append(resourceKey).toString(), locale);
    }
    /**
     * Returns the String resource specified by <I>key</I>. 
     * @param key the name of the resource you want to obtain.
     * @return the String resource specified.
     */
    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }
    /**
     * Returns the String resource specified by <I>key</I> using the SPECIFIED locale (<I>locale</I>). 
     * @param key the name of the resource you want to obtain.
     * @param locale the locale to use.
     * @return the String resource specified.
     */
    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }
    /**
     * Retrieves the Resource bundle.
     */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
