/*
 * A field with no value: getObject returns null, and the other getters report conversion errors.
 */
package com.ralnoro.tkts.field;

import java.sql.SQLException;

public class TSStreamField extends TSField
{

  public Object getObject () throws SQLException
  {
    return null;
  }

  public void storeAsNull () throws SQLException
  {
  }
}
