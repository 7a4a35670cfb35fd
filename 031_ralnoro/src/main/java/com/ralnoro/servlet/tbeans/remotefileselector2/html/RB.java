/*
 * Looks up localized strings for this package through one RB instance, built once and backed by
 * the bundle name "Resources". The two-part lookups join a prefix and a name into one key. For
 * example, "InformationServicesSearch." and "nameColumn.txt" become
 * "InformationServicesSearch.nameColumn.txt".
 */
package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** @exclude */
public final class RB extends RBBase
{
    private static RB rb;

    /**
     * Built once when the class loads, so every static call shares the same bundle access.
     */
    static
    {
	rb = new RB();
    }

    public RB()
    {
	super("Resources");
    }

    public static String getStringResource(String key, String name)
    {
	return(rb._getStringResource(key + name));
    }

    public static String getStringResource(String key, String name, Locale locale)
    {
	return(rb._getStringResource(key + name, locale));
    }

    public static String getStringResource(String name)
    {
	return(rb._getStringResource(name));
    }

    public static String getStringResource(String name, Locale locale)
    {
	return(rb._getStringResource(name, locale));
    }

    public static ResourceBundle getResources()
    {
	return(rb._getResources());
    }
}
