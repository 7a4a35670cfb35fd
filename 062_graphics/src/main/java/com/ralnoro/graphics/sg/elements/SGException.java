/*
 * Checked exception that carries only a message string.
 */
package com.ralnoro.graphics.sg.elements;

/** Generic exception.
 */
@SuppressWarnings("serial")
public class SGException extends Exception {
	public SGException(String s) {
		super(s); 
	}
}
