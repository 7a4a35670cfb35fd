package com.ralnoro.spedo;

/**
 * This interface declares the methods that must be implemented by a 
 * JDBC rowset that does either positional or key-word base sequential access.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */
public interface IGetData {

/**
 * This method returns an object with the values from the column having 
 * the given column index.
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.getColumn(columnIndex);
 *
 * @param column_index Index of the column to be retrieved.
 * @return the data in the column of the rowset whose number is given.
 * @exception SpedoException
 */

Object[] getColumn (int column_index) throws SpedoException;

/** 
 * This method returns the number of columns in a given rowset.
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.getColumnCount();
 *
 * @return the number of columns in the rowset.
 * @exception SpedoException
 */

int getColumnCount() throws SpedoException;

/**
 * getColumnType method returns the SQL type of the column having the given index.
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.getColumnType(column-index);
 *
 * @param column_index The column index of the column to be retrieved.
 * @return column's SQL type. 
 * @exception SpedoException
 */

int getColumnType (int column_index) throws SpedoException;

/**
 * getColumnTypes method return the column types in the table.
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.getColumnTypes();
 *
 * @return an array of sql column types in the table.
 * @exception SpedoException
 */

int[] getColumnTypes () throws SpedoException;


/**
 * getRow method returns a row of data from the rowset.
 *
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.getRow(bookmarkId, whence, lines, offset);
 *
 * @param bookmark is an object previously created by this object, which gives the location of row.
 * @param whence specifies where to start reading the rows from. (0 == CURRENT, 1 == TOP, 2 == BOTTOM).
 * @param lines to be placed in the returned data buffer.
 * @param offset is to force the read to start at a relative location.
 * @return buffer containing values of all of the columns at the requested row position.
 * @exception SpedoException
 */

Object[][] getRow (IBookmark bookmark, int whence, int lines, int offset) throws SpedoException;

/**
 * Returns the row count of the rowset.
 * @exception SpedoException
 */
int getRowCount() throws SpedoException;
/**
 * This method returns the number of rows in a given rowset.
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> spedoRowset.countRows();
 * @return the number of rows in the rowset.
 * @exception SpedoException
 */
int countRows()throws SpedoException;
}
