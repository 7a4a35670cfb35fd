package com.ralnoro.servlet.tbeans.ipage;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * An extension of {@link com.ralnoro.util.RBBase} that retrieves resources from the <i>Resources</i> <code>ResourceBundle</code>. 
 */
public final class RB extends RBBase {

	/**
	 * <CODE>RB</CODE> object used to handle resource bundle file
	 */
	private static RB rb = new RB();

	/**
	 * Default constructor.<p>
	 * Sets the base name to "Resources".
	 */
	public RB() {
		// All lookups through this class use the bundle base name "Resources".
		super("Resources");
	}

	/**
	 * Get a resource. The key used to access the resource is constituted by concatenating the values of <CODE>prefix</CODE> and <CODE>suffix</CODE>, and storing them in a <CODE>String</CODE>.
	 * The current locale is used to retrieve the correct resource.
	 * @param prefix String catenated to <CODE>suffix</CODE> to build the resource key.
	 * @param suffix String catenated to <CODE>prefix</CODE> to build the resource key.
	 * @return The resource.
	 */
	public static String getStringResource(String prefix, String suffix) {
		// The key is a plain concatenation with no separator, so the prefix carries its own dot.
		// For example, ("IForm.", "submit.txt") looks up "IForm.submit.txt". By Java string
		// concatenation, a null part becomes the text "null" in the key.
		return rb._getStringResource(prefix + suffix);
	}

	/**
	 * Get a resource. The key used to access the resource is constituted by concatenating the values of <CODE>prefix</CODE> and <CODE>suffix</CODE>, and storing them in a <CODE>String</CODE>.
	 * The given locale is used to retrieve the correct resource.
	 * @param prefix String catenated to <CODE>suffix</CODE> to build the resource key.
	 * @param suffix String catenated to <CODE>prefix</CODE> to build the resource key.
	 * @param locale The locale used to localize the resources. This locale is available in HttpServletRequest.
	 * @return The resource.
	 */
	public static String getStringResource(String prefix, String suffix, Locale locale) {
		// Same key rule as above, but the lookup uses the given locale instead of the current one.
		return rb._getStringResource(prefix + suffix, locale);
	}

	/**
	 * Calls getStringResource with the current locale.
	 * @param key The resource key.
	 */
	public static String getStringResource(String key) {
		// All static methods share the single instance held in rb.
		return rb._getStringResource(key);
	}

	/**
	 * Calls getStringResource with the given locale.
	 * @param key The resource key.
	 * @param locale The locale used to localize the resources. This locale is available in HttpServletRequest.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Retrieve the <code>ResourceBundle</code>.
	 * @return the <code>ResourceBundle</code>.
	 * @see #_getResources
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
