package com.ralnoro.spedo;

/**
 * ITableInfo is an interface implemented by a JDBC rowset or Business
 * Framework object that represents a physical object in the data source.
*/

public interface ITableInfo {

/**
 * Returns the ITableInfo object associated with this table.
 *
 * @return ITableInfo object
 * @exception SpedoException
 */

ITableInfo getSASTableInfo() throws SpedoException;

};
