package com.ralnoro.visuals;

/**
* This interface defines methods that enable the scrolling of a client region along horizontal and vertical axes.
* <dl class="sassyComponentProperties">
* <dt>A horizontal axis that scrolls the client region to the left or right.</dt>
* <dt>A vertical axis that scrolls the client region into and out of view.</dt>
* </dl>
*/
public interface ScrollingInterface {
	
	/**
	* Scrolls by a full page.
	* @see #scrollHorizontally
	* @see #scrollVertically
	*/
	public static final int SCROLL_PAGE = 1;
	
	/**
	* Scrolls by a block; same as {@link #SCROLL_PAGE}.
	* @see #scrollHorizontally
	* @see #scrollVertically
	*/
	public static final int SCROLL_BLOCK = 1;
	
	/**
	* Scrolls by a half page.
	* @see #scrollHorizontally
	* @see #scrollVertically
	*/
	public static final int SCROLL_HALF_PAGE = 2;
	
	/**
	* Scrolls to the end of the data.
	* @see #scrollHorizontally
	* @see #scrollVertically
	*/
	public static final int SCROLL_MAXIMUM = 3;
	
	/**
	* Scrolls up or down by a row, or scrolls right or left by a column.
	* @see #scrollHorizontally
	* @see #scrollVertically
	*/
	public static final int SCROLL_ELEMENT = 4;
	
	/**
	* Scrolls up or down by a row, or scrolls right or left by a column.
	* @see #scrollHorizontally
	* @see #scrollVertically
	*/
	public static final int SCROLL_COLUMN = 4;
	
	/**
	* Scrolls up or down by a row, or scrolls right or left by a column.
	* @see #scrollHorizontally
	* @see #scrollVertically
	*/
	public static final int SCROLL_ROW = 4;
	
	/**
	* Scrolls by one pixel.
	* @see #scrollHorizontally
	* @see #scrollVertically
	*/
	public static final int SCROLL_PIXEL = 5;
	
	/**
	* Scrolls horizontally.
	* @param scrollMode whether to scroll by a column or by a pixel.
	* @param units the number of units to scroll.
	* @see #scrollVertically
	*/
	void scrollHorizontally(int scrollMode, int units);
	
	/**
	* Scrolls vertically.
	* @param scrollMode whether to scroll by a row or by a pixel.
	* @param units the number of units to scroll.
	* @see #scrollHorizontally
	*/
	void scrollVertically(int scrollMode, int units);
	
}
