package com.ralnoro.measures;

/**
 * A value with a magnitude and a unit, such as a length or a duration. The magnitude can be
 * asked for in the measure's own unit or converted to another supported unit.
 */
public interface MeasureInterface
{
  /**
   * Returns the magnitude in the measure's current unit.
   */
  public double getMagnitude();

  /**
   * Returns the magnitude converted to the given unit.
   */
  public double getMagnitude(Object unit);

  /**
   * Returns the current unit.
   */
  public Object getUnit();

  /**
   * Returns the display name of the current unit.
   */
  public String getUnitName();
}
