package com.ralnoro.spedo;

/**
 * This interface declares methods that return information about the
 * columns of a JDBC rowset.
 */

public interface IColumnInfo {

/**
 * getColumnDesc method returns an array of strings describing attributes
 * of the columns in the table.
 *
 * <DT>Syntax:
 * <DD> ISpedoSchemaRowset schemarowset = rowset.getColumnRowset();
 * <DD> schemarowset.getColumnDesc();
 * @return columndesc Array of strings describing the columns. 
 * @exception SpedoException
 */
 
String[] getColumnDesc() throws SpedoException;

/**
 * getColumnLabel method returns the name (the column-label) of the column.
 *
 * <DT>Syntax:
 * <DD> ISpedoSchemaRowset schemarowset = rowset.getColumnRowset();
 * <DD> schemarowset.getColumnLabel(column-number);
 *
 * @param index The index of the column in the table whose label is returned.
 * @return the column-label of column index in this table.
 * @exception SpedoException
 */

String getColumnLabel(int index) throws SpedoException;

/**
 * getColumnNames method returns an array of String objects specifying the
 * name of each column.
 *
 * <DT>Syntax:
 * <DD> ISpedoSchemaRowset schemarowset = rowset.getColumnRowset();
 * <DD> schemarowset.getColumnNames();
 *
 * @return columns Array of strings containing column names.
 * @exception SpedoException
 */

String[] getColumnNames() throws SpedoException;

/**
 * getColumnName method returns the name of the column with the given index.
 *
 * <DT>Syntax:
 * <DD> ISpedoSchemaRowset schemarowset = rowset.getColumnRowset();
 * <DD> schemarowset.getColumnName(column-number);
 *
 * @param index Index of column to return string for.
 * @return name Name of the column in the table.
 * @exception SpedoException
 */

String getColumnName(int index) throws SpedoException;

/**
 * getColumnSize method returns the size of the column.
 *
 * <DT>Syntax:
 * <DD> ISpedoSchemaRowset schemarowset = rowset.getColumnRowset();
 * <DD> schemarowset.getColumnSize(column-number);
 *
 * @param index Index of column to return the size for the index.
 * @return size The size of the column.
 * @exception SpedoException
 */

int getColumnSize(int index) throws SpedoException;

/**
 * getColumnSizes method returns the size of each column in the table.
 *
 * <DT>Syntax:
 * <DD> ISpedoSchemaRowset schemarowset = rowset.getColumnRowset();
 * <DD> schemarowset.getColumnSizes();
 *
 * @return size The columns size of the table.
 * @exception SpedoException
 */

int[] getColumnSizes() throws SpedoException;

/**
 * getColumnType method returns the SQL type of the column.
 *
 * @param index The index of the column.
 * @return type Column's SQL type.
 * @exception SpedoException
 */

int getColumnType(int index) throws SpedoException;

/**
 * getColumnTypes method return the column types in the table.
 *
 * @return types Column's SQL types in the table.
 * @exception SpedoException
 */

int[] getColumnTypes() throws SpedoException;

/**
 * Retrieve the column format, as specified on connection attribute.
 *
 * @param column_ Column to return format for.
 * @return Column format.
 * @exception SpedoException
 */

int getColumnFormat(int column_) throws SpedoException;

/**
 * getColumnFormats method returns the format of the columns in the table.
 *
 * <DT>Syntax:
 * <DD> ISpedoSchemaRowset schemarowset = rowset.getColumnRowset();
 * <DD> schemarowset.getColumnFormats();
 *
 * @return formats Array of column formats.
 * @exception SpedoException
 */

int[] getColumnFormats() throws SpedoException;

/**
 * getColumnInformats method returns the informats of the columns in the table.
 *
 * <DT>Syntax:
 * <DD> ISpedoSchemaRowset schemarowset = rowset.getColumnRowset();
 * <DD> schemarowset.getColumnInformats();
 *
 * @return informats Array of column informats.
 * @exception SpedoException
 */
int[] getColumnInformats() throws SpedoException;

};
