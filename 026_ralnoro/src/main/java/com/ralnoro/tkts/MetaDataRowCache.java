/*
 * MetaDataRowCache describes, binds and holds the rows of a metadata result set. The statement
 * constructor stores the statement and ORB, then calls init, which asks the statement to describe
 * its columns, keeps or renames a subset chosen by m_metaDataType, maps three column type codes to
 * others and sets a statement attribute to m_cacheSize. bind then sends column positions and bind
 * types to the statement, but only while m_rebind is set. For metadata type 3 the constructor
 * reads every row through readRecords and rebuilds m_rows as distinct two-column pairs. The array
 * constructor only fills fixed column descriptions for type 6, and close closes the statement.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.tkts.field.TSField;
import com.ralnoro.tkts.field.TSFieldFactory;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

/**
 * Row cache for metadata result sets.
 */
public class MetaDataRowCache extends AbstractRowCache {

  /**
   * Shared by every instance and passed to each localized error thrown here.
   */
  private static TSLogger m_logger = TSLoggerFactory.getLogger(MetaDataRowCache.class.getName());

  /**
   * Selects the branch taken in init, bind and the type 3 step of the statement constructor; the
   * array constructor never sets it, so it stays 0 there.
   */
  int m_metaDataType;

  /**
   * Builds a cache with a fixed set of column descriptions for the
   * given metadata type.
   */
  public MetaDataRowCache (int mdType, String[] data) {
    // Starts the cursor before the first row.
    m_cursor = (-1);

    // Only type 6 has a branch; any other mdType leaves m_columns and m_columnCount untouched.
    switch (mdType) {

      case 6 :
      {

        m_columnCount = 6;
        m_columns = new Column[m_columnCount];
        // The bound is fixed at 6 to match m_columnCount set above.
        for( int i = 0; i < 6; i++) {
          m_columns[i] = new Column();
        }

        m_columns[0].m_columnName = "TYPE_CAT";
        m_columns[1].m_columnName = "TYPE_SCHEM";
        m_columns[2].m_columnName = "TYPE_NAME";
        m_columns[3].m_columnName = "CLASS_NAME";
        m_columns[4].m_columnName = "DATA_TYPE";
        m_columns[5].m_columnName = "REMARKS";

        m_columns[0].m_columnType = 12;
        m_columns[1].m_columnType = 12;
        m_columns[2].m_columnType = 12;
        m_columns[3].m_columnType = 12;
        m_columns[4].m_columnType = 5;
        m_columns[5].m_columnType = 12;

      }
      break;
    }

  }

  /**
   * Describes and binds the columns of the given metadata statement.
   * For primary keys the rows are read and reduced to distinct
   * column/table pairs.
   *
   * @param mdType the type of metadata being requested
   */
  public MetaDataRowCache (int mdType, StatementWrapper stmt, ORB brgOrb)
      throws SQLException {

    // These fields must be set before init and bind run, since both read them.
    m_orb = brgOrb;
    m_tableServerStatement = stmt;
    m_metaDataType = mdType;

    // A failure in init or bind is printed and passed on to the caller.
    try {
      // Order matters: init builds m_columns, which the default branch of bind reads to choose
      // bind types and widths.
      init();
      bind();
    } catch (SQLException e)  {
      e.printStackTrace();
      throw e;
    }

    // Cursor state is reset after binding, before any row is read.
    m_cursor = (-1);
    BEFOREFIRST = true;

    //Initialize the cache
    m_rows = new Cache(m_cacheSize);

    // Type 3 rows are collapsed to distinct pairs. Example: read rows (A,x), (A,x), (A,y), (B,x)
    // give the map {A:{x,y}, B:{x}}, which becomes three rows; their order follows HashMap
    // iteration, not the order read.
    if( mdType == 3)
    {
      HashMap hm = new HashMap();
      // Each pass scans whatever m_rows holds after the call, so a pair seen again in a later pass
      // is absorbed by the maps.
      while(readRecords(0,null,1))
      {
        Iterator iter = m_rows.iterator();
        while( iter.hasNext() )
        {
          TKTSRow m_row = (TKTSRow)iter.next();
          TSField t     = (TSField)m_row.getData(0);
          TSField s     = (TSField)m_row.getData(1);
          String schema = t.getString();
          String cat    = s.getString();
          // The first value seen in column 0 creates its inner map; later rows only add unseen
          // column 1 values, so the first field stored for a pair is the one kept.
          if(!hm.containsKey(schema))
          {
            Map l = new HashMap();
            l.put(cat,s);
            hm.put(schema,l);
          }
          else
          {
              Map l1 = (Map)hm.get(schema);
              if(!l1.containsKey(cat))
              {
                l1.put(cat,s);
              }
          }
        }
      }
      // Cache.clear also resets the start and end rows to 0 before the rebuilt rows are added.
      m_rows.clear();
      Iterator iter = hm.keySet().iterator();
      while(iter.hasNext())
      {
            String key = (String)iter.next();
            Map st = (Map)hm.get(key);
            Iterator subIter = st.keySet().iterator();
            while(subIter.hasNext())
            {
              String s = (String)subIter.next();
              TKTSRow row = new TKTSRow(2);
              TSField value = (TSField)st.get(s);
              // Column 0 is rebuilt from its string, since the outer map keeps only the string key
              // and not the field.
              TSField keyF = TSFieldFactory.createField(key);
              // Column 0 gets a new field made from the outer key and column 1 the stored field,
              // matching the two columns init sets up for type 3.
              row.add(0,keyF);
              row.add(1,value);
              // Cache.add grows its limit by one when full, so more distinct pairs than
              // m_cacheSize still fit.
              m_rows.add(row);
            }
          }
       // The rebuilt rows are exposed from the start: cursor before the first row, m_actual zero
       // and the after-last flag cleared.
       m_dontBother = true;
       m_cursor = (-1);
       m_actual = 0;
       BEFOREFIRST = true;
	   AFTERLAST=false;
     }
  }
  /**
   * Initializing the cache with the metadata being requested
   */
  protected void init()throws SQLException {
     // Initialize the statement for getting the meta data
      StringSeqHolder cNames = new StringSeqHolder();
      // These holders are filled by DescribeCols with one entry per described position, read by
      // index below.
      LongSeqHolder dTypes = new LongSeqHolder();
      LongLongSeqHolder cSizes = new LongLongSeqHolder();
      LongSeqHolder dDigits = new LongSeqHolder();
      LongSeqHolder nullables = new LongSeqHolder();
      LongSeqHolder status = new LongSeqHolder();
      int ncolA[] = new int[0];

      try {
        // Each of the four exceptions is handed to TKTSLocalizedError with the same init error
        // key.
        m_tableServerStatement.DescribeCols(ncolA,cNames,dTypes,cSizes,dDigits,
                                                  nullables,status);
      } catch(TKTS_ERROR te) {
        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", null, te,
                                                   m_tableServerStatement, m_logger);
      } catch(TKTS_INVALID_HANDLE tih) {
        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", null, tih,
                                                   m_tableServerStatement, m_logger);
      } catch (TKTS_STILL_EXECUTING tse) {
        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", null, tse,
                                                   m_tableServerStatement, m_logger);
      } catch(GenericError ge) {
        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", null, ge,
                                                   m_tableServerStatement, m_logger);
      }

      String names[]=cNames.value;
      int typa[]=dTypes.value;
      // Copying starts at described position 1, so position 0 is skipped; for example 19 names
      // give ncols 18, copying positions 1 to 18 into m_columns 0 to 17.
      int ncols = cNames.value.length - 1;

      switch (m_metaDataType) {
        // Only described position 4 is kept, matching the single position bind sends for type 1.
        case 1:
        {
          m_columnCount = 1;

          m_columns = new Column[m_columnCount];
          m_columns[0] = new Column();
          m_columns[0].m_columnName = names[4];
          m_columns[0].m_columnWidth = cSizes.value[4];
          m_columns[0].m_columnType = typa[4];
          m_columns[0].m_decimalDigits = dDigits.value[4];

        }
        break;

        // The count is fixed at 18 regardless of ncols, so at least 19 described entries are
        // needed.
        case 2:
        {
          m_columnCount = 18;

          m_columns = new Column[m_columnCount ];
          //cache the first 18 columns
          int i = 1;

          for( int x = 0; x < m_columnCount ; x++ )
          {
            m_columns [x] = new Column();
            m_columns [x].m_columnWidth = cSizes.value[i];
            m_columns [x].m_decimalDigits = dDigits.value[i];
            m_columns [x].m_columnName = names[i];
            m_columns [x].m_columnType = typa[i];
            i++;
          }
          // Rename columns to match their JDBC identifiers if neccessary
          m_columns [2].m_columnName="PRECISION";
          m_columns [11].m_columnName="AUTO_INCREMENT";
          m_columns[15].m_columnName="SQL_DATA_TYPE";
          m_columns [16].m_columnName="SQL_DATETIME_SUB" ;
          break;
        }// end case

      // The two described positions are taken in reverse, 2 then 1, matching the order bind sends
      // them for type 3.
      case 3:
      {
        m_columnCount = 2;

        m_columns = new Column[m_columnCount];
        m_columns[0] = new Column();
        m_columns[0].m_columnName = names[2];
        m_columns[0].m_columnWidth = cSizes.value[2];
        m_columns[0].m_columnType = typa[2];
        m_columns[0].m_decimalDigits = dDigits.value[2];
        m_columns[1] = new Column();
        m_columns[1].m_columnName = names[1];
        m_columns[1].m_columnWidth = cSizes.value[1];
        m_columns[1].m_columnType = typa[1];
        m_columns[1].m_decimalDigits = dDigits.value[1];
      }
      break;

    // Only described position 1 is kept, matching bind's type 4 branch.
    case 4:
    {
      m_columnCount = 1;

      m_columns = new Column[m_columnCount];
      m_columns[0] = new Column();
      m_columns[0].m_columnName = names[1];
      m_columns[0].m_columnWidth = cSizes.value[1];
      m_columns[0].m_columnType = typa[1];
      m_columns[0].m_decimalDigits = dDigits.value[1];
    }
    break;

    // The renames below index 13 and 14, so at least 15 columns are needed.
    case 5:
    {
      m_columnCount = ncols;

      m_columns = new Column[ncols];
      int i = 1;

      for( int x = 0; x < ncols; x++ ) {
        m_columns[x] = new Column();
        m_columns[x].m_columnWidth = cSizes.value[i];
        m_columns[x].m_columnName = names[i];
        m_columns[x].m_columnType = typa[i];
        m_columns[x].m_decimalDigits = dDigits.value[i];
        i++;
      }
      // Rename columns to match their JDBC identifiers

      m_columns[13].m_columnName="SQL_DATA_TYPE";
      m_columns[14].m_columnName="SQL_DATETIME_SUB";
      break;
    }

    // The renames below reach index 10, so at least 11 columns are needed.
    case 7:
    {
      m_columnCount = ncols;

      m_columns = new Column[ncols];
      int i = 1;

      for( int x = 0; x < ncols; x++ ) {
        m_columns[x] = new Column();
        m_columns[x].m_columnWidth = cSizes.value[i];
        m_columns[x].m_columnName = names[i];
        m_columns[x].m_columnType = typa[i];
        m_columns[x].m_decimalDigits = dDigits.value[i];
        i++;
      }

      m_columns[7].m_columnName="PRECISION";
      m_columns[8].m_columnName="LENGTH";
      m_columns[9].m_columnName="SCALE";
      m_columns[10].m_columnName="RADIX";
     break;
    }


    // All other types keep every described column from position 1 on, with no renaming.
    default:
    {
      m_columnCount = ncols;

      m_columns = new Column[ncols];
      int i = 1;

      for( int x = 0; x < ncols; x++ ) {
        m_columns[x] = new Column();
        m_columns[x].m_columnWidth = cSizes.value[i];
        m_columns[x].m_decimalDigits = dDigits.value[i];
        m_columns[x].m_columnName = names[i];
        m_columns[x].m_columnType = typa[i];
        i++;
      }
      break;
    }
  }

  // Map wide character types to their plain character equivalents
  for( int i = 0; i < m_columns.length; i++ )
  {
     // Runs for every kept column in every branch; only codes -10, -9 and -8 change, all other
     // codes stay as described.
     switch (m_columns[i].m_columnType)
     {
     case -10:
       m_columns[i].m_columnType=-1;
       break;
     case -9:
       m_columns[i].m_columnType=12;
       break;
     case -8:
       m_columns[i].m_columnType=1;
       break;
     }
   }
    // Set the statement's fetch array size to the cache size

    int attrs = 27;
    // m_cacheSize is packed into a CORBA Any for SetAttr, with attribute code 27.
    Any vals = m_orb.create_any();
    vals.insert_long(m_cacheSize);
    IntHolder statusHolder = new IntHolder();
    int dummy = -5;

    try {
      m_tableServerStatement.SetAttr(attrs, dummy, vals, statusHolder);
    } catch(TKTS_ERROR te) {
      TKTSLocalizedError.throwLocalizedException("TKTSRowCache.fetchSizeError.txt", null, te,
                                                 m_tableServerStatement, m_logger);
    } catch(TKTS_INVALID_HANDLE tih) {
      TKTSLocalizedError.throwLocalizedException("TKTSRowCache.fetchSizeError.txt", null, tih,
                                                 m_tableServerStatement, m_logger);
    } catch(GenericError ge) {
      TKTSLocalizedError.throwLocalizedException("TKTSRowCache.fetchSizeError.txt", null, ge,
                                                 m_tableServerStatement, m_logger);
    }

    int _status = statusHolder.value;

    // A nonzero status raises an init error even when SetAttr threw nothing.
    if( _status != 0 ) {
      TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", m_logger);
    }
  }
  /**
   * Builds parallel arrays (positions, bind types, formats, widths, flags) per metadata type and
   * passes them to BindCols; m_columnArray holds 1-based described positions.
   */
  protected void bind()throws SQLException
  {
      int[] cwidths = null;
      int[] ctypes = null;
      String[] formats = null;
      int[] cflags = null;
      LongSeqHolder statusHolder = new LongSeqHolder();

      switch (m_metaDataType) {

      case 1:
      {
        // Position 4 matches the column kept by init for type 1; the widths array is empty in this
        // branch.
        m_columnArray = new int[1];
        m_columnArray[0] = 4;

        cwidths = new int[0];
        ctypes = new int[1];
        ctypes[0] = 3;
        formats = new String[1];
        formats[0] = "TKTS_FMT_DEFAULT";
        cflags = new int[1];
        cflags[0] = 13;
        m_columnCount = 1;
      }

      break;

      case 3:
      {
        // Positions 2 then 1 follow the column order init built for type 3.
        m_columnArray = new int[2];
        m_columnArray[0] = 2;
        m_columnArray[1] = 1;

        cwidths = new int[0];
        ctypes = new int[2];
        ctypes[0] = 3;
        ctypes[1] = 3;
        formats = new String[2];
        formats[0] = "TKTS_FMT_DEFAULT";
        formats[1] = "TKTS_FMT_DEFAULT";
        cflags = new int[2];
        cflags[0] = 13;
        cflags[1] = 13;
        m_columnCount = 2;
      }
      break;

    case 4:
    {
      m_columnArray = new int[1];
      m_columnArray[0] = 1;

      cwidths = new int[0];
      ctypes = new int[1];
      ctypes[0] = 3;
      formats = new String[1];
      formats[0] = "TKTS_FMT_DEFAULT";
      cflags = new int[1];
      cflags[0] = 13;
      m_columnCount = 1;
    }
    break;

    // Covers types 2, 5, 6, 7 and any other value, binding every column in m_columns; position i+1
    // matches init copying position i+1 into m_columns[i].
    default:
    {
      cwidths = new int[m_columns.length];
      ctypes = new int[m_columns.length];
      formats = new String[ctypes.length];
      cflags = new int[ctypes.length];
      m_columnArray = new int[ctypes.length];

      for (int i = 0 ; i < ctypes.length ; i++){
        int t = m_columns[i].m_columnType;
        switch (t) {
        case -6:
          ctypes[i] = 14;
          break;

        case -5:
          ctypes[i] = 8;
          break;

        case 1:
        case 12:
          ctypes[i] = 3;
          break;

        case 4:
          ctypes[i] = 10;
          break;

        case 5:
          ctypes[i] = 12;
          break;

        case 91:
          ctypes[i] = 17;
          break;

        case 92:
          ctypes[i] = 18;
          break;

        case 93:
          ctypes[i] = 19;
          break;

        // Any column type not listed above is bound with bind type 6.
        default:
          ctypes[i] = 6;
          break;
        }
        formats[i] = "TKTS_FMT_DEFAULT";
        cflags[i] = 13;
        // The stored width is a long and is narrowed to int here.
        cwidths[i] = (int)m_columns[i].m_columnWidth;
        m_columnArray[i] = i + 1;
      }
    }
    break;
  }

  try {
      IntHolder bogus = new IntHolder();
      // BindCols is called only while m_rebind is set; it is cleared after the warning check, so a
      // later bind call skips the server until m_rebind is set again.
      if( m_rebind )
      {
        m_tableServerStatement.BindCols(m_columnArray, ctypes, formats, cwidths, cflags,
                                          statusHolder, bogus);
          checkForWarnings(bogus.value);
                  m_rebind = false;
      }
    } catch(TKTS_ERROR te) {
      TKTSLocalizedError.throwLocalizedException("TKTSRowCache.bindError.txt", null, te,
                                                 m_tableServerStatement, m_logger);
    } catch(TKTS_INVALID_HANDLE tih) {
      TKTSLocalizedError.throwLocalizedException("TKTSRowCache.bindError.txt", null, tih,
                                                 m_tableServerStatement, m_logger);
    } catch(GenericError ge) {
      TKTSLocalizedError.throwLocalizedException("TKTSRowCache.bindError.txt", null, ge,
                                                 m_tableServerStatement, m_logger);
    }
  }

  /** Close the underlying statement handle for the metadata resultset
   * 
   */
  public void close() throws SQLException
  {
      // Errors from Close are handed to TKTSLocalizedError with the close error key.
      try {
        m_tableServerStatement.Close();
      } catch(TKTS_ERROR te) {
        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.closeError.txt", null, te,
                                                   m_tableServerStatement, m_logger);
      } catch(TKTS_INVALID_HANDLE te) {
        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.closeError.txt", null, te,
                                                   m_tableServerStatement, m_logger);
      } catch(GenericError ge) {
        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.closeError.txt", null, ge,
                                                   m_tableServerStatement, m_logger);
      }
  }
  
  
}
