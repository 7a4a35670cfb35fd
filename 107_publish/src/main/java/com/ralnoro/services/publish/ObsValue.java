/*
 * Base for one cell of an observation: ties the value to its Column and keeps a missing flag,
 * while subclasses supply the display text and the SQL conversion.
 */
package com.ralnoro.services.publish;

public abstract class ObsValue
{
  public static final int NUMERIC_VARIABLE = 1;
  public static final int CHARACTER_VARIABLE = 2;

  private Column _column;

  private boolean _missing = false; /* i.e. a character blank or a SAS Dot */

  ObsValue(Column column)
  {
    _column = column;
  }

  public Column getColumn()
  {
    return _column;
  }

  public void setMissing(boolean missing)
  {
    _missing = missing;
  }

  public boolean isMissing()
  {
    return _missing;
  }

  public abstract String toString(int visibleWidth);
  public abstract Object toSQLType();
}
