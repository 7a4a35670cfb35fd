package com.ralnoro.visuals;

/**
* This interface defines methods that enable the horizontal and vertical scroll bars to be configured to be displayed when the scroll bar is needed, always visible, or never visible. For example, the following methods work together to define all aspects of the horizontal scroll bar:
* <dl class="sassyComponentProperties">
* <dt>horizontalScrollbarVisibility</dt>
* <dd>Gets and sets the policy for displaying the horizontal scroll bar.</dd>
* </dl><br>
*
*/
public interface ScrollbarVisibilityInterface {
	
	/**
	* Scrollbars are displayed only when needed.
	* @see #getHorizontalScrollbarVisibility
	* @see #setHorizontalScrollbarVisibility
	* @see #getVerticalScrollbarVisibility
	* @see #setVerticalScrollbarVisibility
	*/
	public static final int SCROLLBARS_AS_NEEDED = 0;
	
	/**
	* Scrollbars are always displayed.
	* @see #getHorizontalScrollbarVisibility
	* @see #setHorizontalScrollbarVisibility
	* @see #getVerticalScrollbarVisibility
	* @see #setVerticalScrollbarVisibility
	*/
	public static final int SCROLLBARS_ALWAYS = 1;
	
	/**
	* Scrollbars are never displayed.
	* @see #getHorizontalScrollbarVisibility
	* @see #setHorizontalScrollbarVisibility
	* @see #getVerticalScrollbarVisibility
	* @see #setVerticalScrollbarVisibility
	*/
	public static final int SCROLLBARS_NEVER = 2;
	
	/**
	* Gets the display policy for the horizontal scroll bar.
	* @return the horizontal scroll bar display policy.
	* @see #setHorizontalScrollbarVisibility
	* @see #getVerticalScrollbarVisibility
	* @see #setVerticalScrollbarVisibility
	*/
	int getHorizontalScrollbarVisibility();
	
	/**
	* Sets the display policy for the horizontal scroll bar. Valid values include:
	* <dl class="enumValues">
	* <dt>0 ({@link #SCROLLBARS_AS_NEEDED})</dt>
	* <dd>Scroll bars are displayed only when needed.</dd>
	* <dt>1 ({@link #SCROLLBARS_ALWAYS})</dt>
	* <dd>Scroll bars are always displayed.</dd>
	* <dt>2 ({@link #SCROLLBARS_NEVER})</dt>
	* <dd>Scroll bars are never displayed.</dd>
	* </dl><br>
	* Bound property: "horizontalScrollbarVisibility".
	* @param horizontalScrollbarVisibility the horizontal scroll bar display policy.
	* @see #getHorizontalScrollbarVisibility
	* @see #getVerticalScrollbarVisibility
	* @see #setVerticalScrollbarVisibility
	*/
	void setHorizontalScrollbarVisibility(int horizontalScrollbarVisibility);
	
	/**
	* Gets the display policy for the vertical scroll bar.
	* @return the vertical scroll bar display policy.
	* @see #setVerticalScrollbarVisibility
	* @see #getHorizontalScrollbarVisibility
	* @see #setHorizontalScrollbarVisibility
	*/
	int getVerticalScrollbarVisibility();
	
	/**
	* Sets the display policy for the vertical scroll bar. Valid values include:
	* <dl class="enumValues">
	* <dt>0 ({@link #SCROLLBARS_AS_NEEDED})</dt>
	* <dd>Scroll bars are displayed only when needed.</dd>
	* <dt>1 ({@link #SCROLLBARS_ALWAYS})</dt>
	* <dd>Scroll bars are always displayed.</dd>
	* <dt>2 ({@link #SCROLLBARS_NEVER})</dt>
	* <dd>Scroll bars are never displayed.</dd>
	* </dl><br>
	* Bound property: "verticalScrollbarVisibility".
	* @param verticalScrollbarVisibility the vertical scroll bar display policy.
	* @see #getVerticalScrollbarVisibility
	* @see #getHorizontalScrollbarVisibility
	* @see #setHorizontalScrollbarVisibility
	*/
	void setVerticalScrollbarVisibility(int verticalScrollbarVisibility);
	
}
