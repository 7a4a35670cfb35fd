package com.ralnoro.spedo;

/**
 * This interface declares methods that must be implemented by a
 * JDBC schemarowset with the ability to get cell.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */

public interface IGetCells {
/**
 * The positionCursor method positions the row pointer.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> ...
 * <DD> boolean returnValue = rowsetInterface.positionCursor();
 *
 * @return true if the row pointer is positioned on a row.
 * @exception SpedoException
 */

boolean positionCursor () throws SpedoException;

/**
 * getString method retrieves the value of the designated column as String.
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> String returnValue = rowsetInterface.getString(col-number);
 *
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column.
 * @exception SpedoException 
 */

String getString (int col_number) throws SpedoException;

/**
 * getBoolean method retrieves the value of the designated column as boolean
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> boolean returnValue = rowsetInterface.getBoolean(col-number);
 *
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column.
 * @exception SpedoException
 */

boolean getBoolean (int col_number) throws SpedoException;

/**
 * getByte method retrieves the value of the designated column as byte.
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> byte value = rowsetInterface.getByte(col-number);
 *
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column.
 * @exception SpedoException
 */

byte getByte (int col_number) throws SpedoException;

/**
 * getShort method retrieves the value of the designated column as short range of values.
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> short returnValue = rowsetInterface.getShort(col-number);
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column.
 * @exception SpedoException
 */

short getShort (int col_number) throws SpedoException;

/**
 * getInt method retrieves the value of the designated column as int.
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> int rturnedValue = rowsetInterface.getInt(col-number);
 *
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column.
 * @exception SpedoException
 */
int getInt (int col_number) throws SpedoException;

/**
 * getLong method retrieves the value of the designated column as long.
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> long returnValue = rowsetInterface.getLong(col-number);
 *
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column. 
 * @exception SpedoException
 */

long getLong (int col_number) throws SpedoException;

/**
 * getFloat method retrieves the value of the designated column as float.
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> float returnValue = rowsetInterface.getFloat(col-number);
 *
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column.
 * @exception SpedoException
 */

float getFloat (int col_number) throws SpedoException;

/**
 * getDouble method retrieves the value of the designated column as double.
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> double returnValue = rowsetInterface.getDouble(col-number);
 *
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column.
 * @exception SpedoException
 */

double getDouble (int col_number) throws SpedoException;

/**
 * getCell method retrieves the value of the designated cell.
 * in the column specified by the given column-number.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> Object returnValue = rowsetInterface.getCell(col-number);
 *
 * @param col_number Column index of column value for the specified row.
 * @return value Value of the cell in the column.
 * @exception SpedoException
 */

Object getCell (int col_number) throws SpedoException;

};
