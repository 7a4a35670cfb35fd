package com.ralnoro.storage;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.sasserver.datawizard.StackChecker;
import com.ralnoro.table.TableNavigationV2Interface;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Hashtable;

/**
 * A base Bean class for data components backed by a JDBC Connection.
 * Provides query execution, cursor navigation and row update methods.
 */
public abstract class BaseDataBean extends Component implements TableNavigationV2Interface {
	/**
	 * The resource bundle key prefix used by this class.
	 */
  public static final String RB_KEY = "BaseDataBean."; //the RB key for this class
	/**
	 * @undocumented
	 */
  protected static final int NEXTSUPPORTED              = 0;
	/**
	 * @undocumented
	 */
  protected static final int PREVIOUSSUPPORTED          = 1;
	/**
	 * @undocumented
	 */
  protected static final int FIRSTSUPPORTED             = 2;
	/**
	 * @undocumented
	 */
  protected static final int LASTSUPPORTED              = 3;
	/**
	 * @undocumented
	 */
  protected static final int COMMITSUPPORTED            = 4;
	/**
	 * @undocumented
	 */
  protected static final int INSERTSUPPORTED            = 5;
	/**
	 * @undocumented
	 */
  protected static final int DELETESUPPORTED            = 6;
	/**
	 * @undocumented
	 */
  protected static final int CANCELSUPPORTED            = 7;
	/**
	 * @undocumented
	 */
  protected static final int REFRESHSUPPORTED           = 8;
	/**
	 * @undocumented
	 */
  protected static final int PAGEFORWARDSUPPORTED       = 9;
	/**
	 * @undocumented
	 */
  protected static final int PAGEBACKWARDSUPPORTED       = 10;

  //Last fired value of each "*Supported" property, indexed by the constants above
  protected transient boolean[] supported = new boolean[11];

	public static int COLUMNMAP_PROPERTY_NAME = 0;
	public static int COLUMNMAP_COLUMN_NAME = 1;
	public static int COLUMNMAP_COLUMN_TYPE = 2;
	public static int COLUMNMAP_COLUMN_INDEX = 3;
	public static int COLUMNMAP_FORMATTED_PROPERTY_NAME = 4;
	/**
	 * Index 5 is reserved. Subclasses add their own mapping columns from COLUMNMAP_USERBASE (6)
	 * onwards.
	 */
	public static int COLUMNMAP_BASEDATABEAN_FUTURES = 5; //Simply reserved to allow greater expansion

	public static int COLUMNMAP_USERBASE = 6;

  protected boolean atBeginning;
  protected boolean atEnd;
  protected boolean badState;   //denotes if cursor position is at a usable row
  protected boolean commitWithUpdate;
  protected boolean dataNeedsCommit;
  protected boolean delayCommit;
  protected boolean isDesignTime = Util.isDesignTime();
  protected boolean initialized;
  protected boolean calledFromExecuteQuery;
  protected boolean calledFromInit;
  protected boolean calledFromFireAll;
  protected boolean setBadState;
  protected int autoCommitLevel;
  protected int pageSize;
  protected int resultSetConcurrency;
  protected int resultSetType;
  protected String queryStatement;
  protected SQLException statusException;
  protected transient Connection dataSource;
  protected transient ResultSet results;
  protected transient Statement statement;
	protected transient StackChecker _stackChecker;
  protected boolean isOnInsertRow;
  protected boolean endOfForwardOnlyResultSet;
	protected boolean cursorValid;

  /**
   * Get the information about the properties of the BaseDataBean. <br>
   *
   * @return instance of ExtendedBeanInfo containing the information
   */
   public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    // resultSetType, resultSetConcurrency and autoCommitLevel appear twice: once to mark them as
    // expert properties and once to assign a property editor.
    String[][][] propertyMetadata =
    {
      /* Property Name */
      { {"Name","statement"},
        {"Expert","true"} },
      { {"Name","rowValues"},
        {"Expert","true"} },
      { {"Name","pageSize"},
        {"Expert","true"} },
      { {"Name","statusException"},
        {"Expert","true"} },
      { {"Name","autoCommitLevel"},
        {"Expert","true"} },
      { {"Name","resultSetType"},
        {"Expert","true"} },
      { {"Name","resultSetConcurrency"},
        {"Expert","true"} },
      { {"Name","pageBackwardSupported"},
        {"Hidden","true"} },
      { {"Name","pageForwardSupported"},
        {"Hidden","true"} },
      { {"Name","lastSupported"},
        {"Hidden","true"} },
      { {"Name","firstSupported"},
        {"Hidden","true"} },
      { {"Name","insertSupported"},
        {"Hidden","true"} },
      { {"Name","deleteSupported"},
        {"Hidden","true"} },
      { {"Name","cancelSupported"},
        {"Hidden","true"} },
      { {"Name","commitSupported"},
        {"Hidden","true"} },
      { {"Name","previousSupported"},
        {"Hidden","true"} },
      { {"Name","nextSupported"},
        {"Hidden","true"} },
      { {"Name","row"},
        {"Expert","true"} },
      { {"Name","rowCount"},
        {"Expert","true"} },
  		{ {"Name","refreshSupported"},
  	   	    	{"Hidden","true"} },
      { {"Name","modified"},
        {"Expert","true"} },
      { {"Name","modelInterface"},
        {"Hidden","true"} },
      { {"Name","dataSource"},
         {"Property editor class",
             "com.ralnoro.beans.editors._InstanceEditor"} },
      { {"Name","resultSetType"},
         {"Property editor class",
             "com.ralnoro.beans.editors._BaseDataBeanResultSetTypeEditor"} },
      { {"Name","resultSetConcurrency"},
         {"Property editor class",
             "com.ralnoro.beans.editors._BaseDataBeanResultSetConcurEditor"} },
      { {"Name","autoCommitLevel"},
         {"Property editor class",
             "com.ralnoro.beans.editors._BaseDataBeanCommitLevelEditor"} }
    };
  ExtendedBeanInfo ebi = new ExtendedBeanInfo();
	// set default bound properties
	ebi.defaultInputPropertyName  = "queryStatement";
	ebi.defaultOutputPropertyName = "queryStatement";
	ebi.propertyMetadata    = propertyMetadata;
	return ebi;
  }

  /**
   * Default constructor. Uses ResultSet.CONCUR_READ_ONLY and no connection.
   */
  public BaseDataBean() {
    resultSetConcurrency = java.sql.ResultSet.CONCUR_READ_ONLY;
    initializeData();
  }

  /**
   * Construct a BaseDataBean with a connection.
   * @param ds The Connection instance used to execute queries against.
   * @param resultSetConcurrency Valid values are ResultSet.CONCUR_READ_ONLY or
   * ResultSet.CONCUR_UPDATABLE.
   * @exception java.sql.SQLException
   */
  public BaseDataBean(Connection ds, int resultSetConcurrency) throws java.sql.SQLException {
    this.dataSource = ds;
    this.resultSetConcurrency = resultSetConcurrency;
    // These events fire before initializeData, so listeners see the connection before the default
    // property values.
    firePropertyChange( "dataSource", null, ds );
		firePropertyChange( "cursorValid", null, Boolean.FALSE );
    initializeData();
  }

  /**
   * Provided mainly for JavaBeans calling convention.
   * Equivalent to BaseDataBean (ds, ResultSet.CONCUR_READ_ONLY).
   * @param ds The Connection instance used to execute queries against.
   * @exception java.sql.SQLException
   */
  public BaseDataBean(Connection ds) throws java.sql.SQLException {
    this (ds, java.sql.ResultSet.CONCUR_READ_ONLY);
  }

  /**
   * Construct a BaseDataBean with a connection.
   * @param ds The Connection instance used to execute queries against.
   * @param queryStatement a valid SQL query.
   * @param resultSetConcurrency Valid values are ResultSet.CONCUR_READ_ONLY or
   * ResultSet.CONCUR_UPDATABLE.
   * @exception java.sql.SQLException
   */
  public BaseDataBean(Connection ds, String queryStatement, int resultSetConcurrency) throws java.sql.SQLException {
    this(ds, resultSetConcurrency);
    this.queryStatement = queryStatement;
  }

  /**
   * Equivalent to BaseDataBean (ds, queryStatement, ResultSet.CONCUR_READ_ONLY).
   * @param ds The Connection instance used to execute queries against.
   * @param queryStatement a valid SQL query.
   * @exception java.sql.SQLException
   */
  public BaseDataBean(Connection ds, String queryStatement) throws java.sql.SQLException {
    this(ds, queryStatement, java.sql.ResultSet.CONCUR_READ_ONLY);
  }

  /**
   * Set the connection to be used by BaseDataBean.<p>
   * <i>Note:</i> A connection is not required at design time.
   * @param ds The connection to use in getting data.
   * @param resultSetConcurrency Valid values are ResultSet.CONCUR_READ_ONLY or
   * ResultSet.CONCUR_UPDATABLE.
   * At run time, pending modifications are committed first and the component
   * is marked as requiring initialization.<br>
   * <br>
   * <i>Change Type</i>: property<br>
   * <br>
   * @exception java.sql.SQLException
   */
  public void setDataSource(Connection ds, int resultSetConcurrency) throws java.sql.SQLException {
    this.badState = false;
    this.resultSetConcurrency = resultSetConcurrency;
    Object old = dataSource;

    // dataSource is updated before the commit check. If that check throws, the new connection has
    // still been stored.
    if ( com.ralnoro.util.Util.unequal( dataSource, ds)) {
      dataSource = ds;
      firePropertyChange( "dataSource", old, ds );
    }
    // At run time pending edits must be committable under the current auto-commit level. If they
    // are not, the connection is not switched into an uninitialized state and an exception is
    // thrown instead.
    if ( this.isDesignTime == false ) {
      if (dataNeedsCommit == true) {
        commitData(1);
        if (dataNeedsCommit == true)
          throw new IllegalStateException(RB.getStringResource(RB_KEY, "ModifiedDataNotCommited.txt"));
      }
      initialized = false;
    }

  }

  /**
   * Sets the connection using the current result set concurrency value for BaseDataBeans.
   * @param ds the connection to use in getting data.
   * @exception java.sql.SQLException An error occuring while setting the data source.
   */
  public void setDataSource(Connection ds) throws java.sql.SQLException {
    setDataSource(ds, getResultSetConcurrency());
  }

  /**
   * Initialize the data for a BaseDataBean.
   * @exception java.sql.SQLException
   */
  protected void initializeResults() throws java.sql.SQLException {
    this.badState = false;
    if (dataNeedsCommit == true) {
      commitData(1);
      if (dataNeedsCommit == true)
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "ModifiedDataNotCommited.txt"));
    }
  }

  /**
   * Returns a Connection.
   */
  public Connection getDataSource() {
    return dataSource;
  }

  /**
   * Sets the Statement
   * Setting the statement marks the BaseDataBean as requiring initialization.<br>
   * <br>
   * <i>Change Type</i>: property<br>
   * <br>
   * @param stmt The Statement to set.
   */
  public void setStatement(Statement stmt) {
    statement = stmt;
    initialized = false;
  }

  /**
   * Returns a Statement.
   */
  public Statement getStatement()
  {
    return statement;
  }

  /**
   * Execute the query to fill all results and columns
   * @return boolean false if the execution of the query threw an SQLException,
   * which is then available from getStatusException.
   */
  public boolean executeQuery() {
    return executeQuery(queryStatement);
  }

  /**
   * Executes the given query and sets the queryStatement to it.
   * A null query is treated as the empty string.
   * <br>
   * <i>Cursor</i>: When executeQuery is successfully called, moves the cursor to the first row of
   * 							 the results, if there is one.<br>
   * <br>
   * @param executedQueryStatement The query to be executed.
   * @return boolean false if executing the query failed, otherwise true.
   */
  public boolean executeQuery(String executedQueryStatement)
  {
    // There are three cases. Not yet initialized and called from outside: init is run, and init
    // comes back here with calledFromInit set. Already initialized: the query is re-run directly.
    // Any other combination falls through to the final "return true" without executing anything.
    if(!initialized && calledFromInit == false)
    {
      // Cleared so that the guarded block below is skipped on this outer call. The nested call
      // made by init has already executed the query.
      calledFromExecuteQuery = false;
      try {
        init();
      }
      catch (SQLException e) {
        _fireAll();
        setStatusException(e);
        return false;
      }
    }
    else if ( initialized && calledFromInit == false )
      calledFromExecuteQuery = true;
    else
      calledFromExecuteQuery = false;

    this.badState = false;
    if (dataNeedsCommit == true) {
      commitData(1);
      if (dataNeedsCommit == true)
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "ModifiedDataNotCommited.txt"));
    }
    // Only the nested call from init, or a re-run on an initialized bean, executes the statement.
    if((initialized == false && calledFromInit == true) ||
      (initialized == true && calledFromExecuteQuery == true)) {
      try {
        String query = executedQueryStatement;
        // A null query is sent as the empty string, and that empty string also becomes the stored
        // queryStatement.
        if (query == null)
          query = "";
        results = statement.executeQuery(query);
				// A new ResultSet starts before its first row, so the end flags and the
				// cursor-valid state are reset before positioning.
				atEnd = false;
				endOfForwardOnlyResultSet = false;
				cursorValid = false;
				firePropertyChange( "cursorValid", null, Boolean.FALSE );
        // Marks the bean initialized for the duration of the first next() so that the navigation
        // code treats the bean as ready. It is restored to false right after, so init itself sets
        // initialized only once the column indexes are done.
        if(calledFromInit)
          initialized = true;
        next(); //Position the cursor on the first row
        if(calledFromInit)
          initialized = false;
        // The query is stored only after a successful execute, so a failed query leaves the
        // previous queryStatement in place.
        setQueryStatement(query);
        return true;
      }
      catch(SQLException e) {
        _fireAll();
        setStatusException(e);
        return false;
      }
    }
    else
      return true; //Strange state. No exception thrown on purpose
  }

  /**
   * Sets the property queryStatement.
   * Will fire property change events
   * @param queryStatement The SQL query statement to be passed to functions for reload query.
   */
  public void setQueryStatement(String queryStatement)
  {
    String oldQuery = getQueryStatement();
    if ( com.ralnoro.util.Util.unequal(oldQuery,queryStatement))
    { this.queryStatement = queryStatement;
      firePropertyChange("queryStatement", oldQuery, queryStatement );
    }
  }

  /**
   * Returns the SQL query string.
   * @return String SQL query.
   */
  public String getQueryStatement()
  { return queryStatement; }

  /**
   * Set the result set type for the BaseDataBean.
   * @param type And integer representing the type. The type must be ResultSet.
   * <UL>
   * <LI>TYPE_FORWARD_ONLY,
   * <LI>TYPE_SCROLL_INSENSITIVE,
   * <LI>TYPE_SCROLL_SENSITIVE
   * </UL>
   * Setting the result set type marks the BaseDataBean as requiring initialization.<br>
   * <br>
   * <i>Change Type</i>: property<br>
   * <br>
   * @throws java.sql.SQLException A JDBC Error.
   */
  public void setResultSetType(int type) throws java.sql.SQLException
  {
    if(type != ResultSet.TYPE_FORWARD_ONLY    &&
       type != ResultSet.TYPE_SCROLL_SENSITIVE &&
       type != ResultSet.TYPE_SCROLL_INSENSITIVE)
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "InvalidResultSetTypeValue.txt"));

    // Any call marks the bean for re-initialization, even one with an unchanged type.
    initialized = false;
    int oldType = getResultSetType();
    if(oldType != type)
    {	resultSetType = type;
      firePropertyChange("resultSetType", new Integer(oldType), new Integer(resultSetType));
      if ( !this.isDesignTime && dataSource!= null) {
        // The old Statement was created with the previous type. Dropping it makes the next init
        // create a new statement with the new setting.
        statement = null;
        initializeResults();
      }
    }
  }

  /**
   * Returns the currently set result set type.
   */
  public int getResultSetType() {
    // The concurrency actually granted by the driver can differ from the one requested, so the
    // live ResultSet type is preferred. The stored value is used when there are no results or when
    // the query fails.
    if (results != null) {
      try {
        return results.getType();
      } catch (java.sql.SQLException e) {
      }
    }
    return resultSetType;
  }

  /**
   * Set the return set concurrency type for BaseDataBeans derived classes.
   * @param concur An integer representing the desired result set concurrency type.
   * The type must be ResultSet.<br>
   * <UL>
   * <li>CONCUR_READ_ONLY,
   * <li>CONCUR_UPDATABLE
   * </UL>
   * Setting the result set concurrency marks the BaseDataBean as requiring initialization.<br>
   * <br>
   * <i>Change Type</i>: property<br>
   * <br>
   * @throws java.sql.SQLException An error setting the result set concurrency.
   */
  public void setResultSetConcurrency(int concur) throws java.sql.SQLException
  {
    if(concur != ResultSet.CONCUR_READ_ONLY &&
       concur != ResultSet.CONCUR_UPDATABLE)
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "InvalidResultSetConcurrencyValue.txt"));

    // Like setResultSetType, this marks the bean for re-initialization even when the value is
    // unchanged.
    initialized = false;
    int oldConcur = getResultSetConcurrency();
    if(oldConcur != concur)
    {
      resultSetConcurrency = concur;
      firePropertyChange("resultSetConcurrency", new Integer(oldConcur), new Integer(concur));
      if ( !this.isDesignTime && dataSource!= null) {
        statement = null;
        initializeResults();
      }
    }
  }

  /**
   * Return the result set concurrency for BaseDataBeans derived classes.
   */
  public int getResultSetConcurrency() {
    return resultSetConcurrency;
  }

  /**
   * Update a String column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, String columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      // Every column accessor initializes on demand, so the first read or write can run the query.
      this.init();
      results.updateString(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a double column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, double columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateDouble(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a long column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, long columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateLong(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
	}

  /**
   * Update a byte array column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, byte[] columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateBytes(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a boolean column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, boolean columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateBoolean(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a Date column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, Date columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateDate(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a BigDecimal column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, BigDecimal columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateBigDecimal(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a float column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, float columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateFloat(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update an int column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, int columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateInt(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update an Object column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, Object columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateObject(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a short column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, short columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateShort(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a Time column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, Time columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateTime(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

  /**
   * Update a Timestamp column value in the current row.
   * @param columnIndex The index of the column, starting with 1.
   * @param columnValue The value to set.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex, Timestamp columnValue)
    throws SQLException
  {
    if(isDesignTime == false)
    {
      this.init();
      results.updateTimestamp(columnIndex, columnValue);
      updateColumn(columnIndex);
    }
  }

	/**
	 * Update a byte column value in the current row.
	 * @param columnIndex The index of the column, starting with 1.
	 * @param columnValue The value to set.
	 * @exception SQLException
	 */
	protected void updateColumn(int columnIndex, byte columnValue)
	 throws SQLException
	{
		if(isDesignTime == false)
		{
			this.init();
			results.updateByte(columnIndex, columnValue);
			updateColumn(columnIndex);
		}
	}

  /**
   * Notifies a column change and commits it if the auto commit level allows.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   */
  protected void updateColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      itemChanged(columnIndex);
      // Level 2 commits each column update only when autoCommitLevel is 2. At lower levels the
      // edit is left pending.
      commitData(2);
    }
  }

	/**
	 * Get the column value for an Array.
	 * @param columnIndex The index of the column, starting with 1.
	 * @exception SQLException
	 * @return The column value, or nothing if inside design time.
	 */
	protected Array getArrayColumn(int columnIndex) throws SQLException {
	if(isDesignTime == false) {
		this.init();
		// When the cursor is not on a usable row, the accessors return null, false or 0 instead of
		// reading the ResultSet.
		if (isCursorValid()) {
			return results.getArray(columnIndex);
		}
	}
	return null;
	}	
  /**
   * Get the column value for a byte array.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected byte[] getByteArrayColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getBytes(columnIndex);
      }
    }
    return null;
  }



  /**
   * Get the column value for a boolean.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or false if inside design time.
   */
  protected boolean getBooleanColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getBoolean(columnIndex);
      }
    }
    return false;
  }

  /**
   * Get the column value for a String.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected String getStringColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getString(columnIndex);
      }
    }
    return null;
  }

  /**
   * Get the column value for a double.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or 0 if inside design time.
   */
  protected double getDoubleColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getDouble(columnIndex);
      }
    }
    return 0;
  }

  /**
   * Get the column value for a long.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or 0 if inside design time.
   */
  protected long getLongColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getLong(columnIndex);
      }
    }
    return 0;
  }

  /**
   * Get the column value for a BigDecimal.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or null if inside design time.
   */
  protected BigDecimal getBigDecimalColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getBigDecimal(columnIndex);
      }
    }
    return null;
  }

  /**
   * Get the column value for a float.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or 0 if inside design time.
   */
  protected float getFloatColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getFloat(columnIndex);
      }
    }
    return 0;
  }

  /**
   * Get the column value for an int.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or 0 if inside design time.
   */
  protected int getIntColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getInt(columnIndex);
      }
    }
    return 0;
  }

  /**
   * Get the column value for an Object.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected Object getObjectColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getObject(columnIndex);
      }
    }
    return null;
  }

  /**
   * Get the column value for a Ref.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected Ref getRefColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getRef(columnIndex);
      }
    }
    return null;
  }

  /**
   * Get the column value for a short.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or 0 if inside design time.
   */
  protected short getShortColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getShort(columnIndex);
      }
    }
    return 0;
  }

  /**
   * Get the column value for a Time.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected Time getTimeColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getTime(columnIndex);
      }
    }
    return null;
  }

  /**
   * Get the column value for a Timestamp.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected Timestamp getTimestampColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getTimestamp(columnIndex);
      }
    }
    return null;
  }

  /**
   * Get the column value for a byte.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or 0 if inside design time.
   */
  protected byte getByteColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getByte(columnIndex);
      }
    }
    return (byte)0;
  }

  /**
   * Get the column value for a Blob.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected Blob getBlobColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getBlob(columnIndex);
      }
    }
    return null;
  }

  /**
   * Get the column value for a Clob.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected Clob getClobColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getClob(columnIndex);
      }
    }
    return null;
  }

  /**
   * Get the column value for a Date.
   * @param columnIndex The index of the column, starting with 1.
   * @exception SQLException
   * @return The column value, or nothing if inside design time.
   */
  protected Date getDateColumn(int columnIndex) throws SQLException {
    if(isDesignTime == false) {
      this.init();
      if (isCursorValid()) {
        return results.getDate(columnIndex);
      }
    }
    return null;
  }

  /**
   * Set the current cursor position to the first row.
   * <br>
   * <i>Postcondition:</i><br>
   * If an error occurs, or it is not valid to move to the first row, return false. Otherwise, return true.<br>
   * <br>
   * <i>Cursor:</i>
   * If the move succeeds, rowChanged is called.<br>
   * <br>
   * @return boolean Whether the move to the first row is successful.
   */
  public boolean first() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    // Every operation refuses to act without a ResultSet. This happens, for example, at design
    // time, when init does nothing.
    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    // When the auto-commit level does not cover cursor moves, commitData(1) only sets the flag, so
    // the move is refused and pending edits are not lost. The same rule applies in every
    // navigation method.
    if (dataNeedsCommit) {
      commitData (1); //Commit the data to ensure no lost edits
      if (dataNeedsCommit) { //If data not committed return false
        setStatusException(
          new SQLException(RB.getStringResource(RB_KEY,
                             "ModifiedDataNotCommited.txt"), "25000"));
        return false;
      }
    }

    // Any cursor move abandons insert mode, so the next commit becomes an update again.
    commitWithUpdate = true; //reset the commitWithUpdate state in case moving disrupts the insert operation

    try {
			// results.first() returns false on an empty result, which is reported as having no
			// rows.
			boolean rc = results.first();
      isOnInsertRow = false;
			if (rc == false) {
				_fireAll();
				setStatusException(new SQLException(RB.getStringResource(RB_KEY, "NoRowsInResultSet.txt"), "22002"));
        return rc;
      }

			atEnd = results.isLast();
			atBeginning = true;
      rowChanged();
      return rc;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }
  }

  /**
   * Set the current cursor position to the last row.
   * <br>
   * <i>Cursor</i>: If the move succeeds, rowChanged is called.
   * <br>
   * <i>Postcondition</i>: If an error occurs, or it is not valid to move to the last row, return false. otherwise,
   * return true.
   * <br>
   * @return boolean Whether the cursor was moved to the last row or not.
   */
  public boolean last() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    if (dataNeedsCommit) {
      commitData (1); //Commit the data to ensure no lost edits

      if (dataNeedsCommit) { //If data not committed return false
        setStatusException(
          new SQLException(RB.getStringResource(RB_KEY,
                             "ModifiedDataNotCommited.txt"), "25000"));
        return false;
      }
    }

    commitWithUpdate = true; //reset the commitWithUpdate state in case moving disrupts the insert operation

    try {
      boolean rc = results.last();
      isOnInsertRow = false;
			if (rc == false) {
				_fireAll();
				setStatusException(new SQLException(RB.getStringResource(RB_KEY, "NoRowsOrInvalidCursor.txt"), "01001"));
        return rc;
      }

			atBeginning = results.isFirst();
			atEnd = true;
	
      rowChanged();
      return rc;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }
  }

  /**
   * Set the current cursor position to the previous row.
   * <br>
   * <i>Postcondition</i>: Returns a boolean indicating if moving to the previous record was successful or not.
   * <br>
   * <i>Cursor</i>: If the data is committed and the cursor can move to the previous row, rowChanged is called.
   * <br>
   * @return boolean Whether or not moving to the previous record was successful.
   */
  public boolean previous() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    if (dataNeedsCommit) {
      commitData (1); //Commit the data to ensure no lost edits

      if (dataNeedsCommit) { //If data not committed return false
        setStatusException(
          new SQLException(RB.getStringResource(RB_KEY,
                             "ModifiedDataNotCommited.txt"), "25000"));
        return false;
      }
    }

    commitWithUpdate = true; //reset the commitWithUpdate state in case moving disrupts the insert operation

    try {
      boolean rc = results.previous();
      isOnInsertRow = false;
			if (rc == false) {
				_fireAll();
				setStatusException(new SQLException(RB.getStringResource(RB_KEY, "CursorOnInvalidRow.txt"), "01001"));
        return rc;
      }

			atBeginning = results.isFirst();
			atEnd = false;
      rowChanged();
      return rc;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }
  }

  /**
   * Set the current cursor position to the next row.
   * <br>
   * <i>Postcondition</i>: Returns a boolean indicating if moving to the next record was succesful or not.
   * <br>
   * @return boolean If there is no row to move to or if there is an error, return false, otherwise returns true.
   */
  public boolean next() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }
    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }
    if (dataNeedsCommit) {
      commitData (1); //Commit the data to ensure no lost edits
      if (dataNeedsCommit) { //If data not committed return false
        setStatusException(
          new SQLException(RB.getStringResource(RB_KEY,
                             "ModifiedDataNotCommited.txt"), "25000"));
        return false;
      }
    }

    commitWithUpdate = true; //reset the commitWithUpdate state in case moving disrupts the insert operation

    try {
      boolean rc = results.next();
      isOnInsertRow = false;
			if (rc == false) {
				if (results.getType() == ResultSet.TYPE_FORWARD_ONLY)
					endOfForwardOnlyResultSet = true;

				_fireAll();
				setStatusException(new SQLException(RB.getStringResource(RB_KEY, "NoMoreRowsInResultSet.txt"), "01001"));
				return rc;
      }

			if (results.getType() != ResultSet.TYPE_FORWARD_ONLY) {
				atEnd = results.isLast();
				atBeginning = results.isFirst();
			}
      rowChanged();
      return rc;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }
  }

  /**
   * Checks to see if the Row is an insert row or not.
   * <br>
   * @return boolean Whether the current row is the insert row or not.
   */
  public boolean isOnInsertRow() {
    return isOnInsertRow;
  }

  /**
   * Move the cursor to the insert row.
   * Subsequent commits insert the row instead of updating it.
   * <br>
   * <i>Postcondition</i>:  Returns false if the move failed, otherwise sets isOnInsertRow to true and returns true.<br>
   * <br>
   * <i>Cursor</i>: Move the cursor to the insert row.<br>
   * <br>
   * @return boolean Whether or not the insert row was moved to successfully or not.
   */
  public boolean insert() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    if (dataNeedsCommit) {
      commitData (1); // Commit the data made to this point so it does not disrupt the next transaction
      if (dataNeedsCommit) { //If data not committed return false
        setStatusException(new SQLException(
          RB.getStringResource(RB_KEY,"ModifiedDataNotCommited.txt"), "25000"));
        return false;
      }
    }

    // From here commit() runs insertRow instead of updateRow, until a move or a successful insert
    // sets the flag back to true.
    commitWithUpdate = false; //reset the commitWithUpdate state so data will be committed via an insert operation

    try {
      results.moveToInsertRow();
      isOnInsertRow = true;
      rowChanged(); //Notify listeners of the new row
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    return true;
  }

  /**
   * Moves the cursor to the requested row.
   * <br>
   * <i>Postcondition</i>:  Return true if the move was successfully completed, otherwise, false.<br>
   * <br>
   * <i>Cursor</i>:  If specified row is valid, the cursor will move to the selected row.<br>
   * @return boolean Whether or not the table was moved to successfully or not.
   */
  public boolean move(int row) {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    if (dataNeedsCommit) {
      commitData (1); //Commit the data to ensure no lost edits

      if (dataNeedsCommit) { //If data not committed return false
        setStatusException(
          new SQLException(RB.getStringResource(RB_KEY,
                             "ModifiedDataNotCommited.txt"), "25000"));
        return false;
      }
    }

    commitWithUpdate = true; //reset the commitWithUpdate state in case moving disrupts the insert operation

    try {
      // absolute() returns false when the row is out of range. Unlike the other moves, this path
      // does not call _fireAll, so badState is left unchanged.
      boolean rc = results.absolute(row);
      isOnInsertRow = false;
			if (rc == false) {
				setStatusException(new SQLException(RB.getStringResource(RB_KEY, "InvalidRow.txt"), "01001"));
        return false;
      }

			if (results.getType() != ResultSet.TYPE_FORWARD_ONLY) {
				atEnd = results.isLast();
				atBeginning = results.isFirst();
			}
      rowChanged();
      return true;
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }
  }

  /**
   * Inserts or updates a row, depending on context.  If working in the insert row, then the row
   * is inserted. After an insert has occured, the cursor is moved back to the current row
   * (or to the first row if it is the only one).
   * <br>
   * <i>Postcondition</i>: On failure return false, otherwise clear dataNeedsCommit and return true.<br>
   * <br>
   * <i>Cursor</i>: After an insert, isOnInsertRow is set to false.
   * In the case of an update, the cursor stays on the current row.
   * <br>
   * @return boolean Whether the commit was successful.
   */
  public boolean commit() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    if (commitWithUpdate) {
      try {
        results.updateRow();
				// After a successful update, a bad state left by an earlier error is cleared and
				// the supported states are re-fired without marking it bad again.
				if (badState==true) {
					badState = false;
					setBadState = false;
          _fireAll(); //Refresh the supported states without marking a bad state

					setBadState = true;
				}
      } catch(SQLException e) {
        e.printStackTrace();
        _fireAll();
        setStatusException(e);
        return false;
      }
    } else {
      try {
        results.insertRow();
        isOnInsertRow = false;
        // The count is taken right after insertRow. getRowCount moves the cursor to the last row
        // and back, and it returns -1 on the insert row, which is why isOnInsertRow is cleared
        // before the call.
        int rowCount = this.getRowCount();
        // With exactly one row there is no earlier current row to return to, so the cursor is
        // placed on row 1. Otherwise it returns to the row it was on before insert().
        if (this.getRowCount() == 1) {
          results.absolute(1);
        } else {
          results.moveToCurrentRow();
        }

				if (results.getType() != ResultSet.TYPE_FORWARD_ONLY) {
					if (rowCount == 0) {	//must be rowCount not getRowCount
						atBeginning = true;
						atEnd = true;
					}
					else {
						atBeginning = results.isFirst();
						atEnd = results.isLast();
					}
				}

        // Restores update mode, so a further commit on the same row updates it instead of
        // inserting again.
        commitWithUpdate = true; //set a flag to differentiate the issue of an insert commit with update commit
        badState = false;
        rowChanged();
      } catch(SQLException e) {
        e.printStackTrace();
        _fireAll();
        setStatusException(e);
        return false;
      }
    }

    // dataNeedsCommit is reached only when the update or insert succeeded. A failed commit keeps
    // the pending state, so navigation keeps refusing to move.
    dataNeedsCommit = false;
    return true;
  }

  /**
   * If in the insert row, move to the current row. Otherwise, restore all update values.
   * This cancels the modification of the current row.
   * <br>
   * <i>Postcondition</i>: This function returns false if the ResultSet is null or throws an error.
   * Otherwise, return true.<br>
   * <br>
   * @return boolean Whether the cancel was successful.
   */
  public boolean cancel() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      if (isOnInsertRow) {
        results.moveToCurrentRow();
        isOnInsertRow = false;
        commitWithUpdate = true;
      } else {
        // Outside the insert row, pending column updates are dropped and the row keeps its stored
        // values.
        results.cancelRowUpdates();
      }
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    rowChanged();
    dataNeedsCommit = false;
    return true;
  }

  /**
   * Refresh the dataset by re-executing the current query.
   * <br>
   * <i>Postcondition</i>: Return the result of executeQuery().<br>
   * <br>
   * <i>Cursor</i>: executeQuery() positions the cursor on the first row via a next().<br>
   * <br>
   * @return boolean Whether the refresh was successful or not.
   */
  public boolean refresh() {
    // A refresh runs the stored query again and returns the cursor to the first row.
    return executeQuery();
  }

  /**
   * Sets the number of rows so that navigating pages will move by that number.
   * <br>
   * <i>Postcondition</i>: This method sets the page size for the the component.<br>
   * <br>
   * <i>Cursor</i>: This method does not invalidate the cursor.
   * <br>
   * @param pageSize The number of rows to move when pageForward or pageBackward is called.
   */
  public void setPageSize(int pageSize) {
    int oldPageSize = getPageSize();
    if (oldPageSize != pageSize) {
      this.pageSize = pageSize;
      firePropertyChange("pageSize", new Integer(oldPageSize), new Integer(pageSize));
    }
  }

  /**
   * Returns the number of rows moved on a call to pageForward or pageBackward.
   */
  public int getPageSize() {
    return pageSize;
  }

  /**
   * Saves the most recent exception that occured at an operation relating to database statements(execute update, execute query, etc.).
   * @param exc The expcetion to save as the last error.
   */
  protected void setStatusException(SQLException exc) {
    statusException = exc;
  }

  /**
   * Returns the most recent exception that occured at an operation relating to database statements(execute update, execute query, etc.).
   */
  public Exception getStatusException() {
    return statusException;
  }

  /**
   * Sets the level of committing data.
   * Value should range from 0-2.<br>
   * <br>
   * <i>Precondition</i>:
   * if the autoCommitLevel is not valid, throw an error. Otherwise set it to that number.<br>
   * <br>
   * <i>Postcondition</i>:
   * Fire a property change if the autoCommitLevel changes.<br>
   * <br>
   * @param autoCommitLevel The level of committing data: 0=no automatic commit, 1=commit on cursor movement,
   * 2=commit on each column update
   */
  public void setAutoCommitLevel(int autoCommitLevel) {
    if(autoCommitLevel != 0 &&
       autoCommitLevel != 1 &&
       autoCommitLevel != 2)
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "InvalidAutoCommitLevelValue.txt"));

    int oldCommitLevel = getAutoCommitLevel();
    if(oldCommitLevel != autoCommitLevel)
    {	this.autoCommitLevel = autoCommitLevel;
      firePropertyChange("autoCommitLevel", new Integer(oldCommitLevel), new Integer(autoCommitLevel));
    }
  }

  /**
   * Gets the level of committing data.
   *  Value should range from 0-2.<br>
   * <br>
   * <i>Postcondition</i>:
   * Return this value. <br>
   * <br>
   * @return int automatic commit level.
   */
  public int getAutoCommitLevel() {
    return autoCommitLevel;
  }

  /**
   * Intialize the data for this BaseDataBean.
   * @undocumented
   */
  protected void initializeData() {
    this.badState = false;
    this.setBadState = true;
    dataNeedsCommit = false;
    delayCommit = false;
    commitWithUpdate = true;
    // These defaults are page moves of 10 rows and no automatic commit.
    this.setPageSize(10);
    setAutoCommitLevel(0);
    // Defaults to a scrollable result so that first, last, move and row counting all work.
    resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
    firePropertyChange("resultSetType", null, new Integer(resultSetType));
  }

  /**
   * Commit the data if the given level is within the auto commit level and commits
   * are not delayed; otherwise mark the data as needing a commit.
   * @param commitLevel The commit level of the operation:
   * <dl>
   * <dt>1</dt>
   * <dd>cursor movement.</dd>
   * <dt>2</dt>
   * <dd>column update.</dd>
   * </dl>
   */
  protected void commitData(int commitLevel) {
    // A commit happens only when the operation's level is at or below autoCommitLevel and commits
    // are not delayed. Example: with autoCommitLevel 1, a cursor move (level 1) commits, but a
    // column update (level 2) only sets dataNeedsCommit. With level 0 nothing ever commits
    // automatically.
    if (commitLevel <= autoCommitLevel && !delayCommit) {
      if (!this.commit()) //Commit if level appropriate and commit not delayed
        dataNeedsCommit = true;
    } else {
      //indicate to outside world through behavior that data needs commit
      dataNeedsCommit = true;
    }
  }

  /**
   * Moves the cursor pageSize rows forward.
   * If fewer than pageSize rows remain, moves to the last row.
   */
  public boolean pageForward() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    if (dataNeedsCommit) {
      commitData (1); //Commit the data to ensure no lost edits

      if (dataNeedsCommit) { //If data not committed return false
        setStatusException(
          new SQLException(RB.getStringResource(RB_KEY,
                             "ModifiedDataNotCommited.txt"), "25000"));
        return false;
      }
    }

    try {
      // Example: currentRow 8, pageSize 10, rowCount 15. 8 + 10 = 18 > 15, so the cursor goes to
      // the last row instead of moving past the end.
      int currentRow = getRow();
      int rowCount = getRowCount();
			 //Without rows or a page size there is nothing to move
      if (rowCount > 0 && pageSize > 0) {
        //Allows a partial page forward to be done
        if (currentRow + pageSize > rowCount) {
          last();
        } else {
          results.relative(pageSize);
        }
        isOnInsertRow = false;
        atBeginning = results.isFirst();
        atEnd = results.isLast();
      }
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    // rowChanged fires even when there are no rows or pageSize is 0 and the cursor did not move.
    rowChanged();
    return true;
  }

  /**
   * Moves the cursor pageSize rows backward.
   * If fewer than pageSize rows precede the current row, moves to the first row.
   */
  public boolean pageBackward() {
    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    if (dataNeedsCommit) {
      commitData (1); //Commit the data to ensure no lost edits

      if (dataNeedsCommit) { //If data not committed return false
        setStatusException(
          new SQLException(RB.getStringResource(RB_KEY,
                             "ModifiedDataNotCommited.txt"), "25000"));
        return false;
      }
    }

    try {
      // Example: currentRow 5, pageSize 10. 5 - 10 < 1, so the cursor goes to row 1 instead of
      // moving before the first row.
      int currentRow = getRow();
      int rowCount = getRowCount();
			 //Without rows or a page size there is nothing to move
      if (rowCount > 0 && pageSize > 0) {
        //Allows a partial page back to be done
        if (currentRow - pageSize < 1) {
          first();
        } else {
          results.relative(pageSize * -1);
        }
        isOnInsertRow = false;
        atBeginning = results.isFirst();
        atEnd = results.isLast();
      }
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    rowChanged();
    return true;
  }

  /**
   * Delete the current row.
   * Returns false if on the insert row, if the bean is in insert mode, or if the delete fails.
   * <br>
   * <i>Postcondition</i>:  Delete the current row, clear dataNeedsCommit and return true to signify success. If deleteRow throws
   * an error, return false.<br>
   * <br>
   * @return boolean Whether the deletion of the current row was successful or not.
   */
  public boolean delete() {
    // Deleting is refused on the insert row before any initialization or status update takes
    // place.
    if (isOnInsertRow) {
      return false;
    }

    try {
      this.init();
    } catch(SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    // In insert mode (commitWithUpdate false) delete does nothing and returns false without
    // setting a status exception.
    if (commitWithUpdate) {
      try {
        int previousRowCount = this.getRowCount();

        // On a forward-only result there is no scrolling afterwards. A row number of 0 after the
        // delete is treated as the end of the results.
        if (results.getType() == ResultSet.TYPE_FORWARD_ONLY) {
          results.deleteRow();
          if (results.getRow() == 0)
            endOfForwardOnlyResultSet = true;
          rowChanged();
        } else if (results.isLast()) { //Delete using row model if on last row
          results.deleteRow();
          last(); //Move onto the new last row
          if (previousRowCount == 1 && this.getRowCount() < 1) {
            atBeginning = results.isFirst();
            atEnd = results.isLast();
            rowChanged();
          }
        } else {
          // After deleting the first row the cursor is re-positioned with first(), which also
          // updates the flags and notifies listeners.
          if (results.isFirst()) {
            results.deleteRow();
            first();
          } else { //Normal delete rather than last row delete
            results.deleteRow();
            atBeginning = results.isFirst();
            atEnd = results.isLast();
            rowChanged();
          }
        }
      } catch(SQLException e) {
        _fireAll();
        setStatusException(e);
        return false;
      }

      dataNeedsCommit = false;
      return true;
    }

    return false;
  }

  /**
   * For Table Model Interface. Previous is supported for a scrollable result set
   * that is not at the beginning, not in a bad state, and has a valid cursor.
   * Always false at design time.
   * <br>
   * @return Whether the prev is supported.
   */
  public boolean isPreviousSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      // Moving backwards needs a scrollable result. The first, pageBackward, pageForward and last
      // checks follow the same rule with atBeginning or atEnd.
      if ((results.getType() != ResultSet.TYPE_FORWARD_ONLY) && !atBeginning && !badState && isCursorValid())
        return true;
      // A false answer here is a normal state, not an error, so any earlier status exception is
      // cleared.
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

  }

  /**
   * For Table Model Interface.
   */
  public boolean isPageBackwardSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      if ((results.getType() != ResultSet.TYPE_FORWARD_ONLY) && !atBeginning && !badState && isCursorValid())
        return true;
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

  }

  /**
   * For Table Model Interface. Next is supported if not at the end, not in a bad state,
   * not a forward only cursor that hit the end of the results, and the cursor is valid.
   * Always false at design time.<br>
   * <br>
   * @return Whether the next is supported..
   */
  public boolean isNextSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      // A forward-only result that reached its end cannot move again, even though atEnd is never
      // set for such results.
      if (!atEnd &&
          !badState &&
          (!(results.getType() == ResultSet.TYPE_FORWARD_ONLY &&
          endOfForwardOnlyResultSet)) && isCursorValid())
        return true;
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

  }

  /**
   * For Table Model Interface.
   */
  public boolean isPageForwardSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      if ((results.getType() != ResultSet.TYPE_FORWARD_ONLY) && !atEnd && !badState && isCursorValid())
        return true;
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

  }

  /**
   * For Table Model Interface. First is supported for a scrollable result set that is
   * not at the beginning, not in a bad state, and has a valid cursor.
   * Always false at design time.<br>
   * <br>
   * @return Whether the first is supported
   */
  public boolean isFirstSupported() {
    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      if ((results.getType() != ResultSet.TYPE_FORWARD_ONLY) && !atBeginning && !badState && isCursorValid())
        return true;
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }
  }

  /**
   * For Table Model Interface.
   */
  public boolean isLastSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      if ((results.getType() != ResultSet.TYPE_FORWARD_ONLY) && !atEnd && !badState && isCursorValid())
        return true;
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

  }

  /**
   * For Table Model Interface.
   */
  public boolean isInsertSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      // Insert depends only on the concurrency of the ResultSet, not on the cursor position.
      if (results.getConcurrency() != ResultSet.CONCUR_READ_ONLY)
        return true;
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }
  }

  /**
   * For Table Model Interface.
   */
  public boolean isCommitSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      if (results.getConcurrency() == ResultSet.CONCUR_READ_ONLY)
        return false;
			// Commit is offered on the insert row even though isCursorValid may be false there.
			if (isOnInsertRow || isCursorValid())
        return true;
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

  }

  /**
   * For Table Model Interface.
   */
  public boolean isDeleteSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      if (results.getConcurrency() != ResultSet.CONCUR_READ_ONLY &&
          !badState &&
          !isOnInsertRow &&
          isCursorValid())
        return true;
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

  }

  /**
   * For Table Model Interface. Cancel is supported for an updatable result set
   * that is not in a bad state and has a valid cursor.
   * Always false at design time.<br>
   * <br>
   * @return whether the cancel is supported
   */
  public boolean isCancelSupported() {
    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    try {
      if (results.getConcurrency() != ResultSet.CONCUR_READ_ONLY &&
          !badState &&
          isCursorValid())
        return true;
      setStatusException(null);
      return false;
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

  }

  /**
   * For Table Model Interface.
   */
  public boolean isRefreshSupported() {

    if (isDesignTime)
      return false;

    try {
      this.init();
    } catch (SQLException e) {
      _fireAll();
      setStatusException(e);
      return false;
    }

    if (results == null) {
      setStatusException(new SQLException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"), "22002"));
      return false;
    }

    return true;
  }

  /**
   * For change reporting.
   */
  public boolean isModified() {
    return dataNeedsCommit;
  }

  /**
   * Updates the value of cursorValid and fires the property change event.
   */
  public boolean isCursorValid() {

  	boolean oldCursorValid = cursorValid;

  	try
		{
			this.init();
			if (results == null) {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "ResultSetIsNull.txt"));
			}

			int currentRow = this.getRow();
			int type = results.getType();

			// The insert row always counts as valid. Otherwise the cursor must not be in a bad
			// state. A scrollable result must also be on a real row (row > 0), and a forward-only
			// result must not have run past its end.
			if (isOnInsertRow || (!badState && ((type != ResultSet.TYPE_FORWARD_ONLY && currentRow > 0) || (type == ResultSet.TYPE_FORWARD_ONLY && !endOfForwardOnlyResultSet))))
				cursorValid = true;
			else
				cursorValid = false;
		}
		catch (SQLException e) {
      _fireAll();
      setStatusException(e);
			cursorValid = false;
		}

		// cursorValid is fired only on a change, so repeated checks do not flood listeners.
		if (oldCursorValid != cursorValid)
			firePropertyChange( "cursorValid", oldCursorValid ? Boolean.TRUE : Boolean.FALSE, cursorValid ? Boolean.TRUE : Boolean.FALSE );

    return cursorValid;
  }

  /**
   * Returns the current row. If an exception occurs return -1.
   */
  public int getRow() {
    try {
      this.init();
      // A missing ResultSet raises an exception inside this try block, so it is reported as -1 as
      // well.
      return results.getRow();
    } catch (Exception ex) {
      return -1;
    }
  }

  /**
   * Returns the number of rows. Returns -1 on error, for forward only results, or on the insert row.
   */
  public int getRowCount() {
    // Forward-only results cannot be counted without consuming them, and the insert row has no
    // position to return to, so both report -1.
    try {
      this.init();
      if (results.getType() == ResultSet.TYPE_FORWARD_ONLY || isOnInsertRow)
        return -1; //Not supported
      // Counts by jumping to the last row and then restoring the position. Example: on row 4 of 12
      // it returns 12 and goes back to row 4. If the cursor was before the first row (row 0) and
      // rows exist, it ends up on row 1 instead of being restored.
      int currentRow = results.getRow();
      results.last();
      int lastRow = results.getRow();
      if (currentRow != 0) {
        results.absolute(currentRow);
      } else if (lastRow != 0) {
        results.absolute(1);
      }

      return lastRow;
    }
    catch (SQLException ex) {
      _fireAll();
      setStatusException(ex);
      return -1;
    }
  }

	/**
	 * Initializes the column index for all columns used by BaseDataBean and its derivatives.
	 * Implemented by derivatives classes.
   * @undocumented
	 */
	protected abstract void initColumnIndexes() throws SQLException;

	/**
	 * Returns an array containing the column mapping information for the query
	 * associated with this BaseDataBean. Each entry is indexed by the COLUMNMAP_* constants.
	 */
	protected abstract Object[][] getColumnMapping();

	/**
	 * Returns the Hashtable that maps property names to their column mapping entries.
	 */
	protected abstract Hashtable getPropertyNameMap();

	/**
	 * May be called by derivatives if they need the propertyNameMap initialized.
	 */
    protected void initPropertyNameMap(Hashtable propertyNameMap) {
		Object[][] columnMapping = getColumnMapping();
		// Keys the map by property name, and the value is the whole mapping row. A duplicate
		// property name makes the later row replace the earlier one.
		for (int i=0; i < columnMapping.length; i++ ) {
			propertyNameMap.put(columnMapping[i][COLUMNMAP_PROPERTY_NAME], columnMapping[i]);
		}
	}

	/**
	 * Initializes the column index for a single column.
	 * The named column is mapped into a column index within the results and
	 * the column type is initialized if not already set. If the specified
	 * type does not match that returned from the database type, the column is invalidated (marked with a -1 column index).
	 * @param propertyName the property whose column index is initialized.
	 * @return the Index value assigned to the column for future access.
	 */
	protected int initColumnIndex(String propertyName) throws SQLException {
		int columnIndex = -1;
		this.init();
		try {
			Hashtable propertyNameMap = getPropertyNameMap();
			// An unknown property name returns null here and fails on the next line. The map must
			// therefore hold every name passed in.
			Object[] columnInfo = (Object[])propertyNameMap.get(propertyName);

			columnIndex = results.findColumn((String)columnInfo[COLUMNMAP_COLUMN_NAME]);
			ResultSetMetaData resultsMetaData = results.getMetaData();
			int SQLDataType = resultsMetaData.getColumnType(columnIndex);
			// Types.OTHER in the mapping means the type is not yet known, so it is filled in from
			// the result metadata. Any other declared type must match the database type exactly,
			// or the column is marked with index -1.
			if (((Integer)columnInfo[COLUMNMAP_COLUMN_TYPE]).intValue() == java.sql.Types.OTHER) {
				columnInfo[COLUMNMAP_COLUMN_TYPE] = new Integer(SQLDataType); //Column type not yet initialized. Initialize info property with the type.
			} else 	//If the matched column has the specified type
				if (SQLDataType != ((Integer)columnInfo[COLUMNMAP_COLUMN_TYPE]).intValue())
					columnIndex = -1; //else the column is bad and invalidate column info.
			// The result, including -1 for a mismatch, is stored back into the shared mapping
			// entry so that later accessors can see it.
			columnInfo[COLUMNMAP_COLUMN_INDEX] = new Integer(columnIndex);
		}
		catch (SQLException e) {
			setStatusException(e);
			throw e;
		}
		return columnIndex;
	}

  /**
   * Called after a column value has been updated. Does nothing by default.<br>
   * <br>
   * @undocumented
   */
	protected void itemChanged(int columnIndex) {
  }

  /**
   * Notifies listeners that the column properties have changed and
   * refreshes the supported-state properties without marking a bad state.<br>
   * <br>
   * @undocumented
   */
	protected void rowChanged() {
		 Object[][] columnMapping = getColumnMapping();
		 if (columnMapping != null)
		 	 for ( int i=0; i < columnMapping.length; i++) {
				firePropertyChange((String)columnMapping[i][COLUMNMAP_PROPERTY_NAME], null, null);
				if (columnMapping[i][COLUMNMAP_FORMATTED_PROPERTY_NAME] != null)
					firePropertyChange((String)columnMapping[i][COLUMNMAP_FORMATTED_PROPERTY_NAME], null, null);
			}
    // A row change is not an error. setBadState is turned off so that _fireAll refreshes the
    // supported states without setting badState, and it is turned back on afterwards for the error
    // paths.
    setBadState = false;
		_fireAll(); //Consistent with other notification approaches
		setBadState = true;
  }

	/**
   * Fire all the BaseDataBean "*Supported" properties whose values changed.
   * First, the badState is set if setBadState is true.
   * Then each supported state is checked and fired if it changed.
   * @undocumented
   */
  protected void _fireAll() {

    // Every is*Supported method below calls init, and that init must be skipped while this flag is
    // set. Otherwise a failing init would call _fireAll again and recurse.
    calledFromFireAll = true;
    // _fireAll is usually called after an error, so by default it marks the cursor as unusable.
    // Callers that only want to refresh the states clear setBadState around the call.
    if (setBadState)
      badState = true;

    fpc( "nextSupported", isNextSupported() ,NEXTSUPPORTED);
    fpc( "previousSupported", isPreviousSupported() , PREVIOUSSUPPORTED );
    fpc( "firstSupported", isFirstSupported() , FIRSTSUPPORTED );
    fpc( "lastSupported", isLastSupported(), LASTSUPPORTED );
    fpc( "commitSupported", isCommitSupported(), COMMITSUPPORTED );
    fpc( "insertSupported", isInsertSupported(), INSERTSUPPORTED );
    fpc( "deleteSupported", isDeleteSupported(), DELETESUPPORTED );
    fpc( "cancelSupported", isCancelSupported(), CANCELSUPPORTED );
    fpc( "refreshSupported", isRefreshSupported(), REFRESHSUPPORTED );
    fpc( "pageForwardSupported", isPageForwardSupported(), PAGEFORWARDSUPPORTED );
    fpc( "pageBackwardSupported", isPageBackwardSupported(), PAGEBACKWARDSUPPORTED );
    calledFromFireAll = false;
  }

  //Fires the property change only when the supported state differs from the last fired one
  protected void fpc(String propertyName, boolean newValue, int index)
  {
    // supported[] starts out all false, so a state that is false on its first evaluation is never
    // fired. Only transitions from the last fired value produce events.
    if ( supported[index] != newValue ) {
      firePropertyChange( propertyName, null, newValue ? Boolean.TRUE : Boolean.FALSE );
      supported[index] = newValue;
    }
  }

  /**
   * Returns resultSetMetaData, or null if there are no results.
   * An SQLException is saved as the status exception and rethrown.<br>
   * <br>
   * @undocumented
   */
  protected ResultSetMetaData getResultSetMetaData() throws SQLException {
    this.init();

    ResultSetMetaData resultSetMetaData = null;
    try {
      if(results != null)
        resultSetMetaData = results.getMetaData();
    }
    catch (SQLException e) {
      setStatusException(e);
      throw e;
    }
    return resultSetMetaData;
  }

  /**
  * Initializes the statement from the data source, executes the query and
  * initializes the column indexes, unless already initialized or at design time.
  * @undocumented
  * @exception SQLException From the initialize method.
  */
  protected void init() throws SQLException {
    // Runs the set-up only once per initialization, and never from inside _fireAll or a nested
    // init. The supported-state checks and the cursor moves made during set-up call init again,
    // and without these guards they would recurse.
    if(initialized == false && calledFromFireAll == false && calledFromInit == false && !isDesignTime ) {
      if (dataSource == null) {
        setStatusException(new SQLException(
          RB.getStringResource(RB_KEY, "connNull.ex.txt"), "08003"));
        throw statusException;
      }
      try {
        statement = dataSource.createStatement(getResultSetType(),getResultSetConcurrency());
        // Must be set before executeQuery. With it set, executeQuery runs the query directly
        // instead of calling init again, and the init calls made by next() during the first
        // positioning return at once.
        calledFromInit = true;
        // On failure executeQuery has already stored the SQLException, so rethrowing
        // statusException hands the caller that same exception.
        if(executeQuery(queryStatement) == false) {
          calledFromInit=false;
          throw statusException;
        }
        // Column indexes need a live ResultSet, so they are looked up only after the query has
        // succeeded.
        initColumnIndexes();
        calledFromInit=false;
        initialized = true;
      }
      catch(SQLException e) {
        setStatusException(e);
        throw e;
      } finally {
        // Clears the flag on every exit, including a thrown exception, so a failed set-up does not
        // leave later calls treated as nested ones.
        calledFromInit = false;
      }
    }
  }

	/** Check whether column values may be accessed.
	 * Returns false while a property link is being added, and while a property
	 * link sets a value when the cursor is neither on the insert row nor valid.
	 * @return Whether or not the column value can be accessed.
	 */
	protected boolean checkValue() {
		if (_stackChecker == null) _stackChecker = new StackChecker();
		// While a property link is being added, and while a link sets a value with no usable row,
		// column access is refused. This stops values from being read or written against an
		// invalid cursor.
		if (_stackChecker.checkStack("PropertyLinkAdaptor.addLink"))
		{
			return false;
		}
  	if ((!isOnInsertRow) && (!isCursorValid()) && _stackChecker.checkStack("PropertyLinkAdaptor.setPropertyValue"))
		{
	  	return false;
		}
		return true;
	}
}
