/*
 * Holds per-column metadata for a row set and lets callers overwrite it column by column through
 * the RowSetMetaData setters. One constructor seeds the column count, types, lengths and names
 * from a row cache and then calls fillFields, while the other sets nothing. Every per-column
 * setter checks a 1-based index against the current count before writing slot column-1. Changing
 * the count through setColumnCount reallocates all arrays, so column values must be set after the
 * count is fixed.
 */
package com.ralnoro.tkts;

import java.sql.SQLException;

import javax.sql.RowSetMetaData;

public class TKTSRowSetMetaData extends TKTSResultSetMetaData implements RowSetMetaData
{
  TKTSRowSetMetaData()
  {}

  /**
   * Copies from the cache by 1-based column index into 0-based arrays, so with 3 columns, cache
   * columns 1..3 land in slots 0..2.
   */
  TKTSRowSetMetaData(AbstractRowCache rowCache, StatementWrapper handle) throws SQLException
  {
    m_handle = handle;

    m_numberColumns = rowCache.getColumnCount();
    m_columnTypes = new int [m_numberColumns];
    m_columnLength = new int[m_numberColumns];
    m_columnNames = new String [m_numberColumns];
    for (int i=1; i<=m_numberColumns; i++) {
      m_columnTypes[i-1] = rowCache.getColumnType(i);
      m_columnLength[i-1] = rowCache.getColumnLength(i);
      m_columnNames[i-1] = rowCache.getColumnName(i);
    }
    fillFields();
  }

  /**
   * A negative count is rejected. Setting the same count keeps every stored value, while any
   * different count, including 0, replaces all arrays with fresh ones of the new size, so earlier
   * settings are lost.
   */
  public void setColumnCount(int i) throws SQLException{
    if (i<0) throw new SQLException("attempted to set column count to a negative value!");
    if (i != m_numberColumns) {
      m_numberColumns = i;
      reinit();
    }
  }

  /**
   * Columns are numbered from 1: with 4 columns, indexes 1 through 4 pass and 0 or 5 throw, which
   * keeps the column-1 array writes in bounds.
   */
  void rangeCheck(int x) throws SQLException {
    if ((x < 1) || (x > m_numberColumns)) throw new SQLException("column index out of bounds");
  }

  /**
   * Stores the size in the same length array that the row-cache constructor filled.
   */
  public void setColumnDisplaySize(int column, int size) throws SQLException{
    rangeCheck(column);
    m_columnLength[column-1] = size;
  }

  public void setColumnType(int column, int type) throws SQLException{
    rangeCheck(column);
    m_columnTypes[column-1] = type;
  }

  public void setNullable(int column, int nullable) throws SQLException{
    rangeCheck(column);
    m_nullable[column - 1] = nullable;
  }

  public void setPrecision(int column, int precision) throws SQLException{
    rangeCheck(column);
    m_precision[column - 1] = precision;
  }

  public void setScale(int column, int scale) throws SQLException {
    rangeCheck(column);
    m_scale[column - 1] = scale;
  }

  public void setAutoIncrement(int column, boolean autoIncrement) throws SQLException{
    rangeCheck(column);
    m_autoIncrement[column - 1] = autoIncrement;
  }

  public void setCaseSensitive(int column, boolean caseSensitive) throws SQLException{
    rangeCheck(column);
    m_caseSensitive[column - 1] = caseSensitive;
  }

  public void setCurrency(int column, boolean currency) throws SQLException{
    rangeCheck(column);
    m_currency[column - 1] = currency;
  }

  public void setSearchable(int column, boolean searchable) throws SQLException{
    rangeCheck(column);
    m_searchable[column - 1] = searchable;
  }

  public void setSigned(int column, boolean signed) throws SQLException{
    rangeCheck(column);
    m_unsigned[column - 1] = signed;
  }

  public void setCatalogName(int column, String catalogName) throws SQLException {
    rangeCheck(column);
    m_catname[column - 1] = catalogName;
  }

  public void setColumnLabel(int column, String label) throws SQLException{
    rangeCheck(column);
    m_label[column - 1] = label;
  }

  public void setColumnName(int column, String columnName) throws SQLException{
    rangeCheck(column);
    m_columnNames[column - 1] = columnName;
  }

  public void setColumnTypeName(int column, String typeName) throws SQLException{
    rangeCheck(column);
    m_typename[column - 1] = typeName;
  }

  public void setSchemaName(int column, String schemaName) throws SQLException {
    rangeCheck(column);
    m_schema[column - 1] = schemaName;
  }

  public void setTableName(int column, String tableName) throws SQLException{
    rangeCheck(column);
    m_tablename[column - 1] = tableName;
  }

  /**
   * Allocates every per-column array at m_numberColumns, so all slots start at 0, false or null;
   * the count must already hold its new value when this runs.
   */
  void reinit() {
    m_columnTypes = new int [m_numberColumns];
    m_columnLength = new int[m_numberColumns];
    m_columnNames = new String [m_numberColumns];
    m_catname = new String [m_numberColumns];
    m_label = new String [m_numberColumns];
    m_typename = new String [m_numberColumns];
    m_precision = new int [m_numberColumns];
    m_scale = new int [m_numberColumns];
    m_schema = new String[m_numberColumns];
    m_tablename = new String [m_numberColumns];
    m_autoIncrement = new boolean [m_numberColumns];
    m_caseSensitive = new boolean [m_numberColumns];
    m_writable = new boolean [m_numberColumns];
    m_defWritable = new boolean [m_numberColumns];
    m_readOnly = new boolean [m_numberColumns];
    m_currency = new boolean [m_numberColumns];
    m_nullable = new int [m_numberColumns];
    m_searchable = new boolean [m_numberColumns];
    m_unsigned = new boolean [m_numberColumns];
}

}
