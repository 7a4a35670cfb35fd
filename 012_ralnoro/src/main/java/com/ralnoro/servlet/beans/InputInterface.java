package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;
import com.ralnoro.lang.StringDataInterface;

/**
 *	Interface for a basic generic input element on a form.
 */
public interface InputInterface extends TransformationInterface, StringDataInterface, ComponentInterface {

	/**
	 *	The number of characters which will fit into the box.
	 * @param size
	 */
	public void setSize(int size);

	/**
	 * Visible width of the box in characters; this is separate from the maximum text length.
	 */
	public int getSize();

	/**
	 *	The text result of an input is set in String form.
	 * @param text
	 */
	public void setText(String text);

	/**
	 * Input result, held as a String.
	 */
	public String getText();

	/**
	 *	The maximum length of the text for the input.
     * @param maxlength
	 */
	public void setMaximumLength(int maxlength);

	/**
	 * Limit on how much text may be entered.
	 */
	public int getMaximumLength();

}
