package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This object provides static and instance methods to retrieve resources
 * from a resource bundle localized for a default or specific locale.
**/

public final class RB extends RBBase
{

	// local reference

	private static RB rb;


	// static construction

	static {
		// One shared instance backs every static lookup, so all callers read the same "Resources"
		// bundle.
		rb = new RB();
	}


	// constructors

	public RB () {
		super( "Resources");
	}


	// static methods


	/**
	 * Retrieve the string resource from the class reosurce bundle using a composite
	 * <class> <key> as the identifier for the resource. <p>
	 *
	 * @param classKey the unprefixed classname as a resource identifier.
	 * @param subKey the task text property constant.
	 *
	 * @return a string from the resource bundle identified by <class> <key>.
	**/

	public static String getStringResource( String classKey, String subKey) {
		// The two keys are joined with no separator, so classKey must carry its own trailing dot,
		// as in "RadioTag." plus "noModelUpdate.txt".
		return rb._getStringResource( classKey + subKey);
	}


	/**
	 * Retrieve the string resource from the class resource bundle using a composite
	 * <class> <key> as the identifier for the resource. <p>
	 *
	 * @param classKey the unprefixed classname as a resource identifier.
	 * @param subKey the task text property constant.
	 * @param locale the locale for which the resource must be localized.
	 *
	 * @return a string from the resource bundle identified by <class> <key>.
	**/

	public static String getStringResource( String classKey, String subKey, Locale locale) {
		// Same joining rule as the two-key lookup, with the string resolved for the given locale.
		return rb._getStringResource( classKey + subKey, locale);
	}


	/**
	 * Retrieve the string resource from the class reosurce bundle using <key>
	 * as the identifier for the resource. <p>
	 *
	 * @param key the task text property constant.
	 *
	 * @return a string from the resource bundle identified by <key>.
	**/

	public static String getStringResource( String key) {
		return rb._getStringResource( key);
	}


	/**
	 * Retrieve the string resource from the class resource bundle using <key>
	 * as the identifier for the resource. <p>
	 *
	 * @param key the text property constant.
	 * @param locale the locale for which the resource must be localized.
	 *
	 * @return a string from the resource bundle identified by <key>.
	**/

	public static String getStringResource( String key, Locale locale) {
		return rb._getStringResource( key, locale);
	}


	/**
	 * Retrieve the reference to the resource bundle.
	 *
	 * @return a reference to the resource bundle.
	**/

	public static ResourceBundle getResources() {
		return rb._getResources();
	}


}
