package com.ralnoro.net.sharenet;

import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 *  Prepares statements for querying the System.
 *  @see  ShareNetStatement
 *  @see  java.sql.PreparedStatement
 **/
public class ShareNetPreparedStatement extends ShareNetStatement implements PreparedStatement
   {
   private String sqlquery;		//the SQL statement being prepared
   private String subsquery;		//the SQL statement with substituted parameters
   private String[] parameters;	        //array of parameter values
   private boolean[] nullValue;         //need to track if a parm was set to null
   private int parmCount;		//the count of parameter markers
   private boolean retval;
   private int vendorCode;              //holder for JDBC status code
   private String messageIndex;         //holder for message pointer


   /**
    * Default constructor.
    */
   public ShareNetPreparedStatement()
      {
      } // End ShareNetPreparedStatement() constructor


   /**
    *  ShareNetPreparedStatement constructor for prepared SQL statement.
    *  @param  inconnection the connection to the System
    *  @param  sql  the SQL statement being prepared
    **/
   public ShareNetPreparedStatement(ShareNetConnection inconnection, String sql)
      {
      super(inconnection);

      int pos=0;
      int inquotes = -1;

      //set parameter count to null
      parmCount = 0;

      // Save the statement.
      if (sql == null || sql.length() == 0)
         sqlquery = "";
      else
        sqlquery = sql;

      // Count the parameter markers.
      // Ignore anything in quotes - could be litteral characters.
      int length = sqlquery.length();
      // The scan reads sql but is bounded by sqlquery's length. A null or empty sql gives length
      // 0, so the loop never touches sql. A quote of the other kind inside a quoted run is treated
      // as a literal. A doubled quote closes and reopens the run, leaving the state unchanged.
      for(;pos < length; ++pos)
         {
         // Are we inside quotes?
         if((sql.charAt(pos) == '\'') || (sql.charAt(pos) == '"'))
            {
            // Are we in quotes already?
            if(inquotes == -1)
               // No - so start quotes.
               inquotes = sql.charAt(pos);
            else if(inquotes == sql.charAt(pos))
               // Yes - does this end them?
               inquotes = -1;
            }

         //count parms
         if(sql.charAt(pos) == '?' && inquotes == -1)
            ++parmCount;
         }

      //initialize parameter array
      parameters = new String[parmCount];

      //need to track if a parm was set to null
      nullValue = new boolean[parmCount];

      for(int i=0; i<parmCount; i++)
         nullValue[i] = false;
      }// end ShareNetPreparedStatement() constructor


   /**
    *  Query the System.
    *  @return  the ResultSet that was generated.
    *  @exception  SQLException  An SQL error has occurred.
    **/
   public synchronized ResultSet executeQuery() throws SQLException
      {
      // Substitute parameters into the query.
      substituteParameters();

      // Execute it.
      // Call the superclass method.
      super.executeQuery(subsquery);
      
      // Return the ResultSet that was generated.
      return snresultset;
      } // End executeQuery()


   /**
    *  Run a data update statement.
    *  @return  the row count
    *  @exception  SQLException  An SQL error has occurred.
    **/
   public synchronized int executeUpdate() throws SQLException
      {
      // Substitute parameters into the query.
      substituteParameters();
      
      // Execute it.
      // Call the superclass method.
      return super.executeUpdate(subsquery);
      } // End executeUpdate()


   /**
    *  Puts a NULL value into the parameter list.
    *  @param  parameterIndex  the column number to nullify
    *  @param  sqlType  the SQL type of the value
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setNull(int parameterIndex, int sqlType) throws SQLException 
      {
      String tempString = null;        

      //validate the parm index
      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 98;
         // The message key is built from the vendor code, for example Sharenet.S98.ex.txt. Each
         // failure site uses its own code, so the key identifies which check failed.
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      // Make the appropriate substitution.
      // For numeric values, dates and times turn the null into a '.'
      // For texts turn the null into an empty string.
      switch (sqlType)
         {    
         case Types.INTEGER:
                 tempString = ".";
                 parameters[parameterIndex-1] = tempString;
                 break;

         case Types.FLOAT:
                 tempString = ".";
                 parameters[parameterIndex-1] = tempString;
                 break;

         case Types.DOUBLE:
                 tempString = ".";
                 parameters[parameterIndex-1] = tempString;
                 break;

         case Types.TIMESTAMP:
         case Types.TIME:
         case Types.DATE:
                 tempString = ".";
                 parameters[parameterIndex-1] = tempString;
                 break;

         case Types.CHAR:
         case Types.LONGVARCHAR:
         case Types.VARCHAR:
                 tempString = " '' ";
                 parameters[parameterIndex-1] = tempString;
                 break;

         default:
                 vendorCode = 99;
                 messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
                 Object[] messageArg = { messageIndex };
                 // nullValue is only set after a supported type has been written. A refused type
                 // leaves both arrays unchanged.
                 throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot set to NULL.", messageArg), null, vendorCode);   }  

      // For all cases, record the null.
      nullValue[parameterIndex-1] = true;
      } // End setNull()


   /**
    *  Inserts boolean value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setBoolean(int parameterIndex, boolean x) throws SQLException 
      {
      vendorCode = 100;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "BIT" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setBoolean() 


   /**
    *  Inserts TINYINT value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setByte(int parameterIndex, byte x) throws SQLException 
      {
      vendorCode = 101;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "TINYINT" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setByte() 


   /**
    *  Inserts SMALLINT value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setShort(int parameterIndex, short x) throws SQLException 
      {
      vendorCode = 102;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "SMALLINT" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setShort() 


   /**
    *  Inserts integer value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setInt(int parameterIndex, int x) throws SQLException 
      {
      String tempString = null;        
      Integer temp = null;

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 103;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      // The value is written as a plain decimal literal without quotes.
      temp = new Integer(x);
      tempString = temp.toString();
      parameters[parameterIndex-1] = tempString;
      } // End setInt() 


   /**
    *  Inserts BIGINT value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setLong(int parameterIndex, long x) throws SQLException 
      {
      vendorCode = 104;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "BigInt" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setLong() 


   /**
    *  Inserts float value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setFloat(int parameterIndex, float x) throws SQLException 
      {
      Float temp 	= null;
      String tempString = null;        

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 105;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      // NaN cannot be written as a numeric literal, so it is stored as the FLOAT null marker.
      if (Float.isNaN(x))
         setNull(parameterIndex, java.sql.Types.FLOAT);
      else
         {  
         temp = new Float(x);
         tempString = temp.toString();
         parameters[parameterIndex-1] = tempString;
         }
      } // End setFloat()


   /**
    *  Inserts double value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setDouble(int parameterIndex, double x) throws SQLException 
      {
      Double temp 	= null;
      String tempString = null;        

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 106;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      // NaN is stored as the DOUBLE null marker, the same as setNull.
      if (Double.isNaN(x))
         setNull(parameterIndex, java.sql.Types.DOUBLE);
      else
         {
         temp = new Double(x);
         tempString = temp.toString();
         parameters[parameterIndex-1] = tempString;
         }

      } // End setDouble() 


   /**
    *  Inserts a BigDecimal value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException 
      {
      vendorCode = 107;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "Numeric" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setBigDecimal() 


   /**
    *  Inserts String value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setString(int parameterIndex, String x) throws SQLException 
      {
      boolean done = false;
      int index;
      String y = null;
      String z = null;
      String esc = x;

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 108;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      if (x == null)
         {
         // A null string is stored the same way as a null text column, as a quoted empty string.
         setNull(parameterIndex, java.sql.Types.LONGVARCHAR);
         return;
         }

      // Double up any single quotes.
      if (x.indexOf("'") > -1)
         {
         index = 0;
         // Each pass inserts one extra quote before the current quote, then jumps index past the
         // pair it just made. This keeps the doubled quote from being found again. For example,
         // O'Brien becomes 'O''Brien'. The loop ends when no quote remains after index.
         while (!done)
            {
            // The loop requires at least one quote at or after index. The outer indexOf test
            // guarantees this on the first pass, and the done check guarantees it on later passes.
            y = esc.substring(0, esc.indexOf("'", index));
            z = esc.substring(esc.indexOf("'", index), esc.length());
            index = esc.indexOf("'", index);
            esc = new StringBuffer().append(y).append("'").append(z).toString();
            index += 2;
            if (esc.indexOf("'", index) < 0) done = true;
            }

         // Text values are always wrapped in single quotes, so substituteParameters can recognise
         // them as quoted when truncating.
         parameters[parameterIndex-1] = new String(new StringBuffer().append("'").append(esc).append("'").toString());
         }
      else
         parameters[parameterIndex-1] = new String(new StringBuffer().append("'").append(x).append("'").toString());
      }//end setString()


   /**
    *  Inserts Byte array into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setBytes(int parameterIndex, byte x[]) throws SQLException 
      {

      vendorCode = 109;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "BINARY" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setBytes() 


   /**
    *  Inserts java.sql.Date value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setDate(int parameterIndex, java.sql.Date x) throws SQLException 
      {
      String tempString = null;        
      int day;
      int mon;
      int year;
      Calendar cal;

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 110;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      if (x == null)
         {
         setNull(parameterIndex, java.sql.Types.DATE);
         return;
         }

      // The date fields are read in the default time zone, so the day written depends on the JVM's
      // zone.
      cal = Calendar.getInstance();

      cal.setTime(x);
      day = cal.get(Calendar.DAY_OF_MONTH);
      mon = cal.get(Calendar.MONTH) + 1;
      year = cal.get(Calendar.YEAR);

      // mon is 1-based here, so months is indexed from 1 to 12 and index 0 is never used. The
      // literal is the day, then the month entry, then the year, quoted and followed by d.
      tempString = new String(new StringBuffer().append("'").append(day).append(months[mon]).append(year).append("'d ").toString());
      parameters[parameterIndex-1] = tempString;
      } // End setDate()


   /**
    *  Inserts Time value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setTime(int parameterIndex, Time x) throws SQLException 
      {
      String tempString = null;        

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 111;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      // Put quotes around the Time(toString()) and time delimiter on the back.
      if(x == null)
         setNull(parameterIndex, java.sql.Types.TIME);
      else
         {
         // The time is written in Time.toString form, hh:mm:ss, quoted and followed by the t
         // suffix.
         tempString = new String(new StringBuffer().append("'").append(x.toString()).append("'t ").toString());
         parameters[parameterIndex-1] = tempString;
         }

      } // End setTime()


   /**
    *  Inserts java.sql.Timestamp value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setTimestamp(int parameterIndex, java.sql.Timestamp x) throws SQLException 
      {
      int day;
      int mon;
      int year;
      int hour;
      int minute;
      int seconds;
      int nanos;

      String tempString = null;        
      String nanostring = null;
      String zeroes = "000000000";

      Calendar cal;
      Integer n;

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 112;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      if (x == null)
         {
         setNull(parameterIndex, java.sql.Types.TIMESTAMP);
         return;
         }

      cal = Calendar.getInstance();

      cal.setTime(x);
      day = cal.get(Calendar.DAY_OF_MONTH);
      mon = cal.get(Calendar.MONTH) + 1;
      year = cal.get(Calendar.YEAR);
      hour = cal.get(Calendar.HOUR_OF_DAY);
      minute = cal.get(Calendar.MINUTE);
      seconds = cal.get(Calendar.SECOND);
      nanos = x.getNanos();

      // Zero nanoseconds are written as a single 0 after the point.
      if(nanos == 0)
         nanostring = "0";
      else
         {
         n = new Integer(nanos);
         nanostring = n.toString();
         int len = nanostring.length();
         // Nanoseconds are left-padded to nine digits so they read as a fraction. For example,
         // 5000000 becomes 005000000, which is .005 seconds.
         nanostring = new String(new StringBuffer().append(zeroes.substring(0,9-len)).append(nanostring).toString());
         }

      // Hour, minute and second are not zero-padded. For example, 9:05:03 is written as 9:5:3. The
      // literal ends with the dt suffix.
      tempString = new String(new StringBuffer().append("'").append(day).append(months[mon]).append(year).append(":").append(hour).append(":").append(minute).append(":").append(seconds).append(".").append(nanostring).append("'dt ").toString());
      parameters[parameterIndex-1] = tempString;
      } // End setTimestamp()


   /**
    *  Inserts an ascii stream value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @param  length  the number of bytes in the stream
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setAsciiStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException 
      {
      vendorCode = 113;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "LONGVARCHAR" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setAsciiStream()


   /**
    *  Inserts a unicode stream value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @param  length  the number of bytes in the stream
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setUnicodeStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException 
      {
      vendorCode = 114;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "LONGVARCHAR" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setUnicodeStream()


   /**
    *  Inserts a binary stream value into the SQL statement's parameter list.
    *  @param  parameterIndex  the column number to set
    *  @param  x  the value to insert
    *  @param  length  the number of bytes in the stream
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setBinaryStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException 
      {
      vendorCode = 115;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex, "LONGVARBINARY" };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: SQL type {1} not supported.", messageArg), null, vendorCode);

      } // End setBinaryStream()


   /**
    *  Clears the list of parameter values.
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void clearParameters() throws SQLException 
      {
      // Every slot becomes null again, so execution fails until each parameter is set anew. The
      // array length stays parmCount.
      parameters = new String[parmCount];

      // Have to reset the null values, too.
      for(int i=0; i<parmCount; i++)
         nullValue[i] = false;

      } // End clearParametrs()


   /**
    *  Sets the value of the requested statement parameter.
    *  @param  parameterIndex  the ordinal value of the parameter
    *  @param  x  the value to use
    *  @param  sqlType  the SQL type of the parameter
    *  @param  scale  the decimal point scale (ignored)
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setObject(int parameterIndex, Object x, int sqlType, int scale) throws SQLException 
      {
      // Call the setObject with type only.
      setObject(parameterIndex, x, sqlType);
      } // End setObject()


   /**
    *  Sets the value of the requested statement parameter,
    *  trying to determine the SQL type from the passed object type.
    *  @param  parameterIndex  the ordinal value of the parameter
    *  @param  x  the value to use
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setObject(int parameterIndex, Object x) throws SQLException 
      {
      String tempString = null;

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 116;  
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      // A null object with no type is sent as a text null, which is an empty quoted literal.
      if(x == null)
         {
         setObject(parameterIndex, x, Types.LONGVARCHAR);
         return;
         }

      if(x instanceof Date)
         {
         setDate(parameterIndex, (Date)x);
         return;
         }

      if(x instanceof Time)
         {
         setTime(parameterIndex, (Time)x);
         return;
         }

      if(x instanceof Timestamp)
         {
         setTimestamp(parameterIndex, (Timestamp)x);
         return;
         }

      // A Character goes through setString, so it is quoted and its quote is doubled.
      if(x instanceof String || x instanceof Character)
         {
         setString(parameterIndex, x.toString());
         return;
         }

      // Numbers are placed unquoted through toString, the same as setInt.
      if(x instanceof Integer || x instanceof Float || x instanceof Double)
         {
         tempString = x.toString();
         parameters[parameterIndex-1] = tempString;
         return;
         }

      // Types not listed above, including Boolean, Long and BigDecimal, are refused.
      vendorCode = 117;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Unknown object type.", messageArg), null, vendorCode);

      } // End setObject()


   /**
    *  Sets the value of the requested statement parameter,
    *  based on the passed SQL type.
    *  @param  parameterIndex  the ordinal value of the parameter
    *  @param  x  the value to use
    *  @param  sqlType  the SQL type of the parameter
    *  @exception  SQLException  An SQL error has occured.
    **/
   public synchronized void setObject(int parameterIndex, Object x, int sqlType) throws SQLException 
      {
      String tempString = null;        
      Date tDate        = null;
      Time tTime        = null;
      Timestamp tStamp  = null;
      String s          = null;
      long lTime        = 0;

      if(parameterIndex > parmCount || parameterIndex < 1)
         {
         vendorCode = 118;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid parameter index.", messageArg), null, vendorCode);
         }

      if(x == null)
         {
         setNull(parameterIndex, sqlType);
         return;
         }

      switch(sqlType)
         {  
         case Types.TIMESTAMP:
                 // Handle inserting the three date types.
                 tStamp = null;

                 // Extract a timestamp and set it into the parm.
                 if(x instanceof Timestamp)
                    {
                    tStamp = (Timestamp)x;
                    }
                 else
                 if(x instanceof String)
                    {
                    // Timestamp.valueOf, Time.valueOf and Date.valueOf throw
                    // IllegalArgumentException, not SQLException, when the text is not in JDBC
                    // escape form.
                    tStamp = Timestamp.valueOf(x.toString());
                    }
                else
                 if(x instanceof Date)
                    {
                    lTime = ((Date)x).getTime();
                    // A Date is widened to a Timestamp at its millisecond instant, so the time of
                    // day it carries is kept.
                    tStamp = new Timestamp(lTime);
                    }
                 else
                    {
                    vendorCode = 123;
                    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
                    Object[] messageArg = { messageIndex };
                    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Unknown object type.", messageArg), null, vendorCode);
                    }

                 setTimestamp(parameterIndex, tStamp);
                 break;

         case Types.TIME:
                 // Extract a time and set it into the parm.
                 tTime = null;

                 if(x instanceof Timestamp)
                    {
                    s = x.toString();
                    // Timestamp.toString starts with yyyy-mm-dd hh:mm:ss. Characters 11 to 19 are
                    // the time of day, and characters 0 to 10 are the date.
                    tTime = Time.valueOf(s.substring(11, 19));
                    }
                 else
                 if(x instanceof String)
                    {
                    tTime = Time.valueOf(x.toString());
                    }
                 else
                 if(x instanceof Time)
                    {
                    tTime = (Time)x;
                    }
                 else
                    {
                    vendorCode = 122;
                    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
                    Object[] messageArg = { messageIndex };
                    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Unknown object type.", messageArg), null, vendorCode);
                    }

                 setTime(parameterIndex, tTime);
                 break;

         case Types.DATE:		    
                 // Get a date and set it into the parm.
                 tDate = null;

                 if(x instanceof Timestamp)
                    {
                    s = x.toString();
                    tDate = Date.valueOf(s.substring(0, 10));
                    }
                 else
                 if(x instanceof String)
                    {
                    tDate = Date.valueOf(x.toString());
                    }
                 else
                 if(x instanceof Date)
                    {
                    tDate = (Date)x;
                    }
                 else
                    {
                    vendorCode = 121;
                    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
                    Object[] messageArg = { messageIndex };
                    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Unknown object type.", messageArg), null, vendorCode);
                    }

                 setDate(parameterIndex, tDate);
                 break;

         case Types.CHAR:	
         case Types.VARCHAR:
         case Types.LONGVARCHAR:
                 // Handle inserting any kind of item into a text field.
                 if(!(x instanceof Integer || x instanceof Float ||x instanceof Double ||
                              x instanceof String  || x instanceof Character ||  x instanceof Date || x instanceof Time || x instanceof Timestamp))
                    {
                    vendorCode = 120;
                    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
                    Object[] messageArg = { messageIndex };
                    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Unknown object type.", messageArg), null, vendorCode);
                    }

                 // Dates, times and numbers are written as their toString text inside quotes, not
                 // as typed literals.
                 setString(parameterIndex, x.toString());

                 break;

         case Types.INTEGER:
         case Types.FLOAT:                   
         case Types.DOUBLE:
                 // Handle inserting any kind of numeric value.
                 if(!(x instanceof Integer || x instanceof Float || x instanceof Double || x instanceof String || x instanceof Character))
                    {
                    vendorCode = 119;
                    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
                    Object[] messageArg = { messageIndex };
                    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Unknown object type.", messageArg), null, vendorCode);
                    }

                 // Integer, Float and Double values are stored through toString without the NaN
                 // handling done by setFloat and setDouble.
                 tempString = x.toString();
                 if(x instanceof String || x instanceof Character)
                    {
                    // Text supplied for a numeric column must be a numeric literal.
                    tempString = tempString.trim();
                    try
                       {
                       // BigDecimal is used only to reject text that is not a number. The trimmed
                       // text itself is what is stored, unquoted.
                       new BigDecimal(tempString);
                       }
                    catch(NumberFormatException e)
                       {
                       vendorCode = 119;
                       messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
                       Object[] messageArg = { messageIndex };
                       throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Unknown object type.", messageArg), null, vendorCode);
                       }
                    }
                 parameters[parameterIndex-1] = tempString;
                 break;

         default: 
                 vendorCode = 124;
                 messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
                 Object[] messageArg = { messageIndex };
                 throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Unknown object type.", messageArg), null, vendorCode);
         }

      } // End setObject()


   /**
    *  Submits a generic prepared statement to the System.
    *  @return  whether the statement returns a ResultSet (report)
    *  @exception  SQLException  An SQL error has occurred.
    **/
   public synchronized boolean execute() throws SQLException 
      {
      // Substitute parameters into the query.
      substituteParameters();

      // Execute it.
      // Call the superclass method.
      return super.execute(subsquery);  

      } // End execute()


   /**
    *  Obtains the column metadata for the returned ResultSet.
    *  @return  the column descriptions
    *  @exception  SQLException  An SQL error has occurred.
    **/
   public synchronized ResultSetMetaData getResultSetMetaData() throws SQLException 
      {
      ResultSetMetaData rsmd = null;

      // Substitute parameters into the query.
      substituteParameters();

      // Execute the query.
      if(!isDescribe()) 
         retval = super.execute(subsquery);

      // Extract the metadata from the ResultSet.
      ResultSet rs = getResultSet();
      try
         {
         rsmd = rs.getMetaData();
         }
      catch(SQLException e)
         {
         vendorCode = 125;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex, e.getMessage() };
         // The driver error's message is kept as the second argument, but the original exception
         // is not chained.
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
         }

      return rsmd;
      } // End getResultSetMetaData()

   
   //following are JDBC 2.0 methods
   public void addBatch() throws SQLException 
      {
      vendorCode = 442;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }

   public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException 
      {
      vendorCode = 443;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }

   public void setRef(int parameterIndex, Ref x) throws SQLException 
      {
      vendorCode = 444;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }

   public void setBlob(int parameterIndex, Blob x) throws SQLException 
      {
      vendorCode = 445;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }

   public void setClob(int parameterIndex, Clob x) throws SQLException 
      {
      vendorCode = 446;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }

   public void setArray(int parameterIndex, Array x) throws SQLException 
      {
      vendorCode = 447;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }

   public ResultSetMetaData getMetaData() throws SQLException 
      {
      ResultSet rs = null;
      ResultSetMetaData rsmd = null;

      // Substitute parameters into the query.
      substituteParameters();

      // Execute the query.
      if(!isDescribe()) 
         retval = super.execute(subsquery);

      // Extract the metadata from the ResultSet.
      rs = getResultSet();
      try
         {
         // A call on a null result set would fail here before the SQLException handler could
         // report it.
         rsmd = rs.getMetaData();
         }
      catch(SQLException e)
         {
         vendorCode = 125;
         messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
         Object[] messageArg = { messageIndex, e.getMessage() };
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
         }

      return rsmd;
      }

   public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException 
      {
      // A null calendar falls back to the default-zone formatting with no offset applied.
      if(cal == null)
         setDate(parameterIndex, x);
      else
         {
         if(x == null)
            {
            setNull(parameterIndex, Types.DATE);
            return;
            }
         // The instant is read in the calendar's zone and rebuilt with the same fields in the
         // default zone, so setDate writes the calendar's day.
         Date tdate = new Date(toDefaultZone(x.getTime(), cal));
         setDate(parameterIndex, tdate);
         }
      }

   public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException 
      {
      if(cal == null)
         setTime(parameterIndex, x);
      else
         {
         if(x == null)
            {
            setNull(parameterIndex, Types.TIME);
            return;
            }
         // The same zone conversion is applied to the time before formatting.
         Time ttime = new Time(toDefaultZone(x.getTime(), cal));
         setTime(parameterIndex, ttime);
         }
      }

   public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException 
      {
      if(cal == null)
          setTimestamp(parameterIndex, x);
      else
         {
         if(x == null)
            {
            setNull(parameterIndex, Types.TIMESTAMP);
            return;
            }
         // The zone conversion uses getTime, which includes whole milliseconds. The nanosecond field
         // of the new Timestamp therefore keeps only millisecond precision.
         Timestamp ttimestamp = new Timestamp(toDefaultZone(x.getTime(), cal));
         setTimestamp(parameterIndex, ttimestamp);
         }
      }

   private static long toDefaultZone(long time, Calendar cal)
      {
      Calendar zoned = (Calendar)cal.clone();
      zoned.setTimeInMillis(time);
      Calendar local = Calendar.getInstance();
      local.clear();
      local.set(zoned.get(Calendar.YEAR), zoned.get(Calendar.MONTH), zoned.get(Calendar.DAY_OF_MONTH), zoned.get(Calendar.HOUR_OF_DAY), zoned.get(Calendar.MINUTE), zoned.get(Calendar.SECOND));
      local.set(Calendar.MILLISECOND, zoned.get(Calendar.MILLISECOND));
      return local.getTimeInMillis();
      }

   /**
    * Only the two-argument setNull is supported. The form with a type name always throws.
    */
   public synchronized void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException 
      {
      vendorCode = 451;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }


   /**
   * Sets a java.sql.URL object. 
   * Note: this method is not currently supported.
   * @param parameterIndex the first parameter is 1, the second is 2, ...
   * @param x the Url object supplied.
   * @exception SQLException if a database-access error occurs.
   **/
   public void setURL(int parameterIndex, URL x) throws SQLException
      {
      vendorCode = 476;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }


   /**
   * Returns a ParameterMetaData object for this PreparedStatement object. 
   * Note: this method is not currently supported.
   * @exception SQLException if a database-access error occurs.
   **/
   public ParameterMetaData getParameterMetaData() throws SQLException
      {
      vendorCode = 477;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object[] messageArg = { messageIndex };
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
      }


   /**
    *  Substitutes parameter values into the query.
    *  @exception  SQLException  An SQL error has occurred.
    **/
   private synchronized void substituteParameters() throws SQLException 
      {
      // Clear out any previous copy of the query.
      subsquery = "";

      // Extract the query, placing the parameter values as we go.
      int pos=0;
      int inquotes = -1;
      int start=0;
      int length = sqlquery.length();
      int i = 0;

      // Loop over the number of parameters.
      while(i < parmCount)
         {
         // Get the next parameter value.
         String parm = parameters[i++];
         // Every marker must have been set, including by setNull, before execution. i has already
         // been incremented, so the reported number is the 1-based parameter index.
         if(parm == null)
            {
            vendorCode = 126;
            messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
            Object[] messageArg = { messageIndex, String.valueOf(i) };
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: During substitution parameter {1} had no value.", messageArg), null, vendorCode);
            }

         // Check the length of the string we are going to substitute against the limit.
         // If it is bigger than the limit, chop it.
         // Chopping depends on whether this is quoted or not.
         if(maxFieldSize > 0 && parm.length() > maxFieldSize)
            {
            // A quoted value is cut by the number of characters it stands for, not its raw length.
            // Each doubled quote inside counts as one character, so every such pair found within
            // the limit extends qcount by one. For example, with maxFieldSize 5, 'ab''cd' becomes
            // ab''cd inside the quotes. The pair at index 2 lifts qcount to 6, and the result is
            // 'ab''cd' with its five characters ab'cd kept.
            if(parm.charAt(0) == '"' || parm.charAt(0) == '\'')
               {
               // The outer quotes are stripped so that quote positions are counted relative to the
               // value's content.
               String goofy = parm.substring(1, parm.length()-1);
               int qcount = maxFieldSize;
               int quoteIndex = 0;
               boolean done = false;
               while(!done)
                  {
                  // Starting at the quoteIndex, see where the next quote is.
                  quoteIndex = goofy.indexOf('\'', quoteIndex);

                  // If we can't find another quote, we're done.
                  if(quoteIndex == -1 || quoteIndex >= qcount)
                     done = true;
                  else
                     {
                     // Bump the quoteIndex beyond the rest of the quote.
                     quoteIndex += 2;

                     // Bump the quote count.
                     ++qcount;
                     }
                  }

               // Got to one character less than the qcount - otherwise we orphan the quotes.
               parm = parm.substring(0, qcount+1);
               parm = new StringBuffer().append(parm).append(parm.charAt(0)).toString();
               }
            else
               {
               // An unquoted value, such as a number or a '.', is simply cut to maxFieldSize
               // characters. A maxFieldSize of zero or less means no limit.
               parm = parm.substring(0, maxFieldSize);
               }
            }

         // Loop over the query characters.
         for(;pos < length; ++pos)
            {
            // Are we inside quotes?
            if((sqlquery.charAt(pos) == '\'') || (sqlquery.charAt(pos) == '"'))
               {
               // Are we in quotes already?
               if(inquotes == -1)
                  // No - so start quotes.
                  inquotes = sqlquery.charAt(pos);
               else if(inquotes == sqlquery.charAt(pos))
                  // Yes - does this end them?
                  inquotes = -1;
               }

            // A '?' inside a quoted literal is copied through unchanged. Only unquoted markers are
            // replaced, in left-to-right order.
            if(sqlquery.charAt(pos) == '?' && inquotes == -1)
               {
               // Copy from the beginning of the query to the character before the '?'.
               subsquery = new StringBuffer().append(subsquery).append(sqlquery.substring(start, pos)).append(parm).toString();

               // Set the start character to after the '?'.
               start = pos + 1;

               // Bump the position.
               ++pos;

               // Break out of the query loop.
               break;
               }
            }
         }

      // Append any unusued part of the query.
      // If we ended on a '?', we won't hit this.
      if(start < length)
         subsquery = new StringBuffer().append(subsquery).append(sqlquery.substring(start)).toString();
      } // End substituteParameters()
   
   // JDBC 4 setters: the national-character forms take the same path as the plain ones, and the
   // long lengths are accepted when they fit in an int; the rest are not supported.
   public void setNString(int parameterIndex, String value) throws SQLException {
      setString(parameterIndex, value);
   }

   public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
      setCharacterStream(parameterIndex, value, toIntLength(length));
   }

   public void setAsciiStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
      setAsciiStream(parameterIndex, x, toIntLength(length));
   }

   public void setBinaryStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
      setBinaryStream(parameterIndex, x, toIntLength(length));
   }

   public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
      setCharacterStream(parameterIndex, reader, toIntLength(length));
   }

   private static int toIntLength(long length) throws SQLException {
      if (length < 0 || length > Integer.MAX_VALUE)
         throw new SQLException("Stream length out of range: " + length);
      return (int) length;
   }

   public void setRowId(int parameterIndex, java.sql.RowId x) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setRowId");
   }

   public void setNClob(int parameterIndex, java.sql.NClob value) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setNClob");
   }

   public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setClob");
   }

   public void setBlob(int parameterIndex, java.io.InputStream inputStream, long length) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setBlob");
   }

   public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setNClob");
   }

   public void setSQLXML(int parameterIndex, java.sql.SQLXML xmlObject) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setSQLXML");
   }

   public void setAsciiStream(int parameterIndex, java.io.InputStream x) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
   }

   public void setBinaryStream(int parameterIndex, java.io.InputStream x) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
   }

   public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
   }

   public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
   }

   public void setClob(int parameterIndex, Reader reader) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setClob");
   }

   public void setBlob(int parameterIndex, java.io.InputStream inputStream) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setBlob");
   }

   public void setNClob(int parameterIndex, Reader reader) throws SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("setNClob");
   }
   } // End ShareNetPreparedStatement class
