package com.ralnoro.spedo;

/**
 * This interface declares the methods that must be implemented by a 
 * JDBC rowset with column binding.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */

public interface IColumnBindings {

/**
 * setSelectOptions method specifies the columns in the schema rowset.  This
 * method must be called before opening the table and before creating a SAS
 * table.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> rowsetInterface.setSelectOptions("col1, col2, col3");
 * @param options The columns to be included in the schema rowset.
 * @exception SpedoException
 */

void setSelectOptions(String options) throws SpedoException;

/**
 * bindAllColumns method specifies the number of columns in the table to be
 * bound when the table is opened.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> rowsetInterface.bindAllColumns(10);
 *
 * @param numberToBind Number of columns to include in table.
 * @exception SpedoException
 */

void bindAllColumns(int numberToBind) throws SpedoException;

/**
 * startColumnBinding method must be called before binding the columns to
 * the table. This method must be called before defining the columns or 
 * opening the table.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> rowsetInterface.startColumnBinding();
 *
 * @exception SpedoException
 */

void startColumnBinding() throws SpedoException;

/**
 * bindColumn method binds a column to the table when it is opened.
 *
 * <B> NOTE:</B> startColumnBinding() must be called before calling
 * bindColumn() and endColumnBinding() must be called before calling open()
 * method.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> rowsetInterface.startColumnBinding();
 * <DD> rowsetInterface.bindColumn("col1");
 * <DD> rowsetInterface.endColumnBinding();
 * <DD> rowset.open();
 *
 * @param column The name of the column to bind.
 * @exception SpedoException
 */

void bindColumn (String column) throws SpedoException;

/**
 * This method is used after binding each column to the table that is to
 * be opened.
 *
 * <B> NOTE:</B> startColumnBinding() must be called before calling
 * bindColumn() method and endColumnBinding() must be called before calling
 * open().
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> rowsetInterface.startColumnBinding();
 * <DD> rowsetInterface.bindColumn("col1");
 * <DD> ...
 * <DD> ...
 * <DD> rowsetInterface.endColumnBinding();
 * <DD> rowset.open();
 *
 * @exception SpedoException
 */

void endColumnBinding() throws SpedoException;

/**
 * This method retrieves int array of integer indices for the columns that
 * were bound.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> ...
 * <DD> rowsetInterface.getColumnBindings();
 *
 * @return columns Index for each of the columns that were bound.
 * @exception SpedoException
 */

int[] getColumnBindings() throws SpedoException;

};
