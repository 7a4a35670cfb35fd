/*
 * Caches result rows for a table-server statement and binds its columns on the server. The
 * constructors work out the cache size, keep the statement, ORB and column data, and run init
 * before the cursor and cache are set up. bind fills parallel arrays for columns not yet bound,
 * calls BindCols once for them, and adds any success-with-info diagnostics to the cache warnings.
 */
package com.ralnoro.tkts;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Types;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

class TKTSRowCache extends AbstractRowCache {
	private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSRowCache");

    public TKTSRowCache() {
        super();
    }
    
    public TKTSRowCache(int columns) {
        super(columns);
    }
    
    public TKTSRowCache(StatementWrapper stmt, ORB orb) throws SQLException
    {
        // Goes through the six-argument constructor with no owning statement, zero columns, no
        // bookmarks and fetch size 0, so the cache size ends up as 100.
        this(null, stmt, orb, 0, false, 0);
    }
    
    public TKTSRowCache(TKTSStatement tstmt, StatementWrapper stmt, ORB orb, Column[] columns, int colCount, 
            boolean useBookmarks, int fetchSize) throws SQLException {
        m_stmtHandle = tstmt;
        if (m_stmtHandle != null)
        	m_cacheSize = m_stmtHandle.m_fetchSize;
        else
        	m_cacheSize = 100;
        m_columns = columns;
        m_useBookmarks = useBookmarks;
        m_columnCount = colCount;
        // A nonzero fetchSize overrides the other sizes: if the statement's fetch size is 20,
        // passing 50 gives 50, while passing 0 keeps 20.
        if (fetchSize != 0)
            m_cacheSize = fetchSize;
        m_orb = orb;
        m_tableServerStatement = stmt;

    
        // If init fails, the error is printed and rethrown, so construction does not complete
        // and no partly built cache is returned.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // Puts the cursor before the first row and sizes the row store from the m_cacheSize worked
        // out above.
        m_cursor = -1;
        BEFOREFIRST = true;
        m_rows = new Cache(m_cacheSize);
    }
    
    
    public TKTSRowCache(TKTSStatement tstmt, StatementWrapper stmt, ORB orb, int colCount, 
         boolean useBookmarks, int fetchSize) throws SQLException {       
         this(tstmt, stmt, orb, null, colCount, useBookmarks, fetchSize);
         
    }

    protected void bind() throws SQLException {
    	int t=0;
    	int rc =0;
        LongSeqHolder  statusHolder = new LongSeqHolder();
        IntHolder bogus = new IntHolder();
        // The arrays are indexed like m_columnArray, whose entries are 1-based column numbers;
        // skipped columns keep zero or null slots.
        int[] cwidths = new int[m_columnArray.length];
        int[] ctypes = new int[m_columnArray.length];
        String[] formats = new String[m_columnArray.length];
        int[] cflags = new int[m_columnArray.length];
        int bindCount = 0;

        //fill bind arrays for unbound columns
        for (int i = 0; i < m_columnArray.length; i++) {
            if (!m_columns[m_columnArray[i] - 1].m_bound) {
            	t=m_columns[m_columnArray[i] - 1].m_columnType;
            	// Long binary and long character columns are not bound here and stay unbound.
            	if (t !=Types.LONGVARBINARY && t != Types.LONGVARCHAR) {
            		rc=mapSQLToCType(t);
            		// A result of 0 means the SQL type has no C type mapping, so binding stops
            		// with an error.
            		if (rc == 0)
            			TKTSLocalizedError.throwLocalizedException("TKTSRowCache.invalidColumnType.txt", m_logger);
            		ctypes[i]=rc;
            		formats[i] = "TKTS_FMT_DEFAULT";
            		cflags[i] = 13;
            		cwidths[i] = (int) m_columns[m_columnArray[i] - 1].m_columnWidth;
            		bindCount++;
            		// Once marked bound, the column is skipped by later bind calls.
            		m_columns[m_columnArray[i] - 1].m_bound = true;
            	}
            }
        }
        // The server is called only if this pass bound at least one column.
        if (bindCount > 0) {
            //call bind method on server
            try {
                m_tableServerStatement.BindCols(m_columnArray, ctypes, formats, cwidths, cflags, statusHolder, bogus);
            }
            catch (Exception e) {
                TKTSLocalizedError.throwLocalizedException("AbstractRowCache.bindError.txt", null, 
                				e, m_tableServerStatement, m_logger);
            }
            // -2130708479 is the success-with-info status
            if (bogus.value == -2130708479) {
                SQLWarning sw = TKTSLocalizedError.getDiagRecs(m_tableServerStatement);
                if (m_cacheWarnings == null) //there were no warnings earlier
                    m_cacheWarnings = sw;
                else //there were warnings earlier
                    m_cacheWarnings.setNextWarning(sw);
                m_logger.warn(sw.getMessage());                    
            }
        }
    }
}
