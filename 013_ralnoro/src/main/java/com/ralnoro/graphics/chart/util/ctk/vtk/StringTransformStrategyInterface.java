package com.ralnoro.graphics.chart.util.ctk.vtk;

/**
 * StringTransformStrategyInterface specifies an interface for strategies
 * which require a string as an input to generate an output.
 */
public interface StringTransformStrategyInterface extends TransformStrategyInterface
{
	
}
