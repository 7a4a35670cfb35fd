package com.ralnoro.rio;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.DiskFull;
import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly;
import com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark;
import com.ralnoro.iom.SAS.IDataSetPackage.InvalidPosition;
import com.ralnoro.iom.SAS.IDataSetPackage.NoDelete;
import com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess;
import com.ralnoro.iom.SAS.IDataSetPackage.NoUpdate;
import com.ralnoro.iom.SAS.IDataSet_1_4;
import com.ralnoro.iom.SAS.IDataSet_1_4Helper;
import com.ralnoro.iom.SAS.IDataSet_1_4Package.ExtendedAttributesError;
import com.ralnoro.iom.SAS.IDataSet_1_4Package.FutureVersionError;
import com.ralnoro.iom.SAS.IDataSet_1_4Package.InvalidOpenMode;
import com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes;
import com.ralnoro.iom.SAS.IDataSet_1_4Package.NotSupported;
import com.ralnoro.iom.SAS.IExtendedAttributeSearch;
import com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes;
import com.ralnoro.iom.SAS.IExtendedAttributes;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeNameNeeded;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeTruncated;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.ColumnNameNeeded;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupColumnAttribute;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupTableAttribute;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesNameInvalid;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttribute;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeUpdated;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttribute;
import com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeUpdated;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ILibrefPackage.InvalidName;
import com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
import com.ralnoro.iom.SAS.ILibrefPackage.OpenMember;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.InvalidPassword;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SAS.NoLock;
import com.ralnoro.iom.SAS.NoReplace;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.log4j.Logger;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

/**
 * The class {@code RIOUtil} provides utility support for the RIO Interface to a SAS server.
 * It handles connections as well specific SAS action execution e.g. executeQuery.
 */
@SASScope
public class RIOUtil implements XUtil
{
   // the main local SAS workspace object 
   @Nullable
   private final IWorkspace m_workspace;

   // the data service
   private final IDataService m_dataService;

   // the database connection
   private final IDBMSConnection m_connection;

   // a list of librefs
   private final ArrayList<ILibref> m_librefList;

   // RIO properties
   private final MVAConnectionProperties mvaConnProps;

   // this libref could change over its lifetime
   private ILibref m_libref;
   // this dataSet could change over its lifetime
   private IDataSet m_dataSet;
   private SQLWarning _warnings;
   private final HashMap<Integer, IDataSet> dataMap = new HashMap<>();
   // additional status codes generated by this class
   private static final int EOF = -1;
   private static final int BOF = -2;
   private static final int AOK = -3;

   private int m_status = AOK;

   // bookmarks of the rows returned by the last read
   private byte[] m_bookmarkStorage = null;
   // set once disconnect has run
   private boolean m_disconnected = false;

   // indicates if the IOM connection should be closed on disconnect
   private final boolean m_releaseWorkspaceOnExit;
   final RIOListener _rioListener;
   // IOM connection
   ConnectionInterface IOMcnxn;

   private static final String EMPTY_STRING = "";
   private static final String[] EMPTY_PASSWORD = {EMPTY_STRING, EMPTY_STRING, EMPTY_STRING};

   /** Mapping of status code to string */
   private static final Map<Integer, String> rioStatusStrValue;
   static
   {
      final HashMap<Integer, String> _rioStatusStrValue = new HashMap<>();

      _rioStatusStrValue.put(0, "S_OK");
      _rioStatusStrValue.put(2, "W_BegOfFile");
      _rioStatusStrValue.put(3, "W_EndOfFile");
      _rioStatusStrValue.put(4, "W_PathNotFound");
      _rioStatusStrValue.put(6, "E_RecordLocked");
      _rioStatusStrValue.put(7, "E_InvalidCellValue");
      _rioStatusStrValue.put(8, "E_InvalidBookmark");
      _rioStatusStrValue.put(9, "E_RecDeleted");
      _rioStatusStrValue.put(10, "W_FileNotFound");

      rioStatusStrValue = Collections.unmodifiableMap(_rioStatusStrValue);

   }

   /**
    * Extended attributes of the current data set
    */
   private IExtendedAttributes _attrs = null;

   /*
    * Extended attribute logging activity
    */
   private static final Logger logger = Logger.getLogger(RIOUtil.class);
   private static final String className = RIOUtil.class.getSimpleName();
   // row stats logging
   private static final String readRecordsLayout = className
      + ".readRecords hash %d, read %3d rows, offset %3d, status= %s; %3d rows requested";
   // open extended attributes activity
   private static final String openXaLayout = className
      + ".openExtendedAttributes iFlags=0x%x, oNumAttrs=%d, oMaxValLen=%d, iChunkSize=%d, oChunkSize=%d";

   private static final String UNKNOWN_STATUS = "UNKNOWN STATUS";

   // get extended attributes activity
   private static final String getAttrLayout = className + ".getAttributes()";
   private static final String getAttrSearchLayout = className
      + "  IExtendedAttributes::OpenAttributeSearch() -- columnName=%s, flags=0x%x, rowsRequested=%d";
   private static final String getAttrNextLayout = className + "  IExtendedAttributes::GetNextAttributeSearch() -- rowsReturned=%d";
   private static final String getAttrNextFlagsLayout = className
      + "  IExtendedAttributes::GetNextAttributeSearch() -- oFlags=0x%x";
   private static final String getAttrNextValueDLayout = className + "  IExtendedAttributes::GetNextAttributeSearch() -- '%s', %f";
   private static final String getAttrNextValueMLayout = className + "  IExtendedAttributes::GetNextAttributeSearch() -- '%s', 0x%x";
   private static final String getAttrNextValueSLayout = className + "  IExtendedAttributes::GetNextAttributeSearch() -- '%s', '%s'";
   private static final String getAttrNextValueULayout = className + "  IExtendedAttributes::GetNextAttributeSearch() -- unknown value skipped";
   private static final String getAttrNextDoneLayout = className + "  IExtendedAttributes::GetNextAttributeSearch() -- no more attributes";
   // set extended attributes activity
   private static final String setAttrLayout = className + ".setAttributes()";
   private static final String setAttrAddSLayout = className + "  IExtendedAttributes::AddAttribute() -- '%s', '%s': flag=0x%x";
   private static final String setAttrAddDLayout = className + "  IExtendedAttributes::AddAttribute() -- '%s', %f: flag=0x%x";
   private static final String setAttrAddMLayout = className + "  IExtendedAttributes::AddAttribute() -- '%s', 0x%x: flag=0x%x";
   private static final String setAttrAddULayout = className + "  IExtendedAttributes::AddAttribute() -- unknown value skipped";
   // drop extended attributes activity
   private static final String dropAttrLayout = className + ".dropAttributes()";
   private static final String dropAttrNameLayout = className + "  IExtendedAttributes::DropAttribute() -- '%s': flag=0x%x";
   private static final String dropAttrDSLayout = className + "  Cannot drop '%s'.  Data set attribute does not exist.";
   private static final String dropAttrColLayout = className + "  Cannot drop '%s' on column %s.  Column attribute does not exist.";
   // close extended attributes activity
   private static final String closeXaLayout = className + ".close() -- ExtendedAttributesError thrown: %s";
   private static final String closeGenericLayout = className + ".close() -- GenericError thrown: %s";

   /**
    * Constructs a {@code RIOUtil} object from a supplied {@code IDataService}
    * 
    * @param ids
    *           {@link IDataService}, used for the DBMS connection and the librefs
    * @param mvaConnectionProperties
    *           - applicable {@link MVAConnectionProperties}
    * @param rioListener
    *           - registered {@link RIOListener}
    * 
    * @throws SQLException
    *            - if any error occurs during constructor processing.
    */
   RIOUtil(IDataService ids, MVAConnectionProperties mvaConnectionProperties, RIOListener rioListener) throws SQLException
   {
      super();
      m_workspace = null;
      m_releaseWorkspaceOnExit = false;
      mvaConnProps = mvaConnectionProperties;
      _rioListener = rioListener;

      m_dataService = ids;
      try
      {
         m_connection = this.getDBMSConnection(m_dataService);
         m_librefList = this.assignLibrefs(mvaConnProps.getLibrefMap());
      }
      catch (final SQLException e)
      {
         // If any setup step fails, whatever was obtained is released before the original
         // exception is rethrown. A failure during that cleanup is dropped so it does not mask the
         // cause.
         try
         {
            this.disconnect();
         }
         catch (final SQLException e2)
         { // ignore disconnect failure
         }
         throw e;
      }
      catch (final RuntimeException e)
      {
         // A COMM_FAILURE or NO_MEMORY throws its own MVASQLException from inside
         // checkRuntimeException. Any other runtime error is wrapped here.
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_connectionUnableToEstablish, e);
      }
   }

   /**
    * Constructs a {@code RIOUtil} object from a supplied {@code IWorkspace}
    * 
    * @param iw
    *           - {@link IWorkspace}
    * @param mvaConnectionProperties
    *           - supplied {@link MVAConnectionProperties}
    * @param rioListener
    *           - registered {@link RIOListener}
    * @throws SQLException
    *            if any error occurs during constructor processing.
    */
   RIOUtil(IWorkspace iw, MVAConnectionProperties mvaConnectionProperties, RIOListener rioListener) throws SQLException
   {
      super();

      m_workspace = iw;
      m_releaseWorkspaceOnExit = false;
      mvaConnProps = mvaConnectionProperties;
      _rioListener = rioListener;

      try
      {
         m_dataService = m_workspace.DataService();
         m_connection = this.getDBMSConnection(m_dataService);
         m_librefList = this.assignLibrefs(mvaConnProps.getLibrefMap());

      }
      catch (final SQLException e)
      {
         try
         {
            this.disconnect();
         }
         catch (final SQLException e2)
         { // ignore disconnect failure
         }
         throw e;
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_connectionUnableToEstablish, e);
      }
   }

   /**
    * Constructs a {@code RIOUtil} object with explicit connection properties
    * 
    * @param mvaConnProperties
    * @param rioListener
    * @throws SQLException
    */
   RIOUtil(MVAConnectionProperties mvaConnProperties, RIOListener rioListener) throws SQLException
   {
      super();

      mvaConnProps = mvaConnProperties;
      _rioListener = rioListener;

      try
      {
         m_workspace = this.getWorkspace();
         // this object opened the IOM connection, so it closes it on disconnect
         m_releaseWorkspaceOnExit = true;
         m_dataService = m_workspace.DataService();
         m_connection = this.getDBMSConnection(m_dataService);
         m_librefList = this.assignLibrefs(mvaConnProps.getLibrefMap());
      }
      catch (final SQLException e)
      {
         try
         {
            this.disconnect();
         }
         catch (final SQLException e2)
         { // ignore disconnect failure
         }
         throw e;
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_connectionUnableToEstablish, e);
      }
   }

   /**
    * Constructs a {@code RIOUtil} object an {@code IDataService} object
    * 
    * @param ids
    *           - an {@link IDataService}
    * @param properties
    *           - supplied as {@link Properties}
    * @throws SQLException
    */
   protected RIOUtil(IDataService ids, Properties properties) throws SQLException
   {
      this(ids, properties, null);
   }

   /**
    * Constructs a {@code RIOUtil} object that opens its own connection to the server named by the
    * host and port properties (the connection puts them there from the URL)
    * 
    * @param url
    *           - the JDBC URL the properties were taken from
    * @param properties
    *           - supplied as {@link Properties}
    * @throws SQLException
    */
   public RIOUtil(String url, Properties properties) throws SQLException
   {
      this(new MVAConnectionProperties(properties), null);
   }

   /**
    * Constructs a {@code RIOUtil} object from an {@code IWorkspace} and {@code Properties}
    * 
    * @param iw
    *           - {@link IWorkspace}, owned by the caller
    * @param properties
    *           - supplied as {@link Properties}
    * @throws SQLException
    */
   public RIOUtil(IWorkspace iw, Properties properties) throws SQLException
   {
      this(iw, new MVAConnectionProperties(properties), null);
   }

   /**
    * Constructs a {@code RIOUtil} object from an {@code IDataService} object and {@code Properties}
    * @param ids - {@link IDataService}
    * @param properties - {@link Properties}
    * @param rioListener - {@link RIOListener}
    * @throws SQLException
    */
   protected RIOUtil(IDataService ids, Properties properties, RIOListener rioListener) throws SQLException
   {
      mvaConnProps = new MVAConnectionProperties(properties);
      _rioListener = rioListener;
      m_workspace = null;
      m_releaseWorkspaceOnExit = false;
      m_dataService = ids;

      try
      {
         m_connection = this.getDBMSConnection(m_dataService);
         m_librefList = this.assignLibrefs(mvaConnProps.getLibrefMap());
      }
      catch (final SQLException e)
      {
         try
         {
            this.disconnect();
         }
         catch (final SQLException e2)
         { // ignore disconnect failure
         }
         throw e;
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_connectionUnableToEstablish, e);
      }
   }

   /**
    * Get the SAS version of the server
    * 
    * @return String DBMSVersion
    * @throws MVASQLException
    */
   public String getDBMSVersion() throws MVASQLException
   {
      try
      {
         // The workspace is reached through the data service's parent, so this works whichever
         // constructor was used.
         final IWorkspace sasWorkspace = m_dataService.Parent();
         final IUtilities sasUtilities = sasWorkspace.Utilities();
         final IHostSystem hostSystem = sasUtilities.HostSystem();

         final StringSeqHolder systemInfoHolder = new StringSeqHolder();
         final VariableArray2dOfStringHolder machineInfoHolder = new VariableArray2dOfStringHolder();

         hostSystem.GetInfo(systemInfoHolder, machineInfoHolder);

         // The helper objects are released only on success. The version is the first element of
         // the system info.
         hostSystem._release();
         sasUtilities._release();
         sasWorkspace._release();

         final String[] systemInfo = systemInfoHolder.value;
         final String sasVersion = systemInfo[0];

         return sasVersion;
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVADatabaseMetaData_productVersionError, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVADatabaseMetaData_productVersionError, e);
      }
   }

   /**
    * Executes a SAS statement e.g. sql, data step.
    * @param sql
    *           - is a supplied SAS statement or procedure to be executed
    * @return int - update count reported by the server
    * @throws SQLException
    */
   public int executeUpdate(String sql) throws SQLException
   {
      int updateCount = 0;
      // Null or empty SQL is rejected before any server call.
      if (sql == null || sql.length() == 0)
      {
         throw new MVASQLException(MessageCode.MVAStatement_invalidQuery);
      }

      try
      {
         final IntHolder statusHolder = new IntHolder();
         final StringHolder warningHolder = new StringHolder();

         m_connection.ExecuteStatement(sql, statusHolder, warningHolder);
         // The update count is the status value the server returns for the statement.
         updateCount = statusHolder.value;
         // Check warning
         final String wtxt = warningHolder.value;
         // Server warning text is kept on the warning chain instead of failing the call.
         if (wtxt != null && wtxt.length() > 0)
         {
            final SQLWarning warning = new MVASQLWarning(MessageCode.RIOUtil_generalWarning, wtxt);
            this.addWarning(warning);
         }

      }
      catch (final GenericError e)
      {
         throw new MVASQLException(e.getMessage(), MVASQLState.SS_42000_SYNTAX_ACCESS_ERROR.ss(), e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(e.getMessage(), MVASQLState.SS_42000_SYNTAX_ACCESS_ERROR.ss(), e);
      }
      return updateCount;
   }

   /**
    * Execute a SQL query and register the resulting data set.
    * @param sql - {@link String} SQL statement to be executed immediately
    * @param randomAccess - {@link boolean} true to allow random access to dataset
    * @return {@link int} the hashCode of the resulting data set, or -1 if there is none
    * @throws SQLException
    */
   public int executeQuery(String sql, boolean randomAccess) throws SQLException
   {
      // With a null sql nothing is executed. Whatever data set is current from an earlier call is
      // registered and returned, or EOF if there is none.
      if (sql != null)
      {
         try
         {
            final IntHolder statusHolder = new IntHolder();
            final IntHolder bookmarkLengthHolder = new IntHolder();
            final StringHolder warningHolder = new StringHolder();

            m_dataSet = m_connection.ExecuteQuery(sql, randomAccess, bookmarkLengthHolder, statusHolder, warningHolder);
            // Check warning
            final String wtxt = warningHolder.value;
            if (wtxt != null && wtxt.length() > 0)
            {
               final SQLWarning warning = new MVASQLWarning(MessageCode.RIOUtil_generalWarning, wtxt);
               this.addWarning(warning);
            }
         }
         catch (final GenericError e)
         {
            throw new MVASQLException(MessageCode.MVAStatement_genericQueryError, e);
         }
         catch (final RuntimeException e)
         {
            this.checkRuntimeException(e);
            throw new MVASQLException(MessageCode.MVAStatement_genericQueryError, e);
         }

      }
      if (m_dataSet != null)
      {
         // The new result data set is registered under its hashCode. Callers pass this value back
         // to read, insert, update, delete or close.
         final int hashCode = m_dataSet.hashCode();
         dataMap.put(hashCode, m_dataSet);

         return hashCode;
      }
      // EOF is -1, the "no data set" value promised in the Javadoc.
      return EOF;
   }
   
   /**
    * Used to delete a table from a libref.
    * @param libref - {@link String} a supplied libref
    * @param tableName - {@link String} a supplied table
    * @param tableType - {@link String} as supplied, can be a view or data table
    * @param  alterPassword - {@link String}
    * @throws SQLException
    */
   public void deleteTable(String libref, String tableName,
                           String tableType, String alterPassword) throws SQLException
   {
      try
      {
         // The libref is kept in m_libref and held until releaseLibref or the next open.
         m_libref = this.useLibref(libref);

         // the inputs may be null when unspecified
         if (tableName == null)
         {
            tableName = "";
         }
         if (tableType == null)
         {
            tableType = "";
         }
         if (alterPassword == null)
         {
            alterPassword = "";
         }

         m_libref.DeleteMember(tableName, tableType, alterPassword);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_deleteTableFail, e);
      }
      catch (final InvalidPassword e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_invalidPassword, e);
      }
      catch (final NoMember e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_tableNotFound, e);
      }
      catch (final NoLock e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_deleteTableFail, e);
      }
      catch (final OpenMember e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_deleteTableFail, e);
      }
      catch (final InvalidName e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_deleteTableFail, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_deleteTableFail, e);
      }
   }

   /**
    * Create a Data Set with structure of the supplied list of {@link Column}
    * objects.
    *
    * @param libref
    *           - libref
    * @param tableName
    *           - name of the data set
    * @param columns
    *           - array of {@link Column} objects
    * @param options
    *           - list of characters specifying options for the {@link IDataSet}
    * @return boolean - always returns true, otherwise throws exception
    * @see Column
    * @throws SQLException
    */
   @Deprecated
   public boolean createTable(String libref, String tableName, Column[] columns, String options) throws SQLException
   {
      int flags = 0;
      // The created data set always gets an empty label and flags 0.
      String dataSetLabel = EMPTY_STRING;
      IDataSet dataSet = null;

      if (libref == null || libref.length() == 0)
      {
         throw new MVASQLException(MessageCode.MVAStatement_nullLibrefError);
      }
      if (tableName == null || tableName.length() == 0)
      {
         throw new MVASQLException(MessageCode.MVAStatement_nullTableNameError);
      }
      if (columns == null)
      {
         throw new MVASQLException(MessageCode.MVAStatement_nullArrayError);
      }

      final int len = columns.length;
      final String[] columnNames = new String[len];
      final String[] columnLabels = new String[len];
      final int[] columnTypes = new int[len];
      final int[] columnLengths = new int[len];
      final String[] columnFormatNames = new String[len];
      final short[] columnFormatWidths = new short[len];
      final short[] columnFormatDecimals = new short[len];
      final String[] columnInformatNames = new String[len];
      final short[] columnInformatWidths = new short[len];
      final short[] columnInformatDecimals = new short[len];

      for (int i = 0; i < len; i++)
      {
         // A null Column leaves null or zero entries in the parallel arrays at its index, and they
         // are sent to the server that way.
         if (columns[i] != null)
         {
            columnNames[i] = columns[i].getName();
            columnLabels[i] = columns[i].getLabel();
            columnTypes[i] = columns[i].getSqlType();
            columnLengths[i] = columns[i].getLength();
            columnFormatNames[i] = columns[i].getFormatName();
            columnFormatWidths[i] = columns[i].getFormatWidth();
            columnFormatDecimals[i] = columns[i].getFormatDecimal();
            columnInformatNames[i] = columns[i].getInformatName();
            columnInformatWidths[i] = columns[i].getInformatWidth();
            columnInformatDecimals[i] = columns[i].getInformatDecimal();
         }
      }

      final IntHolder bookmarkLengthHolder = new IntHolder();
      if (options == null)
      {
         options = EMPTY_STRING;
      }

      try
      {
         m_libref = this.useLibref(libref);
         dataSet = m_libref.CreateDataSet(flags, tableName, options, dataSetLabel,
                                          columnNames, columnLabels, columnTypes, columnLengths,
                                          columnFormatNames, columnFormatWidths, columnFormatDecimals,
                                          columnInformatNames, columnInformatWidths, columnInformatDecimals,
                                          bookmarkLengthHolder);
      }
      catch (final NoReplace e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_createTableFail, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_createTableFail, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_createTableFail, e);
      }

      // close the new data set so that it is not left open
      try
      {
         // The data set created above is closed and released at once; only the table is kept.
         // Close failures are swallowed, so the method returns true once creation succeeds.
         if (dataSet != null)
         {
            dataSet.Close();
            dataSet._release();
            dataSet = null;
         }
      }
      catch (final GenericError e)
      {
         dataSet = null;
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         dataSet = null;
      }
      return true;
   }

   /**
    * Insert a row into the SAS data set with data from the supplied object array.
    * @param hashCode - data set hash code
    * @param data - Object[] holding data for each column, types adjusted after supplied type in columnTypes
    * @param bindKey - bind type (not used)
    * @param columnTypes - SQL column types
    * @return crude return code - true for successful execution, false otherwise
    * @throws SQLException
    */
   @Deprecated
   public boolean insertRow(int hashCode, Object[] data, int bindKey, int[] columnTypes) throws SQLException
   {
      m_dataSet = dataMap.get(hashCode);
      if (m_dataSet == null)
      {
         return false;
      }

      final double[][] numericValuesForInsert;
      final String[][] characterValuesForInsert;
      final byte[][] missingNumericValuesForInsert;
      int i;
      int j;
      int numericValuesCount;
      int characterValuesCount;
      final int startRow = 0;

      try
      {
         numericValuesCount = 0;
         characterValuesCount = 0;
         // Counts how many slots each packed array needs. Every column that is not VARCHAR,
         // including DATE and INTEGER, is sent as numeric. columnTypes must be at least as long as
         // data.
         for (i = 0; i < data.length; i++)
         {
            if (columnTypes[i] != Types.VARCHAR)
            {
               numericValuesCount++;
            }
            else
            {
               characterValuesCount++;
            }
         }

         numericValuesForInsert = new double[1][numericValuesCount];
         characterValuesForInsert = new String[1][characterValuesCount];
         missingNumericValuesForInsert = new byte[1][numericValuesCount];

         /*
          * Now we have to load up the numericvaluesForInsert and
          * characterValuesForInsert arrays each with a single row and numeric or
          * character values as appropriate column by column and just flag numeric
          * values for missing values:
          */
         j = 0;
         for (i = 0; i < data.length; i++)
         {
            if (columnTypes[i] != Types.VARCHAR)
            {
               // Every non-VARCHAR value must be a Double. A null or other type throws a
               // RuntimeException, which is reported as an insert failure.
               numericValuesForInsert[startRow][j] = ((Double) data[i]).doubleValue();
               if (Double.isNaN(numericValuesForInsert[startRow][j]))
               {
                  missingNumericValuesForInsert[startRow][j] = (byte) (0x20);
               }
               else
               {
                  missingNumericValuesForInsert[startRow][j] = (byte) (0x7f);
               }
               j++;
            }
         }
         j = 0;
         for (i = 0; i < data.length; i++)
         {
            if (columnTypes[i] == Types.VARCHAR)
            {
               if (data[i] == null)
               {
                  characterValuesForInsert[startRow][j] = EMPTY_STRING;
               }
               else
               {
                  characterValuesForInsert[startRow][j] = data[i].toString();
               }
               j++;
            }
         }

         /*
          * Lastly, just issue the insert statement:
          */
         final IntHolder statusHolder = new IntHolder();
         final OctetSeqHolder bookmarksInsertHolder = new OctetSeqHolder();

         m_dataSet.AddRecords(2, numericValuesForInsert, missingNumericValuesForInsert,
                              characterValuesForInsert, bookmarksInsertHolder, statusHolder);
         // A nonzero status that is not 5, 6, 8 or 9 is ignored, and the method still reports
         // success.
         if (statusHolder.value != 0)
         {
            switch (statusHolder.value)
            {
               case 5:
                  throw new MVASQLException(MessageCode.MVAResultSet_insertServerError);

               case 6:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordLockedError);

               case 8:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordBookmarkError);

               case 9:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordDeletedError);
               default:
                  break;
            }
         }
      }
      catch (final DiskFull e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final InvalidPassword e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final AccessReadOnly e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }

      return true;
   }

   /**
    * Insert a row into the SAS data set associated with hashCode with data from the supplied columns and insertRow.
    * @param hashCode
    * @param columns
    * @param insertRow
    * @return the bookmark of the inserted row
    * @throws SQLException
    */
   byte[] insertRow(int hashCode, Column[] columns, MVARow insertRow) throws SQLException
   {
      final double[][] numericValuesForInsert;
      final String[][] characterValuesForInsert;
      final byte[][] missingNumericValuesForInsert;
      int i;
      int j;
      int numericValuesCount;
      int characterValuesCount;
      final int startRow = 0;

      m_dataSet = dataMap.get(hashCode);
      if (m_dataSet == null)
      {
         throw new RuntimeException("Invalid");
      }

      numericValuesCount = 0;
      characterValuesCount = 0;
      // The columns array decides the array sizes, while the loops below walk the row data. Both
      // must have the same length and order.
      for (final Column c : columns)
      {
         if (c.getSqlType() != Types.VARCHAR)
         {
            numericValuesCount++;
         }
         else
         {
            characterValuesCount++;
         }
      }

      numericValuesForInsert = new double[1][numericValuesCount];
      characterValuesForInsert = new String[1][characterValuesCount];
      missingNumericValuesForInsert = new byte[1][numericValuesCount];

      /*
       * Now we have to load up the numericvaluesForInsert and
       * characterValuesForInsert arrays each with a single row and numeric or
       * character values as appropriate column by column and just flag numeric
       * values for missing values:
       */
      final Object[] data = insertRow.getRowData();
      j = 0;
      for (i = 0; i < data.length; i++)
      {
         if (columns[i].getSqlType() != Types.VARCHAR)
         {
            final double d = ((Double) data[i]).doubleValue();
            numericValuesForInsert[startRow][j] = d;
            if (Double.isNaN(d))
            {
               missingNumericValuesForInsert[startRow][j] = (byte) (0x20);
            }
            else
            {
               missingNumericValuesForInsert[startRow][j] = (byte) (0x7f);
            }
            j++;
         }
      }

      j = 0;
      for (i = 0; i < data.length; i++)
      {
         if (columns[i].getSqlType() == Types.VARCHAR)
         {
            // A null character value is stored as the empty string.
            final String s = data[i] == null ? EMPTY_STRING : data[i].toString();
            characterValuesForInsert[startRow][j] = s;
            j++;
         }
      }

      /*
       * Lastly, just issue the insert statement:
       */
      final IntHolder statusHolder = new IntHolder();
      final OctetSeqHolder bookmarksInsertHolder = new OctetSeqHolder();

      try
      {
         m_dataSet.AddRecords(2, numericValuesForInsert, missingNumericValuesForInsert,
                              characterValuesForInsert, bookmarksInsertHolder, statusHolder);
         if (statusHolder.value != 0)
         {
            switch (statusHolder.value)
            {
               case 5:
                  throw new MVASQLException(MessageCode.MVAResultSet_insertServerError);

               case 6:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordLockedError);

               case 8:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordBookmarkError);

               case 9:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordDeletedError);
               default:
                  break;
            }
         }

         final byte[] bookmarks = bookmarksInsertHolder.value;
         // Only one row was inserted, so the outer length of characterValuesForInsert is 1. Here
         // blen is the full bookmark length, and the returned copy is the whole bookmark of that
         // row.
         final int blen = bookmarks.length / characterValuesForInsert.length;
         final byte[] b = Arrays.copyOfRange(bookmarks, 0, blen);
         return b;
      }
      catch (final DiskFull e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final InvalidPassword e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final AccessReadOnly e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
   }

   /**
    * Insert multiple rows into the SAS data set for the associated hashcode
    * using data from the supplied {@link Matrix}
    *
    * @param hashCode
    *           - value from the supplied {@code MVAResultSet}
    * @param matrix
    *           - {@link Matrix} containing the insert row data
    * @return boolean - true for successful execution, false otherwise
    * @throws SQLException
    */
   @SASScope
   public boolean insertMultipleRows(int hashCode, Matrix matrix) throws SQLException
   {
      m_dataSet = dataMap.get(hashCode);
      if (m_dataSet == null)
      {
         return false;
      }

      try
      {
         final IntHolder statusHolder = new IntHolder();
         final OctetSeqHolder bookmarksInsertHolder = new OctetSeqHolder();

         m_dataSet.AddRecords(2,
                              matrix.getNumericValuesForInsert(),
                              matrix.getMissingNumericValuesForInsert(),
                              matrix.getCharacterValuesForInsert(),
                              bookmarksInsertHolder,
                              statusHolder);
         if (statusHolder.value != 0)
         {
            switch (statusHolder.value)
            {
               case 5:
                  throw new MVASQLException(MessageCode.MVAResultSet_insertServerError);

               case 6:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordLockedError);

               case 8:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordBookmarkError);

               case 9:
                  throw new MVASQLException(MessageCode.MVAResultSet_recordDeletedError);
               default:
                  break;
            }
         }
      }
      catch (final DiskFull e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final InvalidPassword e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final AccessReadOnly e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVAResultSet_insertFailedError, e);
      }

      return true;
   }

   /**
    * Update the row identified by the bookmark with the supplied data.
    * <p>
    * The record is locked first. Numeric column values are passed as Double
    * objects or, for bind key 3, as strings that are parsed; blank strings
    * become missing values. Character column values are passed as strings.
    *
    * @param hashCode
    * @param data
    * @param bookmark
    * @param bindKey
    * @param columnTypes
    * @return boolean
    * @throws SQLException
    */

   public boolean updateRow(int hashCode, Object[] data,
                            byte[] bookmark, int bindKey, int[] columnTypes) throws SQLException
   {
      final double[] numericValuesFromLockRecords;
      final String[] characterValuesFromLockRecords;
      final double[][] numericValuesForUpdate;
      final String[][] characterValuesForUpdate;
      final byte[][] missingNumericValuesForUpdate;
      final byte[][] changedNumericValuesForUpdate;
      final byte[][] changedCharacterValuesForUpdate;
      int i;
      int j;
      final int startRow = 0;
      IntHolder methodStatusHolder;
      byte[] bookmarksUpdate;

      m_dataSet = dataMap.get(hashCode);
      if (m_dataSet == null)
      {
         return false;
      }

      try
      {
         bookmarksUpdate = bookmark;
         final StringSeqHolder characterValuesHolder = new StringSeqHolder();
         final DoubleSeqHolder numericValuesHolder = new DoubleSeqHolder();
         final OctetSeqHolder missingNumericValuesHolder = new OctetSeqHolder();

         // The record is locked first, and its current values give the number of numeric and
         // character columns for the update arrays. A failed lock throws before anything is
         // written.
         m_dataSet.LockRecord(0, 2, bookmarksUpdate,
                              characterValuesHolder, numericValuesHolder,
                              missingNumericValuesHolder);
         characterValuesFromLockRecords = characterValuesHolder.value;
         numericValuesFromLockRecords = numericValuesHolder.value;
      }
      catch (final NoLock e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_lockRecordsFailedError, e);
      }
      catch (final InvalidBookmark e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_lockRecordsFailedError, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_lockRecordsFailedError, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVAResultSet_lockRecordsFailedError, e);
      }

      try
      {
         methodStatusHolder = null;

         /*
          * From this point on, we basically just mimic the model
          * of the insertRecord method, with a few changes.
          */
         numericValuesForUpdate = new double[1][numericValuesFromLockRecords.length];
         // The character row has at least one slot even when the record has no character columns.
         // A table with only numeric columns still sends a one-element row, holding the empty
         // string set below.
         characterValuesForUpdate = new String[1][Math.max(characterValuesFromLockRecords.length, 1)];
         missingNumericValuesForUpdate = new byte[1][numericValuesFromLockRecords.length];
         // The changed-value masks are empty arrays, so no per-column changed flags are sent. The
         // whole numeric and character rows built below go to the server as they are.
         changedNumericValuesForUpdate = new byte[1][0];
         changedCharacterValuesForUpdate = new byte[1][0];

         /*
          * Now we have to load up the numericvaluesForUpdate and
          * characterValuesForUpdate arrays each with a single row and numeric or
          * character values as appropriate column by column and just flag numeric
          * values for missing values:
          */

         j = 0;
         double tdv;
         // Columns are split into two packed arrays that keep their relative order. For types
         // {VARCHAR, DOUBLE, VARCHAR}, the DOUBLE goes to numeric slot 0, and the two VARCHARs go
         // to character slots 0 and 1.
         for (i = 0; i < data.length; i++)
         {
            if (columnTypes[i] != Types.VARCHAR)
            {
               // With bind key 3, numeric values arrive as strings and are parsed. An empty or
               // all-blank string, such as "  ", becomes NaN and is then flagged as missing. A
               // non-numeric string throws NumberFormatException, which surfaces as
               // MVAResultSet_updateFailed.
               if (bindKey == 3)
               {
                  final String tv = data[i].toString();
                  if (tv.length() != 0 && !tv.trim().equals(EMPTY_STRING))
                  {
                     tdv = Double.parseDouble(tv);
                  }
                  else
                  {
                     tdv = Double.NaN;
                  }
               }
               else
               {
                  // With any other bind key, the value must be a Double. A different type throws
                  // ClassCastException, which is reported as an update failure.
                  tdv = ((Double) data[i]).doubleValue();
               }
               numericValuesForUpdate[startRow][j] = tdv;
               // NaN values get the missing flag 0x20, and all other values get 0x7f. The same
               // pairing is used in every insert path.
               if (Double.isNaN(numericValuesForUpdate[startRow][j]))
               {
                  missingNumericValuesForUpdate[startRow][j] = (byte) (0x20);
               }
               else
               {
                  missingNumericValuesForUpdate[startRow][j] = (byte) (0x7f);
               }
               j++;
            }
         }

         // character values
         j = 0;
         for (i = 0; i < data.length; i++)
         {
            if ((columnTypes[i] == Types.VARCHAR))
            {
               if (data[i] == null)
               {
                  characterValuesForUpdate[startRow][j] = EMPTY_STRING;
               }
               else
               {
                  characterValuesForUpdate[startRow][j] = data[i].toString();
               }
               j++;
            }
         }

         // With no character columns, the loop above wrote nothing, so the single padded slot is
         // filled with the empty string instead of being left null.
         if (characterValuesFromLockRecords.length == 0)
         {
            characterValuesForUpdate[startRow][0] = EMPTY_STRING;
         }

         /*
          * Lastly, just issue the update statement:
          */

         methodStatusHolder = new IntHolder();
         final LongSeqHolder statusHolder = new LongSeqHolder();

         m_dataSet.UpdateRecords(bookmarksUpdate, 2, changedNumericValuesForUpdate,
                                 numericValuesForUpdate, missingNumericValuesForUpdate,
                                 changedCharacterValuesForUpdate, characterValuesForUpdate,
                                 methodStatusHolder, statusHolder);

         final int[] status = statusHolder.value;

         if (methodStatusHolder.value != 0)
         {
            // The per-record statuses are read only when the method status is nonzero. Only the
            // first entry is checked, which matches the single bookmark passed in. Codes other
            // than 5, 6, 8 and 9 fall through, and the method returns true.
            switch (status[0])
            {
               case 5:
                  throw new MVASQLException(MessageCode.MVAResultSet_updateFailedServerError);

               case 6:
                  throw new MVASQLException(MessageCode.MVAResultSet_updateFailedRecordLocked);

               case 8:
                  throw new MVASQLException(MessageCode.MVAResultSet_updateFailedBadBookmark);

               case 9:
                  throw new MVASQLException(MessageCode.MVAResultSet_updateFailedRecordDeleted);
               default:
                  break;
            }
         }
      }
      catch (final DiskFull e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final NoLock e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final InvalidPassword e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final NoUpdate e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final NoDelete e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final NoRandomAccess e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final AccessReadOnly e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final InvalidBookmark e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVAResultSet_updateFailed, e);
      }

      return true;
   }

   /**
    * Delete the row specified by the bookmark being pointed to
    *
    * @param hashCode
    *           {@code MVAResultSet} hashCode
    *
    * @param bookmark
    *           new current row
    * @return boolean - value for successful executiion, false otherwise
    * @throws SQLException
    */
   public boolean deleteRow(int hashCode, byte[] bookmark) throws SQLException
   {
      final int flags = 0;
      final IntHolder methodStatusHolder;

      m_dataSet = dataMap.get(hashCode);
      if (m_dataSet == null)
      {
         return false;
      }

      byte[] bookmarksDelete;

      /* Deletes from SAS must be locked before deleting. */
      try
      {
         bookmarksDelete = bookmark;
         final StringSeqHolder characterValuesHolder = new StringSeqHolder();
         final DoubleSeqHolder numericValuesHolder = new DoubleSeqHolder();
         final OctetSeqHolder missingNumericValuesHolder = new OctetSeqHolder();

         // Deletes must be locked first, as the comment above says. Any exception from the lock,
         // checked or runtime, is reported as a lock failure. COMM_FAILURE is not routed through
         // checkRuntimeException here.
         m_dataSet.LockRecord(flags, 2, bookmarksDelete, characterValuesHolder,
                              numericValuesHolder, missingNumericValuesHolder);
      }
      catch (final Exception se)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_lockRecordsFailed, se);
      }

      try
      {
         /* Just issue the delete statement: */
         methodStatusHolder = new IntHolder();

         final LongSeqHolder statusHolder = new LongSeqHolder();

         m_dataSet.DeleteRecords(bookmarksDelete, methodStatusHolder, statusHolder);

         final int[] status = statusHolder.value;

         if (methodStatusHolder.value != 0)
         {
            // As in updateRow, only the first per-record status is checked, and only when the
            // method status is nonzero.
            switch (status[0])
            {
               case 5:
                  throw new MVASQLException(MessageCode.MVAResultSet_deleteFailedServerError);

               case 6:
                  throw new MVASQLException(MessageCode.MVAResultSet_deleteFailedRecordLocked);

               case 8:
                  throw new MVASQLException(MessageCode.MVAResultSet_deleteFailedBadBookmark);

               case 9:
                  throw new MVASQLException(MessageCode.MVAResultSet_deleteFailedRecordDeleted);
               default:
                  break;
            }
         }
      }
      catch (final NoLock e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_deleteFailed, e);
      }
      catch (final NoDelete e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_deleteFailed, e);
      }
      catch (final AccessReadOnly e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_deleteFailed, e);
      }
      catch (final InvalidBookmark e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_deleteFailed, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_deleteFailed, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVAResultSet_deleteFailed, e);
      }

      return true;
   }

   /**
    * Get the column information for a {@code IDataSet}
    *
    * @param hashCode
    *           - hash code of the {@code IDataSet}
    * @return Object[][] - an array of object with, in order, column name, type, length, label,
    *  format name, format, format decimals, format length, informat name, informat width, and informat decimals
    * @throws SQLException
    */
   public Object[][] getColumnInfo(int hashCode) throws SQLException
   {
      final int numberColumns;
      final String[] columnNames;
      final int[] columnTypes;
      final int[] columnLengths;
      final String[] columnLabels;
      final String[] formatNames;
      final short[] formatWidths;
      final short[] formatDecimals;
      final short[] formatLengths;
      final String[] informatNames;
      final short[] informatWidths;
      final short[] informatDecimals;

      final boolean[] flags;
      final IntHolder numberColumnsHolder;
      final StringSeqHolder columnNamesHolder;
      final LongSeqHolder columnTypesHolder;
      final LongSeqHolder columnLengthsHolder;
      final StringSeqHolder columnLabelsHolder;
      final StringSeqHolder formatNamesHolder;
      final ShortSeqHolder formatWidthsHolder;
      final ShortSeqHolder formatDecimalsHolder;
      final ShortSeqHolder formatLengthsHolder;
      final StringSeqHolder informatNamesHolder;
      final ShortSeqHolder informatWidthsHolder;
      final ShortSeqHolder informatDecimalsHolder;
      final OctetSeqHolder sortedByHolder;

      m_dataSet = dataMap.get(hashCode);
      if (m_dataSet == null)
      {
         // An unknown hash code gives null here, but an empty array in getColumns.
         return (Object[][]) null;
      }

      flags = new boolean[0];
      numberColumnsHolder = new IntHolder();
      columnNamesHolder = new StringSeqHolder();
      columnTypesHolder = new LongSeqHolder();
      columnLengthsHolder = new LongSeqHolder();
      columnLabelsHolder = new StringSeqHolder();
      formatNamesHolder = new StringSeqHolder();
      formatWidthsHolder = new ShortSeqHolder();
      formatDecimalsHolder = new ShortSeqHolder();
      formatLengthsHolder = new ShortSeqHolder();
      informatNamesHolder = new StringSeqHolder();
      informatWidthsHolder = new ShortSeqHolder();
      informatDecimalsHolder = new ShortSeqHolder();
      sortedByHolder = new OctetSeqHolder();

      try
      {
         m_dataSet.GetColumnDefs(flags, numberColumnsHolder, columnNamesHolder, columnTypesHolder,
                                 columnLengthsHolder, columnLabelsHolder, formatNamesHolder,
                                 formatWidthsHolder, formatDecimalsHolder, formatLengthsHolder,
                                 informatNamesHolder, informatWidthsHolder, informatDecimalsHolder,
                                 sortedByHolder);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_getColumnDefsFail, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_getColumnDefsFail, e);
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
      // The result is organised by attribute first: rval[0] holds every column name and rval[1]
      // every type. rval[k][i] is attribute k of column i, in the order listed in the Javadoc.
      final Object[][] rval = new Object[11][numberColumns];

      for (int i = 0; i < numberColumns; i++)
      {
         rval[0][i] = columnNames[i];
         rval[1][i] = columnTypes[i];
         rval[2][i] = columnLengths[i];
         rval[3][i] = columnLabels[i];
         rval[4][i] = formatNames[i];
         rval[5][i] = formatWidths[i];
         rval[6][i] = formatDecimals[i];
         rval[7][i] = formatLengths[i];
         rval[8][i] = informatNames[i];
         rval[9][i] = informatWidths[i];
         rval[10][i] = informatDecimals[i];
      }

      return (rval);
   }

   /**
    * Get the column information for a {@code IDataSet}
    *
    * @param hashCode
    *           - hash code of the {@code IDataSet}
    * @return {@link Column}[] - an array of {@link Column} objects
    * @throws SQLException
    */
   Column[] getColumns(int hashCode) throws SQLException
   {
      final int numberColumns;

      final boolean[] flags;
      final IntHolder numberColumnsHolder;
      final StringSeqHolder columnNamesHolder;
      final LongSeqHolder columnTypesHolder;
      final LongSeqHolder columnLengthsHolder;
      final StringSeqHolder columnLabelsHolder;
      final StringSeqHolder formatNamesHolder;
      final ShortSeqHolder formatWidthsHolder;
      final ShortSeqHolder formatDecimalsHolder;
      final ShortSeqHolder formatLengthsHolder;
      final StringSeqHolder informatNamesHolder;
      final ShortSeqHolder informatWidthsHolder;
      final ShortSeqHolder informatDecimalsHolder;
      final OctetSeqHolder sortedByHolder;

      m_dataSet = dataMap.get(hashCode);
      if (m_dataSet == null)
      {
         return new Column[0];
      }

      flags = new boolean[0];
      numberColumnsHolder = new IntHolder();
      columnNamesHolder = new StringSeqHolder();
      columnTypesHolder = new LongSeqHolder();
      columnLengthsHolder = new LongSeqHolder();
      columnLabelsHolder = new StringSeqHolder();
      formatNamesHolder = new StringSeqHolder();
      formatWidthsHolder = new ShortSeqHolder();
      formatDecimalsHolder = new ShortSeqHolder();
      formatLengthsHolder = new ShortSeqHolder();
      informatNamesHolder = new StringSeqHolder();
      informatWidthsHolder = new ShortSeqHolder();
      informatDecimalsHolder = new ShortSeqHolder();
      sortedByHolder = new OctetSeqHolder();

      try
      {
         m_dataSet.GetColumnDefs(flags, numberColumnsHolder, columnNamesHolder, columnTypesHolder,
                                 columnLengthsHolder, columnLabelsHolder, formatNamesHolder,
                                 formatWidthsHolder, formatDecimalsHolder, formatLengthsHolder,
                                 informatNamesHolder, informatWidthsHolder, informatDecimalsHolder,
                                 sortedByHolder);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_getColumnDefsFail, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_getColumnDefsFail, e);
      }

      numberColumns = numberColumnsHolder.value;
      final Column[] columns = new Column[numberColumns];
      final boolean coerceNumeric = mvaConnProps.isCoerceNumeric();
      for (int i = 0; i < numberColumns; i++)
      {
         final int sasType = columnTypesHolder.value[i];
         final int sqlType;

         // A nonzero SAS type is character and maps to VARCHAR. Type 0 is numeric, and its format
         // decides the SQL type.
         if (sasType != 0)
         {
            // SAS char
            sqlType = Types.VARCHAR;
         }
         else
         {
            // SAS num
            // Need to check format and convert if needed
            final Sqpformat sqpformat =
               new Sqpformat(formatNamesHolder.value[i], formatLengthsHolder.value[i],
                             formatWidthsHolder.value[i], formatDecimalsHolder.value[i]);
            final int spqType = sqpformat.findFormat(formatNamesHolder.value[i]);
            switch (spqType)
            {

               case 1:
                  sqlType = Types.DATE;
               break;
               case 2:
                  sqlType = Types.TIME;
               break;
               case 3:
                  sqlType = Types.TIMESTAMP;
               break;
               case 4:
                  // Only format category 4 depends on the coerceNumeric property: INTEGER when it
                  // is set, DOUBLE otherwise. Unrecognised formats are always DOUBLE.
                  sqlType = coerceNumeric ? Types.INTEGER : Types.DOUBLE;
               break;
               default:
                  sqlType = Types.DOUBLE;
            }
         }

         final Column c = new Column.Builder()
            .name(columnNamesHolder.value[i])
            .length(columnLengthsHolder.value[i])
            .label(columnLabelsHolder.value[i])
            .formatName(formatNamesHolder.value[i])
            .formatWidth(formatWidthsHolder.value[i])
            .formatDecimal(formatDecimalsHolder.value[i])
            .formatLength(formatLengthsHolder.value[i])
            .informatName(informatNamesHolder.value[i])
            .informatWidth(informatWidthsHolder.value[i])
            .informatDecimal(informatDecimalsHolder.value[i])
            .sqlType(sqlType)
            .build();

         columns[i] = c;
      }

      return columns;
   }

   /**
    * Opens an IDataSet for the specified libref and tableName.
    *
    * @param libref
    *           - libref
    * @param tableName
    *           - table name
    * @param password
    *           - password for tableName if enabled.
    * @param options
    *           - data set options, can be null.
    * @param concurFlag - concurrency mode
    * @param typeFlag - type mode
    * @return {@code MVAResultSet} hashCode
    * @throws RemoteException
    * @throws SQLException
    */
   @Deprecated
   public int openDataSet(String libref, String tableName, String[] password,
                             String options, int concurFlag, int typeFlag) throws RemoteException, SQLException
   {
      return this.openDataSet2(libref, tableName, password, options, concurFlag, typeFlag);
   }

   /**
    * Open an IDataSet for the specified libref and tableName
    *
    * @param libref
    * @param tableName
    * @param password
    * @param options
    * @param concurFlag
    * @param typeFlag
    * @return hashcode for the IDataSet
    * @throws SQLException
    */

   protected int openDataSet2(String libref, String tableName, String[] password,
                              String options, int concurFlag, int typeFlag) throws SQLException
   {
      String openPass[];

      m_dataSet = null;
      int flags = 0;
      // 1007 and 1003 are the java.sql.ResultSet values CONCUR_READ_ONLY and TYPE_FORWARD_ONLY.
      // Each adds its own bit to the open flags, so a read-only, forward-only request gives flags
      // 5.
      if (concurFlag == 1007)
      {
         flags |= 1;
      }
      if (typeFlag == 1003)
      {
         flags |= 4;
      }

      if (password == null)
      {
         // A null password array uses the shared three-empty-strings constant. That constant is
         // never written here.
         openPass = EMPTY_PASSWORD;
      }
      else if (password.length < 3)
      {
         // A password array shorter than three is copied into a new three-element array, and nulls
         // and missing entries become empty strings. For example, {"pw"} becomes {"pw", "", ""}.
         openPass = new String[3];
         Arrays.fill(openPass, EMPTY_STRING);
         for (int i = 0; i < password.length; i++)
         {
            openPass[i] = (password[i] == null) ? EMPTY_STRING : password[i];
         }
      }
      else
      {
         // An array of three or more is passed through as it is. Its null entries are replaced in
         // place, so the caller's array is changed.
         openPass = password;
         for (int i = 0; i < openPass.length; i++)
         {
            if (openPass[i] == null)
            {
               openPass[i] = EMPTY_STRING;
            }
         }
      }

      if (options == null)
      {
         options = EMPTY_STRING;
      }

      final StringHolder dataSetLabelHolder = new StringHolder();
      final StringHolder dataSetTypeHolder = new StringHolder();
      final DateTimeHolder dateCreatedHolder = new DateTimeHolder();
      final DateTimeHolder dateModifiedHolder = new DateTimeHolder();
      final IntHolder recordLengthHolder = new IntHolder();
      final StringHolder compressionRoutineHolder = new StringHolder();
      final IntHolder bookmarkLengthHolder = new IntHolder();
      final IntHolder logRecordCountHolder = new IntHolder();
      final IntHolder phyRecordCountHolder = new IntHolder();
      final IntHolder attributesHolder = new IntHolder();

      try
      {
         // Any libref held from an earlier call is released before a new one is obtained, so only
         // one is held at a time.
         this.releaseLibref();
         m_libref = this.useLibref(libref);
         m_dataSet = m_libref.OpenDataSet(flags, tableName, options, openPass, dataSetLabelHolder,
                                          dataSetTypeHolder, dateCreatedHolder, dateModifiedHolder,
                                          recordLengthHolder, compressionRoutineHolder,
                                          bookmarkLengthHolder, logRecordCountHolder,
                                          phyRecordCountHolder, attributesHolder);

         // The data set's hashCode is the key that every later call uses to find it. A second data
         // set with the same hashCode replaces the first entry in dataMap.
         final int hashCode = m_dataSet.hashCode();
         dataMap.put(hashCode, m_dataSet);

         return hashCode;
      }
      catch (final InvalidPassword e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_invalidPassword, e);
      }
      catch (final NoMember e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_tableNotFound, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_dataSetOpenFail, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_dataSetOpenFail, e);
      }
   }

   /**
    * Get a libref for access
    * 
    * @param libref
    * @return {@code ILibref}
    * @throws SQLException
    * @see ILibref
    */
   private ILibref useLibref(String libref) throws SQLException
   {
      try
      {
         final ILibref rval = m_dataService.UseLibref(libref);
         return rval;
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_schemaInvalid, e);
      }
      catch (final LNameNoAssign e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_schemaInvalid, e);
      }
      catch (final NoLibrary e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_schemaInvalid, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_schemaInvalid, e);
      }

   }

   /**
    * Establish connection to a database
    * 
    * @param sasDataService
    * @return {@link IDBMSConnection}
    * @throws SQLException
    * @see IDBMSConnection
    */
   private IDBMSConnection getDBMSConnection(IDataService sasDataService) throws SQLException
   {
      try
      {
         final IntHolder statusHolder = new IntHolder();
         final StringHolder warningHolder = new StringHolder();
         final String engine = mvaConnProps.getDbms();
         final String options = mvaConnProps.getDbmsOptions();

         final IDBMSConnection dbmsConnection = sasDataService.ConnectToDBMS(engine, options, statusHolder, warningHolder);

         // Check warning
         if (warningHolder.value != null && warningHolder.value.length() != 0)
         {
            final SQLWarning warning = new MVASQLWarning(MessageCode.RIOUtil_generalWarning, warningHolder.value);
            this.addWarning(warning);
         }
         return dbmsConnection;

      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_connectionFailure, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_connectionFailure, e);
      }
   }

   /**
    * Assign a list of librefs for use in accessing SAS libraries
    * 
    * @param librefMap
    *           map containing key -> value mappings -- libref -> path
    * @return <ArrayList<ILibref>> {@code ILibref} Sas Server Librefs connected
    * @throws SQLException
    */
   ArrayList<ILibref> assignLibrefs(Map<String, String> librefMap) throws SQLException
   {
      SQLWarning w;
      final ArrayList<ILibref> iLibrefs = new ArrayList<>();

      try
      {
         // The first libref that fails to assign stops the loop. The librefs assigned before it
         // are kept, and the failure becomes a warning rather than an exception.
         for (final Map.Entry<String, String> entry : librefMap.entrySet())
         {
            final String libref = entry.getKey();
            final String path = entry.getValue();
            // Each libref is assigned with empty engine and options strings, so only the name and
            // path come from the map.
            final ILibref sasLibref = m_dataService.AssignLibref(libref, "", path, "");
            iLibrefs.add(sasLibref);
         }
      }
      catch (final InvalidPName e)
      {
         w = new MVASQLWarning(MessageCode.RIOUtil_assignLibrefFail, e);
         this.addWarning(w);
      }
      catch (final NoAccessMethod e)
      {
         w = new MVASQLWarning(MessageCode.RIOUtil_assignLibrefFail, e);
         this.addWarning(w);
      }
      catch (final InvalidLName e)
      {
         w = new MVASQLWarning(MessageCode.RIOUtil_assignLibrefFail, e);
         this.addWarning(w);
      }
      catch (final NoLibrary e)
      {
         w = new MVASQLWarning(MessageCode.RIOUtil_assignLibrefFail, e);
         this.addWarning(w);
      }
      catch (final LNameNoAssign e)
      {
         w = new MVASQLWarning(MessageCode.RIOUtil_assignLibrefFail, e);
         this.addWarning(w);
      }
      catch (final InvalidEngine e)
      {
         w = new MVASQLWarning(MessageCode.RIOUtil_assignLibrefFail, e);
         this.addWarning(w);
      }
      catch (final Exception e)
      {
         // Any other failure aborts the connection with an error. The librefs already assigned are
         // not returned to the caller.
         throw new MVASQLException(MessageCode.MVAConnection_assignLibrefError, e);
      }

      // The list is trimmed because it is kept for the life of this object.
      iLibrefs.trimToSize();

      return iLibrefs;
   }

   public int getStatus()
   {
      return m_status;
   }

   /**
    * Attempt to close the {@link IDataSet} corresponding to the specified hashcode value
    * @param hashCode the hashCode to access the {@code IDataSet}
    */
   public void close(int hashCode)
   {
      // The entry is removed before Close is tried, so the hash code is unregistered even when
      // closing fails. An unknown hash code is a no-op.
      final IDataSet dataSet = dataMap.remove(hashCode);
      if (dataSet == null)
      {
         return;
      }
      try
      {
         dataSet.Close();
         dataSet._release();
      }
      catch (final RuntimeException e)
      {
         // A COMM_FAILURE still notifies the listener and disconnects, but the exception it raises
         // is swallowed, because close never throws.
         try
         {
            this.checkRuntimeException(e);
         }
         catch (final MVASQLException e2)
         { // closing anyway so ignore
         }
      }
      catch (final Exception e)
      { // ignore
      }
   }

   /**
    * Disconnect from SAS Server
    * @throws SQLException
    */
   public void disconnect() throws SQLException
   {
      m_disconnected = true;
      try
      {
         // Constructors call disconnect after a failed setup, while m_connection and m_librefList
         // may still be null, so every release is null-checked.
         if (m_connection != null)
         {
            m_connection.Disconnect();
         }
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_connectionFailure, e);
      }
      catch (final RuntimeException e)
      {
         // Unlike other paths, a runtime failure during Disconnect is not passed to
         // checkRuntimeException. Passing it would call disconnect again.
         throw new MVASQLException(MessageCode.RIOUtil_connectionFailure, e);
      }
      finally
      {
         /*
          * Release interface wrappers
          */
         if (m_connection != null)
         {
            m_connection._release();
         }
         if (m_librefList != null)
         {
            for (final ILibref libref : m_librefList)
            {
               libref._release();
            }
         }

         // IOMcnxn is set only by getWorkspace. It is closed only when this object opened the
         // connection, as recorded in m_releaseWorkspaceOnExit.
         if (m_releaseWorkspaceOnExit && m_workspace != null)
         {
            IOMcnxn.close();
         }

      }
   }

   /**
    * Count records in the {@code IDataSet}
    *
    * @param hashCode
    *           hash code of the {@link IDataSet} to check
    * @return int - number of records found in the data set
    * @throws SQLException
    *           if an I/O error occurs
    */
   public int countRecords(int hashCode) throws SQLException
   {
      final IntHolder logicalCount;
      final IntHolder physCount;
      m_dataSet = dataMap.get(hashCode);

      if (m_dataSet == null)
      {
         return 0;
      }

      logicalCount = new IntHolder();
      physCount = new IntHolder();

      try
      {
         m_dataSet.GetRecordCounts(logicalCount, physCount);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_countRecordsFail, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_countRecordsFail, e);
      }

      // Only the logical count is returned; the physical count is discarded.
      return (logicalCount.value);
   }

   /**
    * Release the current SAS library
    * @throws SQLException
    */
   public void releaseLibref() throws SQLException
   {
      try
      {
         if (m_libref != null)
         {
            m_libref._release();
            m_libref = null;
         }
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_releaseLibrefFail, e);
      }
   }

   /**
    * Read rows from the {@code IDataSet} and return a struct containing the
    * data. Invalid rows are not handled here; they are handled as ResultSet
    * constraints
    *
    * @param hashCode
    *           - hash code of the {@link IDataSet} to extract data from.
    * @param flags
    *           - {@link IDataSet} flags
    * @param bindKey
    *           - binding value
    * @param rows
    *           - the number of rows to fetch
    * @param rowOffset
    *           - the row offset from which to start fetching
    * @param pos
    *           - positioned bookmark value
    * @param columnTypes
    *           - not used
    * @return {@link DataHolder} containing the data read, or null if there is none
    * @throws SQLException
    *           if an I/O error occurs
    */

   @Deprecated
   public DataHolder readRecords(int hashCode, int flags, int bindKey, int rows,
                                 int rowOffset, byte[] pos, int[] columnTypes) throws SQLException
   {
      m_dataSet = dataMap.get(hashCode);
      if (m_dataSet == null)
      {
         return null;
      }
      final DataHolder data = this.readRecords2(hashCode, flags, bindKey, rows, rowOffset, pos);
      // The deprecated API reports an empty read as null, while readRecords2 always returns a
      // holder.
      if (data.isEmpty())
      {
         return null;
      }

      return data;
   }

   /**
    * Read records from the underlying {@link IDataSet} and return the resulting data contained in a {@link DataHolder}
    * @param hashCode --   the IDataSet identity
    * @param flags --      {@link IDataSet} client flags
    * @param bindKey --    the bind key value
    * @param rows --       the number of rows of data the client expects to receive (or fill)
    * @param rowOffset --  the row number which will be the first row of data returned
    * @param pos --        the starting position within the dataset for the read/write operation
    * @return {@link DataHolder}
    * @throws SQLException
    */

   @Nonnull
   DataHolder readRecords2(int hashCode, int flags, int bindKey, int rows,
                           int rowOffset, byte[] pos) throws SQLException
   {
      final VariableArray2dOfStringHolder characterValuesHolder;
      final VariableArray2dOfDoubleHolder numericValuesHolder;
      final VariableArray2dOfOctetHolder missingNumericValuesHolder;
      final OctetSeqHolder bookmarksHolder;
      final IntHolder statusHolder;

      m_dataSet = dataMap.get(hashCode);
      // Callers must pass a hash code that is registered in dataMap. This assertion is checked
      // only when assertions are enabled.
      assert (m_dataSet != null);

      characterValuesHolder = new VariableArray2dOfStringHolder();
      numericValuesHolder = new VariableArray2dOfDoubleHolder();
      missingNumericValuesHolder = new VariableArray2dOfOctetHolder();
      bookmarksHolder = new OctetSeqHolder();
      statusHolder = new IntHolder();

      try
      {
         // keep the last requested row within the int range
         final long endOffset = (long) rowOffset + (long) rows;
         // Clamp the request so rowOffset + rows never passes Integer.MAX_VALUE. The sum is
         // computed as long so the check itself cannot overflow. For example, rowOffset
         // 2,000,000,000 and rows 500,000,000 give an end of 2,500,000,000, so rows becomes
         // 2,147,483,647 - 2,000,000,000 = 147,483,647.
         if (endOffset > Integer.MAX_VALUE)
         {
            rows = Integer.MAX_VALUE - rowOffset;
         }

         // A null position is sent as an empty byte array, because the call does not take null.
         m_dataSet.ReadRecords(flags, bindKey, (pos == null) ? new byte[0] : pos, rows,
                               rowOffset, characterValuesHolder, numericValuesHolder,
                               missingNumericValuesHolder, bookmarksHolder, statusHolder);
         // Server status 2 maps to BOF and 3 to EOF, matching W_BegOfFile and W_EndOfFile in the
         // status table. Any other status, including errors, is reported as AOK.
         if (statusHolder.value == 2)
         {
            this.m_status = BOF;
         }
         else if (statusHolder.value == 3)
         {
            this.m_status = EOF;
         }
         else
         {
            this.m_status = AOK;
         }
         if (logger.isTraceEnabled())
         {
            // A status missing from the table is logged as UNKNOWN STATUS rather than "null".
            final String rioStatus =
               rioStatusStrValue.get(statusHolder.value) == null ? UNKNOWN_STATUS : rioStatusStrValue.get(statusHolder.value);
            logger.trace(String.format(readRecordsLayout, hashCode, characterValuesHolder.value.length, rowOffset, rioStatus, rows));
         }

         final DataHolder data = new DataHolder();
         data.characterValues = characterValuesHolder.value;
         data.numericValues = numericValuesHolder.value;
         data.missingNumericValues = missingNumericValuesHolder.value;
         data.bookmarkArray = bookmarksHolder.value;
         m_bookmarkStorage = data.bookmarkArray;
         data.status = this.m_status;
         return data;
      }
      catch (final NoLock e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_readRecordsFailed, e);
      }
      catch (final NoDelete e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_readRecordsFailed, e);
      }
      catch (final NoRandomAccess e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_readRecordsFailed, e);
      }
      catch (final InvalidPosition e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_invalidRowPosition, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVAResultSet_readRecordsFailed, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVAResultSet_readRecordsFailed, e);
      }
   }

   /**
    * Get a SAS Connection using IOM bridge
    * 
    * @return IWorkspace
    * @throws SQLException
    */
   private IWorkspace getWorkspace() throws SQLException
   {
      IWorkspace iworkspace = null;

      final String host = mvaConnProps.getHost();
      final String p = mvaConnProps.getPort();
      int port;
      try
      {
         // A missing or non-numeric port is reported as a URL without a server.
         port = Integer.parseInt(p);
      }
      catch (final NumberFormatException e)
      {
         throw new MVASQLException(MessageCode.MVAConnection_urlMustSpecifyServer);
      }
      // The fixed identifier string is passed to BridgeServer as it is.
      final BridgeServer server = new BridgeServer("440196D4-90F0-11D0-9F41-00A024BB830C", host, port);

      // Specify the basic encryption properties if credentials are being submitted
      // over a non-secure network.
      final String encryptionPolicy = mvaConnProps.getEncryptionPolicy();
      final String encryptionContent = mvaConnProps.getEncryptionContent();
      final String encryptionAlgorithms = mvaConnProps.getEncryptionAlgorithms();
      // Each encryption setting is applied only when non-empty, so the defaults of BridgeServer
      // stay in effect otherwise.
      if (encryptionPolicy != null && encryptionPolicy.length() > 0)
      {
         server.setEncryptionPolicy(encryptionPolicy);
      }
      if (encryptionContent != null && encryptionContent.length() > 0)
      {
         server.setEncryptionContent(encryptionContent);
      }
      if (encryptionAlgorithms != null && encryptionAlgorithms.length() > 0)
      {
         server.setEncryptionAlgorithms(encryptionAlgorithms);
      }

      boolean useSSPI = false;
      final String xt = mvaConnProps.getSspi();
      // getSspi must not return null. kerberos, ntlm and negotiate are matched without regard to
      // case. Any other value falls back to user name and password.
      if (xt.equalsIgnoreCase("kerberos"))
      {
         final String spn = mvaConnProps.getSpn();
         if (spn != null && spn.length() > 0)
         {
            server.setSPN(spn);
         }
         server.setSecurityPackage("Kerberos");
         useSSPI = true;
      }
      else if (xt.equalsIgnoreCase("ntlm"))
      {
         server.setSecurityPackage("NTLM");
         useSSPI = true;
      }
      else if (xt.equalsIgnoreCase("negotiate"))
      {
         final String spn = mvaConnProps.getSpn();
         if (spn != null && spn.length() > 0)
         {
            server.setSPN(spn);
         }
         server.setSecurityPackage("Negotiate");
         useSSPI = true;
      }

      try
      {
         final ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
         final ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);

         // With SSPI, the connection uses the current security package credential, and no user
         // name or password is sent.
         if (useSSPI)
         {
            final SecurityPackageCredential cred = SecurityPackageCredential.getInstance();
            IOMcnxn = cxf.getConnection(cred);
         }
         else
         {
            final String strUserName = mvaConnProps.getUserName();
            final String strPassword = mvaConnProps.getPassword();
            IOMcnxn = cxf.getConnection(strUserName, strPassword);
         }

         final org.omg.CORBA.Object object = IOMcnxn.getObject();

         // The connection object is narrowed to IWorkspace; a wrong type surfaces as BAD_PARAM.
         iworkspace = IWorkspaceHelper.narrow(object);
      }
      catch (final BAD_PARAM e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_corbaFail, e);
      }
      catch (final ConnectionFactoryException e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_connectionUnableToEstablish, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_connectionUnableToEstablish, e);
      }

      return iworkspace;
   }

   /**
    * Internal warning chain holder
    * @param warning - {@link SQLWarning}
    */
   private void addWarning(SQLWarning warning)
   {
      if (warning != null)
      {
         if (_warnings == null)
         {
            _warnings = warning;
         }
         else
         {
            // setNextWarning on the head appends to the end of the chain, so warnings stay in the
            // order they were raised.
            _warnings.setNextWarning(warning);
         }
      }
   }

   /**
    * External warning chain holder
    * 
    * @return {@link SQLWarning}
    * @see MVAConnection
    */
   public SQLWarning getWarnings()
   {
      return _warnings;
   }

   /**
    * @return true while the DBMS connection is held and disconnect has not run
    */
   public boolean isConnected()
   {
      return m_connection != null && !m_disconnected;
   }

   /**
    * @return the bookmarks of the rows returned by the last read, or null before any read
    */
   public byte[] getBookmarkArray()
   {
      return m_bookmarkStorage;
   }

   /**
    * Internal warning chain reset
    */
   public void clearWarnings()
   {
      _warnings = null;
   }

   /**
    * Get a sorted {@link List&lt;String&gt;} of the SAS libraries
    * 
    * @return {@link List&lt;String&gt;}
    * @throws SQLException
    * @see MVAConnection
    */
   public List<String> getLibraries() throws SQLException
   {
      try
      {
         final StringSeqHolder names = new StringSeqHolder();

         m_dataService.ListLibrefs(names);
         // Arrays.asList is fixed-size but allows an in-place sort. The returned list cannot grow
         // or shrink.
         final List<String> l = Arrays.asList(names.value);
         Collections.sort(l);
         return l;
      }
      catch (final NoAccessMethod e)
      {
         throw new MVASQLException(MessageCode.MVADatabaseMetaData_getSchemaError, e);
      }
      catch (final LNameNoAssign e)
      {
         throw new MVASQLException(MessageCode.MVADatabaseMetaData_getSchemaError, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.MVADatabaseMetaData_getSchemaError, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.MVADatabaseMetaData_getSchemaError, e);
      }
   }

   /**
    * Internal Error checking routine
    * 
    * @param e - {@link RuntimeException}
    * @throws MVASQLException
    */
   private void checkRuntimeException(RuntimeException e) throws MVASQLException
   {
      // A lost connection notifies the listener, disconnects, and then throws. Listener and
      // disconnect errors are ignored so the connection failure is always what is reported.
      if (e instanceof COMM_FAILURE)
      {
         try
         {
            if (_rioListener != null)
            {
               _rioListener.notifyClosed();
            }
         }
         catch (final SQLException e2)
         { // ignore the listener failure, disconnect below
         }
         finally
         { // always disconnect
            try
            {
               this.disconnect();
            }
            catch (final SQLException e1)
            { // ignore disconnect failure
            }
         }
         throw new MVASQLException(MessageCode.RIOUtil_connectionFailure, e);
      }
      else if (e instanceof NO_MEMORY)
      {
         // Every runtime exception other than COMM_FAILURE and NO_MEMORY returns normally. The
         // caller then wraps it in its own message code.
         throw new MVASQLException(MessageCode.RIOUtil_openAttributesCorbaMemory, e);
      }
   }

   /**
    * Returns whichever data set the most recent call looked up or opened, not one chosen by hash
    * code.
    */
   @SASScope
   public IDataSet getIDataSet()
   {
      return m_dataSet;
   }

   /**
    * Registers an externally obtained data set under its hashCode, as the open methods do.
    */
   protected int putDataSet(IDataSet iDataSet)
   {
      int hc = iDataSet.hashCode();
      Integer key = hc;
      dataMap.put(key, iDataSet);
      return hc;
   }

   MVAConnectionProperties getMVAConnectionProperties()
   {
      return mvaConnProps;
   }

   /**
    * Opens the extended attributes of the current data set.
    * <p>
    * Requires {@link IDataSet_1_4} and uses {@link IExtendedAttributes}
    * @param iFlags -- a bitmask value describing the mode in which the attributes being opened support reading or writing or both
    * @param iChunkSize -- specifies the number of attribute by which the attribute view will grow when adding new extended attributes that exceed the existing view.
    * @return oNumAttrs -- the number of attributes associated with this IExtendedAttributes object, or -1 if there are none. The meaning and usage of oNumAttrs may depend on the access mode in which these attributes were opened.
    * @throws SQLException
    */

   protected long openExtendedAttributes(int iFlags, int iChunkSize) throws SQLException
   {
      final LongHolder oNumAttrs = new LongHolder();
      final IntHolder oChunkSize = new IntHolder();
      final IntHolder oMaxValLen = new IntHolder();

      try
      {
         // Cast local variable referencing the dataset
         final IDataSet_1_4 dataset_1_4 = IDataSet_1_4Helper.narrow(m_dataSet);
         // The current data set must support IDataSet_1_4 to have extended attributes. An
         // unsupported data set is reported as an open-attributes error.
         if (dataset_1_4 == null)
         {
            throw new RuntimeException("IDataSet_1_4 is not supported");
         }

         // Get a pointer to the attributes object.
         _attrs = dataset_1_4.OpenExtendedAttributes(iFlags, oNumAttrs, oMaxValLen, iChunkSize, oChunkSize);
         if (logger.isDebugEnabled())
         {
            logger.debug(String.format(openXaLayout, iFlags, oNumAttrs.value, oMaxValLen.value, iChunkSize, oChunkSize.value));
         }
      }
      catch (final NoAttributes e)
      {
         /* There are no attributes */
         return -1L;
      }
      catch (final InvalidOpenMode e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_openAttributesInvalidOpenMode, e);
      }
      catch (final NotSupported e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_openAttributesNotSupported, e);
      }
      catch (final ExtendedAttributesError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_openAttributesInterfaceError, e);
      }
      catch (final FutureVersionError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_openAttributesError, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_openAttributesGeneric, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_openAttributesError, e);
      }
      return oNumAttrs.value;
   }

   /**
    * Reads extended attributes.
    * <p>
    * Uses the {@link IExtendedAttributes} opened by openExtendedAttributes
    * @param iFlags -- Specifies how extended attributes should be searched
    * @param columnName -- If searching for column attributes, the name of the column to search for attributes.
    * @param iRowsReturned -- the maximum number of attribute information structures to return
    * @return Map<String, Object> -- The key is the attribute name and Object is the attribute value
    * @throws SQLException
    */
   protected Map<String, Object> getAttributes(int iFlags, String columnName, int iRowsReturned) throws SQLException
   {
      IExtendedAttributeSearch attrSearch = null;
      final Map<String, Object> attrs = new HashMap<>();

      if (logger.isDebugEnabled())
      {
         logger.debug(getAttrLayout);
      }

      try
      {
         // columnName must not be null, because its length is passed with it.
         attrSearch = _attrs.OpenAttributeSearch(columnName, columnName.length(), iFlags, iRowsReturned);
         if (logger.isTraceEnabled())
         {
            logger.trace(String.format(getAttrSearchLayout, columnName, iFlags, iRowsReturned));
         }

         final StringSeqHolder oAttrNames = new StringSeqHolder();
         final LongSeqHolder oAttrNamesL = new LongSeqHolder();
         final StringSeqHolder oAttrColNames = new StringSeqHolder();
         final LongSeqHolder oAttrColNamesL = new LongSeqHolder();
         final StringSeqHolder oAttrValueS = new StringSeqHolder();
         final LongSeqHolder oAttrValueL = new LongSeqHolder();
         final DoubleSeqHolder oAttrValueD = new DoubleSeqHolder();
         final OctetSeqHolder oAttrValueM = new OctetSeqHolder();
         final LongSeqHolder oFlags = new LongSeqHolder();
         final LongHolder oRowsReturned = new LongHolder();

         // Batches are fetched until a call returns zero rows or the search throws
         // NoMoreAttributes. Both end normally.
         do
         {
            // Get the next attribute from the search.
            attrSearch.GetNextAttributeSearch(oAttrNames, oAttrNamesL, oAttrColNames,
                                              oAttrColNamesL, oAttrValueS, oAttrValueL,
                                              oAttrValueD, oAttrValueM, oFlags, oRowsReturned);
            if (logger.isTraceEnabled())
            {
               logger.trace(String.format(getAttrNextLayout, oRowsReturned.value));
            }

            for (int i = 0; i < oRowsReturned.value; i++)
            {
               if (logger.isTraceEnabled())
               {
                  logger.trace(String.format(getAttrNextFlagsLayout, oFlags.value[i]));
               }

               // 0x10 marks a numeric attribute value
               if ((oFlags.value[i] & 0x10) != 0)
               {
                  // A numeric value whose missing byte is neither 0 nor 0x7f is stored as a
                  // Character. A one-character string gives that character; a two-character string
                  // gives its second, so ".A" gives 'A'; anything else gives '.'.
                  if (oAttrValueM.value[i] != 0
                      && oAttrValueM.value[i] != (byte) (0x7f))
                  {
                     // Attribute value contains missing data
                     char missingValue = '.';
                     if (oAttrValueS.value[i] == null)
                     {
                        missingValue = '.';
                     }
                     else if (oAttrValueS.value[i].length() == 1)
                     {
                        missingValue = oAttrValueS.value[i].charAt(0);
                     }
                     else if (oAttrValueS.value[i].length() == 2)
                     {
                        missingValue = oAttrValueS.value[i].charAt(1);
                     }

                     // A later attribute with the same name replaces the earlier one in the map.
                     attrs.put(oAttrNames.value[i], missingValue);
                     if (logger.isTraceEnabled())
                     {
                        logger.trace(String.format(getAttrNextValueMLayout, oAttrNames.value[i], oAttrValueM.value[i]));
                     }

                  }
                  else
                  {
                     // Attribute value contains numeric data
                     attrs.put(oAttrNames.value[i], oAttrValueD.value[i]);
                     if (logger.isTraceEnabled())
                     {
                        logger.trace(String.format(getAttrNextValueDLayout, oAttrNames.value[i], oAttrValueD.value[i]));
                     }

                  }
               }
               // 0x8 marks a string attribute value
               else if ((oFlags.value[i] & 8) != 0)
               {
                  // Attribute value contains string data
                  attrs.put(oAttrNames.value[i], oAttrValueS.value[i]);
                  if (logger.isTraceEnabled())
                  {
                     logger.trace(String.format(getAttrNextValueSLayout, oAttrNames.value[i], oAttrValueS.value[i]));
                  }

               }
               else if (logger.isDebugEnabled())
               {
                  // unknown
                  logger.debug(getAttrNextValueULayout);
               }
            }

         } while (oRowsReturned.value > 0);

      }
      catch (final InvalidAttrFlags e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_getAttributesSearchFlags, e);
      }
      catch (final com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_getAttributesSearch, e);
      }
      catch (final NoMoreAttributes e)
      {
         // Expected exception - terminates the search loop
         if (logger.isDebugEnabled())
         {
            logger.debug(getAttrNextDoneLayout);
         }

      }
      catch (final com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_getAttributesError, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_getAttributesGeneric, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_getAttributesError, e);
      }

      // The search is closed only after a normal end or NoMoreAttributes. Errors thrown above
      // leave it open.
      if (attrSearch != null)
      {
         try
         {
            attrSearch.CloseAttributeSearch();
         }
         catch (final UserException e)
         { // error closing search, continue on
         }
      }
      return attrs;

   }

   /**
    * Set Extended Attributes for the specified DataSet
    * <p>
    * Uses the {@link IExtendedAttributes} opened by openExtendedAttributes
    * @param iFlags -- a bitmask value describing the mode in which the attributes being opened support reading or writing or both
    * @param varname -- a String representing the name of the column attributes to be set (on a particular column)
    * @param data -- an associative Map<Key, Value> containing Map key/value pairs to be stored as extended attributes
    * @throws SQLException
    */
   protected void setAttributes(int iFlags, String varname, Map<String, Object> data) throws SQLException
   {
      try
      {

         // 0x100 requests overwriting existing attributes
         iFlags |= 0x100;

         // String and Double values are always sent with missing byte 0.
         final Byte iAttrValueM = (byte) 0;

         if (logger.isDebugEnabled())
         {
            logger.debug(setAttrLayout);
         }

         final Iterator<Map.Entry<String, Object>> it = data.entrySet().iterator();
         int flags = 0;
         while (it.hasNext())
         {

            final Map.Entry<String, Object> pairs = it.next();

            // Each value type adds its own flag: 8 for String, 0x10 for Double or Byte. Values of
            // any other type are logged and skipped.
            if (pairs.getValue() instanceof String)
            {
               flags = iFlags | 8;
               if (logger.isTraceEnabled())
               {
                  logger.trace(String.format(setAttrAddSLayout, pairs.getKey(), pairs.getValue(), flags));
               }

               _attrs.AddAttribute(pairs.getKey(), pairs.getKey().length(),
                                   varname, varname.length(),
                                   (String) pairs.getValue(), ((String) pairs.getValue()).length(),
                                   0.0d, iAttrValueM, flags);

            }
            else if (pairs.getValue() instanceof Double)
            {
               flags = iFlags | 0x10;
               if (logger.isTraceEnabled())
               {
                  logger.trace(String.format(setAttrAddDLayout, pairs.getKey(), pairs.getValue(), flags));
               }

               _attrs.AddAttribute(pairs.getKey(), pairs.getKey().length(),
                                   varname, varname.length(), EMPTY_STRING, 0,
                                   (Double) pairs.getValue(), iAttrValueM, flags);

            }
            else if (pairs.getValue() instanceof Byte)
            {
               flags = iFlags | 0x10;
               if (logger.isTraceEnabled())
               {
                  logger.trace(String.format(setAttrAddMLayout, pairs.getKey(), pairs.getValue(), flags));
               }
               // A Byte value is sent as the missing byte with a 0d numeric value.
               _attrs.AddAttribute(pairs.getKey(), pairs.getKey().length(),
                                   varname, varname.length(), EMPTY_STRING, 0,
                                   0d, (Byte) pairs.getValue(), flags);
            }
            else
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug(setAttrAddULayout);
               }
            }
         }
      }
      catch (final ExtendedAttributesNameInvalid e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesInvalidName, e);
      }
      catch (final com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesError, e);
      }
      catch (final NoTableAttributeUpdated e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesTableAttr, e);
      }
      catch (final NoColumnAttributeUpdated e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesColumnAttr, e);
      }
      catch (final DupColumnAttribute e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesColumnDup, e);
      }
      catch (final AttributeNameNeeded e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesNoName, e);
      }
      catch (final ColumnNameNeeded e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesNoColName, e);
      }
      catch (final AttributeTruncated e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesTruncation, e);
      }
      catch (final com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenMode e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesInvalidOpenMode, e);
      }
      catch (final DupTableAttribute e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesTableDup, e);
      }
      catch (final InvalidAttrFlags e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesInvalidFlag, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesGeneric, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_setAttributesError, e);
      }
   }

   /**
    * Drop extended attributes from the specified (opened) DataSet
    * <p>
    * Uses the {@link IExtendedAttributes} opened by openExtendedAttributes
    * @param iFlags -- a bitmask value describing the mode in which the attributes being opened support reading or writing or both
    * @param varname -- a String representing the name of the column whose attributes are dropped
    * @param data -- the names of the attributes to drop
    * @throws SQLException
    */
   protected void dropAttributes(int iFlags, String varname, ArrayList<String> data) throws SQLException
   {

      if (logger.isDebugEnabled())
      {
         logger.debug(dropAttrLayout);
      }

      try
      {

         for (final String attrName : data)
         {
            if (logger.isTraceEnabled())
            {
               logger.trace(String.format(dropAttrNameLayout, attrName, iFlags));
            }

            try
            {

               // varname must not be null. A missing table or column attribute is logged at info
               // level and skipped, so the remaining names are still dropped.
               _attrs.DropAttribute(attrName, attrName.length(),
                                    varname, varname.length(),
                                    iFlags);
            }
            catch (final NoTableAttribute e)
            {
               // a missing attribute is not an error, just continue on
               if (logger.isInfoEnabled())
               {
                  logger.info(String.format(dropAttrDSLayout, attrName));
               }

            }
            catch (final NoColumnAttribute e)
            {
               // a missing attribute is not an error, just continue on
               if (logger.isInfoEnabled())
               {
                  logger.info(String.format(dropAttrColLayout, attrName, varname));
               }
            }
         }
      }
      catch (final com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenMode e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_dropAttributesInvalidOpenMode, e);
      }
      catch (final InvalidAttrFlags e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_dropAttributesInvalidFlag, e);
      }
      catch (final com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_dropAttributesInterfaceError, e);
      }
      catch (final GenericError e)
      {
         throw new MVASQLException(MessageCode.RIOUtil_dropAttributesGeneric, e);
      }
      catch (final RuntimeException e)
      {
         this.checkRuntimeException(e);
         throw new MVASQLException(MessageCode.RIOUtil_dropAttributesError, e);
      }

   }

   /**
    * Close previously opened extended attributes
    * <p>
    * Uses the {@link IExtendedAttributes} opened by openExtendedAttributes
    * @param iFlags -- a bitmask value describing the mode in which the attributes being opened support reading or writing or both
    */
   protected void closeExtendedAttributes(int iFlags)
   {
      try
      {
         // close any active attribute objects
         _attrs.CloseExtendedAttributes(iFlags);
      }
      catch (final com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError e)
      {
         // Do not re-throw exception
         if (logger.isDebugEnabled())
         {
            logger.debug(String.format(closeXaLayout, e.getMessage()));
         }

      }
      catch (final GenericError e)
      {
         // Do not re-throw exception
         if (logger.isDebugEnabled())
         {
            logger.debug(String.format(closeGenericLayout, e.getMessage()));
         }

      }
      catch (final RuntimeException e)
      {
         // Do not re-throw exception
         // Swallow any connection exception
         try
         {
            this.checkRuntimeException(e);
         }
         catch (final SQLException e2)
         { // ignore
         }
         if (logger.isDebugEnabled())
         {
            logger.debug(String.format(closeGenericLayout, e.getMessage()));
         }
      }

   }

}
