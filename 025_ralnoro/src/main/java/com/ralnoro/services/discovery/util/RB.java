/*
 * Gives the package static access to its "Resources" message bundle through one shared RB
 * instance; ClassUtil takes exception texts and its format bundle from here, and each static
 * method forwards to that instance's inherited lookup.
 */
package com.ralnoro.services.discovery.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Manager, which centralizes in one place the usage of
 * resource files within the package.
 */
public final class RB
	extends RBBase 
{
	private static RB rb = new RB();
    
	public RB() 
	{
        super("Resources");
    }
    
    /**
     * Joins the two parts into one key, so prefix "ClassUtil." with suffix
     * "noClassSpecified.ex.txt" looks up "ClassUtil.noClassSpecified.ex.txt".
     */
    public static String getStringResource(String keyPrefix, String keySuffix) 
    {
    	RB rb2 = rb;
    	return rb2._getStringResource(keyPrefix + keySuffix);
    }

    public static String getStringResource(String keyPrefix, String keySuffix, Locale loc) 
    {
    	RB rb2 = rb;
    	return rb2._getStringResource(keyPrefix + keySuffix, loc);
    }

    public static String getStringResource(String key) 
    {
    	RB rb2 = rb;
    	return rb2._getStringResource(key);
    }

    public static String getStringResource(String key, Locale loc) 
    {
    	RB rb2 = rb;
    	return rb2._getStringResource(key, loc);
    }

    public static ResourceBundle getResources() 
    {
    	RB rb2 = rb;
    	return rb2._getResources();
    }
}
