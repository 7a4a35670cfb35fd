package com.ralnoro.util.selectors;

/**
 * Resource access for the classes of package com.ralnoro.util.selectors; the bundle is
 * com/ralnoro/util/selectors/Resources.properties.
 */
public final class RB extends com.ralnoro.util.RBBase
{
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * Keys join with no separator, so class keys end in a dot.
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, java.util.Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, java.util.Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static java.util.ResourceBundle getResources() {
		return rb._getResources();
	}
}
