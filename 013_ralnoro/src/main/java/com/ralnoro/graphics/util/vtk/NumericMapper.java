/*
 * uniqueValue is a switcher, so its source can change while the public reference stays fixed.
 */
package com.ralnoro.graphics.util.vtk;

public abstract class NumericMapper extends Mapper implements NumericPipe
{
  public final NumericPipe value = this;
  protected NumericPipeSwitcher uniqueValueSwitcher = new NumericPipeSwitcher ();
  public final NumericPipe uniqueValue = uniqueValueSwitcher;
}
