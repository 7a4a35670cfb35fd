/*
 * A remote RMI object that runs statements and reads and edits tables through an IDataService for
 * remote clients. Every constructor ends in setup, which opens an IDBMSConnection and assigns the
 * librefs named in the properties. The URL constructors first obtain an IWorkspace through a
 * connection factory. executeQuery and openDataSet store each IDataSet in dataMap under its
 * hashCode and return that key. The clients pass the key back to the row, column, count, read and
 * close methods. Warnings from every step collect in one shared SQLWarning chain, and disconnect
 * releases what this object opened.
 */
package com.ralnoro.rio.rmiutil;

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
import com.ralnoro.net.ssl.SSLRMISocketFactories;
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

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Instance state is shared by all remote calls: each keyed method overwrites m_dataSet and each
 * libref method overwrites m_libref, so the last call decides what these fields hold.
 */
public class RMIUtilImpl extends UnicastRemoteObject implements XUtil {

	private static final long serialVersionUID = 6225037729590132501L;
	/**
	 * Initial capacity handed to the dataMap HashMap in setup.
	 */
	int DEFAULT_CAPACITY = 64;
	/**
	 * Data set last looked up, opened or produced by a query; keyed methods reload it from dataMap
	 * on every call rather than trusting its previous value.
	 */
	IDataSet m_dataSet = null;
	IDBMSConnection m_connection = null;
	IDataService m_dataService = null;
	IWorkspace m_workspace = null;
	ILibref m_libref = null;
	ISASAutomation m_automation = null;
	/**
	 * Maps Integer keys (data set hashCodes) to open IDataSet objects; entries are added by
	 * executeQuery and openDataSet and removed by close.
	 */
	HashMap dataMap = null;
	/**
	 * EOF, BOF and AOK are negative codes that readRecords stores in m_status and in each returned
	 * DataHolder.
	 */
	int EOF = -1;
	int BOF = -2;
	int AOK = -3;
	int m_status = AOK;
	boolean m_connected = false;
	/**
	 * ILibref objects from assignLibrefs, in assignment order; released by disconnect and by
	 * setup's failure path.
	 */
	Vector m_librefList = null;
	/**
	 * Library names from the last assignLibrefs call, at the same index as each successfully
	 * assigned libref; the array always has ten slots.
	 */
	String[] libnames = null;
	Properties m_info = null;
	/**
	 * Head of the warning chain; executeUpdate, executeQuery, getDBMSConnection and assignLibrefs
	 * append to it, and clearWarnings drops it.
	 */
	SQLWarning warnings = null;
	/**
	 * True when the caller supplied the IDataService or IWorkspace, in which case disconnect
	 * neither closes IOMcx nor releases m_automation.
	 */
	boolean m_fromSSI = false;
	/**
	 * Set once setup succeeds; disconnect releases m_dataService only while this is false.
	 */
	boolean m_fromDataService = false;
	String m_user = null;
	byte[] m_bookmarkStorage = null;
	/**
	 * Connection opened by getWorkspace; it is closed by the URL constructors when setup fails,
	 * and by disconnect.
	 */
	ConnectionInterface IOMcx;

	/**
	 * Exports this object on the port and socket factories that SSLRMISocketFactories supplies for
	 * this class, then connects using the properties.
	 */
	public RMIUtilImpl(String url, Properties p) throws RemoteException,
			SQLException {
		super(SSLRMISocketFactories.getInstance().getPortForClass(0,
				RMIUtilImpl.class), SSLRMISocketFactories.getInstance()
				.getRMIClientSocketFactoryForClass(RMIUtilImpl.class),
				SSLRMISocketFactories.getInstance()
						.getRMIServerSocketFactoryForClass(RMIUtilImpl.class));
		m_info = p;
		// getWorkspace also stores the connection in IOMcx, which the catch below relies on to
		// close it.
		m_workspace = getWorkspace(m_info);
		try {
			m_dataService = m_workspace.DataService();
			setup(m_dataService, p);
		} catch (SQLException e) {
			try {
				IOMcx.close();
			} catch (Exception ce) {
			}
			throw e;
		}
	}

	/**
	 * Same as the URL constructor, but the RMI port and socket factories come from the caller.
	 */
	public RMIUtilImpl(int port, RMIClientSocketFactory rmiClientSocketFactory,
			RMIServerSocketFactory rmiServerSocketFactory, String url,
			Properties p) throws RemoteException, SQLException {
		super(port, rmiClientSocketFactory, rmiServerSocketFactory);
		m_info = p;
		m_workspace = getWorkspace(m_info);
		try {
			m_dataService = m_workspace.DataService();
			setup(m_dataService, p);
		} catch (SQLException e) {
			try {
				IOMcx.close();
			} catch (Exception ce) {
			}
			throw e;
		}
	}

	/**
	 * Wraps a caller's data service; m_workspace stays null, so disconnect has no workspace
	 * connection to close.
	 */
	public RMIUtilImpl(IDataService ids, Properties p)
			throws RemoteException, SQLException {
		super(SSLRMISocketFactories.getInstance().getPortForClass(0,
				RMIUtilImpl.class), SSLRMISocketFactories.getInstance()
				.getRMIClientSocketFactoryForClass(RMIUtilImpl.class),
				SSLRMISocketFactories.getInstance()
						.getRMIServerSocketFactoryForClass(RMIUtilImpl.class));
		m_fromSSI = true;
		setup(ids, p);
	}

	public RMIUtilImpl(int port, RMIClientSocketFactory rmiClientSocketFactory,
			RMIServerSocketFactory rmiServerSocketFactory, IDataService ids,
			Properties p) throws RemoteException, SQLException {
		super(port, rmiClientSocketFactory, rmiServerSocketFactory);
		m_fromSSI = true;
		setup(ids, p);
	}

	/**
	 * Uses the caller's workspace and takes its data service; m_fromSSI keeps disconnect from
	 * closing a connection this object did not open.
	 */
	public RMIUtilImpl(IWorkspace iw, Properties p)
			throws RemoteException, SQLException {
		super(SSLRMISocketFactories.getInstance().getPortForClass(0,
				RMIUtilImpl.class), SSLRMISocketFactories.getInstance()
				.getRMIClientSocketFactoryForClass(RMIUtilImpl.class),
				SSLRMISocketFactories.getInstance()
						.getRMIServerSocketFactoryForClass(RMIUtilImpl.class));
		m_fromSSI = true;
		m_workspace = iw;
		setup(m_workspace.DataService(), p);
	}

	public RMIUtilImpl(int port, RMIClientSocketFactory rmiClientSocketFactory,
			RMIServerSocketFactory rmiServerSocketFactory, IWorkspace iw,
			Properties p) throws RemoteException, SQLException {
		super(port, rmiClientSocketFactory, rmiServerSocketFactory);
		m_fromSSI = true;
		m_workspace = iw;
		setup(m_workspace.DataService(), p);
	}

	/**
	 * Connects to the DBMS and assigns librefs; on any failure it releases everything acquired so
	 * far and throws localized error 32 with the original exception as cause.
	 */
	private void setup(IDataService ids, Properties p) throws RemoteException,
			SQLException {
		dataMap = new HashMap(DEFAULT_CAPACITY);
		m_info = p;
		m_dataService = ids;
		try {
			m_connection = getDBMSConnection(m_dataService);
			// The key is the lowercase literal "librefs"; a missing property means no librefs are
			// assigned.
			assignLibrefs(m_info.getProperty("librefs".toLowerCase()));
			m_connected = true;
			m_fromDataService = true;
		} catch (Exception e) {
			if (m_connection != null) {
				// Releases the connection first, then deassigns names and releases the data
				// service, so each resource is undone at most once.
				m_connection._release();
				m_connection = null;
			}
			if (m_dataService != null) {
				if (m_librefList != null) {
					// Deassign errors are ignored one by one so the rest of the cleanup still
					// runs.
					for (int x = 0; x < m_librefList.size(); x++) {
						try {
							m_dataService.DeassignLibref(libnames[x]);
						} catch (Exception ex) {
						}
					}
				}
				m_dataService._release();
				m_dataService = null;
			}
			if (m_librefList != null) {
				// Libref objects are released after the data service because they were obtained
				// from it.
				for (int x = 0; x < m_librefList.size(); x++) {
					ILibref sasLibref = (ILibref) m_librefList.elementAt(x);
					if (sasLibref != null) {
						sasLibref._release();
						sasLibref = null;
					}
				}
			}
			MVALocalizedError.throwLocalizedException(32, null, e);
		}
	}

	/**
	 * Reports the flag that setup sets after a successful connection.
	 */
	public boolean isConnected() throws RemoteException {
		return (m_connected);
	}

	/**
	 * Walks from the data service to its parent workspace, its Utilities and its HostSystem, reads
	 * the host information, and returns the first system-info string. A GenericError yields null.
	 */
	public String getDBMSVersion() throws RemoteException {
		try {
			IWorkspace sasWorkspace = m_dataService.Parent();
			IUtilities sasUtilities = sasWorkspace.Utilities();
			IHostSystem hostSystem = sasUtilities.HostSystem();
			StringSeqHolder systemInfoHolder = new StringSeqHolder();
			VariableArray2dOfStringHolder machineInfoHolder = new VariableArray2dOfStringHolder();
			hostSystem.GetInfo(systemInfoHolder, machineInfoHolder);
			// The three objects are released in the reverse order from how they were obtained,
			// before the result is read from the holder.
			hostSystem._release();
			sasUtilities._release();
			sasWorkspace._release();
			String[] systemInfo = systemInfoHolder.value;
			String sasVersion = systemInfo[0];
			return sasVersion;
		} catch (GenericError ge) {
			return null;
		}
	}

	/**
	 * Runs one statement on the DBMS connection and returns the count the connection puts in the
	 * status holder. A null or empty statement raises localized error 140 before any call is made.
	 */
	public int executeUpdate(String sql) throws RemoteException, SQLException {
		int updateCount = 0;
		SQLWarning warning = null;
		if (sql == null || sql.length() == 0)
			MVALocalizedError.throwLocalizedException(140);
		try {
			IntHolder statusHolder = new IntHolder();
			StringHolder warningHolder = new StringHolder();
			m_connection.ExecuteStatement(sql, statusHolder, warningHolder);
			updateCount = statusHolder.value;
			String wtxt = warningHolder.value;
			// Only non-empty warning text becomes an SQLWarning; it is appended to the shared
			// chain, or starts it when the chain is empty.
			if (wtxt != null && wtxt.length() > 0) {
				warning = new SQLWarning(wtxt);
				if (warnings == null) {
					warnings = warning;
				} else {
					warnings.setNextWarning(warning);
				}
			}
		} catch (Exception e) {
			// Any failure becomes an SQLException that carries only the message text.
			throw new SQLException(e.getMessage());
		}
		return (updateCount);
	}

	/**
	 * Runs a query and registers the resulting data set, returning its key for later readRecords,
	 * getColumnInfo and close calls; -1 means no data set was available.
	 */
	public int executeQuery(String sql, boolean randomAccess)
			throws RemoteException, SQLException {
		SQLWarning warning = null;
		// With a null query nothing runs, and whatever data set m_dataSet already holds is what
		// gets registered below.
		if (sql != null) {
			try {
				IntHolder statusHolder = new IntHolder();
				IntHolder bookmarkLengthHolder = new IntHolder();
				StringHolder warningHolder = new StringHolder();
				m_dataSet = m_connection.ExecuteQuery(sql, randomAccess,
						bookmarkLengthHolder, statusHolder, warningHolder);
				String wtxt = warningHolder.value;
				if (wtxt != null && wtxt.length() > 0) {
					warning = new SQLWarning(wtxt);
					if (warnings == null) {
						warnings = warning;
					} else {
						warnings.setNextWarning(warning);
					}
				}
			} catch (Exception e) {
				throw new SQLException(e.getMessage());
			}
		}
		if (m_dataSet != null) {
			// The key is the data set's hashCode, so an unchanged data set always maps back to the
			// same entry.
			Integer k = new Integer(m_dataSet.hashCode());
			dataMap.put(k, m_dataSet);
			return k.intValue();
		}
		return -1;
	}

	/**
	 * Deletes a member of the given library; null name, type or password become empty strings
	 * before the call.
	 */
	public void deleteTable(String libref, String tableName, String tableType,
			String alterPassword) throws RemoteException, SQLException {
		if (libref != null && libref.length() == 0) {
		}
		try {
			// useLibref stores the library in m_libref, which releaseLibref later releases.
			m_libref = useLibref(libref);
			if (tableName == null)
				tableName = "";
			if (tableType == null)
				tableType = "";
			if (alterPassword == null)
				alterPassword = "";
			m_libref.DeleteMember(tableName, tableType, alterPassword);
		} catch (Exception e) {
			throw new SQLException(e.toString());
		}
	}

	/**
	 * Checks the inputs (localized errors 150, 151 and 152), copies each Column's attributes into
	 * parallel arrays, and creates the data set. The new data set is closed at once, so only the
	 * table definition remains and the method returns true.
	 */
	public boolean createTable(String libref, String tableName,
			Column[] columns, String options) throws RemoteException,
			SQLException {
		IDataSet dataSet = null;
		if (libref == null || libref.length() == 0)
			MVALocalizedError.throwLocalizedException(150);
		if (tableName == null || tableName.length() == 0)
			MVALocalizedError.throwLocalizedException(151);
		if (columns == null)
			MVALocalizedError.throwLocalizedException(152);
		int len = columns.length;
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
		for (int i = 0; i < len; i++) {
			// A null entry leaves its slot at the array defaults: null strings and zero numbers.
			if (columns[i] != null) {
				try {
					columnNames[i] = columns[i].getColumnName();
					columnLabels[i] = columns[i].getColumnLabel();
					columnTypes[i] = columns[i].getColumnType();
					columnLengths[i] = columns[i].getMaxLength();
					columnFormatNames[i] = columns[i].getColumnFormatName();
					// Widths and decimals are narrowed to short because the create call takes
					// short arrays.
					columnFormatWidths[i] = (short) columns[i]
							.getColumnFormatWidth();
					columnFormatDecimals[i] = (short) columns[i]
							.getColumnFormatDecimal();
					columnInformatNames[i] = columns[i].getColumnInformatName();
					columnInformatWidths[i] = (short) columns[i]
							.getColumnInformatWidth();
					columnInformatDecimals[i] = (short) columns[i]
							.getColumnInformatDecimal();
				} catch (RIOException re) {
					// Column getters report problems as RIOException; its error code and message
					// are rethrown as a localized exception.
					MVALocalizedError.throwLocalizedException(
							re.getErrorCode(),
							new Object[] { re.getMessage() });
				}
			}
		}
		IntHolder bookmarkLengthHolder = new IntHolder();
		// Flags 0 and an empty data set label are always passed to CreateDataSet.
		int flags = 0;
		String dataSetLabel = "";
		if (options == null)
			options = "";
		try {
			m_libref = useLibref(libref);
			dataSet = m_libref.CreateDataSet(flags, tableName, options,
					dataSetLabel, columnNames, columnLabels, columnTypes,
					columnLengths, columnFormatNames, columnFormatWidths,
					columnFormatDecimals, columnInformatNames,
					columnInformatWidths, columnInformatDecimals,
					bookmarkLengthHolder);
		} catch (Exception e) {
			throw new SQLException(e.toString());
		}
		try {
			if (dataSet != null) {
				dataSet.Close();
				dataSet._release();
				dataSet = null;
			}
		} catch (Exception e) {
			dataSet = null;
		}
		return true;
	}

	/**
	 * Appends one row to the keyed data set, returning false when the key is unknown. Values whose
	 * column type is 12 go to the character array and all others to the numeric array, each
	 * keeping its column order. For example, types {12, 8, 12} with data {"a", 1.0, null} give
	 * numeric [1.0] and character ["a", ""].
	 */
	public boolean insertRow(int hashCode, Object[] data, int bindKey,
			int[] columnTypes) throws RemoteException, SQLException {
		// AddRecords always receives bind key 2, whatever bindKey the caller passes.
		int innerbindKey = 2;
		m_dataSet = (IDataSet) dataMap.get(new Integer(hashCode));
		if (m_dataSet == null)
			return false;
		try {
			int numericValuesCount = 0;
			int characterValuesCount = 0;
			// First pass only counts each kind so the one-row arrays can be sized exactly.
			for (int i = 0; i < data.length; i++) {
				if (columnTypes[i] != 12) {
					numericValuesCount++;
				} else {
					characterValuesCount++;
				}
			}
			double[][] numericValuesForInsert = new double[1][numericValuesCount];
			String[][] characterValuesForInsert = new String[1][characterValuesCount];
			byte[][] missingNumericValuesForInsert = new byte[1][numericValuesCount];
			int j = 0;
			for (int i = 0; i < data.length; i++) {
				if (columnTypes[i] != 12) {
					// Numeric entries must be Double objects; any other type raises
					// ClassCastException, which ends up as localized error 115.
					numericValuesForInsert[0][j] = ((Double) data[i])
							.doubleValue();
					// NaN is marked with missing flag 32 and any other value with 127, so a NaN is
					// sent as a missing numeric.
					if (Double.isNaN(numericValuesForInsert[0][j])) {
						missingNumericValuesForInsert[0][j] = 32;
					} else {
						missingNumericValuesForInsert[0][j] = 127;
					}
					j++;
				}
			}
			j = 0;
			for (int i = 0; i < data.length; i++) {
				if (columnTypes[i] == 12) {
					if (data[i] == null) {
						characterValuesForInsert[0][j] = "";
					} else {
						characterValuesForInsert[0][j] = data[i].toString();
					}
					j++;
				}
			}
			IntHolder statusHolder = new IntHolder();
			OctetSeqHolder bookmarksInsertHolder = new OctetSeqHolder();
			m_dataSet.AddRecords(innerbindKey, numericValuesForInsert,
					missingNumericValuesForInsert, characterValuesForInsert,
					bookmarksInsertHolder, statusHolder);
			int status = statusHolder.value;
			// Status 5 leads to error 114; 6, 8 and 9 raise 111, 112 and 113; any other nonzero
			// status is treated as success.
			if (status != 0) {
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
		} catch (Exception se) {
			// Every exception, including the localized ones raised in the switch above, is
			// rewrapped as localized error 115 with the earlier one as cause.
			MVALocalizedError.throwLocalizedException(115, null, se);
		}
		return true;
	}

	/**
	 * Locks the record at the bookmark, then rewrites it from data, splitting the values by column
	 * type as insertRow does. The locked record's value arrays are used only for their lengths, to
	 * size the update arrays.
	 */
	public boolean updateRow(int hashCode, Object[] data, byte[] bookmark,
			int bindKey, int[] columnTypes) throws RemoteException,
			SQLException {
		int innerbindKey = 2;
		int flags = 0;
		byte[] bookmarksUpdate = null;
		String[] characterValuesFromLockRecords = null;
		double[] numericValuesFromLockRecords = null;
		m_dataSet = (IDataSet) dataMap.get(new Integer(hashCode));
		if (m_dataSet == null)
			return false;
		try {
			bookmarksUpdate = bookmark;
			StringSeqHolder characterValuesHolder = new StringSeqHolder();
			DoubleSeqHolder numericValuesHolder = new DoubleSeqHolder();
			OctetSeqHolder missingNumericValuesHolder = new OctetSeqHolder();
			m_dataSet
					.LockRecord(flags, innerbindKey, bookmarksUpdate,
							characterValuesHolder, numericValuesHolder,
							missingNumericValuesHolder);
			characterValuesFromLockRecords = characterValuesHolder.value;
			numericValuesFromLockRecords = numericValuesHolder.value;
		} catch (Exception se) {
			// A failed lock raises localized error 117, and no update is tried.
			MVALocalizedError.throwLocalizedException(117, null, se);
		}
		try {
			IntHolder methodStatusHolder = null;
			double[][] numericValuesForUpdate = new double[1][numericValuesFromLockRecords.length];
			// The character array always has at least one slot, because the update call receives
			// one even when the record has no character columns.
			String[][] characterValuesForUpdate = new String[1][Math.max(
					characterValuesFromLockRecords.length, 1)];
			byte[][] missingNumericValuesForUpdate = new byte[1][numericValuesFromLockRecords.length];
			// Zero-length "changed" arrays are passed for both kinds of value.
			byte[][] changedNumericValuesForUpdate = new byte[1][0];
			byte[][] changedCharacterValuesForUpdate = new byte[1][0];
			int j = 0;
			for (int i = 0; i < data.length; i++) {
				if (columnTypes[i] != 12) {
					double tdv;
					// With bind key 3, an empty or blank string becomes NaN and so is flagged
					// missing (32); "2.5" parses to 2.5 and gets flag 127.
					if (bindKey == 3) { // numeric values arrive as text
						String tv = data[i].toString();
						if (tv.length() == 0 || tv.trim().equals("")) {
							tdv = Double.NaN;
						} else {
							tdv = Double.parseDouble(tv);
						}
					} else {
						tdv = ((Double) data[i]).doubleValue();
					}
					numericValuesForUpdate[0][j] = tdv;
					if (Double.isNaN(numericValuesForUpdate[0][j])) {
						missingNumericValuesForUpdate[0][j] = 32;
					} else {
						missingNumericValuesForUpdate[0][j] = 127;
					}
					j++;
				}
			}
			j = 0;
			for (int i = 0; i < data.length; i++) {
				if (columnTypes[i] == 12) {
					if (data[i] == null) {
						characterValuesForUpdate[0][j] = "";
					} else {
						characterValuesForUpdate[0][j] = data[i].toString();
					}
					j++;
				}
			}
			// Fills the single placeholder slot when the locked record has no character values.
			if (characterValuesFromLockRecords.length == 0) {
				characterValuesForUpdate[0][0] = "";
			}
			methodStatusHolder = new IntHolder();
			LongSeqHolder statusHolder = new LongSeqHolder();
			m_dataSet.UpdateRecords(bookmarksUpdate, innerbindKey,
					changedNumericValuesForUpdate, numericValuesForUpdate,
					missingNumericValuesForUpdate,
					changedCharacterValuesForUpdate,
					characterValuesForUpdate, methodStatusHolder,
					statusHolder);
			int[] status = statusHolder.value;
			// The per-record status is read only when the call-level status is nonzero. Statuses
			// 5, 6, 8 and 9 map to errors 121, 118, 119 and 120, and all of them are rewrapped as
			// 122 by the catch below.
			if (methodStatusHolder.value != 0) {
				switch (status[0]) {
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
		} catch (Exception se) {
			MVALocalizedError.throwLocalizedException(122, null, se);
		}
		return true;
	}

	/**
	 * Locks the record at the bookmark and then deletes it, returning false for an unknown key.
	 */
	public boolean deleteRow(int hashCode, byte[] bookmark)
			throws RemoteException, SQLException {
		int flags = 0;
		int bindKey = 2;
		byte[] bookmarksDelete = null;
		m_dataSet = (IDataSet) dataMap.get(new Integer(hashCode));
		if (m_dataSet == null)
			return false;
		try {
			bookmarksDelete = bookmark;
			StringSeqHolder characterValuesHolder = new StringSeqHolder();
			DoubleSeqHolder numericValuesHolder = new DoubleSeqHolder();
			OctetSeqHolder missingNumericValuesHolder = new OctetSeqHolder();
			m_dataSet.LockRecord(flags, bindKey, bookmarksDelete,
					characterValuesHolder, numericValuesHolder,
					missingNumericValuesHolder);
		} catch (Exception se) {
			// A lock failure raises localized error 124; the delete is still attempted only if
			// that call returns instead of throwing.
			MVALocalizedError.throwLocalizedException(124, null, se);
		}
		try {
			IntHolder methodStatusHolder = new IntHolder();
			LongSeqHolder statusHolder = new LongSeqHolder();
			m_dataSet.DeleteRecords(bookmarksDelete, methodStatusHolder,
					statusHolder);
			int[] status = statusHolder.value;
			// Status mapping follows updateRow: 5 gives 128, and 6, 8 and 9 give 125, 126 and 127,
			// each rewrapped as 129.
			if (methodStatusHolder.value != 0) {
				switch (status[0]) {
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
		} catch (Exception se) {
			MVALocalizedError.throwLocalizedException(129, null, se);
		}
		return true;
	}

	/**
	 * Returns column metadata as 11 rows by numberColumns. The rows are: names, types, lengths,
	 * labels, format names, widths, decimals and lengths, then informat names, widths and
	 * decimals. A two-column table gives Object[11][2], where rval[1][0] is the first column's
	 * type as an Integer. An unknown key returns null.
	 */
	public Object[][] getColumnInfo(int hashCode) throws RemoteException,
			SQLException {
		m_dataSet = (IDataSet) dataMap.get(new Integer(hashCode));
		if (m_dataSet == null)
			return (Object[][]) null;
		// An empty flags array is passed; the sort information filled into sortedByHolder is not
		// returned.
		boolean[] flags = new boolean[0];
		String[] columnNames = (String[]) null;
		int[] columnTypes = (int[]) null;
		int[] columnLengths = (int[]) null;
		String[] columnLabels = (String[]) null;
		String[] formatNames = (String[]) null;
		short[] formatWidths = (short[]) null;
		short[] formatDecimals = (short[]) null;
		short[] formatLengths = (short[]) null;
		String[] informatNames = (String[]) null;
		short[] informatWidths = (short[]) null;
		short[] informatDecimals = (short[]) null;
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
					columnNamesHolder, columnTypesHolder, columnLengthsHolder,
					columnLabelsHolder, formatNamesHolder, formatWidthsHolder,
					formatDecimalsHolder, formatLengthsHolder,
					informatNamesHolder, informatWidthsHolder,
					informatDecimalsHolder, sortedByHolder);
		} catch (Exception se) {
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
		// The loop trusts numberColumns to match the length of every returned array.
		for (int i = 0; i < numberColumns; i++) {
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
	 * Opens a member of a library and registers it in dataMap, returning its key; open failures
	 * and a null result both raise localized error 135.
	 */
	public int openDataSet(String libref, String tableName, String[] password,
			String options, int concurFlag, int typeFlag)
			throws RemoteException, SQLException {
		m_dataSet = null;
		int flags = 0;
		// concurFlag 1007 sets bit 1 and typeFlag 1003 adds bit 4, so passing both gives flags 5
		// and passing neither gives 0.
		if (concurFlag == 1007) {
			flags = 1;
		}
		if (typeFlag == 1003) {
			flags |= 4;
		}
		// The open call always receives three passwords: caller entries fill from index 0, the
		// remaining nulls become "", and more than three entries throw
		// ArrayIndexOutOfBoundsException.
		String[] openPass = new String[3];
		if (password == null || password.length == 0) {
		} else {
			for (int i = 0; i < password.length; i++) {
				openPass[i] = password[i];
			}
		}
		for (int xxx = 0; xxx < openPass.length; xxx++) {
			if (openPass[xxx] == null) {
				openPass[xxx] = "";
			}
		}
		if (options == null) {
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
		try {
			m_libref = useLibref(libref);
			m_dataSet = m_libref.OpenDataSet(flags, tableName, options,
					openPass, dataSetLabelHolder, dataSetTypeHolder,
					dateCreatedHolder, dateModifiedHolder, recordLengthHolder,
					compressionRoutineHolder, bookmarkLengthHolder,
					logRecordCountHolder, phyRecordCountHolder,
					attributesHolder);
		} catch (Exception e) {
			MVALocalizedError.throwLocalizedException(135, null, e);
		}
		if (m_dataSet == null) {
			MVALocalizedError.throwLocalizedException(135);
		}
		// get the hashcode for the created IDataSet
		Integer k = new Integer(m_dataSet.hashCode());
		dataMap.put(k, m_dataSet);
		return k.intValue();
	}

	/**
	 * Resolves a library name on the data service; any failure becomes localized RIOException 156
	 * with the cause's message as its argument.
	 */
	private ILibref useLibref(String libref) throws RIOException {
		try {
			return m_dataService.UseLibref(libref);
		} catch (Exception e) {
			Object[] args = { e.getMessage() };
			MVALocalizedError.throwLocalizedRIOException(156, args);
			// the compiler requires a return after the localized
			// exception call above
			return null;
		}
	}

	/**
	 * Opens the DBMS connection named by the "dbms" property, defaulting to "SQLVIEW", with
	 * options from the "dbmsoptions" property, defaulting to empty. Since both keys are
	 * lowercased, properties must use lowercase names.
	 */
	private IDBMSConnection getDBMSConnection(IDataService sasDataService)
			throws SQLException {
		IDBMSConnection dbmsConnection = null;
		try {
			IntHolder statusHolder = new IntHolder();
			StringHolder warningHolder = new StringHolder();
			String database = m_info.getProperty("dbms".toLowerCase());
			if (database == null) {
				database = new String("SQLVIEW");
			}
			String databaseOptions = m_info
					.getProperty("dbmsOptions".toLowerCase());
			if (databaseOptions == null) {
				databaseOptions = new String("");
			}
			dbmsConnection = sasDataService.ConnectToDBMS(database,
					databaseOptions, statusHolder, warningHolder);
			if (dbmsConnection == null) {
				// A null connection raises error 41, which the catch below rewraps as error 32.
				MVALocalizedError.throwLocalizedException(41);
			}
			// add the warning to chain of warnings to let the user know
			// about the problem.
			if (warningHolder.value != null && warningHolder.value.length() != 0) {
				// Connection warnings carry vendor code 58 and are appended to the shared chain.
				SQLWarning warning = new SQLWarning(warningHolder.value, null,
						58);
				if (warnings == null) {
					warnings = warning;
				} else {
					warnings.setNextWarning(warning);
				}
			}
		} catch (Exception e) {
			MVALocalizedError.throwLocalizedException(32, null, e);
		}
		return dbmsConnection;
	}

	/**
	 * Parses the librefs string and assigns each library on the data service. Segments are
	 * separated by ';'. A segment without parentheses splits on quote characters into name and
	 * path. One with parentheses keeps the whole parenthesised path: "lib (a b)" gives the name
	 * "lib" and the path "(a b)".
	 */
	private Vector assignLibrefs(String librefs) throws SQLException {
		SQLWarning warning = null;
		m_librefList = new Vector();
		if (librefs == null) {
			return m_librefList;
		}
		String[] paths = new String[10];
		// The local array hides the field until it is copied over at the end; an eleventh segment
		// overflows it and ends as localized error 49.
		String[] libnames = new String[10];
		String libSegment;
		String delim = ";";
		int i = 0;
		StringTokenizer stColon = new StringTokenizer(librefs, delim);
		while (stColon.hasMoreTokens()) {
			try {
				libSegment = stColon.nextToken();
				if (libSegment.indexOf('(') < 0 && libSegment.indexOf(')') < 0) {
					delim = "'\"";
					StringTokenizer stSpaces = new StringTokenizer(libSegment,
							delim);
					if (stSpaces.hasMoreTokens()) {
						String tlib = stSpaces.nextToken().trim();
						// A segment with only one token has no path, so nextToken throws and the
						// generic catch raises error 49.
						String tpath = stSpaces.nextToken().trim();
						ILibref sasLibref = m_dataService.AssignLibref(tlib,
								"", tpath, "");
						libnames[i] = tlib;
						paths[i] = tpath;
						m_librefList.addElement(sasLibref);
					}
				} else {
					StringTokenizer stSpaces = new StringTokenizer(libSegment,
							" )", true);
					if (stSpaces.hasMoreTokens()) {
						String tlib = stSpaces.nextToken().trim();
						// nextToken(")") switches the delimiter to ')', taking everything up to
						// the closing parenthesis; the next call returns the ')' itself, which is
						// appended.
						String tpath = stSpaces.nextToken(")").trim();
						tpath += stSpaces.nextToken();
						ILibref sasLibref = m_dataService.AssignLibref(tlib,
								"", tpath, "");
						m_librefList.addElement(sasLibref);
						libnames[i] = tlib;
						paths[i] = tpath;
					}
				}
				// The index advances only after a successful assignment, so libnames stays aligned
				// with m_librefList.
				i++;
			} catch (InvalidPName e1) {
				// Each known assignment failure adds a localized warning (43 to 48) and parsing
				// moves on to the next segment.
				warning = generateWarning(43, warning);
			} catch (NoAccessMethod e2) {
				warning = generateWarning(44, warning);
			} catch (InvalidLName e3) {
				warning = generateWarning(45, warning);
			} catch (NoLibrary e4) {
				warning = generateWarning(46, warning);
			} catch (LNameNoAssign e5) {
				warning = generateWarning(47, warning);
			} catch (InvalidEngine e6) {
				warning = generateWarning(48, warning);
			} catch (Exception e) {
				MVALocalizedError.throwLocalizedException(49, null, e);
			}
		}
		// Warnings from this call are collected locally and then appended to the shared chain in
		// one step.
		this.libnames = libnames;
		if (warning != null) {
			if (warnings == null) {
				warnings = warning;
			} else {
				warnings.setNextWarning(warning);
			}
		}
		return m_librefList;
	}

	/**
	 * Returns BOF, EOF or AOK as set by the most recent readRecords call; it starts as AOK.
	 */
	public int getStatus() throws RemoteException {
		return m_status;
	}

	/**
	 * Removes the key first, so a second close with the same key does nothing; close and release
	 * errors are ignored.
	 */
	public void close(int hashCode) throws RemoteException {
		IDataSet dataSet = (IDataSet) dataMap.remove(new Integer(hashCode));
		if (dataSet == null)
			return;
		try {
			if (dataSet != null) {
				dataSet.Close();
				dataSet._release();
				dataSet = null;
			}
		} catch (Exception e) {
			dataSet = null;
		}
	}

	/**
	 * Disconnects and releases the DBMS connection and each assigned libref. The bridge connection
	 * and automation object are closed only when this object created them. Any failure becomes
	 * localized error 37.
	 */
	public void disconnect() throws RemoteException, SQLException {
		try {
			if (m_connection != null) {
				m_connection.Disconnect();
				m_connection._release();
				m_connection = null;
			}
			if (m_dataService != null && !m_fromDataService) {
				m_dataService._release();
				m_dataService = null;
			}
			for (int i = 0; i < m_librefList.size(); i++) {
				ILibref sasLibref = (ILibref) m_librefList.elementAt(i);
				if (sasLibref != null) {
					sasLibref._release();
					sasLibref = null;
				}
			}
			if (!m_fromSSI) {
				if (m_workspace != null) {
					IOMcx.close();
					m_workspace = null;
				}
				if (m_automation != null) {
					m_automation._release();
					m_automation = null;
				}
			}
		} catch (Exception e) {
			MVALocalizedError.throwLocalizedException(37, null, e);
		}
	}

	/**
	 * Returns "" instead of null.
	 */
	protected String getUser() {
		if (m_user == null) {
			return "";
		}
		return m_user;
	}

	/**
	 * Returns the logical record count of the keyed data set, or 0 for an unknown key.
	 */
	public int countRecords(int hashCode) throws RemoteException, SQLException {
		m_dataSet = (IDataSet) dataMap.get(new Integer(hashCode));
		if (m_dataSet == null)
			return 0;
		IntHolder logicalCount = new IntHolder();
		IntHolder physCount = new IntHolder();
		try {
			m_dataSet.GetRecordCounts(logicalCount, physCount);
		} catch (Exception e) {
			throw new SQLException(e.toString());
		}
		return logicalCount.value;
	}

	/**
	 * Releases the libref left in m_libref by the last deleteTable, createTable or openDataSet
	 * call.
	 */
	public void releaseLibref() throws RemoteException {
		try {
			if (m_libref != null) {
				m_libref._release();
				m_libref = null;
			}
		} catch (Exception e) {
			throw new RemoteException(e.toString());
		}
	}

	public byte[] getBookmarkArray() throws RemoteException {
		return (m_bookmarkStorage);
	}

	/**
	 * Reads rows of the keyed data set starting from the bookmark in pos, or from an empty
	 * bookmark when pos is null. It returns null for an unknown key and when no values come back;
	 * otherwise it returns a DataHolder holding the values, the missing flags, the bookmarks and
	 * the status.
	 */
	public DataHolder readRecords(int hashCode, int flags, int bindKey,
			int rows, int rowOffset, byte[] pos, int[] columnTypes)
			throws RemoteException, SQLException {
		DataHolder data = null;
		int o_status = 0;
		m_dataSet = (IDataSet) dataMap.get(new Integer(hashCode));
		if (m_dataSet == null)
			return null;
		byte[] positionBookmark = null;
		if (pos == null) {
			positionBookmark = new byte[0];
		} else {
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
		boolean aok = false;
		try {
			m_dataSet.ReadRecords(flags, bindKey, positionBookmark, rows,
					rowOffset, characterValuesHolder, numericValuesHolder,
					missingNumericValuesHolder, bookmarksHolder, statusHolder);
			characterValues = characterValuesHolder.value;
			numericValues = numericValuesHolder.value;
			missingNumericValues = missingNumericValuesHolder.value;
			o_status = statusHolder.value;
			aok = true;
		} catch (Exception e) {
			// Read failures raise localized error 93.
			MVALocalizedError.throwLocalizedException(93, null, e);
			return null;
		}
		if (aok == true) {
			// Read status 2 maps to BOF, 3 to EOF and anything else to AOK, and the result is also
			// kept in m_status for getStatus.
			if (o_status == 2) {
				m_status = BOF;
			} else if (o_status == 3) {
				m_status = EOF;
			} else {
				m_status = AOK;
			}
			// The bitwise AND of two 0/1 values is nonzero only when both the character and
			// numeric arrays are empty.
			if (((characterValues.length == 0 ? 1 : 0)
					& (numericValues.length == 0 ? 1 : 0)) != 0) {
				return null;
			}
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
	 * Connect to the IOM Bridge
	 * 
	 * @param info
	 *            Properties containing connection parameters required to obtain
	 *            a Workspace.
	 * @return A connected Workspace instance.
	 * @throws SQLException
	 *             Failed to retrieve a Workspace instance.
	 */
	private IWorkspace getWorkspace(Properties info) throws SQLException {
		IWorkspace iworkspace = null;
		String host = info.getProperty("host");
		String p = info.getProperty("port");
		// parseInt throws NumberFormatException when "port" is absent or not numeric, before any
		// connection is tried.
		int port = Integer.parseInt(p);
		BridgeServer server = new BridgeServer(
				"440196D4-90F0-11D0-9F41-00A024BB830C", host, port);
		String encryptionPolicy = info.getProperty("encryptionPolicy");
		String encryptionContent = info.getProperty("encryptionContent");
		String encryptionAlgorithms = info.getProperty("encryptionAlgorithms");
		// Each encryption setting is applied only when its property is non-empty, leaving the
		// BridgeServer's own setting otherwise.
		if (encryptionPolicy != null && encryptionPolicy.length() > 0)
			server.setEncryptionPolicy(encryptionPolicy);
		if (encryptionContent != null && encryptionContent.length() > 0)
			server.setEncryptionContent(encryptionContent);
		if (encryptionAlgorithms != null && encryptionAlgorithms.length() > 0)
			server.setEncryptionAlgorithms(encryptionAlgorithms);
		boolean useSSPI = false;
		// "usesspi" may be absent. Values other than kerberos and ntlm use
		// user name and password.
		String xt = info.getProperty("usesspi");
		if ("kerberos".equalsIgnoreCase(xt)) {
			server.setSecurityPackage("Kerberos");
			useSSPI = true;
		} else if ("ntlm".equalsIgnoreCase(xt)) {
			server.setSecurityPackage("NTLM");
			useSSPI = true;
		}
		try {
			// create a ConnectionFactoryConfiguration object using the
			// BridgeServer object as an argument.
			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(
					server);
			// create a ConnectionFactory using the
			// ConnectionFactoryConfiguration object.
			ConnectionFactoryInterface cxf = ConnectionFactoryManager
					.getConnectionFactory(cxfConfig);
			// with SSPI use a security package credential, otherwise the
			// user name and password from the properties
			if (useSSPI) {
				// create an SSPI credential
				SecurityPackageCredential cred = SecurityPackageCredential
						.getInstance();
				// get the connection object from the ConnectionFactory using
				// the credential object
				IOMcx = cxf.getConnection(cred);
			} else {
				// pass the user name and password from the properties to the
				// ConnectionFactory to create the connection.
				String strUserName = info.getProperty("userName");
				String strPassword = info.getProperty("password");
				IOMcx = cxf.getConnection(strUserName, strPassword);
			}
			// create a CORBA Object based on the IOMConnection.
			org.omg.CORBA.Object object = IOMcx.getObject();
			// narrow the CORBA Object to an IWorkspace object
			iworkspace = IWorkspaceHelper.narrow(object);
		} catch (BAD_PARAM x) {
			throw new SQLException(x.getMessage());
		} catch (ConnectionFactoryException cfe) {
			// Connection factory failures become localized error 33.
			MVALocalizedError.throwLocalizedException(33, null, cfe);
		}
		return iworkspace;
	}

	/** -- Warnings Support **/
	public SQLWarning getWarnings() throws RemoteException {
		// Returns the head of the warning chain, or null when no warning has been added since the
		// last clearWarnings.
		return warnings;
	}

	public void clearWarnings() throws RemoteException {
		warnings = null;
	}

	/**
	 * Builds a warning from the localized text for reason, with reason as its vendor code. It is
	 * appended to the given chain, and the head is returned; the new warning is the head when the
	 * chain was null.
	 */
	private SQLWarning generateWarning(int reason, SQLWarning warning) {
		String warningMsg = MVALocalizedError.getString(reason);
		SQLWarning sqw = new SQLWarning(warningMsg, null, reason);
		if (warning == null) {
			warning = sqw;
		} else {
			warning.setNextWarning(sqw);
		}
		return warning;
	}
}
