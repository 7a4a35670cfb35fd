/*
 * Wraps a JDBC ResultSet as an ISpedoSchemaRowset. The rowset is either built by open, which
 * assembles a SELECT over dso.dso and tableName, or handed a ready result set by a constructor.
 * open assembles that SELECT from the bound column list, select option, password, where text and
 * order-by text, runs it on the DSO's connection and keeps the result set, its metadata and the
 * statement in shared fields. positionCursor advances rs and maintains the bof/eof flags, and
 * getRow, getColumn and the typed getters all read from wherever rs currently stands, so a result
 * set must exist before any reading or metadata call. Row counts come from a separate query
 * against dictionary.tables, and close resets the query settings and releases rs and statement.
 */
package com.ralnoro.spedo.jdbc;

import com.ralnoro.spedo.IBookmark;
import com.ralnoro.spedo.ISpedoDSO;
import com.ralnoro.spedo.ISpedoSchemaRowset;
import com.ralnoro.spedo.SpedoException;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * Holds one cursor at a time: rs, rsmd and statement are replaced by open and the constructors and
 * released by close, and the record-cache and mode setters are refused while isOpen is true.
 */
public class JDBCSchemaRowset implements  ISpedoSchemaRowset
{
	/**
	 * Values for specialHandling; only the constructor that takes a Statement sets it, all others
	 * leave it at NONE.
	 */
	static final int NONE	= 0;
	static final int COLUMNS = 1;
	int specialHandling = NONE;

	/**
	 * Supplies the connection and dso.dso, which open uses as the table qualifier and the count
	 * queries use as the libname filter.
	 */
	protected		JDBCDSO					dso;

	Connection		connection	= null;
	ResultSet		rs			= null;
	ResultSetMetaData	rsmd	= null;
	Statement		statement	= null;

	String			tableName	= null;
	String			className	= null;
	String			columnName	= null;
	String			columnLabel	= null;

	int []		rstypes;
	int				len;

	int				accessMode	= 0;
	int				openMode	= 0;
	int				lockType	= 0;
	int				updateMode	= 0;
	
	String			format 		= null;
	String			informat	= null;	
	boolean			sortedby	= false;
	boolean			indexed		= false;
	/**
	 * Chooses countRows' branch: when true the count depends on the query string, otherwise on
	 * whereText; close resets it to false.
	 */
	boolean 		getQueryResultsCalled = false;

	

	String 			byText = null;
	String 			orderByText = null; 
	String 			whereText = null;
	String			selectOption = null;
	/**
	 * Binding-pass flags: bindColumn requires start to be true and end to be false.
	 */
	private boolean start	= false;
	private boolean	end		= false;

	protected boolean		isOpen = false;
	String 			query = null;
	/**
	 * Column list placed after SELECT by open; it is '*' until bindColumn replaces it, and close
	 * and bindAllColumns restore '*'.
	 */
	String			bindCol = new String ("*");
	String			strCol = new String("*");
	/**
	 * True once a pass has recorded its first column, so later columns are appended with a comma
	 * instead of replacing the list; only endColumnBinding clears it.
	 */
	boolean			bind = false;
	
	private String		password = null;

	/**
	 * bof starts true and eof false; only the positionCursor methods change them, and close does
	 * not reset them.
	 */
	boolean			bof = true;
	boolean			eof = false;
	/**
	 * Cache for countRows: once haveCount is true the stored count is returned without a query;
	 * close resets both to -1 and false.
	 */
	boolean			haveCount = false;
	int				countRows = -1;
	int 			numCols = 0;
	/**
	 * Number of rows getColumn reads; it starts at 0 and can be set only while the rowset is
	 * closed.
	 */
	int					recordCache;

	public JDBCSchemaRowset()  throws SpedoException
	{

	}
	/**
	 * Takes the connection from the DSO; nothing is queried until open.
	 */
	public JDBCSchemaRowset( String tname, JDBCDSO dso)  throws SpedoException
	{
		this.dso = dso;
	    connection = dso.connection;
	    tableName = tname;
	}
	/**
	 * The password is later added to open's query as a (pw=...) table option, and it also steers
	 * countRows away from the catalog lookup when getQueryResultsCalled is true.
	 */
	public JDBCSchemaRowset( String tname, String pw, JDBCDSO dso)  throws SpedoException
	{
		this.dso = dso;
	    connection = dso.connection;
	    tableName = tname;
	    password = pw;
	}

	/**
	 * Wraps an existing result set. A null rs only prints a warning and leaves rs and rsmd null,
	 * so metadata and row reads then need open first; a failure in getMetaData is rethrown as a
	 * SpedoException.
	 */
	public JDBCSchemaRowset( ResultSet rs, String tname, JDBCDSO dso)  throws SpedoException
	{
		this.dso = dso;
	    connection = dso.connection;

	    tableName = tname;

	    if  (  (rs == null)     )
	    {	    	
	    	System.err.println( "SpedoWarning : JDBCSchemaRowset() : ResultSet is null. Creating Rowset." );

	    } else 
	    {
	    
	    	this.rs = rs;
	    	try
	    	{
	    		rsmd = this.rs.getMetaData();
	    	}
	    	catch (SQLException e)
	    	{
	    			throw new SpedoException("SpedoException: JDBCSchemaRowset: " + e.getMessage());
	    	}
	    }
	    
	   // Fixed eight-entry type table: VARCHAR everywhere except INTEGER at indexes 2 and 3.
	   rstypes = new int[8];
	   rstypes[0] = Types.VARCHAR;
	   rstypes[1] = Types.VARCHAR;
	   rstypes[2] = Types.INTEGER;
	   rstypes[3] = Types.INTEGER;
	   rstypes[4] = Types.VARCHAR;
	   rstypes[5] = Types.VARCHAR;
	   rstypes[6] = Types.VARCHAR;
	   rstypes[7] = Types.VARCHAR;
	}
    /**
     * Keeps the statement so that close releases it together with rs. dso and connection stay
     * unset, so this instance serves only the given result set, while open and the count methods
     * depend on them.
     */
    public JDBCSchemaRowset( Statement stmnt, ResultSet rs, int specHandling)  throws SpedoException
    {
    	statement	= stmnt;

	    if  (  (rs == null)    )
	    {	    	
	    	System.err.println( "SpedoWarning : JDBCSchemaRowset() : ResultSet is null. Creating Rowset." );
	    	
	    } else
		{
	   		this.rs = rs;
		    try 
		    {
		    	rsmd = this.rs.getMetaData();
		    }
		    catch (SQLException e)
		    {
		    	throw new SpedoException("SpedoException: JDBCSchemaRowset() : " + e.getMessage() );
		    }
		}
	    
	    this.specialHandling = specHandling;

	    rstypes = new int[8];
	    rstypes[0] = Types.VARCHAR;
	    rstypes[1] = Types.VARCHAR;
	    rstypes[2] = Types.INTEGER;
	    rstypes[3] = Types.INTEGER;
	    rstypes[4] = Types.VARCHAR;
	    rstypes[5] = Types.VARCHAR;
	    rstypes[6] = Types.VARCHAR;
	    rstypes[7] = Types.VARCHAR;
    }
    
	/**
	 * Returns column values.
	 *
	 * @param columnIndex	index of the column.
	 * @return				array of column values at position columnIndex.
	 */
	/* index starts from 1 */
	public Object[] getColumn( int columnIndex)  throws SpedoException
	{
	    // Moves the cursor first and then reads, so rs must sit before the first wanted row. With
	    // recordCache 3 on a fresh cursor the sequence is next, read row 1, next, read row 2,
	    // next, read row 3, next, which leaves the cursor on row 4 or at eof.
	    Object [] obj = new Object[recordCache];
	    boolean b = true;

	    b = positionCursor();
	    
	    try
	    {
	    	for ( int i = 0; i < recordCache; i++ )
	    	{
	    		// Checked before each read, so running out of rows throws instead of returning a
	    		// partly filled array, while a failed move after the last wanted row is not an
	    		// error.
	    		if ( !b )
	    			{
	    				throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumn : cannot get column values.");
	    			}
	    		obj[i] = rs.getObject(columnIndex);
	    		b = positionCursor();
	    	}
	    	return obj;
	    	
	    }
	    catch (SQLException se)
	    {
	    	throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumn : "+se.getMessage());
	    }
	    }
	
	/**
	 * Returns the number of columns in the rowset.
	 *
	 * @return				number of columns in the rowset.
	 */
	public int getColumnCount( ) throws SpedoException
	{
		try
		{
			// rsmd is set only by open or by a constructor given a non-null result set.
			return rsmd.getColumnCount();
		}
		catch (SQLException e)
		{
		    	throw new SpedoException( e.getMessage() );
		}
	}

	/**
	 * Returns column type.
	 *
	 * @param columnIndex	index of the column.
	 * @return				type of column at position columnIndex.
	 */
	/* index starts from 1 */
	public int getColumnType( int columnIndex) throws SpedoException
	{
		try
		{
			return rsmd.getColumnType(columnIndex);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnType "+se.getMessage());
		}
	}
	
	/**
	 * Returns types of all columns.
	 *
	 * @return				types of all columns in the rowset.
	 */
	public int [] getColumnTypes() throws SpedoException
	{
		try
		{
			// Index i maps to JDBC column i+1 because ResultSetMetaData is 1-based; getColumnCount
			// is called again on every loop test.
			int [] columnTypes = new int[getColumnCount()];

			for ( int i = 0; i < getColumnCount(); i++ )
			{
				columnTypes[i] = rsmd.getColumnType( i + 1);
			}	
			return columnTypes;
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnTypes "+se.getMessage());
		}	
	}

	
	/**
	 * Not supported; always throws a SpedoException.
	 *
	 * @param columnIndex	index of the column.
	 */
	public int getColumnFormat( int columnIndex) throws SpedoException
	{
		throw new SpedoException( "SpedoException: JDBCSchemaRowset.getColumnFormat : method not supported." );
	}
	
	/**
	 * Not supported; always throws a SpedoException.
	 */
	public int [] getColumnFormats() throws SpedoException
	{
		throw new SpedoException( "SpedoException: JDBCSchemaRowset.getColumnFormats : method not supported." );
	}

	
	/**
	 * Not supported; always throws a SpedoException.
	 */
	public int [] getColumnInformats() throws SpedoException
	{
		throw new SpedoException( "SpedoException: JDBCSchemaRowset.getColumnInformats : method not supported." );
	}

	
	/**
	 * Returns a 2D array containing the values in the next numRecs rows.
	 *
	 * @param startBookMark	start bookmark (ignored).
	 * @param startPosition	number of rows to skip before reading.
	 * @param numRecs		number of records to read.
	 * @param stride		ignored.
	 * @return				row order array of values.
	 */
	public Object [][] getRow( 	IBookmark	startBookMark,
			  					int 	 	startPosition,
    								  		int  		numRecs,
    								  		int 		stride )
    					 			throws SpedoException
	{
		// startBookMark and stride are not read; the array is sized numRecs by the metadata column
		// count before any move.
		int columnCount = getColumnCount();
		Object[][] obj = new Object[numRecs][columnCount];
		boolean b = true;
		int i;
		
		// Each skip calls positionCursor and the check precedes the move, so the last skip's
		// result is tested by the first read check. With startPosition 2 on a fresh cursor it
		// moves to row 1, then row 2, and reading starts at row 2. With startPosition 0 no move is
		// made, so the cursor must already sit on a row.
		for ( i = 0; i < startPosition; i++)
		{
			if (!b)
			{
				throw new SpedoException("SpedoException: JDBCSchemaRowset.getRow : cannot position cursor to startPosition.");
			}
			b = positionCursor();
		}
		
		try {
			
			// Reads the current row and then moves. Fewer remaining rows than numRecs throws, but
			// a failed move after the last requested row does not.
			for ( i = 0; i < numRecs; i++)
			{
				if ( !b )
				{
					throw new SpedoException("SpedoException: JDBCSchemaRowset.getRow : cannot get numRecs rows.");
				}
				for ( int j = 0; j < columnCount; j++ )
				{
					// Row-major fill: obj[i][j] is JDBC column j+1 of the i-th row read.
					obj[i][j] = rs.getObject(j+1);
				}
			b = positionCursor();
			}
				
		return obj;
		} catch (SQLException se)
		{
		
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getRow : "+se.getMessage());
		}
	}

	/* gets the row count from a SAS DBMS */
	
	public int 	getRowCount() throws SpedoException	
	{
		// Looks up nobs in dictionary.tables by libname dso.dso and memname tableName, both
		// trimmed and upper-cased, with each single quote doubled so the value stays one SQL
		// string literal; for example O'Hare becomes 'O''HARE'.
		String query = "select nobs,memtype from dictionary.tables where libname='" +  dso.dso.trim().toUpperCase().replace("'", "''") +
				"' and memname='" + tableName.trim().toUpperCase().replace("'", "''") + "';";

	    int count = 0;
	    ResultSet trs;
	    String memtype = null;

	    try
	    {
	        statement = connection.createStatement();
	        trs = statement.executeQuery(query);

	        if (trs.next())
	        {
	            // nobs is read as text and parsed as a Float before truncation, so a value such as
	            // "1234.0" gives 1234.
	            count = ( new Float( trs.getString(1) ) ).intValue();
	            memtype = trs.getString(2);

	        }
	        trs.close();

	    }
	    catch (SQLException ex)
	    {
	    	throw new SpedoException( "SpedoException: JDBCSchemaRowset.getRowCount : "+ex.getMessage());
	    }
	    // A member whose memtype is VIEW reports -1 instead of nobs.
	    if ( memtype.trim().toUpperCase().equals( "VIEW" ) )
	        return -1;
	    
	return count;
	}

	/* method: countRows */

	public int countRows() throws SpedoException	
	{

		int		whereIndex = -1;
	    ResultSet trs;

		// whereIndex is the position of the first "WHERE" in the upper-cased query text, or -1
		// when none appears.
		if ( getQueryResultsCalled )
		{	
			if ( ( query == null ) || ( query.length() == 0 ) )
				throw new SpedoException("SpedoException: no resultset available");

			String temp = query.toUpperCase();
			whereIndex = temp.indexOf("WHERE");
		}
		
		// A cached count is returned before any query runs, including a cached -1 from a view.
		if (haveCount)
		{
			return countRows;
		}

	
		/* Optimize to get count only if there is no where clause */
		
		
		int count = 0;

		// The catalog lookup runs only when the rows are the whole table. That means query results
		// with no WHERE and no password, or no query results and no where text. Any other case
		// falls through and returns countRows, which is -1 here because haveCount is false only
		// before a lookup or after close.
		if	(( getQueryResultsCalled  && ( whereIndex == -1) && (password == null)) ||
				(! getQueryResultsCalled &&
				(( whereText == null ) || ( whereText.length() == 0 )) ) )
			// simply run the query against dictionary.tables to get the nobs
		{

			String query = "select nobs,memtype from dictionary.tables where libname='" +  dso.dso.trim().toUpperCase().replace("'", "''") +
							"' and memname='" + tableName.trim().toUpperCase().replace("'", "''") + "';";
			String memtype;
			    try
			    {
			        statement = connection.createStatement();
			        trs = statement.executeQuery(query);
			           trs.next();
			           // Unlike getRowCount, nobs is read here with getInt.
			           count = trs.getInt(1);
			           memtype = trs.getString(2);
			        trs.close();
			        countRows = count;
			        // haveCount is set before the VIEW check, so a view's -1 is cached too until
			        // close.
			        haveCount = true;
			        
			    }
			    
			    catch (SQLException ex)
			    {
			    	throw new SpedoException( "SpedoException: JDBCSchemaRowset.countRows() : "+ex.getMessage());
			    }
			    if ( memtype.trim().toUpperCase().equals( "VIEW" ) )
			        countRows = -1;
			    return countRows;

			
		}	    

		return countRows;
	}


	/* method: isOpen */

	public boolean  isOpen()		throws SpedoException	
	{
		return isOpen;
	}

	
	public void 	open()			throws SpedoException	
	{
		// A second open only warns. It then replaces rs, rsmd and statement without closing the
		// earlier ones.
		if ( isOpen )
			System.out.println( "SpedoWarning: JDBCSchemaRowset.open : Rowset already open." );

		// For example, option DISTINCT, bound columns a and b, dso.dso L, table t, where x>1 and
		// order by a give "select DISTINCT a, b from L.t where x>1 order by a".
		String query = new String("select ");
		
		if (( selectOption != null ) && ( selectOption.length() != 0 ))
		{
			query += new String (selectOption + " ");
		}
		
		query += new String(bindCol + " from " + dso.dso + "." + tableName);
		
		// The password is placed right after the table name as a (pw=...) option, before any WHERE
		// clause.
		if ( ( password != null ) && ( password.length() != 0 ) )
		{
			query += new String(" (pw=" + password + ")");
		}
		
		// Where and order-by text are inserted as given; close clears both, together with
		// selectOption and the bound column list.
		if (( whereText != null ) && ( whereText.length() != 0 ))
		{
			query += new String(" where " + whereText);
		}

		if (( orderByText != null ) && ( orderByText.length() != 0 ))
		{
			query += new String(" order by " + orderByText);
		}

		try
		{
			
			statement = connection.createStatement();
			rs = statement.executeQuery(query);
			rsmd = rs.getMetaData();
		}
		catch (SQLException ex)
		{
		    	throw new SpedoException( "SpedoException: JDBCSchemaRowset.open() : "+ex.getMessage());
		}
		// isOpen is set only after the query and metadata calls succeed, so a failed open leaves
		// the setters usable.
		isOpen = true;
	}

	
	public void 	close()			throws SpedoException	
	{
		// Settings are reset before the JDBC objects are released, so they are cleared even when
		// closing rs or statement throws.
		bindCol = new String ("*");
		strCol = new String("*");
		whereText = null;
		orderByText = null;
		selectOption = null;
		countRows = -1;
		haveCount = false;
		isOpen = false;
		getQueryResultsCalled = false;
		try
		{
			if (rs != null)
			{
				rs.close();			// close the result set
				rs = null;
			}
			if (statement != null)
			{
				statement.close();
				statement = null;
			}
		}
		catch (SQLException se)
		{
			// On failure rs is dropped anyway while statement keeps its reference, and the error
			// is rethrown.
			rs = null;
			throw new SpedoException("SpedoException: JDBCSchemaRowset.close : "+se.getMessage());
		}
	}

	
	/**
	 * No range check is made: 0 makes getColumn return an empty array after one cursor move, and a
	 * negative value makes its array allocation throw.
	 */
	public void 	setRecordCache( int recordCache ) 
		throws SpedoException	
	{
		if ( isOpen )
			throw new SpedoException( "SpedoException: JDBCSchemaRowset.setRecordCache : property is read-only as Rowset is already open." );
		
		this.recordCache = recordCache;
	}

	
	/**
	 * Closed-only like setRecordCache; the value is stored and returned by getAccessMode.
	 */
	public void 	setAccessMode(  int accessMode )            throws SpedoException
	{
		if ( isOpen )
			throw new SpedoException( "SpedoException: JDBCBasicRowset.setRecordCache : property is read-only as Rowset is already open." );
		
		this.accessMode = accessMode;
	}


	/**
	 * Closed-only; the value is returned by getOpenMode.
	 */
	public void 	setOpenMode( int openMode )                 throws SpedoException
	{
		if ( isOpen )
			throw new SpedoException( "SpedoException: JDBCBasicRowset.setRecordCache : property is read-only as Rowset is already open." );
		
		this.openMode = openMode;
	}


	/**
	 * Closed-only; the value is returned by getLockType.
	 */
	public void 	setLockType( int lockType )                 throws SpedoException
	{
		if ( isOpen )
			throw new SpedoException( "SpedoException: JDBCBasicRowset.setRecordCache : property is read-only as Rowset is already open." );

		this.lockType = lockType;	
	}


	/**
	 * Closed-only; the value is returned by getUpdateMode.
	 */
	public void 	setUpdateMode(int updateMode)               throws SpedoException
	{
		if ( isOpen )
			throw new SpedoException( "SpedoException: JDBCBasicRowset.setRecordCache : property is read-only as Rowset is already open." );

		this.updateMode = updateMode;	
	}

	/**
	 * True until the first successful cursor move, and never true again afterwards.
	 */
	public boolean 	getBOF()							throws SpedoException
	{
		return bof;
	}

	/**
	 * Set when a move fails and cleared by the next successful one.
	 */
	public boolean 	getEOF()							throws SpedoException
	{
		return eof;
	}

	public int 		getRecordCache()					throws SpedoException
	{
		return recordCache;
	}

	public String	getTableName() throws SpedoException
	{
		return tableName;
	}

	public ISpedoDSO getDSO() throws SpedoException
	{
		JDBCDSO jdso = dso;
		return jdso;
	}
	
	public String getPassword()	throws SpedoException
	{
		return password;
	}
	
	/**
	 * Allowed even while open; it affects the next open's query and countRows' branch, not the
	 * current result set.
	 */
	public void setPassword( String password ) throws SpedoException
	{	
		this.password = password;
	}

	
	public int getAccessMode()							throws SpedoException
	{
		return accessMode;
	}


	public int getOpenMode()							throws SpedoException
	{
		return openMode;
	}


	public int getLockType()							throws SpedoException
	{
		return lockType;
	}

	
	public int getUpdateMode()							throws SpedoException
	{
		return updateMode;
	}


	/**
	 * Sets the option string to be used with select statements.
	 *
	 * @param option				select statement option
	 */
	
	public void 		setSelectOptions( String option )    throws SpedoException
	{
		if ( isOpen )
			throw new SpedoException("SpedoException: JDBCSchemaRowset.setSelectOptions() : SpedoRowset already open. Cannot set select options.");
		// Null or empty input is ignored, so an earlier option stays until close clears it.
		if ( ( option != null) && ( option.length() != 0 ) )
            selectOption = option;
	}

	
	/**
	 * Marks all columns to be bound.
	 *
	 * @param type	SPEDO type of all columns (ignored).
	 */
	
	public void 		bindAllColumns( int type )           throws SpedoException
	{
	    // Restores '*' without touching the start, end or bind flags, and is allowed while open,
	    // affecting only the next open.
	    bindCol = new String ("*");
	    strCol = new String("*");
	}


	/**
	 * bind is not reset here, so a new pass replaces the list only if endColumnBinding ran after
	 * the previous pass.
	 */
	public void 		startColumnBinding()				throws SpedoException
	{
		start = true;
		end = false;
	}

	
	public void 		bindColumn(String columnName)		throws SpedoException
	  {
	      if (!start)
	            throw new SpedoException ("SpedoException: JDBCSchemaRowset.bindColumn() : startColumnBinding() must be called first.");
	      if (end)
	            throw new SpedoException("SpedoException: JDBCSchemaRowset.bindColumn() : endColumnBinding() has been called.");
	      if (bind)
	            {
	            
				// Later columns are appended: after "name" then "age", bindCol is "name, age" and
				// strCol is "'NAME', 'AGE'".
				bindCol += new String(", " + columnName);
	            strCol += new String(", '" + columnName.toUpperCase() + "'");
	            }
	      else  
	          {
	          // The first column of a pass replaces the whole list, including the default '*'.
	          bindCol = new String (columnName);
	          strCol = new String("'" + columnName.toUpperCase() + "'");
	          bind = true;
	          }
	    }


	/**
	 * After this, bindColumn throws until startColumnBinding is called again.
	 */
	public void 		endColumnBinding()					throws SpedoException
	{
		bind = false;
		end = true;
	}

	/**
	 * Reports the JDBC types of the current result's columns, 1-based through rsmd, the same
	 * values getColumnTypes gives.
	 */
	public int[] getColumnBindings()						throws SpedoException
	{
		try
		{
			int [] boundTypes = new int [ getColumnCount() ];
		
			for( int i = 0; i < getColumnCount(); i++ )
		    {
		    	boundTypes[i] = rsmd.getColumnType( i+1 );
		    }
			return boundTypes;
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnBindings "+se.getMessage());
		}
	}


	/**
	 * Collects getColumnLabel for columns 1..n; a label may differ from the name getColumnNames
	 * returns.
	 */
	public String [] getColumnDesc() throws SpedoException
	{
		try
		{
			String [] columnLabels = new String [getColumnCount()];
	
			for( int i = 0; i < getColumnCount(); i++ )
			{
			    columnLabels[i] = rsmd.getColumnLabel( i+1 );
			}
			return columnLabels;
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnDesc "+se.getMessage());
		}	
	}

	
	/**
	 * Returns column label for a given column.
	 *
	 * @param columnIndex	index of the column.
	 * @return				label of column at columnIndex.
	 */
	public String getColumnLabel( int columnIndex)  throws SpedoException
	  {
		try 
		{
			return rsmd.getColumnLabel(columnIndex);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnLabel "+se.getMessage());
		}
	  }

	
	public String [] getColumnNames() throws SpedoException
	{
		try 
		{
			String [] columnNames = new String [getColumnCount()];
	
			// Position i holds the name of JDBC column i+1.
			for( int i = 0; i < getColumnCount(); i++ )
			{
			    columnNames[i] = rsmd.getColumnName( i+1 );
			}
			return columnNames;
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnNames "+se.getMessage());
		}	
	}

	/**
	 * Returns column name for a given column.
	 *
	 * @param columnIndex	index of the column.
	 * @return				name of column at columnIndex.
	 */
	public String getColumnName( int columnIndex)  throws SpedoException
	{
		try
		{
			return rsmd.getColumnName( columnIndex );
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnName "+se.getMessage());
		}
	}

	/**
	 * Sizes are the driver's display sizes, not storage lengths.
	 */
	public int [] getColumnSizes() throws SpedoException
	{
		try
		{
			int [] columnSizes = new int [getColumnCount()];
	
			for( int i = 0; i < getColumnCount(); i++ )
			{
			    columnSizes[i] = rsmd.getColumnDisplaySize( i+1 );
			}
			return columnSizes;
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnSizes "+se.getMessage());
		}
	}

	/* index starts from 1 */
	public int getColumnSize( int columnIndex)  throws SpedoException
	  {
		try 
		{
			return rsmd.getColumnDisplaySize(columnIndex);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getColumnSize "+se.getMessage());
		}
	  }

	
	/**
	 * Positions cursor at next value.
	 *
	 * @return				returns true if succesful, otherwise false.
	 */
	 public boolean positionCursor()		throws SpedoException
	 {
	 	// bof is cleared only by a successful move, and eof follows the result of next, so callers
	 	// can read both flags after every move.
	 	boolean bool = true;

	 	try 
		{
	 		
	 		bool = rs.next();
	 		if ( bool )
	 		{
	 			bof = false;
	 			eof = false;
	 		}
	 		else
	 		{
	 			eof = true;
	 		}
	 		return bool;
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.positionCursor : "+se.getMessage());
		}
	}

	
	/**
	 * Advances the cursor by 'startPosition' rows; 'startBookmark' must be null.
	 *
	 * @param startBookmark		start bookmark.
	 * @param startPosition		start position.
	 * @return					returns true if succesful, otherwise false.
	 */

	 public boolean positionCursor(IBookmark startBookmark, int startPosition)  throws SpedoException
	 {
		 boolean bool = true;
		 
		 // Bookmarks are refused up front; only forward relative moves are done.
		 if ( startBookmark != null )
		 {
			 throw new SpedoException( "SpedoException: JDBCSchemaRowset.positionCursor: Bookmarks not supported. Must be null." );
		 }
		
		try
		{
			// Calls next startPosition times without stopping at the end, so bool reflects only
			// the last call. With startPosition 0 or less no move is made, bool stays true, and
			// both flags are cleared.
			for ( int i = 0; i < startPosition; i++)
				bool = rs.next();
		}
		catch (SQLException se)
		{
			// The driver's message is not included in this error.
			throw new SpedoException( "SpedoException: JDBCSchemaRowset.positionCursor: cannot position cursor to startPosition." );
		}

		if ( bool )
		{
			bof = false;
			eof = false;
		}
		else
		{
			eof = true;
		}

		return bool;
	 }



 	
	/**
	 * Returns the current value in the current record for the specified column in String format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */

	public String getString( int column)	throws SpedoException
	{
		try
		{
			// Reads from the row rs currently stands on; column is 1-based, as in every typed
			// getter below.
			return rs.getString(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getString : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column in Date format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */
	public Date getDate( int column)	throws SpedoException
	{
		try
		{
			// Returns java.sql.Date as produced by the driver's getDate for that column.
			return rs.getDate(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getDate : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column in Boolean format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */
	public boolean getBoolean( int column)	throws SpedoException
	{
		try
		{
			return rs.getBoolean(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getBoolean : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column in Byte format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */
	public byte getByte( int column)	throws SpedoException
	{
		try
		{
			return rs.getByte(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getBoolean : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column in Short format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */
	public short getShort( int column)  throws SpedoException
	{
		try
		{
			return rs.getShort(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getShort : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column in Integer format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */
	public int getInt( int column)  throws SpedoException
	{
		try
		{
			return rs.getInt(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getInt : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column in Long format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */
	public long getLong( int column) throws SpedoException
	{
		try
		{
			return rs.getLong(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getLong : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column in Float format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */
	public float getFloat( int column) throws SpedoException
	{
		try
		{
			return rs.getFloat(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getFloat : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column in Double format.
	 *
	 * @param column	index of the column.
	 * @return			value of column at position column.
	 */
	public double getDouble( int column ) throws SpedoException
	{
		try
		{
			return rs.getDouble(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getDouble : "+se.getMessage());
		}
	}

	
	/**
	 * Returns the current value in the current record for the specified column.
	 *
	 * @param column	index of the column.
	 * @return			object containing the value of column at position column.
	 */
	public Object getCell( int column) throws SpedoException
	{
		try
		{
			// The value's Java class is whatever the driver maps the column's SQL type to.
			return rs.getObject(column);
		}
		catch (SQLException se)
		{
			throw new SpedoException("SpedoException: JDBCSchemaRowset.getCell : "+se.getMessage());
		}
	}

}
