/*
 * Declares a color transform strategy mapping each string to a Color.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import java.awt.Color;

public interface StringToColorTransformStrategyInterface extends ColorTransformStrategyInterface
{
	
	public Color getValue(String value);

}
