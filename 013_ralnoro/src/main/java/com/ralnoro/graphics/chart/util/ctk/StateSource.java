package com.ralnoro.graphics.chart.util.ctk;

/**
 *  StateSource
 *
 *  Description:
 *		Allows StateListeners to register with objects so they can update
 *		depending on the current state of theme properties.
 *
 *	Methods:
 *		addStateListener(StateListener)
 *			Adds a StateListener to the object.
 *		removeStateListener(StateListener)
 *			Removes a StateListener from the object.
 */
public interface StateSource
{
// Methods
	public void addStateListener( StateListener l );
	/**
	 * Implementations are expected to accept a listener that was never added without failing.
	 */
	public void removeStateListener( StateListener l );
}
