package com.ralnoro.tools.deployjni.shortcut;

/**
 * Thrown when the native shortcut library cannot create, delete or locate a shortcut. The native
 * side raises it with the failure's text as the message.
 */
public class ShortcutException extends Exception {

	/**
	 * Carries only the message, which is the native side's text of the failure; there is no cause.
	 */
	private static final long serialVersionUID = 1L;

	public ShortcutException(String message) {
		super(message);
	}
}
