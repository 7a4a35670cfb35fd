/*
 * Loads every row produced by a RowSet's command into memory, then answers cursor moves over that
 * in-memory list. readData prepares the command on the RowSet's connection, binds any RowSet
 * parameters and executes it. When the statement is a TKTSPreparedStatement, it takes the table
 * server statement behind it and calls readRecords repeatedly; readRecords binds columns through
 * bind when m_rebind is set and appends each fetched batch to m_rows. After loading, m_haveData
 * stops further fetching, and m_rowCount fixes the size that absolute uses to place m_cursor and
 * m_actual.
 */
package com.ralnoro.tkts;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import javax.sql.RowSet;
import javax.sql.RowSetInternal;
import javax.sql.RowSetMetaData;
import javax.sql.RowSetReader;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;

/**
 * Manages  a "cache" of rows from the table server
 */
public class RowSetCache extends AbstractRowCache implements RowSetReader
{
	
	private static TSLogger m_logger = TSLoggerFactory.getLogger( "com.ralnoro.tkts.RowSetCache" );

    /**
     * Reference to the RowSet
     */
	RowSet m_rs;
	
	/**
	 * Flag indicating if we have the data or not yet
	 */
	boolean m_haveData;
	
    
	/**
	 * read and bind records
	 */
	protected boolean readRecords( int offset, String[] bookmarks, int flags )
			throws SQLException
	{
		// Returns true after appending one fetched batch and false when nothing more is read.
		// readData's loop therefore stops on the first empty batch, and once m_haveData is set
		// after a full load this method does no work at all.
		if ( m_haveData )
			return false;

		IntHolder bogus = new IntHolder();

		try
		{
			// rebind if the columns need it
			if ( m_rebind )
			{
				// Columns are bound before the fetch so the server fills the holders in the bound
				// C types; clearing m_rebind keeps later batches from binding again.
				bind();
				m_rebind = false;
			}
			
			AnySeqHolder dataHolder = new AnySeqHolder();
			VariableArray2dOfLongHolder dataStatusHolder = new VariableArray2dOfLongHolder();
			OctetSeqHolder ostatusHolder = new OctetSeqHolder();

			// Only a flags value of 1 fetches; readData always passes 1.
			if ( flags == 1 )
				m_tableServerStatement.Fetch( dataHolder, dataStatusHolder, ostatusHolder,
					bogus );
			
			byte[] status = ostatusHolder.value;
			int[][] sflags = dataStatusHolder.value;

			// An empty status matrix, meaning no rows or a first row with no entries, is taken as
			// the end of the data.
			if ( sflags.length == 0 || sflags[0].length == 0 )
			{
				return false;
			}

			Any[] data = dataHolder.value;

			// addRows turns the raw values, per-column status and row status into row objects;
			// bookmarks may be null, as readData passes it.
			TKTSRow[] rows = addRows( data, sflags, status, bookmarks );

			for ( int j = 0; j < rows.length; j++ )
			{
				m_rows.add( rows[j] );
			}

		}
		catch ( Exception e )
		{
			System.err.println( e.getMessage() );

			// Any failure during binding or fetching is rethrown through the localized error
			// helper with the cause and the table server statement.
			TKTSLocalizedError.throwLocalizedException(
				"TKTSRowCache.readError.txt", null, e, m_tableServerStatement, m_logger );
		}

		return true;
	}
    
	/** 
	 * Read all the data of the RowSet's command into the cache
	 */
	public void readData(RowSetInternal	rowSetInternal ) throws SQLException
    {
        // The same argument serves as the RowSet that supplies command, limits and connection and
        // as the RowSetInternal that receives parameters and metadata, so it must implement both
        // interfaces.
        m_rs = (RowSet) rowSetInternal;
        
        Connection c = ((RowSetInternal)m_rs).getConnection();
        PreparedStatement ps = null;
        try {
        ps = c.prepareStatement(m_rs.getCommand());
        // The RowSet's row limit and field size limit are copied onto the prepared statement
        // before it runs.
        ps.setMaxRows(m_rs.getMaxRows() );
        ps.setMaxFieldSize(m_rs.getMaxFieldSize() );
        
        // Do our own fetching through the table server statement
        // behind our own prepared statement
        if ( ps instanceof TKTSPreparedStatement )
        {
            // retrieve Parameters for binding
            Parameter[] params = (Parameter[]) (Parameter[]) rowSetInternal.getParams();
            
            // and, if necessary, bind them
            if (params != null )
            {
                setParameters(ps, params);
            }
        	
            ((TKTSPreparedStatement)ps).setRowSetUsage( true );
            m_orb = ((TKTSPreparedStatement)ps).m_orb;
            // execute returns false when the command yields an update count rather than a result
            // set.
            boolean x = ps.execute();
            if (x == false )
            {
                // only statements returning a result set are handled
                throw new SQLException("not supporting updates at this juncture");
            }
            // Rows are read through the table server statement wrapped by the prepared statement,
            // not through a JDBC ResultSet; init must run before the first readRecords call.
            m_tableServerStatement = ((TKTSPreparedStatement)ps).getStatementWrapper();
            init();
            // Each pass appends one batch; the loop ends when readRecords returns false.
            while (readRecords(0, null, 1) )
            {
            }
            // Metadata is built after all rows are read, from this cache and the still-open table
            // server statement, and before close(false) releases that statement.
            RowSetMetaData rsmd = new TKTSRowSetMetaData(this, m_tableServerStatement );
            rowSetInternal.setMetaData(rsmd);
            
            // done with the statement, tell the server to free it up
            close(false);
        }
        
        // Leaves the cursor before the first row, the same state absolute sets for a negative
        // position past the start.
        m_cursor = -1;
        BEFOREFIRST = true;
        } finally {
            // The prepared statement and the RowSet's connection are both closed even when loading
            // throws.
            if (ps != null)
                ps.close();
            c.close();
        }
        
        // Set only when the load did not throw, so after a failure readRecords can still run on a
        // later call.
        m_haveData = true;
        // A snapshot used by absolute; getRowCount instead reads the live list size.
        m_rowCount = m_rows.size();
    }
    
    /**
     * Equals m_rowCount right after readData, but reflects any later change to m_rows.
     */
    public int getRowCount()
    {
        return m_rows.size() ;
    }
    
    
    /**
     * Bind columns for retrieval
     */
    protected void bind()
        throws SQLException
    {
        // Binds, in one BindCols call, every column in m_columnArray that is not yet bound and is
        // neither LONGVARBINARY nor LONGVARCHAR. Entries for skipped columns keep type and width 0
        // and a null format in the parallel arrays. m_columnArray holds 1-based column numbers,
        // hence the minus one when indexing m_columns.
        LongSeqHolder statusHolder = new LongSeqHolder();
        IntHolder bogus = new IntHolder();

        int[] cwidths = new int[m_columnArray.length];
        int[] ctypes = new int[m_columnArray.length];
        String[] formats = new String[m_columnArray.length];
        int[] cflags = new int[m_columnArray.length];

        int bindCount = 0;

        int t = 0;
        int rc = 0;

        for ( int i = 0; i < m_columnArray.length; i++ )
        {
            if ( !m_columns[m_columnArray[i] - 1].m_bound )
            {
                t = m_columns[m_columnArray[i] - 1].m_columnType;
                if ( (t != Types.LONGVARBINARY) && (t != Types.LONGVARCHAR ) )
                {
                    rc = mapSQLToCType( t );
                    // A zero from mapSQLToCType means the SQL type has no C type mapping, and
                    // binding is aborted.
                    if ( rc == 0 )
                    {
                        TKTSLocalizedError.throwLocalizedException(
                            "TKTSRowCache.invalidColumnType.txt", m_logger );
                    }
                    ctypes[i] = rc;
                    formats[i] = "TKTS_FMT_DEFAULT";
                    cflags[i] = 13;
                    cwidths[i] = (int)m_columns[m_columnArray[i] - 1].m_columnWidth;
                    bindCount += 1;
                    // Marking the column keeps later bind calls from binding it again.
                    m_columns[m_columnArray[i] - 1].m_bound = true;
                }
            }
        }
        // No server call is made when every column is already bound or cannot be bound.
        if ( bindCount > 0 )
        {
            try
            {
                m_tableServerStatement.BindCols( m_columnArray, ctypes, formats,
                    cwidths, cflags, statusHolder, bogus );
            }
            catch ( Exception e )
            {
                TKTSLocalizedError.throwLocalizedException(
                    "AbstractRowCache.bindError.txt", null, e, m_tableServerStatement, m_logger );
            }

        }
    }
   
    /**
     * Move the cursor to the requested position
     * Positive numbers count from the first row, negative numbers from the end (-1 is the last row).
     */ 
    public boolean absolute(int pos )
        throws SQLException
    {
        // Positions are 1-based. With 5 rows, pos 3 gives m_cursor 2 and m_actual 3, and pos 6
        // goes after the last row (m_cursor 5, m_actual 6) and returns false. pos -1 gives newpos
        // 4, the last row; pos -6 gives newpos -1, so the cursor goes before the first row and
        // false is returned. A pos of 0 changes nothing and returns false.
        boolean success = false;

        // request from beginning
        if ( pos > 0 )
        {
        	if ( pos > m_rowCount)
        	{
        		m_actual = m_rowCount + 1;
        		m_cursor = m_rowCount;
		        AFTERLAST = true;
		        BEFOREFIRST = false;
        		success = false;
        	}
        	else
        	{
		        AFTERLAST = false;
		        BEFOREFIRST = false;
		        m_actual = pos;
		        m_cursor = pos - 1;
        		success = true;
        	}
        }

        // request from the end
        else if ( pos < 0 )
        {
            int newpos = m_rowCount + pos;
            // count from the end
            if (newpos < 0) 
            { 
            	m_actual = 0;
            	m_cursor = -1;
            	BEFOREFIRST = true;
                AFTERLAST = false;
                success = false;
            }
            else
            {
                m_cursor = newpos;
                m_actual =  m_cursor + 1;
	            AFTERLAST = false;
	            BEFOREFIRST = false;
            	success = true;
            }
        }
        return success;
    }
    
    /**
     * Set parameter values in the PreparedStatement
     * @param ps prepared statement
     * @param params list of parameters and their CTypes
     */
    private void setParameters(PreparedStatement ps, Parameter[] params)
    	throws SQLException
    {
       // JDBC parameter indices are 1-based, so entry i binds parameter i+1 with that entry's own
       // type code.
       for ( int i = 0; i < params.length; i++ )
       {
          ps.setObject(i+1, params[i].m_parameter, params[i].m_CType);
       }
   }
}
