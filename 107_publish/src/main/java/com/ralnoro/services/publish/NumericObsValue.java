/*
 * Holds one numeric cell of an observation, turning it into display text through the column's SAS
 * format, or into an Integer or Double for SQL use.
 */
package com.ralnoro.services.publish;

import com.ralnoro.text.SASFormat;

import java.sql.Types;

public class NumericObsValue extends ObsValue
{
  private double numericValue;
  private int    sqlType;

  public NumericObsValue(Column column)
  {
    super(column);
    sqlType = column.getSQLType();
  }

  public String toString(int visibleWidth)
  {
    String s = null;

    if (isMissing())
      s = null;
    else
    {
      SASFormat format = getColumn().getSASFormat();
      if (format != null)
        s = format.format(new Double(getValue()));
      else
        s = new String("" + numericValue);
    }

    // Cuts the text to the visible width: 3.14159 with no format and width 4 gives "3.14".
    if (s != null && s.length() > visibleWidth)
      s = s.substring(0, visibleWidth);

    return s;
  }

  public Object toSQLType()
  {
    if (isMissing())
      return new Double(0);

    switch (sqlType)
    {
      case Types.INTEGER:
      case Types.SMALLINT:
        // The int cast drops the fraction toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        return new Integer((int) numericValue);

      default:
        return new Double(numericValue);
    }
  }

  public double getValue()
  {
    return numericValue;
  }

  public void setValue(double value)
  {
    // A NaN is not stored; it only marks the value as missing.
    if (Double.isNaN(value))
    {
      value = 0.0;
      setMissing(true);
    }
    else numericValue = value;
  }
}
