package com.ralnoro.taglib;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	private static final RB rb = new RB();

	public RB()
	{
		// All lookups go through one shared instance backed by the "Resources" bundle.
		super( "Resources" );
	}

	/** Return the specified resource bundle string */
	public static String getStringResource( String prefix, String key )
	{
		// The prefix is joined directly to the key, so "BaseTag." with "scopeError.txt" looks up
		// "BaseTag.scopeError.txt".
		return rb._getStringResource( prefix + key );
	}

	/** Return the specified resource bundle string */
	public static String getStringResource( String prefix, String key, Locale locale )
	{
		return rb._getStringResource( prefix + key, locale );
	}

	/** Return the specified resource bundle string */
	public static String getStringResource( String key )
	{
		return rb._getStringResource( key );
	}

	/** Return the specified resource bundle string */
	public static String getStringResource( String key, Locale locale )
	{
		return rb._getStringResource( key, locale );
	}

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
	
}
