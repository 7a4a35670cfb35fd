/*
 * Carries only a SQL type code for a null value; getObject returns null.
 */
package com.ralnoro.tkts.field;

import java.sql.SQLException;

public class TSNullField extends TSField
{
  public TSNullField (int type)
  {
    m_dataType = type;
  }

  public Object getObject () throws SQLException
  {
    return null;
  }

  public void storeAsNull () throws SQLException
  {
  }
}
