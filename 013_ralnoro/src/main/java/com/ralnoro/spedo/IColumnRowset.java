package com.ralnoro.spedo;

/**
 * This interface unites the SchemaRowset interface with RowsetIndex.
 */
public interface IColumnRowset {
/**
 * This method returns an ISpedoSchemaRowset object for the current table.
 * <DT>Syntax:
 * <DD> IRowsetIndex spedoRowset = (IRowsetIndex) connection.createRowset("Table-Name", "methodName");
 * <DD> ISpedoSchemaRowset spedowset = spedoRowset.getColumnRowset();
 * @return schemarowset The rowset that describes the columns of the opened table.
 * @exception SpedoException 
 */

ISpedoSchemaRowset getColumnRowset() throws SpedoException;

};
