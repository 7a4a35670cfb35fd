/*
 * Single-method check that reports whether a given object is valid.
 */
package com.ralnoro.solutions.app.util;

public interface ValidationInterface {
	public boolean isValid(Object obj);
}
