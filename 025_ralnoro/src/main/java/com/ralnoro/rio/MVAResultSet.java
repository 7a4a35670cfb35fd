/*
 * Implements a JDBC ResultSet on top of an MVARowCache, which holds the rows, the cursor state,
 * the column types and the pending edits. The constructors build the cache either from a table
 * opened through an MVAStatement or from a hash code and an XUtil. They copy direction, field-size
 * limit, fetch size, max rows and result-set type from the statement, and they set the bind key
 * from the applyformats property. Cursor methods test the closed flag and, for scrolling, the
 * statement's result-set type before handing the move to the cache. The typed getters read the raw
 * value and the column type from the cache, record m_wasNull, and convert by type and bind key,
 * turning stored day or second counts into java.sql values through calcJavaDate. The updaters do
 * the reverse through dateToDouble and its siblings before calling updateData, and name-based
 * overloads resolve the name with findColumn and delegate to the index form.
 */
package com.ralnoro.rio;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
  * Implements the ResultSet Interface defined in JDBC.<P>
  */
public class MVAResultSet implements ResultSet
{
    /**
     * Starts true and is cleared only as the last statement of each constructor; close sets it
     * back, and nearly every public method tests it first and raises error 196.
     */
    boolean m_isClosed = true;
    /**
     * A count of days; the conversion code uses it only through JAVA_DATETIME_EPOCH below.
     */
    static double JAVA_DATE_EPOCH = 3653;
    /**
     * 86400, the number of seconds in a day, turns day counts into seconds in calcJavaDate's date
     * branch and seconds back into days in dateToDouble and updateTimestamp.
     */
    static long MAX_SASTIME = 86400;
    /**
     * The epoch offset in milliseconds: 3653 × 86400 × 1000 = 315,619,200,000 ms, which
     * calcJavaDate subtracts and dateToDouble and timestampToDouble add back.
     */
    static double JAVA_DATETIME_EPOCH =
        JAVA_DATE_EPOCH * (double)MAX_SASTIME * 1000;
    String m_errorMsg = null;
    final static long MSECS_PER_HOUR = 60 * 60 * 1000;

    public final static int MAYBE_INTEGER = 5;
    public final static int INTEGER = 4;
    /**
     * DATETIME is also the bindKey value that parseBindKey picks for "true"; under it the getters
     * treat non-VARCHAR values as text and parse them instead of casting them to Number.
     */
    public final static int DATETIME = 3;
    public final static int TIME = 2;
    public final static int DATE = 1;
    public final static int NOSUBTYPE = 0;
    /**
     * CHARACTER is the default bindKey; under it the getters cast non-VARCHAR values to Number and
     * convert them arithmetically.
     */
    public final static int CHARACTER = 2;
    public final static int NUMERIC = 1;
    /**
     * 32767 is the default for both field-size limits below; getString and toSQLString cut longer
     * text to the limit.
     */
    final static int MAXLEN = 32767;
    private Properties m_info = null;
    protected int maxFieldSize = MAXLEN;
    /**
     * The default fetch size, and also the value that setFetchSize(0) restores.
     */
    protected int m_fetchSize = 100;
    /**
     * The warning chain; getConcurrency appends to it, clearWarnings drops it, and getWarnings
     * returns its head.
     */
    protected SQLWarning m_warnings = null;
    /**
     * Becomes true only in the two table constructors when the statement asked for
     * CONCUR_UPDATABLE; the updaters, insertRow, updateRow, deleteRow and the insert-row moves
     * reject work while it is false.
     */
    private boolean m_isUpdatable = false;
    /**
     * Selects how getters read stored values, CHARACTER or DATETIME; it is set once at
     * construction and also handed to the cache through setBindkey.
     */
    protected int bindKey = CHARACTER;
    /**
     * Set only by the table constructors; getConcurrency reports CONCUR_UPDATABLE only when this
     * flag is true as well.
     */
    private boolean m_getTableFlag = false;
    /**
     * Stays null for the constructors that take no statement; then getType reports
     * TYPE_FORWARD_ONLY, getStatement returns null and getConcurrency adds no warning.
     */
    protected MVAStatement m_statement = null;
    /**
     * Copied from the statement and changed by setFetchDirection; it is only stored and reported
     * back, never passed to the cache here.
     */
    private int m_direction = FETCH_FORWARD;
    /**
     * The length cap used by getString and by toSQLString, copied from the statement's
     * maxFieldSize in the statement-based constructors.
     */
    private int m_maxFieldSize = MAXLEN;
    /**
     * Owns the rows, the cursor and the column types; close releases it and sets this field to
     * null.
     */
    protected MVARowCache m_rowCache = null;
    /**
     * Written by each typed getter that reads a value and read by wasNull and getObject(int,
     * Class); it describes only the most recent read.
     */
    protected boolean m_wasNull =  false;
    /*
        see getColumnCount
    */
    protected int m_columnCount = 0;
    protected int m_maxRows = 0;
    int m_currentRowIndex;
    /**
     * Create an empty MVA ResultSet.
     */
    public MVAResultSet( ) throws SQLException
    {
	// No statement is attached, so getType reports TYPE_FORWARD_ONLY, every scrolling move raises
	// error 187, and only next moves the cursor.
	m_rowCache = new MVARowCache();
	m_isClosed = false;
    }

    /**
     * Create an MVA ResultSet.
     */
    public MVAResultSet( int hashCode, XUtil xUtil ) throws SQLException
    {
	// Builds the cache from the hash code and XUtil with numeric coercion left at the cache's
	// default; like the empty form, it has no statement and is forward-only.
	m_rowCache = new MVARowCache(hashCode, xUtil);
	m_isClosed = false;
    }

    /**
     * Create an MVA ResultSet.
     */
    public MVAResultSet( int hashCode, XUtil xUtil, Properties props ) throws SQLException
    {
	m_info = props;
	String ntc = null;
	if ( m_info != null )
        {
	    // Uses get rather than getProperty, so only a value stored directly in this Properties
	    // object is seen, not one inherited from its defaults.
	    ntc = (String)m_info.get( "coercenumerictypes" );
	}
	// Only the text "false", in any letter case, passes false to the cache; an absent, empty or
	// other value keeps the two-argument constructor.
	if ( ntc != null && ntc.length() > 0 && ntc.equalsIgnoreCase( "false" ))
	{
	    m_rowCache = new MVARowCache( hashCode, xUtil, false );
	} else
        {
	    m_rowCache = new MVARowCache( hashCode, xUtil );
	}
	m_isClosed = false;
    }

    /**
     * Create an MVA ResultSet.
     */
    public MVAResultSet( MVAStatement stmt, 
			 String tableName, 
			 String tableType, 
			 String[] password )
	throws SQLException
    {
	// Delegates with null properties, which keeps bindKey at CHARACTER and leaves numeric coercion
	// at the cache's default.
	this ( stmt, tableName, tableType, password, null);
	m_isClosed = false;
    }

    /**
     * Create an MVA ResultSet with data and metadata(maybe).
     */
    public MVAResultSet( MVAStatement stmt, 
			 String tableName, 
			 String tableType, 
			 String[] password, 
			 Properties props )
	throws SQLException
    {
	String bK = null;
	m_info = props;
	String ntc = null;
	if ( m_info != null )
        {
	    // The key is built as "applyformats"; Properties lookups are case-sensitive, so only an
	    // all-lowercase key in the properties is found.
	    bK = m_info.getProperty( "applyFormats".toLowerCase());
	    ntc = (String)m_info.getProperty( "coercenumerictypes" );
	}
	// An empty value is treated like an absent one and leaves bindKey at CHARACTER.
	if ( bK != null && bK.length() > 0 )
        {
	    bindKey = parseBindKey( bK );
	}

	m_statement = stmt;
        // Marks this as a table-backed result set so getConcurrency can report CONCUR_UPDATABLE.
        m_getTableFlag = true;
	m_direction = stmt.direction;
	m_maxFieldSize = stmt.maxFieldSize;
	int concurrency  = stmt.getResultSetConcurrency();
	// Updatability follows the statement's requested concurrency; any value other than
	// CONCUR_UPDATABLE makes the result set read-only.
	if ( concurrency  == ResultSet.CONCUR_UPDATABLE )
        {
	    m_isUpdatable = true;
	} else
        {
	    m_isUpdatable = false;
	}

	// Same coercion rule as the hash-code constructor: only "false", in any case, passes false to
	// the cache.
	if ( ntc != null && ntc.length() > 0 && ntc.equalsIgnoreCase( "false" ))
	{
	    m_rowCache = new MVARowCache( m_statement.getXUtil(), m_statement, tableName, password, false );
	} else
        {
	    m_rowCache = new MVARowCache( m_statement.getXUtil(), m_statement, tableName, password );
	}
	// A fetch size of zero or less on the statement leaves both this field and the cache at the
	// default of 100.
	if ( stmt.fetchSize > 0 )
        {
	    m_fetchSize = stmt.fetchSize;
	    m_rowCache.setCacheSize( m_fetchSize );
	}
	// The cache gets the same result-set type that getType reports from the statement.
	m_rowCache.setRSType( m_statement.getResultSetType());
	// The column count is read from the cache once, after the table has been opened.
	m_columnCount = m_rowCache.getColumnCount();
	// The bind key reaches the cache only after construction, so the cache's constructor runs
	// without it.
	m_rowCache.setBindkey( bindKey );
	// Max rows is passed on only when positive; zero leaves the cache's own limit in place.
	if ( stmt.getMaxRows() > 0 )
        {
	    m_rowCache.setMaxRows( stmt.getMaxRows());
	}
	m_isClosed = false;
    }
    /**
     * Create an MVA ResultSet over a table of the given libref, opened with the given data set
     * options and bind key.
     */
    public MVAResultSet( MVAStatement stmt,
			 String libref,
			 String tableName,
			 String[] password,
			 String options,
			 int bindKey )
	throws SQLException
    {
	// The bind key arrives as a number and no properties are read, so coercenumerictypes and
	// applyformats have no effect in this constructor.
	m_statement = stmt;
	m_getTableFlag = true;
	m_direction = stmt.direction;
	m_maxFieldSize = stmt.maxFieldSize;
	// Same rule as the other table constructor: only CONCUR_UPDATABLE on the statement makes this
	// result set updatable.
	m_isUpdatable = ( stmt.getResultSetConcurrency() == ResultSet.CONCUR_UPDATABLE );
	this.bindKey = bindKey;
	// The cache opens the table named by libref and tableName, with the password and the options
	// text passed through as given.
	m_rowCache = new MVARowCache( stmt.getXUtil(), stmt, libref, tableName, password, options );
	if ( stmt.fetchSize > 0 )
        {
	    m_fetchSize = stmt.fetchSize;
	    m_rowCache.setCacheSize( m_fetchSize );
	}
	m_rowCache.setRSType( m_statement.getResultSetType());
	m_columnCount = m_rowCache.getColumnCount();
	m_rowCache.setBindkey( bindKey );
	if ( stmt.getMaxRows() > 0 )
        {
	    m_rowCache.setMaxRows( stmt.getMaxRows());
	}
	m_isClosed = false;
    }

    /**
     * Create an MVA ResultSet.
     */
    public MVAResultSet( MVAStatement stmt, 
			 int hashCode )
	throws SQLException
    {
	// Delegates with null properties, so bindKey stays CHARACTER and coercion stays at the cache's
	// default.
	this ( stmt, null, hashCode );
	m_isClosed = false;
    }
    /**
     * Create an MVA ResultSet.
     */
    public MVAResultSet( MVAStatement stmt, 
			 Properties props,
			 int hashCode )
	throws SQLException
    {
	String bK = null;
	m_info = props;

	String ntc = null;
	if ( m_info != null )
        {
	    // As in the table constructor, the applyformats value must be stored under the
	    // all-lowercase key to be found.
	    bK = (String)m_info.getProperty( "applyFormats".toLowerCase());
	    ntc = (String)m_info.getProperty( "coercenumerictypes" );
	}
	if ( bK != null && bK.length() > 0 )
        {
	    bindKey = parseBindKey( bK );
	}

	// m_getTableFlag and m_isUpdatable stay false on this path, so getConcurrency reports
	// read-only and the updaters raise error 103.
	m_statement = stmt;
	m_direction = stmt.direction;
	m_maxFieldSize = stmt.maxFieldSize;
	// Only "false", in any letter case, passes false to the cache's coercion parameter.
	if ( ntc != null && ntc.length() > 0 && ntc.equalsIgnoreCase( "false" ))
	{
	    m_rowCache = new MVARowCache( hashCode, stmt.getXUtil(), false );
	} else
        {
	    m_rowCache = new MVARowCache( hashCode, stmt.getXUtil());
	}
	m_rowCache.setRSType( m_statement.getResultSetType());
	// A positive statement fetch size overrides the default of 100 and is pushed to the cache.
	if ( stmt.fetchSize > 0 )
        {
	    m_fetchSize = stmt.fetchSize;
	    m_rowCache.setCacheSize( m_fetchSize );
	}
	// Column count is taken from the cache after it has been built from the hash code.
	m_columnCount = m_rowCache.getColumnCount();
	m_rowCache.setBindkey( bindKey );
	// Only a positive max-rows value is handed to the cache.
	if ( stmt.getMaxRows() > 0 )
        {
	    m_rowCache.setMaxRows( stmt.getMaxRows());
	}
	m_isClosed = false;
    }

    /**
     * Returns the bind key chosen at construction, CHARACTER unless applyformats was "true" or a
     * caller passed one in.
     */
    protected int getBindKey()
    {
	return bindKey;
    }
    /**
     *   1. Moves the cursor to the given row number in the ResultSet object.
     *   2. If the row number is positive, the cursor moves to the given row number
     *      with respect to the beginning of the result set. The first row is
     *      row 1, the second is row 2, and so on.
     *   3. If the given row number is negative, the cursor moves to an absolute row
     *      position with respect to the end of the result set. For example, calling
     *      the method absolute(-1) positions the cursor on the last row; calling
     *      absolute(-2) moves the cursor to the next-to-last row, and so on.
     *   4. An attempt to position the cursor beyond the first/last row in the
     *      result set leaves the cursor before the first row or after the last row.
     *
     * @param rowIndex the row index.
     * @return TRUE if the cursor is moved to a position in this ResultSet object;
     *         FALSE if the cursor is before the first row or after the last row
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public synchronized boolean absolute(int rowIndex) throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	// getType comes from the statement, so a result set built without a statement always fails
	// here with error 187.
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 187 );
        } else if ( rowIndex == 0 )
        {
	    // Row 0 is rejected with error 95 only after the scroll check; negative indexes pass to
	    // the cache unchanged and count from the end.
	    MVALocalizedError.throwLocalizedException( 95 );
        }
        return m_rowCache.absolute( rowIndex );
    }

    /**
     *   1. Moves the cursor a relative number of rows, either positive or negative.
     *      Attempting to move beyond the first/last row in the result set positions
     *      the cursor before/after the the first/last row.
     *      Calling relative(0) is valid, but does not change the cursor position.
     *   2. Note: Calling the method relative(1) is identical to calling the method next()
     *      and calling the method relative(-1) is identical to calling the method previous().
     *
     * @param rowOffset a "+" value means forward a number of rows (+1 == next).
     *             a "-" value means backward a number of rows (-1 == previous).
     * @return TRUE if the cursor is on a row; FALSE otherwise
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY,
     *                       or the cursor is before or after the rows in the result set,
     *                       or if the result set has been closed.
     */
    public synchronized boolean relative(int rowOffset) throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 187 );
        }

	// A relative move needs a current row: from before-first or after-last it raises error 75
	// instead of counting from the edge, so relative(1) there does not act like next().
	if ( m_rowCache.getAfterLast() || m_rowCache.getBeforeFirst() )
        {
	    MVALocalizedError.throwLocalizedException( 75 );
        }
        return m_rowCache.relative( rowOffset );
    }

    /**
     *   1. Moves the cursor to the front of this ResultSet object, just before the
     *      first row. This method has no effect if the result set contains no rows.
     *   2. Note: The method first() may be used to move the cursor to the first row.
     *
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public synchronized void beforeFirst() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 187 );
        }
	// Already before the first row: nothing to do, and the cache is not touched.
	if ( m_rowCache.getBeforeFirst())
        {
	    return;
        }
	// Lands on row 1 and steps back once, so the cache's own previous() puts the cursor into its
	// before-first state.
	m_rowCache.absolute( 1 );
	m_rowCache.previous();
	return;
    }

    /**
     *   1. Moves the cursor to the end of this ResultSet object, just after the last row.
     *      This method has no effect if the result set contains no rows.
     *   2. Note: The method last( ) may be used to move the cursor to the last row.
     *
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public synchronized void afterLast() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 187 );
        }
	// Already after the last row: returns at once without touching the cache.
	if ( m_rowCache.getAfterLast())
        {
	    return;
        }
	// Lands on the last row and steps forward once, so the cache's own next() puts the cursor into
	// its after-last state.
	m_rowCache.absolute( -1 );
	m_rowCache.next();
	return;
    }

    /**
     *   Moves the cursor to the first row in this ResultSet object.
     *
     * @return TRUE if the cursor is on a valid row; FALSE if there are no rows in the result set
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public synchronized boolean first() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 187 );
        }
	// first() is absolute(1), so it returns what the cache reports for row 1.
	return m_rowCache.absolute( 1 );
    }

    /**
     *   Moves the cursor to the last row in this ResultSet object.
     *
     * @return TRUE if the cursor is on a valid row; FALSE if there are no rows in the result set
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public synchronized boolean last() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 187 );
        }
	// last() is absolute(-1), counting from the end of the result set.
	return m_rowCache.absolute( -1 );
    }

    /**
     *   Retrieves whether the cursor is before the first row in this ResultSet object.
     *
     * @return TRUE if the cursor is before the first row; FALSE if the cursor is at
     *         any other position or the result set contains no rows
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public synchronized boolean isBeforeFirst() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    // The position queries use error 195 on a forward-only result set, not the 187 raised by
	    // cursor moves.
	    MVALocalizedError.throwLocalizedException( 195 );
        }
	return m_rowCache.getBeforeFirst();
    }

    /**
     *   Retrieves whether the cursor is after the last row in this ResultSet object.
     *
     * @return TRUE if the cursor is after the last row; FALSE if the cursor is at any
     *         other position or the result set contains no rows
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public synchronized boolean isAfterLast() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 195 );
        }
	return m_rowCache.getAfterLast();
    }

    /**
     *   Retrieves whether the cursor is on the first row of this ResultSet object.
     *
     * @return TRUE if the cursor is on the first row; FALSE otherwise
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public boolean isFirst() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 195 );
        }
	// The cache alone decides whether the current row is the first one.
	return m_rowCache.getIsFirst();
    }

    /**
     *   Retrieves whether the cursor is on the last row of this ResultSet object.
     *
     * @return TRUE if the cursor is on the last row; FALSE otherwise
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public boolean isLast() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
        {
	    MVALocalizedError.throwLocalizedException( 195 );
        }
	// The cache alone decides whether the current row is the last one.
	return m_rowCache.getIsLast();
    }

    /**
     *   The cursor starts before the first row in the ResultSet. To access the data,
     *   the cursor will need to be moved with the next() method. The data is returned
     *   in increasing order by row.
     *
     * @return TRUE if the new current row is valid; FALSE if there are no more rows
     * @throws SQLException  if the result set has been closed.
     */
    public synchronized boolean next() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	// next has no result-set type check, so it is the one move that works on forward-only result
	// sets.
	return m_rowCache.next();
    }

    /**
     *   Moves the cursor to the previous row in the ResultSet. The data is returned
     *   in decreasing order by row.
     *
     * @return TRUE if the cursor is on a valid row; FALSE if it is off the result set
     * @throws SQLException  if the result set is TYPE_FORWARD_ONLY
     *                       or if the result set has been closed.
     */
    public synchronized boolean previous() throws SQLException
    {
	if ( m_isClosed )
	{
	    MVALocalizedError.throwLocalizedException( 196 );
	}
	// Moving backwards needs a scrollable type from the statement; forward-only raises error 187.
	if ( getType() == ResultSet.TYPE_FORWARD_ONLY )
	{
	    MVALocalizedError.throwLocalizedException( 187 );
	}

	return m_rowCache.previous();
    }

    /**
     *   Releases this ResultSet object's database and JDBC resources.
     *   A ResultSet is automatically closed when the Statement that generated it
     *   is closed, re-executed, or used to retrieve the next result from a sequence
     *   of multiple results.
     *
     * @throws SQLException if closing the row cache fails.
     */
    public synchronized void close() throws SQLException
    {
	// The null test makes a second close harmless: the cache is already gone and only the flag is
	// set again.
	if ( m_rowCache != null )
        {
	    m_rowCache.close();
        }
	m_rowCache = null;
	m_isClosed = true;
    }

    /**
     *   Reports whether the last column read had a value of SQL NULL. Note that
     *   you must first call getXXX on a column to try to read its value and then
     *   call the method wasNull to see if the value read was SQL NULL.
     *
     * @return TRUE if the last column read had a value of SQL NULL;
               FALSE otherwise
     * @throws SQLException if the result set has been closed.
     */
    public synchronized boolean wasNull() throws SQLException
    {
	if ( m_isClosed )
        {
	    MVALocalizedError.throwLocalizedException( 196 );
        }
	// Reports the flag left by the last typed getter; it does not reread the cache.
	return m_wasNull;
    }

    /**
     * Converts any column to text: VARCHAR and DATETIME mode return the stored object's text,
     * while numeric columns are formatted by SQL type, and the result is cut to m_maxFieldSize.
     */
    public synchronized String getString(int columnIndex) throws SQLException
    {
	// check several prequisites
	throwGenericExceptions( columnIndex );

	// obtain the data
	Object o = m_rowCache.getData( columnIndex );
	// The type picks the conversion below; it is a java.sql.Types code supplied by the cache.
	int type = m_rowCache.getColumnType( columnIndex );
	
	// A value is null either when the cache holds no object or when getIsMissing flags the column
	// for this row.
	if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
	{
	    m_wasNull = true;
	    // Under DATETIME a missing value that still has an object comes back as its text, while
	    // wasNull already reports true.
	    if ( bindKey == DATETIME && o != null )
	    {
		return o.toString();
	    }
	    return null;
	} else
	{
	    m_wasNull = false;
	    String tempString;
	    // handle non-numeric and "not formatted" data
	    if ( type == Types.VARCHAR || bindKey == DATETIME )
	    {
		// VARCHAR columns and every column in DATETIME mode skip numeric conversion; only the
		// length cap below still applies.
		tempString = o.toString();
	    } else // handle numeric and "formatted" data
	    {
		// In CHARACTER mode non-VARCHAR values are expected to be Number objects; the switch works
		// on their double value.
		double value = ((java.lang.Number)o).doubleValue();
		long javadate;
		switch ( type )
		{
                    case Types.BIT:
			// Any nonzero value counts as true, so 2.0 gives "TRUE" and 0.0 gives "FALSE".
			if ( value == 0 )
			{
			    tempString = "FALSE";
			} else
			{
			    tempString = "TRUE";
			}
			break;
		    case Types.SMALLINT:
		    case Types.INTEGER:
			// The int cast truncates toward zero: 3.9 gives "3" and -3.9 gives "-3".
			tempString = "" + (int)value;
			break;
		    case Types.DATE:
			// The stored day count becomes milliseconds; 3653 days gives 3653 × 86,400,000 −
			// 315,619,200,000 = 0 ms before the zone offset is taken off.
			javadate = calcJavaDate( value, true, false );
			tempString = toSQLString(javadate, true, false, m_maxFieldSize);
			break;
		    case Types.TIME:
			javadate = calcJavaDate( value, false, true );
			tempString = toSQLString(javadate, false, true, m_maxFieldSize);
			break;
		    case Types.TIMESTAMP:
			javadate = calcJavaDate( value, true, true );
			tempString = toSQLString(javadate, true, true, m_maxFieldSize);
			break;
		    default:
			// Other numeric types use Java's double text, so 5 gives "5.0" and 10,000,000 gives
			// "1.0E7".
			tempString = "" + value;
		}
	    }
	    // Cuts the text to the field-size limit; with a limit of 4, "12345.0" becomes "1234".
	    if ( tempString.length() > m_maxFieldSize )
	    {
		tempString = tempString.substring( 0, m_maxFieldSize );
	    }
	    return tempString;
	}
    }

    public synchronized boolean getBoolean(int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

	// obtain the data
        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // Temporal types are rejected before the null test, so even a null date column raises
        // error 76.
        if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP))
        {
            MVALocalizedError.throwLocalizedException( 76 );
        }

        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
	    return false;
        } else
        {
            m_wasNull = false;

	    switch ( type )
            {
                case Types.BIT:
		{
		    // BIT is parsed from its text, so "0" or "0.0" is false and any other number is true;
		    // text that is not a number throws NumberFormatException from parseDouble.
		    if ( ( Double.parseDouble(o.toString().trim()) == 0 ))
		    {
			return false;
		    }
		    else
		    {
			return true;
		    }
		}
                case Types.VARCHAR:
		{
		    // Text is trimmed and uppercased before matching, so " y " and "true" give true, while
		    // "yes" and "on" give false.
		    String ctemp = o.toString().trim();
		    ctemp = ctemp.toUpperCase();
		    if ( ctemp.equals( BooleanTrueConstants[0] ) || ctemp.equals( BooleanTrueConstants[1] )
			 ||ctemp.equals( BooleanTrueConstants[2] ) || ctemp.equals( BooleanTrueConstants[3] ))
		    {
			return true;
		    } else
		    {
			return false;
		    }
		}
                default:
		{
		    double tempDbl = 0.0;
		    // In DATETIME mode the value is read from its text, so it must parse as a double.
		    if ( bindKey == DATETIME )
		    {
			tempDbl = Double.parseDouble( o.toString().trim());
		    } else
		    {
			// In CHARACTER mode the value is cast to Number; zero is false and every other value
			// is true.
			tempDbl = ((java.lang.Number)o).doubleValue();
		    }
		    if ( tempDbl == 0 )
		    {
			return false;
		    }
		    else
		    {
			return true;
		    }
		}
            }
        }
    }

    public synchronized byte getByte(int columnIndex) throws SQLException
    {
	// The one-element array's default 0 is what comes back for a null value and for blank text.
	byte[] singleByte = new byte[1];
	// check several prequisites
	throwGenericExceptions( columnIndex );

	// obtain the data
	Object o = m_rowCache.getData( columnIndex );
	int type = m_rowCache.getColumnType( columnIndex );

	if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP))
	{
	    MVALocalizedError.throwLocalizedException( 77 );
	}

	if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
	{
	    m_wasNull = true;
	    return singleByte[0];
	} else
	{
	    m_wasNull = false;

	    switch ( type )
	    {
                case Types.VARCHAR:
		{
		    String temp = o.toString().trim();
		    // Blank text returns 0 without marking the value as null, so wasNull reports false.
		    if ( temp.length() == 0 )
			    return singleByte[0];
		    try
		    {
			// Byte.valueOf accepts only integers from -128 to 127, so "200" or "1.5" becomes error
			// 78.
			singleByte[0] = Byte.valueOf( temp ).byteValue();
		    } catch ( java.lang.NumberFormatException ne )
		    {
			MVALocalizedError.throwLocalizedException( 78, null, ne );
		    }
		}

                break;
                default:
		    // Other types, BIT included, are parsed as double and narrowed through int, so "300"
		    // gives 44 and "2.9" gives 2.
		    singleByte[0] = Double.valueOf( o.toString().trim()).byteValue();
                break;
	    }
	    return singleByte[0];
	}
    }
    public synchronized short getShort(int columnIndex) throws SQLException
    {

	// check several prequisites
	throwGenericExceptions( columnIndex );

	// obtain the data
	Object o = m_rowCache.getData( columnIndex );
	int type = m_rowCache.getColumnType( columnIndex );

	// Temporal types are rejected with error 79 before the null test.
	if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP))
	{
	    MVALocalizedError.throwLocalizedException( 79 );
	}

	if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
	{
	    m_wasNull = true;
	    return 0;
	} else
	{
	    m_wasNull = false;
	    String temp;

	    switch ( type )
	    {
                case Types.BIT:
		    // A BIT value is parsed as a number and any non-zero value counts as true, as in
		    // getBoolean and getObject.
		    Boolean b = Boolean.valueOf( Double.parseDouble( o.toString().trim()) != 0 );
		    if ( b.booleanValue())
		    {
			return 1;
		    } else
		    {
			return 0;
		    }
                case Types.VARCHAR:
		    temp = o.toString().trim();
		    try
		    {
			// parseShort rejects decimals and out-of-range text, so "3.5" or "40000" becomes error
			// 78.
			return Short.parseShort( temp );
		    } catch ( java.lang.NumberFormatException ne )
		    {
			MVALocalizedError.throwLocalizedException( 78, null, ne );
			return (short)0;
		    }
                default:
		    // handle formatted data
		    if ( bindKey == DATETIME )
		    {
			try
			{
			    // In DATETIME mode the text must be a whole number in short range; anything else
			    // becomes error 78.
			    return Short.parseShort( o.toString().trim());
			} catch ( java.lang.NumberFormatException ne )
			{
			    MVALocalizedError.throwLocalizedException( 78, null, ne );
			}
		    }
		    // Narrowing keeps the low 16 bits of the int part, so a stored 70000 gives 4464.
		    return ((java.lang.Number)o).shortValue();
	    }
	}
    }

    public synchronized int getInt(int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

	// obtain the data
        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // Temporal types are rejected with error 80 before the null test.
        if (( type == Types.DATE) || (type == Types.TIME ) ||
            ( type == Types.TIMESTAMP))
        {
            MVALocalizedError.throwLocalizedException( 80 );
        }

        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return 0;
        } else
        {
            m_wasNull = false;
            String temp;
            switch ( type )
            {
                case Types.BIT:
                    Boolean boolTemp = Boolean.valueOf( Double.parseDouble( o.toString().trim()) != 0 );
		    if ( boolTemp.booleanValue())
		    {
			return 1;
		    } else
		    {
			return 0;
		    }
                case Types.VARCHAR:
                    temp = o.toString().trim();
                    try
                    {
                        // parseInt accepts only integer text, so "12.0" and "3000000000" both
                        // become error 78.
                        return Integer.parseInt( temp );
			} catch ( java.lang.NumberFormatException ne )
			{
				MVALocalizedError.throwLocalizedException( 78, null, ne );
				return 0;
				}
                default:
		    // handle formatted data
		    if ( bindKey == DATETIME )
		    {
			// Under DATETIME the text must be an integer. A decimal such as "3.0" raises
			// error 78.
			try
			{
			    return Integer.parseInt( o.toString().trim());
			} catch ( java.lang.NumberFormatException ne )
			{
			    MVALocalizedError.throwLocalizedException( 78, null, ne );
			}
		    }
		    // Number.intValue truncates a Double toward zero, so 3.9 gives 3.
		    return ((java.lang.Number)o).intValue();
            }
        }
    }

    public synchronized long getLong(int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

	// obtain the data
        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // Temporal types are rejected with error 81 before the null test.
        if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 81 );
        }

        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return 0;
        } else
        {
            m_wasNull = false;
            String temp;
            switch ( type )
            {
                case Types.BIT:
                    Boolean boolTemp = Boolean.valueOf( Double.parseDouble( o.toString().trim()) != 0 );
                    if ( boolTemp.booleanValue())
                    {
                        return 1;
		    } else
		    {
			return 0;
		    }
                case Types.VARCHAR:
                    temp = o.toString().trim();
                    try
                    {
                        // parseLong accepts only integer text; decimal text becomes error 78.
                        return Long.parseLong( temp );
                    } catch ( java.lang.NumberFormatException ne )
		    {
			MVALocalizedError.throwLocalizedException( 78, null, ne );
			return 0;
                    }
                default:
		    if ( bindKey == DATETIME )
		    {
			// keep only the integer part
			return ( new Double( Double.parseDouble( o.toString().trim()))).longValue();
		    }
		    // In CHARACTER mode Number.longValue truncates toward zero, so -2.5 gives -2.
		    return ((java.lang.Number)o).longValue();
            }
        }
    }

    public synchronized float getFloat(int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

	// obtain the data
        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // Temporal types are rejected with error 82 before the null test.
        if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 82 );
        }

        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return (float)0;
        } else
        {
            m_wasNull = false;
            switch ( type )
            {
                case Types.BIT:
		    Boolean boolVal = Boolean.valueOf( Double.parseDouble( o.toString().trim()) != 0 );
		    if ( boolVal.booleanValue())
		    {
			return (float)1.0;
		    } else
		    {
			return (float)0.0;
		    }
                case Types.VARCHAR:
                    String temp = o.toString().trim();
                    try
                    {
                        // Float parsing accepts decimal and exponent forms, so "1e3" gives 1000.0.
                        return Float.parseFloat( temp );
                    } catch ( java.lang.NumberFormatException ne )
                    {
                        MVALocalizedError.throwLocalizedException( 78, null, ne );
                        return (float)0.0;
                    }
                default:
		    // handle formatted data
		    if ( bindKey == DATETIME )
		    {
			double dub = Double.parseDouble( o.toString().trim());
			// Parsed as a double first and then narrowed, so extra precision is rounded to the
			// nearest float.
			return (float)dub;
		    }
                    // In CHARACTER mode the Number is narrowed to float, with the same rounding.
                    return ((java.lang.Number)o).floatValue();
            }
        }
    }

    public synchronized double getDouble(int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

	// obtain the data
        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // getDouble has no temporal-type check, so a date, time or datetime column returns its raw
        // stored number.
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return (double)0;
        } else
        {
            m_wasNull = false;
            String temp = null;
            Boolean b = null;
            switch ( type )
            {
                case Types.BIT:
                    b = Boolean.valueOf( Double.parseDouble( o.toString().trim()) != 0 );
                    if ( b.booleanValue())
                    {
                        return (double)1;
                    } else
                    {
                        return (double)0;
                    }
                case Types.VARCHAR:
                    // The value is cast without trimming; Double.parseDouble itself ignores
                    // leading and trailing whitespace, so " 2.5 " gives 2.5.
                    temp = (String)o;
                    try
                    {
                        double v = Double.parseDouble(temp);
			return v;
                    } catch ( java.lang.NumberFormatException ne )
                    {
                        MVALocalizedError.throwLocalizedException( 78, null, ne );
			return (double)0;
                    }
                default:
		    // Any bind key other than CHARACTER takes the text path, so in DATETIME mode the value
		    // is parsed from its string form.
		    if ( bindKey == CHARACTER )
		    {
			return ((java.lang.Number)o).doubleValue();
		    } else
		    {
				return Double.parseDouble(((String)o).trim());
		    }
            }
        }
    }

    public synchronized BigDecimal getBigDecimal( int columnIndex, int scale) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

	// obtain the data
        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // Temporal types are rejected with error 83 before the null test.
        if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 83 );
        }

        // All branches first produce a double, which then feeds the BigDecimal.
        double tdouble = 0;

        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            switch ( type )
            {
            case Types.BIT:
                Boolean b = Boolean.valueOf( Double.parseDouble( o.toString().trim()) != 0 );
                if ( b.booleanValue())
                {
		    tdouble = 1.0;
                } else
                {
		    tdouble = 0.0;
                }
                break;

            case Types.VARCHAR:
                String temp = o.toString().trim();
                try
                {
                    tdouble =  Double.parseDouble( temp );
                } catch ( java.lang.NumberFormatException ne )
                {
                    MVALocalizedError.throwLocalizedException( 78, null, ne );
                }
                break;

            default:
		if ( bindKey == DATETIME )
		{
		    tdouble = Double.parseDouble(  o.toString().trim());
		} else
		{
		    tdouble = ((java.lang.Number)o).doubleValue();
		}

            }
            // new BigDecimal(double) keeps the exact binary value, so a stored 0.1 becomes
            // 0.1000000000000000055511151231257827021181583404541015625.
            BigDecimal tbig = new BigDecimal( tdouble );
            return tbig;
        }
    }

    public synchronized byte[] getBytes( int columnIndex) throws SQLException
    {
        // Byte-array reads are rejected for every column with error 84.
        MVALocalizedError.throwLocalizedException( 84 );
        return null;
    }

    public synchronized Date getDate( int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // Only DATE, VARCHAR and TIMESTAMP columns can be read as dates; this check runs before
        // the null test.
        if (( type != Types.DATE ) && ( type != Types.VARCHAR ) && ( type != Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 85 );
        }
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            // Text must be in the yyyy-mm-dd form that Date.valueOf accepts; other text becomes
            // error 78.
            if (( type == Types.VARCHAR ) || ( bindKey == DATETIME ))
            {
		String temp = o.toString().trim();
		try
		{
		    return Date.valueOf( temp );
		} catch ( IllegalArgumentException ne )
		{
		    MVALocalizedError.throwLocalizedException( 78, null, ne );
		}
            }
            double value = ((java.lang.Number)o).doubleValue();
	    long javadate;
            switch ( type )
            {
            case Types.DATE:
		javadate = calcJavaDate( value, true, false );
		// A day count goes through calcJavaDate's date branch and is wrapped as java.sql.Date.
		return (Date)toSQLType(javadate, true, false);

            default:
		// handle timestamp
		javadate = calcJavaDate( value, true, true );
		Timestamp tstamp = (Timestamp)toSQLType(javadate, true, true);
		// A datetime value keeps its full millisecond instant, time of day included, inside the
		// returned Date.
		return new Date( tstamp.getTime());
            }
        }
    }

    public synchronized java.sql.Time getTime( int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // Only TIME, VARCHAR and TIMESTAMP columns can be read as times; this check runs before
        // the null test.
        if (( type != Types.TIME ) && ( type != Types.VARCHAR ) && ( type != Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 86 );
        }
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            if (( type == Types.VARCHAR ) || ( bindKey == DATETIME ))
            {
                String temp = o.toString().trim();
                try
                {
                    // Text must be in the hh:mm:ss form that Time.valueOf accepts; other text
                    // becomes error 78.
                    return Time.valueOf( temp );
                } catch ( IllegalArgumentException ne )
                {
                    MVALocalizedError.throwLocalizedException( 78, null, ne );
		    return null;
		}
            }
            double value = ((java.lang.Number)o).doubleValue();
	    long javadate;
            switch ( type )
            {
                case Types.TIME:
		    // handle "getTime" conversion
		    javadate = calcJavaDate( value, false, true );
		    return (Time)toSQLType(javadate, false, true);

                default:
                    // handle getTime conversion for timestamp
                    // from SAS datetime to pieces.
		    javadate = calcJavaDate( value, false, true );
		    // Both branches use calcJavaDate's time-only form, whose arithmetic matches the
		    // datetime branch, so the Time carries the whole millisecond instant.
		    return (Time)toSQLType(javadate, false, true);
            }
        }
    }

    public synchronized Timestamp getTimestamp( int columnIndex) throws SQLException
    {

        // check several prequisites
        throwGenericExceptions( columnIndex );

        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // DATE, VARCHAR and TIMESTAMP columns can be read as timestamps; TIME columns raise error
        // 87.
        if (( type != Types.DATE ) && ( type != Types.VARCHAR ) && ( type != Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 87 );
        }
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            if (( type == Types.VARCHAR ) || ( bindKey == DATETIME ))
            {
                String temp = o.toString().trim();
                try
                {
                    // Text must follow Timestamp.valueOf's yyyy-mm-dd hh:mm:ss[.f...] form; other
                    // text becomes error 78.
                    return Timestamp.valueOf( temp );
                } catch ( IllegalArgumentException ne )
                {
                    MVALocalizedError.throwLocalizedException( 78, null, ne );
                }
            }
            // handle getTimestamp
            double value = ((java.lang.Number)o).doubleValue();
	    long javadate;
            switch ( type )
            {
            case Types.DATE:
		// handle getTimestamp for date only.
		javadate = calcJavaDate( value, true, false );
		Date tdate = (Date)toSQLType(javadate, true, false);
		// A day count becomes a Date at the converted instant and is rewrapped as a Timestamp with
		// the same milliseconds.
		return new Timestamp( tdate.getTime());

            default:
		// handle getTimestamp for timestamp
		javadate = calcJavaDate( value, true, true );
		// A stored seconds count goes through calcJavaDate's datetime branch and is wrapped as a
		// Timestamp.
		return (Timestamp)toSQLType(javadate, true, true);
            }
        }
    }

    public synchronized java.io.InputStream getAsciiStream( int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );
        // Only VARCHAR columns can be streamed; getUnicodeStream and getBinaryStream delegate here
        // and share the limit.
        if ( type != Types.VARCHAR )
        {
            MVALocalizedError.throwLocalizedException( 88 );
        }
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            String temp = o.toString().trim();
            byte[] outbytes = new byte[temp.length()];
            // The trimmed text is encoded in the platform default charset, so leading and trailing
            // spaces are not in the stream.
            outbytes = temp.getBytes();
            ByteArrayInputStream t = new ByteArrayInputStream(outbytes);
            return t;
        }
    }

    public synchronized java.io.InputStream getUnicodeStream( int columnIndex) throws SQLException
    {
        // Unicode streams are the same bytes as the ASCII stream, in the platform default charset.
        return getAsciiStream( columnIndex );
    }

    public synchronized java.io.InputStream getBinaryStream( int columnIndex) throws SQLException
    {
        // Binary streams are the same bytes as the ASCII stream, so non-VARCHAR columns raise
        // error 88.
        return getAsciiStream( columnIndex );
    }

    public synchronized String getString(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getString( columnIndex );
    }

    public synchronized boolean getBoolean(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getBoolean( columnIndex );
    }

    public synchronized byte getByte(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getByte( columnIndex );
    }

    public synchronized short getShort(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getShort( columnIndex );
    }

    public synchronized int getInt(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getInt( columnIndex );
    }

    public synchronized long getLong(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getLong( columnIndex );
    }

    public synchronized float getFloat(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getFloat( columnIndex );
    }

    public synchronized double getDouble(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getDouble( columnIndex );
    }

    public synchronized BigDecimal getBigDecimal( String columnName, int scale) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        // Goes through the one-argument overload, which calls the index form with scale 0.
        return getBigDecimal( columnIndex );
    }

    public synchronized byte[] getBytes(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getBytes( columnIndex );
    }

    public synchronized Date getDate(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getDate( columnIndex );
    }

    public synchronized java.sql.Time getTime(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getTime( columnIndex );
    }

    public synchronized Timestamp getTimestamp(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getTimestamp( columnIndex );
    }

    public synchronized java.io.InputStream getAsciiStream( String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getAsciiStream( columnIndex );
    }

    public synchronized java.io.InputStream getUnicodeStream( String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getUnicodeStream( columnIndex );
    }

    public synchronized java.io.InputStream getBinaryStream( String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getBinaryStream( columnIndex );
    }

    public synchronized SQLWarning getWarnings() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Returns the head of the chain; later warnings hang off it through setNextWarning.
        return m_warnings;
    }

    public synchronized void clearWarnings() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Drops the whole chain; getConcurrency can start a new one.
        m_warnings = null;
    }

    public synchronized String getCursorName() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Named cursors are not kept, so an open result set always answers null.
        return null;
    }

    public synchronized ResultSetMetaData getMetaData() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // A new metadata object is built on this result set at each call.
        ResultSetMetaData rsMeta = new MVAResultSetMetaData( this );
        return rsMeta;
    }

    public synchronized Object getObject(int columnIndex) throws SQLException
    {
        throwGenericExceptions( columnIndex );
	
        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );
	// A null or missing value gives null and sets the wasNull flag.
	if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
	    // handle non-numeric data
	    if (( type == Types.VARCHAR ) || ( bindKey == DATETIME ))
            {
		return o;
            }
	    // handle numeric data
            double value = ((java.lang.Number)o).doubleValue();
	    long javadate;
            switch ( type )
            {
		case Types.BIT:
		    Boolean btemp;
		    // BIT becomes Boolean.TRUE for any nonzero value and Boolean.FALSE for zero.
		    if ( value == 0 )
		    {
			btemp = Boolean.FALSE;
		    } else
		    {
			btemp = Boolean.TRUE;
		    }
		    return btemp;
		case Types.SMALLINT:
		case Types.INTEGER:
		    // SMALLINT and INTEGER come back as Integer, truncated toward zero, so 7.8 gives 7.
		    Integer itemp = new Integer((int)value);
		    return itemp;

            case Types.DATE:
		// handle date only
		javadate = calcJavaDate( value, true, false );
		// Temporal types come back as java.sql.Date, Time or Timestamp built through calcJavaDate
		// and toSQLType.
		return toSQLType(javadate, true, false);

            case Types.TIME:
		// handle time only
		javadate = calcJavaDate( value, false, true );
		return toSQLType(javadate, false, true);

            case Types.TIMESTAMP:
		// handle timestamp
		javadate = calcJavaDate( value, true, true );
		return toSQLType(javadate, true, true);

            default:
		// Any other numeric type returns the cache's Number unchanged.
		return o;
            }
	}
    }

    public synchronized Object getObject(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getObject( columnIndex );
    }

    public synchronized int findColumn(String columnName) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        if ( columnName == null )
        {
            // A null name is reported with error 89, the same error as an unknown name.
            MVALocalizedError.throwLocalizedException( 89 );
        }
       int columnNumber = m_rowCache.getColumnIndex( columnName );
	if ( columnNumber < 1 )
        {
            // The cache signals an unknown name with a value below 1; this becomes error 89.
            MVALocalizedError.throwLocalizedException( 89 );
        }
        return columnNumber;
    }

    public synchronized java.io.Reader getCharacterStream(int columnIndex) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );
	// Only VARCHAR columns can be read as a character stream; others raise error 90.
	if ( type != Types.VARCHAR )
	{
	    MVALocalizedError.throwLocalizedException( 90 );
	}
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            String temp = o.toString().trim();
            byte[] outbytes = new byte[temp.length()];
            outbytes = temp.getBytes();
            ByteArrayInputStream t = new ByteArrayInputStream(outbytes);
            // The trimmed text is encoded and decoded in the platform default charset on the way
            // into the Reader.
            InputStreamReader os = new InputStreamReader(t);
            return os;
        }
    }

    public synchronized java.io.Reader getCharacterStream(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getCharacterStream( columnIndex );
    }

    public synchronized BigDecimal getBigDecimal(int columnIndex) throws SQLException
    {
        // Reads with scale 0, so every BigDecimal getter ends in the same two-argument method.
        return getBigDecimal( columnIndex, 0 );
    }

    public synchronized BigDecimal getBigDecimal(String columnName) throws SQLException
    {
        int columnIndex = findColumn( columnName );
        return getBigDecimal( columnIndex, 0 );
    }

    public synchronized int getRow() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // The row number comes from the cache's getActual.
        return m_rowCache.getActual();
    }

    public void setFetchDirection(int direction) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Only the three JDBC fetch-direction constants are accepted; any other value raises error
        // 98.
        if (( direction == ResultSet.FETCH_FORWARD ) ||
            ( direction == ResultSet.FETCH_REVERSE ) ||
            ( direction == ResultSet.FETCH_UNKNOWN ))
        {
            m_direction = direction;
        } else
        {
            MVALocalizedError.throwLocalizedException( 98 );
        }
    }

    public int getFetchDirection() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        return m_direction;
    }

    public void setFetchSize(int rows) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Zero restores the default fetch size of 100 and passes it to the cache.
        if ( rows == 0 )
        {
            m_fetchSize = 100;
            m_rowCache.setCacheSize( m_fetchSize );
            return;
        }
        // Negative sizes, and sizes above a nonzero statement max-rows, raise error 99; with max
        // rows 50, 80 fails and 30 sets the cache size to 30.
        if (( rows < 0 ) || ( m_statement.getMaxRows() != 0 &&  rows > m_statement.getMaxRows()) )
        {
            MVALocalizedError.throwLocalizedException( 99 );
        }
        m_fetchSize = rows;
        m_rowCache.setCacheSize( m_fetchSize );
    }

    public int getFetchSize() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        return ( m_fetchSize );
    }

    public synchronized int getType() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // The result-set type is asked from the statement at each call; without a statement the
        // result set is forward-only.
        if ( m_statement != null )
        {
            return m_statement.getResultSetType();
        } else
        {
            return ResultSet.TYPE_FORWARD_ONLY;
        }
    }

    public synchronized int getConcurrency() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        if ( m_statement != null )
        {
            // Updatable only if the statement asked for it and a table constructor built this
            // result set.
            if ( m_statement.getResultSetConcurrency() == ResultSet.CONCUR_UPDATABLE &&
                 m_getTableFlag )
            {
                return ResultSet.CONCUR_UPDATABLE;
            }
            // Each read-only answer with a statement attached appends one warning 179, so three
            // calls leave a chain of three.
            SQLWarning w = new SQLWarning( MVALocalizedError.getString( 179 ),
                                           null,
                                           179 );
            if ( m_warnings == null )
            {
                m_warnings = w;
            } else
            {
                m_warnings.setNextWarning( w );
            }
        }
        return ResultSet.CONCUR_READ_ONLY;
    }

    public synchronized boolean rowUpdated() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Row-state queries are not supported; an open result set always raises error 100 here.
        MVALocalizedError.throwLocalizedException( 100 );
        return false;
    }

    public synchronized boolean rowInserted() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // An open result set always raises error 101 here.
        MVALocalizedError.throwLocalizedException( 101 );
        return false;
    }

    public synchronized boolean rowDeleted() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // An open result set always raises error 102 here.
        MVALocalizedError.throwLocalizedException( 102 );
        return false;
    }

    public synchronized void updateNull(int columnIndex) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }
        try
        {
            // Non-VARCHAR columns take Double.NaN as their null marker; VARCHAR columns take Java
            // null.
            if ( m_rowCache.getColumnType( columnIndex ) != Types.VARCHAR )
            {
                m_rowCache.updateData( columnIndex, new Double( Double.NaN ));
            } else
            {
                m_rowCache.updateData( columnIndex, null );
            }
        } catch ( Exception e )
        {
            // Any failure from the cache, SQLException included, is rewrapped as error 174
            // carrying the exception's class name and message.
            Object[] messageArg = new Object[2];
            messageArg[0] = e.getClass().getName();
            messageArg[1] = e.getMessage();
            MVALocalizedError.throwLocalizedException( 174, messageArg );
        }
    }

    public synchronized void updateBoolean(int columnIndex, boolean x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        String temp;

        // The column type is read before the updatability check, so a read-only result set still
        // reaches the cache for it.
        int type = m_rowCache.getColumnType( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }
        // Temporal columns cannot take a boolean and raise error 76.
        if (( type == Types.DATE) || (type == Types.TIME ) ||
            ( type == Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 76 );
        }

        if ( type == Types.BIT )
        {
	    if ( x == true )
            {
		m_rowCache.updateData( columnIndex, Double.valueOf("1"));
            } else
            {
		m_rowCache.updateData( columnIndex, Double.valueOf("0"));
            }
	}

        // VARCHAR columns get "true" or "false", which getBoolean uppercases and matches, so
        // "true" reads back as true.
        if ( type == Types.VARCHAR)
        {
            Boolean tbool = new Boolean( x );
            temp = tbool.toString();
            m_rowCache.updateData( columnIndex, temp );
	} else
	{
            // Non-VARCHAR columns, BIT included, end up holding 1.0 for true and 0.0 for false.
            if ( x == true )
            {
                temp = Double.valueOf("1").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else
            {
                temp = Double.valueOf("0").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            }
        }
    }

    public synchronized void updateByte(int columnIndex, byte x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        String temp;
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }

        int type = m_rowCache.getColumnType( columnIndex );
	// Temporal columns cannot take a byte and raise error 77.
	if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 77 );
        }

	// A BIT column accepts only 0 or 1; any other byte raises error 77.
	if ( type == Types.BIT )
        {
            if ( x == (byte)1 )
            {
                temp = Double.valueOf("1").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else if ( x == (byte)0 )
            {
                temp = Double.valueOf("0").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else
            {
                MVALocalizedError.throwLocalizedException( 77 );
            }
	}
        Byte tbyte = new Byte( x );
        // The decimal text of the byte feeds both paths below; -7 gives "-7".
        temp = tbyte.toString();

        if ( type == Types.VARCHAR )
        {
            if ( temp.length() == 0 )
            {
                m_rowCache.updateData( columnIndex, null );
            } else
            {
                m_rowCache.updateData( columnIndex, temp );
            }
	} else
	{
            // Numeric columns get the byte as a Double, so -7 is stored as -7.0.
            m_rowCache.updateData( columnIndex, Double.valueOf(temp));
	}
    }

    public synchronized void updateShort(int columnIndex, short x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        String temp;
        int type = m_rowCache.getColumnType( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }

	// Temporal columns cannot take a short and raise error 79.
	if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP ))
        {
	    MVALocalizedError.throwLocalizedException( 79 );
        }

	if ( type == Types.BIT )
        {
	    // A BIT column accepts only 0 or 1; any other short raises error 79.
	    if ( x == 0 )
            {
		m_rowCache.updateData( columnIndex, Double.valueOf(Double.toString(0)));
            } else if ( x == (int)1 )
            {
		m_rowCache.updateData( columnIndex, Double.valueOf(Double.toString(1)));
            } else
            {
		MVALocalizedError.throwLocalizedException( 79 );
            }
	} else
        {

	    Short tshort = new Short( x );
	    // The decimal text of the short is used for VARCHAR and, parsed back, for numeric columns.
	    temp = tshort.toString();

	    if ( type == Types.VARCHAR )
	    {
                if ( temp.length() == 0 )
                {
		    m_rowCache.updateData( columnIndex, null );
                } else
                {
                    m_rowCache.updateData( columnIndex, temp );
                }
	    } else
	    {
		// Numeric columns get the short as a Double, so 12 is stored as 12.0.
		m_rowCache.updateData( columnIndex, Double.valueOf(temp));
					   }
			}
    }

    public synchronized void updateInt(int columnIndex, int x) throws SQLException
    {
        // immediately set the field in this row
        throwGenericExceptions( columnIndex );
        String temp;
        int type = m_rowCache.getColumnType( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }

	// Temporal columns cannot take an int and raise error 80.
	if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP ))
        {
	    MVALocalizedError.throwLocalizedException( 80 );
        }

	if ( type == Types.BIT )
        {
	    // A BIT column accepts only 0 or 1; any other int raises error 80.
	    if ( x == 0 )
            {
		m_rowCache.updateData( columnIndex, Double.valueOf(Double.toString(0)));
            } else if ( x == (int)1 )
            {
		m_rowCache.updateData( columnIndex, Double.valueOf(Double.toString(1)));
            } else
            {
		MVALocalizedError.throwLocalizedException( 80 );
            }
	} else
        {
	    Integer tint = new Integer( x );
	    // VARCHAR columns get the decimal text, so 42 is stored as "42".
	    temp = tint.toString();
	    if ( type == Types.VARCHAR )
	    {
		if ( temp.length() == 0 )
		{
		    m_rowCache.updateData( columnIndex, null );
		} else
		{
		    m_rowCache.updateData( columnIndex, temp );
		}
	    } else
	    {
		// Numeric columns get the int as a Double; every int fits exactly in a double.
		m_rowCache.updateData( columnIndex, Double.valueOf(temp));
	    }
	}
    }

    public synchronized void updateLong(int columnIndex, long x) throws SQLException
    {
	if ( m_isClosed )
	{
	    MVALocalizedError.throwLocalizedException( 196 );
	}
	// Long updates are refused on an open result set with error 1 for every column, and
	// updateObject with a Long raises error 110.
	MVALocalizedError.throwLocalizedException( 1 );
    }

    public synchronized void updateFloat(int columnIndex, float x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        String temp;
        int type = m_rowCache.getColumnType( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }
	// Temporal columns cannot take a float and raise error 82.
	if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP ))
        {
	    MVALocalizedError.throwLocalizedException( 82 );
        }

	if ( type == Types.BIT )
        {
	    // A BIT column accepts only 0.0 or 1.0; any other float raises error 82.
	    if ( x == (float)0.0 )
            {
                temp = Double.valueOf("0").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else if ( x == (float)1.0)
            {
                temp = Double.valueOf("1").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else
            {
		MVALocalizedError.throwLocalizedException( 82 );
            }
	} else
        {
	    Float tfloat = new Float( x );
	    // Float.toString gives the shortest text for the float, so 0.1f becomes "0.1".
	    temp = tfloat.toString();
	    if ( type == Types.VARCHAR )
	    {
		if ( temp.length() == 0 )
		{
		    m_rowCache.updateData( columnIndex, null );
		} else
		{
		    m_rowCache.updateData( columnIndex, temp );
		}
	    } else
	    {
                // Parsing that text stores 0.1 rather than the widened 0.10000000149011612 that a
                // direct float-to-double conversion gives.
                m_rowCache.updateData( columnIndex, Double.valueOf(temp));
	    }
	}
    }

    public synchronized void updateDouble(int columnIndex, double x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        String temp;
        int type = m_rowCache.getColumnType( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }

	// updateDouble has no temporal check, so a date, time or datetime column takes the double as
	// its raw stored count.
	if ( type == Types.BIT )
        {
            if ( x == (double)0.0 )
            {
                temp = Double.valueOf("0").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else if ( x == (double)1.0 )
            {
                temp = Double.valueOf("1").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else
            {
                // A BIT column accepts only 0.0 or 1.0; any other value raises error 104.
                MVALocalizedError.throwLocalizedException( 104 );
            }
	} else
        {
		Double tdouble = new Double( x );
	    // VARCHAR columns get Java's double text, so 5 becomes "5.0" and 10,000,000 becomes
	    // "1.0E7".
	    temp = tdouble.toString();
	    if ( type == Types.VARCHAR )
	    {
		if ( temp.length() == 0 )
		{
		    m_rowCache.updateData( columnIndex, null );
		} else
		{
		    m_rowCache.updateData( columnIndex, temp );
		}
	    } else
	    {
		// Numeric columns store the boxed double as is.
		m_rowCache.updateData( columnIndex, tdouble );
	    }
	}
    }

    public synchronized void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        String temp;
        int type = m_rowCache.getColumnType( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }

	// Temporal columns cannot take a BigDecimal and raise error 105.
	if (( type == Types.DATE) || (type == Types.TIME ) ||
	    ( type == Types.TIMESTAMP ))
        {
	    MVALocalizedError.throwLocalizedException( 105 );
        }

	if ( x == null )
        {
            // A null BigDecimal becomes updateNull, which writes NaN or null by column type.
            updateNull( columnIndex );
            return;
        }

	if ( type == Types.BIT )
        {
	    // BIT accepts a value whose double is exactly 0.0 or 1.0; anything else raises error 105.
	    if ( x.doubleValue() == 0.0 )
            {
		temp = Double.valueOf("0").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else if ( x.doubleValue() == (double)1.0)
            {
		temp = Double.valueOf("1").toString();
		Double tdouble = Double.valueOf(temp);
                m_rowCache.updateData( columnIndex, tdouble );
            } else
            {
		MVALocalizedError.throwLocalizedException( 105 );
            }
	} else
        {
	    // Numeric columns get doubleValue, so digits beyond double precision are rounded off.
	    Double tdouble = new Double( x.doubleValue());
			// BigDecimal.toString may use exponent form, so unscaled value 1 with scale -3 is
			// stored as "1E+3".
			temp = x.toString();
			if ( type == Types.VARCHAR )
	    {
		if ( temp.length() == 0 )
		{
		    m_rowCache.updateData( columnIndex, null );
		} else
		{
		    m_rowCache.updateData( columnIndex, temp );
		}
	    } else
	    {
		m_rowCache.updateData( columnIndex, tdouble );
	    }
	}
    }

    public synchronized void updateString(int columnIndex, String x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }

	if ( x == null )
	{
	    // A null string becomes updateNull, which writes NaN or null by column type.
	    updateNull( columnIndex );
	    return;
	}

        if ( type == Types.VARCHAR )
	{
	    // VARCHAR columns store the string exactly as given, without trimming.
	    m_rowCache.updateData( columnIndex, x );
	} else
	{
	    switch ( type )
            {
            case Types.DATE:
                // Temporal columns get java.sql objects parsed from the trimmed text; a malformed
                // string lets valueOf's IllegalArgumentException escape without a localized error.
                m_rowCache.updateData( columnIndex, Date.valueOf(x.trim()));
                break;

            case Types.TIME:
                m_rowCache.updateData( columnIndex, Time.valueOf(x.trim()));
                break;

            case Types.TIMESTAMP:
                m_rowCache.updateData( columnIndex, Timestamp.valueOf(x.trim()));
                break;

            default:
		if ( type == Types.BIT )
                {
		    // BIT accepts only "1" or "0" after trimming, so " 1 " works and "true" raises error
		    // 106.
		    if ( x.trim().equals( "1" ))
		    {
                        m_rowCache.updateData( columnIndex, Double.valueOf( x.trim()));
		    } else if ( x.trim().equals( "0" ))
		    {
                        m_rowCache.updateData( columnIndex, Double.valueOf( x.trim()));
		    } else
		    {
			MVALocalizedError.throwLocalizedException( 106 );
		    }
		} else
		{
		    // Other numeric columns parse the trimmed text as a double; unparsable text lets
		    // NumberFormatException escape.
		    m_rowCache.updateData( columnIndex, Double.valueOf( x.trim()));
		}
		break;
            }
        }
    }

    public synchronized void updateBytes(int columnIndex, byte[] x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // The bytes are decoded in the platform default charset and stored through updateString,
        // so the target column type decides the conversion.
        updateString( columnIndex, (new String( x )));
    }

    public synchronized void updateDate(int columnIndex, Date x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        double value;
        if ( x == null )
	{
	    // A null date goes to updateNull before the updatability check here; updateNull makes that
	    // check itself.
	    updateNull( columnIndex );
	    return;
	}
	// The day count is computed before the type check, so an unsuitable column still costs one
	// conversion before error 85.
	value = dateToDouble( x );

        int type = m_rowCache.getColumnType( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }
	if (( type != Types.DATE) && ( type != Types.TIMESTAMP ) &&
	    ( type != Types.VARCHAR))
        {
	    MVALocalizedError.throwLocalizedException( 85 );
        }

        switch ( type )
        {
            case Types.DATE:
                // DATE columns store the day count from dateToDouble as a Double.
                m_rowCache.updateData( columnIndex, new Double( value ));
                break;

            case Types.TIMESTAMP:
                // TIMESTAMP columns also receive the day count from dateToDouble.
                m_rowCache.updateData( columnIndex, new Double( value ));
		break;

            default:

		// VARCHAR columns get the date's yyyy-mm-dd text.
		m_rowCache.updateData( columnIndex, x.toString());
		break;
	}
    }

    public synchronized void updateTime(int columnIndex, java.sql.Time x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        double value;
        if ( x == null )
	{
	    updateNull( columnIndex );
	    return;
	}
        int type = m_rowCache.getColumnType( columnIndex );
	// The seconds value from timeToDouble is computed before the type and updatability checks.
	value = timeToDouble( x );

        if ( m_isUpdatable != true )
        {
	    MVALocalizedError.throwLocalizedException( 103 );
        }
	// TIME, TIMESTAMP and VARCHAR columns accept a Time; any other type raises error 86.
	if (( type != Types.TIME) && ( type != Types.TIMESTAMP ) &&
	    ( type != Types.VARCHAR ))
	{
	    MVALocalizedError.throwLocalizedException( 86 );
        }
        switch ( type )
        {
            case Types.TIME:
                // TIME columns store the seconds value from timeToDouble.
                m_rowCache.updateData( columnIndex, new Double( value ));
                break;

            case Types.TIMESTAMP:
                m_rowCache.updateData( columnIndex, new Double( value ));
                break;

            default:
		// VARCHAR columns get the time's hh:mm:ss text.
		m_rowCache.updateData( columnIndex, x.toString());
		break;
	}
    }

    public synchronized void updateTimestamp(int columnIndex, Timestamp x) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );
	if ( x == null )
	{
	    updateNull( columnIndex );
	    return;
	}

	// Seconds from timestampToDouble, computed before the updatability and type checks.
	double value = timestampToDouble( x );
        if ( m_isUpdatable != true )
        {
	    MVALocalizedError.throwLocalizedException( 103 );
        }

	if (( type != Types.TIMESTAMP) && ( type != Types.DATE ) &&
	    ( type != Types.VARCHAR ))
	{
	    MVALocalizedError.throwLocalizedException( 87 );
        }
        switch ( type )
        {
            case Types.DATE:
                // DATE columns get the seconds divided by 86400, with any fraction kept;
                // 315,705,600 seconds becomes 3654.0 days.
                m_rowCache.updateData( columnIndex, new Double( value / MAX_SASTIME ));
                break;

            case Types.TIMESTAMP:
                // TIMESTAMP columns store the seconds count unchanged.
                m_rowCache.updateData( columnIndex, new Double( value ));
                break;

            default:
		// VARCHAR columns get Timestamp.toString text, yyyy-mm-dd hh:mm:ss.f with fractional
		// digits.
		m_rowCache.updateData( columnIndex, x.toString());
		break;
			}
    }

    public synchronized void updateAsciiStream(int columnIndex, java.io.InputStream x, int length) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        if ( x == null )
	{
	    updateNull( columnIndex );
	    return;
	}
	// The buffer holds exactly length characters, so a negative length throws
	// NegativeArraySizeException.
	char value[] = new char[length];
	// Bytes are decoded with the platform default charset.
	InputStreamReader reader = new InputStreamReader( x );
	try
	{
	    int off = 0;
	    int n;
	    // A single read may return fewer characters than asked for, so reading repeats until the
	    // buffer is full or the stream ends.
	    while ( off < length && ( n = reader.read( value, off, length - off )) != -1 )
	    {
		off += n;
	    }
	} catch (java.io.IOException ne )
	{
	    MVALocalizedError.throwLocalizedException( 107, null, ne );
        }
	// If the stream ends early, the unfilled tail stays as NUL characters and is passed on in the
	// string; updatability is checked only inside updateString, after the read.
	updateString( columnIndex, new String( value ));
    }

    public synchronized void updateBinaryStream( int columnIndex,
                                                 java.io.InputStream x,
                                                 int length)
        throws SQLException
    {
        throwGenericExceptions( columnIndex );
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }

        if ( x == null )
	{
	    updateNull( columnIndex );
	    return;
	}

	// The buffer holds exactly length bytes; unfilled positions stay zero.
	byte[] value = new byte[length];

	try
	{
	    // Reads repeat until length bytes have arrived or the stream ends.
	    int off = 0;
	    int n;
	    // Stops at length bytes or end of stream, whichever comes first; the stream is not closed
	    // here.
	    while ( off < length && ( n = x.read( value, off, length - off )) != -1 )
	    {
		off += n;
	    }
	} catch (java.io.IOException ne )
	{
	    MVALocalizedError.throwLocalizedException( 108, null, ne );
        }
	// The bytes travel through updateBytes, which decodes them in the default charset and calls
	// updateString.
	updateBytes( columnIndex, value );
    }

    public synchronized void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        if ( x == null )
	{
	    updateNull( columnIndex );
	    return;
	}
	// The buffer holds exactly length characters; a shorter reader leaves NUL characters at the
	// end.
	char value[] = new char[length];
	try
	{
	    int off = 0;
	    int n;
	    // Reads repeat until length characters have arrived or the reader ends.
	    while ( off < length && ( n = x.read( value, off, length - off )) != -1 )
	    {
		off += n;
	    }
	} catch (java.io.IOException ne )
	{
	    MVALocalizedError.throwLocalizedException( 109, null, ne );
        }
	// The whole buffer, any unfilled tail included, becomes the string passed to updateString.
	updateString( columnIndex, new String( value ));
    }

    public synchronized void updateObject(int columnIndex, Object x, int scale) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }

	// A null object goes to updateNull without any type dispatch.
	if ( x == null )
	{
	    updateNull( columnIndex );
	    return;
	}

        // Date, Time and Timestamp are separate java.sql subclasses of java.util.Date, so the
        // order of these three tests does not change the result.
        if ( x instanceof Date )
	{
	    updateDate( columnIndex, (java.sql.Date)x );
	    return;
        }

        if ( x instanceof Time )
	{
	    updateTime( columnIndex, (java.sql.Time)x );
	    return;
        }

        if ( x instanceof Timestamp )
	{
	    updateTimestamp( columnIndex, (Timestamp)x );
	    return;
        }

        // A Character becomes a one-character string and goes through updateString like a String.
        if (  x instanceof String || x instanceof Character  )
	{
	    updateString( columnIndex, x.toString() );
	    return;
        }

        // Integer, Float and Double reach their typed updaters; those enforce the column-type
        // rules.
        if ( x instanceof Integer )
        {
	    updateInt( columnIndex, ((Integer)x).intValue()  );
	    return;
        }

        if ( x instanceof Float )
	{
	    updateFloat( columnIndex, ((Float)x).floatValue() );
	    return;
        }

        if ( x instanceof Double )
	{
	    updateDouble( columnIndex, ((Double)x).doubleValue() );
	    return;
        }
	// Any other class, such as Long, Short, Boolean or BigDecimal, raises error 110.
	MVALocalizedError.throwLocalizedException( 110 );
    }

    public synchronized void updateObject(int columnIndex, Object x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Delegates with scale 0 to the three-argument form.
        updateObject( columnIndex, x, 0 );
    }

    public synchronized void updateNull(String columnName) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        // Name-based updaters check the closed flag themselves before findColumn resolves the
        // name.
        updateNull( columnIndex );
    }

    public synchronized void updateBoolean( String columnName, boolean x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateBoolean( columnIndex, x);
    }

    public synchronized void updateByte( String columnName, byte x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateByte( columnIndex, x);
    }

    public synchronized void updateShort( String columnName, short x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateShort( columnIndex, x);
    }

    public synchronized void updateInt( String columnName, int x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateInt( columnIndex, x);
    }

    public synchronized void updateLong( String columnName, long x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        // Resolves the name and reaches updateLong, which refuses the update with error 1.
        updateLong( columnIndex, x);
    }

    public synchronized void updateFloat( String columnName, float x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateFloat( columnIndex, x);
    }

    public synchronized void updateDouble( String columnName, double x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateDouble( columnIndex, x);
    }

    public synchronized void updateBigDecimal( String columnName, BigDecimal x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateBigDecimal( columnIndex, x);
    }

    public synchronized void updateString( String columnName, String x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateString( columnIndex, x);
    }

    public synchronized void updateBytes( String columnName, byte[] x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateBytes( columnIndex, x);
    }

    public synchronized void updateDate( String columnName, Date x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateDate( columnIndex, x);
    }

    public synchronized void updateTime( String columnName, java.sql.Time x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateTime( columnIndex, x);
    }

    public synchronized void updateTimestamp( String columnName, Timestamp x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateTimestamp( columnIndex, x);
    }

    public synchronized void updateAsciiStream( String columnName, java.io.InputStream x, int length) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateAsciiStream( columnIndex, x, length);
    }

    public synchronized void updateBinaryStream( String columnName, java.io.InputStream x, int length) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateBinaryStream( columnIndex, x, length);
    }

    public synchronized void updateCharacterStream( String columnName, java.io.Reader reader, int length) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateCharacterStream( columnIndex, reader, length);
    }

    public synchronized void updateObject(String columnName, Object x, int scale) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateObject( columnIndex, x, scale );
    }

    public synchronized void updateObject(String columnName, Object x) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        updateObject( columnIndex, x);
    }

    public synchronized void insertRow() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
	if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }
        // Only the updatable check happens here; the cache performs the insert from its insert
        // row.
        m_rowCache.insertRow();
    }

    public synchronized void updateRow() throws SQLException
    {
        // The cursor must be on a row: before-first and after-last raise error 75.
        if ( m_rowCache.getAfterLast() || m_rowCache.getBeforeFirst() )
        {
	    MVALocalizedError.throwLocalizedException( 75 );
        }

	if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }

	if ( m_isUpdatable != true )
        {
            MVALocalizedError.throwLocalizedException( 103 );
        }

	// The cache writes the current row's pending edits.
	m_rowCache.updateRow();
    }

    public synchronized void deleteRow() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        if ( m_isUpdatable != true )
        {
	    // Read-only result sets refuse deletes with error 123, not the 103 used by the other
	    // updaters.
	    MVALocalizedError.throwLocalizedException( 123 );
        }
        m_rowCache.deleteRow();
    }

    public synchronized void refreshRow() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Refresh has no updatability check, so read-only result sets reload through the cache
        // too.
        m_rowCache.refresh();
    }

    public synchronized void cancelRowUpdates() throws SQLException
    {
	if ( m_isClosed )
	{
	    MVALocalizedError.throwLocalizedException( 196 );
	}
	// call cancel
	if ( m_isUpdatable )
	{
	    // On a read-only result set there is nothing pending, so the call quietly does nothing and
	    // raises no error.
	    m_rowCache.cancelUpdate();
	}
    }

    public synchronized void moveToInsertRow() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        if ( m_isUpdatable != true )
        {
	    // Read-only result sets cannot enter the insert row and raise error 193.
	    MVALocalizedError.throwLocalizedException( 193 );
        }
        m_rowCache.moveToInsertRow();
    }

    public synchronized void moveToCurrentRow() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        if ( m_isUpdatable != true )
        {
	    // Read-only result sets raise error 194 instead of moving back.
	    MVALocalizedError.throwLocalizedException( 194 );
        }
        m_rowCache.moveToCurrentRow();
    }

    public synchronized Statement getStatement() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        // Returns null for result sets built without a statement.
        return m_statement;
    }


    public Object getObject( int i, Map map ) throws SQLException
    {
        // Custom type maps are not supported; this always raises error 4.
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Ref getRef( int i ) throws SQLException
    {
        // References are not supported; this always raises error 4.
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Blob getBlob( int i ) throws SQLException
    {
        // Blob reads are not supported; this always raises error 4.
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Clob getClob( int i ) throws SQLException
    {
        // Clob reads are not supported; this always raises error 4.
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Array getArray( int i ) throws SQLException
    {
        // Array reads are not supported; this always raises error 4.
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Object getObject( String colName, Map map ) throws SQLException
    {
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Ref getRef( String colName ) throws SQLException
    {
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Blob getBlob( String colName ) throws SQLException
    {
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Clob getClob( String colName ) throws SQLException
    {
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public Array getArray( String colName ) throws SQLException
    {
        MVALocalizedError.throwLocalizedException( 4 );
        return null;
    }

    public synchronized Date getDate( int columnIndex, Calendar cal) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // Same type rule as the plain getDate: DATE, VARCHAR and TIMESTAMP only, checked before
        // the null test.
        if (( type != Types.DATE ) && ( type != Types.VARCHAR ) && ( type != Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 85 );
        }
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            if (( type == Types.VARCHAR ) || ( bindKey == DATETIME ))
            {
		String temp = o.toString().trim();
		try
		{
		    // Without a calendar the text is parsed in the default zone, exactly as the plain
		    // getDate does.
		    if ( cal == null )
		    {
			return Date.valueOf( temp );
		    }
		    // With a default offset of +3,600,000 ms and a calendar at offset 0, the parsed
		    // instant moves forward by 3,600,000 ms.
		    Date tempDate = Date.valueOf( temp );
		    // The default-zone parse is moved so the text is read as wall time in the caller's calendar zone.
		    return new Date( tempDate.getTime() + TimeZone.getDefault().getOffset(tempDate.getTime()) - cal.getTimeZone().getOffset(tempDate.getTime()));
		} catch ( IllegalArgumentException ne )
		{
		    MVALocalizedError.throwLocalizedException( 78, null, ne );
		}
            }
            double value = ((java.lang.Number)o).doubleValue();
	    long javadate;
	    // A null calendar is replaced by the default instance, so calcJavaDate subtracts the
	    // default zone's offset.
	    if (cal == null)
		cal = Calendar.getInstance();
            switch ( type )
            {
            case Types.DATE:
		// The calendar's zone, not the default zone, supplies the offset taken off the converted
		// day count.
		javadate = calcJavaDate( value, true, false, cal );
		return (Date)toSQLType(javadate, true, false);

            default:
		// handle timestamp
		javadate = calcJavaDate( value, true, true, cal );
		Timestamp tstamp = (Timestamp)toSQLType(javadate, true, true);
		// The datetime instant, time of day included, is rewrapped as a Date.
		return new Date( tstamp.getTime());
            }
        }
    }
    public synchronized Date getDate( String columnName, Calendar cal) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        return getDate( columnIndex, cal );
    }
    public synchronized java.sql.Time getTime( int columnIndex, Calendar cal) throws SQLException
    {
        // check several prequisites
        throwGenericExceptions( columnIndex );

        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // TIME, VARCHAR and TIMESTAMP columns only; this check runs before the null test.
        if (( type != Types.TIME ) && ( type != Types.VARCHAR ) && ( type != Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 86 );
        }
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            if (( type == Types.VARCHAR ) || ( bindKey == DATETIME ))
            {
                String temp = o.toString().trim();
                try
                {
                    if ( cal == null )
                    {
                        return Time.valueOf( temp );
                    }
                    Time tempTime = Time.valueOf( temp );
                    // Moves the default-zone parse by the default offset minus the calendar
                    // offset, so the text is read in the calendar's zone.
                    return new Time( tempTime.getTime() + TimeZone.getDefault().getOffset(tempTime.getTime()) - cal.getTimeZone().getOffset(tempTime.getTime()));
                } catch ( IllegalArgumentException ne )
                {
                    MVALocalizedError.throwLocalizedException( 78, null, ne );
		}
            }
            double value = ((java.lang.Number)o).doubleValue();
	    long javadate;
	    // A null calendar falls back to the default instance, which matches the plain getTime.
	    if (cal == null)
		cal = Calendar.getInstance();
            // handle getTime conversion for timestamp
            // from SAS datetime to pieces.
	    javadate = calcJavaDate( value, false, true, cal );
	    // TIME and TIMESTAMP columns share this path, with the calendar zone giving the offset.
	    return (Time)toSQLType(javadate, false, true);
	}
    }
    public synchronized java.sql.Time getTime(String columnName, Calendar cal) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        int columnIndex = findColumn( columnName );
        return getTime( columnIndex, cal );
    }
    public synchronized java.sql.Timestamp getTimestamp( int columnIndex, Calendar cal) throws SQLException
    {

        // check several prequisites
        throwGenericExceptions( columnIndex );

        Object o = m_rowCache.getData( columnIndex );
        int type = m_rowCache.getColumnType( columnIndex );

        // DATE, VARCHAR and TIMESTAMP columns only; TIME columns raise error 87.
        if (( type != Types.DATE ) && ( type != Types.VARCHAR ) && ( type != Types.TIMESTAMP ))
        {
            MVALocalizedError.throwLocalizedException( 87 );
        }
        if (( o == null ) || ( m_rowCache.getIsMissing( columnIndex )))
        {
            m_wasNull = true;
            return null;
        } else
        {
            m_wasNull = false;
            if (( type == Types.VARCHAR ) || ( bindKey == DATETIME ))
            {
                String temp = o.toString().trim();
                try
                {
                    if ( cal == null )
                    {
                        return Timestamp.valueOf( temp );
                    }
                    Timestamp tempTS = Timestamp.valueOf( temp );
                    // Same shift as the date and time forms: add the default offset and take off
                    // the calendar's offset at the parsed instant.
                    return new Timestamp( tempTS.getTime() + TimeZone.getDefault().getOffset(tempTS.getTime()) - cal.getTimeZone().getOffset(tempTS.getTime()));
                } catch ( IllegalArgumentException ne )
                {
                    MVALocalizedError.throwLocalizedException( 78, null, ne );
                }
            }
            // handle getTimestamp
            double value = ((java.lang.Number)o).doubleValue();
	    long javadate;
	    // A null calendar falls back to the default instance, giving the same result as the plain
	    // getTimestamp.
	    if (cal == null)
		cal = Calendar.getInstance();
            switch ( type )
            {
            case Types.DATE:
		// handle getTimestamp for date only.
		javadate = calcJavaDate( value, true, false, cal );
		// A day count becomes a Date in the calendar's zone and is rewrapped as a Timestamp with
		// the same milliseconds.
		Date tdate = (Date)toSQLType(javadate, true, false);
		return new Timestamp( tdate.getTime());

            default:
		// handle getTimestamp for timestamp
		javadate = calcJavaDate( value, true, true, cal );
		// A seconds count becomes a Timestamp, with the calendar zone's offset taken off.
		return (Timestamp)toSQLType(javadate, true, true);
            }
        }
    }
    public synchronized java.sql.Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
       int columnIndex = findColumn( columnName );
        return getTimestamp( columnIndex, cal );
    }
    /**
     * Passes a null calendar, so the default zone supplies the offset.
     */
    private long calcJavaDate( double value, boolean date, boolean time )
    {
	return calcJavaDate(value, date, time, null);
    }
    /**
     * Turns a stored count into Java epoch milliseconds: it scales to milliseconds, subtracts
     * JAVA_DATETIME_EPOCH, floors, and then takes off the zone offset so the result reads as the
     * same wall-clock value in that zone.
     */
    private long calcJavaDate( double value, boolean date, boolean time, Calendar cal )
    {
	double sasdate = value;
	long javadate = 0;
	if (date && time)
        {
	    // The datetime branch treats the value as seconds: 315,619,200 seconds gives
	    // 315,619,200,000 − 315,619,200,000 = 0 ms.
	    sasdate = ((sasdate * 1000) - JAVA_DATETIME_EPOCH);
	} else if (date)
        {
	    // The date branch treats the value as days: 3654 days gives 3654 × 86,400,000 −
	    // 315,619,200,000 = 86,400,000 ms.
	    sasdate = ((sasdate * MAX_SASTIME * 1000) - JAVA_DATETIME_EPOCH);
	} else if (time)
        {
	    // The time-only branch uses the same seconds arithmetic as the datetime branch.
	    sasdate = ((sasdate * 1000) - JAVA_DATETIME_EPOCH);
	}

	TimeZone tz = null;
	// A calendar, when given, supplies the zone; otherwise the JVM default zone is used.
	if (cal == null)
	    tz = TimeZone.getDefault();
	else
	    tz = cal.getTimeZone();
	// Floors to whole milliseconds, so a fraction such as 0.5 ms rounds down, and negative values
	// move away from zero.
	javadate = (long)Math.floor(sasdate);
	// The offset is taken at the unadjusted instant; in a zone at +3,600,000 ms, 86,400,000
	// becomes 82,800,000.
	int off = tz.getOffset(javadate);

	//  Subtract to get GMT (Greenwich Mean Time)
	javadate -= off;

	return javadate;
    }
    private String toSQLString(long javadate, boolean date, boolean time, int len)
    {
	String dateString = null;
	// The two flags choose the java.sql class whose toString gives the text.
	if ( date && time )
	{
	    Timestamp tstamp = new Timestamp((long)javadate);
	    // Timestamp text has the form yyyy-mm-dd hh:mm:ss.f and is rendered in the default zone.
	    dateString = tstamp.toString();
	}
	else if ( date )
	{
	    Date tdate = new Date((long)javadate);
	    dateString = tdate.toString();
	}
	else
	{
	    Time ttime = new Time((long)javadate);
	    dateString = ttime.toString();
	}
	// Cuts the text to len characters; with len 10 only the yyyy-mm-dd part of a timestamp
	// remains.
	if ( dateString.length() > len )
	{
	    dateString = dateString.substring( 0, len );
	}
	return dateString;
    }
    /**
     * Wraps epoch milliseconds by the same flag rule as toSQLString: both flags give Timestamp,
     * date alone gives Date, otherwise Time.
     */
    private Object toSQLType(long javadate, boolean date, boolean time)
    {
	if ( date && time )
	{
	    return new Timestamp((long)javadate);
	}
	else if ( date )
	{
	    return new Date((long)javadate);
	}
	else
	{
	    return new Time((long)javadate);
	}
    }
	//
	//  The following 4 strings are the legal strings to convert to a Boolean
	//  true value.
	//
        static final String BooleanTrueConstants[] = {"T","Y","1", "TRUE" };
	int m_numRows = 0;

	/**
	 * Convert a java date into a SAS date value.<P>
	 */
	private double dateToDouble (java.sql.Date x)
	{
		// This is the inverse of calcJavaDate's date branch: add back the zone offset, add the
		// epoch, then divide by ms per day to get SAS days.
		double value = (double)(x.getTime());

		// Worked through: in a zone at +3,600,000 ms, getTime −3,600,000 becomes 0, plus
		// 315,619,200,000, divided by 86,400,000, gives 3653.0 days.
		value = adjustForTimeZone (value);
		//	compute sas millis
		value += JAVA_DATETIME_EPOCH;
		//  convert to SAS days
		return value/(1000L * MAX_SASTIME);
	}
	/**
	 * Gives seconds: the milliseconds plus the default-zone offset plus JAVA_DATETIME_EPOCH,
	 * divided by 1000; in a UTC zone, getTime 0 gives 315,619,200 seconds.
	 */
	private double timestampToDouble(java.sql.Timestamp x)
	{
		double value = (double)(x.getTime());
		value = adjustForTimeZone (value);
		value += JAVA_DATETIME_EPOCH;  //  to SAS millis
		return value/1000.0;
	}
	/**
	 * Gives seconds from the milliseconds plus the default-zone offset, with no epoch added; in a
	 * UTC zone a Time of 3,600,000 ms gives 3600.0.
	 */
	private double timeToDouble(java.sql.Time x)
	{
		double value = (double)(x.getTime());
		value = adjustForTimeZone (value);
		return value/1000.0;
	}
	/**
	 * Floors to whole milliseconds and adds the default zone's offset at that instant, the reverse
	 * of the subtraction in calcJavaDate.
	 */
	private double adjustForTimeZone(double value)
	{
		Calendar cal = java.util.Calendar.getInstance();
		java.util.TimeZone tz = cal.getTimeZone();
		value = (long)Math.floor(value);
		int off = tz.getOffset((long)value);
		//  add to get local wall-clock millis
		value += off;
		return value;
	}
    	/**
    	 * The match is case-sensitive: only "true" or "True" gives DATETIME, so "TRUE" and every
    	 * other text fall back to CHARACTER.
    	 */
    	private int parseBindKey( String bK  )
    	{
            if ( bK.equals( "true" ) || bK.equals( "True" ))
            {
                return DATETIME;
            } else if ( bK.equals( "false" ) || bK.equals( "False" ))
            {
                return CHARACTER;
            }
            return CHARACTER;
        }
	// check the common prerequisites for column access
	private void throwGenericExceptions( int columnIndex ) throws SQLException
	{
	    // The checks run in a fixed order, closed first (196), then off-row cursor (75), then
	    // column range (3), so a closed result set never reaches the cache.
	    if ( m_isClosed )
            {
                MVALocalizedError.throwLocalizedException( 196 );
            }
            if ( m_rowCache.getAfterLast() || m_rowCache.getBeforeFirst())
            {
                MVALocalizedError.throwLocalizedException( 75 );
            }
            // Indexes are 1-based and bounded by the cache's live column count; with 5 columns, 0
            // and 6 raise error 3.
            if ( columnIndex < 1 || columnIndex > m_rowCache.getColumnCount())
            {
                MVALocalizedError.throwLocalizedException( 3 );
            }
	}
	/**
	 * Hands the cache to package and subclass code; after close it returns null.
	 */
	protected MVARowCache getCache()
	{
	    return m_rowCache;
	}

	public URL getURL(int columnIndex) throws SQLException
	{
	    // URL reads are not supported; this always raises error 4.
	    MVALocalizedError.throwLocalizedException( 4 );
	    return null;
	}


        public URL getURL(String columnName) throws SQLException
	{
	    // URL reads by name are not supported; this always raises error 4.
	    MVALocalizedError.throwLocalizedException( 4 );
	    return null;
	}
        public void updateArray( int columnIndex, java.sql.Array x) throws SQLException
	{
	    // Array updates are not supported and always raise error 4.
	    MVALocalizedError.throwLocalizedException( 4 );
	}
        public void updateArray( String columnName, java.sql.Array x) throws SQLException
	{
	    MVALocalizedError.throwLocalizedException( 4 );
	}
        public void updateBlob( int columnIndex, java.sql.Blob x) throws SQLException
	{
	    // Blob updates from a Blob object always raise error 4.
	    MVALocalizedError.throwLocalizedException( 4 );
	}
        public void updateBlob( String columnName, java.sql.Blob x) throws SQLException
	{
	    MVALocalizedError.throwLocalizedException( 4 );
	}
        public void updateClob( int columnIndex, java.sql.Clob x) throws SQLException
	{
	    // Clob updates from a Clob object always raise error 4.
	    MVALocalizedError.throwLocalizedException( 4 );
	}
        public void updateClob( String columnName, java.sql.Clob x) throws SQLException
	{
	    MVALocalizedError.throwLocalizedException( 4 );
	}
        public void updateRef(int columnIndex, java.sql.Ref x) throws SQLException
	{
	    // Ref updates always raise error 4.
	    MVALocalizedError.throwLocalizedException( 4 );
	}
        public void updateRef(String columnName, java.sql.Ref x) throws SQLException
	{
	    MVALocalizedError.throwLocalizedException( 4 );
	}

    /**
     * JDBC 4 getters. A value is converted to the requested class through the matching typed
     * getter; a SQL NULL gives null.
     */
    public synchronized <T> T getObject( int columnIndex, Class<T> type ) throws SQLException
    {
        // A null class is reported with a plain SQLException rather than a localized error.
        if ( type == null )
        {
            throw new SQLException( "type is null" );
        }
        Object o;
        // Known classes go to the matching typed getter, so that getter's conversion and error
        // rules apply.
        if ( type == String.class )
            o = getString( columnIndex );
        else if ( type == Integer.class )
            o = Integer.valueOf( getInt( columnIndex ) );
        else if ( type == Long.class )
            o = Long.valueOf( getLong( columnIndex ) );
        else if ( type == Short.class )
            o = Short.valueOf( getShort( columnIndex ) );
        else if ( type == Byte.class )
            o = Byte.valueOf( getByte( columnIndex ) );
        else if ( type == Double.class )
            o = Double.valueOf( getDouble( columnIndex ) );
        else if ( type == Float.class )
            o = Float.valueOf( getFloat( columnIndex ) );
        else if ( type == Boolean.class )
            o = Boolean.valueOf( getBoolean( columnIndex ) );
        else if ( type == BigDecimal.class )
            o = getBigDecimal( columnIndex );
        else if ( type == Date.class )
            o = getDate( columnIndex );
        else if ( type == java.sql.Time.class )
            o = getTime( columnIndex );
        else if ( type == Timestamp.class )
            o = getTimestamp( columnIndex );
        else
        {
            // Other classes take getObject's natural value; one of a different class raises error
            // 0.
            o = getObject( columnIndex );
            if ( o != null && !type.isInstance( o ) )
            {
                MVALocalizedError.throwLocalizedException( 0 );
            }
        }
        // Primitive getters return 0 or false for SQL NULL, so the flag turns those into null; a
        // DATETIME-mode missing string also comes back as null here.
        if ( m_wasNull )
        {
            return null;
        }
        // type.cast cannot fail here, since each branch yields the requested class or null.
        return type.cast( o );
    }

    public synchronized <T> T getObject( String columnName, Class<T> type ) throws SQLException
    {
        // Resolves the name first, so an unknown name raises error 89 before any conversion.
        return getObject( findColumn( columnName ), type );
    }

    public synchronized String getNString( int columnIndex ) throws SQLException
    {
        // National strings are read exactly like plain strings.
        return getString( columnIndex );
    }

    public synchronized String getNString( String columnName ) throws SQLException
    {
        return getString( columnName );
    }

    public synchronized java.io.Reader getNCharacterStream( int columnIndex ) throws SQLException
    {
        // National character streams share getCharacterStream's VARCHAR-only rule.
        return getCharacterStream( columnIndex );
    }

    public synchronized java.io.Reader getNCharacterStream( String columnName ) throws SQLException
    {
        return getCharacterStream( columnName );
    }

    /**
     * Cursors are closed when the connection commits.
     */
    public synchronized int getHoldability() throws SQLException
    {
        if ( m_isClosed )
        {
            MVALocalizedError.throwLocalizedException( 196 );
        }
        return CLOSE_CURSORS_AT_COMMIT;
    }

    public synchronized boolean isClosed() throws SQLException
    {
        // Has no closed check, so it answers even after close.
        return m_isClosed;
    }

    /**
     * JDBC 4 updaters. National strings are plain strings; streams given with a long length go
     * through the int-length updaters, and streams without a length are read to their end.
     */
    public synchronized void updateNString( int columnIndex, String x ) throws SQLException
    {
        // National strings are stored exactly like plain strings.
        updateString( columnIndex, x );
    }

    public synchronized void updateNString( String columnName, String x ) throws SQLException
    {
        updateString( columnName, x );
    }

    public synchronized void updateAsciiStream( int columnIndex, java.io.InputStream x, long length ) throws SQLException
    {
        // The long length must fit in an int; toIntLength raises error 3 otherwise.
        updateAsciiStream( columnIndex, x, toIntLength( length ) );
    }

    public synchronized void updateAsciiStream( String columnName, java.io.InputStream x, long length ) throws SQLException
    {
        updateAsciiStream( findColumn( columnName ), x, toIntLength( length ) );
    }

    public synchronized void updateAsciiStream( int columnIndex, java.io.InputStream x ) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        if ( x == null )
        {
            updateNull( columnIndex );
            return;
        }
        // Without a length the whole stream is decoded in the default charset before updateString
        // runs.
        updateString( columnIndex, readAll( new InputStreamReader( x ), 107 ));
    }

    public synchronized void updateAsciiStream( String columnName, java.io.InputStream x ) throws SQLException
    {
        updateAsciiStream( findColumn( columnName ), x );
    }

    public synchronized void updateBinaryStream( int columnIndex, java.io.InputStream x, long length ) throws SQLException
    {
        updateBinaryStream( columnIndex, x, toIntLength( length ) );
    }

    public synchronized void updateBinaryStream( String columnName, java.io.InputStream x, long length ) throws SQLException
    {
        updateBinaryStream( findColumn( columnName ), x, toIntLength( length ) );
    }

    public synchronized void updateBinaryStream( int columnIndex, java.io.InputStream x ) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        if ( x == null )
        {
            updateNull( columnIndex );
            return;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try
        {
            // Copies in 4096-byte chunks until read returns -1; the stream is not closed here.
            for ( int n = x.read( buf ); n != -1; n = x.read( buf ) )
            {
                out.write( buf, 0, n );
            }
        } catch ( java.io.IOException ne )
        {
            MVALocalizedError.throwLocalizedException( 108, null, ne );
        }
        // The collected bytes go through updateBytes, decoded in the default charset.
        updateBytes( columnIndex, out.toByteArray() );
    }

    public synchronized void updateBinaryStream( String columnName, java.io.InputStream x ) throws SQLException
    {
        updateBinaryStream( findColumn( columnName ), x );
    }

    public synchronized void updateCharacterStream( int columnIndex, java.io.Reader x, long length ) throws SQLException
    {
        updateCharacterStream( columnIndex, x, toIntLength( length ) );
    }

    public synchronized void updateCharacterStream( String columnName, java.io.Reader x, long length ) throws SQLException
    {
        updateCharacterStream( findColumn( columnName ), x, toIntLength( length ) );
    }

    public synchronized void updateCharacterStream( int columnIndex, java.io.Reader x ) throws SQLException
    {
        throwGenericExceptions( columnIndex );
        if ( x == null )
        {
            updateNull( columnIndex );
            return;
        }
        // The whole reader is read before updateString checks updatability.
        updateString( columnIndex, readAll( x, 109 ));
    }

    public synchronized void updateCharacterStream( String columnName, java.io.Reader x ) throws SQLException
    {
        updateCharacterStream( findColumn( columnName ), x );
    }

    public synchronized void updateNCharacterStream( int columnIndex, java.io.Reader x, long length ) throws SQLException
    {
        // National character streams take the plain character-stream path.
        updateCharacterStream( columnIndex, x, length );
    }

    public synchronized void updateNCharacterStream( String columnName, java.io.Reader x, long length ) throws SQLException
    {
        updateCharacterStream( columnName, x, length );
    }

    public synchronized void updateNCharacterStream( int columnIndex, java.io.Reader x ) throws SQLException
    {
        updateCharacterStream( columnIndex, x );
    }

    public synchronized void updateNCharacterStream( String columnName, java.io.Reader x ) throws SQLException
    {
        updateCharacterStream( columnName, x );
    }

    /**
     * A stream length must fit the int-length updaters.
     */
    private static int toIntLength( long length ) throws SQLException
    {
        // Negative lengths and lengths above Integer.MAX_VALUE raise error 3; 3,000,000,000 fails
        // while 10 becomes 10.
        if ( length < 0 || length > Integer.MAX_VALUE )
        {
            MVALocalizedError.throwLocalizedException( 3 );
        }
        return (int)length;
    }

    /**
     * Reads a character stream to its end; an I/O failure raises the given error.
     */
    private static String readAll( java.io.Reader x, int errorIndex ) throws SQLException
    {
        // Collects the text in 4096-character chunks until read returns -1, so the reader's full
        // content is held in memory.
        StringBuffer value = new StringBuffer();
        char[] buf = new char[4096];
        try
        {
            for ( int n = x.read( buf ); n != -1; n = x.read( buf ) )
            {
                value.append( buf, 0, n );
            }
        } catch ( java.io.IOException ne )
        {
            // The caller picks the error code, 107 for ASCII streams and 109 for character
            // streams.
            MVALocalizedError.throwLocalizedException( errorIndex, null, ne );
        }
        return value.toString();
    }

    /**
     * Row ids, LOBs and XML are not supported.
     */
    public java.sql.RowId getRowId( int columnIndex ) throws SQLException
    {
        // Unsupported features throw SQLFeatureNotSupportedException, with the message looked up
        // from the vendor code.
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public java.sql.RowId getRowId( String columnName ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public java.sql.NClob getNClob( int columnIndex ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public java.sql.NClob getNClob( String columnName ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public java.sql.SQLXML getSQLXML( int columnIndex ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public java.sql.SQLXML getSQLXML( String columnName ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateRowId( int columnIndex, java.sql.RowId x ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateRowId( String columnName, java.sql.RowId x ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateSQLXML( int columnIndex, java.sql.SQLXML xmlObject ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateSQLXML( String columnName, java.sql.SQLXML xmlObject ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateBlob( int columnIndex, java.io.InputStream inputStream ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateBlob( String columnName, java.io.InputStream inputStream ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateBlob( int columnIndex, java.io.InputStream inputStream, long length ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateBlob( String columnName, java.io.InputStream inputStream, long length ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateClob( int columnIndex, java.io.Reader reader ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateClob( String columnName, java.io.Reader reader ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateClob( int columnIndex, java.io.Reader reader, long length ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateClob( String columnName, java.io.Reader reader, long length ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateNClob( int columnIndex, java.sql.NClob nClob ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateNClob( String columnName, java.sql.NClob nClob ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateNClob( int columnIndex, java.io.Reader reader ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateNClob( String columnName, java.io.Reader reader ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateNClob( int columnIndex, java.io.Reader reader, long length ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public void updateNClob( String columnName, java.io.Reader reader, long length ) throws SQLException
    {
        throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
    }

    public <T> T unwrap( Class<T> iface ) throws SQLException
    {
        // Unwraps only to interfaces or classes this object itself implements; no wrapped delegate
        // exists.
        if ( iface.isInstance( this ) )
        {
            return iface.cast( this );
        }
        // Any other class is refused, with a message naming this class and the requested one.
        throw new SQLException( getClass().getName() + " does not wrap " + iface.getName() );
    }

    public boolean isWrapperFor( Class<?> iface ) throws SQLException
    {
        // True exactly when unwrap with the same class would succeed.
        return iface.isInstance( this );
    }
}
