package com.ralnoro.editor;

import java.util.EventListener;

import javax.swing.event.DocumentEvent;

/**
 * Listener told when lines are added, removed or need recoloring, so per-line color state can stay
 * aligned with the document.
 */
public interface ColorChangeListener extends EventListener 
{

	/**
	 * This adds a line of content at the given lineNumber.
	 * 
	 * @param lineNumber	line in document
	 * @param numberOfLines	number of lines to add
	 */
	public void insertLines(int lineNumber, int numberOfLines);

	/**
	 * This removes a line of content at the given lineNumber.
	 * 
	 * @param lineNumber	line in document
	 * @param numberOfLines	number of lines to remove
	 */
	public void removeLines(int lineNumber, int numberOfLines);

	/**
	 * This changes the color of a line of content.
	 * 
	 * @param updateEvent	changes since last update
	 */
	public void colorChangeUpdate(DocumentEvent updateEvent);

}
