package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.chart.util.ctk.StateSource;

/**
 * TickStrategyInterface provides an interface that any tick
 * strategy that provides ticks at discrete points on +/- to 
 * positive infinity.  It serves as the foundation for a tick strategy.
 */
public interface TickStrategyInterface 
	extends StateSource
{
	

}
