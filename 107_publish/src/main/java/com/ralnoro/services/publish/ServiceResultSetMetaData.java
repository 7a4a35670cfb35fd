/*
 * Reports column metadata for a result set from an array of Column objects and a separate column
 * count. Only the column count, label, name and SQL type are answered; every other property throws
 * a SQLException with the localized not-supported message. Column arguments are 1-based as in
 * JDBC, so column n is read from _columns[n - 1]. Only getColumnName checks the index against the
 * column count before using it.
 */
package com.ralnoro.services.publish;

import java.io.Serializable;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

class ServiceResultSetMetaData
  implements ResultSetMetaData, Serializable
{
  private static final long serialVersionUID = 228216120303875184L;
  /**
   * Holds the columns in zero-based order; the reference passed to the constructor is stored as
   * is.
   */
  private Column[] _columns;
  /**
   * Reported by getColumnCount and used as the upper bound of the valid range in getColumnName;
   * the constructor does not compare it with the array length.
   */
  private int _numColumns;
  private int _maxFieldSize;
  
  public ServiceResultSetMetaData(Column[] columns, int size)
    throws SQLException
  {
    _numColumns = 0;
    _maxFieldSize = 200;
    _columns = columns;
    _numColumns = size;
  }
  
  public int getColumnCount()
    throws SQLException
  {
    return _numColumns;
  }
  
  public boolean isAutoIncrement(int column)
    throws SQLException
  {
    // Like each unsupported property below, this throws rather than returning a default, so
    // callers must be ready to catch SQLException for any property other than count, label, name
    // and type.
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public boolean isCaseSensitive(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public boolean isSearchable(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public boolean isCurrency(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public int isNullable(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public boolean isSigned(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public int getColumnDisplaySize(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public String getColumnLabel(int column)
    throws SQLException
  {
    // Column 1 reads _columns[0]; unlike getColumnName, the index is not compared with _numColumns
    // first.
    return _columns[(column - 1)].getLabel();
  }
  
  public String getColumnName(int column)
    throws SQLException
  {
    // The valid range is 1 to _numColumns: with 3 columns, 0 and 4 throw the invalid-column
    // SQLException, while 3 returns the name of _columns[2].
    if ((column < 1) || (column > _numColumns)) {
      throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
    }
    return _columns[(column - 1)].getName();
  }
  
  public String getSchemaName(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public int getPrecision(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public int getScale(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public String getTableName(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public String getCatalogName(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public int getColumnType(int column)
    throws SQLException
  {
    // Returns the type code stored in the Column, using the same 1-based mapping and no range
    // check.
    return _columns[(column - 1)].getSQLType();
  }
  
  public String getColumnTypeName(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public boolean isReadOnly(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public boolean isWritable(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public boolean isDefinitelyWritable(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public String getColumnClassName(int column)
    throws SQLException
  {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }

  public <T> T unwrap(Class<T> iface)
    throws SQLException
  {
    // There is no wrapped delegate: the call succeeds only when this object is itself an instance
    // of iface, such as ResultSetMetaData, and then returns this object.
    if (iface.isInstance(this))
      return iface.cast(this);
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }
  
  public boolean isWrapperFor(Class<?> iface)
    throws SQLException
  {
    // Matches unwrap: true exactly when unwrap would return rather than throw.
    return iface.isInstance(this);
  }
}
