/*
 * Extends the visibility style with an optional AWT Color stored under the "color" key, through
 * get, set, is-set and unset calls.
 */
package com.ralnoro.graphics.chart.bean;

import java.awt.Color;

public class VisibleColorStyle extends VisibleStyle {

	final static long serialVersionUID = -8611796068276324505L;	
	
	public static final String	COLOR	= "color";

	public Color getColor() {
		return (Color) get(COLOR);
	}

	public void setColor(final Color newValue) {
		nonNullSet(COLOR, newValue);
	}

	public boolean isColorSet() {
		return containsKey(COLOR);
	}

	public void unsetColor() {
		remove(COLOR);
	}

	public Class getPropertyClass(final String propertyID) {
		return _getPropertyClass(propertyID);
	}

	static Class colorClass;

	static Class _getPropertyClass(final String propertyID) {
		// Matches by reference, so only the COLOR constant or an interned equal string selects
		// Color; any other id falls through to VisibleStyle, which knows only VISIBLE.
		if (propertyID == COLOR)
			return colorClass == null ? (colorClass = loadClass("java.awt.Color"))
					: colorClass;
		else
			return VisibleStyle._getPropertyClass(propertyID);
	}

	static Class loadClass(final String className) {
		try {
			try {
				return Class.forName(className);
			} catch (final ClassNotFoundException cnfe) {
				throw (NoClassDefFoundError) new NoClassDefFoundError()
						.initCause(cnfe);
			}
		} catch (final Throwable t) {
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

}
