package com.ralnoro.services.cache.impl.mapcache;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

	/**
	 * Single shared instance serving all the static lookups below.
	 */
	private static RB rb = new RB();
	public RB() {
		super("Resources");
	}
		
	public static String getStringResource( String classKey, String subKey ){
		// The two parts are concatenated with no separator to form the resource key.
		return rb._getStringResource( classKey + subKey );
	}
    public static String getStringResource( String classKey, String subKey,Locale locale ){
        return rb._getStringResource( classKey + subKey, locale );
    }
	public static String getStringResource( String key ) {
		return rb._getStringResource( key );
	}
    public static String getStringResource( String key, Locale locale ){
        return rb._getStringResource( key, locale );
    }
	public static ResourceBundle getResources(){
		return rb._getResources();
	}

}
