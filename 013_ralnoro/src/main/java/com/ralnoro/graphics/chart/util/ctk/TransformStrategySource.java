package com.ralnoro.graphics.chart.util.ctk;

/**
 *  TransformStrategySource
 *
 *  Description:
 *		Allows TransformStrategyListeners to register with objects so they can
 *		update when the object's transform strategies change.
 *
 *	Methods:
 *		addTransformStrategyListener(TransformStrategyListener)
 *			Adds a TransformStrategyListener to the object.
 *		removeTransformStrategyListener(TransformStrategyListener)
 *			Removes a TransformStrategyListener from the object.
 */
public interface TransformStrategySource
{
// Methods
	public void addTransformStrategyListener( TransformStrategyListener l );
	/**
	 * Implementations are expected to accept removing a listener that was never added, matching
	 * the other listener sources.
	 */
	public void removeTransformStrategyListener( TransformStrategyListener l );
}
