package com.ralnoro.taglib.servlet.tbeans.ipage;

/**
 * <p>This is the resource bundle for this package.
 */

final public class RB
	extends com.ralnoro.util.RBBase
{
	static private RB rb = new RB();

	public RB() {super("Resources");}

	/**
	 * Keys are built by joining prefix and key, e.g. "IMenuTag." + "nestedWarning.txt".
	 */
	static public String getStringResource(String prefix, String key) {
		return rb._getStringResource(prefix + key);
	}

	static public String getStringResource(String prefix, String key, java.util.Locale myLocale) {
		return rb._getStringResource(prefix + key, myLocale);
	}

	static public String getStringResource(String name) {
		return rb._getStringResource(name);
	}

	static public String getStringResource(String key, java.util.Locale myLocale) {
		return rb._getStringResource(key, myLocale);
	}
/**
 * get the ResourceBundle.
 * Convenience accessor. For use when all resources defined
 * in this file are needed: prefer using other methods whenever possible.
 * @return java.util.ResourceBundle
 */
	static public java.util.ResourceBundle getResources()
	{
		// Returns the whole bundle; the keyed methods are preferred.
		return rb._getResources();
	}
}
