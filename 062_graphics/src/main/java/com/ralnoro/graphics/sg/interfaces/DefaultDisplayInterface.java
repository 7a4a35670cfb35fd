package com.ralnoro.graphics.sg.interfaces;

/**
 *display interface for default boxes.
 */
public interface DefaultDisplayInterface {

	/**
	 * get default display value
	 * @return String getDefaultDisplay
	 */
	public String getDefaultDisplay();

	/**
	 * get line display string ...
	 * @return returns a string describing which lines are on.
	 */
	public String getDisplay(); 
	/**
	 * @param display_input sets the string to describe which lines are on.
	 */
	public void setDisplay(String display_input);
}
