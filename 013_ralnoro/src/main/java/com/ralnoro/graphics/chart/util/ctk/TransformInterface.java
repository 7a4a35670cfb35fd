package com.ralnoro.graphics.chart.util.ctk;

/**
 *  TransformInterface.
 *
 *  Description:
 *		Objects implementing the TransformInterface can use the specified
 *		variable data to modify the appearance of the object.  TransformInterface
 *		allows objects to control classes which change the appearance of other
 *		object properties based on data values.
 *
 *	Methods:
 *		setTransformStrategyFactory(TransformStrategyFactoryInterface)
 *			Sets the factory used to create the object's transform strategies.
 *
 */
public interface TransformInterface
{
// Methods
// setTransformStrategyFactory(TransformStrategyFactoryInterface) sets the factory
// the object uses to create its TransformStrategyInterface instances.
	public void setTransformStrategyFactory( TransformStrategyFactoryInterface strategyFactory );
}
