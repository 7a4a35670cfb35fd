package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleTransformStrategyInterface;

/**
 *  TransformStrategyFactoryInterface.
 *
 *  Description:
 *		Defines the methods that must be implemented by a class that
 *		wishes to serve transform strategy instances.
 *
 */
public interface TransformStrategyFactoryInterface
{
/**
 *  Creates a default StringToDoubleTransformStrategy to return. 
 *  @return Returns a new StringToDoubleTransformStrategy.
 */
	public StringToDoubleTransformStrategyInterface newStringToDoubleTransformStrategy();
/**
 *  Creates a default DoubleToDoubleTransformStrategy to return. 
 *  @return Returns a new DoubleToDoubleTransformStrategy.
 */
	public DoubleToDoubleTransformStrategyInterface newDoubleToDoubleTransformStrategy();
}
