/*
 * Supplies double values by row; missing values throw MissingValueException instead.
 */
package com.ralnoro.graphics.util.vtk;

public interface NumericPipe extends Pipe
{
  double getValue(int i) throws MissingValueException;
}
