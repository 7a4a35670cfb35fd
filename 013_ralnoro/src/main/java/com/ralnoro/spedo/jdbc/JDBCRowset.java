/*
 * Adds table-changing and data-changing operations to the JDBC rowset that its parent class holds.
 * The table name comes from the parent's tableName and is qualified with dso.dso. Column
 * definitions follow a fixed order: startColumnDefinition enables defineColumns, which builds a
 * comma-separated list in columnNames, and createTable turns that list into a CREATE TABLE
 * statement and then blocks further definitions. addColumn, addRow and deleteColumn first ask the
 * DSO whether the table exists, then build SQL by concatenation and run it through a new Statement
 * kept in the shared statement field. setWhereClause and setOrderByStatement only edit inherited
 * clause text and are refused once getQueryResults has opened the rowset.
 */
package com.ralnoro.spedo.jdbc;

import com.ralnoro.spedo.IBookmark;
import com.ralnoro.spedo.ISpedoRowset;
import com.ralnoro.spedo.ISpedoSchemaRowset;
import com.ralnoro.spedo.ITableInfo;
import com.ralnoro.spedo.SpedoException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * JDBCRowset extends JDBCSchemaRowset and implements ISpedoRowset. This class
 * implements methods that perform data update (insert/update/delete) operations.
 *
 */
public class JDBCRowset extends JDBCSchemaRowset implements ISpedoRowset
{
        /**
         * Becomes true only after createTable's statement succeeds, and nothing in this class
         * clears it, so after a successful create defineColumns always rejects further columns for
         * this object.
         */
        private boolean tableCreated = false;
        /**
         * Gate for defineColumns: startColumnDefinition sets it and endColumnDefinition clears it,
         * so columns can be defined only between those two calls.
         */
        private boolean start = false;
        private boolean end = false;
        /**
         * Accumulated column definitions, for example "a char(20), b numeric(8)". Null means no
         * column has been defined yet, which is the only thing createTable checks before building
         * its statement.
         */
        String columnNames = null;

/**
 *  Default constructor for JDBCRowset
 *
 * @exception SpedoException - When construction of JDBCRowset fails.
 */
        public JDBCRowset() throws SpedoException
        {
        }

/**
 *  Constructor for JDBCRowset.
 *
 * @param rs - ResultSet object holding the data.
 * @param table - String name of table in Spd format.
 * @param dso - DSO object that contains methods for accessing the database.
 *
 * @exception SpedoException - When construction of JDBCRowset fails/
 */
        public JDBCRowset(ResultSet rs, String table, JDBCDSO dso) throws SpedoException
        {
                super(rs, table, dso);
        }

/**
 *  Constructor for JDBCRowset.
 *
 * @param tableName - String name of table in Spd format.
 * @param dso - DSO object that contains methods for accessing the database.
 *
 * @exception SpedoException - When construction of JDBCRowset fails.
 */
        public JDBCRowset(String tableName, JDBCDSO dso) throws SpedoException
        {
                super(tableName, dso);
        }

/**
 *  Constructor for JDBCRowset.
 *
 * @param tableName - String name of table in Spd format.
 * @param password - String containing password for the Spd table.
 * @param dso - DSO object that contains methods for accessing the database.
 *
 * @exception SpedoException - When construction of JDBCRowset fails.
 */
        public JDBCRowset(String tableName, String password, JDBCDSO dso) throws SpedoException
        {
                super(tableName, password, dso);
        }

/**
 *  Constructor for JDBCRowset.
 *
 * @param st - Statement object.
 * @param rs - ResultSet object holding the contents of a table.
 * @param openType - integer indicating if the rowset has been opened for editing or reading.
 *
 * @exception SpedoException - When construction of JDBCRowset fails.
 */
        public JDBCRowset(Statement st, ResultSet rs, int openType)
                throws SpedoException
        {
                // Passes the caller's statement, result set and openType straight to the parent;
                // getColumnRowset reaches this parent constructor with openType 1.
                super(st, rs, openType);
        }

/**
 *  Gets an ITableInfo object that contains metadata about SAS table
 *
 * @return ITableInfo - an ITableInfo object that contains metadata about SAS table.
 * @exception SpedoException - When getSASTableInfo() fails.
 * @see com.ralnoro.spedo.ITableInfo
 * @see ITableInfo
 */
        public ITableInfo getSASTableInfo() throws SpedoException
        {
                // Builds a new SasTableInfo on every call without passing any of this rowset's
                // state, so the result does not depend on whether the rowset is open.
                SasTableInfo sti = new SasTableInfo();
                return sti;
        }

/**
 *  Gets a schema rowset containing the results of a
 *  remote call to the column metadata.
 *  The column rowset must be opened and iterated to
 *  obtain the metadata for the columns in your table.
 *
 * @return ISpedoSchemaRowset - a rowset of metadata about a columns.
 * @exception SpedoException - When getColumnRowset() fails.
 * @see com.ralnoro.spedo.ISpedoSchemaRowset
 * @see ISpedoSchemaRowset
 */
        public ISpedoSchemaRowset getColumnRowset()
                throws SpedoException
        {
                // The schema rowset is built from the current statement and rs, which
                // getQueryResults or the result-set constructors assign, so an unopened rowset is
                // rejected first.
                if (isOpen != true)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.getColumnRowset: "
                                        + "Rowset not open.");
                }

                try
                {
                        // Hands the same statement and rs references to a new JDBCSchemaRowset
                        // with openType 1, which then serves column metadata for the current
                        // result.
                        JDBCSchemaRowset mdrs = new JDBCSchemaRowset(statement, rs, 1);
                        return mdrs;
                }
                catch (SpedoException se)
                {
                        // Adds this method's name to the message. Only the message text of the
                        // original exception is carried over.
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.getColumnRowset() : "
                                        + se.getMessage());
                }
        }

/**
 *  Opens the column definitions to make the client ready
 *  to specify columns for creating a table. The client must call this method
 *  before calling the defineColumns() method.
 *
 * @exception SpedoException - When startColumnDefinition() fails.
 */
        public void startColumnDefinition() throws SpedoException
        {
                // Re-opens definition without touching columnNames, so columns defined in an
                // earlier start/end round stay in the list and new ones are appended after them.
                start = true;
                end = false;
        }

/**
 *  Define a column for a new SAS table. The argument must be a String
 *  and must specify the column name and its data type and the length of the data.
 *  For example - "<columnName> char(20)" or "<columnName> numeric(8)".
 *  The startColumnDefinition() method must be called before this method.
 *
 * @param columnName - String specifying name of a new column and its data properties.
 * @exception SpedoException - When defineColumns() or fails.
 */
        public void defineColumns(String columnName)
                throws SpedoException
        {
                // The null check runs before the state checks, so a null name is rejected even
                // when definition has not been started.
                if (columnName == null)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.defineColumns() : invalid column name.");
                }

                // Rejects calls made before startColumnDefinition or after endColumnDefinition.
                if (start != true)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.defineColumns() : startColumnDefinition() must be called first.");
                }

                // Once the table exists, columns cannot be added here; addColumn issues an ALTER
                // TABLE instead.
                if (tableCreated == true)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.defineColumns() : createTable() has been called.");
                }

                // The first definition is stored exactly as given. Later ones are trimmed and
                // joined with ", ". Example: "a char(20)" then " b numeric(8) " gives "a char(20),
                // b numeric(8)". Repeated definitions are not detected and are appended again.
                if (columnNames == null)
                {
                        columnNames = columnName;
                }
                else //more than one column defined.
                {
                        StringBuffer sb = new StringBuffer();
                        sb.append(columnNames);
                        sb.append(new String(", " + columnName.trim()));
                        columnNames = sb.toString();

                }
        }

/**
 *  Closes the column definitions that were opened by calling the
 * startColumnDefinition() method.
 *
 * @exception SpedoException - When endColumnDefinition() fails.
 */
        public void endColumnDefinition() throws SpedoException
        {
                // After this call defineColumns throws until startColumnDefinition is called
                // again. createTable does not consult this state and checks only columnNames.
                start = false;
                end = true;
        }

/**
 *  Adds a new column to an existing SAS table. Returns an int which contains
 *  an integer value that represents the number of columns added.
 *  Value of zero indicates no results for the operation.
 *  To add a new column to a table use this syntax for the argument -
 *  "<newColumnName> <datatype>(<len>), <anotherNewColumnName>
 *  <datatype>(<len>)".
 *
 * @exception SpedoException - When addColumn fails
*  @return int - an integer containing number of column modified.
 */
        public int addColumn(String columnName) throws SpedoException
        {
                // Table existence is checked through the DSO by the parent's tableName before any
                // SQL is built, so a missing table fails without touching the connection.
                if (dso.getTableStatus(super.tableName) != true)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.addColumn : cannot add column. "
                                        + "table does not exist.");
                }

                int updateCount = 0;

                // The caller supplies the whole column clause, possibly several comma-separated
                // definitions. Example: dso.dso "lib", tableName "t", argument "x char(8)" gives
                // "alter table lib.t add x char(8);".
                String query =
                        "alter table "
                                + dso.dso
                                + "."
                                + super.tableName
                                + " add "
                                + columnName
                                + ";";

                try
                {
                        // Each call replaces the shared statement field, so a later
                        // getColumnRowset sees whichever Statement was assigned last.
                        statement = connection.createStatement();
                        // Under JDBC, executeUpdate returns 0 for statements that return nothing,
                        // such as DDL, so the count here is whatever the driver reports for the
                        // ALTER TABLE.
                        updateCount = statement.executeUpdate(query);
                }
                catch (SQLException ex)
                {
                        // Only the SQLException message is kept in the SpedoException; the
                        // exception itself is not attached.
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.addColumn() : "
                                        + ex.getMessage());
                }
                return updateCount;
        }

/**
 *  Adds a new row to an existing SAS table. Returns an int which contains
 *  an integer value that represents the number of rows added.
 *  Value of zero indicates no results for the operation.
 *  An argument passed to this method is in the form of String array;
 *  values are read up to the first null element.
 *
 * @exception SpedoException - When addRow fails.
 * @return int - an int representing number of rows added.
 */
        public int addRow(String[] columnValue) throws SpedoException
        {
                // Same existence check as addColumn, done before the value list is built.
                if (dso.getTableStatus(super.tableName) != true)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.addRow : cannot add row. table does not exist.");
                }

                int updateCount = 0;
                // Stays null when the array is empty or its first element is null, because the
                // loop then appends nothing.
                String columnValues = null;

                // Reading stops at the first null element, so later values are ignored even if
                // they are non-null. Example: {"1", "O'Brien", null, "x"} gives "'1', 'O''Brien'"
                // and "x" is dropped.
                for (int i = 0; i < columnValue.length && columnValue[i] != null; i++)
                {
                        // Each value is quoted as a string literal whatever the column's type, and
                        // the values are separated by ", ".
                        StringBuffer sb = new StringBuffer();
                        if (columnValues != null)
                        {
                                sb.append(columnValues);
                                sb.append(", ");
                        }
                        // quotes inside a value are doubled so the literal cannot be broken out of
                        sb.append(new String("'" + columnValue[i].replace("'", "''") + "'"));
                        columnValues = sb.toString();
                }

                // Values are positional, so they must follow the table's column order. Example:
                // "insert into lib.t values('1', 'O''Brien' );".
                String query =
                        "insert into "
                                + dso.dso
                                + "."
                                + super.tableName
                                + " values("
                                + columnValues
                                + " );";

                try
                {
                        statement = connection.createStatement();
                        // Returns the driver's row count, which is 1 for a single-row insert that
                        // succeeds.
                        updateCount = statement.executeUpdate(query);
                }
                catch (SQLException ex)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.addRow() : "
                                        + ex.getMessage());
                }
                return updateCount;
        }

/**
 *  Deletes a column from an existing SAS table. Returns an int which contains
 *  an integer value that represents the number of columns deleted.
 *  Value of zero indicates no results for the opearation.
 *
 * @exception SpedoException - When deleteColumn fails.
 * @return int - an int representing number of columns deleted.
 */
        public int deleteColumn(String columnName) throws SpedoException
        {
                // Same existence check as addColumn, done before the DROP statement is built.
                if (dso.getTableStatus(super.tableName) != true)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.deleteColumn : cannot delete column. "
                                        + "table does not exist.");
                }

                int updateCount = 0;

                // Example: dso.dso "lib", tableName "t", columnName "x" gives "alter table lib.t
                // drop x;". The column name is inserted as given.
                String query =
                        "alter table "
                                + dso.dso
                                + "."
                                + super.tableName
                                + " drop "
                                + columnName
                                + ";";

                try
                {
                        statement = connection.createStatement();
                        // As with addColumn, the driver typically reports 0 for this DDL
                        // statement.
                        updateCount = statement.executeUpdate(query);
                }
                catch (SQLException ex)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.deleteColumn() : "
                                        + ex.getMessage());
                }
                return updateCount;
        }

/**
 *  Not supported; always throws.
 *
 * @exception SpedoException - Always, since deleting the current row is not supported.
 * @return int - never returns normally.
 */
        public int deleteRow()
                throws SpedoException
        {
                // Always throws and never reads rowset state; supportsDeleteRow reports false to
                // match.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.deleteRow() : method not supported.");
        }

/**
 *  Not yet Implemented.
 *
 * @exception SpedoException - When setCell() fails.
 * @return int - an int.
 */
        public int setCell(Object cell) throws SpedoException
        {
                // Always throws; the cell argument is never read.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.setCell : method not yet implemented.");
        }

/**
 *  Not yet Implemented.
 *
 * @exception SpedoException - When setColumn() fails.
 * @return int - an int.
 */
        public int setColumn(Object columnValue) throws SpedoException
        {
                // Always throws; the columnValue argument is never read.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.setColumn : method not yet implemented.");

        }

/**
 *  Not yet Implemented.
 *
 * @exception SpedoException - When setRow() fails.
 * @return int - an int.
 */
        public int setRow(Object row) throws SpedoException
        {
                // Always throws; the row argument is never read.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.setRow : method not yet implemented.");
        }

/**
 *  Executes a SQL Select statement and keeps the ResultSet for retrieving data.
 *
 * @param query - String containing SQL statement.
 */
        public void getQueryResults(String query) throws SpedoException
        {
                try
                {
                        // Replaces the shared statement, the same field getColumnRowset passes on
                        // after this call.
                        statement = connection.createStatement();
                        // Runs the query text exactly as passed; this method does not read
                        // whereText or orderByText.
                        rs = statement.executeQuery(query);
                        // Metadata is fetched right away so that column information is available
                        // alongside the new result set.
                        rsmd = rs.getMetaData();
                        // Set only after executeQuery and getMetaData both succeed. From this
                        // point setWhereClause and setOrderByStatement refuse changes.
                        isOpen = true;
                        this.query = query;
                        getQueryResultsCalled = true;
                }
                catch (SQLException ex)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.getQueryResults() : "
                                        + ex.getMessage());
                }
        }

/**
 *  Executes a SQL Update statement.
 *
 * @param tableName - String name of the table for which this method is called.
 * @param updateStatement - String containing SQL statement.
 * @return an int to report how many rows were affected by the Update.
 */
        public int executeUpdate(String tableName, String updateStatement) throws SpedoException
        {
                int updateCount = 0;
                try
                {
                        statement = connection.createStatement();
                        // The statement runs as given, and the result is the driver's update
                        // count, or 0 for statements that return nothing.
                        updateCount = statement.executeUpdate(updateStatement);
                }
                catch (SQLException ex)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.executeUpdate() : "
                                        + ex.getMessage());
                }
                return updateCount;
        }

/**
 *  Creates a table after specifying columns for the table. before
 *  calling this method, a call to the 'defineColumns()' method
 *  must be made.
 *
 * @param optionString - String containing SAS options for creating a SAS table.
 */
        public void createTable(String optionString) throws SpedoException
        {
                // Only the presence of definitions is required. A table can be created while
                // definition is still open, because start is not checked.
                if (columnNames == null)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.createTable() : "
                                        + "column names must be pre-defined.");
                }

                try
                {
                        statement = connection.createStatement();
                        // Example: dso.dso "lib", tableName "t", columnNames "a char(20), b
                        // numeric(8)" gives "create table lib.t(a char(20), b numeric(8))".
                        String createSQL =
                                "create table "
                                        + dso.dso
                                        + "."
                                        + super.tableName
                                        + "("
                                        + columnNames
                                        + ")";

                        // The update count is discarded; success is signalled only by the absence
                        // of an SQLException.
                        statement.executeUpdate(createSQL);
                }
                catch (SQLException ex)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.createTable() : "
                                        + ex.getMessage());
                }
                // Reached only when the statement did not throw, so a failed create leaves
                // tableCreated false and more columns can still be defined.
                tableCreated = true;
        }

/**
 *  Not yet Implemented.
 *
 * @exception SpedoException - When getBookmark() fails.
 * @return an IBookmark.
 */
        public IBookmark getBookmark()
                throws SpedoException
        {
                // Always throws; supportsBookmark reports false to match.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.getBookmark() : "
                                + "This method is not supported.");
        }

/**
 *  Not yet Implemented.
 * @exception SpedoException - When applyupdates() fails.
 */
        public void applyUpdates() throws SpedoException
        {
                // Always throws; supportsDelayedUpdate reports false to match.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.applyUpdates() : "
                                + "This method is not supported.");
        }

/**
 *  Not yet Implemented.
 * @exception SpedoException - When cancelUpdates() fails.
 */
        public void cancelUpdates() throws SpedoException
        {
                // Always throws, like applyUpdates.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.cancelUpdates() : "
                                + "This method is not supported.");
        }

/**
 *  Not supported; always throws.
 *
 * @param byStatement - BY statement as a String.
 * @param append - boolean, if true appends, else overwrite.
 * @exception SpedoException - Always, since BY statements are not supported.
 */
        public void setByStatement(String byStatement, boolean append) throws SpedoException
        {
                // Always throws; ordering is set through setOrderByStatement instead.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.setByStatement : "
                                + "This method is not supported.");
        }

/**
 *  Sets the OrderBy Statement prior to retrieval.
 *
 * @param byText - String, By Clause statement of SQL.
 * @param appendFlag - true if you want to append, false to overwrite.
 * @exception SpedoException - When setOrderByStatement() fails.
 */
        public void setOrderByStatement(String byText, boolean appendFlag) throws SpedoException
        {
                // Clause text may change only before the rowset is opened, the same rule
                // setWhereClause applies.
                if (isOpen == true)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.setOrderByStatement() : "
                                        + "SpedoRowset already open. Cannot set BY statement.");
                }

                // Null or empty text does nothing even when appendFlag is false, so this method
                // cannot clear an existing ORDER BY text.
                if ((byText != null) && (byText.length() != 0))
                {
                        if (appendFlag == true)
                        {
                                // Appending trims the new text and joins it with ", ". Example:
                                // orderByText "a" plus " b desc " gives "a, b desc".
                                StringBuffer sb = new StringBuffer();
                                sb.append(orderByText);
                                sb.append(new String(", " + byText.trim()));
                                orderByText = sb.toString();
                        }
                        else
                        {
                                // Overwriting stores byText untrimmed and replaces any earlier
                                // text.
                                orderByText = byText;
                        }
                }
        }

/**
 *  Not yet Implemented.
 *
 * @exception SpedoException - When getByGroup() fails.
 * @return a slice of the current ISpedoRowset
 */
        public ISpedoRowset getByGroup() throws SpedoException
        {
                // Always throws; there is no BY-group support, as setByStatement also shows.
                throw new SpedoException(
                        "SpedoException: JDBCRowset.getByGroup() : "
                                + "This method is not supported.");

        }

/**
 *  Sets the WhereClause prior to retrieval by getQueryResults() method.
 *
 * @param whereText - String, Where Clause statement of SQL.
 * @param appendFlag - true if you want to append, false to overwrite.
 * @exception SpedoException - When setWhereClause fails.
 */
        public void setWhereClause(String whereText, boolean appendFlag) throws SpedoException
        {
                // Same rule as setOrderByStatement: once the rowset is open the WHERE text is
                // frozen.
                if (isOpen == true)
                {
                        throw new SpedoException(
                                "SpedoException: JDBCRowset.setWhereClause() : "
                                        + "SpedoRowset already open. Cannot set WHERE clause.");
                }

                // Null or empty text does nothing, so passing "" with appendFlag false leaves the
                // previous clause in place.
                if ((whereText != null) && (whereText.length() != 0))
                {
                        if (appendFlag == true)
                        {
                                // Appended conditions are trimmed and joined with " and ".
                                // Example: "x > 1" plus " y < 5 " gives "x > 1 and y < 5".
                                StringBuffer sb = new StringBuffer();
                                sb.append(super.whereText);
                                sb.append(new String(" and " + whereText.trim()));
                                super.whereText = sb.toString();
                        }
                        else
                        {
                                // Overwriting stores whereText untrimmed in the parent's field.
                                super.whereText = whereText;
                        }
                }
        }

/**
 *  Reports whether addRow is supported.
 *
 * @return boolean, true if addRow is implemented, false if not implemented.
 * @exception SpedoException - When supportsAddRow() fails.
 */
        public boolean supportsAddRow() throws SpedoException
        {
                // Fixed answer; no state is consulted.
                return false;
        }

/**
 *  Reports whether addColumn is supported.
 *
 * @return boolean, true if addColumn is implemented, false if not implemented.
 * @exception SpedoException - When supportsAddColumn() fails.
 */
        public boolean supportsAddColumn() throws SpedoException
        {
                // Fixed answer; addColumn issues an ALTER TABLE ... add statement.
                return true;
        }

/**
 *  Reports whether deleteRow is supported.
 *
 * @return boolean, true if deleteRow is implemented, false if not implemented.
 * @exception SpedoException - When supportsDeleteRow() fails.
 */
        public boolean supportsDeleteRow() throws SpedoException
        {
                // Fixed answer, matching deleteRow, which always throws.
                return false;
        }

/**
 *  Reports whether deleteColumn is supported.
 *
 * @return boolean, true if deleteColumn is implemented, false if not implemented.
 * @exception SpedoException - When supportsDeleteColumn() fails.
 */
        public boolean supportsDeleteColumn() throws SpedoException
        {
                // Fixed answer; deleteColumn issues an ALTER TABLE ... drop statement.
                return true;
        }

/**
 *  Reports whether update is supported.
 *
 * @return boolean, true if update is implemented, false if not implemented.
 * @exception SpedoException - When supportsUpdate() fails.
 */
        public boolean supportsUpdate() throws SpedoException
        {
                // Fixed answer; no state is consulted.
                return true;
        }

/**
 *  Reports whether delayed update is supported.
 *
 * @return boolean, true if Delayed Update is supported, false if not supported.
 * @exception SpedoException - When supportsDelayedUpdate() fails.
 */
        public boolean supportsDelayedUpdate() throws SpedoException
        {
                // Fixed answer, matching applyUpdates and cancelUpdates, which always throw.
                return false;
        }

/**
 *  Reports whether bookmarking is supported.
 *
 * @return boolean, true if BookMarking is supported, false if not supported.
 * @exception SpedoException - When supportsBookmark() fails.
 */
        public boolean supportsBookmark() throws SpedoException
        {
                // Fixed answer, matching getBookmark, which always throws.
                return false;
        }

/**
 *  Reports whether createTable is supported.
 *
 * @return boolean, true if createTable is supported, false if not supported
 * @exception SpedoException - When supportsCreateTable() fails.
 */
        public boolean supportsCreateTable() throws SpedoException
        {
                // Fixed answer; createTable builds its statement from the columns gathered by
                // defineColumns.
                return true;
        }
}
