/*
 * Adds one method that maps a double to a java.awt.Color.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import java.awt.Color;

public interface DoubleToColorTransformStrategyInterface extends DoubleTransformStrategyInterface
{

  public Color getValue(double in);

}
