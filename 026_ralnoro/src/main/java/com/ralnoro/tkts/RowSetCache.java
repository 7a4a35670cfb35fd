/*
 * Loads the entire result of a RowSet's command into an in-memory row cache, then lets the cursor
 * move over the cached rows. readData prepares and runs the command on the RowSet's connection.
 * For a TKTSPreparedStatement, it binds columns through bind and keeps calling readRecords until
 * no block comes back. It then publishes the metadata and closes the connection. readData must run
 * before getRowCount or absolute, because those methods only read m_rows and m_rowCount, which
 * readData fills.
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

public class RowSetCache extends AbstractRowCache implements RowSetReader
{
	
	//====================================//
	// Definitions. . .
	//====================================//

    private static TSLogger    m_logger       = TSLoggerFactory.getLogger("com.ralnoro.tkts.RowSetCache");
	RowSet m_rs;
	/**
	 * Set once readData completes, so later readRecords calls return false and the cache never
	 * grows after the initial load.
	 */
	boolean m_haveData;
	
	
	//======================================//
    // AbstractRowCache Methods. . .
	//======================================//
	

	protected boolean readRecords(int offset, String[] bookmarks, int flags) throws SQLException
	{
		if (this.m_haveData)
			return false;
		IntHolder   bogus = new IntHolder();
		try {
			// Columns are bound before the first Fetch; clearing m_rebind stops the readData loop
			// from binding again on every block.
			if (m_rebind) {
			    bind();
			    m_rebind = false;
			}

			AnySeqHolder dataHolder          = new AnySeqHolder();
			VariableArray2dOfLongHolder dataStatusHolder = new VariableArray2dOfLongHolder();			
			OctetSeqHolder                 ostatusHolder = new OctetSeqHolder();
			// 1 requests a fetch of the next block of rows
			if (flags == 1)
			    m_tableServerStatement.Fetch(dataHolder, dataStatusHolder, ostatusHolder, bogus);
			byte[] status = ostatusHolder.value;		
			int[][] sflags = dataStatusHolder.value;
			// An empty status matrix means the fetch returned no rows, so readRecords returns
			// false and ends the while loop in readData.
			if ((sflags.length == 0) || (sflags[0].length == 0)) 
			    return false;
			Any[]        data = dataHolder.value;
			TKTSRow[] rows = addRows(data, sflags, status, bookmarks);
			for (int j = 0; j < rows.length; j++)
			 	m_rows.add(rows[j]);
		}
		catch (Exception e)  {
		    // The message is printed to stderr before the failure is passed to the localized error
		    // helper with this statement and the logger.
		    System.err.println(e.getMessage());
		    TKTSLocalizedError.throwLocalizedException("TKTSRowCache.readError.txt", null, e, m_tableServerStatement, m_logger);
		}
		return true;
	}

	
	
	//=====================================//
	// RowSetReader Methods. . . 
	//=====================================//
	
	
	public void readData(RowSetInternal rowSetInternal) throws SQLException 
	{
		m_rs = (RowSet) rowSetInternal;
		
		Connection c = ((RowSetInternal)m_rs).getConnection();
		PreparedStatement ps = null;
		try {
		ps = c.prepareStatement(m_rs.getCommand());
		ps.setMaxRows(m_rs.getMaxRows());
		ps.setMaxFieldSize(m_rs.getMaxFieldSize());

		if (ps instanceof TKTSPreparedStatement){
			// Parameters are applied in order, so index 0 becomes JDBC parameter 1.
			Parameter[] params = (Parameter[])rowSetInternal.getParams();
			if (params != null)
				setParameters(ps, (Parameter[]) params);
			((TKTSPreparedStatement) ps).setRowSetUsage(true);
			m_orb = ((TKTSPreparedStatement)ps).m_orb;
			boolean x = ps.execute();
			// execute returns false when there is no result set, for example an update count, and
			// this path rejects that case.
			if (!x)		// update case
				throw new SQLException( "not supporting updates at this juncture");
			else
				this.m_tableServerStatement = ((TKTSPreparedStatement)ps).getStatementWrapper();
			// init prepares the cache, then the empty loop body repeats readRecords until it
			// reports no more rows.
			init();
			while( readRecords( 0, null, 1));
			RowSetMetaData rsmd = new TKTSRowSetMetaData(this, m_tableServerStatement);
			rowSetInternal.setMetaData(rsmd);
			close( false);
		}
		// The cursor is placed before the first row even when the statement was not a
		// TKTSPreparedStatement and no rows were read.
		m_cursor = -1;
		BEFOREFIRST = true;
		} finally {
			if (ps != null)
				ps.close();
			// The connection is closed in the finally block, so it is closed on failure too; each
			// readData call therefore uses its own connection.
			c.close();
		}
		// These lines run only if no exception escaped, and they fix m_rowCount at the number of
		// cached rows.
		m_haveData = true;
		m_rowCount = m_rows.size();
	}

	public int getRowCount()
	{
		return m_rows.size();
	}

	protected void bind() throws SQLException
	{
	        LongSeqHolder    statusHolder = new LongSeqHolder();
	        IntHolder   bogus = new IntHolder();
		int [] cwidths = new int[m_columnArray.length];
		int [] ctypes = new int[m_columnArray.length];
		String [] formats = new String[m_columnArray.length];
		int [] cflags = new int[m_columnArray.length];
		int bindCount = 0;
		int t = 0;
		int rc = 0;
		for (int i = 0; i < m_columnArray.length; i++)
			if (m_columns[m_columnArray[i]-1].m_bound == false)	{
				t = m_columns[m_columnArray[i]-1].m_columnType;
				if (t == Types.LONGVARBINARY || t == Types.LONGVARCHAR)
				    continue;
				rc = mapSQLToCType(t);
				// A mapped C type of 0 means the SQL type is not supported, and the localized
				// error is raised.
				if (rc == 0)
					TKTSLocalizedError.throwLocalizedException("TKTSRowCache.invalidColumnType.txt",m_logger);
				ctypes[i] = rc;
				formats[i] = "TKTS_FMT_DEFAULT";
				cflags[i] = 13;
				cwidths[i] = (int) m_columns[m_columnArray[i]-1].m_columnWidth;
				bindCount++;
				m_columns[m_columnArray[i]-1].m_bound = true;
			}
		if (bindCount > 0)
		try {
		    m_tableServerStatement.BindCols(m_columnArray, ctypes, formats, cwidths, cflags,statusHolder,bogus);
		}
		catch (Exception e) {
		    TKTSLocalizedError.throwLocalizedException("AbstractRowCache.bindError.txt", null, e, m_tableServerStatement, m_logger);
		}
	}

	
	/**
	 * With m_rowCount 10: pos 3 gives cursor 2, actual 3; pos 11 gives cursor 10, actual 11 and
	 * AFTERLAST; pos -1 gives cursor 9 (the last row); pos -11 gives cursor -1 and BEFOREFIRST;
	 * pos 0 leaves the state unchanged and returns false.
	 */
	public boolean absolute(int pos) throws SQLException
	{
	    boolean success = false;
		if (pos > 0)
		{
			if (pos > m_rowCount)
			{
				this.m_actual = m_rowCount + 1;
				m_cursor = m_rowCount;
				AFTERLAST = true;
				BEFOREFIRST = false;
				success = false;
			}
			else
			{
				AFTERLAST = false;
				BEFOREFIRST = false;
				this.m_actual = pos;
				m_cursor = pos - 1;
				success = true;
			}
		}
		else if (pos < 0)
		{
			int newpos = m_rowCount + pos;
			if (newpos < 0)
			{
				this.m_actual = 0;
				m_cursor = -1;
				this.BEFOREFIRST = true;
				this.AFTERLAST = false;
				success = false;
			}
			else
			{
				m_cursor = newpos;
				m_actual = m_cursor + 1;
				AFTERLAST = false;
				BEFOREFIRST = false;
				success = true;
			}
		}
		return success;
	}
	
	private void setParameters(PreparedStatement ps, Parameter[] params) throws SQLException
	{
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i+1, params[i].m_parameter, params[i].m_CType);
		}
		return;
	}

	


	}
