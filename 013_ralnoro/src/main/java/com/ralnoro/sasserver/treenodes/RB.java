package com.ralnoro.sasserver.treenodes;

import java.util.ResourceBundle;

/**
* This class encapsulates a resource bundle for the package
* com/ralnoro/sasserver/treenodes. It provides static methods to ease access to resource
* strings for this package for code that intends to be internationalized.
* The underlying resource is named 'Resources'.
* <p>
* Example Usage:
* <pre>
*	String label = RB.getStringResource("PROGRESS_", "Reading");
*	String msg = RB.getStringResource("MESSAGES", "002");
*
*	this.setLabel( label );
*	this.setMessage( msg );
* </pre>
*/
public final class RB extends com.ralnoro.util.RBBase
{
	/**
	 * A single shared instance backs every static lookup, so all callers read the same "Resources"
	 * bundle.
	 */
	private static RB rb = new RB();

	/**
	* Creates an RB object.
	*/
	public RB() { super("Resources"); }

	/**
	* getStringResource
	* This method allows you to place bundle.properties into different categories and easily
	* access them using static methods..
	* <pre>
	* ex. 1: RB.getStringResource("GUI_","NewJobButtonLabel");
	* ex. 2: RB.getStringResource("LOG_", "jobRemovedMessage");
	* ex. 3: RB.getStringResource("Error_", "err002b");
	* </pre>
	* @param classStr the key prefix (see examples above)
	* @param rootNode the rest of the key (see examples above)
	* @return a string value from Resources.properties file
	*/
	public static String getStringResource(String classStr, String rootNode) {
		// The prefix and the rest are joined with no separator, so the prefix must carry its own
		// trailing underscore or dot; "GUI_" plus "NewJobButtonLabel" looks up
		// "GUI_NewJobButtonLabel".
		return rb._getStringResource( classStr + rootNode );
	}

	/**
	* getStringResource
	* This method allows you to place bundle.properties into different categories and easily
	* access them using static methods..
	* <pre>
	* ex. 1: RB.getStringResource("GUI_","NewJobButtonLabel");
	* ex. 2: RB.getStringResource("LOG_", "jobRemovedMessage");
	* ex. 3: RB.getStringResource("Error_", "err002b");
	* </pre>
	* @param classStr the key prefix (see examples above)
	* @param rootNode the rest of the key (see examples above)
         * @param language locale object
	* @return a string value from Resources.properties file
	*/
	public static String getStringResource(String classStr, String rootNode, java.util.Locale language) {
		// The key is built the same way as in the two-argument form, then resolved for the given
		// locale.
		return rb._getStringResource( classStr + rootNode, language);
	}

	/**
	* getStringResource
	* Supply the full key to access the locale information
	* <p>
	* Example:
	* <pre>
	* RB.getStringResource("GUI_JobListLabel");
	* </pre>
	*/
	public static String getStringResource(String key) {
		// The key is used exactly as given, with no prefix added.
		return rb._getStringResource(key);
	}
	
        /**
         * getStringResource
         * Supply the full key to access the locale information
         * for the given locale
         * <p>
         * Example:
         * <pre>
         * RB.getStringResource("GUI_JobListLabel", locale);
         * </pre>
         */
        public static String getStringResource(String key, java.util.Locale language) {
                // This is the locale-specific form of the single-key lookup.
                return rb._getStringResource(key, language);
        }

	/**
	* getResources
	* returns the underlying resource bundle
	*
	* @return the ResourceBundle object
	*/
	public static ResourceBundle getResources() {
     		// All the static methods here read from this same bundle.
     		return rb._getResources();
	}
}
