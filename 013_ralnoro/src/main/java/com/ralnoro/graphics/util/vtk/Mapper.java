package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

/**
 * BaseClass for the mappers: StringMapper and NumericMapper. This is the base class for
 * all the mappers.
**/
public abstract class Mapper extends PropertyContainer implements Pipe
{
  protected StringPipeSwitcher labelSwitcher = new StringPipeSwitcher ();

  /**
   * Pipe providing the labels of this mapper.
   */
  public final StringPipe label = labelSwitcher;

  /**
   * Produces nice top and bottom values for an axis.
   * @param valueCount the number of values
   * @param vMin the minimum output value
   * @param vMax the maximum output value
   * @return the new min and new max value in array form
  **/
  public static double[] adjustMinMax(double valueCount, double vMin, double vMax) {
    // Used to take the base-10 logarithm through the natural logarithm.
    double log10 = Math.log(10);
    // The number of intervals between valueCount tick marks, for example 5 values give 4
    // intervals.
    double mark = valueCount - 1;
    double[] adjusted = new double[2];

    // To avoid a zero interval, we add or subtract 1%.
    if (vMin == vMax)
      if (vMin == 0)
        vMax = 0.125 / mark;  // Might as well round 0 up.
      else
        vMax *= (vMin < 0)? 0.99: 1.01;
    adjusted[0] = vMin;  adjusted[1] = vMax;

    // Round the minimum down and the maximum up
    // to "nice" values.
    double interval = (vMax - vMin) / mark;
    // The decade of the interval, for example interval 37 gives 1 and interval 0.04 gives -2.
    double logint = Math.floor(Math.log(interval) / log10);
    if (logint == 0) {
      // The interval range is between 1 and 10.
      adjusted[0] = Math.floor(vMin);
      // Rounds the interval up to a multiple of 0.25, so an interval of 2.1 becomes 2.25.
      interval = 0.25 * Math.ceil(interval / 0.25);
    } else {
      // The interval range is >= 10 or < 1.
      double scale = Math.pow(10, logint);
      adjusted[0] = scale * Math.floor(vMin / scale);
      // For interval 37 the scale is 10, the interval becomes 40, and min 13 becomes 10.
      interval = scale * Math.ceil(interval / scale);
    }

    // The max is rebuilt from the rounded min and interval, so it can be higher than the value
    // passed in.
    adjusted[1] = adjusted[0] + interval * mark;
    return adjusted;
  }

  /**
   * Should be overriden to return the internal value mapping
   * @return should be overridden to return the internal value mapping
   */
  abstract protected ValueMap getValueMap ();

  /**
   * Used to set the format of a Mapper
   * @param format the format of this Mapper
  **/
  public void setFormat (VTKFormat format)
  {
    getValueMap().setFormat(format);
  }

  /**
   * Returns the Format for the this mapper.
   * @return the format for this mapper.
  **/
  public VTKFormat getFormat ()
  {
    return getValueMap().getFormat();
  }

  /**
   * Inherits Init behavior from the PropertyContainer class, pushes the value
   * count and then calls the ValueMaps init method.
   * @param ia the object responsiable for initialization
   */
  public void init(AInitAction ia) {
    super.init(ia);
    // Saves the count around the value map's init, so the value map's changes do not leak back to
    // the caller.
    ia.pushValueCount();
    getValueMap().init(ia);
    ia.popValueCount();
  }

  /**
   * If the format was set externally to the mapper this returns the format. If the
   * mapper was not setup it asks the sub-object to get the format.
   * @return the Formatter object for this value map
   */
  public Formatter getFormatter() {
    ValueMap map = getValueMap();
    Formatter f;
    // A format the user set explicitly takes precedence over the one inherited from the container.
    if (map.isUserSetFormat())
      f = map.getFormatter();
    else
      f = super.getFormatter ();
    return f;
  }

  /**
   * Sets a missing value label accessor, this is the label that will be associated with
   * this value.
   */
  public void setMissingValueLabel(String s)
  {
    getValueMap().setMissingValueLabel(s);
    // Changing a label marks the mapper modified, so dependants recompute on their next pass.
    setModified ();
  }

  /**
   * Gets the missing value label.
   * @return the missing value label for the current map.
   */
  public String getMissingValueLabel()
  {
    return getValueMap().getMissingValueLabel();
  }

  /**
   * Creates a new missing value label for the missing value specified.
   * @param s the missing value label.
   * @param mv the missing value being set.
   */
  public void setMissingValueLabel(String s, MissingValues mv)
  {
    getValueMap().setMissingValueLabel(s, mv);
    setModified ();
  }

  /**
   * Get the missing value label associated with the missing values mv.
   * @param mv the missing value for which to return the label for.
   */
  public String getMissingValueLabel(MissingValues mv) {
    return getValueMap().getMissingValueLabel(mv);
  }

}
