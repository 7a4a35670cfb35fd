package com.ralnoro.models;

/**
 * ActionInterface.java
 * <P>
 * @see ActionNode
 */

public interface ActionInterface
{
	// NOTE: Does not extend ObservableInterface. This interface is not
	// intended to be used by any UI class.
	
	/**
	 * Returns an object containing zero or more item names that indicate
	 * the task to perform when selected or pressed. The actions {@link java.util.Enumeration} may be used
	 * as a getItems() method (Iterator) to access names; otherwise, a String[] can be used.
	 * @return a String[] or {@link java.util.Enumeration} containing the action text names
	 */
	public Object getActions();

	/**
	 * A call to this method is equivalent to a user's action on the implementing
	 * object, such as pressing a button or selecting a menu item. This method
	 * used by Action classes for easy implementation of Muli-Action buttons, or
	 * a button with a dynamic menu item list
	 * @param action the String object containing the text name of the action to
	 * perform
	 */
	public void performAction(Object action);
}
