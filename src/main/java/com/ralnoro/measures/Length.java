package com.ralnoro.measures;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.io.Serializable;

/**
 * A length: a magnitude with a unit. Fixed units are "in", "cm", "mm", "pt" and "pc"; pixel units
 * are "px" (horizontal) and "py" (vertical), converted at the screen resolution; "sp" and "em" are
 * relative to a font and cannot be converted without one. Immutable, so clones may be shared.
 */
public class Length implements MeasureInterface, Cloneable, Serializable
{
  static final long serialVersionUID = 1L;

  /** Unit type of inches, centimetres, millimetres, points and picas. */
  public static final int FIXED_UNITS = 0;
  /** Unit type of screen pixels. */
  public static final int PIXEL_UNITS = 1;
  /** Unit type of font relative units, which need a font to be converted. */
  public static final int FONT_UNITS = 2;

  /**
   * UNITS, TYPES and PER_INCH are parallel by index; a unit added to one must go in all three at
   * the same place.
   */
  private static final String[] UNITS = { "in", "cm", "mm", "pt", "pc", "px", "py", "sp", "em" };
  private static final int[] TYPES = { FIXED_UNITS, FIXED_UNITS, FIXED_UNITS, FIXED_UNITS,
      FIXED_UNITS, PIXEL_UNITS, PIXEL_UNITS, FONT_UNITS, FONT_UNITS };
  // Units per inch; pixel units use the screen resolution instead.
  private static final double[] PER_INCH = { 1, 2.54, 25.4, 72, 6, 0, 0, 0, 0 };

  private final double magnitude;
  private final String unit;

  public Length(double magnitude, String unit)
  {
    this.magnitude = magnitude;
    // Stored trimmed and in lower case, so "PX " is kept as "px"; a null unit throws
    // NullPointerException.
    this.unit = unit.trim().toLowerCase();
    // Called only so that an unknown unit is rejected with IllegalArgumentException.
    indexOf(this.unit);
  }

  /**
   * Parses a magnitude followed by a unit, such as "1 px" or "0.5in".
   */
  public Length(String text)
  {
    String s = text.trim();
    int i = s.length();
    // Walks back over the trailing letters: "0.5in" gives i = 3, magnitude "0.5" and unit "in"; in
    // "1 px" the space stays with the number and is trimmed.
    while (i > 0 && Character.isLetter(s.charAt(i - 1)))
      i--;
    // i == 0 means there is no number (as in "px"); i == length means there is no unit (as in
    // "12").
    if (i == 0 || i == s.length())
      throw new IllegalArgumentException("Not a length: " + text);
    // A bad number throws NumberFormatException, which is itself an IllegalArgumentException.
    this.magnitude = Double.parseDouble(s.substring(0, i).trim());
    this.unit = s.substring(i).toLowerCase();
    indexOf(this.unit);
  }

  private static int indexOf(String unit)
  {
    for (int i = 0; i < UNITS.length; i++)
      if (UNITS[i].equals(unit))
        return i;
    throw new IllegalArgumentException("Unknown length unit: " + unit);
  }

  private static double perInch(int index)
  {
    if (TYPES[index] != PIXEL_UNITS)
      return PER_INCH[index];
    // Toolkit.getScreenResolution throws HeadlessException without a display, so 96 per inch is
    // used there.
    if (GraphicsEnvironment.isHeadless())
      return 96;
    return Toolkit.getDefaultToolkit().getScreenResolution();
  }

  public double getMagnitude()
  {
    return magnitude;
  }

  /**
   * Returns the magnitude converted to the given unit name.
   *
   * @throws IllegalArgumentException if the unit is unknown, or if a font relative length is
   *         converted to another unit
   */
  public double getMagnitude(Object toUnit)
  {
    // String.valueOf lets null through as "null", which is then rejected as an unknown unit.
    String to = String.valueOf(toUnit).trim().toLowerCase();
    int from = indexOf(unit), dest = indexOf(to);
    // The same unit returns the magnitude unchanged, so "em" to "em" works without a font.
    if (from == dest)
      return magnitude;
    if (TYPES[from] == FONT_UNITS || TYPES[dest] == FONT_UNITS)
      throw new IllegalArgumentException("Cannot convert " + unit + " to " + to + " without a font");
    // Converts through inches: 10 mm to cm is 10 / 25.4 * 2.54 = 1; at 96 per inch, 48 px to in is
    // 0.5.
    return magnitude / perInch(from) * perInch(dest);
  }

  public Object getUnit()
  {
    return unit;
  }

  public String getUnitName()
  {
    return unit;
  }

  /**
   * Returns FIXED_UNITS, PIXEL_UNITS or FONT_UNITS.
   */
  public int getUnitType()
  {
    return TYPES[indexOf(unit)];
  }

  public Object clone()
  {
    try {
      // Cannot fail, since the class is Cloneable and all its fields are final.
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      throw new InternalError(e.toString());
    }
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Length))
      return false;
    Length l = (Length) o;
    // Compares the stored magnitude and unit without converting, so 1 in and 2.54 cm are not
    // equal.
    return l.magnitude == magnitude && l.unit.equals(unit);
  }

  public int hashCode()
  {
    return unit.hashCode() ^ Double.valueOf(magnitude).hashCode();
  }

  public String toString()
  {
    return magnitude + " " + unit;
  }
}
