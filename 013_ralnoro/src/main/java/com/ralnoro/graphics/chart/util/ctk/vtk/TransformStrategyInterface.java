package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.chart.util.ctk.StateSource;

/**
 * TransformStrategyInterface specifies an interface for strategies
 * which generate an output from an input.
 */
public interface TransformStrategyInterface extends StateSource
{
	
}
