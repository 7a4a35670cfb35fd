package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringTickStrategyInterface;

/**
 *  TickStrategyFactoryInterface.
 *
 *  Description:
 *		Defines the methods that must be implemented by a class that
 *		wishes to serve TickStrategyInterface instances.
 */
public interface TickStrategyFactoryInterface
{
/**
 *  Creates a default StringTickStrategy to return. 
 *  @return Returns a new StringTickStrategy.
 */
	public StringTickStrategyInterface newStringTickStrategy();
/**
 *  Creates a default DoubleTickStrategy to return. 
 *  @return Returns a new DoubleTickStrategy.
 */
	public DoubleTickStrategyInterface newDoubleTickStrategy();
}
