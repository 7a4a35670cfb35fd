/*
 * Gives static access to strings in the "Resources" bundle through one shared instance, created
 * when the class loads and used by every static method.
 */
package com.ralnoro.prompts.groups.shared;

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

	public static String getStringResource(String stringNameSpace, String stringKey)
	{
		// The lookup key is the namespace followed directly by the key, with no separator:
		// "Group." and "label" give "Group.label", so any separator must already be part of the
		// namespace.
		String stringKeyPath = new StringBuilder().append(stringNameSpace).append(stringKey).toString();
		return rb._getStringResource(stringKeyPath);
	}

	public static String getStringResource(String stringNameSpace, String stringKey, Locale l)
	{
		String stringKeyPath = new StringBuilder().append(stringNameSpace).append(stringKey).toString();
		return rb._getStringResource(stringKeyPath, l);
	}

	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}

	public static String getStringResource(String string, Locale l)
	{
		return rb._getStringResource(string, l);
	}

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
