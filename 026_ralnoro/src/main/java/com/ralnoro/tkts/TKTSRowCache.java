/*
 * Row cache for a table-server statement. The constructors settle the cache size, store the column
 * metadata and statement, and run the inherited init(); only after that do they place the cursor
 * before the first row and create an empty Cache. bind() registers, in one BindCols call, every
 * column not yet bound whose type is not -1 or -4.
 */
package com.ralnoro.tkts;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.SQLException;
import java.sql.SQLWarning;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

class TKTSRowCache extends AbstractRowCache
{
   private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSRowCache" );
   public TKTSRowCache()
   {
   		super();
   }

   public TKTSRowCache(int columns)
   {
   		super(columns);
   }

   public TKTSRowCache(StatementWrapper stmt, ORB orb) throws SQLException
   {
   		// Passes no TKTSStatement and a fetch size of 0, so the cache size falls back to 100.
   		this(null, stmt, orb, 0,false, 0);
   }

   public TKTSRowCache(TKTSStatement tstmt, StatementWrapper stmt, ORB orb , Column[] columns, int colCount, boolean useBookmarks, int fetchSize) throws SQLException
   {
   	  m_stmtHandle = tstmt;
      if (m_stmtHandle != null)
      {
         // The cache size comes from the statement's fetch size, or is 100 without a statement,
         // and a nonzero fetchSize argument overrides both. Example: a statement fetch size of 20
         // with fetchSize 50 gives 50.
         m_cacheSize = m_stmtHandle.m_fetchSize;
      }
      else
      {
         m_cacheSize = 100;
      }
   	  m_columns = columns;
   	  m_useBookmarks = useBookmarks;
   	  m_columnCount = colCount;
   	  if(fetchSize != 0)
   	  {
   	  	 m_cacheSize = fetchSize;
   	  }
   	  m_orb = orb;
      m_tableServerStatement = stmt;
      try
      {
            // init() runs once every field above has been assigned; the cursor and row storage are
            // set up only after it returns.
            init();
      }
      catch(Exception e)
      {
		// If init fails, the error is printed and rethrown, so construction does not complete
		// and no partly built cache is returned.
		e.printStackTrace();
      	throw e;
      }

      // A cursor of -1 with BEFOREFIRST set means no row is current yet.
      m_cursor = -1;
      BEFOREFIRST = true;
      m_rows = new Cache(m_cacheSize);
   }

   public TKTSRowCache(TKTSStatement tstmt, StatementWrapper stmt, ORB orb, int colCount, boolean useBookmarks, int fetchSize) throws SQLException
   {
   	this(tstmt, stmt, orb, (Column[])null, colCount, useBookmarks, fetchSize);
   }

   protected void bind() throws SQLException
   {
        LongSeqHolder statusHolder = new LongSeqHolder();
        IntHolder bogus = new IntHolder();
        int[] cwidths = new int[m_columnArray.length];
        int[] ctypes = new int[m_columnArray.length];
        String[] formats = new String[m_columnArray.length];
        int[] cflags = new int[m_columnArray.length];
        int bindCount = 0;

        //fill in the row bind array
        int t=0;
		int rc=0;
        for(int i = 0; i < m_columnArray.length; i++)
        {
			// m_columnArray holds 1-based column numbers, hence the -1 when indexing m_columns;
			// columns that are already bound are skipped.
			if (!m_columns[m_columnArray[i]-1].m_bound)
			{
				//put "big columns" on getdata path
				t = m_columns[m_columnArray[i]-1].m_columnType;
				if((t == -1) || (t == -4))
				{
					continue;
				}
				 // A type with no mapping, returned as 0, aborts the bind with an
				 // invalid-column-type error.
				 rc = mapSQLToCType(t);
				if (rc == 0)
				{
		                 TKTSLocalizedError.throwLocalizedException ("TKTSRowCache.invalidColumnType.txt",m_logger);
				}
				ctypes[i] = rc;
				formats[i] = "TKTS_FMT_DEFAULT";
				// Every column bound here gets the default format, flag 13, and its width narrowed
				// to int.
				cflags[i] = 13;
				cwidths[i] = (int)m_columns[m_columnArray[i]-1].m_columnWidth;
				bindCount++;
				m_columns[m_columnArray[i]-1].m_bound = true;
			}
		}
        // BindCols receives the whole m_columnArray; entries skipped above keep 0 and null in the
        // parallel arrays.
        if(bindCount > 0)
        {
        	//bindCol colarray
        try
          {
 
            m_tableServerStatement.BindCols(m_columnArray,ctypes,formats,cwidths,cflags, statusHolder, bogus);
          }
          catch (Exception e)
          {
                TKTSLocalizedError.throwLocalizedException("AbstractRowCache.bindError.txt", null, e, m_tableServerStatement, m_logger);
          }
          // On this status value the statement's diagnostics are appended to m_cacheWarnings and
          // logged.
          if (bogus.value == -2130708479)
          {
            SQLWarning sw = TKTSLocalizedError.getDiagRecs(m_tableServerStatement);
            if (m_cacheWarnings == null) 
              m_cacheWarnings = sw;
            else    
              m_cacheWarnings.setNextWarning(sw);
            m_logger.warn(sw.getMessage());
         
          }
        }
   }

}
