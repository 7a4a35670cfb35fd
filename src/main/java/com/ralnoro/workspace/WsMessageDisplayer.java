package com.ralnoro.workspace;

/**
 * Something that shows short messages to the user, such as the workspace's status bar; used,
 * for instance, to tell that a text field refused input beyond its maximum length.
 */
public interface WsMessageDisplayer
{
	/**
	 * Shows a message; an empty message clears the one shown.
	 *
	 * @param sMessage the message
	 */
	public void displayMessage(String sMessage);
}
