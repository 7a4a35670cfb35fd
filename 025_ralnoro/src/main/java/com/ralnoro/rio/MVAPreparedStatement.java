package com.ralnoro.rio;

import java.io.InputStream;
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
import java.util.Calendar;
import java.util.Properties;
import java.util.TimeZone;

/**
 *  MVAPreparedStatement extends the functionality of the
 *  MVAStatement class with methods to allow setting parameter
 *  markers (?) in a SQL statement to be filled in with values.
 *
 */

public class MVAPreparedStatement extends MVAStatement
    implements PreparedStatement {

	private String sqlquery; /* SQL statement with parm markers*/
    private String subsquery; /* SQL statement with parm values substituted */
    private String parameters[]; // array of parameter strings
    private boolean[] nullValue; // True if parameter i is a null
    private int parmCount;       // Number of parameter markers in 'sqlquery'
    String m_errorMsg = null;


    public MVAPreparedStatement() { }
    public MVAPreparedStatement(MVAConnection inconnection, String sql, Properties props)
    {
        super(inconnection, props);
        parmCount = 0;
        int pos = 0;
        int inquotes = -1;

        // Count the parameter markers in sql statement.
        if ((sql==null) || (sql.length() == 0) ){
            sqlquery = "";
        }
        else {
            sqlquery = sql;
        }
        int length = sqlquery.length();
        // Counts '?' markers outside quoted text. A quote opens a region that only the same quote
        // character closes, so a " inside '...' is ignored. An unclosed quote hides every later
        // '?'.
        while (pos < length) {
            // This uses sql rather than sqlquery. When sql is null or empty, length is 0 and the
            // loop body never runs.
            if ((sql.charAt(pos)== '\'') ||
                (sql.charAt(pos)== '\"'))
                if (inquotes == -1)
                    inquotes = sql.charAt(pos);
                else if (inquotes == sql.charAt(pos))
                    inquotes = -1;
            if ((sql.charAt(pos) == '?') &&
                (inquotes == -1)) {
                parmCount++;
            }
            pos++;
        }

        // Build the parameter array
        parameters = new String[parmCount];
        nullValue  = new boolean[parmCount];

        for (int i=0; i< parmCount; i++)
            nullValue[i] = false;
    }

    public MVAPreparedStatement (MVAConnection inconnection, String sql)
    {
        this(inconnection, sql, null);
    }


    /**
     *  execute a SQL query
     *
     *@exception  SQLException  Description of
     *      Exception
     */
    public synchronized ResultSet executeQuery()
        throws SQLException 
    {
        substituteParameters();
        // The parent runs the substituted text. The result set it stores in snresultset is then
        // returned.
        super.executeQuery(subsquery);
        return snresultset;
    }

    /**
     *  Called on an Update command in a SQL statement.
     *
     *@exception  SQLException  Description
     *      of Exception
     */
    public synchronized int executeUpdate() throws SQLException
    {
        substituteParameters();
        return super.executeUpdate(subsquery);
    }

    /**
     *  Set the parameter to null
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  sqlType:   java.sql.Types.  Only certain of
     *      these implemented at this time.
     *@exception  SQLException  Description of
     *      Exception
     */
    public synchronized void setNull(int parameterIndex, int sqlType)
        throws SQLException
    {
        if ((parameterIndex > parmCount)||
            (parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);

        switch (sqlType) {
        case java.sql.Types.DOUBLE:
        case java.sql.Types.FLOAT:
        case java.sql.Types.INTEGER:
        case java.sql.Types.TIME:
        case java.sql.Types.DATE:
        // All numeric and date-time types map to the SAS missing value '.'. The string is stored
        // like any other value, so substitution puts it into the query unchanged.
        case java.sql.Types.TIMESTAMP:
            // these all are to produce a SAS missing value i.e. .
            {String tempString = ".";
             parameters[parameterIndex-1] = tempString;
            }
            break;

        case java.sql.Types.VARCHAR:
        case java.sql.Types.LONGVARCHAR:
        case java.sql.Types.CHAR:
            // these all are to produce an sql '' string
            {String tempString =  " '' ";
             // Character types map to an empty quoted string with surrounding spaces. This is the
             // text that setString(null) produces.
             parameters[parameterIndex-1] = tempString;
            }
            break;

        default:
            // Any other type throws here, before nullValue is set.
            MVALocalizedError.throwLocalizedException(64);
            break;
        }
        // This flag is set only after a supported type has been stored. It is cleared again by
        // clearParameters.
        nullValue[parameterIndex-1] = true;
    }


    /**
     *Methods not currently supported

     */
    /**
     *  Set a parameter which is a boolean
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as boolean
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setBoolean(int parameterIndex, boolean x)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(65);
    }

    /**
     *  Set a parameter which is a byte
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as byte
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setByte(int parameterIndex, byte x)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(66);
    }

    /**
     *  Set a parameter which is a Short
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as short
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setShort(int parameterIndex, short x)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(67);
    }

    /**
     *  Set a parameter which is an int
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as int
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setInt(int parameterIndex, int x)
        throws SQLException
    {
        String tempString;
        if ((parameterIndex > parmCount)||
            (parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);
        // The decimal text of the int is inserted into the query with no quotes.
        Integer temp = new Integer(x);
        tempString = temp.toString();
        parameters[parameterIndex-1] = tempString;
    }

    /**
     * Set a parameter which is a long
     *
     * @param  parameterIndex: The 1-based parameter number
     * @param  x: The value of the parameter as long
     * @exception  SQLException   Description of Exception
     */
    public synchronized void setLong(int parameterIndex, long x)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(68);
    }

    /**
     *  Set a parameter which is a Float
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as float
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setFloat(int parameterIndex, float x)
        throws SQLException
    {
        String tempString;
        if ((parameterIndex > parmCount)||
            (parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);
        // NaN has no SAS numeric literal, so it becomes the missing value.
        if (Float.isNaN(x)) {
            setNull(parameterIndex, java.sql.Types.FLOAT);
        } else {
            Float temp = new Float(x);
            tempString = temp.toString();
            parameters[parameterIndex-1] = tempString;
        }
    }
    /**
     *  Set a parameter which is a double
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as double
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setDouble(int parameterIndex, double x)
        throws SQLException
    {
        String tempString;
        if ((parameterIndex > parmCount)||
            (parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);
        // NaN has no SAS numeric literal, so it becomes the missing value.
        if (Double.isNaN(x)) {
            setNull(parameterIndex, java.sql.Types.DOUBLE);
        } else {
            Double temp = new Double(x);
            tempString = temp.toString();
            parameters[parameterIndex-1] = tempString;
        }
    }


    /**
     *  Set a parameter which is a BigDecimal
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as BigDecimal
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setBigDecimal(int parameterIndex, BigDecimal x)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(69);
    }


    /**
     *  Set a parameter which is a string.  Single quotes are
     *  always put around it.  Single quote characters inside the
     *  string are doubled.
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as String
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setString(int parameterIndex, String x)
        throws SQLException
    {
        if ((parameterIndex > parmCount)||
            (parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);

        // A null string becomes the LONGVARCHAR null form, the empty literal, and never the
        // missing value.
        if (x == null) {
            setNull(parameterIndex, java.sql.Types.LONGVARCHAR);
            return;
        }


        if (x.indexOf("'") > -1) {
            // The string has a quote inside of it 
            boolean done  = false;
            String esc    = x;
            int    index  = 0;
            
            while (!done) {
                // The text is split at the next quote at or after index, and one extra quote is
                // inserted there. For example, O'Brien becomes O''Brien, with index then at 3,
                // which is past the doubled pair.
                String y = esc.substring(0, esc.indexOf("'",index));
                String z = esc.substring(esc.indexOf("'",index),esc.length());

                index = esc.indexOf("'", index);   // where was the last quote found
                esc = y + "'" + z;
                // Skipping both quotes of the new pair keeps the loop from finding the quote it
                // just doubled, which would otherwise loop forever.
                index+=2;
                if (esc.indexOf("'",index) < 0)  
                    done = true;
            }
            
            // The escaped value is always wrapped in single quotes to form a SAS character
            // literal.
            parameters[parameterIndex-1] = new String("'"+esc+"'");
        } else {
            parameters[parameterIndex-1] = new String("'"+x+"'");
        }
    }


    /**
     *  Set a parameter which is a byte array
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The byte array
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setBytes(int parameterIndex, byte[] x)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(70);
    }

    /**
     *  Set a parameter which is a date
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The value of the parameter as date
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setDate(int parameterIndex, Date x)
        throws SQLException
    {
        String tempString;

        if ((parameterIndex > parmCount)||
            (parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);
        if (x == null) {
            setNull(parameterIndex, java.sql.Types.DATE);
            return;
        }
        // The default calendar is used, so day, month and year follow the JVM's default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(x);
        int day = cal.get(Calendar.DAY_OF_MONTH) ;
        // Calendar.MONTH is 0-based, so one is added before indexing MVAStatement.months.
        int mon = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        // SAS date literal, e.g. '1Jan1970'd
        tempString = new String("'"+ day +
                                MVAStatement.months[mon] +
                                year + "'d ");
        parameters[parameterIndex-1] = tempString;
    }

    /**
     *  Sets a parameter which is a time
     *
     * @param  parameterIndex: The 1-based parameter number
     * @param  x: The value of the parameter as time
     * @exception  SQLException   Description of Exception
     */
    public synchronized void setTime(int parameterIndex, Time x)
        throws SQLException
    {
        String tempString;

        if ((parameterIndex > parmCount)||
            (parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);
        if (x == null) {
            setNull(parameterIndex, java.sql.Types.TIME);
            return;
        }
        // Time.toString gives hh:mm:ss, which is placed inside a SAS time literal.
        tempString = new String("'"+ x.toString() + "'t ");
        parameters[parameterIndex-1] = tempString;
    }
    /**
     *  Sets a parameter which is a (jdbc) timestamp
     *
     * @param  parameterIndex: The 1-based parameter number
     * @param  x: The value of the parameter as a timestamp
     * @exception  SQLException   Description of Exception
     */
    public synchronized void setTimestamp(int parameterIndex, Timestamp x)
        throws SQLException
    {
        String tempString,
            nanostring = null;
        final String zeroes = "000000000";

        if ((parameterIndex > parmCount)||
            (parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);
        if (x == null) {
            setNull(parameterIndex, java.sql.Types.TIMESTAMP);
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(x);
        int day     = cal.get(Calendar.DAY_OF_MONTH) ;
        int mon     = cal.get(Calendar.MONTH) + 1;
        int year    = cal.get(Calendar.YEAR);
        int hour    = cal.get(Calendar.HOUR_OF_DAY);
        int minute  = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        int nanos   = x.getNanos();

        // A zero fraction is written as a single 0. Otherwise the nanoseconds are left-padded to
        // nine digits, so 5000 becomes 000005000 and the value stays a fraction of a second.
        if (nanos == 0) {
            nanostring = "0";
        } else {
            Integer n = new Integer(nanos);
            nanostring = n.toString();
            int len = nanostring.length();
            // getNanos is at most 999999999, so len is between 1 and 9 and the substring bounds
            // are valid.
            nanostring = new String(zeroes.substring(0,9-len) + nanostring);
        }
        // SAS datetime literal, e.g. '1Jan1970:0:0:0.0'dt
        tempString = new String("'"+ day + MVAStatement.months[mon] + year +
                                ":" + hour +
                                ":" + minute +
                                ":" + seconds +
                                "." + nanostring +
                                "'dt ");

        parameters[parameterIndex-1] = tempString;
    }
    /**
     * Set a parameter which is an ASCII stream.
     *
     *@param  parameterIndex:  Parameter index
     *@param  x:          The ASCII stream
     *@param  length:     The number of bytes in the stream
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setAsciiStream(int parameterIndex, InputStream x, int length)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(71);
    }

    /**
     *  Set a parameter which is a unicode stream.
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The unicode stream
     *@param  length:     The number of bytes in the stream
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setUnicodeStream(int parameterIndex, InputStream x, int length)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(71);
    }
    /**
     *  Set a parameter which is a binary stream.
     *
     *@param  parameterIndex:  The 1-based parameter number
     *@param  x:          The binary stream
     *@param  length:     The number of bytes in the stream
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void setBinaryStream(int parameterIndex, InputStream x, int length)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(186);                   
    }

    /**
     *  In general parameter values remain in force from one
     *  execution of an SQL statement to another, so this method
     *  clears all parameters.
     *
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized void clearParameters()
        throws SQLException
    {
        // The array is replaced, so every slot becomes null again. Running the statement before
        // all values are set again throws.
        parameters = new String[parmCount];
        for (int i=0; i < parmCount; i++)
            nullValue[i] = false;
    }


    /**
     * Set the parameter Object returning the Java object as a string
     *
     * @param parameterIndex: The 1-based parameter number
     * @param x: The object containing the input parameter value
     * @param sqlType: java.sql.Type 
     * @param scale: ignored
     * @exception SQLException: arises if a database access error occurs and the type is unsupported.
     */
    public synchronized void setObject(int parameterIndex, Object x, int sqlType, int scale)
        throws SQLException
    {
        // The scale argument has no effect. Conversion depends only on sqlType.
        setObject(parameterIndex, x, sqlType);
    }

    /**
     * Set the parameter Object returning the Java object as a string
     *
     * @param parameterIndex: The 1-based parameter number
     * @param x: The object containing the input parameter value
     * @exception SQLException: arises if a database access error occurs and the type is unsupported.
     */
    public synchronized void setObject(int parameterIndex, Object x)
        throws SQLException
    {
        if ((parameterIndex > parmCount)||(parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);
        if (x == null) {
            // A null object with no type is treated as a character null, passing through setObject
            // with LONGVARCHAR on to setNull.
            setObject(parameterIndex ,x,java.sql.Types.LONGVARCHAR);
            return;
        }
        if (x instanceof Date) {
            setDate(parameterIndex, (Date)x);
            return;
        }
        if (x instanceof Time) {
            setTime(parameterIndex, (Time)x);
            return;
        }
        if (x instanceof Timestamp) {
            setTimestamp(parameterIndex, (Timestamp)x);
            return;
        }
        // Characters and strings are quoted and have their quotes doubled, like setString.
        if ((x instanceof String)||
            (x instanceof Character)) {
            setString(parameterIndex, x.toString());
            return;
        }

        // Only these three numeric wrapper types are accepted. Their toString text is inserted
        // without quotes.
        if ((x instanceof Integer)||
            (x instanceof Float)||
            (x instanceof Double)) {
            String tempString = x.toString();
            parameters[parameterIndex-1] = tempString;
            return;
        }
        // Any other object type is rejected.
        MVALocalizedError.throwLocalizedException(72);
    }


    /**
     * Set the parameter Object returning the Java object as a string
     *
     * @param parameterIndex: The 1-based parameter number
     * @param x: The object containing the input parameter value
     * @param sqlType: java.sql.Type 
     * @exception SQLException: arises if a database access error occurs and the type is unsupported.
     */
    public synchronized void setObject(int parameterIndex, Object x, int sqlType)
        throws SQLException
    {
        if ((parameterIndex > parmCount)||(parameterIndex < 1))
            MVALocalizedError.throwLocalizedException(63);
        if (x == null) {
            setNull(parameterIndex ,sqlType);
            return;
        }
        switch (sqlType) {
        case java.sql.Types.FLOAT:
        case java.sql.Types.INTEGER:
        case java.sql.Types.DOUBLE:
            if ((x instanceof Integer)||
                (x instanceof Float)||
                (x instanceof Double)) {
                String tempString = x.toString();
                parameters[parameterIndex-1] = tempString;
                break;
            } else if ((x instanceof String)||
                       (x instanceof Character)) {
                // Text for a numeric type is checked by numericLiteral, so only a number or '.'
                // reaches the query without quotes.
                String tempString = numericLiteral(x.toString());
                parameters[parameterIndex-1] = tempString;
                break;
            } else 
                MVALocalizedError.throwLocalizedException(72);
            break;
        case java.sql.Types.CHAR:
        case java.sql.Types.VARCHAR:
        case java.sql.Types.LONGVARCHAR:
            if ((x instanceof Integer)||
                (x instanceof Float)||
                (x instanceof Double)||
                (x instanceof String)||
                (x instanceof Character)||
                (x instanceof Date) ||
                (x instanceof Time)||
                (x instanceof Timestamp)) {
                // Under a character type, even numbers and date-time values are inserted as quoted
                // strings of their toString text.
                setString(parameterIndex, x.toString());
                break;
            } else 
                MVALocalizedError.throwLocalizedException(72);
            break;
        case java.sql.Types.DATE:
            Date tDate = null;
            if (x instanceof Timestamp) {
                String s = x.toString();
                // Timestamp.toString starts with yyyy-mm-dd, and those first ten characters are
                // parsed as the date.
                tDate = Date.valueOf(s.substring(0,10));
            } else if (x instanceof String) {
                tDate = Date.valueOf(x.toString());
            } else if (x instanceof Date) {
                tDate = (Date)x;
            }
            else  MVALocalizedError.throwLocalizedException(72);
            setDate(parameterIndex, tDate);
            break;
        case java.sql.Types.TIME:
            Time tTime = null;
            if (x instanceof Timestamp) {
                String s = x.toString();
                // Characters 11 to 19 of Timestamp.toString are the hh:mm:ss part.
                tTime = Time.valueOf(s.substring(11,19));
            } else if (x instanceof String) {
                tTime = Time.valueOf(x.toString());
            } else if (x instanceof Time) {
                tTime = (Time)x;
            }
            else  MVALocalizedError.throwLocalizedException(72);
            setTime(parameterIndex, tTime);
            break;
        case java.sql.Types.TIMESTAMP:
            Timestamp tStamp = null;
            if (x instanceof Timestamp) {
                tStamp = (Timestamp)x;
            } else if (x instanceof String) {
                tStamp = Timestamp.valueOf(x.toString());
            } else if (x instanceof Date) {
                // The date's milliseconds carry over, so the literal includes the time of day that
                // Date holds.
                long lTime = ((Date)x).getTime(); 
                tStamp = new Timestamp(lTime);
            } else 
                MVALocalizedError.throwLocalizedException(72);
            setTimestamp(parameterIndex, tStamp);
            break;
        default:
            MVALocalizedError.throwLocalizedException(72);
            break;
        }                           /* switch */
    } /* method */



    /*
     *Execute the SQL statement with the parameter values substituted
     *@exception  SQLException   Description of
     *      Exception
     */
    public synchronized boolean execute()
        throws SQLException 
    {
        substituteParameters();
        return super.execute(subsquery);
    }

    public void addBatch() throws SQLException {
        substituteParameters();
        super.addBatch(subsquery);
    }

    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        MVALocalizedError.throwLocalizedException(1);
    }

    public void setRef(int parameterIndex, Ref x) throws SQLException {
        MVALocalizedError.throwLocalizedException(1);
    }

    public void setBlob(int parameterIndex, Blob x) throws SQLException {
        MVALocalizedError.throwLocalizedException(1);
    }

    public void setClob(int parameterIndex, Clob x) throws SQLException {
        MVALocalizedError.throwLocalizedException(1);
    }

    public void setArray(int parameterIndex, Array x) throws SQLException {
        MVALocalizedError.throwLocalizedException(1);
    }

    public ResultSetMetaData getMetaData() throws SQLException {
        // The metadata is obtained by actually running the statement with its current parameters,
        // so every marker must be set first. Only a SELECT is run; other statements give null.
        substituteParameters();
        if (subsquery.trim().toUpperCase().indexOf("SELECT ") != 0)
            return null;
        super.execute(subsquery);
        ResultSet rs = getResultSet();
        if (rs == null)
            return null;
        try {
            ResultSetMetaData rsmd = rs.getMetaData();
            return rsmd;
        } catch (SQLException e) {
            MVALocalizedError.throwLocalizedException(73, null, e);
        }
        return null;
    }

    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        if (cal == null) {
            setDate(parameterIndex, x);
        } else {
            if (x == null) {
                setNull(parameterIndex, java.sql.Types.DATE);
                return;
            }            
            // This shifts the instant by the calendar zone's offset less the default zone's offset
            // at that moment before it is formatted in the default calendar.
            Date tdate = new Date(x.getTime() + cal.getTimeZone().getOffset(x.getTime())
                                  - TimeZone.getDefault().getOffset(x.getTime()));
            setDate(parameterIndex, tdate);
        }
    }

    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        if (cal == null) {
            setTime(parameterIndex, x);
        } else {
            if (x == null) {
                setNull(parameterIndex, java.sql.Types.TIME);
                return;
            }            
            // Same shift as setDate with a Calendar: the calendar zone's offset less the default
            // zone's offset at that instant is added to the milliseconds.
            Time ttime = new Time(x.getTime() + cal.getTimeZone().getOffset(x.getTime())
                                  - TimeZone.getDefault().getOffset(x.getTime()));
            setTime(parameterIndex, ttime);
        }
    }

    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        if (cal == null) {
            setTimestamp(parameterIndex, x);
        } else {
            if (x == null) {
                setNull(parameterIndex, java.sql.Types.TIMESTAMP);
                return;
            }
            // Same shift as setDate with a Calendar. The nanoseconds of x are not passed to the
            // new Timestamp, so only its milliseconds carry over.
            Timestamp ttimestamp = new Timestamp(x.getTime() + cal.getTimeZone().getOffset(x.getTime())
                                                 - TimeZone.getDefault().getOffset(x.getTime()));
            setTimestamp(parameterIndex, ttimestamp);
        }
    }




    // Returns the text of a numeric value given as a string, or the
    // SAS missing value '.'; any other text is rejected.
    private static String numericLiteral(String s) throws SQLException {
        // Leading and trailing blanks are removed, and the trimmed text is what gets inserted.
        String t = s.trim();
        if (t.equals("."))
            return t;
        try {
            // BigDecimal parsing is used only as a check. Its result is discarded and the original
            // digits are kept as written.
            new BigDecimal(t);
        } catch (NumberFormatException e) {
            MVALocalizedError.throwLocalizedException(72);
        }
        return t;
    }

    public synchronized void setNull(int parameterIndex, int sqlType, String x) throws SQLException{
        MVALocalizedError.throwLocalizedException(1);
    }

    public synchronized void registerOutParameter(int parameterIndex, int sqlType, String x) throws SQLException {
        MVALocalizedError.throwLocalizedException(1);
    }



    // method to substitute parameter values into original query.
    // Called by the methods that run the statement.
    private synchronized void substituteParameters() throws SQLException{
        subsquery = new String();
        int segStart = 0;
        int scanPos  = 0;
        int inquotes = -1;
        int length   = sqlquery.length();

        for( int i=0; i < parmCount; i++) {

            String parm = parameters[i];
            // Every marker must have a value set since construction or the last clearParameters.
            // An unset slot stops the whole statement from running.
            if (parm == null) {

                Object[] args = new Object[1];

                // The index is incremented before use so the error reports the 1-based parameter
                // number. Loop control does not matter after this, because the call throws.
                args[0] = new Integer(++i); 

                MVALocalizedError.throwLocalizedException(74, args);
            }

            // check the maxFieldSize limit, and truncate param if within quotes
            if (maxFieldSize > 0) {
                if (parm.length()  > maxFieldSize) {
                    // check for "opening" quote
                    if ((parm.charAt(0) == '"') || (parm.charAt(0) == '\'')) {
                        // parm already has quotes around it.  honor them.
                        String goofy = parm.substring(1, parm.length() - 1);
                        // Each doubled quote found within the kept range adds one to the count, so
                        // a pair of quote characters takes up only one place toward maxFieldSize.
                        int qcount = maxFieldSize; // characters to keep, grown by one for each doubled quote
                        int xt = 0;
                        boolean done = false;
                        for(;!done;)
                            if ((((xt = goofy.indexOf((char)39, xt)) != -1) && (xt < qcount))) {
                                xt += 2;
                                qcount++;
                            }
                            else
                                done = true;
                        
                        // This keeps the opening quote plus qcount characters. The closing quote
                        // is added on the next line.
                        parm = parm.substring(0, qcount+1);
                        parm = parm + parm.charAt(0);
                        
                    }
                    else {
                        // A value without quotes, such as a number or the SAS missing value, is
                        // cut to exactly maxFieldSize characters.
                        parm = parm.substring(0, maxFieldSize);
                    } 
                } 
            }
            // The scan resumes from where the previous marker was found, so the i-th unquoted '?'
            // receives parameters[i]. Its quote rules must match the constructor's, or the marker
            // count and the substitution will not line up.
            while (scanPos < length) {
                // Need to check for ? inside quotes, which doesn't
                // count as a parm
                if ((sqlquery.charAt(scanPos)== '\'')||
                    (sqlquery.charAt(scanPos)== '\"'))
                    if (inquotes == -1)
                        inquotes = sqlquery.charAt(scanPos);
                    else if (inquotes == sqlquery.charAt(scanPos))
                        inquotes = -1;
                if ((sqlquery.charAt(scanPos)=='?')&&
                    (inquotes == -1)){
                    subsquery = subsquery.concat
                        (sqlquery.substring(segStart,scanPos));
                    subsquery = subsquery.concat(parm);
                    // Both positions move past the '?', so the marker itself is never copied into
                    // subsquery.
                    segStart  = ++scanPos;
                    break;
                }
                scanPos++;
            }
        }
        // This copies the text after the last marker. If there are no markers, the whole query is
        // copied unchanged.
        if (segStart < length )
            subsquery = subsquery.concat(sqlquery.substring(segStart));

    }
    public ParameterMetaData getParameterMetaData()
        throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }
    public void setURL(int parameterIndex, URL x) throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
    }


    /**
     * National character strings are passed like any other string.
     */
    public void setNString(int parameterIndex, String value) throws SQLException {
        setString(parameterIndex, value);
    }

    /**
     * The JDBC 4 stream, LOB, row id and XML setters are not supported.
     */
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setNClob(int parameterIndex, java.sql.NClob value) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setRowId(int parameterIndex, java.sql.RowId x) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public void setSQLXML(int parameterIndex, java.sql.SQLXML xmlObject) throws SQLException {
        throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

}
