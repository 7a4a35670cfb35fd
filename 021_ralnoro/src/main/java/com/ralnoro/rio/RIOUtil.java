package com.ralnoro.rio;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ISASAutomation;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Adapts one workspace server's data service to the XUtil contract. Data sets opened or queried
 * here are kept in dataMap, keyed by their hashCode, and callers refer to them only by that int.
 * Almost every call also stores the data set it touches in m_dataSet, so getIDataSet returns
 * whichever one was used last.
 */
@SASScope
public class RIOUtil implements XUtil
{
    /**
     * Sets the initial capacity of dataMap only. Nothing stops more data sets than this from being
     * registered.
     */
    int DEFAULT_CAPACITY = 64;

    // session specifics
    IDataSet m_dataSet = null;
    /**
     * This one DBMS connection runs every executeUpdate and executeQuery. setup opens it, and
     * disconnect closes it.
     */
    IDBMSConnection m_connection = null;
    /**
     * All libref assignment and lookup goes through this data service.
     */
    IDataService m_dataService = null;
    /**
     * This is set when the object connects by itself or when a workspace is passed in. It stays
     * null when only a data service is supplied.
     */
    IWorkspace m_workspace = null;
    /**
     * This is the libref used by the last deleteTable, createTable or openDataSet. Of those, only
     * openDataSet releases the previous one before replacing it.
     */
    ILibref m_libref = null;
    ISASAutomation m_automation = null;
    /**
     * Maps Integer(hashCode) to IDataSet for every data set registered by executeQuery or
     * openDataSet. close(hashCode) removes an entry, and no other method does.
     */
    HashMap dataMap = null;

    // connection specifics
    int EOF = -1;
    int BOF = -2;
    int AOK = -3;
    int m_status = AOK;

    boolean m_connected = false;
    /**
     * Holds the ILibref objects created from the "librefs" property, in assignment order.
     * disconnect and the setup failure path release each one.
     */
    Vector m_librefList = null;
    /**
     * Holds the names assigned from the "librefs" property. It is used only to deassign them if
     * setup fails after the assignment step.
     */
    Vector libnames = null;
    Properties m_info = null;

    /**
     * Warnings are chained on in the order they arrive. They pile up until clearWarnings is
     * called.
     */
    SQLWarning warnings = null;
    /**
     * Set when the caller supplied the workspace or data service. In that case disconnect leaves
     * the workspace connection open.
     */
    boolean m_fromSSI = false;
    /**
     * Set once setup succeeds. disconnect checks it to decide whether to release m_dataService.
     */
    boolean m_fromDataService = false;

    // bookmark storage
    byte[] m_bookmarkStorage = null;
    /**
     * The connection opened by getWorkspace. It is set only by the url/properties constructor, and
     * disconnect closes it only when m_fromSSI is false.
     */
    ConnectionInterface IOMcx;

    /**
    * Connects to the workspace server described by the given properties. 
    */   
    public RIOUtil(String url, Properties p) throws SQLException
    {
	    // getWorkspace reads host, port and credentials from m_info. The field has to be set
	    // before that call, even though setup assigns it again afterwards.
	    m_info = p;
        boolean done = false;
        try
        {
            m_workspace = getWorkspace(m_info);
            m_dataService = m_workspace.DataService();
            setup(m_dataService, p);		
            done = true;
        }
        finally
        {
            if (!done && IOMcx != null)
            {
                try
                {
                    IOMcx.close();
                }
                catch (Exception ex)
                {
                }
                IOMcx = null;
            }
        }
    }


    /**
     * Uses a data service the caller already has. No workspace is held, so disconnect does not try
     * to close one.
     */
    public RIOUtil(IDataService ids, Properties p) throws SQLException
    {
        m_fromSSI=true;
        setup(ids, p);
	}

	
	/**
	 * Uses a workspace the caller already owns. disconnect will not close it, because m_fromSSI is
	 * set here.
	 */
	public RIOUtil(IWorkspace iw, Properties p) throws SQLException
	{
        m_fromSSI=true;
        m_workspace = iw;
        setup(m_workspace.DataService(), p);		
    }

    // let other non-default constructors share their common code
    private void setup(IDataService ids, Properties p) throws SQLException
    {
        dataMap = new HashMap(DEFAULT_CAPACITY);

        // save user input
        m_info = p;
        m_dataService = ids;
        try
        {
            m_connection = getDBMSConnection(m_dataService );
            // The property keys are looked up in lower case. Callers therefore have to put
            // "librefs", "dbms" and "dbmsoptions" into the Properties in lower case.
            assignLibrefs(m_info.getProperty( "librefs".toLowerCase() ));
            // These flags are set only after both steps succeed. A partial setup never reports
            // itself as connected.
            m_connected = true;
            m_fromDataService = true;
        }
        catch (Exception e)
        {
            if (m_connection != null)
            {
                m_connection._release();
                m_connection = null;
            }

            // The librefs are deassigned before the data service is released, because deassigning
            // needs a live data service.
            if (m_dataService != null)
            {

                // clear assigned librefs
                if(libnames !=null )
                    for(int x = 0; x < libnames.size(); x++)
                    {
                        // A failure to deassign one libref is ignored, so the remaining names and
                        // the release below still happen.
                        try
                        {
                            m_dataService.DeassignLibref((String) libnames.elementAt(x)); 
                        }
                        catch (Exception ex)
                        {
                        }
                    }

                m_dataService._release();
                m_dataService = null;
            }

            // may be a vector of librefs if the user
            // specified more than one
            if(m_librefList != null)
            {
                for(int x = 0; x < m_librefList.size(); x++)
                {
                    ILibref sasLibref = (ILibref) m_librefList.elementAt(x);
                    if (sasLibref != null)
                    {
                        sasLibref._release();
                        sasLibref = null;
                    }
                }					
            }

            // Always reached in this branch, so any failure in setup ends with an exception and
            // not a half-built object.
            MVALocalizedError.throwLocalizedException(32, null, e );
        }
    }

    public boolean isConnected()
    throws RemoteException
    {
        return m_connected;
    }

    /**
     * Get DBMS Version 
     *
     * @return String version of the connected SAS server
     */ 
    public String getDBMSVersion()
    throws RemoteException
    {
        try
        {
            // The workspace is reached through the data service's Parent, not m_workspace, so this
            // also works when the object was built from an IDataService alone.
            IWorkspace sasWorkspace = m_dataService.Parent();
            IUtilities sasUtilities = sasWorkspace.Utilities();
            IHostSystem hostSystem = sasUtilities.HostSystem();
            StringSeqHolder systemInfoHolder = new StringSeqHolder();
            VariableArray2dOfStringHolder machineInfoHolder = new VariableArray2dOfStringHolder();

            hostSystem.GetInfo(systemInfoHolder, machineInfoHolder);
            hostSystem._release();
            sasUtilities._release();
            // If GetInfo throws, these releases are skipped.
            sasWorkspace._release();

            String[] systemInfo = systemInfoHolder.value;
            String sasVersion = systemInfo[0];
            return sasVersion;
        }
        catch (GenericError ge)
        {
            return null;
        }
    }

    /**
     * Executes an update statement on the DBMS connection. 
     * The status count is returned. If a warning is returned, it will be appended to the warnings list. 
     * 
     * @param sql String: SQL statement
     * @return int: number of updated rows
     */
    public int executeUpdate(String sql)
    throws RemoteException, SQLException
    {
        int updateCount = 0;
        SQLWarning warning = null;

        if( sql == null || sql.length() == 0 )
        {
            MVALocalizedError.throwLocalizedException( 140 );
        }

        try
        {
            IntHolder statusHolder = new IntHolder();
            StringHolder warningHolder = new StringHolder();

            m_connection.ExecuteStatement( sql, statusHolder, warningHolder );
            // The server reports the affected row count through the status holder.
            updateCount = statusHolder.value;

            String wtxt = warningHolder.value;
            // A warning adds to the shared chain and does not replace it.
            if ( wtxt != null && wtxt.length() > 0)
            {
                warning = new SQLWarning( wtxt );

                if ( warnings == null )
                {
                    warnings = warning;
                }
                else
                {
                    // setNextWarning attaches the new warning to the end of the existing chain, so
                    // earlier warnings are kept.
                    warnings.setNextWarning( warning );
                }
            }

            return updateCount;
        }
        catch (Exception e )
        {
            throw new SQLException( e.getMessage() );
        }
    }



    /**
     * Executes a query to create a data set. If a warning is returned, it will be appended to the warnings list. 
     * 
     * @param sql String: SQL statement
     * @return int: hash code identifying the data set, or -1 if there is none
     */
    public int executeQuery(String sql, boolean randomAccess)
    throws RemoteException, SQLException
    {

        SQLWarning warning = null;

        if( sql != null )
        {
            try
            {
                IntHolder statusHolder = new IntHolder();
                IntHolder bookmarkLengthHolder = new IntHolder();
                StringHolder warningHolder = new StringHolder();

                // The new data set replaces m_dataSet. The previous one stays in dataMap until it
                // is closed.
                m_dataSet = m_connection.ExecuteQuery(
                    sql,
                    randomAccess,
                    bookmarkLengthHolder, statusHolder, warningHolder );

                String wtxt = warningHolder.value;
                if ( wtxt != null && wtxt.length() > 0)
                {
                    warning = new SQLWarning( wtxt );

                    if ( warnings == null )
                    {
                        warnings = warning;
                    }
                    else
                    {
                        warnings.setNextWarning( warning );
                    }
                }
            }
            catch (Exception e )
            {
                throw new SQLException( e.getMessage() );
            }

        }

        if ( m_dataSet != null )
        {
            // The handle is the proxy's identity hash. Two live data sets with the same hash would
            // share one dataMap entry, and the later one would overwrite the earlier.
            Integer k = new Integer(m_dataSet.hashCode());
            dataMap.put(k, m_dataSet);    
            return k.intValue();
        }
        else
            return -1;
    }

    /**
     * Will delete the SAS data set. 
     *  
     * @param libref String: Libref
     * @param tableName String: Data set name to delete
     * @param tableType String: Data set type
     * @param alterPassword String: Alterpassword
     */
    public void deleteTable( String libref, String tableName, String tableType, String alterPassword )
    throws RemoteException, SQLException
    {
        try
        {
            // This replaces m_libref without releasing the previous one.
            m_libref = useLibref( libref );

            if( tableName == null )
            {
                tableName = "";
            }

            if( tableType == null )
            {
                tableType = "";
            }

            if( alterPassword == null )
            {
                alterPassword = "";
            }

            m_libref.DeleteMember( tableName, tableType, alterPassword );
        }
        catch( Exception e )
        {
            throw new SQLException( e.toString() );
        }
    }



    /**
     *  
     * CreateTable method will create a table based on the Column data passed in.
     *  
     * Parameters:
     * 
     * @param libref String that represents the Libref in which the 'create table' will take place.
     * @param tableName String that represents the table name 
     * @param columns A Column[] data type describing the columns of the new table.
     * @param options is a String of options to add onto the 'create table' statement. Typical options could be:  
     *  Password, Label, and Compression.  
     * 
     * CreateTable throws:
     * <ul>
     * <li>RemoteException
     * <li>SQLException if it lost connection to the server or if an error occurred in the attempt to execute 
     * the 'create table'. To see if any warnings were generated that are not error critical, 
     * use {@link #getWarnings getWarnings}
     * </ul>
     * 
     * @return true if an underlying data set could be created or an exception if errors occurred
     */
    public boolean createTable( String libref, String tableName, Column columns[], String options )
    throws RemoteException, SQLException
    {
        IDataSet dataSet = null;

        if( libref == null || libref.length() == 0 )
        {
            MVALocalizedError.throwLocalizedException( 150 );
        }

        if( tableName == null || tableName.length() == 0 )
        {
            MVALocalizedError.throwLocalizedException( 151 );
        }

        if( columns == null )
        {
            MVALocalizedError.throwLocalizedException( 152 );
        }

        // Every array below has one slot per entry of columns, including null entries.
        int len = columns.length;

        String[] columnNames = new String[ len ];
        String[] columnLabels = new String[ len ];
        int[] columnTypes = new int[ len ];
        int[] columnLengths = new int[ len ];
        String[] columnFormatNames = new String[ len ];
        short[] columnFormatWidths = new short[ len ];
        short[] columnFormatDecimals = new short[ len ];
        String[] columnInformatNames = new String[ len ];
        short[] columnInformatWidths = new short[ len ];
        short[] columnInformatDecimals = new short[ len ];

        for( int i = 0; i < len; ++i )
        {
            if( columns[ i ] != null )
            {
                try
                {
                    columnNames[ i ] = columns[ i ].getColumnName();
                    columnLabels[ i ] = columns[ i ].getColumnLabel();
                    columnTypes[ i ] = columns[ i ].getColumnType();
                    columnLengths[ i ] = columns[ i ].getMaxLength();
                    columnFormatNames[ i ] = columns[ i ].getColumnFormatName();
                    // These values are narrowed to short. A width or decimal count above 32767
                    // wraps around.
                    columnFormatWidths[ i ] = ( short ) columns[ i ].getColumnFormatWidth();
                    columnFormatDecimals[ i ] = ( short ) columns[ i ].getColumnFormatDecimal();
                    columnInformatNames[ i ] = columns[ i ].getColumnInformatName();
                    columnInformatWidths[ i ] = ( short ) columns[ i ].getColumnInformatWidth();
                    columnInformatDecimals[ i ] = ( short ) columns[ i ].getColumnInformatDecimal();
                }
                catch ( RIOException re )
                {
                    MVALocalizedError.throwLocalizedException( re.getErrorCode(), new Object[]{re.getMessage()} );
                }
            }
        }

        IntHolder bookmarkLengthHolder = new IntHolder();
        // flags is 0 and the data set label is empty, so neither can be set through this method.
        int flags = 0;
        String dataSetLabel = "";

        if( options == null )
        {
            options = "";
        }

        try
        {
            m_libref = useLibref( libref );

            dataSet = m_libref.CreateDataSet(
                flags,
                tableName,
                options,
                dataSetLabel,
                columnNames,
                columnLabels,
                columnTypes,
                columnLengths,
                columnFormatNames,
                columnFormatWidths,
                columnFormatDecimals,
                columnInformatNames,
                columnInformatWidths,
                columnInformatDecimals,
                bookmarkLengthHolder );
        }
        catch ( Exception e )
        {
            throw new SQLException( e.toString() );
        }

        // Close resources owned by data set, but save all other resources
        try
        {
            if( dataSet != null )
            {
                dataSet.Close();
                dataSet._release();
                dataSet = null;
            }
        }
        catch ( Exception e )
        {
            dataSet = null;
        }

        return true;
    }

    /**
     *  
     * InsertRow method inserts a row into the underlying data set.
     *    
     * Parameters:
     * 
     * @param hashCode Integer to identify the dataset
     * @param data Object[] data type. It will attempt to marshal it to the appropriate internal data type
     * @param bindKey  int
     * @param columnTypes int[]
     * 
     * InsertRow throws:
     * <ul>
     * <li>RemoteException
     * <li>SQLException if it lost connection to the server or if an error occurred in the attempt to execute 
     * the insert. 
     * To see if any warnings were generated that are not error critical, 
     * use {@link #getWarnings getWarnings}
     * </ul>
     * 
     * @return true if the insert was successful or an exception if errors occurred
     */
    public boolean insertRow( int hashCode, Object data[], int bindKey, int columnTypes[] )
    throws RemoteException, SQLException
    {
        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));

        if ( m_dataSet == null )
        {
            return false;
        }

        try
        {
            int numericValuesCount = 0;
            int characterValuesCount = 0;

            // Counting first sizes each array exactly. For example, types {VARCHAR, DOUBLE,
            // INTEGER} give 2 numeric slots and 1 character slot.
            for( int i = 0; i < data.length; ++i )
            {
                if( columnTypes[ i ] != java.sql.Types.VARCHAR )
                {
                    numericValuesCount++;
                }
                else
                {
                    characterValuesCount++;
                }
            }

            double[][] numericValuesForInsert
            = new double[ 1 ][ numericValuesCount ];
            String[][] characterValuesForInsert
            = new String[ 1 ][ characterValuesCount ];
            byte[][] missingNumericValuesForInsert
            = new byte[ 1 ][ numericValuesCount ];

            int j = 0;

            for( int i = 0; i < data.length; ++i )
            {
                if( columnTypes[ i ] != java.sql.Types.VARCHAR )
                {
                    // A null or non-Double entry in a numeric column throws here. The catch below
                    // reports that as error 115.
                    numericValuesForInsert[ 0 ][ j ] = ( ( Double )data[ i ] ).doubleValue();

                    if( Double.isNaN( numericValuesForInsert[ 0 ][ j ] ) )
                    {
                        // The byte 32 is written for NaN values and 127 for present ones. addRows
                        // reads 127 the same way when it decodes rows.
                        missingNumericValuesForInsert[ 0 ][ j ] = ( byte ) 32;
                    }
                    else
                    {
                        missingNumericValuesForInsert[ 0 ][ j ] = ( byte ) 127;
                    }

                    j++;
                }
            }

            j = 0;

            for( int i = 0; i < data.length; ++i )
            {
                if( columnTypes[ i ] == java.sql.Types.VARCHAR )
                {

                    if( data[ i ] == null )
                    {
                        // A null character value is sent as an empty string.
                        characterValuesForInsert[ 0 ][ j ] = RIOUtil.emptyString;
                    }
                    else
                    {
                        characterValuesForInsert[ 0 ][ j ] = data[ i ].toString();
                    }

                    j++;
                }
            }
            IntHolder statusHolder = new IntHolder();
            OctetSeqHolder bookmarksInsertHolder = new OctetSeqHolder();

            // The literal 2 is the bind key the server call uses here, whatever bindKey the caller
            // passed.
            m_dataSet.AddRecords(2, numericValuesForInsert, missingNumericValuesForInsert, characterValuesForInsert,
                bookmarksInsertHolder, statusHolder);

            if( statusHolder.value != 0 )
            {
                // Status 5 falls through to error 114. Status 6 and 8 fall through the case
                // labels, but each throw leaves the switch first, so only its own code is raised.
                // Any status not listed counts as success.
                switch( statusHolder.value )
                {
                case 5:
                    break;
                case 6:
                    MVALocalizedError.throwLocalizedException( 111 );
                case 8:
                    MVALocalizedError.throwLocalizedException( 112 );
                case 9:
                    MVALocalizedError.throwLocalizedException( 113 );
                    break;
                default:
                    return true;
                }

                MVALocalizedError.throwLocalizedException( 114 );
            }
        }
        catch ( Exception se )
        {
            // Errors thrown inside the try, including 111 to 114, are caught here and raised again
            // as error 115 with the first one as the cause.
            MVALocalizedError.throwLocalizedException( 115, null, se );
        }
        return true;
    }

    /**
     *  
     * InsertMultipleRows provides for the ability to insert several rows in a single addRecords call.
     * 
     * Parameters:
     * 
     * @param hashCode Integer to identify the dataset
     * @param matrix a matrix structure containing values to pass to the addRecords call.
     * There must be equal numbers of rows in each of the arrays.  
     * 
     * InsertMultipleRows throws:
     * <ul>
     * <li>RemoteException
     * <li>SQLException if it lost connection to the server or if an error occurred in the attempt to execute 
     * the addRecords. 
     * To see if any warnings were generated that are not error critical, 
     * use {@link #getWarnings getWarnings}
     * </ul>
     * 
     * @return true if the insert was successful or an exception if errors occurred
     */
    public boolean insertMultipleRows( int hashCode, Matrix matrix )
    throws RemoteException, SQLException
    {
        m_dataSet = (IDataSet)dataMap.get( new Integer( hashCode ) );

        if( m_dataSet == null )
        {
            return false;
        }

        try
        {
            IntHolder statusHolder = new IntHolder();
            OctetSeqHolder bookmarksInsertHolder = new OctetSeqHolder();

            m_dataSet.AddRecords(
                2,
                matrix.getNumericValuesForInsert(),
                matrix.getMissingNumericValuesForInsert(),
                matrix.getCharacterValuesForInsert(),
                bookmarksInsertHolder,
                statusHolder );

            if( statusHolder.value != 0 )
            {
                switch ( statusHolder.value )
                {
                case 5:
                    break;
                case 6:
                    MVALocalizedError.throwLocalizedException(111);

                case 8:
                    MVALocalizedError.throwLocalizedException(112);

                case 9:
                    MVALocalizedError.throwLocalizedException(113);
                    break;

                default:
                    return true;
                }

                MVALocalizedError.throwLocalizedException( 114 );
            }
        }
        catch ( Exception se )
        {
            MVALocalizedError.throwLocalizedException( 115, null, se );
        }

        return true;
    }



    /**
     *  
     * UpdateRow method updates the row at the given bookmark in the underlying data set.
     * 
     * Parameters:
     * 
     * @param hashCode used to identify the dataset
     * @param data Object[] data type. 
     * @param bookmark byte[] bookmark of the row to be updated
     * @param bindKey int
     * @param columnTypes int[] to array of the columntypes for the data
     *  
     *  updateRow throws:
     * <ul>
     * <li>RemoteException
     * <li>SQLException if it lost connection to the server or if an error occurred in the attempt to execute 
     * the update statement. 
     * To see if any warnings were generated that are not error critical, 
     * use {@link #getWarnings getWarnings}
     * </ul>
     * 
     * @return true if the update was successful or an exception if errors occurred
     */
    public boolean updateRow(int hashCode, Object[] data, byte[] bookmark, int bindKey, int[] columnTypes)
    throws RemoteException,
    SQLException {
        // the server calls always use their own bind key, independent of the caller's
        int innerbindKey = 2;
        int flags = 0;
        byte[] bookmarksUpdate = null;
        String[] characterValuesFromLockRecords = null;
        double[] numericValuesFromLockRecords = null;

        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));

        if (m_dataSet == null)
            return false;

        //  To obtain a row to update, use lockrecord. For readonly, use readrecord.

        try
        {
            bookmarksUpdate = bookmark;


            StringSeqHolder characterValuesHolder = new StringSeqHolder();
            DoubleSeqHolder numericValuesHolder = new DoubleSeqHolder();
            OctetSeqHolder missingNumericValuesHolder = new OctetSeqHolder();

            m_dataSet.LockRecord(flags, innerbindKey, bookmarksUpdate, characterValuesHolder, numericValuesHolder,
                missingNumericValuesHolder);

            characterValuesFromLockRecords = characterValuesHolder.value;
            numericValuesFromLockRecords = numericValuesHolder.value;
        }
        catch (Exception se)
        {
            // If the lock fails, this throws. The null arrays from LockRecord are therefore never
            // used below.
            MVALocalizedError.throwLocalizedException(117, null, se);
        }

        try
        {
            IntHolder methodStatusHolder = null;

            double[][] numericValuesForUpdate = new double[1][numericValuesFromLockRecords.length];
            // At least one character slot is kept. A data set with no character columns still
            // sends an array holding a single empty string.
            String[][] characterValuesForUpdate = new String[1][Math.max(characterValuesFromLockRecords.length, 1)];
            byte[][] missingNumericValuesForUpdate = new byte[1][numericValuesFromLockRecords.length];
            // Zero-length changed-value arrays are passed for both numeric and character columns.
            byte[][] changedNumericValuesForUpdate = new byte[1][0];
            byte[][] changedCharacterValuesForUpdate = new byte[1][0];

            int j = 0;

            for (int i = 0; i < data.length; ++i) {
                if (columnTypes[i] != java.sql.Types.VARCHAR) {

                    double tdv;

                    if (bindKey == 3)
                    {
                        // A null entry throws here. The catch below turns that into error 122.
                        String tv = data[i].toString();
                        // make sure it is a number if not a zero length string
                        if ((tv.length() != 0) && (!tv.trim().equals("")))
                        {
                            // Text that is not a number throws NumberFormatException here, which
                            // becomes error 122.
                            tdv = Double.parseDouble(tv);
                        }
                        else
                        {
                            tdv = Double.NaN;
                        }
                    }
                    else
                    {
                        tdv = ((Double)data[i]).doubleValue();
                    }

                    numericValuesForUpdate[0][j] = tdv;

                    if (Double.isNaN(numericValuesForUpdate[0][j]))
                    {
                        missingNumericValuesForUpdate[0][j] = 32;
                    }
                    else
                    {
                        missingNumericValuesForUpdate[0][j] = 127;
                    }

                    j++;
                }
            }

            j = 0;

            for (int i = 0; i < data.length; ++i) 
                if (columnTypes[i] == java.sql.Types.VARCHAR) 
                {
                    if (data[i] == null)
                    {
                        characterValuesForUpdate[0][j] = RIOUtil.emptyString;
                    }
                    else
                    {
                        characterValuesForUpdate[0][j] = data[i].toString();
                    }
                    j++;
                }

            // Fills the one placeholder slot kept above, which is used when the data set has no
            // character columns.
            if (characterValuesFromLockRecords.length == 0)
            {
                characterValuesForUpdate[0][0] = RIOUtil.emptyString;
            }

            methodStatusHolder = new IntHolder();

            LongSeqHolder statusHolder = new LongSeqHolder();

            m_dataSet.UpdateRecords(bookmarksUpdate, innerbindKey, changedNumericValuesForUpdate,
                numericValuesForUpdate, missingNumericValuesForUpdate, changedCharacterValuesForUpdate,
                characterValuesForUpdate, methodStatusHolder, statusHolder);

            int[] status = statusHolder.value;

            if (methodStatusHolder.value != 0) {

                // The switch reads the first per-record status, and only when the overall method
                // status is nonzero. Codes 118 to 121 are then caught below and come back as 122.
                switch (status[0])
                {
                case 5:
                    break;

                case 6:
                    MVALocalizedError.throwLocalizedException(118);

                case 8:
                    MVALocalizedError.throwLocalizedException(119);

                case 9:
                    MVALocalizedError.throwLocalizedException(120);
                    break;

                default:
                    return true;
                }

                MVALocalizedError.throwLocalizedException(121);
            }
        }
        catch (Exception se)
        {

            MVALocalizedError.throwLocalizedException(122, null, se);
        }
        return true;
    }



    /**
     * 
     * DeleteRow method deletes the row at the given bookmark from the underlying data store. 
     * 
     * deleteRow throws:
     * <ul>
     * <li>RemoteException
     * <li>SQLException if it lost connection to the server or if an error occurred in the attempt to execute 
     * the delete statement. 
     * To see if any warnings were generated that are not error critical, 
     * use {@link #getWarnings getWarnings}
     * </ul>
     *
     * 
     * Parameters:
     * 
     * @param hashCode Integer to identify the dataset
     * @param bookmark byte[]
     * 
     * @return true if the delete is successful
     */
    public boolean deleteRow(int hashCode, byte[] bookmark)
    throws RemoteException, SQLException {

        int flags = 0;
        int bindKey = 2;
        byte[] bookmarksDelete = null;

        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));

        if (m_dataSet == null)
        {
            return false;
        }

        //  The row is locked before it is deleted.

        try
        {
            bookmarksDelete = bookmark;

            StringSeqHolder characterValuesHolder = new StringSeqHolder();
            DoubleSeqHolder numericValuesHolder = new DoubleSeqHolder();
            OctetSeqHolder missingNumericValuesHolder = new OctetSeqHolder();

            m_dataSet.LockRecord(
                flags,
                bindKey,
                bookmarksDelete,
                characterValuesHolder,
                numericValuesHolder,
                missingNumericValuesHolder);
        }
        catch (Exception se)
        {
            MVALocalizedError.throwLocalizedException( 124, null, se );
        }

        try
        {
          
            IntHolder methodStatusHolder = new IntHolder();
            LongSeqHolder statusHolder = new LongSeqHolder();

            m_dataSet.DeleteRecords( bookmarksDelete,
                methodStatusHolder, statusHolder);

            int[] status = statusHolder.value;

            if ( methodStatusHolder.value != 0 )
            {
                // Only the first record's status is examined, because a single bookmark is
                // deleted.
                switch ( status[0] )
                {
                case 5:
                    break;
                case 6:
                    MVALocalizedError.throwLocalizedException( 125 );
                case 8:
                    MVALocalizedError.throwLocalizedException(126);
                case 9:
                    MVALocalizedError.throwLocalizedException(127);
                    break;
                default:
                    return true;
                }

                MVALocalizedError.throwLocalizedException(128);
            }
        }
        catch (Exception se)
        {
            MVALocalizedError.throwLocalizedException(129, null, se);
        }
        return true;
    }

    /**
     * Retrieve the column information for the given column source of the cursor. 
     *  
     * @param hashCode int to identify which dataset to get info on
     * 
     * @return Object[][] containing the column information  
     */
    public Object[][] getColumnInfo(int hashCode)
    throws RemoteException, SQLException {

        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));

        if (m_dataSet == null)
        {
            return (Object[][])null;
        }

        // An empty flags array is passed to GetColumnDefs.
        boolean[] flags = new boolean[0];
        String[] columnNames = null;
        int[] columnTypes = null;
        int[] columnLengths = null;
        String[] columnLabels = null;
        String[] formatNames = null;
        short[] formatWidths = null;
        short[] formatDecimals = null;
        short[] formatLengths = null;
        String[] informatNames = null;
        short[] informatWidths = null;
        short[] informatDecimals = null;
        IntHolder numberColumnsHolder = new IntHolder();
        int numberColumns = 0;
        StringSeqHolder columnNamesHolder = new StringSeqHolder();
        LongSeqHolder columnTypesHolder = new LongSeqHolder();
        LongSeqHolder columnLengthsHolder = new LongSeqHolder();
        StringSeqHolder columnLabelsHolder = new StringSeqHolder();
        StringSeqHolder formatNamesHolder = new StringSeqHolder();
        ShortSeqHolder formatWidthsHolder = new ShortSeqHolder();
        ShortSeqHolder formatDecimalsHolder = new ShortSeqHolder();
        ShortSeqHolder formatLengthsHolder = new ShortSeqHolder();
        StringSeqHolder informatNamesHolder = new StringSeqHolder();
        ShortSeqHolder informatWidthsHolder = new ShortSeqHolder();
        ShortSeqHolder informatDecimalsHolder = new ShortSeqHolder();
        OctetSeqHolder sortedByHolder = new OctetSeqHolder();

        try
        {
            m_dataSet.GetColumnDefs(flags, numberColumnsHolder, columnNamesHolder, 
                columnTypesHolder, columnLengthsHolder, 
                columnLabelsHolder, formatNamesHolder, 
                formatWidthsHolder, formatDecimalsHolder, 
                formatLengthsHolder, informatNamesHolder, 
                informatWidthsHolder, informatDecimalsHolder, sortedByHolder);
        }
        catch ( Exception se )
        {
            throw new SQLException(se.toString());
        }

        numberColumns = numberColumnsHolder.value;
        columnNames = columnNamesHolder.value;
        columnTypes = columnTypesHolder.value;
        columnLengths = columnLengthsHolder.value;
        columnLabels = columnLabelsHolder.value;
        formatNames = formatNamesHolder.value;
        formatWidths = formatWidthsHolder.value;
        formatDecimals = formatDecimalsHolder.value;
        formatLengths = formatLengthsHolder.value;
        informatNames = informatNamesHolder.value;
        informatWidths = informatWidthsHolder.value;
        informatDecimals = informatDecimalsHolder.value;

        // The column count comes from numberColumns. A returned array shorter than that count
        // causes an index error below.
        Object[][] rval = new Object[11][numberColumns];

        for( int i = 0; i < numberColumns; ++i )
        {
            rval[0][i] = columnNames[i];
            rval[1][i] = new Integer(columnTypes[i]);
            rval[2][i] = new Integer(columnLengths[i]);
            rval[3][i] = columnLabels[i];
            rval[4][i] = formatNames[i];
            rval[5][i] = new Short(formatWidths[i]);
            rval[6][i] = new Short(formatDecimals[i]);
            rval[7][i] = new Short(formatLengths[i]);
            rval[8][i] = informatNames[i];
            rval[9][i] = new Short(informatWidths[i]);
            rval[10][i] = new Short(informatDecimals[i]);
        }

        return rval;
    }

    /**
     * Opens the specified data set with the concurrency and type level requested
     *  
     * @param libref String representing the SAS Libname used to point to the location of the data set
     * @param tableName String representing the SAS data set name
     * @param password String array containing the data set passwords if known. 
     * @param options String of additional dataset options. 
     * @param concurFlag int of concurrency flag. 1007 (java.sql.ResultSet.CONCUR_READ_ONLY) opens the 
     *   data set read only; any other value opens it without the read-only flag.
     * @param typeFlag int of result set type. 1003 (java.sql.ResultSet.TYPE_FORWARD_ONLY) adds the 
     *   sequential access flag.
     * 
     * @return int Represents the hashcode of the IDataSet
     */
    public int openDataSet( String libref, String tableName, String[] password, String options, int concurFlag, int typeFlag )
    throws RemoteException, SQLException
    {
        m_dataSet = null;
        int flags = 0;

        if ( concurFlag == java.sql.ResultSet.CONCUR_READ_ONLY )
        {
            // Read-only sets the value 1, and forward-only adds 4 by bitwise OR. For example,
            // CONCUR_READ_ONLY with TYPE_FORWARD_ONLY gives 5.
            flags = 1;
        }

        if ( typeFlag == java.sql.ResultSet.TYPE_FORWARD_ONLY )
        {
            flags = flags | 4;
        }

        String[] openPass = new String[ 3 ];

        if ( ( password != null ) && ( password.length != 0 ) )
        {
            for ( int i = 0; i < password.length; ++i )
            {
                // Passing more than three passwords throws ArrayIndexOutOfBoundsException here,
                // before any server call.
                openPass[ i ] = password[ i ];
            }
        }

        for ( int xxx = 0; xxx < openPass.length; ++xxx )
        {
            if ( openPass[ xxx ] == null )
            {
                openPass[ xxx ] = "";
            }
        }

        if ( options == null )
        {
            options = "";
        }

        StringHolder dataSetLabelHolder = new StringHolder();
        StringHolder dataSetTypeHolder = new StringHolder();
        DateTimeHolder dateCreatedHolder = new DateTimeHolder();
        DateTimeHolder dateModifiedHolder = new DateTimeHolder();
        IntHolder recordLengthHolder = new IntHolder();
        StringHolder compressionRoutineHolder = new StringHolder();
        IntHolder bookmarkLengthHolder = new IntHolder();
        IntHolder logRecordCountHolder = new IntHolder();
        IntHolder phyRecordCountHolder = new IntHolder();
        IntHolder attributesHolder = new IntHolder();

        try
        {
            // The previous libref is released before the new one is looked up, so repeated opens
            // do not keep old libref proxies.
            releaseLibref();
            m_libref = useLibref( libref );
            m_dataSet = m_libref.OpenDataSet( flags, tableName, options, openPass, dataSetLabelHolder, dataSetTypeHolder, 
                dateCreatedHolder, dateModifiedHolder, recordLengthHolder, compressionRoutineHolder, bookmarkLengthHolder,
                logRecordCountHolder, phyRecordCountHolder, attributesHolder );
        }
        catch ( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 135, null, e );
        }

        // If the server returns null without an exception, this is reported as the same error 135.
        if ( m_dataSet == null )
        {
            MVALocalizedError.throwLocalizedException( 135 );
        }

        Integer k = new Integer( m_dataSet.hashCode() );
        dataMap.put( k, m_dataSet );

        return k.intValue();
    }

    /**
     * Every lookup failure is turned into RIOException 156 carrying the message. The trailing
     * return is reached only if that helper returns normally.
     */
    private ILibref useLibref( String libref )
    throws RIOException
    {
        try
        {
            return m_dataService.UseLibref( libref );
        }
        catch ( Exception e )
        {
            Object args[] = {e.getMessage()};
            MVALocalizedError.throwLocalizedRIOException( 156, args );
        }
        return null;
    }

    /**
     * Connects with the "dbms" property, or SQLVIEW when it is absent. The options come from
     * "dbmsoptions", or an empty string. Any failure, including a null result, is reported as
     * error 32.
     */
    private IDBMSConnection getDBMSConnection(  IDataService sasDataService )
    throws SQLException
    {
        IDBMSConnection dbmsConnection = null;

        try
        {
            IntHolder statusHolder = new IntHolder();
            StringHolder warningHolder = new StringHolder();
            String database = new String();
            String databaseOptions = new String();

            // m_info must already be set. setup stores it before this call.
            database = m_info.getProperty( "dbms".toLowerCase() );

            if ( database == null )
            {
                database = new String("SQLVIEW");
            }

            databaseOptions = m_info.getProperty( "dbmsOptions".toLowerCase() );

            if ( databaseOptions == null )
            {
                databaseOptions = new String("");
            }

            dbmsConnection = sasDataService.ConnectToDBMS(
                database, databaseOptions, statusHolder, warningHolder);

            if ( dbmsConnection == null )
            {
                MVALocalizedError.throwLocalizedException( 41 );
            }

            if ( warningHolder.value != null && warningHolder.value.length() != 0 )
            {
                // The connection warning is tagged with vendor code 58, unlike the query warnings.
                SQLWarning warning = new SQLWarning( warningHolder.value, null, 58 );

                if ( warnings == null )
                {
                    warnings = warning;
                }
                else
                {
                    warnings.setNextWarning( warning );
                }
            }
        }
        catch ( Exception e )
        {
            // The error 41 thrown above is caught here as well, so callers always see error 32.
            MVALocalizedError.throwLocalizedException( 32, null, e );
        }

        return dbmsConnection;
    }



    /**
     * Parses a list separated by semicolons. A segment without parentheses is split on single or
     * double quotes into a name and a path. A segment with parentheses gives a name, then
     * everything up to and including ')' as the path. Known assignment errors become warnings and
     * the loop goes on. Any other error aborts with error 49.
     */
    private Vector assignLibrefs(String librefs)
    throws SQLException
    {
        String warningMsg = null;
        SQLWarning warning = null;
        // A new list is made on every call. A null input leaves it empty, and disconnect relies on
        // it not being null.
        m_librefList = new Vector();

        if( librefs == null )
        {
            return m_librefList;
        }

        // This local list shadows the field. It is published only after the loop completes.
        Vector libnames = new Vector();
        String delim = ";";
        StringTokenizer stColon = new StringTokenizer(librefs, delim);

        while(stColon.hasMoreTokens())
        {
            try
            {
                String libSegment = stColon.nextToken();
                // no parenthesis -> we do not use the parmstring
                if ((libSegment.indexOf('(') < 0) && (libSegment.indexOf(')') < 0))
                {
                    delim = "'\"";
                    StringTokenizer stSpaces = new StringTokenizer(libSegment, delim);
                    if(stSpaces.hasMoreTokens())
                    {
                        String tlib = stSpaces.nextToken().trim();
                        // A segment with a name but no quoted path throws NoSuchElementException.
                        // That lands in the generic catch below and aborts with error 49.
                        String tpath = stSpaces.nextToken().trim();
                        ILibref sasLibref = m_dataService.AssignLibref(tlib,"", tpath,"");
                        m_librefList.addElement(sasLibref);
                        libnames.addElement(tlib);
                    }
                }
                else
                {
                    StringTokenizer stSpaces = new StringTokenizer(libSegment, " )",true);
                    if(stSpaces.hasMoreTokens())
                    {
                        String tlib = stSpaces.nextToken().trim();
                        // nextToken(")") also changes the tokenizer's delimiters to ")" alone. The
                        // next token is therefore the closing parenthesis, which is appended to
                        // finish the path.
                        String tpath = stSpaces.nextToken(")").trim();
                        tpath = tpath + stSpaces.nextToken() ;
                        ILibref sasLibref = m_dataService.AssignLibref(tlib,"", tpath,"");
                        m_librefList.addElement(sasLibref);
                        libnames.addElement(tlib);

                    }
                }

            }
            catch ( InvalidPName e1 )
            {
                warning = generateWarning( 43, warning );
            }
            catch ( NoAccessMethod e2 )
            {
                warning = generateWarning( 44, warning );
            }
            catch ( InvalidLName e3 )
            {
                warning = generateWarning( 45, warning );
            }
            catch ( NoLibrary e4 )
            {
                warning = generateWarning( 46, warning );
            }
            catch ( LNameNoAssign e5 )
            {
                warning = generateWarning( 47, warning );
            }
            catch ( InvalidEngine e6 )
            {
                warning = generateWarning( 48, warning );
            }
            catch ( Exception e )
            {
                MVALocalizedError.throwLocalizedException( 49, null, e );
            }
        }
        this.libnames = libnames;

        // All warnings from this parse are added to the shared chain as one group, keeping their
        // order.
        if( warning != null )
        {
            if ( warnings == null )
            {
                warnings = warning;
            }
            else
            {
                warnings.setNextWarning( warning );
            }
        }

        return m_librefList;
    }

    /**
     * Builds a bridge URL from host, port and the fixed identifier, then adds every other property
     * as name=value pairs joined by '&'. Values are not escaped. A missing host or port appears as
     * "null".
     */
    private static String propertiesToUrl(Properties properties) {
        StringBuffer buffer =
        new StringBuffer("bridge://");

        buffer.append(properties.getProperty("host"));
        buffer.append(":");
        buffer.append(properties.getProperty("port"));
        buffer.append("/");
        buffer.append("440196D4-90F0-11D0-9F41-00A024BB830C");

        StringBuffer query = null;
        Enumeration propertyNames = properties.propertyNames();
        while (propertyNames.hasMoreElements()) {
            String propertyName = (String) propertyNames.nextElement();
            if (propertyName.equals("host") ||
                propertyName.equals("port"))
            {
                continue;
            }
            if (query == null) {
                query = new StringBuffer();
            } else {
                query.append("&");
            }
            query.append(propertyName);
            query.append("=");
            query.append(properties.getProperty(propertyName));
        }
        if (query != null) {
            buffer.append("?");
            buffer.append(query.toString());
        }
        return buffer.toString();
    }



    /**
     * Turns one read's parallel arrays into one Object row per record, using columnTypes in order.
     * Type 12 is VARCHAR. With bind key 2, numeric columns come from numericValues; otherwise
     * their formatted text is taken from characterValues, sharing the character index. A
     * missing-flag other than 127 gives NaN. The row count is taken from characterValues.length.
     */
    private Object[][] addRows(String[][] characterValues, double[][] numericValues,
        byte[][] missingNumericValues, byte[] bookmarks, boolean direction, int bindKey, int[] columnTypes)
    {
        int cindex = 0;
        int nindex = 0;
        int cc = 0;

        cc = columnTypes.length;

        Object[][] data = new Object[characterValues.length][];

        if (direction == true)
        {
            for (int i = 0; i < characterValues.length; i++)
            {
                data[i] = new Object[cc];
                nindex = 0;
                cindex = 0;

                int k = 0;

                if (bindKey == 2)
                {
                    for (k = 0; k < cc; ++k)
                    {
                        switch (columnTypes[k])
                        {
                        case 12:
                            data[i][k] = characterValues[i][cindex++];
                            break;

                        default:
                            if (missingNumericValues[i][nindex] == 127) {
                                data[i][k] = new Double(numericValues[i][nindex]);
                            } else {
                                data[i][k] = new Double(Double.NaN);
                            }
                            nindex++;
                        }
                    }
                }
                else {
                    for (k = 0; k < cc; ++k)
                    {
                        switch (columnTypes[k])
                        {
                        case 12:
                            data[i][k] = characterValues[i][cindex++];
                            break;

                        default:
                            if (missingNumericValues[i][nindex] == 127)
                            {
                                // With a bind key other than 2, every column takes a character
                                // slot, so cindex advances for numeric columns too.
                                data[i][k] = characterValues[i][cindex];
                            }
                            else
                            {
                                data[i][k] = new Double(Double.NaN);
                            }
                            cindex++;
                            nindex++;
                        }
                    }
                }
            }
        }
        else {
            int z = 0;
            int i = 0;

            // This branch fills row i from input row i, just like the forward branch.
            for (i = characterValues.length - 1, z = 0; i >= 0; --i, ++z) {
                nindex = 0;
                cindex = 0;
                data[i] = new Object[cc];

                int k = 0;

                if (bindKey == 2) {
                    for (k = 0; k < cc; ++k) {
                        switch (columnTypes[k]) {

                        case 12:
                            data[i][k] = characterValues[i][cindex++];
                            break;

                        default:
                            if (missingNumericValues[i][nindex] == 127)
                            {
                                data[i][k] = new Double(numericValues[i][nindex]);
                            }
                            else
                            {
                                {
                                    data[i][k] = new Double(Double.NaN);
                                }
                            }
                            nindex++;
                        }
                    }
                }
                else {
                    for (k = 0; k < cc; ++k)
                    {
                        switch (columnTypes[k])
                        {
                        case 12:
                            data[i][k] = characterValues[i][cindex++];
                            break;

                        default:
                            if (missingNumericValues[i][nindex] == 127)
                            {
                                data[i][k] = characterValues[i][cindex];
                            }
                            else
                            {
                                data[i][k] = new Double(Double.NaN);
                            }

                            cindex++;
                            nindex++;
                        }
                    }
                }
            }
        }

        return data;
    }

    /**
     * returns the status
     *
     * @return int status can be:<ul>
     *    <li>EOF end of file is reached <li>BOF beginning of file is reached <li>AOK all was okay</ul>
     */
    public int getStatus()
    throws RemoteException
    {
        return m_status;
    }


    /**
     * Close the given hashcodes' dataset. 
     * @param hashCode int to identify the dataset
     */
    public void close(int hashCode)
    throws RemoteException
    {
        // The entry is removed before the close is tried, so the handle becomes invalid even if
        // Close fails. An unknown handle is ignored.
        IDataSet dataSet = ( IDataSet )dataMap.remove( new Integer( hashCode ) );

        if ( dataSet == null )
        {
            return;
        }

        // Close resources owned by data set, but save all other resources
        try
        {
            if( dataSet != null )
            {
                dataSet.Close();
                dataSet._release();
                dataSet = null;
            }
        }
        catch ( Exception e )
        {
            dataSet = null;
        }
    }

    /**
     * Disconnect from the DBMS, release held objects and close the workspace connection if we opened it.
     */
    public void disconnect()
    throws RemoteException, SQLException
    {
        try
        {
            // disconnect from the DBMS
            if ( m_connection != null )
            {
                m_connection.Disconnect();
                m_connection._release();
                m_connection = null;
            }

            // release the data service
            if(m_dataService != null && !m_fromDataService)
            {
                m_dataService._release();
                m_dataService = null;
            }

            // release any librefs
            for ( int i = 0; i < m_librefList.size(); ++i )
            {
                ILibref sasLibref = ( ILibref )m_librefList.elementAt( i );
                if ( sasLibref != null )
                {
                    sasLibref._release();
                    sasLibref = null;
                }
            }

            // close if we started it or need to close...ssi determines so
            if(!m_fromSSI)
            {
                if(m_workspace != null)
                {
                    // m_workspace is non-null for injected workspaces too, so the m_fromSSI check
                    // is what stops a caller's connection being closed.
                    IOMcx.close();
                    m_workspace = null;
                }

                if ( m_automation != null )
                {
                    m_automation._release();
                    m_automation = null;
                }
            }
        }
        catch ( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 37, null,  e );
        }
    }

    /**
     * Count the records in the dataset based on the given hashcode.
     * @param hashCode int to identify dataset
     * @return logical count of rows
     */
    public int countRecords( int hashCode )
    throws RemoteException, SQLException
    {
        m_dataSet = ( IDataSet )dataMap.get( new Integer( hashCode ) );

        if ( m_dataSet == null )
        {
            return 0;
        }

        IntHolder logicalCount = new IntHolder();
        IntHolder physCount = new IntHolder();

        try
        {
            m_dataSet.GetRecordCounts( logicalCount, physCount );
        }
        catch ( Exception e )
        {
            throw new SQLException( e.toString() );
        }

        return logicalCount.value;
    }

    /**
     * Release the current libref.
     */
    public void releaseLibref()
    throws RemoteException
    {
        try
        {
            if ( m_libref != null )
            {
                m_libref._release();
                m_libref = null;
            }
        }
        catch ( Exception e )
        {
            throw new RemoteException( e.toString() );
        }
    }

    /**
     * Get the array used for bookmarking.
     */
    public byte[] getBookmarkArray()
    throws RemoteException
    {
        return m_bookmarkStorage;
    }
    
    

    /**
     * ReadRecords method retrieves rows of data according to the pos location provided.
     * The method will attempt to retrieve the number of rows specified starting from the rowOffset row 
     * (offset by the bookmark, or position array). If the bookmark is provided as null a value of byte[0] 
     * is sent to the underlying API. 
     *    
     * Parameters:
     * 
     * @param hashCode of the dataset
     * @param flags read flags passed to the server
     * @param bindKey bind key passed to the server
     * @param rows number of rows to read
     * @param rowOffset starting row to read from
     * @param pos bookmark of current position of read 
     * @param columnTypes array of the data types
     * 
     * readRecords throws:
     * <ul>
     * <li>RemoteException
     * <li>SQLException if it lost connection to the server or if an error occurred in the attempt to execute 
     * the read.
     * </ul>
     * 
     * @return DataHolder containing the rows read, or null if no rows were returned. 
     * Status can be either EOF, BOF, or AOK.
     */
    public DataHolder readRecords( int hashCode, int flags, int bindKey, int rows, int rowOffset, byte[] pos, int[] columnTypes )
    throws RemoteException, SQLException
    {
        DataHolder data = null;

        boolean forward = true;
        int o_status = 0;

        if ( rows < 0 )
        {
            forward = false;
        }

        m_dataSet = ( IDataSet )dataMap.get( new Integer( hashCode ) );

        if ( m_dataSet == null )
        {
            return null;
        }

        byte[] positionBookmark = null;

        if ( pos == null )
        {
            positionBookmark = new byte[ 0 ];
        }
        else
        {
            positionBookmark = pos;
        }

        VariableArray2dOfStringHolder characterValuesHolder = new VariableArray2dOfStringHolder();
        String[][] characterValues = ( String[][] )null;
        VariableArray2dOfDoubleHolder numericValuesHolder = new VariableArray2dOfDoubleHolder();
        double[][] numericValues = ( double[][] )null;
        VariableArray2dOfOctetHolder missingNumericValuesHolder = new VariableArray2dOfOctetHolder();
        byte[][] missingNumericValues = ( byte[][] )null;
        OctetSeqHolder bookmarksHolder = new OctetSeqHolder();
        IntHolder statusHolder = new IntHolder();
        byte[] bm = null;

        boolean aok = false;
        try
        {
            m_dataSet.ReadRecords( flags, bindKey, positionBookmark, rows, rowOffset, characterValuesHolder,
                numericValuesHolder, missingNumericValuesHolder, bookmarksHolder, statusHolder );

            characterValues = characterValuesHolder.value;
            numericValues = numericValuesHolder.value;
            missingNumericValues = missingNumericValuesHolder.value;
            bm = bookmarksHolder.value;
            o_status = statusHolder.value;
            aok = true;
        }
        catch ( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 93, null, e );
            // Reached only if the error helper returns normally.
            return null;
        }

        if ( aok )
        {
            if ( o_status == 2 )
            {
                m_status = BOF;
            }
            else if ( o_status == 3 )
            {
                m_status = EOF;
            }
            else
            {
                m_status = AOK;
            }

            // The non-short-circuit & evaluates both lengths. Either array being null would throw
            // here.
            if ( characterValues.length == 0 & numericValues.length == 0 )
            {
                return null;
            }
            else
            {
                data = new DataHolder();

                data.characterValues = characterValues;
                data.numericValues = numericValues;
                data.missingNumericValues = missingNumericValues;
                data.bookmarkArray = bookmarksHolder.value;
                data.status = m_status;
            }
        }

        return data;
    }

    /**
     * Opens a bridge connection to host:port. Kerberos, NTLM or Negotiate credentials are used
     * when "usesspi" names one; otherwise userName and password are used. Returns the connection's
     * object narrowed to IWorkspace, and keeps the connection in IOMcx for disconnect.
     */
    private IWorkspace getWorkspace( Properties info )
    throws SQLException
    {
        IWorkspace iworkspace = null;

        String host = info.getProperty("host");
        String p = info.getProperty("port");
        // A missing or non-numeric port throws NumberFormatException, which is not wrapped.
        int port = Integer.parseInt(p);

        BridgeServer server = new BridgeServer("440196D4-90F0-11D0-9F41-00A024BB830C", host, port);

        String encryptionPolicy = info.getProperty("encryptionPolicy");
        String encryptionContent = info.getProperty("encryptionContent");
        String encryptionAlgorithms = info.getProperty("encryptionAlgorithms");
        if (encryptionPolicy != null && encryptionPolicy.length() > 0) {
            server.setEncryptionPolicy(encryptionPolicy);
        }
        if (encryptionContent != null && encryptionContent.length() > 0) {
            server.setEncryptionContent(encryptionContent);
        }
        if (encryptionAlgorithms != null && encryptionAlgorithms.length() > 0) {
            server.setEncryptionAlgorithms(encryptionAlgorithms);
        }
		
		boolean useSSPI = false;
		String xt = info.getProperty("usesspi", "");
        // A missing "usesspi" property is treated as empty. A value other than
        // the three names falls back to user name and password.
        if (xt.equalsIgnoreCase("kerberos")) {
            String spn = info.getProperty("spn");
			if (spn != null && spn.length() > 0) {
				server.setSPN(spn);
			}
			server.setSecurityPackage("Kerberos");
			useSSPI = true;
		} else if (xt.equalsIgnoreCase("ntlm")) {
            server.setSecurityPackage("NTLM");
			useSSPI = true;
		}
		else if (xt.equalsIgnoreCase("negotiate")) {
            String spn = info.getProperty("spn");
			if (spn != null && spn.length() > 0) {
				server.setSPN(spn);
			}
			server.setSecurityPackage("Negotiate");
			useSSPI = true;
		}

		try {
            ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
			ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
			
			if (useSSPI) {
                SecurityPackageCredential cred = SecurityPackageCredential.getInstance();
				IOMcx =
				cxf.getConnection(cred);
			}
			else {
				// get the User Name and Password
				String strUserName = info.getProperty("userName");
				String strPassword = info.getProperty("password");			
				IOMcx = cxf.getConnection(strUserName, strPassword);
			}
			
            // get the underlying org.omg.CORBA.object
			org.omg.CORBA.Object object = IOMcx.getObject();
			
            // narrow the object to an IWorkspace
			iworkspace = IWorkspaceHelper.narrow(object);			
		}
		catch (BAD_PARAM x)
		{
			throw new SQLException(x.getMessage());
		}
		catch (ConnectionFactoryException cfe)
		{
            // Reached only if the error helper returns normally; otherwise this method would
            // return a null workspace.
            MVALocalizedError.throwLocalizedException(33, null, cfe);
		}
		

        return iworkspace;
    }

    /**
     * Appends a warning built from the localized text for reason to the local chain, and returns
     * the head. The reason is also stored as the vendor code.
     */
    private SQLWarning generateWarning( int reason, SQLWarning warning )
    {
        String warningMsg = MVALocalizedError.getString( reason );
        SQLWarning sqw = new SQLWarning( warningMsg, null, reason );

        if ( warning == null )
        {
            warning = sqw;
        }
        else
        {
            warning.setNextWarning( sqw );
        }

        return warning;
    }

    public SQLWarning getWarnings()
    throws RemoteException
    {
        return warnings;
    }

    public void clearWarnings()
    throws RemoteException
    {
        warnings = null;
    }

    public IDataSet getIDataSet()
    {
        return m_dataSet;
    }

    /**
     * Used in place of null character values on insert and update.
     */
    private static final String emptyString = "";
}
