/*
 * Keeps one shared RB built on the base name Resources and exposes static lookups that delegate to
 * it. The prefix overloads join prefix and key with no separator, so "ListenerTest." and
 * "exit.main.txt" look up "ListenerTest.exit.main.txt".
 */
package com.ralnoro.services.events.broker.samples;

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
	
	public static String getStringResource(String prefix, String key)
	{
        return rb._getStringResource(prefix+key);
	}
		
   	public static String getStringResource(String prefix, String key, Locale locale)
	{
        return rb._getStringResource(prefix+key, locale);
	}
	
	public static String getStringResource(String key)
	{
        return rb._getStringResource(key);
	}
		
   	public static String getStringResource(String key, Locale locale)
	{
        return rb._getStringResource(key, locale);
	}
	
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
