package com.ralnoro.services.publish.archive;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Message lookup for this package from the bundle named "Resources" through one shared instance.
 */
public final class RB extends RBBase {
	private static RB rb = new RB();
	public RB() {
		super("Resources");
	}
	public static String getStringResource(String className, String classSpecificKey) {
		// Class name and key are joined with nothing between them, so the class name must carry
		// any separator the key needs.
		return rb._getStringResource(className + classSpecificKey);
	}
	public static String getStringResource(String className, String classSpecificKey, Locale locale) {
		return rb._getStringResource(className + classSpecificKey, locale);
	} 	
	public static String getStringResource(String globalKey) {
		return rb._getStringResource(globalKey);
	}
	public static String getStringResource(String globalKey, Locale locale) {
		return rb._getStringResource(globalKey, locale);
	}
	public static ResourceBundle getResources() { return rb._getResources(); }
}
