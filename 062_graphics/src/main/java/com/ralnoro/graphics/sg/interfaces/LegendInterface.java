package com.ralnoro.graphics.sg.interfaces;

import java.awt.Rectangle;

/** Defines an interface for a Legend
 * 
 */
public interface LegendInterface extends BackInterface {

	/**
	* Gets the text style of the legend title.
	* @return Title styles like color and fonts/etc
	*/
	TextInterface getTitleTextStyle();

	/**
	* Sets the text style of the legend title.
	* @param title specifies the style text to use for the TITLE
	*/
	void setTitleTextStyle(TextInterface title);

	/** Gets the title for the Legend.
	* @return title of the legend
	*/
	String getTitle();

	/** Sets the title for the Legend.
	* @param title for the legend
	*/
	void setTitle(String title);

	/**
	* Get geometrical area of text label for title 
	* @return the geometrical area of text label
	*/
	Rectangle getTitleArea();

	/**
	* Whether the legend is inside or outside.
	* @return  true (Inside of axes)  or false ( outside of axes)
	*/
	boolean isInside();

	/** Sets whether the legend is inside or outside 
	* @param inside true (Inside of axes)  or false ( outside of axes)
	*/
	void setInside(boolean inside);

	/** Gets the position when used in the inside axes
	* @return one of TOPLEFT, TOP_RIGHT, TOP, BOT_LEFT, BOT_RIGHT, BOT, LEFT, RIGHT, CENTER
	*/
	int getInsidePosition();

	/** Sets the position when used in the inside axes      
	* @param position one of TOPLEFT, TOP_RIGHT, TOP, BOT_LEFT, BOT_RIGHT, BOT, LEFT, RIGHT, CENTER
	*/
	void setInsidePosition(int position);

	/** Gets the position when used outside the Axes 
	* @return one of TOPLEFT, TOP_RIGHT, TOP, BOT_LEFT, BOT_RIGHT, BOT, LEFT, RIGHT
	*/
	int getOutsidePosition();

	/** Sets the position when outside the Axes
	* @param position one of TOPLEFT, TOP_RIGHT, TOP, BOT_LEFT, BOT_RIGHT, BOT, LEFT, RIGHT
	*/
	void setOutsidePosition(int position);
        
        /** Whether postion should be enabled or not
	* @return whether the position is enabled
        */
	boolean isPositionEnabled();
	
	/** Whether the LegendEntries represent a continuous / discrete sequence.
	* @return whether the LegendEntries represent a continuous / discrete sequence.
	*/
	boolean isDiscrete();

	/**
	 * Sets the number of rows in the legend.
	 * @param rows specifies the number of rows in a Legend  
	 */
	void setNumberOfRows(int rows);

	/**
	 * Sets the number of columns in the legend.
	 * @param columns specifies the number of columns in a Legend  
	 */
	void setNumberOfColumns(int columns);

	/**
	 * Gets the number of rows
	 * @return number of rows
	 */
	int getNumberOfRows();
	
	/**
	 * Gets the number of columns
	 * @return number of columns
	 */
	int getNumberOfColumns();

    /** Used to determine whether the legend should not be visible (SeriesClassification & Bubble Legend Splitting)
    * @return whether the legend should be visible
    */
    public boolean isVisible();

    /** call to NOT create a legend object.  (SeriesClassification & Bubble Legend Splitting)
    * @param b determines whether the legend should be visible
    */
    public void setVisible(boolean b);
}
