/*
 * Describes the parameters of a prepared statement to JDBC callers from a snapshot of Parameter
 * objects taken at construction. Type, size, scale and nullability are copied into parallel arrays
 * indexed by parameter position minus one. Each getter first checks that the 1-based index lies in
 * 1..m_pcount before reading them. Type names and signedness are not in that snapshot: the first
 * call to getParameterTypeName or isSigned fetches the server's type list through a statement
 * wrapper over the stored connection and caches it in typeInfo, which both methods then share.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Hashtable;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

public class TKTSParameterMetaData
    implements ParameterMetaData
{

    private static TSLogger	m_logger	= TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSParameterMetaData");

    /**
     * Maps a type code (boxed Integer) to its TypeInfo; stays null until the first name or
     * signedness lookup, so constructing this object makes no server call.
     */
    private Hashtable typeInfo;
    int[] m_types;
    int m_pcount;
    long[] m_sizes;
    int[] m_scale;
    int[] m_nullable;
    ConnectionWrapper m_chandle;
    /**
     * Created lazily from m_chandle on the first type lookup and kept for reuse; the constructor
     * never sets it.
     */
    StatementWrapper m_shandle;
    ORB m_orb;

  /**
   * Copies each Parameter's fields by position, so parms[0] answers for parameter index 1.
   */
  TKTSParameterMetaData(Parameter[] parms, ConnectionWrapper conn, ORB b)
  {
    m_orb = b;
    m_pcount = parms.length;
    m_types = new int[m_pcount];
    m_sizes = new long[m_pcount];
    m_scale = new int[m_pcount];
    m_nullable = new int[m_pcount];
    for (int i = 0; i < m_pcount; i++) {
      m_types[i] = parms[i].m_sqlType;
      m_sizes[i] = parms[i].m_columnSize;
      m_scale[i] = parms[i].m_decimalDigit;
      // Nullability values 0, 1 and 2 pass through unchanged; any other value, such as 5 or -1, is
      // stored as 2.
      switch (parms[i].m_nullable) {
      case 0:
        m_nullable[i] = 0;
        break;
      case 1:
        m_nullable[i] = 1;
        break;
      case 2:
        m_nullable[i] = 2;
        break;
      default:
        m_nullable[i] = 2;
      }

    }

    m_chandle = conn;
  }

  public String getParameterClassName(int param)
    throws SQLException
  {
    if (param < 1 || param > m_pcount) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
    }
    // Maps the stored type code to a Java class name; for example a code of 4 gives
    // "java.lang.Integer" and 93 gives "java.sql.Timestamp". The three codes in the byte group
    // return the array class name "[Ljava.lang.Byte;", and a code with no case falls through to an
    // empty string.
    switch (m_types[param - 1]) {
    case -1:
    case 1:
    case 12:
      return "".getClass().getName();
    case 8:
    case 6:
      return (new Double(0.0D)).getClass().getName();
    case -7:
    case 16:
      return (Boolean.FALSE).getClass().getName();
    case 5:
      return (new Short((short) 0)).getClass().getName();
    case 4:
      return (new Integer(0)).getClass().getName();

    case -5:
      return (new Long(0L)).getClass().getName();

    case 7:
      return (new Float(0.0F)).getClass().getName();
    case -2:
    case -3:
    case -4:
      return (new Byte[0]).getClass().getName();
    case 91:
      return (new Date(0L)).getClass().getName();
    case 92:
      return (new Time(0L)).getClass().getName();
    case 93:
      return (new Timestamp(0L)).getClass().getName();
    case -6:
      return (new Byte((byte) 0)).getClass().getName();
    case 2:
    case 3:
      return (new BigDecimal(0)).getClass().getName();
    }

    return "";
  }

  public int getParameterCount()
    throws SQLException
  {
    return m_pcount;
  }

  public int getParameterMode(int param)
    throws SQLException
  {
    if (param < 1 || param > m_pcount) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
    }
    // No mode is recorded per parameter, so every valid index yields 0.
    return 0;
  }

  public int getParameterType(int param)
    throws SQLException
  {
    if (param < 1 || param > m_pcount) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
    }
    return m_types[param - 1];
  }

  public String getParameterTypeName(int param)
    throws SQLException
  {
    if (param < 1 || param > m_pcount) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
    }

    // Fills the shared cache on first use only; isSigned holds the same block, so whichever method
    // runs first loads the map for both. The map is assigned before the server calls, so if one of
    // them throws, later calls see an empty map and return the defaults without asking again.
    if (typeInfo == null) {
      typeInfo = new Hashtable();
      if (m_shandle == null) {
        m_shandle = new StatementWrapper(m_chandle);
      }
      // start clean ... cctype 2 closes all results and pending statements
      try {
        int[] options = new int[2];
        options[0] = 2;
        options[1] = 0;
        // The holder receives output from the call but is not read afterwards.
        LongSeqHolder lsHolder = new LongSeqHolder();	   
        m_shandle.FreeStmtArray(options, lsHolder);	  
      } catch (GenericError ge) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.generalStmtError.txt", null,ge, m_shandle, m_logger);
      }

      // now get the typeinfo
      try {
        // GetTypeInformation is called with 0 and its output holder is discarded; the rows are
        // then read through a result set on the same statement.
        IntHolder bogus = new IntHolder();
        m_shandle.GetTypeInformation(0, bogus);
      } catch (TKTS_ERROR te) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt",null,te, m_shandle, m_logger);
      } catch (TKTS_STILL_EXECUTING tse) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, tse, m_shandle, m_logger);
      } catch (TKTS_INVALID_HANDLE tih) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, tih, m_shandle, m_logger);
      } catch (GenericError ge) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, ge, m_shandle, m_logger);
      }
      //build resultset and populate typeInfo
      TKTSResultSet rs = new TKTSResultSet(2,  m_shandle, m_orb);
      // Column 1 supplies the name, column 2 the type code used as key, and column 10 is negated
      // to give isSigned, so a row whose column 10 is true is stored as unsigned. A repeated type
      // code replaces the earlier row's entry.
      while (rs.next()) {
         TypeInfo ti = new TypeInfo();
         ti.typeName = rs.getString(1);
         ti.isSigned = ! rs.getBoolean(10);
         typeInfo.put(new Integer(rs.getInt(2)), ti);
      }
    }
    // A type code the server did not list gives the empty string rather than an error.
    TypeInfo tix = (TypeInfo)typeInfo.get(new Integer(m_types[param-1]));
    String n = "";
    if (tix != null) {
       n = tix.typeName;
    }
    return n;
  }

   class TypeInfo {
     public String typeName;
     public boolean isSigned;
   }

  public int getPrecision(int param)
    throws SQLException
  {
    if (param < 1 || param > m_pcount) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
    }
    // Narrows the stored long to int by keeping its low 32 bits, so a size of 4294967297 would be
    // reported as 1.
    Long l = new Long(m_sizes[param-1]);
    return l.intValue();
  }

  public int getScale(int param)
    throws SQLException
  {
    if (param < 1 || param > m_pcount) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
    }
    return m_scale[param - 1];
  }

  public int isNullable(int param)
    throws SQLException
  {
    if (param < 1 || param > m_pcount) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
    }
    return m_nullable[param - 1];
  }

  public boolean isSigned(int param)
    throws SQLException
  {
    if (param < 1 || param > m_pcount) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
    }

    // Same lazy load as getParameterTypeName; see there for the order of the free, fetch and read
    // steps.
    if (typeInfo == null) {
      typeInfo = new Hashtable();
      if (m_shandle == null) {
        m_shandle = new StatementWrapper(m_chandle);
      }
      // start clean ... cctype 2 closes all results and pending statements
      try {
        int[] options = new int[2];
        options[0] = 2;
        options[1] = 0;
        LongSeqHolder lsHolder = new LongSeqHolder();	   
        m_shandle.FreeStmtArray(options, lsHolder);	  
      } catch (GenericError ge) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.generalStmtError.txt", null,ge, m_shandle, m_logger);
      }

      // now get the typeinfo
      try {
        IntHolder bogus = new IntHolder();
        // The cache is filled only once, so it is loaded with every type the server lists.
        m_shandle.GetTypeInformation(0, bogus);
      } catch (TKTS_ERROR te) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt",null,te, m_shandle, m_logger);
      } catch (TKTS_STILL_EXECUTING tse) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, tse, m_shandle, m_logger);
      } catch (TKTS_INVALID_HANDLE tih) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, tih, m_shandle, m_logger);
      } catch (GenericError ge) {
          TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, ge, m_shandle, m_logger);
      }
      //build resultset and populate typeInfo
      TKTSResultSet rs = new TKTSResultSet(2,  m_shandle, m_orb);
      while (rs.next()) {
         TypeInfo ti = new TypeInfo();
         ti.typeName = rs.getString(1);
         ti.isSigned = ! rs.getBoolean(10);
         typeInfo.put(new Integer(rs.getInt(2)), ti);
      }
    }
    // An unlisted type code is reported as unsigned (false).
    TypeInfo tix = (TypeInfo)typeInfo.get(new Integer(m_types[param-1]));
    boolean n = false;
    if (tix != null) {
       n = tix.isSigned;
    }
    return n;
  }

@Override
public <T> T unwrap(Class<T> iface) throws SQLException {
	return null;
}

@Override
public boolean isWrapperFor(Class<?> iface) throws SQLException {
	return false;
}

}
