/*
 * Adds a Boolean visible property, stored under the "visible" key, to the key-based style and
 * reports that property's type by id.
 */
package com.ralnoro.graphics.chart.bean;

public class VisibleStyle extends StyleAdapter {

	final static long serialVersionUID = 328054360537618911L;

	public static final String	VISIBLE	= "visible";

	public boolean isVisible() {
		return ((Boolean) get(VISIBLE)).booleanValue();
	}

	public void setVisible(final boolean newValue) {
		set(VISIBLE, newValue ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isVisibleSet() {
		return containsKey(VISIBLE);
	}

	public void unsetVisible() {
		remove(VISIBLE);
	}

	public Class getPropertyClass(final String propertyID) {
		return _getPropertyClass(propertyID);
	}

	static Class booleanClass;

	static Class _getPropertyClass(final String propertyID) {
		// Compares by reference, so an equal string that is built at run time and not interned is
		// rejected with IllegalArgumentException, as is every id other than VISIBLE.
		if (propertyID == VISIBLE)
			return booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean"))
					: booleanClass;
		else
			throw new IllegalArgumentException();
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
			// rethrow never returns; the throw in front of it only lets the compiler see that
			// loadClass cannot fall through.
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

}
