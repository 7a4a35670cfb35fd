/*
 * Keeps per-column metadata in parallel arrays indexed from zero, while callers pass 1-based JDBC
 * column indexes. An instance is either filled from a row cache, which copies each column's type,
 * length and name and then calls fillFields, or sized through setColumnCount, which reallocates
 * every array via reinit. Each setter range-checks the index and then stores a single value in
 * slot index-1.
 */
package com.ralnoro.tkts;

import java.sql.SQLException;

import javax.sql.RowSetMetaData;

/**
  Implementation of the RowSetMetaData type for the TKTS JDBC driver.
*/

public class TKTSRowSetMetaData extends TKTSResultSetMetaData implements RowSetMetaData
   {
   TKTSRowSetMetaData()
      {
      }

   /**
    * Reads the column count once, then copies the cache's type, length and name for each 1-based
    * index i into slot i-1. With 3 columns, indexes 1..3 fill slots 0..2. fillFields is called
    * only after these three arrays are populated.
    */
   TKTSRowSetMetaData(AbstractRowCache arc, StatementWrapper handle) throws SQLException
      {
      m_handle=handle;
      m_numberColumns=arc.getColumnCount();
      m_columnTypes=new int[m_numberColumns];
      m_columnLength=new int[m_numberColumns];
      m_columnNames=new String[m_numberColumns];
      for(int i=1;i<=m_numberColumns;i++)
         {
         m_columnTypes[i-1]=arc.getColumnType(i);
         m_columnLength[i-1]=arc.getColumnLength(i);
         m_columnNames[i-1]=arc.getColumnName(i);
         }
      fillFields();
      }

   /**
    * A negative count is rejected. An unchanged count returns without touching the arrays, so
    * values already set are kept. Any other count replaces every array through reinit, which
    * discards all earlier settings.
    */
   public void setColumnCount(int columnCount) throws SQLException
      {
      if (columnCount<0) throw new SQLException("attempted to set column count to a negative value!");
      if (columnCount!=m_numberColumns)
         {
         // The count has to be stored before reinit, because reinit sizes each new array from
         // m_numberColumns.
         m_numberColumns=columnCount;
         reinit();
         }
      }

   /**
    * Accepts indexes 1 through m_numberColumns. With 3 columns, 0 and 4 throw, and 3 maps to slot
    * 2. Every setter calls this first, so a bad index surfaces as SQLException rather than
    * ArrayIndexOutOfBoundsException.
    */
   void rangeCheck(int x) throws SQLException
     {
     if (x < 1 || x > m_numberColumns)
       throw new SQLException("column index out of bounds");
     }

   public void setColumnDisplaySize(int columnIndex, int size) throws SQLException
      {
      rangeCheck(columnIndex);
      // The display size goes into the same array that the row-cache constructor fills from
      // getColumnLength.
      m_columnLength[columnIndex-1]=size;
      }

   public void setColumnType(int columnIndex, int type) throws SQLException
      {
      rangeCheck(columnIndex);
      m_columnTypes[columnIndex-1]=type;
      }

   public void setNullable(int columnIndex, int nullable) throws SQLException
      {
      rangeCheck(columnIndex);
      m_nullable[columnIndex-1]=nullable;
      }

   public void setPrecision(int columnIndex, int precision) throws SQLException
      {
      rangeCheck(columnIndex);
      m_precision[columnIndex-1]=precision;
      }

   public void setScale(int columnIndex, int scale) throws SQLException
      {
      rangeCheck(columnIndex);
      m_scale[columnIndex-1]=scale;
      }

   public void setAutoIncrement(int columnIndex, boolean autoIncrement) throws SQLException
      {
      rangeCheck(columnIndex);
      m_autoIncrement[columnIndex-1]=autoIncrement;
      }

   public void setCaseSensitive(int columnIndex, boolean caseSensitive) throws SQLException
      {
      rangeCheck(columnIndex);
      m_caseSensitive[columnIndex-1]=caseSensitive;
      }

   public void setCurrency(int columnIndex, boolean currency) throws SQLException
      {
      rangeCheck(columnIndex);
      m_currency[columnIndex-1]=currency;
      }

   public void setSearchable(int columnIndex, boolean searchable) throws SQLException
      {
      rangeCheck(columnIndex);
      m_searchable[columnIndex-1]=searchable;
      }

   public void setSigned(int columnIndex, boolean signed) throws SQLException
      {
      rangeCheck(columnIndex);
      m_unsigned[columnIndex-1]=signed;
      }

   public void setCatalogName(int columnIndex, String catalogName) throws SQLException
      {
      rangeCheck(columnIndex);
      m_catname[columnIndex-1]=catalogName;
      }

   public void setColumnLabel(int columnIndex, String columnLabel) throws SQLException
      {
      rangeCheck(columnIndex);
      m_label[columnIndex-1]=columnLabel;
      }

   public void setColumnName(int columnIndex, String columnName) throws SQLException
      {
      rangeCheck(columnIndex);
      m_columnNames[columnIndex-1]=columnName;
      }

   public void setColumnTypeName(int columnIndex, String typeName) throws SQLException
      {
      rangeCheck(columnIndex);
      m_typename[columnIndex-1]=typeName;
      }

   public void setSchemaName(int columnIndex, String schemaName) throws SQLException
      {
      rangeCheck(columnIndex);
      m_schema[columnIndex-1]=schemaName;
      }

   public void setTableName(int columnIndex, String tableName) throws SQLException
      {
      rangeCheck(columnIndex);
      m_tablename[columnIndex-1]=tableName;
      }

   /**
    * Allocates fresh arrays of the current size. New arrays hold 0, false or null, so every column
    * reports defaults until its setters run. A count of 0 gives empty arrays, and then every index
    * fails rangeCheck.
    */
   void reinit()
      {
      m_columnTypes=new int[m_numberColumns];
      m_columnLength=new int[m_numberColumns];
      m_columnNames=new String[m_numberColumns];
      m_catname=new String[m_numberColumns];
      m_label=new String[m_numberColumns];
      m_typename=new String[m_numberColumns];
      m_precision=new int[m_numberColumns];
      m_scale=new int[m_numberColumns];
      m_schema=new String[m_numberColumns];
      m_tablename=new String[m_numberColumns];
      m_autoIncrement=new boolean[m_numberColumns];
      m_caseSensitive=new boolean[m_numberColumns];
      m_writable=new boolean[m_numberColumns];
      m_defWritable=new boolean[m_numberColumns];
      m_readOnly=new boolean[m_numberColumns];
      m_currency=new boolean[m_numberColumns];
      m_nullable=new int[m_numberColumns];
      m_searchable=new boolean[m_numberColumns];
      m_unsigned=new boolean[m_numberColumns];
      }

   }
