package com.ralnoro.services.publish;

import com.ralnoro.text.SASDateTimeFormat;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A forward-only, read-only ResultSet over observations pulled in blocks from a retriever. Column
 * values can be read as String, double, Date, Time, Timestamp or Object, by index or by name.
 * Cursor movement other than next(), and every update method, throw SQLException.
 */
public class ServiceResultSet implements ResultSet
{
    /**
     * Holds the row from the last successful fetch; null before the first next() and after fetch
     * reports the end. The getters check this before reading any column.
     */
    private ObsValue[] _currentRow;
    protected DatasetEntryCallbackInterface _retriever;
    /**
     * The current block of rows from the retriever; _obsEnum walks through it. Both stay null
     * until the first fetch.
     */
    private Vector _obsVector;
    private Enumeration _obsEnum;
    private int _numColumns;
    protected Column[] _columns;
    /**
     * The number of rows the data set holds, when the retriever knows it (-1 if not). A retriever
     * that can't tell the end itself relies on fetch stopping after this many rows.
     */
    private int _nobs = -1;
    private int _rowsFetched;
    /**
     * Once true, the cursor is finished: next() returns false without asking the retriever again.
     * close() also sets it.
     */
    private boolean _maxReached;
    /**
     * Records whether the last value read was missing. Only getString, getDouble, getDate,
     * getTime, getTimestamp and getObject(int) update it.
     */
    private boolean _wasNull;

    /**
     * Creates a result set that reads its rows through the given retriever.
     *
     * @param retriever supplies the observations and is closed with this result set
     */
    public ServiceResultSet( DatasetEntryCallbackInterface retriever )
    {
        _retriever = retriever;
        _currentRow = null;
        _obsVector = null;
        _obsEnum = null;
        _numColumns = 0;
        _columns = null;
        _maxReached = false;
        _wasNull = false;
    }

    /**
     * Creates a result set that reads at most nobs rows through the given retriever.
     *
     * @param retriever supplies the observations and is closed with this result set
     * @param nobs the number of rows of the data set
     */
    public ServiceResultSet( DatasetEntryCallbackInterface retriever, int nobs )
    {
        this( retriever );
        _nobs = nobs;
    }

    /**
     * Copies the caller's array, so later changes to that array do not affect this result set.
     * Also resets the column count to col.length; a later setNumColumns call can change the count
     * again. A null array throws NullPointerException.
     */
    public void setColumns( Column[] col )
    {
        int size = col.length;
        _columns = new Column[size];
        _numColumns = size;
        System.arraycopy(col, 0, _columns, 0, size);
    }

    /**
     * Retrieves the next row from the result.
     * After this method is called, rows are retrieved
     * sequentially from the table according to the cursor.
     *
     * @return true if the new row is valid; otherwise <B>false</B>
     */
    public synchronized boolean next() throws SQLException
    {
        // Advances one row. Reaching the end, or any exception during the fetch, ends the cursor
        // for good and closes the retriever. An exception during the fetch is passed on as an
        // SQLException.
        boolean retval = true;
        try
        {
            // After the end no fetch is attempted, so a closed retriever is never read again.
            if ( _maxReached )
                retval = false;
            else
            {
                _currentRow = fetch();
                if ( _currentRow == null )
                {
                    // The end flag is set before close() so the cursor stays finished even if
                    // close() throws.
                    _maxReached = true;
                    close();
                    retval = false;
                }
            }
        }
        catch (Exception e)
        {
            // If the end was already reached, only the retriever's close failed. Otherwise fetch
            // threw, and the previous row is cleared so no getter reads it.
            boolean endReached = _maxReached;
            _currentRow = null;
            _maxReached = true;
            close();
            retval = false;
            if ( !endReached )
                throw new SQLException( e );
        }

        return retval;
    }


    /**
     * Closes the connection to the server returning data to the client.
     */
    public synchronized void close() throws SQLException
    {
        // The flag is set first so the cursor counts as finished even when the retriever's close
        // throws. Repeated calls, for example from next() and then finalize(), call the
        // retriever's close each time.
        _maxReached = true;
        _retriever.close();
    }


    /**
     * Gets the String format of the requested Column.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @return the column value; if the value is missing, the value returned is <B>null</B>
     */
    public synchronized String getString( int columnIndex ) throws SQLException
    {
        // Missing values come back as null with wasNull true. Other values are rendered through
        // toString with a length limit of Short.MAX_VALUE, which is 32767.
        String retVal;
        if ( _currentRow == null )
            throw new SQLException( RB.getStringResource("ServiceResultSet.invalidRowSQLException.ex.txt"));

        if ( (columnIndex < 1) || (columnIndex > _numColumns) )
            throw new SQLException(RB.getStringResource("ServiceResultSet.invalidColumnValueSQLException.ex.txt"));


        if ( _currentRow[columnIndex - 1].isMissing() )
        {
            _wasNull = true;
            retVal = null;
        }
        else
        {
            _wasNull = false;
            retVal = new String( _currentRow[columnIndex - 1].toString(Short.MAX_VALUE) );
        }
        return retVal;
    }


    /**
     * Gets the <CODE>int</CODE> format of the requested Column.  Not supported.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @throws SQLException always; the message tells whether the row, the column or the type is the cause
     */
    public synchronized int getInt( int columnIndex ) throws SQLException
    {
        // Validates the row and the column first, so a bad cursor or index gives those messages. A
        // valid call still always throws, as unsupported.
        if ( _currentRow == null )
            throw new SQLException( RB.getStringResource( "ServiceResultSet.invalidRowSQLException.ex.txt" ));


        if ( (columnIndex < 1) || (columnIndex > _numColumns) )
            throw new SQLException(RB.getStringResource("ServiceResultSet.invalidColumnSQLException.ex.txt"));

        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the <CODE>double</CODE> format of the requested Column.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @return the column value; if the value is missing, the value returned is 0
     */
    public synchronized double getDouble( int columnIndex ) throws SQLException
    {
        // Missing values give 0.0 with wasNull true. VARCHAR columns are parsed as text. Every
        // other non-date type is read directly as a numeric observation.
        double retVal = 0.0;

        if ( _currentRow == null )
            throw new SQLException( RB.getStringResource( "ServiceResultSet.invalidRowSQLException.ex.txt" ));
        else if ( (columnIndex < 1) || (columnIndex > _numColumns) )
            throw new SQLException(RB.getStringResource("ServiceResultSet.invalidColumnSQLException.ex.txt"));
        else if ( _currentRow == null )
            throw new SQLException( RB.getStringResource( "ServiceResultSet.invalidRowSQLException.ex.txt" ));
        else if ( (columnIndex < 1) || (columnIndex > _numColumns) )
            throw new SQLException(RB.getStringResource("ServiceResultSet.invalidColumnValueSQLException.ex.txt"));
        else
        {
            // The type test comes before the missing-value test, so a DATE, TIME or TIMESTAMP
            // column throws even when its value is missing.
            int type = _columns[columnIndex - 1].getSQLType();

            if( (type == Types.DATE) || (type == Types.TIME) || (type == Types.TIMESTAMP) )
                throw new SQLException( RB.getStringResource("ServiceResultSet.cannotConvertSQLException.ex.txt"));

            if ( _currentRow[columnIndex - 1].isMissing() )
            {
                retVal = 0.0;
                _wasNull = true;
            }
            else if ( type == Types.VARCHAR )
            {
                _wasNull = false;
                // getString cannot return null here because the missing case was handled above.
                // The text is trimmed before parsing, so " 3.5 " gives 3.5; text that is not a
                // number becomes an SQLException.
                String doubleString = getString( columnIndex );
                try
                {
                    retVal = Double.valueOf(doubleString.trim());
                }
                catch (NumberFormatException nfe )
                {
                    throw new SQLException(RB.getStringResource("ServiceResultSet.numberFormatSQLException.ex.txt"));
                }
            }
            else
            {
                _wasNull = false;
                // Assumes every non-VARCHAR, non-date column holds a NumericObsValue; any other
                // kind throws ClassCastException.
                retVal = ( (NumericObsValue) _currentRow[columnIndex - 1]).getValue();
            }
            return retVal;
        }
    }


    /**
     * Gets the java.sql.Date format of the requested Column.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @return the column value; if the value is missing, the value returned is <B>null</B>
     */
    public synchronized Date getDate( int columnIndex ) throws SQLException
    {
        // Accepts DATE, TIMESTAMP and VARCHAR columns. VARCHAR text must follow the
        // java.sql.Date.valueOf pattern yyyy-[m]m-[d]d, or an SQLException is thrown. Numeric date
        // values are converted through SASDateTimeFormat.
        Date retVal;
        if ( _currentRow == null )
            throw new SQLException( RB.getStringResource( "ServiceResultSet.invalidRowSQLException.ex.txt" ));
        else if ( (columnIndex < 1) || (columnIndex > _numColumns) )
            throw new SQLException(RB.getStringResource("ServiceResultSet.invalidColumnValueSQLException.ex.txt"));

        // The type is checked before the missing-value test, so a column of another type throws
        // even when its value is missing.
        int type = _columns[columnIndex - 1].getSQLType();

        if( (type != Types.DATE) && (type != Types.TIMESTAMP) && (type != Types.VARCHAR) )
            throw new SQLException( RB.getStringResource("ServiceResultSet.typeToDateSQLException.ex.txt"));


        if ( _currentRow[columnIndex - 1].isMissing() )
        {
            _wasNull = true;
            retVal = null;
        }
        else if ( type == Types.VARCHAR )
        {
            _wasNull = false;
            try
            {
                retVal = Date.valueOf( _currentRow[columnIndex - 1].toString() );
            }
            catch ( IllegalArgumentException iae )
            {
                throw new SQLException(RB.getStringResource("ServiceResultSet.invalidDateSQLException.ex.txt"));
            }
        }
        else
        {
            _wasNull = false;
            // DATE and TIMESTAMP columns are both read as DateTimeObsValue and converted with the
            // date conversion.
            double sasDate = ( (DateTimeObsValue) _currentRow[columnIndex - 1] ).getValue();
            long dateVal = SASDateTimeFormat.SASDateToJavaDate( sasDate );
            retVal = new Date( dateVal );
        }
        return retVal;
    }



    /**
     * Gets the java.sql.Time format of the requested Column.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @return the column value; if the value is missing, the value returned is <B>null</B>
     */
    public synchronized Time getTime( int columnIndex ) throws SQLException
    {
        // Accepts TIME, TIMESTAMP and VARCHAR columns. VARCHAR text must follow the
        // java.sql.Time.valueOf pattern hh:mm:ss. Other values are converted with
        // SASDateTimeFormat's time conversion.
        Time retVal;
        if ( _currentRow == null )
            throw new SQLException( RB.getStringResource("ServiceResultSet.invalidRowSQLException.ex.txt"));

        if ( (columnIndex < 1) || (columnIndex > _numColumns) )
            throw new SQLException(RB.getStringResource("ServiceResultSet.invalidColumnValueSQLException.ex.txt"));


        int type = _columns[columnIndex - 1].getSQLType();
        if( (type != Types.TIME) && (type != Types.TIMESTAMP) && (type != Types.VARCHAR) )
            throw new SQLException( RB.getStringResource("ServiceResultSet.cannotConvertSQLException.ex.txt"));


        if ( _currentRow[columnIndex - 1].isMissing() )
        {
            _wasNull = true;
            retVal = null;
        }
        else if ( type == Types.VARCHAR )
        {
            _wasNull = false;
            try
            {
                retVal = Time.valueOf( _currentRow[columnIndex - 1].toString() );
            }
            catch ( IllegalArgumentException iae )
            {
                throw new SQLException(RB.getStringResource("ServiceResultSet.notValidValueSQLException.ex.txt"));
            }
        }
        else
        {
            _wasNull = false;
            // TIME and TIMESTAMP columns are both read as DateTimeObsValue and converted with the
            // time conversion.
            double sasTime = ( (DateTimeObsValue) _currentRow[columnIndex - 1] ).getValue();
            long javaTime = SASDateTimeFormat.SASTimeToJavaDate( sasTime );
            retVal = new Time( javaTime );
        }
        return retVal;
    }



    /**
     * Gets the java.sql.Timestamp format of the requested Column.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @return the column value; if the value is missing, the value returned is <B>null</B>
     */
    public synchronized Timestamp getTimestamp( int columnIndex ) throws SQLException
    {
        // Accepts DATE, TIMESTAMP and VARCHAR columns. VARCHAR text must follow the
        // java.sql.Timestamp.valueOf pattern yyyy-mm-dd hh:mm:ss[.f...]. Other values are
        // converted with SASDateTimeFormat's datetime conversion.
        Timestamp retVal;
        if ( _currentRow == null )
            throw new SQLException( RB.getStringResource("ServiceResultSet.invalidRowSQLException.ex.txt"));

        if ( (columnIndex < 1) || (columnIndex > _numColumns) )
            throw new SQLException(RB.getStringResource("ServiceResultSet.invalidColumnValueSQLException.ex.txt"));

        int type = _columns[columnIndex - 1].getSQLType();
        if( (type != Types.DATE) && (type != Types.TIMESTAMP) && (type != Types.VARCHAR) )
            throw new SQLException( RB.getStringResource("ServiceResultSet.cannotConvertSQLException.ex.txt"));


        if ( _currentRow[columnIndex - 1].isMissing() )
        {
            _wasNull = true;
            retVal = null;
        }
        else if ( type == Types.VARCHAR )
        {
            _wasNull = false;
            try
            {
                retVal = Timestamp.valueOf( _currentRow[columnIndex - 1].toString() );
            }
            catch ( IllegalArgumentException iae )
            {
                throw new SQLException(RB.getStringResource("ServiceResultSet.notValidValueSQLException.ex.txt"));
            }
        }
        else
        {
            _wasNull = false;
            double sasDateTime = ( (DateTimeObsValue) _currentRow[columnIndex - 1] ).getValue();
            long javaTime = SASDateTimeFormat.SASDateTimeToJavaDate( sasDateTime );
            retVal = new Timestamp( javaTime );
        }
        return retVal;
    }



    /**
     * Gathers together the column information in a
     * <CODE>java.sql.ResultSetMetaData</CODE> object.
     */
    public synchronized ResultSetMetaData getMetaData() throws SQLException
    {
        // A new metadata object is built on each call from the current columns and count.
        return new ServiceResultSetMetaData( _columns, _numColumns ); 
    }


    /**
     * Gets the object format of the requested Column.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @return the column value converted to its SQL type
     */
    public synchronized Object getObject( int columnIndex ) throws SQLException
    {
        // Sets wasNull, but still returns whatever toSQLType produces for a missing value rather
        // than forcing null.
        if ( _currentRow == null )
            throw new SQLException( RB.getStringResource("ServiceResultSet.invalidRowSQLException.ex.txt"));
        else if ( (columnIndex < 1) || (columnIndex > _numColumns) )
            throw new SQLException(RB.getStringResource("ServiceResultSet.invalidColumnValueSQLException.ex.txt"));


        if ( _currentRow[columnIndex - 1].isMissing() )
            _wasNull = true;
        else
            _wasNull = false;

        return (_currentRow[columnIndex - 1].toSQLType());
    }


    /**
     * Gets the java.lang.Object format of the named Column. This method uses the last matching
     * column name.
     *
     * @param columnName is the name of a Column
     * @return the column value converted to its SQL type
     */
    public synchronized Object getObject( String columnName ) throws SQLException
    {
        // Name lookup is case-insensitive, and the last matching column wins.
        return getObject( findColumn( columnName ) );
    }


    /**
     * Fetches a row of data from the data set.  Users should not call
     * this method directly.
     *
     * @return An array of ObsValue objects
     * @throws Exception if there is a problem retrieving the data
     */
    protected synchronized ObsValue[] fetch() throws Exception
    {
        // Returns the next row, or null when there are no more rows. A null block from the
        // retriever, or an empty block, is treated as the end.
        ObsValue[] retobs = null;

        if ( (_nobs >= 0) && (_rowsFetched >= _nobs) )
            return null;

        // Ask the retriever for the next block once the current one is used up
        if ( (_obsVector == null) || !(_obsEnum.hasMoreElements()) )
        {
            _obsVector = _retriever.getObservations();
            if ( _obsVector != null )
                _obsEnum = _obsVector.elements();
        }

        // If the refill returned null, the old exhausted enumeration stays in place. This branch
        // returns null before it can be used.
        if( _obsVector == null )
            retobs = null;
        else if( !_obsEnum.hasMoreElements() )
            retobs = null;
        else
        {
            retobs = (ObsValue[]) _obsEnum.nextElement();
            _rowsFetched++;
        }

        return retobs;
    }


    /**
     * Checks whether the retrieved column is
     * <CODE>NULL</CODE> or not.  This
     * method can be called after getting a value from one of the
     * get methods.
     *
     *
     * @return <CODE>true</CODE> if the value of the field
     * previously obtained was <CODE>NULL</CODE>; <CODE>false</CODE> if the
     * field was not <CODE>NULL</CODE>
     */
    public synchronized boolean wasNull() throws java.sql.SQLException
    {
        // Throws whenever no row is current, including before the first next() and after the end.
        if ( _currentRow == null )
            throw new java.sql.SQLException( RB.getStringResource( "ServiceResultSet.invalidColumnSQLException.ex.txt" ));

        return _wasNull;
    }


    /**
     * Gets the boolean format of the requested Column.  Not supported.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @throws SQLException not supported by this class
     */
    public synchronized boolean getBoolean( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the byte format of the requested Column.  Not supported.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @throws SQLException not supported by this class
     */
    public synchronized byte getByte( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the short format of the requested Column.  Not supported.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @throws SQLException not supported by this class
     */
    public synchronized short getShort( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the long format of the requested Column.  Not supported.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @throws SQLException not supported by this class
     */
    public synchronized long getLong( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the float format of the requested Column.  Not supported.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @throws SQLException not supported by this class
     */
    public synchronized float getFloat( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the java.math.BigDecimal format of the requested Column.  Not supported.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @throws SQLException not supported by this class
     */
    public synchronized BigDecimal getBigDecimal( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Not supported.
     *
     * @param columnIndex
     * @param scale
     * @return BigDecimal object
     * @throws SQLException not supported
     */
    public synchronized BigDecimal getBigDecimal( int columnIndex, int scale ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }



    /**
     * Gets the byte[] format of the requested Column.  Not supported.
     *
     * @param columnIndex - the first column is 1, the second is 2, ...
     * @throws SQLException not supported by this class
     */
    public synchronized byte[] getBytes( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the column value as a stream of ASCII characters.  Not supported.
     *
     * @param columnIndex the first column is 1, the second is 2
     * @throws SQLException not supported by this class
     */
    public synchronized InputStream getAsciiStream( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the column value as a stream of Unicode characters.  Not supported.
     *
     * @param columnIndex the first column is 1, the second is 2
     * @throws SQLException not supported by this class
     */
    public synchronized InputStream getUnicodeStream( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the column value as a binary stream.  Not supported.
     *
     * @param columnIndex the first column is 1, the second is 2
     * @throws SQLException not supported by this class
     */
    public synchronized InputStream getBinaryStream( int columnIndex ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the string format of the named Column. This method uses the last matching
     * column name.
     *
     * @param  columnName is the name of a Column
     * @return the column value; if the value is missing, the value returned is <B>null</B>
     */
    public synchronized String getString( String columnName ) throws SQLException
    {
        return getString( findColumn( columnName ) );
    }


    /**
     * Gets the boolean format of the named Column.  Not supported.
     *
     * @param  columnName is the name of a Column
     * @throws SQLException not supported by this class
     */
    public synchronized boolean getBoolean( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the byte format of the named Column.  Not supported.
     *
     * @param  columnName is the name of a Column
     * @throws SQLException not supported by this class
     */
    public synchronized byte getByte( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the short format of the named Column.  Not supported.
     *
     * @param  columnName is the name of a Column
     * @throws SQLException not supported by this class
     */
    public synchronized short getShort( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the int format of the named Column.  Not supported.
     *
     * @param  columnName is the name of a Column
     * @throws SQLException not supported by this class
     */
    public synchronized int getInt( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the long format of the named Column.  Not supported.
     *
     * @param  columnName is the name of a Column
     * @throws SQLException not supported by this class
     */
    public synchronized long getLong( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the float format of the named Column.  Not supported.
     *
     * @param  columnName is the name of a Column
     * @throws SQLException not supported by this class
     */
    public synchronized float getFloat( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the double format of the named Column. This method uses the last matching
     * column name.
     *
     * @param  columnName is the name of a Column
     * @return the column value; if the value is missing, the value returned is 0
     */
    public synchronized double getDouble( String columnName ) throws SQLException
    {
        return getDouble( findColumn( columnName ) );
    }


    /**
     * Gets the java.math.BigDecimal format of the named Column.  Not supported.
     *
     * @param  columnName is the name of a Column
     * @throws SQLException not supported by this class
     */
    public synchronized BigDecimal getBigDecimal( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Not supported.
     *
     * @param columnName
     * @param scale
     * @return BigDecimal object
     * @throws SQLException not supported.
     */
    public synchronized BigDecimal getBigDecimal( String columnName, int scale ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the byte[] format of the named Column.  Not supported.
     *
     * @param  columnName is the name of a Column
     * @throws SQLException not supported by this class
     */
    public synchronized byte[] getBytes( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the java.sql.Date format of the named Column. This method uses the last matching
     * column name.
     *
     * @param  columnName is the name of a Column
     * @return the column value; if the value is missing, the value returned is <B>null</B>
     */
    public synchronized Date getDate( String columnName ) throws SQLException
    {
        return getDate( findColumn( columnName ) );
    }


    /**
     * Gets the java.sql.Time format of the named Column. This method uses the last matching
     * column name.
     *
     * @param  columnName is the name of a Column
     * @return the column value; if the value is missing, the value returned is <B>null</B>
     */
    public synchronized Time getTime( String columnName ) throws SQLException
    {
        return getTime( findColumn( columnName ) );
    }


    /**
     * Gets the java.sql.Timestamp format of the named Column. This method uses the last matching
     * column name.
     *
     * @param  columnName is the name of a Column
     * @return the column value; if the value is missing, the value returned is <B>null</B>
     */
    public synchronized Timestamp getTimestamp( String columnName ) throws SQLException
    {
        return getTimestamp( findColumn( columnName ) );
    }


    /**
     * Gets the column value as a stream of ASCII characters.  Not supported.
     *
     * @param columnName the SQL name of the column
     * @throws SQLException not supported by this class
     */
    public synchronized InputStream getAsciiStream( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the column value as a stream of Unicode characters.  Not supported.
     *
     * @param columnName the SQL name of the column
     * @throws SQLException not supported by this class
     */
    public synchronized InputStream getUnicodeStream( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the column value as a binary stream.  Not supported.
     *
     * @param columnName the SQL name of the column
     * @throws SQLException not supported by this class
     */
    public synchronized InputStream getBinaryStream( String columnName ) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the cursor name of this ResultSet.  Not supported.
     *
     * @return the ResultSet's cursor name
     * @throws SQLException not supported by this class
     */
    public synchronized String getCursorName()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Gets the warnings reported on this ResultSet.  Not supported.
     *
     * @return the warnings
     * @throws SQLException not supported by this class
     */
    public synchronized SQLWarning getWarnings()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Clears the warnings reported on this ResultSet.  Not supported.
     *
     * @throws SQLException not supported by this class
     */
    public synchronized void clearWarnings()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * Finds the column index for a column name, ignoring case.  If several
     * columns have the name, the last one is used.
     *
     * @param columnName is the SQL name of the column
     * @return the column index of the given column name
     * @throws SQLException if no column has the given name
     */
    public synchronized int findColumn(String columnName)
            throws SQLException
    {
        // Scans every column without stopping, so with duplicate names the last one wins. For
        // example, with columns "A" and "a", findColumn("a") returns 2. A null name matches
        // nothing and throws.
        int index = -1;
        for( int i = 0; i<_columns.length; i++ )
        {
            if( _columns[i].getName().equalsIgnoreCase(columnName) )
            {
                index = i;
            }
        }

        // The index is converted from 0-based to 1-based only when a match was found.
        if( index == -1 )
            throw new SQLException( RB.getStringResource("ServiceResultSet.invalidColumnSQLException.ex.txt"));
        else
            index = index + 1;  // JDBC columns start with 1 not 0.

        return index;
    }

    /**
     * Sets the number of columns in the dataset.
     *
     * @param cols - the number of columns
     */
    public void setNumColumns( int cols )
    {
        // Changes only the count used by the index checks. The _columns array is not resized, and
        // findColumn still scans the whole array.
        _numColumns = cols;
    }

    /**
     * Ensures the connection is closed before the object is
     * removed from memory.
     *
     * @throws Throwable If an error occurs closing the
     * connection
     * @undocumented
     * @see #close
     */
    protected void finalize() throws Throwable
    {
        // Releases the retriever even when the caller never called close() or never read to the
        // end.
        close();
        super.finalize();
    }

    /**
     * @param row
     * @return boolean
     * @throws SQLException not supported by this class
     */
    public synchronized boolean absolute(int row) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * The getCharacterStream method
     *
     * @param columnIndex int
     * @return Reader object
     * @throws SQLException not supported by this class
     */
    public synchronized Reader getCharacterStream(int columnIndex)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * The getCharacterStream method
     *
     * @param columnName The name of the column
     * @return Reader object
     * @throws SQLException not supported by this class
     */
    public synchronized Reader getCharacterStream(String columnName)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Tests if we are before the first row in the ResultSet.
     *
     * @return if we are before the first row
     */
    public synchronized boolean isBeforeFirst() throws SQLException
    {
        // True only before the first next(). After the end, _currentRow is null as well, but
        // _maxReached tells the two states apart.
        boolean returnValue = false;
        if ((_currentRow == null) && (!_maxReached))
            returnValue = true;

        return returnValue;
    }

    /**
     * Tests if we are after the last row in the ResultSet.
     *
     * @return if we are after the last row
     */
    public synchronized boolean isAfterLast() throws SQLException
    {
        // True after the end has been reached or after close(), even when the result set had no
        // rows.
        return _maxReached;
    }

    /**
     * boolean test for if we are on the first row of the ResultSet
     *
     * @return if we are on the first row
     * @throws java.sql.SQLException since this is unsupported.
     */
    public synchronized boolean isFirst() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Tests if we are on the last row on the ResultSet.
     *
     * @return if we are on the last row on the ResultSet
     * @throws java.sql.SQLException since this is unsupported.
     */
    public synchronized boolean isLast() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Moves the cursor to just before the first row of the ResultSet
     *
     * @throws java.sql.SQLException since this is unsupported.
     */
    public synchronized void beforeFirst() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Moves the cursor to just after the last row of the ResultSet
     *
     * @throws java.sql.SQLException since this is unsupported.
     */
    public synchronized void afterLast() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Moves the cursor to the first row of the ResultSet
     *
     * @return true if the ResultSet has rows
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized boolean first() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Moves the cursor to the last row of the ResultSet
     *
     * @return true if successful
     * @throws java.sql.SQLException since this is unsupported by this class
     */
    public synchronized boolean last() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Gets the current row number.  The first row is number 1, the second
     * number 2, etc.
     *
     * @return the current row number; 0 if there is no current row
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized int getRow() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Moves to an ResultSet row, relative to the current
     * position (+-).
     *
     * @param rows gives the number of rows to move - a positive number moves
     *             forward, a negative number moves backward
     * @return true if the cursor is on a row, false otherwise
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized boolean relative(int rows) throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * The previous method
     *
     * @return boolean
     * @throws SQLException not supported by this class
     */
    public synchronized boolean previous() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * Sets the direction for fetching Rows from this ResultSet
     * Not supported
     * @param direction int
     * @throws SQLException not supported by this class
     */
    public synchronized void setFetchDirection(int direction)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * Gets the direction for fetching Rows from this ResultSet
     * Not supported
     * @return int
     * @throws SQLException not supported by this class
     */
    public int getFetchDirection()
            throws SQLException
    {
        // The only unsupported method that is not synchronized. It throws without reading any
        // state.
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * Sets the fetchSize for this ResultSet
     * Not supported
     * @param rows int
     * @throws SQLException not supported by this class
     */
    public synchronized void setFetchSize(int rows)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * Gets the fetchSize for this ResultSet
     * Not supported
     * @return int
     * @throws SQLException not supported by this class
     */
    public synchronized int getFetchSize()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * Required method
     *
     * @return int
     * @throws SQLException not supported by this class
     */
    public synchronized int getType()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * Required method
     *
     * @return int
     * @throws SQLException not supported by this class
     */
    public synchronized int getConcurrency()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Is the current row updated?
     *
     * @return True is the cursor is on an updated row otherwise false
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized boolean rowUpdated() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * Required method
     *
     * @return boolean
     * @throws SQLException not supported by this class
     */
    public synchronized boolean rowInserted()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * Required method
     *
     * @return boolean
     * @throws SQLException not supported by this class
     */
    public synchronized boolean rowDeleted()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateNull method
     *
     * @param columnIndex int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateNull(int columnIndex)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateBoolean method
     *
     * @param columnIndex int
     * @param value boolean
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBoolean(int columnIndex, boolean value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateByte method
     *
     * @param columnIndex int
     * @param value byte
     * @throws SQLException not supported by this class
     */
    public synchronized void updateByte(int columnIndex, byte value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateShort method
     *
     * @param columnIndex int
     * @param value short
     * @throws SQLException not supported by this class
     */
    public synchronized void updateShort(int columnIndex, short value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateInt method
     *
     * @param columnIndex int
     * @param value int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateInt(int columnIndex, int value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateLong method
     *
     * @param columnIndex int
     * @param value long
     * @throws SQLException not supported by this class
     */
    public synchronized void updateLong(int columnIndex, long value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateFloat method
     *
     * @param columnIndex int
     * @param value float
     * @throws SQLException not supported by this class
     */
    public synchronized void updateFloat(int columnIndex, float value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateDouble method
     *
     * @param columnIndex int
     * @param value double
     * @throws SQLException not supported by this class
     */
    public synchronized void updateDouble(int columnIndex, double value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateBigDecimal method
     *
     * @param columnIndex int
     * @param value BigDecimal
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBigDecimal(int columnIndex, BigDecimal value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateString method
     *
     * @param columnIndex int
     * @param value String
     * @throws SQLException not supported by this class
     */
    public synchronized void updateString(int columnIndex, String value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateBytes method
     *
     * @param columnIndex int
     * @param value byte[]
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBytes(int columnIndex, byte[] value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateDate method
     *
     * @param columnIndex int
     * @param value Date
     * @throws SQLException not supported by this class
     */
    public synchronized void updateDate(int columnIndex, Date value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateTime method
     *
     * @param columnIndex int
     * @param value Time
     * @throws SQLException not supported by this class
     */
    public synchronized void updateTime(int columnIndex, Time value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateTimestamp method
     *
     * @param columnIndex int
     * @param value Timestamp
     * @throws SQLException not supported by this class
     */
    public synchronized void updateTimestamp(int columnIndex, Timestamp value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateAsciiStream method
     *
     * @param columnIndex int
     * @param value InputStream
     * @param length int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateAsciiStream(int columnIndex,
                                               InputStream value,
                                               int length)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateBinaryStream method
     *
     * @param columnIndex int
     * @param value InputStream
     * @param length int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBinaryStream(int columnIndex,
                                                InputStream value,
                                                int length)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateCharacterStream method
     *
     * @param columnIndex int
     * @param value Reader
     * @param length int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateCharacterStream(int columnIndex,
                                                   Reader value,
                                                   int length)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateObject method
     *
     * @param columnIndex int
     * @param object Object
     * @param scale int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateObject(int columnIndex, Object object, int scale)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateObject method
     *
     * @param columnIndex int
     * @param object Object
     * @throws SQLException not supported by this class
     */
    public synchronized void updateObject(int columnIndex, Object object)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateNull method
     *
     * @param columnName String
     * @throws SQLException not supported by this class
     */
    public synchronized void updateNull(String columnName)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateBoolean method
     *
     * @param columnName String
     * @param value boolean
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBoolean(String columnName, boolean value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateByte method
     *
     * @param columnName String
     * @param value byte
     * @throws SQLException not supported by this class
     */
    public synchronized void updateByte(String columnName, byte value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateShort method
     *
     * @param columnName String
     * @param value short
     * @throws SQLException not supported by this class
     */
    public synchronized void updateShort(String columnName, short value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateInt method
     *
     * @param columnName String
     * @param value int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateInt(String columnName, int value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateLong method
     *
     * @param columnName String
     * @param value long
     * @throws SQLException not supported by this class
     */
    public synchronized void updateLong(String columnName, long value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateFloat method
     *
     * @param columnName String
     * @param value float
     * @throws SQLException not supported by this class
     */
    public synchronized void updateFloat(String columnName, float value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateDouble method
     *
     * @param columnName String
     * @param value double
     * @throws SQLException not supported by this class
     */
    public synchronized void updateDouble(String columnName, double value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateBigDecimal method
     *
     * @param columnName String
     * @param value BigDecimal
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBigDecimal(String columnName, BigDecimal value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateString method
     *
     * @param columnName String
     * @param value String
     * @throws SQLException not supported by this class
     */
    public synchronized void updateString(String columnName, String value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateBytes method
     *
     * @param columnName String
     * @param value byte[]
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBytes(String columnName, byte[] value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateDate method
     *
     * @param columnName String
     * @param value Date
     * @throws SQLException not supported by this class
     */
    public synchronized void updateDate(String columnName, Date value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateTime method
     *
     * @param columnName String
     * @param value Time
     * @throws SQLException not supported by this class
     */
    public synchronized void updateTime(String columnName, Time value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateTimestamp method
     *
     * @param columnName String
     * @param value Timestamp
     * @throws SQLException not supported by this class
     */
    public synchronized void updateTimestamp(String columnName, Timestamp value)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateAsciiStream method
     *
     * @param columnName String
     * @param value InputStream
     * @param length int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateAsciiStream(String columnName,
                                               InputStream value,
                                               int length)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateBinaryStream method
     *
     * @param columnName String
     * @param value InputStream
     * @param length int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBinaryStream(String columnName,
                                                InputStream value,
                                                int length)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateCharacterStream method
     *
     * @param columnName String
     * @param value Reader
     * @param length int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateCharacterStream(String columnName,
                                                   Reader value,
                                                   int length)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateObject method
     *
     * @param columnName String
     * @param object Object
     * @param scale int
     * @throws SQLException not supported by this class
     */
    public synchronized void updateObject(String columnName, Object object, int scale)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The updateObject method
     *
     * @param columnName String
     * @param object Object
     * @throws SQLException not supported by this class
     */
    public synchronized void updateObject(String columnName, Object object)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Inserts the contents of the insert row into the ResultSet.  Not supported.
     *
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized void insertRow() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Updates the underlying row to match the ResultSet row.  Not supported.
     *
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized void updateRow() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Deletes the row on the current position.  Not supported.
     *
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized void deleteRow() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Refreshes the ResultSet row from the underlying row.  Not supported.
     *
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized void refreshRow() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Cancels any updates made to the row.  Not supported.
     *
     * @throws java.sql.SQLException since this is unsupported
     */
    public synchronized void cancelRowUpdates() throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The moveToInsertRow method
     *
     * @throws SQLException not supported by this class
     */
    public synchronized void moveToInsertRow()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The moveToCurrentRow method
     *
     * @throws SQLException not supported by this class
     */
    public synchronized void moveToCurrentRow()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * Required method
     *
     * @param i
     * @param map
     * @return Object
     * @throws SQLException not supported by this class
     */
    public synchronized Object getObject(int i, java.util.Map map)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * The getBlob method
     *
     * @param i int
     * @return Blob not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Blob getBlob(int i)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * The getClob method
     *
     * @param i int
     * @return Clob not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Clob getClob(int i)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * The getArray method
     *
     * @param i int
     * @return Array not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Array getArray(int i)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * Required method
     *
     * @param i int
     * @return Ref not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Ref getRef(int i)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * The getObject method
     *
     * @param colName String
     * @param map Map
     * @return Object value  object
     * @throws SQLException not supported by this class
     */
    public synchronized Object getObject(String colName, java.util.Map map)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Required method
     *
     * @param colName String
     * @return Ref not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized java.sql.Ref getRef(String colName)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * The getArray method
     *
     * @param colName String
     * @return Array not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Array getArray(String colName)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * The getBlob method
     *
     * @param colName String
     * @return Blob not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Blob getBlob(String colName)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * The getClob method
     *
     * @param colName String
     * @return Clob not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Clob getClob(String colName)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * The getDate method
     *
     * @param columnIndex int
     * @param cal Calendar
     * @return Date not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Date getDate(int columnIndex, Calendar cal)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /***
     * The getDate method
     *
     * @param columnName String
     * @param cal Calendar
     * @return Date not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Date getDate(String columnName, Calendar cal)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * The getTime method
     *
     * @param columnIndex int
     * @param cal Calendar
     * @return Time not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Time getTime(int columnIndex, Calendar cal)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * The getTime method
     *
     * @param columnName String
     * @param cal Calendar
     * @return Time not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Time getTime(String columnName, Calendar cal)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * The getTimestamp method
     *
     * @param columnIndex int
     * @param cal Calendar
     * @return Timestamp not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Timestamp getTimestamp(int columnIndex, Calendar cal)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * The getTimestamp method
     *
     * @param columnName String
     * @param cal Calendar
     * @return Timestamp not supported by this class
     * @throws SQLException not supported by this class
     */
    public synchronized Timestamp getTimestamp(String columnName, Calendar cal)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /***
     * The getStatement method
     *
     * @throws SQLException not supported by this class
     * @return Statement object
     */
    public synchronized Statement getStatement()
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * getURL gets a URL object from the given index in the result set.  Not supported.
     *
     * @param columnIndex int
     * @return URL value
     * @throws SQLException not supported by this class
     */
    public synchronized java.net.URL getURL(int columnIndex)
            throws SQLException
    {

        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * getURL gets a URL object from a given column.  Not supported.
     *
     * @param columnName String
     * @return URL value
     * @throws SQLException not supported by this class
     */
    public synchronized java.net.URL getURL(String columnName)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    /**
     * updateREF updates a column containing a REF value.  Not supported.
     *
     * @param columnIndex int column to be updated
     * @param ref         Ref new ref value
     * @throws SQLException not supported by this class
     */
    public synchronized void updateRef(int columnIndex, Ref ref)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * UpdateREF updates a column containing a REF value.  Not supported.
     *
     * @param columnName the name of the column to be updated
     * @param ref        the new ref value
     * @throws SQLException not supported by this class
     */
    public synchronized void updateRef(String columnName, Ref ref)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * updateBlob updates the blob column specified with the columnIndex
     * value given with the contents of blob given.  Not supported.
     *
     * @param columnIndex int
     * @param blob Blob
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBlob(int columnIndex, Blob blob)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * updateBlob updates the blob column specified with the columnName
     * string given with the contents of blob given.  Not supported.
     *
     * @param columnName String
     * @param blob Blob
     * @throws SQLException not supported by this class
     */
    public synchronized void updateBlob(String columnName, Blob blob)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * updateClob updates the clob column specified with the columnIndex
     * value given with the contents of clob given.  Not supported.
     *
     * @param columnIndex int
     * @param clob Clob
     * @throws SQLException not supported by this class
     */
    public synchronized void updateClob(int columnIndex, Clob clob)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * UpdateClob updates the clob column specified with the columnName
     * string given with the contents of clob given.  Not supported.
     *
     * @param colName String
     * @param clob Clob
     * @throws SQLException not supported by this class
     */
    public synchronized void updateClob(String colName, Clob clob)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * UpdateArray updates the array column specified with the columnIndex
     * given with the contents of array given.  Not supported.
     *
     * @param columnIndex int column to be updated
     * @param array Array new array value
     * @throws SQLException not supported by this class
     */
    public synchronized void updateArray(int columnIndex, Array array)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * UpdateArray updates the array column specified with the columnName
     * string given with the contents of array given.  Not supported.
     *
     * @param colName String column to be updated
     * @param array Array new array value
     * @throws SQLException not supported by this class
     */
    public synchronized void updateArray(String colName, Array array)
            throws SQLException
    {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }


    public synchronized <T> T getObject(int columnIndex, Class<T> type) throws SQLException
    {
        return type.cast(getObject(columnIndex));
    }

    public synchronized <T> T getObject(String colName, Class<T> type) throws SQLException
    {
        return type.cast(getObject(colName));
    }

    // JDBC 4 members: national character reads are the plain ones; the other new types and updates are not supported.
    public synchronized int getHoldability() throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized boolean isClosed() throws SQLException {
        return _maxReached;
    }

    public synchronized String getNString(int columnIndex) throws SQLException {
        return getString(columnIndex);
    }

    public synchronized String getNString(String colName) throws SQLException {
        return getString(colName);
    }

    public synchronized java.io.Reader getNCharacterStream(int columnIndex) throws SQLException {
        return getCharacterStream(columnIndex);
    }

    public synchronized java.io.Reader getNCharacterStream(String colName) throws SQLException {
        return getCharacterStream(colName);
    }

    public synchronized java.sql.NClob getNClob(int columnIndex) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized java.sql.NClob getNClob(String colName) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized java.sql.SQLXML getSQLXML(int columnIndex) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized java.sql.SQLXML getSQLXML(String colName) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized java.sql.RowId getRowId(int columnIndex) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized java.sql.RowId getRowId(String colName) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateRowId(int columnIndex, java.sql.RowId x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateRowId(String colName, java.sql.RowId x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNString(int columnIndex, String x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNString(String colName, String x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNClob(int columnIndex, java.sql.NClob x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNClob(String colName, java.sql.NClob x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNClob(int columnIndex, java.io.Reader x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNClob(String colName, java.io.Reader x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNClob(int columnIndex, java.io.Reader x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNClob(String colName, java.io.Reader x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateSQLXML(int columnIndex, java.sql.SQLXML x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateSQLXML(String colName, java.sql.SQLXML x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNCharacterStream(int columnIndex, java.io.Reader x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNCharacterStream(String colName, java.io.Reader x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNCharacterStream(int columnIndex, java.io.Reader x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateNCharacterStream(String colName, java.io.Reader x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateAsciiStream(int columnIndex, java.io.InputStream x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateAsciiStream(String colName, java.io.InputStream x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateAsciiStream(int columnIndex, java.io.InputStream x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateAsciiStream(String colName, java.io.InputStream x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateBinaryStream(int columnIndex, java.io.InputStream x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateBinaryStream(String colName, java.io.InputStream x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateBinaryStream(int columnIndex, java.io.InputStream x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateBinaryStream(String colName, java.io.InputStream x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateCharacterStream(int columnIndex, java.io.Reader x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateCharacterStream(String colName, java.io.Reader x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateCharacterStream(int columnIndex, java.io.Reader x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateCharacterStream(String colName, java.io.Reader x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateBlob(int columnIndex, java.io.InputStream x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateBlob(String colName, java.io.InputStream x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateBlob(int columnIndex, java.io.InputStream x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateBlob(String colName, java.io.InputStream x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateClob(int columnIndex, java.io.Reader x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateClob(String colName, java.io.Reader x) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateClob(int columnIndex, java.io.Reader x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public synchronized void updateClob(String colName, java.io.Reader x, long length) throws SQLException {
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this))
            return iface.cast(this);
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }

}
