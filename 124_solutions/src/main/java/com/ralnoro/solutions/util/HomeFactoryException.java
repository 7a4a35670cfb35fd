/*
 * An exception that keeps its own copy of the message, which toString returns in place of the
 * usual class-name form and showExceptionMessage shows in a modal Swing error dialog.
 */
package com.ralnoro.solutions.util;

import javax.swing.JOptionPane;

/**
Exception class for the home factory.
**/
public class HomeFactoryException extends Exception {
	private String message = "";

	public HomeFactoryException() {
		super();
	}

	/**
	 * With only a cause, message stays empty until setMessage is called.
	 */
	public HomeFactoryException(Throwable cause) {
		super(cause);
	}

	public HomeFactoryException(String message) {
		super(message);
		this.message = message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String toString() {
		return this.message;
	}
	
	public void showExceptionMessage() {
		JOptionPane.showMessageDialog(
				null,
				this.message,
				"HomeFactory Exception",
				JOptionPane.ERROR_MESSAGE);
	}
}
