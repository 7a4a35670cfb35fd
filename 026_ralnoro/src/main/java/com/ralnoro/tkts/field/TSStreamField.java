/*
 * Carries no data: getObject returns null, and typed getters report conversion errors.
 */
package com.ralnoro.tkts.field;

import java.sql.SQLException;

public class TSStreamField extends TSField
{
  
  public TSStreamField()
  {
  }
  
  public Object getObject() throws SQLException
  {
    return null;
  }
  public void storeAsNull() throws SQLException
  {
  }
  
 }
