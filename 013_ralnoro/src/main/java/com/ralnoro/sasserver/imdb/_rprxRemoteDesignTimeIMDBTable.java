/*
 * Serves as a design-time IMDBTable client. Each property lives in the base class's keyed value
 * store, under a key made of the property name, a dot and the type name. Each setter writes a key
 * and the matching getter reads the same key back, so a pair must spell its key identically.
 * Capability flags, row and column counts and column info names are only read from that store.
 * Cell, row, column and label operations do nothing or return null or 0.
 */
package com.ralnoro.sasserver.imdb;

import com.ralnoro.models.BufferHints;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.rmi.gmsstub.GMSStubInterface;
import com.ralnoro.table.DataTableInterface;
import com.ralnoro.table.TableException;

/**
 * Also implements GMSStubInterface and DataTableInterface, so the same object can be passed
 * wherever either of those types is expected.
 */
public class _rprxRemoteDesignTimeIMDBTable
  extends RemoteDesignTimeBaseClient
  implements IMDBTableInterface, GMSStubInterface, DataTableInterface
{
  /**
   * Fixes the serialization identifier, so serialized instances stay readable while the fields are
   * unchanged; altering it makes earlier serialized forms fail to deserialize.
   */
  final static long serialVersionUID = 4392522388994828023L;
  /**
   * Fully qualified class names held as plain strings; storing them loads neither class.
   */
  String m_proxy1 = "com.ralnoro.sasserver.imdb._rprxJ2IMDBTable";
  String m_proxy2 = "com.ralnoro.sasserver.imdb._rprxRSCLIMDBTable";
  
  /**
   * Sets the catalog and name only; unlike _rprxIOMIMDBTable, it sets no local name and no
   * delegate reuse flag.
   */
  public _rprxRemoteDesignTimeIMDBTable()
  {
    _RemoteObject_setCatalog("");
    _RemoteObject_setName("IMDBTable");
  }
  
  /**
   * Matches the version 12 reported by _rprxIOMIMDBTable.
   */
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  /**
   * Rejects every clone request by throwing, whatever the base class allows.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    throw new CloneNotSupportedException();
  }
  
  public String getQuery()
  {
    // For example, setQuery("x") stores "x" under "Query.java.lang.String", and this cast returns
    // it. A non-String stored under that key would fail here with ClassCastException.
    return (String)_getValue("Query.java.lang.String");
  }
  
  public void setQuery(String query)
  {
    _setValue("Query.java.lang.String",query);
  }
  
  /**
   * No-op: rows cannot be added at design time through this client.
   */
  public void addRow(int row, Object[] values, int mode) {}
  
  /**
   * Read-only here, since no setter in this class writes the "GMS.java.lang.Object" key.
   */
  public Object getGMS()
  {
    return _getValue("GMS.java.lang.Object");
  }
  
  public void setReadOnly(boolean readOnly)
  {
    // The boolean overload of _setValue stores the flag; isReadOnly reads it back with
    // _getBooleanValue under the identical key.
    _setValue("ReadOnly.boolean",readOnly);
  }
  
  public boolean isReadOnly()
  {
    return _getBooleanValue("ReadOnly.boolean");
  }
  
  public void close() {}
  
  public void refresh() {}
  
  /**
   * Returns 0 for any column name and never throws.
   */
  public int getColumnIndex(String columnName) 
    throws IllegalArgumentException, TableException
  {
    return 0;
  }
  
  public String getColumnInfoUsed()
  {
    return (String)_getValue("ColumnInfoUsed.java.lang.String");
  }
  
  public void setColumnInfoUsed(String columnInfo)
    throws TableException
  {
    _setValue("ColumnInfoUsed.java.lang.String",columnInfo);
  }
  
  public void setWhere(String where) 
  {
    _setValue("Where.java.lang.String",where);
  }
  
  public String getWhere()
  {
    return (String)_getValue("Where.java.lang.String");
  }
  
  public String[] getDisplayedColumns()
  {
    // The stored object must be a String[], or the cast throws ClassCastException.
    return (String[])(String[])_getValue("DisplayedColumns.java.lang.String[]");
  }
  
  public void setDisplayedColumns(String[] columns)
  {
    _setValue("DisplayedColumns.java.lang.String[]",columns);
  }
  
  public void setBufferSize(int size)
  {
    // Stored through the int overload and read back with _getIntValue, so both sides stay
    // primitive.
    _setValue("BufferSize.int",size);
  }
  
  public int getBufferSize()
  {
    return _getIntValue("BufferSize.int");
  }
  
  public void setBufferBlocks(int blocks)
  {
    _setValue("BufferBlocks.int",blocks);
  }
  
  public int getBufferBlocks()
  {
    return _getIntValue("BufferBlocks.int");
  }
  
  /**
   * commitRow and useBufferHints accept their calls and change nothing.
   */
  public void commitRow() {}
  
  public void useBufferHints(BufferHints hints) {}
  
  public void addRow(int row, Object[] values) 
    throws TableException
  {}
  
  public void addRow(int row)
    throws TableException
  {}
  
  public void addColumn(int column, Class columnClass, Object defaultValue)
    throws TableException
  {}
  
  public void deleteColumn(int column)
    throws TableException
  {}
  
  public Object getColumnDefaultValue(int column)
    throws TableException
  {
    return null;
  }
  
  public Object[] getColumnDefaultValues(int column, int count)
    throws TableException
  {
    return null;
  }
  
  public boolean isColumnsDeletable()
    throws TableException
  {
    // No method here writes the capability keys, so their values come from whatever else filled
    // the store.
    return _getBooleanValue("ColumnsDeletable.boolean");
  }
  
  public boolean isColumnsExtendable()
    throws TableException
  {
    return _getBooleanValue("ColumnsExtendable.boolean");
  }
  
  public boolean isColumnsInsertable()
    throws TableException
  {
    return _getBooleanValue("ColumnsInsertable.boolean");
  }
  
  public boolean isColumnsRedefinable()
    throws TableException
  {
    return _getBooleanValue("ColumnsRedefinable.boolean");
  }
  
  public void setColumnDefaultValue(int column, Object defaultValue) 
    throws TableException
  {}
  
  public void setColumnClass(int column, Class columnClass) 
    throws TableException
  {}
  
  public boolean isRowsExtendable()
    throws TableException
  {
    return _getBooleanValue("RowsExtendable.boolean");
  }
  
  public boolean isRowsInsertable()
    throws TableException
  {
    return _getBooleanValue("RowsInsertable.boolean");
  }
  
  public void deleteRow(int row) 
    throws TableException
  {}
  
  public boolean isRowsDeletable()
    throws TableException
  {
    return _getBooleanValue("RowsDeletable.boolean");
  }
  
  public Class getColumnClass(int column)
    throws TableException
  {
    return null;
  }
  
  public Class[] getColumnClasses(int column, int count)
    throws TableException
  {
    return null;
  }
  
  public int countColumns(int row)
    throws TableException
  {
    return 0;
  }
  
  public int countRows(int column)
    throws TableException
  {
    return 0;
  }
  
  public Object getCell(int row, int column) 
    throws TableException
  {
    return null;
  }
  
  public Object[][] getCells(int row, int column, int rowCount, int columnCount)
    throws TableException
  {
    return (Object[][]) null;
  }
  
  public Class getCellClass(int row, int column)
    throws TableException
  {
    return null;
  }
  
  public Class[][] getCellClasses(int row, int column, int rowCount, int columnCount)
    throws TableException
  {
    return (Class[][]) null;
  }
  
  public Object[] getColumn(int column) 
    throws TableException
  {
    return null;
  }
  
  public int getColumnCount() 
    throws TableException
  {
    // The count is a stored property, not derived from cells; countColumns, by contrast, returns
    // 0.
    return _getIntValue("ColumnCount.int");
  }
  
  public Object[] getRow(int row)
    throws TableException
  {
    return null;
  }
  
  public int getRowCount() 
    throws TableException
  {
    // Likewise read from the store rather than from any rows held here.
    return _getIntValue("RowCount.int");
  }
  
  public boolean isCellsModifiable()
  {
    // Reports whatever flag was stored, even though setCell and the other writers here discard
    // their values.
    return _getBooleanValue("CellsModifiable.boolean");
  }
  
  public boolean isMultipleRowUpdateSupported()
  {
    return _getBooleanValue("MultipleRowUpdateSupported.boolean");
  }
  
  public boolean isMultipleColumnUpdateSupported()
  {
    return _getBooleanValue("MultipleColumnUpdateSupported.boolean");
  }
  
  /**
   * Cell, range, column and row writes all return without storing anything.
   */
  public void setCell(int row, int column, Object value)
    throws TableException
  {}
  
  public void setCells(int row, int column, int rowCount, int columnCount, Object[][] values) 
    throws TableException
  {}
  
  public void setColumn(int column, Object[] values) 
    throws TableException
  {}
  
  public void setRow(int row, Object[] values) 
    throws TableException
  {}
  
  /**
   * Label reads return null; only the support flags come from the store.
   */
  public Object getRowLabel(int row)
    throws TableException
  {
    return null;
  }
  
  public Object[] getRowLabels(int row, int count)
    throws TableException
  {
    return null;
  }
  
  public boolean isRowLabelsSupported()
    throws TableException
  {
    return _getBooleanValue("RowLabelsSupported.boolean");
  }
  
  public boolean isRowsLabelSupported()
    throws TableException
  {
    return _getBooleanValue("RowsLabelSupported.boolean");
  }
  
  public Object getColumnLabel(int column)
    throws TableException
  {
    return null;
  }
  
  public Object[] getColumnLabels(int column, int count)
    throws TableException
  {
    return null;
  }
  
  public boolean isColumnLabelsSupported()
    throws TableException
  {
    return _getBooleanValue("ColumnLabelsSupported.boolean");
  }
  
  public boolean isColumnsLabelSupported()
    throws TableException
  {
    return _getBooleanValue("ColumnsLabelSupported.boolean");
  }
  
  public void setFormattedCell(int row, int column, String value) 
    throws TableException
  {}
  
  public void setFormattedCells(int row, int column, int rowCount, int columnCount, String[][] values) 
    throws TableException
  {}
  
  public void setFormattedColumn(int column, String[] values) 
    throws TableException
  {}
  
  public void setFormattedRow(int row, String[] values)
    throws TableException
  {}
  
  /**
   * Formatted reads return null for every index.
   */
  public String getFormattedCell(int row, int column)
    throws TableException
  {
    return null;
  }
  
  public String[][] getFormattedCells(int row, int column, int rowCount, int columnCount)
    throws TableException
  {
    return (String[][]) null;
  }
  
  public String[] getFormattedColumn(int column)
    throws TableException
  {
    return null;
  }
  
  public String[] getFormattedRow(int row)
    throws TableException
  {
    return null;
  }
  
  public String[] getColumnInfoNames()
    throws TableException
  {
    // Column info names come from the store, while getColumnInfo below returns null for each
    // column and name.
    return (String[])(String[])_getValue("ColumnInfoNames.java.lang.String[]");
  }
  
  public Object getColumnInfo(int column, String infoName)
    throws TableException
  {
    return null;
  }
}
