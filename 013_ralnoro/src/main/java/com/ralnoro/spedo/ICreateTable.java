package com.ralnoro.spedo;

/**
 * This interface declares methods that must be implemented by a
 * JDBC rowset with the ability to create a table.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */

public interface ICreateTable {

/**
 * startColumnDefinition method must be called prior to defining the columns of a table.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetterface = (SpedoRowsetInterface) session.createRowset("TableName", "methodName"); 
 * <DD> ...
 * <DD> rowsetterface.startColumnDefinition();
 *
 * @exception SpedoException 
 */

void startColumnDefinition() throws SpedoException;

/**
 * defineColumns method is used to define each column in a SAS table.
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetterface = (SpedoRowsetInterface) session.createRowset("TableName", "methodName"); 
 * <DD> ...
 * <DD> rowsetterface.startColumnDefinition();
 * <DD> rowsetterface.defineColumns("col1 type");
 * <DD> ...
 * <DD> rowsetterface.endColumnDefinition();
 *
 * @param column_sql Defines the name and type of the column.
 * @exception SpedoException 
 */

void defineColumns(String column_sql) throws SpedoException;

/**
 * endColumnDefinition method is called before the first open.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetterface = (SpedoRowsetInterface) session.createRowset("TableName", "methodName"); 
 * <DD> ...
 * <DD> rowsetterface.startColumnDefinition();
 * <DD> rowsetterface.defineColumns("col1 type");
 * <DD> rowsetterface.defineColumns("col2 type");
 * <DD> rowsetterface.endColumnDefinition();
 * <DD> ...
 *
 * @exception SpedoException 
 */

void endColumnDefinition() throws SpedoException;

/**
 * creates a table with the specified name.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetterface = (SpedoRowsetInterface) session.createRowset("TableName", "methodName"); 
 * <DD> ...
 * <DD> rowsetterface.createTable("TableName");
 *
 * @param tablename Name of the table to create.
 * @exception SpedoException 
 */

void createTable(String tablename) throws SpedoException;

};
