package com.ralnoro.actionprovider.strategies.dataselector;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *	RB - This class is a singleton that extends RBBase and provides
 *	static access to the Resources localized resource bundle.
 *
 *
 *	@see com.ralnoro.util.RBBase
 */

public final class RB extends RBBase {

	/**
	 * This is the singleton instance.
	 */
	private static RB rb = new RB();
	
    /**
     * Backed by the "Resources" bundle; the static methods all use the single instance rb, not
     * newly constructed ones.
     */
    public RB() {
        super("Resources");
    }

	public static String getStringResource(String arg1, String arg2) {
		// The prefix and key are concatenated, e.g. "DataSelectorStrategy." + "filterRank.txt".
		return rb._getStringResource(arg1 + arg2);
	}

	public static String getStringResource(String arg1, String arg2, Locale arg3) {
		return rb._getStringResource(arg1 + arg2, arg3);
	}

	public static String getStringResource(String arg1) {
		return rb._getStringResource(arg1);
	}

	public static String getStringResource(String arg1, Locale arg2) {
		return rb._getStringResource(arg1, arg2);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
