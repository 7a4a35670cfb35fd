package com.ralnoro.storage.jdbc;

import com.ralnoro.MissingValues;
import com.ralnoro.beans.Util;
import com.ralnoro.table.StaticColumnInfoInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Classes;
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.transforms.DisplayTransformInterface;
import com.ralnoro.util.transforms.StringToBooleanTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.EventObject;

import javax.sql.RowSet;
import javax.swing.event.SwingPropertyChangeSupport;

public abstract class JDBCAdapter implements DisplayTransformInterface, StaticColumnInfoInterface {

	/** the base for the resource bundle key **/
	public static final String RB_KEY = "JDBCAdapter.";
	
	/** the name of the column NAME column info	 */
	public static final String NAME = "NAME";
    
	/** the name of the label NAME column info	 */
	public static final String LABEL = "LABEL";
    
	/** the name of the class NAME column info	 */
	public static final String CLASS_NAME = "CLASS_NAME";
    
	/** flag indicating whether the storage adapter has been initialized; 
	    set to false by init() */
	protected boolean initialized;

	/** indicates whether the bound ResultSet object is updatable  */
	protected boolean readOnly;
    
	/** the resultset type  */
	protected int resultSetType;
    
	/** indicates whether changes are to be applied to the underlying source immediately  */
	protected boolean autoCommit;
    
	/** indicates whether JDBC warnings are to be printed  */
	protected boolean printWarnings;
    
	/** indicates whether the bound ResultSet object uses the forward only 
		ResultSet type */
	protected boolean forwardOnly;
    
	/** indicates whether an updated result set is to be requeried */
	protected boolean resultSetRequeryUsed;

	/** indicates whether string entities are trimmed and removed trailing padding characters */
	protected boolean trimUsed;

	/** indicates whether a specified (or bound) resultSet is used */
	protected boolean resultSetUsed;
    
	/** the storage adapter connection object; can be null if executing query
		statements are not used */
	protected Connection conn;
    
	/** the dynamically built statement object; managed internally by the class */
    protected Statement stmt;
    
	/** the bound or generated result set **/
	protected ResultSet result;
    
	/** the result set meta data object **/
	protected ResultSetMetaData meta;

	/** the query statement specifying the data */
	protected String queryStatement;


	/** the optional display transform */
	protected TransformInterface displayTransform;
    
	/**  indicates whether in design-time; a storage adapter is in design-time if 
		 storage adapter is used within the GUI builder; if a storage adapter is 
		 in design-time one cannot access nor change any stored data   */
	protected boolean designTime;

    
	/** property change support */
	protected SwingPropertyChangeSupport spcs;
    
	/** indicates what label information is used */
	protected String columnInfoUsed;

	/** specifies the row count query string */
	protected String rowCountQueryString;

	/** indicates whether row count function is disabled */
	protected boolean queryRowCountDisabled;
	
	/** indicates whether or not the row count is known */
	protected boolean isRowCountKnown;

	/** the row number of the current row within the bound ResultSet object */
	protected int rowNumber;
    
	/** the row count of the bound ResultSet object */
	protected int rowCount;
    
	/** flag indicating whether to retrieve the numeric data types
		TINYINT, SMALLINT, INTEGER, REAL and BIGINT as type Double; otherwise
		it is the type native to the underlying DB column type */
	protected boolean retrieveNumericTypesAsDouble;
    
	/**
	 * Constructs a JDBCAdapter for read-only access to the
	 * specified data.
	 */
	public JDBCAdapter() {
		this(null, null);
	}

	/**
	 * Constructs a JDBCAdapter using the specified result set.  Creating the
	 * JDBCAdapter object with a result set parameter allows full control
	 * over its creation properties, e.g., read-only access with scrollable
	 * cursor support.  Note the bound result set object must not be modified 
	 * with direct API calls. The resultSetRequeryUsed property is set 
	 * automatically if the result set instance implements 
	 * <code>javax.sql.RowSet</code>.
	 *
	 * @param result the result set object to read from and write to
	 * @exception IllegalStateException if result set is null
	 */
	public JDBCAdapter(ResultSet result) {
		// A null result set is rejected at once, since this constructor has no connection to
		// create one from.
		if (result == null)
			throw new IllegalStateException(
				RB.getStringResource(RB_KEY, "resultNull.ex.txt"));
		initializeData();
		resultSetUsed = true;
		// Requery is enabled only for a RowSet, because only a RowSet can be executed again.
		resultSetRequeryUsed = (result instanceof RowSet);
		this.result = result;
	}

	/**
	 * Constructs a JDBCAdapter using read-only access and specified connection 
	 * and query statement objects.  The bound connection object must not be 
	 * modified with direct API calls and should remain open for the life of 
	 * the JDBCAdapter object.
	 *
	 * @param conn the open connection to use to access the server
	 * @param queryStatement used to generate a result set
	 */
	public JDBCAdapter(Connection conn, String queryStatement) {
		initializeData();
		readOnly                   = true;
		// A scrollable cursor is asked for by default, so rows can be read in any order without a
		// requery.
		resultSetType              = ResultSet.TYPE_SCROLL_SENSITIVE; // default resultSet type
		resultSetRequeryUsed       = true;
		this.conn           = conn;
		this.queryStatement        = queryStatement;
	}

	/**
	 * Initialize any common data
	 */
	protected void initializeData() {
		designTime                 = Util.isDesignTime();
		spcs                       = new SwingPropertyChangeSupport(this);
		columnInfoUsed             = LABEL;
		autoCommit                 = true;
		retrieveNumericTypesAsDouble = true;
		rowNumber                  = 0;
		// -1 marks the row count as not yet computed.
		rowCount                   = -1;
		isRowCountKnown            = false;
	}

	/**
	 * Initialize the data connection after some connection property
	 * is changed. For example, the connection is reset or
	 * the resultSetRequeryUsed property is set.
	 *
	 * @exception IllegalStateException if the initialization fails
	 */
	protected void init() {
		// init() does nothing once initialized; setters that change the query, connection or
		// cursor options clear the flag so the next access re-runs the query.
		if (initialized)
			return;
		try {
			// Without a bound result set, the adapter builds and owns its statement from conn and
			// queryStatement, so both must be set.
			if (!resultSetUsed) {
				if (conn == null)
					throw new IllegalStateException(
						RB.getStringResource(RB_KEY, "connNull.ex.txt"));
				if (queryStatement == null)
					throw new IllegalStateException(
						RB.getStringResource(RB_KEY, "queryNull.ex.txt"));
				// An existing statement is reused; setters that change type or concurrency close
				// it and set it to null so it is rebuilt with the new options.
				if (stmt == null) 
					stmt = conn.createStatement(getResultSetType(), 
						                        getResultSetConcurrency());
				if (stmt != null)
					result = stmt.executeQuery(queryStatement);
				if (stmt == null || result == null) {
					initialized = false;
					throw new IllegalStateException(
						RB.getStringResource(RB_KEY, "statementNotExecute.ex.txt"));
				}
				// Warnings are read from the connection, statement and result set in turn; they
				// are logged only when printWarnings is set.
				printSQLWarning(conn.getWarnings());
				printSQLWarning(stmt.getWarnings());
				printSQLWarning(result.getWarnings());
			} else
				if (result instanceof RowSet)
					((RowSet)result).execute();
			meta        = result.getMetaData();
			// Type and concurrency are read back from the result set, because a driver may give a
			// weaker type or concurrency than the one asked for.
			forwardOnly = (result.getType() == ResultSet.TYPE_FORWARD_ONLY);
			readOnly    = (result.getConcurrency() == ResultSet.CONCUR_READ_ONLY);
			resultSetType = result.getType();
			// A fresh result set is positioned before the first row and the row count has to be
			// computed again.
			rowNumber  = 0;
			rowCount   = -1;
			isRowCountKnown = false;
			initialized = true;
		} catch (SQLException se) {
			// The SQLException becomes the cause of an unchecked IllegalStateException so callers
			// of the getters do not have to declare SQLException.
			initialized = false;
			IllegalStateException ise = new IllegalStateException(
				RB.getStringResource(RB_KEY, "initialization.ex.txt"));
			ise.initCause(se);
			throw ise;
		}
	}

	/**
	 * Retrieve the result set concurrency
	 *
	 * @return the result set concurrency
	 */
	protected int getResultSetConcurrency() {
		return isReadOnly() ? ResultSet.CONCUR_READ_ONLY : ResultSet.CONCUR_UPDATABLE;
	}

	/**
	 * Indicate whether the result set is read-only
	 *
	 * @return true if read-only; otherwise false
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Set the result set read-only property. This is only allowed if no 
	 * <code>ResultSet</code> object is bound to the adapter or if bound 
	 * <code>ResultSet</code> implements <code>RowSet</code>.
	 * It may also close the current statement, if any. 
	 *
	 * @param readOnly true for read-only; otherwise false
	 * @exception IllegalStateException if setting fails
	 */
	public void setReadOnly(boolean readOnly) {
		if (this.readOnly == readOnly)
			return;
		// A bound plain ResultSet has fixed concurrency, so the change is silently ignored; a
		// RowSet can be reconfigured.
		if (resultSetUsed && !(result instanceof RowSet))
			return;
		this.readOnly = readOnly;
		if (resultSetUsed && (result instanceof RowSet)) {
			int concur = readOnly ? ResultSet.CONCUR_READ_ONLY : ResultSet.CONCUR_UPDATABLE;
        	try {
				((RowSet)result).setConcurrency(concur);
			} catch (SQLException se) {
				IllegalStateException ise = new IllegalStateException(
					RB.getStringResource(RB_KEY, "setConcurrency.ex.txt"));
				ise.initCause(se);
				throw ise;
			}
		}
		// The statement was created with the old concurrency, so it is closed to force init() to
		// create a new one.
		if (stmt != null) {
			try {
				stmt.close();
				stmt = null;
			} catch (SQLException se) {
				IllegalStateException ise = new IllegalStateException(
					RB.getStringResource(RB_KEY, "closeStatement.ex.txt"));
				ise.initCause(se);
				throw ise;
			}
		}
		initialized = false;
		// Re-initializes immediately only outside design time and only when there is a bound
		// result set, or both a query and a connection to run it.
		if (!designTime && (resultSetUsed || 
			(queryStatement != null && getModel() != null))) 
			init();
		// The old value is the inverse of the new one, since equal values returned early.
		spcs.firePropertyChange("readOnly", readOnly ? Boolean.FALSE : Boolean.TRUE,
										    readOnly ? Boolean.TRUE : Boolean.FALSE);
	}

    /**
     * Set the result set type property.
     * It may also close the current statement, if any. 
     *
     * @param type one of the following <code>ResultSet</code> constants:
     * ResultSet.TYPE_FORWARD_ONLY, ResultSet.TYPE_SCROLL_INSENSITIVE,
     * or ResultSet.TYPE_SCROLL_SENSITIVE
     * @exception IllegalArgumentException if the type is not one of these constants
     * @exception IllegalStateException if setting fails
     */
	public void setResultSetType(int type) {
		if (type != ResultSet.TYPE_FORWARD_ONLY && type != ResultSet.TYPE_SCROLL_INSENSITIVE && 
			type != ResultSet.TYPE_SCROLL_SENSITIVE)	
			throw new IllegalArgumentException(
				RB.getStringResource(RB_KEY, "invalidResultSetType.ex.txt"));
		int oldType = getResultSetType();
		if (oldType == type)
			return;
		resultSetType = type;
		if (resultSetUsed && (result instanceof RowSet)) {
    		try {
				((RowSet)result).setType(type);
			} catch (SQLException se) {
				throw new IllegalStateException(se.getMessage());
			}
		}
		if (stmt != null) {
			try {
				stmt.close();
				stmt = null;
			} catch (SQLException se) {
				throw new IllegalStateException(se.getMessage());
			}
		}
		initialized = false;
		if (!designTime && (resultSetUsed || 
			(queryStatement != null && getModel() != null))) 
			init();
		// Fires with the previous type even when init() has replaced resultSetType with the type
		// the driver actually gave.
		spcs.firePropertyChange("resultSetType", new Integer(oldType), 
			                                             new Integer(resultSetType));
	}

	/**
	 * Retrieve the result set type
	 *
	 * @return the result set type
	 */
	public int getResultSetType() {
		return resultSetType;
	}

	/**
	 * Gets the current value of the auto commit mode.
	 * 
	 * @return true if the automatic commit mode is enabled; otherwise false 
	 */
	public boolean getAutoCommit() {
		return autoCommit;
	}

	/**
	 * Sets the auto commit mode.
	 * In data storage adapters, setting auto commit to false
	 * only has an effect to how the data changes (for example, updates,
	 * inserts, and deletes) are committed to the underlying data source.
	 * In auto commit mode (auto commit is true), all data modifications
	 * are immediately written to the underlying data source. If auto
	 * commit is false, you need to explicitly commit or rollback the
	 * data changes.
	 * 
	 * @param autoCommit true to turn the automatic commit mode on; otherwise false
	 */
	public void setAutoCommit(boolean autoCommit) {
		if (this.autoCommit == autoCommit)
			return;
		this.autoCommit = autoCommit;
		spcs.firePropertyChange("autoCommit", autoCommit ? Boolean.FALSE : Boolean.TRUE,
											  autoCommit ? Boolean.TRUE  : Boolean.FALSE);
	}

	// start of model/connection methods
    
	/**
	 * Return the model Connection obect
	 *
	 * @return the model connection object
	 */
	public Connection getConnection() {
		return conn;
	}

	/**
	 * Set the model Connection object
	 *
	 * @param conn the connection object
	 * @exception IllegalStateException if closing the current statement fails
	 */
	public void setConnection(Connection conn) {
		Connection oldModel = this.conn;
		if (oldModel != conn) {
			try {
				// The field is replaced before the statement is closed, so a close failure throws
				// with the new connection already set and no events fired.
				this.conn     = conn;
				initialized   = false;
				// close previous statement if it was used
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			} catch (SQLException se) {
				throw new IllegalStateException(se.getMessage());
			}
			spcs.firePropertyChange("model", oldModel, conn);
			fireModelEvent();
		}
	}

	/**
	 * Return the model Connection obect
	 *
	 * @return the model connection object
	 */
	public Connection getModel() {
		return getConnection();
	}

	/**
	 * Set the model Connection object
	 *
	 * @param conn the connection object
	 * @exception IllegalStateException if closing the current statement fails
	 */
	public void setModel(Connection conn) {
		setConnection(conn);
	}
    
	/**
	 * Retrieve the query statement
	 *
	 * @return the query statement
	 */
	public String getQueryStatement() {
		return queryStatement;
	}

	/**
	 * Set the query statement. The call is ignored if a bound
	 * ResultSet is not a RowSet.
	 *
	 * @param queryStatement the query statement
	 * @exception IllegalStateException if the bound RowSet rejects the command
	 */
	public void setQueryStatement(String queryStatement) {
		String oldQueryStatement = this.queryStatement;
		// Null-safe comparison, so setting null over null, or the same text, does nothing.
		if (com.ralnoro.util.Util.equal(oldQueryStatement, queryStatement))
			return;
		// A bound plain ResultSet has no command to change, so the new query is ignored.
		if (resultSetUsed && !(result instanceof RowSet))
			return;
		this.queryStatement  = queryStatement;
		if (resultSetUsed && (result instanceof RowSet)) {
    		try {
				((RowSet)result).setCommand(queryStatement);
			} catch (SQLException se) {
				throw new IllegalStateException(se.getMessage());
			}
		}
		// The query is not run here; the next data access re-runs it through init().
		initialized = false;
		spcs.firePropertyChange("queryStatement", oldQueryStatement, queryStatement);
		fireModelEvent();
	}

	/**
	 * Retrieve whether the data is read after each modification or not
	 *
	 * @return true if the data is read after each modification; otherwise false
	 */
	public boolean isResultSetRequeryUsed() {
		return resultSetRequeryUsed;
	}

	/**
	 * Set whether the data is read after each modification or not.
	 * This property has a default value of true in the following cases:
	 <ul>
	   <li> using a connection and a query statement at construction time </li>
	   <li> using a client-side RowSet object. </li>
	 </ul> 
	 *  
	 * @param resultSetRequeryUsed true to read after each modification; 
	 *                             otherwise false
	 * @exception IllegalArgumentException if you try to set the property to true
	 *							           when a bound ResultSet is not a RowSet.
	 */
	public void setResultSetRequeryUsed(boolean resultSetRequeryUsed) {
		if (this.resultSetRequeryUsed == resultSetRequeryUsed)
			return;
		// Requery needs to re-execute the data source, which only a RowSet or a connection with a
		// query can do; turning requery off is always allowed.
		if (resultSetRequeryUsed && resultSetUsed && !(result instanceof RowSet))
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "requery.ex.txt"));
		this.resultSetRequeryUsed = resultSetRequeryUsed;
		spcs.firePropertyChange("resultSetRequeryUsed", 
			                       resultSetRequeryUsed ? Boolean.FALSE : Boolean.TRUE,
								   resultSetRequeryUsed ? Boolean.TRUE  : Boolean.FALSE);
	}

	/**
	 * Retrieve whether entities are to be trimmed and trailing padding characters removed.
	 *
	 * @return true if the data is to be trimmed and padding removed; otherwise false
	 */
	public boolean isTrimUsed() {
		return trimUsed;
	}

	/**
	 * Set whether entities are to be trimmed and trailing padding characters removed.
	 *
	 * @param trimUsed true to trim and remove trailing padding characters; 
	 *                 otherwise false
	 */
	public void setTrimUsed(boolean trimUsed) {
		if (this.trimUsed == trimUsed)
			return;
		this.trimUsed = trimUsed;
		// Trimming is applied while reading, so clearing initialized makes the next access reload
		// the data.
		initialized = false;
		spcs.firePropertyChange("trimUsed", 
			                       trimUsed ? Boolean.FALSE : Boolean.TRUE,
								   trimUsed ? Boolean.TRUE  : Boolean.FALSE);
		fireModelEvent();
	}

	/**
	 * Return the display transform associated with this storage adapter
	 *
	 * @return the display transform
	 */
	public TransformInterface getDisplayTransform() {
		return displayTransform;
	}


	/**
	 * Associate a display transform with this adapter; retrieved values
	 * are passed through it.
	 *
	 * @param newTransform the display transform
	 */
	public void setDisplayTransform(TransformInterface newTransform) {
		if (displayTransform != newTransform) {
			TransformInterface oldTransform = displayTransform;
			displayTransform 			    = newTransform;
			initialized 		            = false;
			spcs.firePropertyChange("displayTransform", oldTransform, displayTransform);
			fireModelEvent();
		}
	}

	/**
	 * Set the NumericTypeDouble property indicating whether all numeric
     * types should be returned as Double values
	 *
	 * @param retrieveAsDouble true to retrieve all numeric columns as Double values; otherwise
	 *          false
	 */
	public void setRetrieveNumericTypesAsDouble(boolean retrieveAsDouble) {
		if (this.retrieveNumericTypesAsDouble != retrieveAsDouble) {
			this.retrieveNumericTypesAsDouble = retrieveAsDouble;
			spcs.firePropertyChange("retrieveNumericTypesAsDouble", 
				               retrieveNumericTypesAsDouble ? Boolean.FALSE : Boolean.TRUE, 
							   retrieveNumericTypesAsDouble ? Boolean.TRUE  : Boolean.FALSE);
			fireModelEvent();
		}
	}

	/**
	 * Indicate whether all numeric types should be returned as Double values
	 *
	 * @return true to retrieve all numeric columns as Double values; otherwise
	 *         false
	 */
	public boolean isRetrieveNumericTypesAsDouble() {
		return retrieveNumericTypesAsDouble;
	}
    
	/**
	 * Move the resultset cursor to the specified (absolute) row. If the
	 * ResultSet is forward-only, moving backwards requeries the data.
	 *
	 * @param index the row number to reposition to
	 * @exception IllegalStateException if a row number less than the current
	 *                                  row number is given for a forward-only
	 *                                  resultset without requery, or if the
	 *                                  end of the resultset is reached
	 */
	protected boolean doAbsolute(int index) throws SQLException {
		// rowNumber tracks the cursor position this class believes it has; it is 0 after init(),
		// before the first row.
		if (rowNumber == index)
			return true;
		// Scrollable result sets jump directly; rowNumber is updated even when absolute() returns
		// false, so a later call with the same index returns true without moving.
		if (!forwardOnly) {
			boolean rc = result.absolute(index);
			rowNumber = index;
			return rc;
		}
		// A forward-only cursor cannot move back, so moving back re-runs the query from row 0,
		// which is only allowed when requery is enabled.
		if (index < rowNumber) {
			if (!resultSetRequeryUsed)
				throw new IllegalStateException(
					RB.getStringResource(RB_KEY, "forwardOnly.ex.txt"));
			// save row count info on requery
			int oldRowCount       = rowCount;
			boolean oldIsRowCountKnown = isRowCountKnown;
			initialized           = false;
			init();
			rowCount              = oldRowCount;
			isRowCountKnown       = oldIsRowCountKnown;

		}
		// Steps forward one row at a time until the target is reached; for example going from row
		// 2 to row 5 calls next() three times.
		while (rowNumber < index) {
			try {
				boolean b = result.next();
				// Past the end, next() returning false throws only without requery; with requery
				// the loop still counts rows up to the index, leaving the cursor after the last
				// row.
				if (!b && !resultSetRequeryUsed)
					throw new IllegalStateException(
						RB.getStringResource(RB_KEY, "endOfResultSet.ex.txt"));
				rowNumber++;
			} catch (SQLException se) {
				throw se;
			}
		}
		return true;
	}
    
	/**
	 * Retrieve the label information used
	 *
	 * @return either this constant, JDBCAdapter.NAME, or JDBCAdapter.LABEL
	 */
	protected String retrieveColumnInfoUsed() {
		return columnInfoUsed;
	}

	/**
	 * Set the label information used
	 *
	 * @param info either this constant, JDBCAdapter.NAME, or JDBCAdapter.LABEL
	 * @exception IllegalArgumentException if the label information used is
	 *                                     neither NAME or LABEL
	 */
	protected void putColumnInfoUsed(String info) {
		// NAME and LABEL match without regard to case; a null argument throws a
		// NullPointerException.
		if (!info.equalsIgnoreCase(NAME) && !info.equalsIgnoreCase(LABEL))
			throw new IllegalArgumentException(
				RB.getStringResource(RB_KEY, "invalidInfo.ex.txt"));
		String oldInfo = columnInfoUsed;
		if (!oldInfo.equalsIgnoreCase(info)) {
			columnInfoUsed = info;
			spcs.firePropertyChange("columnInfoUsed", oldInfo, columnInfoUsed);
			fireModelEvent();
		}
	}

	/**
	 * Retrieve the specified column label information. If LABEL
	 * information is used and the column label is null or empty,
	 * then the column name of the specified column is used.
	 *
	 * @param index the index of the column. The index is 1-based occurring in the
	 *        SELECT statement.
	 * @exception SQLException if the retrieval of the column label fails
	 */
	protected String retrieveColumnLabel(int index) throws SQLException {

		init();
		String label = null;
		try {
			// With LABEL in use, an empty or null column label falls back to the column name.
			if (columnInfoUsed.equalsIgnoreCase(LABEL)) {
				label = meta.getColumnLabel(index); 
				if (label == null || label.length() == 0)
					label = meta.getColumnName(index);
			} else {	 
				label = meta.getColumnName(index);
			}
			return label;
		} catch (SQLException se) {
			throw se;
		}
	}
    
	/**
	 * Retrieve the column index in the resultset corresponding to the column name.
	 *
	 * @param name the column name to search for.
	 * @return the index of the column. The index is 1-based occurring in the
	 *         SELECT statement. Changing the order of columns in the SELECT statement
	 *         may then result in having a different resultset column index.
	 * @exception SQLException if the column name is not found.
	 */
	protected int retrieveColumnIndex(String name) throws SQLException {
		init();
		try {
			int index = result.findColumn(name);
			return index;
		} catch (SQLException se) {
			throw se;
		}
	}

	/**
	 * Close the statement if used and mark the adapter as uninitialized
	 *
	 * @exception IllegalStateException if the statement cannot be closed successfully
	 */
	public void close() {
		try {
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
			initialized = false;
			fireModelEvent();
		} catch (SQLException se) {
			throw new IllegalStateException(se.getMessage());
		}
	}
    
	/**
	 * Rerun the query statement used to generate the result set.
	 *
	 * If using the query statement at construction time, this will create
	 * a new statement to execute the query.
	 *
	 * @exception IllegalStateException if data cannot be refreshed successfully
	 */
	public void refresh() {
		try {
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
			initialized = false;
			// Closes the statement first so init() builds a new one and re-executes the query
			// against current data.
			init();
			fireModelEvent();
		} catch (SQLException se) {
			throw new IllegalStateException(se.getMessage());
		}
	}



	/**
	 * Close the statement, if used
	 *
	 * @exception IllegalStateException if the statement cannot be closed successfully
	 */
	protected void finalize() {
		try {
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
		} catch (SQLException se) {
			// On a close failure, super.finalize() runs both here and again in the finally block.
			try {
				super.finalize();
			} catch (Throwable e) {
				CommonLoggerInterface logger = LoggerRepository.getLogger(getClass().getName(), null);
				logger.error(e.getMessage(), e);
			}
			throw new IllegalStateException(se.getMessage());
		} finally {
			try {
				super.finalize();
			} catch (Throwable e) {
				CommonLoggerInterface logger = LoggerRepository.getLogger(getClass().getName(), null);
				logger.error(e.getMessage(), e);
			}
		}	
	}
    
	/**
	 * Retrieve the column Class of the specified column index.
	 *
	 * @param index the index of the column. The index is 1-based occurring in the
	 *        SELECT statement.
	 * @return the class object of the specified column
	 * @exception SQLException if retrieving the column class name fails
	 * @exception ClassNotFoundException if the class cannnot be loaded
	 */
	protected Class retrieveColumnClass(int index) throws SQLException, ClassNotFoundException {
		init();
		try {
			String className = meta.getColumnClassName(index);
			return Classes.loadClass(className, null, this);
		} catch (SQLException se) {
			throw se;
		} catch (ClassNotFoundException cnfe) {
			throw cnfe;
		}
	}

	/**
	 * Count the columns
	 *
	 * @param maxCount not used
	 * @return the column count
	 * @exception SQLException if the column count fails
	 */
	protected int doCountColumns(int maxCount) throws SQLException {
		return retrieveColumnCount();
	}


	/**
	 * Retrieve the column count
	 *
	 * @return the column count
	 * @exception SQLException if the column count fails
	 */
	protected int retrieveColumnCount() throws SQLException {
		// At design time no data is read and zero columns are reported.
		if (designTime)
			return 0;
		init();
		int cols = meta.getColumnCount();
		return cols;
	}

	/**
	 * Calculate the row count. First tries to access the data using a row count query
	 * if any since this does not require running over the data; otherwise, if
	 * resultset is forward-only, returns -1 since the row count is not known.
	 * 
	 * @return the row count
	 * @exception SQLException if the row count fails
	 */
	protected int calculateRowCount() throws SQLException {
		if (designTime)
			return 0;
		//calculate the rowCount if not know yet
		init();
		// init() either sets initialized or throws, so this guard returns -1 only if a subclass's
		// init() leaves the adapter uninitialized.
		if (!initialized)
			return -1;
		// A known count is cached until the next init() resets it.
		if (isRowCountKnown)
			return rowCount;
		// A count query is tried first, since it avoids reading every row; it is skipped for bound
		// result sets and when disabled.
		if (!resultSetUsed && !queryRowCountDisabled) {
			rowCount = getRowCountByCountFunction();
			if (rowCount == -1) {
				// the number of rows is not known because the resultset is
				// forward-only and cannot be requeried
				if (forwardOnly && !resultSetRequeryUsed)
					return -1;
				rowCount = getResultSetRowCount();
			}
		} else if (forwardOnly && ((!(result instanceof RowSet)) || 
			       ((result instanceof RowSet) && !resultSetRequeryUsed)))
			rowCount = -1;
		else
			rowCount = getResultSetRowCount();
		// -1 is never cached, so an unknown count is tried again on each call.
		isRowCountKnown = (rowCount != -1) ? true : false;	
		return rowCount;
	}

	/**
	 * Return the row count query string associated with this data model
	 *
	 * @return the row count query string
	 */
	public String getRowCountQueryString() {
		return rowCountQueryString;
	}


	/**
	 * Optionally specify a row count query statement. If the query 
	 * statement is specified, then it is used to query the 
	 * underlying data source if performing a row count operation;
	 * otherwise, the query statement is the SELECT COUNT(*) 
     * context of the underlying query statement.
	 * If no count query can be run, the rows of the result set are counted.
	 *
	 * @param rowCountQueryString the row count query statement
	 */ 
	public void setRowCountQueryString(String rowCountQueryString) {
		if (this.rowCountQueryString != null && this.rowCountQueryString.equals(rowCountQueryString))
			return;
		String old = this.rowCountQueryString;
		this.rowCountQueryString = rowCountQueryString;
		spcs.firePropertyChange("rowCountQueryString", old, rowCountQueryString);
	}

	/**
	 * Indicate whether row count using query statement is disabled
	 *
	 * @return true if query row count is disabled; otherwise false
	 */
	public boolean isQueryRowCountDisabled() {
		return queryRowCountDisabled;
	}

	/**
	 * Optionally disable calculating row count based on a select count query statement.
	 *
	 * @param queryRowCountDisabled true to disable the query row count function; otherwise false
	 */ 
	public void setQueryRowCountDisabled(boolean queryRowCountDisabled) {
		if (this.queryRowCountDisabled == queryRowCountDisabled)
			return;
		this.queryRowCountDisabled = queryRowCountDisabled;
		spcs.firePropertyChange("queryRowCountDisabled", 
			                        queryRowCountDisabled ? Boolean.FALSE : Boolean.TRUE,
								    queryRowCountDisabled ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Get the row count by executing a SQL COUNT query by use of rowCountQueryString.
	 *
	 * @return the row count
	 */ 
	protected int getRowCountByCountFunction() {

		init();
		if (!initialized)
			return -1;
		int count = -1;
		String rowCountQuery = getRowCountQueryString();
		// An empty or absent count query falls back to a COUNT form derived from the main query,
		// which may also be null.
		if (rowCountQuery == null || rowCountQuery.length() == 0)
			rowCountQuery = getCountSelectStatement(getQueryStatement());
		if (rowCountQuery != null) {
			Statement statement = null;
			try {
				statement = conn.createStatement();
				ResultSet rowCountResultSet = statement.executeQuery(rowCountQuery);
				// The count is taken only from a single-column first row holding a Number; any
				// other shape or any error leaves -1.
				if (rowCountResultSet.next()) {
					// Any exception from the count query, including a SQL syntax error, is
					// swallowed so the caller can fall back to counting rows.
					if (rowCountResultSet.getMetaData().getColumnCount() == 1) {
						Object obj = rowCountResultSet.getObject(1);
						if (obj instanceof Number)
							count = ((Number)obj).intValue();
					}
				}	
			} catch (Exception e) {
				count = -1;					
			} finally {
				// The count statement is always closed, which also closes its result set; only a
				// close failure escapes, as an IllegalStateException.
				if (statement != null) {
					try {
						statement.close();
					} catch (SQLException se) {
						IllegalStateException ise = new IllegalStateException(
							RB.getStringResource(RB_KEY, "closeStatement.ex.txt"));
						ise.initCause(se);
						throw ise;
					}
				}
			}
		}
		return count;
	}

	/**
	 * Count rows in resultset if possible
	 * 
	 * @return the row count
	 * @exception SQLException if the row count fails
	 */
	protected int getResultSetRowCount() throws SQLException {
		//calculate the rowCount if not know yet
		init();
		if (!initialized)
			return -1;
		int count = -1;
		// A forward-only cursor can only be counted by reading it to the end, so a cursor that
		// has already moved is requeried first to count from the first row.
		if (forwardOnly) {
			// count from the first row
			if (rowNumber != 0) {
				initialized = false;
				init();
			}
			count = 0;
			while (result.next()) {
				count++;
			}
			// the cursor is after the last row, so moving back requeries
			rowNumber = count + 1;
		} else if (result.last()) {
			count = result.getRow();
			rowNumber = count;
		} else
			count = 0;
		return count;
	}
    
	/**
	 * Calculate/return the COUNT statement
	 * Cannot parse sql statements, which end with distinct(colname),
	 * such as SELECT Cabinet, DISTINCT(Cabinet) FROM square.martcdom;
	 * SELECT DISTINCT(A), B FROM x;
	 * ie, distinct() is recognized in 'select distinct *...'
	 * Does not apply select statements with multiple select portions
	 * such as a UNION.
	 */
    private String getCountSelectStatement(String selectStatement) {
		
		if (selectStatement != null) {
			// The query is lowercased only for searching; the FROM part is cut from the trimmed
			// original so table names and literals keep their case.
			selectStatement = selectStatement.trim();
			String sqlQuery = selectStatement.toLowerCase();
			if (sqlQuery.startsWith("select ")) {
				// The first " from " is used, so a FROM inside a subquery or a string literal in
				// the select list splits the query at the wrong place.
				int fromIndex = sqlQuery.indexOf(" from ");
				// A grouped query yields one count per group, so no count query is derived for it.
				if (fromIndex != -1 && sqlQuery.indexOf(" group by ") == -1) {
					String selectPortion = sqlQuery.substring(0, fromIndex);
					String fromPortion   = selectStatement.substring(fromIndex);
					int distinctIndex = selectPortion.indexOf(" distinct ");
					if (distinctIndex != -1) {
						// For example "SELECT DISTINCT a, b FROM t" becomes "select count(
						// distinct a, b) FROM t".
						return "select count(" + selectPortion.substring(distinctIndex, 
							                                             selectPortion.length())
									   + ")" + fromPortion;
					}
					else
						return "select count(*) " + fromPortion;
				}
			}
		}
		// null means no count query could be derived, and the caller then counts rows.
		return null;
	}

	/**
	 * Put a value into the specified row column position.
	 * If autoCommit is false, then need to call commit.
	 *
	 * @param value    the Object value to put
     * @param rowIndex the row index where the value is to be set
     * @param columnIndex the column index associated with the value
	 * @exception IllegalStateException if the model is in read-only mode
	 * @exception SQLException if the update fails; the row updates are
	 *                         then canceled
	 */
	protected void putValueAt(Object value, int rowIndex, int columnIndex) throws SQLException {
		// Checked before init() so a read-only adapter never runs the query just to reject a
		// write.
		if (isReadOnly()) 
			throw new IllegalStateException(
				RB.getStringResource(RB_KEY, "readOnly.ex.txt"));
		init();
		try {
			// Positions the cursor before the cell update because JDBC updates apply to the
			// current row.
			doAbsolute(rowIndex);
			doUpdateCell(columnIndex, value);
			// With autoCommit off, the updated column value stays pending on the current row until
			// the caller commits; no cell event is fired in that case.
			if (autoCommit) {
				result.updateRow();
				fireCellEvent(rowIndex, columnIndex);
			}
		} catch (SQLException se) {
			// Any SQL failure discards all pending updates on the row, including earlier
			// uncommitted ones, before rethrowing.
			result.cancelRowUpdates();
			throw se;
		}
	}
	
	/**
	 * Retrieve the Object value at the specified row 
	 * column position. 
	 *
     * @param row the row index of the value
     * @param col the column index of the value
	 * @exception SQLException if retrieving the value fails
	 */
	protected synchronized Object retrieveValueAt(int row, int col) 
		throws SQLException {
		init();	
		try {
			doAbsolute(row);
			Object value = retrieveValueAt(col, result);
			// Values, including MissingValues.Dot, are passed through the display transform only
			// when one is set; transform errors become IllegalStateException.
			if (getDisplayTransform() == null) 
				return value;		
			return getDisplayTransform().transform(value);
        } catch (TransformException te) {
            throw new IllegalStateException(te.getMessage());
        } 
	}
    
	/**
	 * Internal version of retrieveValueAt which accepts
	 * a ResultSet parameter to read data from
	 *
     * @param col the column index of the value
     * @param result the result set to read from
	 * @exception SQLException if retrieving the value fails
	 */
	protected Object retrieveValueAt(int col, ResultSet result) 
		throws SQLException {
			
		try {
			// retrieve the column type
			int colType = meta.getColumnType(col);
			// Operator precedence groups this as DOUBLE || FLOAT || (retrieveNumericTypesAsDouble
			// && one of the integer/REAL types), so DOUBLE and FLOAT always come back as Double
			// and the flag only widens the integer and REAL types.
			if (colType == Types.DOUBLE || colType == Types.FLOAT || retrieveNumericTypesAsDouble
				&& (colType == Types.INTEGER || colType == Types.TINYINT || 
				    colType == Types.SMALLINT || colType == Types.BIGINT || colType == Types.REAL)) {
				double value = result.getDouble(col);
				// wasNull must be checked right after the getter for this column, because
				// getDouble returns 0 for SQL NULL and only wasNull tells the two apart.
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return new Double(value);
			}

			if (colType == Types.CHAR || colType == Types.VARCHAR) {
				String value = result.getString(col); 
				// A SQL NULL is reported as MissingValues.Dot rather than null, so callers see one
				// missing marker for every column type.
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				// Trimming applies only to CHAR and VARCHAR values and only when trimUsed is set;
				// a missing value is returned before the trim.
				if (value != null && isTrimUsed()) 
					return value.trim();
				return value;
			}

			// Reached for INTEGER, REAL, BIGINT, SMALLINT and TINYINT only when
			// retrieveNumericTypesAsDouble is false; otherwise the Double branch above has already
			// returned.
			if (colType == Types.INTEGER) {
				int value = result.getInt(col); 
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return new Integer(value);
			}

			if (colType == Types.REAL) { 
				float value = result.getFloat(col); 
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return new Float(value);
			}

			if (colType == Types.BIGINT) {
				long value = result.getLong(col); 
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return new Long(value);
			}

			if (colType == Types.SMALLINT) {
				short value = result.getShort(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return new Short(value);
			}

			if (colType == Types.BIT) {	
				boolean value = result.getBoolean(col); 
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return new Boolean(value);
			}

			if (colType == Types.DATE) {
				Object date = result.getDate(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return date;
			}

			if (colType == Types.TIME) {
				Object time = result.getTime(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return time;
			}

			if (colType == Types.TIMESTAMP) {
				Object timeStamp = result.getTimestamp(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return timeStamp;
			}

			if (colType == Types.TINYINT) {
				byte value = result.getByte(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return new Byte(value);
			}

			if (colType == Types.DECIMAL || colType == Types.NUMERIC) {
				Object bigDecimal = result.getBigDecimal(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return bigDecimal;
			}

			if (colType == Types.LONGVARCHAR) { 
				Object charStream = result.getCharacterStream(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return charStream;
			}

			if (colType == Types.BINARY || colType == Types.VARBINARY) {
				Object bytes = result.getBytes(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return bytes;
			}

			if (colType == Types.LONGVARBINARY) {
				Object stream = result.getBinaryStream(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return stream;
			}

			if (colType == Types.BLOB) {
				Object blob = result.getBlob(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return blob;
			}

			if (colType == Types.CLOB) {
				Object clob = result.getClob(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return clob;
			}

			if (colType == Types.ARRAY) {
				Object arr = result.getArray(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return arr;
			}

			if (colType == Types.REF) {
				Object ref = result.getRef(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return ref;
			}

			if (colType == Types.STRUCT || colType == Types.JAVA_OBJECT) {
				Object obj = result.getObject(col);
				if (result.wasNull()) {
					return MissingValues.Dot;	
				}
				return obj;
			}
			// An unhandled column type yields a localized text instead of an exception, so callers
			// get a String for such columns.
			return RB.getStringResource(RB_KEY, "unknown.ex.txt");
		} catch (SQLException se) {
			throw se;
		} 
	}

	/**
	 * Internal update method used to set the value of the
	 * resultset object at the current cursor position.
	 * This method can be overidden for special functionality
	 * in dervied classes.
	 *
	 * @param col the column index of the ResultSet to set
	 * @param value the value to set
	 * @exception SQLException if there is a database error
	 */
	protected void doUpdateCell(int col, Object value) throws SQLException {
		
		try {
			// retrieve the column type
			int colType = meta.getColumnType(col);

			// A MissingValues value is written as SQL NULL whatever the column type, and this
			// check comes first so it wins over every typed branch.
			if (value instanceof MissingValues) {
				result.updateObject(col, null);
			} else if (colType == Types.DOUBLE || colType == Types.FLOAT) { 
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						// For numeric, boolean and temporal columns, the string "." and the empty
						// string both mean missing and are written as NULL; any other string is
						// parsed and a parse failure propagates as an unchecked exception.
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							double d = NumberUtil.doubleValueOf((String)value);
							result.updateDouble(col, d);
					    }
					} else
						result.updateObject(col, null);
				} else if (value instanceof Number) {
					double d = ((Number)value).doubleValue();
					result.updateDouble(col, d);
				} else 
					result.updateObject(col, value);
			} else if (colType == Types.CHAR || colType == Types.VARCHAR) {
				// CHAR and VARCHAR take the value as a String by cast, so a non-String value fails
				// with a ClassCastException rather than being converted.
				result.updateString(col, (String)value);
			} else if (colType == Types.INTEGER) {
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							int i = Integer.parseInt((String)value);
							result.updateInt(col, i);
					    }
					} else
						result.updateObject(col, null);
				} else if (value instanceof Number) {
					// intValue narrows: for example a Long of 3000000000 becomes the int
					// -1294967296 and a Double of 2.9 becomes 2.
					int i = ((Number)value).intValue();
					result.updateInt(col, i);
				} else 
					result.updateObject(col, value);
			} else if (colType == Types.REAL) { 
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							float f = NumberUtil.floatValueOf((String)value);
							result.updateFloat(col, f);
					    }
					} else
						result.updateObject(col, null);
				} else if (value instanceof Number) {
					float f = ((Number)value).floatValue();
					result.updateFloat(col, f);
				} else 
					result.updateObject(col, value);
			} else if (colType == Types.BIGINT) {
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							long l = Long.parseLong((String)value);
							result.updateLong(col, l);
					    }
					} else
						result.updateObject(col, null);
				} else if (value instanceof Number) {
					long l = ((Number)value).longValue();
					result.updateLong(col, l);
				} else 
					result.updateObject(col, value);
			} else if (colType == Types.SMALLINT) {	
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							short s = Short.parseShort((String)value);
							result.updateShort(col, s);
					    }
					} else
						result.updateObject(col, null);	
				} else if (value instanceof Number) {
					// shortValue narrows: for example an Integer of 40000 becomes the short
					// -25536.
					short s = ((Number)value).shortValue();
					result.updateShort(col, s);
				} else 
					result.updateObject(col, value);
			} else if (colType == Types.BIT) {	
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							// A String for a BIT column goes through the shared string-to-boolean
							// transform; the result is cast to Boolean and unboxed, so a null
							// result would throw here.
							Boolean b = (Boolean)StringToBooleanTransform.defaultInstance.transform(value);
							result.updateBoolean(col, b.booleanValue());
					    }
					} else
						result.updateObject(col, null);	
				} else if (value instanceof Boolean) {
					boolean b = ((Boolean)value).booleanValue();
					result.updateBoolean(col, b);
				} else 
					result.updateObject(col, value);
			} else if (colType == Types.DATE) {
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0) {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							// java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d and throws
							// IllegalArgumentException on anything else; Time and Timestamp below
							// have the same strictness with their own formats.
							java.sql.Date d = java.sql.Date.valueOf((String)value);
							result.updateDate(col, d);
					    }
					} else
						result.updateObject(col, null);	
				} else if (value instanceof java.sql.Date) 
					result.updateDate(col, (java.sql.Date)value);
				else 
					result.updateObject(col, value);
			} else if (colType == Types.TIME) {
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							java.sql.Time t = java.sql.Time.valueOf((String)value);
							result.updateTime(col, t);
					    }
					} else
						result.updateObject(col, null);	
				} else if (value instanceof java.sql.Time)
					result.updateTime(col, (java.sql.Time)value);
				else 
					result.updateObject(col, value);
			} else if (colType == Types.TIMESTAMP) {
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							java.sql.Timestamp ts = java.sql.Timestamp.valueOf((String)value);
							result.updateTimestamp(col, ts);
					    }
					} else
						result.updateObject(col, null);	
				} else if (value instanceof java.sql.Timestamp)
					result.updateTimestamp(col, (java.sql.Timestamp)value);
				else 
					result.updateObject(col, value);
			} else if (colType == Types.TINYINT) {
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							byte b = Byte.parseByte((String)value);
							result.updateByte(col, b);
					    }
					} else
						result.updateObject(col, null);
				} else if (value instanceof Number) {
					// byteValue narrows: for example an Integer of 200 becomes the byte -56.
					result.updateByte(col, ((Number)value).byteValue());	
				} else 
					result.updateObject(col, value);
			} else if (colType == Types.DECIMAL || colType == Types.NUMERIC) {
				if (value instanceof String) {
					String val = (String)value;
					if (val.length() > 0)  {
						if (val.equals(".")) 
							result.updateObject(col, null);
						else {
							java.math.BigDecimal d = new BigDecimal((String)value);
							result.updateBigDecimal(col, d);
					    }
					} else
						result.updateObject(col, null);	
				} else if (value instanceof Number) {
					// A BigDecimal, BigInteger or integral value is kept exact; any other Number
					// goes through doubleValue first, so the BigDecimal holds the exact
					// binary double; for example 0.1 becomes
					// 0.1000000000000000055511151231257827....
					java.math.BigDecimal d;
					if (value instanceof BigDecimal)
						d = (BigDecimal)value;
					else if (value instanceof java.math.BigInteger)
						d = new BigDecimal((java.math.BigInteger)value);
					else if (value instanceof Long || value instanceof Integer
							|| value instanceof Short || value instanceof Byte)
						d = BigDecimal.valueOf(((Number)value).longValue());
					else
						d = new BigDecimal(((Number)value).doubleValue());
					result.updateBigDecimal(col, d);
				} else 
					result.updateObject(col, value);
			} else if (colType == Types.BINARY || colType == Types.VARBINARY) {
				if (value instanceof byte[])
					result.updateBytes(col, (byte[])value);		
				else 
					result.updateObject(col, value);
			} else {
				// Other column types, such as STRUCT, JAVA_OBJECT, LONGVARCHAR, BLOB or CLOB, take
				// the value as is.
				result.updateObject(col, value);
			}
		} catch (SQLException se) {
			throw se;
		} 
	}

	/**
	 * Retrieve column info 
	 * 
	 * @param col the column index
	 * @param columnInfoName the string denoting the column info; this can be
	 *                       either StaticColumnInfoInterface.NAME, whose value 
	 *                       is "NAME" or StaticColumnInfoInterface.LABEL, whose 
	 *                       value is "LABEL", or StaticColumnInfoInterface.CLASS_NAME,
	 *                       whose value is "CLASS_NAME".
	 * @return the column info for the specified column index and column info name
	 * @exception TableException if retrieving the column info fails
	 */
	public Object getColumnInfo(int col, String columnInfoName) throws TableException {
		init();
		try {
			if (columnInfoName.equals(NAME)) { 
				return meta.getColumnName(col);	
			} else if (columnInfoName.equals(LABEL)) {
				// Unlike retrieveColumnLabel, this returns the raw label with no fallback to the
				// column name.
				return meta.getColumnLabel(col);
			} else if (columnInfoName.equals(CLASS_NAME)) {
				// CLASS_NAME returns the database type name, not a Java class name.
				return meta.getColumnTypeName(col);
			} 
			throw new IllegalArgumentException(
				RB.getStringResource(RB_KEY, "invalidColumnInfo.ex.txt"));
		} catch (SQLException sqle) {
			// SQL failures are wrapped unchecked; an unrecognized info name throws
			// IllegalArgumentException rather than TableException.
			throw new UncheckedException(sqle, 
					sqle.getMessage());
		}
	}

	/**
	 * Retrieves an array of column info names that can be retrieved by use
	 * of the getColumnInfo method.
	 * 
	 * @return a String array containing the column info names
	 * @exception TableException if retrieving the column info names fails
	 */
	public String[] getColumnInfoNames() throws TableException {	
		return new String[] {NAME, LABEL, CLASS_NAME}; 
	}

	/**
	 * Output SQLWarnings if printing of warnings is enabled.
	 *
	 * @param w contains the SQLWarning object
	 */
	protected void printSQLWarning(SQLWarning w) {
		if (printWarnings && w != null) {
			CommonLoggerInterface log = LoggerRepository.getLogger(this.getClass().getName(), null);
			// Follows the warning chain so every chained warning is logged, not only the first.
			while (w != null) {
				log.warn(RB.getStringResource(RB_KEY, "sqlWarning.txt"));
				log.warn(w.getMessage());
				log.warn(w.getSQLState());
				log.warn(Integer.toString(w.getErrorCode()));
				w = w.getNextWarning();
			}
		}
	}

	/**
	 * Gets the current value of the print SQL Warnings property
	 *
	 * @return true if SQL Warnings are printed; otherwise false
	 */
    public boolean getPrintWarnings() {
		return printWarnings;
	}
    
	/**
	 * Sets the print SQL Warnings property.
	 * When set to true, SQL Warnings are written to the logger.
	 *
	 * @param printWarnings true to print SQL Warnings; otherwise false
	 */
    public void setPrintWarnings(boolean printWarnings) {
		this.printWarnings = printWarnings;
	}

    // Property change support methods
    
    /**
     * Adds a PropertyChangeListener to the listener list. The listener is
     * registered for all properties.
     *
     * @param listener  The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        spcs.addPropertyChangeListener(listener);
    }
    
    /**
     * Adds a PropertyChangeListener for a specific property. The listener
     * will be invoked only when a call on firePropertyChange 
     * names that specific property.
     *
     * @param propertyName  The name of the property to listen for.
     * @param listener      The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        spcs.addPropertyChangeListener(propertyName, listener);
    }
    
    /**
     * Removes a PropertyChangeListener from the listener list. This
     * removes a PropertyChangeListener that was registered for all
     * properties.
     *
     * @param listener  The PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        spcs.removePropertyChangeListener(listener);
    }
    
    /**
     * Removes a PropertyChangeListener for a specific property.
     *
     * @param propertyName  The name of the property that was listened on.
     * @param listener      The PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        spcs.removePropertyChangeListener(propertyName, listener);
    }

	/**
	 * Fire a data model event 
	 * @param evt the event 
	 */
    protected abstract void fireModelEvent(EventObject evt);


	/**
	 * Fire a cell event 
	 * @param rowIndex the row index
	 * @param columnIndex the column index
	 */
    protected abstract void fireCellEvent(int rowIndex, int columnIndex);


	/**
	 * Fire an unknown data model event 
	 */
    protected abstract void fireModelEvent();
}
