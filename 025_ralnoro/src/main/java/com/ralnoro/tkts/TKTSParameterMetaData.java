/*
 * Answers JDBC parameter-metadata questions for a prepared statement from a copy of its Parameter
 * descriptors taken at construction, plus a type table fetched from the server when first needed.
 * Type, size, scale and nullability sit in parallel arrays indexed by parameter position minus
 * one, and every per-parameter getter first rejects positions outside 1..count through
 * TKTSLocalizedError. getParameterTypeName and isSigned share one lazily built map from SQL type
 * code to TypeInfo. That map is filled by opening a statement on the stored connection, requesting
 * type information and reading the resulting rows, and whichever method runs first pays for that
 * round trip.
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
import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

public class TKTSParameterMetaData implements ParameterMetaData {
   private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSParameterMetaData");
 
   /**
    * Keyed by Integer SQL type code; null until the first type-name or signedness query builds it.
    */
   private Hashtable typeInfo;
   
   /**
    * Slot i of each parallel array describes parameter i+1.
    */
   int [] m_types;
   int m_pcount;
   long [] m_sizes;
   int [] m_scale;
   int [] m_nullable;
   ConnectionWrapper m_chandle;
   /**
    * Not set by the constructor; created from m_chandle on first need.
    */
   StatementWrapper m_shandle;
   ORB m_orb;

   /**
    * Reads each element's fields directly, so parms must be non-null with no null elements; an
    * empty array gives a count of zero, and then every position is out of range.
    */
   TKTSParameterMetaData(Parameter[] parms , ConnectionWrapper conn, ORB brgOrb) {
      m_orb = brgOrb;
      m_pcount = parms.length;
      m_types = new int [m_pcount];
      m_sizes = new long [m_pcount];
      m_scale = new int [m_pcount];
      m_nullable = new int [m_pcount];
      for (int i = 0; i < m_pcount; i++) {
         m_types[i] = parms[i].m_sqlType;
         m_sizes[i] = parms[i].m_columnSize;
         m_scale[i] = parms[i].m_decimalDigit;
         // Any nullability code other than the three ParameterMetaData constants is reported as
         // parameterNullableUnknown.
         switch (parms[i].m_nullable) {
            case ParameterMetaData.parameterNoNulls:
               m_nullable[i] = ParameterMetaData.parameterNoNulls;
               break;
            case ParameterMetaData.parameterNullable:
               m_nullable[i] = ParameterMetaData.parameterNullable;
               break;
            case ParameterMetaData.parameterNullableUnknown:
               m_nullable[i] = ParameterMetaData.parameterNullableUnknown;
               break;
            default:
               m_nullable[i] = ParameterMetaData.parameterNullableUnknown;
               break;
         }
      }
      m_chandle = conn;
   }

   /**
    * Maps the stored java.sql.Types code to the fully qualified name of the matching Java class;
    * e.g. DECIMAL gives java.math.BigDecimal, and both BIT and BOOLEAN give java.lang.Boolean.
    */
   public String getParameterClassName(int param) throws SQLException {
      if (param < 1 || param > m_pcount) TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
      switch (m_types[param - 1]) {
         case Types.BIGINT:
            return new Long(0).getClass().getName();
         case Types.TINYINT:
            return new Byte((byte)0).getClass().getName();
         case Types.NUMERIC:
         case Types.DECIMAL:
            return new BigDecimal(0).getClass().getName();
         case Types.BIT:
            return Boolean.FALSE.getClass().getName();
         case Types.BOOLEAN:
            return Boolean.FALSE.getClass().getName();
         case Types.SMALLINT:
            return new Short((short)0).getClass().getName();
         case Types.INTEGER:
            return new Integer(0).getClass().getName();
         case Types.REAL:
            return new Float(0.0).getClass().getName();
         case Types.FLOAT:
         case Types.DOUBLE:
            return new Double(0.0).getClass().getName();
         case Types.BINARY:
            // Binary types report an array of boxed Byte, whose class name is [Ljava.lang.Byte;
            // rather than the primitive byte[] name [B.
            return new Byte[0].getClass().getName();
         case Types.VARBINARY:
            return new Byte[0].getClass().getName();
         case Types.LONGVARBINARY:
            return new Byte[0].getClass().getName();
         case Types.CHAR:
         case Types.VARCHAR:
         case Types.LONGVARCHAR:
            return "".getClass().getName();
         case Types.DATE:
            return new java.sql.Date(0).getClass().getName();
         case Types.TIME:
            return new java.sql.Time(0).getClass().getName();
         case Types.TIMESTAMP:
            return new java.sql.Timestamp(0).getClass().getName();
      }
      // Codes not listed above, such as CLOB or OTHER, give an empty string rather than an error.
      return "";
   }

   public int getParameterCount() throws SQLException {
      return m_pcount;
   }

   public int getParameterMode(int param) throws SQLException {
      if (param < 1 || param > m_pcount) TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
      // Modes are not tracked, so any valid position reports parameterModeUnknown.
      return ParameterMetaData.parameterModeUnknown;
   }

   public int getParameterType(int param) throws SQLException {
      if (param < 1 || param > m_pcount) TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
      return m_types[param-1];
   }

   public String getParameterTypeName(int param) throws SQLException {
      if (param < 1 || param > m_pcount) TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
      // The first call builds the shared cache; later calls from this method or from isSigned
      // reuse it.
      if (typeInfo == null) {
      	  typeInfo = new Hashtable();
          if (m_shandle == null) m_shandle = new StatementWrapper(m_chandle);
	      try {
	         int [] options = new int[2];
	         options[0] = 2;
	         options[1] = 0;
	         LongSeqHolder lsHolder = new LongSeqHolder();
	         m_shandle.FreeStmtArray(options, lsHolder);
	      } catch (GenericError ge) {
	            // A GenericError is rethrown as a localized SQLException, and passing the handle
	            // lets that exception take the server's diagnostic records when there are any.
	            TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.generalStmtError.txt", null, ge, m_shandle, m_logger);
	      }
          // All four failure kinds map to the same localized key and carry the handle for its
          // diagnostic records.
          try {
        	    IntHolder bogus = new IntHolder();
        	    // type 0 requests information on all types
          		m_shandle.GetTypeInformation(0, bogus);
          } catch (TKTS_ERROR te) {
               TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, te, m_shandle, m_logger);
          } catch (TKTS_STILL_EXECUTING tse) {
               TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, tse, m_shandle, m_logger);        	  
          } catch (TKTS_INVALID_HANDLE tih) {
              TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, tih, m_shandle, m_logger);        	  
         } catch (GenericError ge) {
               TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, ge, m_shandle, m_logger);
          }
          // Reads the rows left on the handle by GetTypeInformation: column 1 is the type name,
          // column 2 is the SQL type code used as the key, and the negation of column 10's boolean
          // becomes isSigned. If two rows share a type code, the later row replaces the earlier
          // one.
          TKTSResultSet rs = new TKTSResultSet(2, m_shandle, m_orb);
          while (rs.next()) {
             TypeInfo ti = new TypeInfo();
             ti.typeName = rs.getString(1);
             ti.isSigned = !rs.getBoolean(10);
             typeInfo.put(new Integer(rs.getInt(2)), ti);
          }
      }
      // A parameter type with no row in the server's list gets an empty name.
      TypeInfo tix = (TypeInfo)typeInfo.get(new Integer(m_types[param-1]));
      String n = "";
      if (tix != null) {
         n = tix.typeName;
      }
      return n;
   }

   public int getPrecision(int param) throws SQLException {
      if (param < 1 || param > m_pcount) TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
      // Long.intValue keeps only the low 32 bits of the stored size; e.g. a size of 4294967296
      // comes back as 0.
      Long l = new Long(m_sizes[param-1]);
      return l.intValue();
   }

   public int getScale(int param) throws SQLException {
      if (param < 1 || param > m_pcount) TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
      return m_scale[param-1];
   }

   public int isNullable(int param) throws SQLException {
      if (param < 1 || param > m_pcount) TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
      return m_nullable[param-1];
   }

   public boolean isSigned(int param) throws SQLException {
      if (param < 1 || param > m_pcount) TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
      // Builds the same cache in the same way as getParameterTypeName, so whichever of the two
      // runs first fills it for both.
      if (typeInfo == null) {
      	  typeInfo = new Hashtable();
          if (m_shandle == null) m_shandle = new StatementWrapper(m_chandle);
	      try {
	         int [] options = new int[2];
	         options[0] = 2;
	         options[1] = 0;
	         LongSeqHolder lsHolder = new LongSeqHolder();
	         m_shandle.FreeStmtArray(options, lsHolder);
	      } catch (GenericError ge) {
	            TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.generalStmtError.txt", null, ge, m_shandle, m_logger);
	      }
          try {
        	    IntHolder bogus = new IntHolder();
        	    // type 0 requests information on all types
          		m_shandle.GetTypeInformation(0, bogus);
          } catch (TKTS_ERROR te) {
               TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, te, m_shandle, m_logger);
          } catch (TKTS_STILL_EXECUTING tse) {
               TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, tse, m_shandle, m_logger);        	  
          } catch (TKTS_INVALID_HANDLE tih) {
              TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, tih, m_shandle, m_logger);        	  
          } catch (GenericError ge) {
               TKTSLocalizedError.throwLocalizedException("TKTSDatabaseMetaData.getTypeInformationError.txt", null, ge, m_shandle, m_logger);
          }
          TKTSResultSet rs = new TKTSResultSet(2, m_shandle, m_orb);
          while (rs.next()) {
             TypeInfo ti = new TypeInfo();
             ti.typeName = rs.getString(1);
             ti.isSigned = !rs.getBoolean(10);
             typeInfo.put(new Integer(rs.getInt(2)), ti);
          }
      }
      TypeInfo tix = (TypeInfo)typeInfo.get(new Integer(m_types[param-1]));
      // Defaults to false, which is also the answer for a type code the server did not list.
      boolean n = false;
      if (tix != null) {
         n = tix.isSigned;
      }
      return n;
   }

   
   /**
    * One row of the server's type list, holding only the two fields this class reports.
    */
   class TypeInfo {
      public String typeName;
      public boolean isSigned;
   }
}
