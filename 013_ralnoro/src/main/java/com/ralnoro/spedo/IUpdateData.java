package com.ralnoro.spedo;

/**
 * Write operations on a rowset's table. Providers that lack one of these operations report it
 * through the return value (0 or -1) and do not throw.
 */
public interface IUpdateData {
/**
 * Add a column to the table.  This method may not be supported by all providers.
 *
 * @param column_sql SQL definition for column.
 * @return Number of columns created in current table.
 * @exception SpedoException
 */
int addColumn (String column_sql) throws SpedoException;
/**
 * Deletes a column from the table.  This method may not be supported by all providers.
 *
 * @param  column_name Name of column to delete.
 * @return Number of columns deleted from current rowset. If the provider
 * does not support deleting columns, returns -1.
 * @exception SpedoException
 */

int deleteColumn(String column_name) throws SpedoException;

/**
 * Add a row to the table. If the table is read only, the method will return 0.
 *
 * @param row_string A string array containing a value for each column seperated by " ".
 * @return 1 = success. 0 = provider does not support.
 * @exception SpedoException
 */

int addRow (String[] row_string) throws SpedoException;

/**
 * Delete a row from the table.
 *
 * @return 1 = success. 0 = provider does not support.
 * @exception SpedoException
 */

int deleteRow() throws SpedoException;

/**
 * Update cell value in the table.
 *
 * @param cell_value New cell value.
 * @return 1 = success. 0 = provider does not support.
 * @exception SpedoException
 */


int setCell(Object cell_value) throws SpedoException;

/**
 * Update column value in the table.
 *
 * @param new_value New column value.
 * @return 1= success. 0 = provider does not support.
 * @exception SpedoException
 */

int setColumn(Object new_value) throws SpedoException;


/**
 * Update row value in the table.
 *
 * @param new_value New row value.
 * @return 1 = success. 0 = provider does not support.
 * @exception SpedoException
 */


int setRow(Object new_value) throws SpedoException;

};
