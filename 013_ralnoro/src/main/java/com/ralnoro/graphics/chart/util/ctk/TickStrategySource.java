package com.ralnoro.graphics.chart.util.ctk;

/**
 *  TickStrategySource interface.
 *
 *  Description:
 *		Sets up the TickStrategySource interface so that classes that implement
 *		it can report changes to their tick strategies.
 *
 *	Methods:
 *		addTickStrategyListener(TickStrategyListener)
 *			Adds a TickStrategyListener to the object.
 *		removeTickStrategyListener(TickStrategyListener)
 *			Removes a TickStrategyListener from the object.
 */
public interface TickStrategySource
{
// Methods
	public void addTickStrategyListener( TickStrategyListener l );
	/**
	 * Implementations are expected to accept removing a listener that was never added.
	 */
	public void removeTickStrategyListener( TickStrategyListener l );
}
