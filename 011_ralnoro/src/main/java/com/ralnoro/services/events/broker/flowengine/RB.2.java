package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gives access to this package's "Resources" bundle through one shared instance.
 */
public final class RB extends RBBase {
	private static RB rb = new RB();
	public RB () {
		super("Resources");
	}
	/**
	 * The two keys are joined with no separator, so for example "FlowNode." and "x" become
	 * "FlowNode.x".
	 */
	public static String getStringResource(String key1, String key2) {
		return rb._getStringResource(key1 + key2);
	}
	public static String getStringResource(String key1, String key2, Locale loc) {
		return rb._getStringResource(key1 + key2, loc);
	}
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	public static String getStringResource(String key, Locale loc) {
		return rb._getStringResource(key, loc);
	}
	public static ResourceBundle getResources() {
		return rb._getResources(); 
	}
}
