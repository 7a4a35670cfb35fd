/*
 * Holds only a type code; getObject returns null, and other value getters report conversion
 * errors.
 */
package com.ralnoro.tkts.field;

import java.sql.SQLException;

public class TSNullField extends TSField
{

  public TSNullField(int type)
  {
    m_dataType = type;
  }
  
  public Object getObject() throws SQLException
  {
    return null;
  }

  public void storeAsNull() throws SQLException
  { 
  }
}
