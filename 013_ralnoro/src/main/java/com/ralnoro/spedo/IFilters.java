package com.ralnoro.spedo;

/**
 * This interface declares methods that must be implemented by a
 * JDBC rowset with the ability to support where clause, by clause and
 * order by clause.
 * <B> NOTE:</B> This interface is not recognized by %SPEDO.
 */

public interface IFilters {

/**
 * setOrderByStatement method provides an ORDER BY SQL statement.

 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> rowsetInterface.setOrderByStatement("col1, col2, col3", true);
 *
 * @param aBy_statement The SQL by statement to set. Cannot be null.
 * @param forceClientSide Must always be true for OLEDB-based providers.
 * @exception SpedoException
 */

void setOrderByStatement (String aBy_statement, boolean forceClientSide) throws SpedoException;

/**
 * setByStatement method provides a BY SQL statement. The BY statement is
 * a comma separated list of group-by column names, with an optional
 * SAS format name enclosed in parentheses.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> rowsetInterface.setByStatement("col1, col2, col3", true);
 *
 * @param aBy_statement Either group columns or groups.
 * @param forceClientSide Must always be true for OLEDB-based providers.
 * @exception SpedoException
 */

void setByStatement (String aBy_statement, boolean forceClientSide) throws SpedoException;

/**
 * getByGroup method provides access to group-by information.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 *
 * @return rowsetIndex A new nonselectable, modifiable sorted rowset.
 * @exception SpedoException
 */

ISpedoRowset getByGroup() throws SpedoException;

/**
 * setWhereClause method provides a WHERE SQL statement.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 *
 * @param aWhere_statement The WHERE statement. Cannot be null.
 * @param forceClientSide Must always be true for OLEDB-based providers.
 * @exception SpedoException
 */

void setWhereClause (String aWhere_statement, 
         boolean forceClientSide) throws SpedoException ;

/**
 * The getQueryResults method uses a query expression to set the where clause in a select statement.
 *
 * <DT>Syntax:
 * <DD> SpedoRowsetInterface rowsetInterface = (SpedoRowsetInterface) connection.createRowset("Table-Name", "methodName");
 * <DD> String query = new String("select * from table where col1 > 10;");
 * <DD> rowset.getQueryResults(query);
 *
 * @param aQuery_statement Query expression supported by the provider.
 * @exception SpedoException 
 */
void getQueryResults (String aQuery_statement) throws SpedoException ;

};
