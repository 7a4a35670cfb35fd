/*
 * Exports, over RMI, a set of calls that let a client run SQL and read or change data sets through
 * a SAS IOM data service. Each constructor obtains an IDataService, either by opening an IOM
 * connection from the connection properties or from a caller-supplied service or workspace, and
 * then setup opens a DBMS connection and assigns librefs. executeQuery and openDataSet register
 * the resulting IDataSet in dataMap under its hashCode and return that key; the client passes it
 * back to readRecords, insertRow, updateRow, deleteRow, getColumnInfo and countRecords, and
 * releases it with close. Warnings from connecting, assigning librefs and running statements build
 * up in one shared SQLWarning chain until clearWarnings, and readRecords leaves its position
 * status in m_status for getStatus. disconnect tears down the DBMS connection, librefs and, for
 * self-opened connections, the IOM connection.
 */
package com.ralnoro.rio.rmi;

import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ISASAutomation;
import com.ralnoro.iom.SAS.ISASAutomationHelper;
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
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.rio.Column;
import com.ralnoro.rio.DataHolder;
import com.ralnoro.rio.MVALocalizedError;
import com.ralnoro.rio.RIOException;
import com.ralnoro.rio.XUtil;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;

import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

/**
 * Implementation of the remote extensible util for the SAS IOM Bridge driver
 */
public class RMIUtilImpl extends UnicastRemoteObject implements XUtil {
    /**
     * Initial capacity of dataMap, applied in setup.
     */
    int DEFAULT_CAPACITY=64;
    /**
     * Scratch reference: every keyed method overwrites it with the dataMap entry for the key it
     * was given, so it only describes the data set of the current or most recent call.
     */
    IDataSet m_dataSet=null;
    /**
     * DBMS connection opened by getDBMSConnection in setup; executeUpdate and executeQuery run
     * their SQL through it and disconnect releases it.
     */
    IDBMSConnection m_connection=null;
    IDataService m_dataService = null;
    IWorkspace m_workspace = null;
    /**
     * Libref returned by the most recent useLibref call; releaseLibref releases it and sets it
     * back to null.
     */
    ILibref m_libref=null;
    /**
     * Set only by _getWorkspace when the bridge object narrows to ISASAutomation; disconnect
     * releases it when the object did not come from a caller.
     */
    ISASAutomation m_automation=null;
    /**
     * Maps an Integer key, the hashCode of an open IDataSet, to that data set; the same key is
     * what executeQuery and openDataSet return to the client.
     */
    HashMap dataMap=null;
    /**
     * EOF, BOF and AOK are negative values for m_status; readRecords sets them from IOM read
     * status 3, 2 and anything else respectively.
     */
    int EOF=-1;
    int BOF=-2;
    int AOK=-3;
    int m_status=AOK;
    /**
     * Becomes true only after setup has both connected to the DBMS and assigned the librefs.
     */
    boolean m_connected=false;
    /**
     * ILibref objects from assignLibrefs in assignment order; the libnames field holds their names
     * at matching indexes so setup can deassign them by name.
     */
    Vector m_librefList = null;
    String libnames[] = null;
    Properties m_info = null;
    /**
     * Head of the warning chain shared by getDBMSConnection, assignLibrefs, executeUpdate and
     * executeQuery; new warnings are appended with setNextWarning.
     */
    SQLWarning warnings=null;
    /**
     * True when a caller supplied the data service or workspace; disconnect then leaves IOMcx and
     * m_automation alone because the caller owns them.
     */
    boolean m_fromSSI = false;
    /**
     * Set by setup once it succeeds; disconnect skips releasing m_dataService while it is true.
     */
    boolean m_fromDataService = false;
    String m_user = null;
    byte m_bookmarkStorage[] = null;
    /**
     * IOM connection opened by getWorkspace; closed by the URL constructor when setup fails and by
     * disconnect when the connection was opened here.
     */
    ConnectionInterface IOMcx;

    /**
    * 
    * @param url the URL to use.  This is ignored.
    * @param p the properties of the connection.
    */

    public RMIUtilImpl(String url, Properties p) throws RemoteException,SQLException {
        // The url argument is not read: host, port, credentials and encryption all come from p.
        // getWorkspace fills IOMcx before setup runs, so a setup failure can close that connection
        // before the exception is passed on.
        m_info = p;
        m_workspace = getWorkspace(m_info);
        try {
            m_dataService = m_workspace.DataService();
            setup(m_dataService,p);
        }
        catch (SQLException e) {
            try {
                // Errors from closing are ignored so that the original SQLException from setup is
                // the one the caller sees.
                IOMcx.close();
            }
            catch (Exception ce) {}
            throw e;
        }
    }



    /**
     * The caller keeps ownership of the data service; m_fromSSI stops disconnect from closing
     * IOMcx or releasing m_automation, neither of which this constructor sets.
     */
    public RMIUtilImpl(IDataService ids, Properties p) throws RemoteException,SQLException {
        m_fromSSI = true;
        setup(ids, p);
    }


     /**
      * Same ownership rule as the data-service constructor; the data service is taken from the
      * supplied workspace, which is kept in m_workspace.
      */
     public RMIUtilImpl(IWorkspace iw, Properties p) throws RemoteException,SQLException {
        m_fromSSI = true;
        m_workspace = iw;
        setup(m_workspace.DataService(), p);
     }



    /**
     * Connects to the DBMS first and then assigns librefs, because assignLibrefs reports partial
     * failures as warnings but still needs m_dataService. If either step throws, the catch undoes
     * the work in order: releases the connection, deassigns each libref by name, releases the data
     * service, releases each ILibref, and finally reports localized error 32 with the original
     * exception as cause. m_connected and m_fromDataService stay false in that case.
     */
    private void setup(IDataService ids, Properties p) 
            throws RemoteException,SQLException {
        dataMap = new HashMap(DEFAULT_CAPACITY);
        m_info = p;
        m_dataService = ids;
        try {
            m_connection = getDBMSConnection(m_dataService);
            // Property keys are looked up in lower case, so the connection properties are expected
            // to carry a lower-case "librefs" key.
            assignLibrefs(m_info.getProperty("librefs".toLowerCase()));

            m_connected=true;
            m_fromDataService = true;
        }
        catch (Exception e) {
            if (m_connection != null) {
                m_connection._release();
                m_connection=null;
            }
            if (m_dataService != null ) {
                if (m_librefList != null) {
                    // Deassign failures are swallowed so that one bad name does not stop the
                    // remaining cleanup.
                    for (int x = 0; x < m_librefList.size() ; x++) {
                        try {
                            m_dataService.DeassignLibref(libnames[x]);
                        }
                        catch (Exception ex) {}
                    }
                }

                // Released here even when the service came from a caller, since setup failed and
                // the object is unusable.
                m_dataService._release();
                m_dataService= null;
            }
            if (m_librefList != null) {
                for (int x = 0; x < m_librefList.size() ; x++) {
                    ILibref sasLibref = (ILibref)m_librefList.elementAt(x);
                    if (sasLibref != null) {
                        sasLibref._release();
                        sasLibref=null;
                    }
                }
            }
            MVALocalizedError.throwLocalizedException(32, null, e);
        }
    }

    public boolean isConnected() throws RemoteException {
        return m_connected;
    }

   /**
    * Walks from the data service to its parent workspace, then to Utilities and HostSystem, asks
    * GetInfo for system and machine information, releases the three interfaces it obtained and
    * returns the first entry of the system-information sequence. A GenericError from any step
    * gives null; the interfaces obtained before that error are not released on that path.
    */
   public String getDBMSVersion() throws RemoteException {
       try {
            IWorkspace sasWorkspace = m_dataService.Parent();
            IUtilities sasUtilities = sasWorkspace.Utilities();
            IHostSystem hostSystem = sasUtilities.HostSystem();
            StringSeqHolder systemInfoHolder = new StringSeqHolder();
            VariableArray2dOfStringHolder machineInfoHolder =
                new VariableArray2dOfStringHolder();
            hostSystem.GetInfo(systemInfoHolder, machineInfoHolder);
            hostSystem._release();
            sasUtilities._release();
            sasWorkspace._release();
            String[] systemInfo = systemInfoHolder.value;
            String sasVersion = systemInfo[0];
            return sasVersion;
        } catch(GenericError ge) {
        }
        return null;
    }

    /**
     * An empty or null statement is rejected with localized error 140 before the try, so that
     * error is not rewrapped. The update count is whatever ExecuteStatement puts in its status
     * holder. Any failure during execution becomes a plain SQLException carrying only the message
     * text, without the original exception as cause.
     */
    public int executeUpdate(String sql) throws RemoteException,SQLException {
        int updateCount = 0;
        SQLWarning warning = null;
        String wtxt;
        if (sql==null || sql.length()==0) {
            MVALocalizedError.throwLocalizedException(140);
        }

        try {
            IntHolder statusHolder = new IntHolder();
            StringHolder warningHolder = new StringHolder();
            m_connection.ExecuteStatement(sql,statusHolder, warningHolder);
            updateCount = statusHolder.value;
            wtxt = warningHolder.value ;
            // Non-empty warning text is appended to the shared warnings chain rather than
            // replacing it.
            if (wtxt != null && wtxt.length() > 0) {
                warning = new SQLWarning(wtxt);
                if (warnings==null) {
                    warnings = warning;
                }
                else {
                    warnings.setNextWarning(warning);
                }
            }
            return updateCount;
        }
        catch (Exception e) {
            throw new SQLException(e.getMessage());
        }
    }

     /**
      * Returns a dataMap key for the new result set, or -1. When sql is null no query runs and the
      * key is taken from whatever m_dataSet already refers to from an earlier call, or -1 if that
      * is null. Example: a returned set whose hashCode is 12345 is stored under 12345 and 12345 is
      * returned; a later set with the same hashCode replaces that entry.
      */
     public int executeQuery(String sql, boolean randomAccess) throws RemoteException,SQLException {
        SQLWarning warning = null;
        String wtxt;
        if (sql != null)  {
            try {
                IntHolder statusHolder = new IntHolder();
                IntHolder bookmarkLengthHolder = new IntHolder();
                StringHolder warningHolder = new StringHolder();
                // The bookmark length and status returned by ExecuteQuery are not used; only the
                // data set and the warning text matter here.
                m_dataSet = m_connection.ExecuteQuery(sql, randomAccess, bookmarkLengthHolder,
                                            statusHolder, warningHolder) ;
                wtxt = warningHolder.value ;
                if (wtxt != null && wtxt.length() > 0) {
                    warning = new SQLWarning(wtxt);
                    if (warnings==null) {
                        warnings = warning;
                    }
                    else {
                        warnings.setNextWarning(warning);
                    }
                }
            }
            catch (Exception e) {
                throw new SQLException(e.getMessage());
            }
        }
        if (m_dataSet != null) {
            Integer k = new Integer(m_dataSet.hashCode());
            dataMap.put(k, m_dataSet);
            return  k;
        }
        return -1;
    }


    /**
     * Resolves the libref through useLibref, which also leaves it in m_libref, and asks it to
     * delete the member. Null name, type or password are sent as empty strings. Any failure,
     * including the RIOException useLibref raises for an unknown libref, becomes an SQLException
     * built from the exception's toString.
     */
    public void deleteTable(String libref, String tableName,
        String tableType, String alterPassword) throws RemoteException,SQLException {
        if (libref!=null && libref.length()==0) {

            // deleting from the current library
        }

        try {
           m_libref = useLibref(libref);

           if (tableName==null) {tableName="";}
           if (tableType==null) {tableType="";}
           if (alterPassword==null) {alterPassword="";}

            m_libref.DeleteMember(tableName,tableType,alterPassword);

        }
        catch (Exception e) {
            throw new SQLException(e.toString());
        }
    }

    /**
     * Validates libref, table name and column array (errors 150, 151, 152), flattens the Column
     * objects into parallel arrays, and calls CreateDataSet with flags 0 and an empty data set
     * label. The created data set is closed and released at once, so nothing is registered in
     * dataMap; the method returns true whenever CreateDataSet did not throw. A null entry in
     * columns leaves that index at null or zero in every array.
     */
    public boolean createTable(String libref,
        String tableName,
        Column[] columns,
        String options) throws RemoteException,SQLException {
        IDataSet dataSet=null;
        if (libref==null || libref.length()==0) {
            MVALocalizedError.throwLocalizedException(150);
        }
        if (tableName==null || tableName.length()==0) {
            MVALocalizedError.throwLocalizedException(151);
        }
        if (columns==null) {
            MVALocalizedError.throwLocalizedException(152);
        }

        int len=columns.length;
        String[] columnNames = new String[len];
        String[] columnLabels = new String[len];
        int[] columnTypes = new int[len];
        int[] columnLengths = new int[len];
        String[] columnFormatNames = new String[len];
        short[] columnFormatWidths = new short[len];
        short[] columnFormatDecimals = new short[len];
        String[] columnInformatNames = new String[len];
        short[] columnInformatWidths = new short[len];
        short[] columnInformatDecimals = new short[len];

        for (int i=0;i<len;i++) {
            if (columns[i]!=null) {
                try {
                    columnNames[i]=columns[i].getColumnName();
                    columnLabels[i]=columns[i].getColumnLabel();
                    columnTypes[i]=columns[i].getColumnType();
                    columnLengths[i]=columns[i].getMaxLength();
                    columnFormatNames[i]=columns[i].getColumnFormatName();
                    // Width and decimal values are narrowed to short, so a value above 32767
                    // wraps; for example 40000 becomes -25536.
                    columnFormatWidths[i]=(short)columns[i].getColumnFormatWidth();
                    columnFormatDecimals[i]=(short)columns[i].getColumnFormatDecimal();
                    columnInformatNames[i]=columns[i].getColumnInformatName();
                    columnInformatWidths[i]=(short)columns[i].getColumnInformatWidth();
                    columnInformatDecimals[i]=(short)columns[i].getColumnInformatDecimal();
                }
                catch (RIOException re) {
                    // A RIOException from any Column getter is reported again with its own error
                    // code and message.
                    MVALocalizedError.throwLocalizedException(re.getErrorCode(),
                                                              new Object[]{re.getMessage()});
                }
            }
        }

        IntHolder bookmarkLengthHolder=new IntHolder();
        int flags=0;
        String dataSetLabel="";
        if (options==null) options="";
        try {
            m_libref = useLibref(libref);
            dataSet = m_libref.CreateDataSet(flags, tableName, options,
                                            dataSetLabel, columnNames, columnLabels,
                                            columnTypes, columnLengths, columnFormatNames,
                                            columnFormatWidths, columnFormatDecimals,
                                            columnInformatNames, columnInformatWidths,
                                            columnInformatDecimals, bookmarkLengthHolder);
        }
        catch (Exception e) {
            throw new SQLException(e.toString());
        }

        // Close or release failures are ignored; the table already exists at this point and true
        // is still returned.
        try {
            if( dataSet != null ) {
                dataSet.Close();
                dataSet._release();
                dataSet=null;
            }
        }
        catch (Exception e) {
            dataSet = null;
        }

        return true;
    }

    // inserts a new row at the end of a dataset
    public boolean insertRow(int hashCode, Object[]data,
                                    int bindKey, int[] columnTypes)
        throws RemoteException, SQLException {


        // The bindKey argument is not used; AddRecords always receives 2, the bind mode in which
        // addRows reads numeric values from the numeric array.
        int innerbindKey = 2;
        // An unknown key gives false instead of an exception.
        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));

        if (m_dataSet == null) {
            return false;
        }
        try {
            int j;
            int numericValuesCount = 0;
            int characterValuesCount=0;
            // data and columnTypes are parallel; type 12 marks a character column and any other
            // value a numeric one, and columnTypes must be at least as long as data. Example:
            // types {12, 3, 12} give one numeric and two character values.
            for (int i = 0; i < data.length; i++) {
                if (columnTypes[i] != 12) {
                    numericValuesCount++;
                }
                else
                    characterValuesCount++;
            }
            // Each array holds a single row because AddRecords works on row-major two-dimensional
            // arrays.
            double[][] numericValuesForInsert = new double[1][numericValuesCount];
            String[][] characterValuesForInsert = new String[1][characterValuesCount];
            byte[][] missingNumericValuesForInsert = new byte[1][numericValuesCount];

            j = 0;
            for (int i = 0; i < data.length; i++) {
                if (columnTypes[i] != 12) {
                    // Numeric values must be Double; any other type fails the cast and ends in the
                    // catch as error 115.
                    numericValuesForInsert[0][j] = ( (Double) data[i]).
                        doubleValue();
                    // NaN is stored with missing flag ' ' and any other value with 127, the flag
                    // addRows reads back as a present value.
                    if (Double.isNaN(numericValuesForInsert[0][j])) {
                        missingNumericValuesForInsert[0][j] = ( (byte) ' ');
                    }
                    else {
                        missingNumericValuesForInsert[0][j] = ( (byte) 127);
                    }
                    j++;
                }
            }

            j = 0;
            for (int i = 0; i < data.length; i++) {
                if (columnTypes[i] == 12) {
                    // A null character value is sent as an empty string.
                    if (data[i] == null) {
                        characterValuesForInsert[0][j] = "";
                    }
                    else {
                        characterValuesForInsert[0][j] = data[i].toString();
                    }
                    j++;
                }
            }

            IntHolder statusHolder = new IntHolder();
            OctetSeqHolder bookmarksInsertHolder = new OctetSeqHolder();

            m_dataSet.AddRecords(innerbindKey,
                                 numericValuesForInsert,
                                 missingNumericValuesForInsert,
                                 characterValuesForInsert,
                                 bookmarksInsertHolder, statusHolder
                );
            int status = statusHolder.value;
            // Status 5 leads to error 114 after the switch; 6, 8 and 9 lead to errors 111, 112 and
            // 113; any other nonzero status is treated as success. Any exception raised in this
            // try, these included, reaches the catch below and is reported again as 115 with it as
            // cause.
            if (status != 0) {
                // map the IOM status to a localized error
                switch (status) {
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
                MVALocalizedError.throwLocalizedException(114);
            }
        }
        catch (Exception se) {
            MVALocalizedError.throwLocalizedException(115, null, se);
        }

        return true;
    }

    /**
     * Works in two phases on the record named by bookmark: LockRecord fetches its current values,
     * whose array lengths fix the sizes of the update arrays, and UpdateRecords writes the new
     * values. bindKey 3 means numeric values arrive as text and are parsed; any other value
     * expects Double objects. Lock failures report error 117; failures while building or updating
     * report 122.
     */
    public boolean updateRow(int hashCode, Object[]data, byte[] bookmark,
                                    int bindKey, int[] columnTypes)
        throws RemoteException,SQLException {
        int j ;
        int status;
        int innerbindKey=2;
        int flags = 0;
        byte [] bookmarksUpdate = null;
        String[] characterValuesFromLockRecords=null;
        double[] numericValuesFromLockRecords=null;


        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));
        if (m_dataSet == null) {
            return false;
        }
        try {
            // The same bookmark is used for the lock and the update, so both address the same
            // record.
            bookmarksUpdate = bookmark;

            // locks the record at the bookmarked position
            StringSeqHolder characterValuesHolder = new StringSeqHolder();
            DoubleSeqHolder numericValuesHolder = new DoubleSeqHolder();
            OctetSeqHolder missingNumericValuesHolder = new OctetSeqHolder();

            m_dataSet.LockRecord(flags, innerbindKey,
                                            bookmarksUpdate,
                                            characterValuesHolder,
                                            numericValuesHolder,
                                            missingNumericValuesHolder);

            // Only the lengths of these arrays are used below; the old values themselves are not
            // copied into the update.
            characterValuesFromLockRecords = characterValuesHolder.value;
            numericValuesFromLockRecords = numericValuesHolder.value;
        }
        catch(Exception se) {
            MVALocalizedError.throwLocalizedException(117, null, se);
        }
        try {

            IntHolder methodStatusHolder=null;
            // Sizes come from the locked record, not from data; if data holds more numeric or
            // character columns than the record, indexing past these arrays throws and is reported
            // as 122.
            double[][] numericValuesForUpdate = new double[1][numericValuesFromLockRecords.length];
            // At least one character slot is allocated. Example: a record with no character
            // columns gets a length-1 array whose slot is set to "" further down.
            String[][]  characterValuesForUpdate = new String[1][Math.max(characterValuesFromLockRecords.length,1)];
            byte[][] missingNumericValuesForUpdate = new byte[1][numericValuesFromLockRecords.length];
            // Zero-length change-flag arrays are passed to UpdateRecords as they are.
            byte[][] changedNumericValuesForUpdate = new byte[1][0];
            byte[][] changedCharacterValuesForUpdate = new byte[1][0];

            j = 0;
            for (int i = 0; i < data.length; i++) {
                if (columnTypes[i] != 12) {
                    double tdv;
                    // With bindKey 3 a blank or all-space string becomes NaN (a missing value) and
                    // other text goes through Double.parseDouble, so "2.5" gives 2.5 with flag
                    // 127. Unparseable text or a null entry throws and is reported as 122.
                    if (bindKey==3) {
                       String tv=data[i].toString();
                        if (tv.length()==0 || tv.trim().equals("")) {
                            tdv=Double.NaN;
                        }
                        else {
                            tdv = Double.parseDouble(tv);
                        }
                    }
                    else {
                        tdv = ((Double) data[i]).doubleValue();
                    }
                    numericValuesForUpdate[0][j] = tdv;
                    if (Double.isNaN(numericValuesForUpdate[0][j])) {
                        missingNumericValuesForUpdate[0][j] = ( (byte) ' ');
                    }
                    else {
                        missingNumericValuesForUpdate[0][j] = ( (byte) 127);
                    }
                    j++;
                }
            }
            j = 0;
            for (int i = 0; i < data.length; i++) {
                if (columnTypes[i] == 12) {
                    if (data[i] == null) {
                        characterValuesForUpdate[0][j] = "";
                    }
                    else {
                        characterValuesForUpdate[0][j] = data[i].toString();
                    }
                    j++;
                }
            }
            if( characterValuesFromLockRecords.length == 0 ) {
                characterValuesForUpdate[0][0] = "";
            }
            
          // Update record in dataset 

            methodStatusHolder = new IntHolder();
            LongSeqHolder statusHolder = new LongSeqHolder();
            m_dataSet.UpdateRecords(bookmarksUpdate, innerbindKey, changedNumericValuesForUpdate,
                                    numericValuesForUpdate, missingNumericValuesForUpdate,
                                    changedCharacterValuesForUpdate, characterValuesForUpdate,
                                    methodStatusHolder, statusHolder);
            status = methodStatusHolder.value;

            int[] status2 = statusHolder.value;
            // Only when the overall method status is nonzero is the first per-record status
            // examined; its mapping is 5 to error 121, 6, 8 and 9 to 118, 119 and 120, and
            // anything else to success.
            if (status != 0) {

                switch (status2[0]) {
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
        catch(Exception se) {
            MVALocalizedError.throwLocalizedException(122, null, se);
        }

        return true;
    }

    /**
     * Locks the bookmarked record and then deletes it; the lock's returned values are discarded.
     * Lock failures report 124, delete failures 129, and the per-record status mapping gives 5 to
     * 128, 6, 8 and 9 to 125, 126 and 127, and anything else to success. An unknown key gives
     * false.
     */
    public boolean deleteRow(int hashCode, byte[] bookmark) throws RemoteException,SQLException {
        int status;
        int flags = 0;
        int bindKey = 2;
        byte [] bookmarksDelete = null;
        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));
        if (m_dataSet == null) {
            return false;
        }
        
        try {
            bookmarksDelete = bookmark; 
            // locks the record at the bookmarked position
            StringSeqHolder characterValuesHolder = new StringSeqHolder();
            DoubleSeqHolder numericValuesHolder = new DoubleSeqHolder();
            OctetSeqHolder missingNumericValuesHolder = new OctetSeqHolder();

            m_dataSet.LockRecord(flags, bindKey,
                                            bookmarksDelete,
                                            characterValuesHolder,
                                            numericValuesHolder,
                                            missingNumericValuesHolder);

        }
        catch(Exception se) {
            MVALocalizedError.throwLocalizedException(124, null, se);
        }

        try {

           IntHolder methodStatusHolder=null;

            // Delete record from dataset 

            methodStatusHolder = new IntHolder();
            LongSeqHolder statusHolder = new LongSeqHolder();
            m_dataSet.DeleteRecords(bookmarksDelete, methodStatusHolder, statusHolder );
            status = methodStatusHolder.value;

            int[] status2 = statusHolder.value;
            if (status != 0) {

                switch (status2[0]) {
                    case 5:
                        break;

                    case 6:
                        MVALocalizedError.throwLocalizedException(125);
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
        catch(Exception se) {
            MVALocalizedError.throwLocalizedException(129, null, se);
        }

        return true;
    }

    /**
     * Fetches column definitions for the keyed data set and returns them as 11 rows by
     * numberColumns: row 0 names, 1 types, 2 lengths, 3 labels, 4 to 7 format name, width,
     * decimals and length, 8 to 10 informat name, width and decimals. An unknown key gives null;
     * zero columns give 11 empty rows. The sort-order output is not used.
     */
    public Object[][] getColumnInfo(int hashCode) throws RemoteException,SQLException {


        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));
        if (m_dataSet == null) return (Object[][])null;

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


        try {
            m_dataSet.GetColumnDefs(flags, numberColumnsHolder,
                                           columnNamesHolder,
                                           columnTypesHolder,
                                           columnLengthsHolder,
                                           columnLabelsHolder,
                                           formatNamesHolder,
                                           formatWidthsHolder,
                                           formatDecimalsHolder,
                                           formatLengthsHolder,
                                           informatNamesHolder,
                                           informatWidthsHolder,
                                           informatDecimalsHolder,
                                           sortedByHolder);
        }
        catch (Exception se) {
            // Failure is reported as an SQLException built from the exception's toString.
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


        Object[][] rval = new Object[11][numberColumns];
        for (int i=0; i<numberColumns; i++) {
            rval[0][i] = columnNames[i];
            // Types and lengths are boxed as Integer and the format and informat numbers as Short,
            // so callers must cast accordingly.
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
     * Opens a member of the given libref and registers it in dataMap, returning its hashCode key
     * as executeQuery does. The IOM flags are built from the two arguments: concurFlag 1007 sets 1
     * and typeFlag 1003 adds 4, so both together give 5 and neither gives 0.
     */
    public int openDataSet(String libref,
        String tableName,
        String[] password,
        String options,
        int concurFlag,
        int typeFlag) throws RemoteException,SQLException {
        m_dataSet = null;
        int flags=0;
        if( concurFlag == 1007 ) {
            flags = 1;
        }
        if( typeFlag == 1003 ) {
            flags |= 4;            
        }

        // Passwords are copied into a fixed three-slot array and every empty slot becomes ""; a
        // fourth password would index past openPass, and this copy runs outside the try.
        String[] openPass = new String[3];
        if (password != null && password.length != 0) {
            for (int i = 0; i < password.length; i++) {
                openPass[i] = password[i];
            }
        }        

        for (int xxx = 0; xxx < openPass.length; xxx++) {
            if (openPass[xxx] == null) {
                openPass[xxx] = "";
            }
        }

        if (options==null) options="";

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

        try {
            m_libref = useLibref(libref);
            // All descriptive outputs of OpenDataSet (label, dates, record counts and so on) are
            // discarded; only the data set itself is kept.
            m_dataSet = m_libref.OpenDataSet(flags, tableName, options, openPass,
                                             dataSetLabelHolder, dataSetTypeHolder,
                                             dateCreatedHolder, dateModifiedHolder,
                                             recordLengthHolder, compressionRoutineHolder,
                                             bookmarkLengthHolder, logRecordCountHolder,
                                             phyRecordCountHolder, attributesHolder);

        } catch( Exception e ) {
            MVALocalizedError.throwLocalizedException(135, null, e);
        }
        // A null result without an exception is reported as error 135 with no cause.
        if( m_dataSet == null ) {
           MVALocalizedError.throwLocalizedException(135);
        }
        Integer k = new Integer(m_dataSet.hashCode());
        dataMap.put(k, m_dataSet);
        return  k;
    }

    /**
     * Any failure from UseLibref becomes localized RIOException 156 carrying the original message;
     * the return null only satisfies the method's return type.
     */
    private ILibref useLibref(String libref) throws RIOException {
        try {
            return m_dataService.UseLibref(libref);
        }
        catch (Exception e) {
            Object[] args={e.getMessage()};
            MVALocalizedError.throwLocalizedRIOException(156, args);
            return null;
        }
    }


    /**
     * Builds a bridge URL from the connection properties, resolves it with a BrgOrb and narrows
     * the object to a workspace. The object is first tried as ISASAutomation, whose
     * GetWorkspaceObject supplies the workspace; a BAD_PARAM there falls back to narrowing the
     * object directly as IWorkspace. A COMM_FAILURE with minor code 1 is reported as error 177
     * with host, port and message; any other failure is reported as 33.
     */
    private IWorkspace _getWorkspace(Properties info) throws SQLException {
        IWorkspace sasWorkspace = null;

        try {

            Properties op = new Properties();
            ORB orb1 = new BrgOrb();
            op.put("host", info.getProperty("host")); //$NON-NLS-1$ //$NON-NLS-2$
            op.put("port", info.getProperty("port")); //$NON-NLS-1$ //$NON-NLS-2$
            // User name and password are URL-encoded as UTF-8 because they end up in the query
            // string built by propertiesToUrl; a missing value makes encode throw, which ends in
            // the outer catch.
            op.put("userName", URLEncoder.encode(info.getProperty("userName".toLowerCase()),"UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
            op.put("password", URLEncoder.encode(info.getProperty("password"),"UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
            String sasRequiredEncryptionLevel = info.getProperty("sasrequiredencryptionlevel"); //$NON-NLS-1$
            String encryptionPolicy = info.getProperty("encryptionPolicy".toLowerCase()); //$NON-NLS-1$
            String encryptionContent = info.getProperty("encryptionContent".toLowerCase()); //$NON-NLS-1$
            String encryptionAlgorithms = info.getProperty("encryptionAlgorithms".toLowerCase()); //$NON-NLS-1$

            // An explicit encryptionPolicy wins; only without one does sasrequiredencryptionlevel
            // apply. Example: level "ALL" with no encryptionContent gives
            // encryptionPolicy=required and encryptionContent=all. Levels other than
            // "authentication" or "all" add nothing, and encryptionContent is ignored when neither
            // policy nor level is set.
            if (encryptionAlgorithms != null && encryptionAlgorithms.length() != 0) {
                op.put("encryptionAlgorithms", encryptionAlgorithms); //$NON-NLS-1$
            }
            if (encryptionPolicy != null && encryptionPolicy.length() != 0) {
                op.put("encryptionPolicy", encryptionPolicy); //$NON-NLS-1$
                if (encryptionContent != null && encryptionContent.length() != 0) {
                    op.put("encryptionContent", encryptionContent); //$NON-NLS-1$
                }
            }
            else if (sasRequiredEncryptionLevel != null && sasRequiredEncryptionLevel.length() != 0) {
                if (sasRequiredEncryptionLevel.equalsIgnoreCase("authentication")) { //$NON-NLS-1$
                    op.put("encryptionPolicy", "required"); //$NON-NLS-1$ //$NON-NLS-2$
                    if (encryptionContent != null && encryptionContent.length() != 0) {
                        op.put("encryptionContent", encryptionContent); //$NON-NLS-1$
                    }
                    else {
                        op.put("encryptionContent", "authentication"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                else if (sasRequiredEncryptionLevel.equalsIgnoreCase("all")) { //$NON-NLS-1$
                        op.put("encryptionPolicy", "required"); //$NON-NLS-1$ //$NON-NLS-2$
                        if (encryptionContent != null && encryptionContent.length() != 0) {
                            op.put("encryptionContent", encryptionContent); //$NON-NLS-1$
                        }
                        else {
                            op.put("encryptionContent", "all"); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                }
            }
            org.omg.CORBA.Object object = orb1.string_to_object(propertiesToUrl(op));

            try {
                m_automation = ISASAutomationHelper.narrow(object);
            } catch(BAD_PARAM x) {}

            if (m_automation != null) {
                sasWorkspace = m_automation.GetWorkspaceObject();
            }
            else {
                sasWorkspace = IWorkspaceHelper.narrow(object);
            }
        } catch (Exception e) {
            if (e instanceof COMM_FAILURE && ((COMM_FAILURE)e).minor == 1) {
                Object[] args = {info.getProperty("host"),info.getProperty("port"), e.getMessage()};
                MVALocalizedError.throwLocalizedException(177, args);
            }
            else{
                MVALocalizedError.throwLocalizedException(33, null, e);
            }
        }
        return sasWorkspace;
    }


    /**
     * Connects the data service to the DBMS named by the "dbms" property, defaulting to SQLVIEW,
     * with "dbmsoptions" defaulting to an empty string. The status output is not used. A null
     * connection is reported as error 41, and any exception in the try, that one included, is
     * reported as 32 with it as cause.
     */
    private IDBMSConnection getDBMSConnection(IDataService sasDataService) throws SQLException {
        IDBMSConnection dbmsConnection = null;
        SQLWarning warning = null;

        try {
            IntHolder statusHolder = new IntHolder();
            StringHolder warningHolder = new StringHolder();
            String database = m_info.getProperty("dbms".toLowerCase());
            if( database == null ) {
                database = new String("SQLVIEW");
            }
            
            String databaseOptions = m_info.getProperty("dbmsOptions".toLowerCase());
            if( databaseOptions == null ) {
                databaseOptions = new String("");
            }
            dbmsConnection = sasDataService.ConnectToDBMS(database, databaseOptions,
                                                        statusHolder, warningHolder);
            if( dbmsConnection == null ) {
                MVALocalizedError.throwLocalizedException(41);
            }

            if (warningHolder.value != null && warningHolder.value.length() != 0) {

                // The warning text is given vendor code 58 and a null SQLState before being
                // appended to the shared chain.
                warning = new SQLWarning(warningHolder.value, null, 58);
                if ( warnings == null) {
                    warnings = warning;
                }
                else {
                    warnings.setNextWarning(warning);
                }
            }

        }
        catch (Exception e) {
            MVALocalizedError.throwLocalizedException(32, null, e);
        }

        return dbmsConnection;
    }

    /**
     * Parses the librefs property, segments separated by ';', assigns each through the data
     * service and records the ILibref in m_librefList and its name in libnames. The specific
     * assignment failures (invalid path or name, no access method, no library, not assigned,
     * invalid engine) become chained warnings 43 to 48 and the loop continues; any other exception
     * is reported as error 49. Only successful segments advance i, so libnames indexes match
     * m_librefList.
     */
    private Vector assignLibrefs(String librefs) throws SQLException {

        StringTokenizer stColon;
        StringTokenizer stSpaces;
        String warningMsg = null;
        SQLWarning warning = null;
        m_librefList = new Vector();

        if (librefs==null) { return m_librefList;}

        // setup a maximum of ten librefs.
        String[] paths = new String[10];
        // Only ten slots exist; an eleventh successful segment indexes past these arrays and the
        // generic catch reports it as error 49.
        String[] libnames = new String[10];

        String delim=";";
        int i = 0;
        for( stColon = new StringTokenizer(librefs,delim) ; stColon.hasMoreTokens() ; ) {
            try {
                String libSegment=stColon.nextToken();

                // If the segment contains parentheses, use the ')' character
                // to delineate the libref and pathname
                if( libSegment.indexOf('(') >= 0 || libSegment.indexOf(')') >=0 ){
                    // Delimiters ' ' and ')' are returned as tokens. Example: "mylib (a b)" gives
                    // "mylib" as the libref; nextToken(")") then switches the delimiter set to ')'
                    // and returns " (a b" (trimmed to "(a b"), and the following nextToken returns
                    // the ')' itself, giving the path "(a b)".
                    stSpaces = new StringTokenizer(libSegment," )",true);
                    if( stSpaces.hasMoreTokens() ) {
                        String tlib = stSpaces.nextToken().trim();
                        String tpath = stSpaces.nextToken(")").trim();  // get everything up to the delimiter
                        tpath += stSpaces.nextToken();  // grab the delimiter and add it to the pathname
                        ILibref sasLibref = m_dataService.AssignLibref(tlib,"",tpath,"");
                        m_librefList.addElement(sasLibref);
                        libnames[i]=tlib;
                        paths[i]=tpath;
                    }

                }
                else {
                    // deal with a segment that has two elements
                    delim = "'\"";
                    stSpaces = new StringTokenizer(libSegment,delim);

                    if( stSpaces.hasMoreTokens() ) {
                        String tlib = stSpaces.nextToken().trim();
                        // A segment with a name but no quoted path makes this nextToken throw,
                        // which the generic catch reports as error 49.
                        String tpath = stSpaces.nextToken().trim();
                        ILibref sasLibref = m_dataService.AssignLibref(tlib,"",tpath,"");
                        libnames[i]=tlib;
                        paths[i]=tpath;
                        m_librefList.addElement(sasLibref);
                    }
                }
                i++;
            }
            catch (InvalidPName e1) {
                warning = generateWarning(43, warning);
            }
            catch (NoAccessMethod e1) {
                warning = generateWarning(44, warning);
            }
            catch (InvalidLName e1) {
                warning = generateWarning(45, warning);
            }
            catch (NoLibrary e1) {
                warning = generateWarning(46, warning);
            }
            catch (LNameNoAssign e1) {
                warning = generateWarning(47, warning);
            }
            catch (InvalidEngine e1) {
                warning = generateWarning(48, warning);
            }
            catch (Exception e2) {
                MVALocalizedError.throwLocalizedException(49, null, e2);
            }
        }

        // The field is replaced only when the loop finishes, so setup's cleanup sees the names
        // assigned so far.
        this.libnames=libnames;

        // Warnings collected in this call are appended to the shared chain as one sub-chain.
        if( warning!=null) {
            if ( warnings == null) {
                    warnings = warning;
            }
            else {
                    warnings.setNextWarning(warning);
            }
        }

        return m_librefList;
    }


    private static String propertiesToUrl(Properties properties) {

        StringBuffer buffer = new StringBuffer("bridge://"); //$NON-NLS-1$

        buffer.append(properties.getProperty("host")); //$NON-NLS-1$

        buffer.append(":"); //$NON-NLS-1$

        buffer.append(properties.getProperty("port")); //$NON-NLS-1$

        buffer.append("/"); //$NON-NLS-1$

        buffer.append("440196D4-90F0-11D0-9F41-00A024BB830C"); //$NON-NLS-1$

        StringBuffer query = null;
        Enumeration propertyNames = properties.propertyNames();

        while (propertyNames.hasMoreElements()) {
            String propertyName = (String) propertyNames.nextElement();

            if (!(propertyName.equals("host") || propertyName.equals("port"))){ //$NON-NLS-1$ // $NON-NLS-2$
                if (query == null){
                     query = new StringBuffer();
                }
                else {
                    query.append("&"); //$NON-NLS-1$
                }
                query.append(propertyName);
                query.append("="); //$NON-NLS-1$ //$NON-NLS-2$
                query.append(properties.getProperty(propertyName));
            }
        }

        if (query != null){
            buffer.append("?"); //$NON-NLS-1$
            buffer.append(query.toString());
        }

        return buffer.toString();
    }



    /**
     * Turns ReadRecords output into one Object array per row, with columns in columnTypes order;
     * the row count comes from characterValues.length. The backward branch fills rows from last to
     * first, but each row i reads input row i, so both branches produce the same array. The
     * bookmarks argument is not read.
     */
    private Object[][] addRows( String[][] characterValues, double[][] numericValues,
                                byte[][] missingNumericValues,
                                byte[] bookmarks,boolean direction, int bindKey, int[] columnTypes) {
        Object[][] data;
        boolean dir=direction;
        int cindex=0;
        int nindex=0;
        int cc=0;
        cc=columnTypes.length;
        data=new Object[characterValues.length][];
        if (dir) {
            // forward
            for (int i=0;i<characterValues.length;i++) {
                data[i]=new Object[cc];
                nindex=0;
                cindex=0;
                // bindKey 2 keeps separate running indexes into the character and numeric arrays.
                // Example: types {12, 3}, character row {"a"}, numeric row {1.5} and missing flag
                // 127 give {"a", 1.5}; a flag other than 127 gives {"a", NaN}.
                if (bindKey==2) {
                    for (int k=0; k<cc; k++ ) {
                        switch(columnTypes[k]) {
                            case 12:
                                data[i][k]=characterValues[i][cindex++];
                                break;
                            default:
                                if (missingNumericValues[i][nindex]==127) {
                                    data[i][k] = new Double(numericValues[i][nindex]);
                                }
                                else {
                                    data[i][k] = new Double(Double.NaN);
                                }
                                nindex++;
                                break;

                        }
                    }
                }
                else {
                    // For other bind keys every column, numeric ones too, has its value in the
                    // character array, so both indexes advance on a numeric column. Example:
                    // character row {"a", "1.5"} with flag 127 gives {"a", "1.5"}, the string
                    // itself.
                    for (int k=0; k<cc; k++ ) {
                        switch(columnTypes[k]) {
                            case 12:
                                data[i][k]=characterValues[i][cindex++];
                                break;
                            default:
                                if (missingNumericValues[i][nindex]==127) {
                                // get the character value at that location before bumping up
                                data[i][k] = characterValues[i][cindex];
                                }
                                else {
                                    data[i][k] = new Double(Double.NaN);
                                }            
                                // increment both
                                cindex++;
                                nindex++;
                                break;

                        }
                    }

                }
            }
        }
        else {

            // backward
            int z=0;
            int i=0;
            // Same per-column conversion as the forward branch, walking i downward.
            for (i=characterValues.length-1,z=0;i>=0;) {
                data[i]=new Object[cc];
                nindex=0;
                cindex=0;
                if (bindKey==2) {
                    for (int k=0; k<cc; k++ ) {
                        switch(columnTypes[k]) {
                            case 12:
                                data[i][k]=characterValues[i][cindex++];
                                break;
                            default:
                                if (missingNumericValues[i][nindex]==127) {
                                    data[i][k] = new Double(numericValues[i][nindex]);
                                }
                                else {
                                    data[i][k] = new Double(Double.NaN);
                                }
                                nindex++;
                                break;

                        }
                    }
                }
                else {
                    for (int k=0; k<cc; k++ ) {
                        switch(columnTypes[k]) {
                            case 12:
                                 data[i][k]=characterValues[i][cindex++];
                                 break;
                            default:
                                if (missingNumericValues[i][nindex]==127) {
                                    // get the character value at that location before bumping up
                                    data[i][k] = characterValues[i][cindex];
                                }
                                else {
                                    data[i][k] = new Double(Double.NaN);
                                }            
                                // increment both
                                cindex++;
                                nindex++;
                                break;                        
                        }
                    }

                }
               i--;
               z++;
            }
        }
        return data;
    }

    /**
     * Returns the position status left by the most recent readRecords call: EOF, BOF or AOK.
     */
    public int getStatus() throws RemoteException {
        return m_status;
    }

    /**
     * The entry is removed before closing, so the key is dropped even if Close or _release fails;
     * those failures are ignored and an unknown key returns quietly.
     */
    public void close(int hashCode) throws RemoteException {
        IDataSet dataSet =(IDataSet) dataMap.remove(new Integer(hashCode));
        if( dataSet == null ){
            return;
        }
        try {
            if( dataSet != null ) {
                dataSet.Close();
                dataSet._release();
                dataSet=null;
            }
        }
        catch (Exception e) {
            dataSet = null;
        }
    }


    /*
     *
     * Disconnects the DBMS connection to a third party database
     *
     */
    public void disconnect() throws RemoteException,SQLException {
        // Runs in order: disconnects and releases the DBMS connection, releases the data service
        // unless setup completed, releases each ILibref without deassigning it, and for
        // self-opened connections closes IOMcx and releases m_automation. Data sets still in
        // dataMap are not closed here. Any failure is reported as error 37.
        try {
            if( m_connection != null) {
                m_connection.Disconnect();
                m_connection._release();
                m_connection=null;
            }
            if (m_dataService != null  && !m_fromDataService) {
                m_dataService._release();
                m_dataService= null;
            }

            // m_librefList is non-null once setup has entered assignLibrefs, which is where every
            // constructor leads.
            for (int i = 0; i < m_librefList.size() ; i++) {
                ILibref sasLibref = (ILibref)m_librefList.elementAt(i);
                if (sasLibref != null) {
                        sasLibref._release();
                        sasLibref=null;
                }
            }

            // The m_workspace check guards the close of IOMcx, which getWorkspace opened together
            // with the workspace.
            if( !m_fromSSI) {
                if (m_workspace != null) {
                IOMcx.close();
                m_workspace=null;
                }


                if (m_automation != null) {
                    m_automation._release();
                    m_automation = null;
                }
            }
        }
        catch (Exception e) {
            MVALocalizedError.throwLocalizedException(37, null, e);
        }
    }


    /**
     * Prefers the "user" property and falls back to "username".
     */
    private void setUser(Properties info) {
        String user = info.getProperty("user".toLowerCase()); //$NON-NLS-1$
        if (user == null){
            user = info.getProperty("userName".toLowerCase()); // $NON-NLS-1$
        }
        m_user = user;
    }


   /**
    * Takes the text from index 14 up to the first ':' at or after that index. Error 40 is reported
    * when there is no such ':' or fewer than two characters follow it; for example a ':' at index
    * 20 needs a URL length of at least 23.
    */
   private String getHost(String url) throws SQLException {
       // the host starts at a fixed offset in the URL and ends at the ':'
       int hoststart = 14;
       int hostend = url.indexOf(':', hoststart);
       if (hostend == -1) MVALocalizedError.throwLocalizedException(40);
       if (url.length() < hostend+3) MVALocalizedError.throwLocalizedException(40);
       return url.substring(hoststart, hostend);
   }

   /**
    * Uses the same ':' checks as getHost, then takes the text after the ':' up to the next '/', or
    * to the end when there is none. The round trip through Integer normalizes the number, so
    * "0123" becomes "123"; non-numeric text throws NumberFormatException rather than a localized
    * error.
    */
   private String getPort(String url) throws SQLException {
       // the port follows the ':' after the host and ends at the next '/'
       int hoststart = 14;
       int hostend = url.indexOf(':', hoststart);
       if (hostend== -1) MVALocalizedError.throwLocalizedException(40);
       if (url.length() < hostend+3) MVALocalizedError.throwLocalizedException(40);

       int portend = url.indexOf('/', hostend);
       Integer portInt;
       if (portend == -1) {
           portInt = new Integer(url.substring(hostend + 1));
       }
       else {
           portInt = new Integer(url.substring(hostend + 1, portend));
       }
       return portInt.toString();
    }

   /**
    * Returns "" instead of null when setUser found no user property.
    */
   protected String getUser() {
     if (m_user==null) return "";
     else return m_user;
   }

     /*
     *  Get a record count
     */

    public int countRecords(int hashCode) throws RemoteException,SQLException {
        m_dataSet = (IDataSet)dataMap.get(new Integer(hashCode));
        // Test whether the dataset is open
        if (m_dataSet==null) {
            return 0;
        }
        // Create the dataset methods holders before the call
        IntHolder logicalCount=new IntHolder();
        IntHolder physCount=new IntHolder();
        try {
            m_dataSet.GetRecordCounts(logicalCount,physCount);
        } catch (Exception e)  {
            throw new SQLException(e.toString());
        }

        return logicalCount.value;
    }

    /**
     * Releases only the libref most recently obtained through useLibref; a failure is turned into
     * a RemoteException carrying the exception's text.
     */
    public void releaseLibref() throws RemoteException {
        try {
            if (m_libref != null) {
                m_libref._release();
                m_libref=null;
            }
        }
        catch (Exception e) {
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Returns the stored array reference itself, not a copy.
     */
    public byte[] getBookmarkArray() throws RemoteException {
        return m_bookmarkStorage;
    }

    /**
     * Reads up to rows records of the keyed data set starting from the bookmark pos, offset by
     * rowOffset, and returns the raw character, numeric, missing-flag and bookmark arrays without
     * converting them through addRows. A null pos is sent as an empty bookmark. An unknown key
     * gives null, and a failed read is reported as error 93.
     */
    public DataHolder readRecords(int hashCode, int flags, int bindKey, int rows, int rowOffset,
            byte[] pos, int[] columnTypes) throws RemoteException,SQLException {


       DataHolder data = null;

        boolean forward = true;

        int o_status = 0;

        if (rows < 0) {
            forward = false;
        }

        m_dataSet = (IDataSet) dataMap.get(new Integer(hashCode));
        if (m_dataSet == null) {
            return null;
        }

        byte [] positionBookmark = null;

        if( pos == null ) {
            positionBookmark = new byte[0];
        }
        else {
            positionBookmark = pos;
        }

        VariableArray2dOfStringHolder characterValuesHolder = new VariableArray2dOfStringHolder();
        String[][] characterValues = (String[][]) null;
        VariableArray2dOfDoubleHolder numericValuesHolder = new VariableArray2dOfDoubleHolder();
        double[][] numericValues = (double[][]) null;
        VariableArray2dOfOctetHolder missingNumericValuesHolder = new VariableArray2dOfOctetHolder();
        byte[][] missingNumericValues = (byte[][]) null;

        OctetSeqHolder bookmarksHolder = new OctetSeqHolder();

        IntHolder statusHolder = new IntHolder();
        byte[] bm = null;

        boolean aok = false;
        try {
            m_dataSet.ReadRecords(flags, bindKey, positionBookmark,
                                  rows, rowOffset, characterValuesHolder,
                                  numericValuesHolder,
                                  missingNumericValuesHolder,
                                  bookmarksHolder, statusHolder);

            characterValues = characterValuesHolder.value;
            numericValues = numericValuesHolder.value;
            missingNumericValues = missingNumericValuesHolder.value;
            bm = bookmarksHolder.value;
            o_status = statusHolder.value;
            aok = true;
        } catch (Exception e) {
            MVALocalizedError.throwLocalizedException(93, null, e);
            return null;
        }

        if (aok) {
            // m_status is updated before the empty check below, so a caller who gets null can
            // still call getStatus to tell EOF or BOF from an ordinary empty read. Example: a read
            // at the end returning no rows with status 3 leaves m_status at EOF (-1) and returns
            // null.
            if( o_status == 2) {
                m_status = BOF;
            }
            else if (o_status == 3) {
                m_status=EOF;
            }
            else {
                m_status=AOK;
            }
            // Non-short-circuit '&' evaluates both lengths; null is returned only when both arrays
            // are empty.
            if (((characterValues.length==0)&(numericValues.length==0))) return null;
            data = new DataHolder();
            data.characterValues = characterValues;
            data.numericValues = numericValues;
            data.missingNumericValues = missingNumericValues;
            data.bookmarkArray = bookmarksHolder.value;
            data.status = m_status;
            
        }

        return data;
    }

    /**
     * Opens an IOM connection through the connection factory and narrows its object to IWorkspace,
     * storing the connection in IOMcx so that the constructor and disconnect can close it. The
     * port property is parsed before the try, so a missing or non-numeric port throws
     * NumberFormatException directly. A BAD_PARAM while narrowing becomes an SQLException with its
     * message, and a connection-factory failure is reported as error 33.
     */
    private IWorkspace getWorkspace(Properties info) throws SQLException {
        IWorkspace iworkspace=null;

        String host = info.getProperty("host");
        String p = info.getProperty("port");
        int port = Integer.parseInt(p);

        BridgeServer server = new BridgeServer("440196D4-90F0-11D0-9F41-00A024BB830C", host, port);

        // Get the encryption settings
        String encryptionPolicy = info.getProperty("encryptionPolicy");
        String encryptionContent = info.getProperty("encryptionContent");
        String encryptionAlgorithms = info.getProperty("encryptionAlgorithms");

        // Encryption settings are read with mixed-case keys here and applied only when non-empty.
        if(encryptionPolicy != null && encryptionPolicy.length()>0 )
           server.setEncryptionPolicy(encryptionPolicy);
        if(encryptionContent != null && encryptionContent.length() > 0)
           server.setEncryptionContent(encryptionContent);
        if(encryptionAlgorithms != null && encryptionAlgorithms.length() > 0)
           server.setEncryptionAlgorithms(encryptionAlgorithms);

        boolean useSSPI = false;
        String xt = info.getProperty("usesspi");

        // The usesspi property is compared case-insensitively, and an absent value is allowed.
        // "kerberos" or "ntlm" selects that security package and uses the current process
        // credential. Any other value falls back to the userName and password properties.
        if("kerberos".equalsIgnoreCase(xt)) {
            server.setSecurityPackage("Kerberos");
            useSSPI = true;
        }
        else if("ntlm".equalsIgnoreCase(xt)) {
            server.setSecurityPackage("NTLM");
            useSSPI = true;
        }

        try {
            ConnectionFactoryConfiguration cxfConfig =
                new ManualConnectionFactoryConfiguration(server);
            ConnectionFactoryInterface cxf =
                ConnectionFactoryManager.getConnectionFactory(cxfConfig);

            if(useSSPI) {
                SecurityPackageCredential cred =
                    SecurityPackageCredential.getInstance();
                IOMcx = cxf.getConnection(cred);
            }
            else {
                String strUserName = info.getProperty("userName");
                String strPassword = info.getProperty("password");
                IOMcx = cxf.getConnection(strUserName, strPassword);
            }
            // IOMcx stays open after the workspace is obtained; closing it is left to the URL
            // constructor on setup failure and to disconnect.
            org.omg.CORBA.Object object = IOMcx.getObject();

            iworkspace = IWorkspaceHelper.narrow(object);
        }
         catch(BAD_PARAM x) {
            throw new SQLException(x.getMessage());
        }
        catch(ConnectionFactoryException cfe) {
            MVALocalizedError.throwLocalizedException(33, null, cfe);
        }
        return iworkspace;
    }

    /**
     * Returns the head of the chain; later warnings are reached through getNextWarning.
     */
    public SQLWarning getWarnings() throws RemoteException {
        return warnings;
    }

    /**
     * Drops the whole chain, so the next warning starts a new one.
     */
    public void clearWarnings() throws RemoteException {
        warnings = null;
    }

    /**
     * Creates a warning whose text is the localized string for reason, with a null SQLState and
     * reason as vendor code, appends it to warning and returns the head. Example: a first call
     * with null returns the new warning; a second call appends to it and still returns the first.
     */
    private SQLWarning generateWarning(int reason, SQLWarning warning) {
        String warningMsg = MVALocalizedError.getString(reason);
        SQLWarning sqw = new SQLWarning(warningMsg, null, reason);
        if (warning == null) {
            warning = sqw;
        }
        else {
            warning.setNextWarning(sqw);
        }
        return warning;
    }

}
