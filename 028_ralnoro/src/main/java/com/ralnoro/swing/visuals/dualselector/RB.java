/*
 * Static string lookups that all delegate to one shared instance, built once at class load with
 * the base name "Resources".
 */
package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

	private static RB rb = new com.ralnoro.swing.visuals.dualselector.RB();
	public RB() {
		super("Resources");
	}
	
	/**
	 * The key is pkg and name joined with nothing between them, so pkg must carry its own
	 * separator: "menu." plus "ok" gives "menu.ok".
	 */
	public static String getStringResource(String pkg, String name) {
		return rb._getStringResource(pkg + name);
	}
	public static String getStringResource(String pkg, String name, Locale loc) {
		return rb._getStringResource(pkg + name, loc);
	}
	public static String getStringResource(String name) {
		return rb._getStringResource(name);
	}
	public static String getStringResource(String name, Locale loc) {
		return rb._getStringResource(name, loc);
	}
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
