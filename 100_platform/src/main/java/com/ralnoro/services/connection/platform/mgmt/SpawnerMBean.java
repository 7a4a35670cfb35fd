/*
 * Exposes an object spawner, reached through a ConnectionInterface, as a JMX MBean. The
 * constructor registers an attribute, operations and a notification with the base ServerMBean,
 * builds the open types that the list operations return, and subscribes an inner event listener to
 * the spawner's connection point. Each remote operation follows one pattern: check that the needed
 * narrowed interface exists, wrap the remote call in a Callable that returns any Throwable instead
 * of throwing, run it through the inherited executor, and block on a FutureResult before handling
 * the outcome. Server-start events and the manage operations register a SpawnedServerMBean per
 * launched server. To do that they first read the server's port and URI, then open a separate
 * connection found through metadata reached via the user context. The subscription handle is kept
 * until cleanup unadvises it, and finalize calls cleanup as well.
 */
package com.ralnoro.services.connection.platform.mgmt;

import EDU.oswego.cs.dl.util.concurrent.Callable;
import EDU.oswego.cs.dl.util.concurrent.Executor;
import EDU.oswego.cs.dl.util.concurrent.FutureResult;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.ObjectSpawner.IClusterInstance;
import com.ralnoro.iom.ObjectSpawner.ISpawnedServer;
import com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration;
import com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationHelper;
import com.ralnoro.iom.ObjectSpawner.ISpawnerInformation_1_1;
import com.ralnoro.iom.ObjectSpawner.ISpawnerInformation_1_1Helper;
import com.ralnoro.iom.ObjectSpawner.ISpawnerInformation_1_1Package.ClusterManagementNotSupported;
import com.ralnoro.iom.ObjectSpawnerEvents.ISpawnerEventsHelper;
import com.ralnoro.iom.ObjectSpawnerEvents._ISpawnerEventsImplBase;
import com.ralnoro.iom.SASIOMCommon.IClusterAdministration;
import com.ralnoro.iom.SASIOMCommon.IClusterAdministrationHelper;
import com.ralnoro.iom.SASIOMCommon.IFilteredList;
import com.ralnoro.iom.SASIOMCommon.IServerInformation;
import com.ralnoro.iom.SASIOMCommon.IServerInformationHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.orb.UUIDConverter;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerFilter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import org.apache.log4j.Logger;
import org.omg.CORBA.Any;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;

/**
 * Spawner MBean
 * 
 *
 */
@SASScope
public class SpawnerMBean extends ServerMBean implements NotificationListener {


	
	/**
	 * Localized descriptions here and below are looked up once, when the class loads, by resource
	 * key.
	 */
	private static final String MBEAN_DESCRIPTION = 
		RB.getStringResource("SpawnerMBean.mBeanDesc.txt");

	private static final String LOGICAL_SERVER_DESC = 
		RB.getStringResource("SpawnerMBean.logicalServerDesc.txt"); 

	private static final String SERVER_COMPONENT_DESC = 
		RB.getStringResource("SpawnerMBean.serverComponentDesc.txt");

	private static final String CLASS_ID_DESC = 
		RB.getStringResource("SpawnerMBean.classIdDesc.txt");

	private static final String PROCESS_OWNER_DESC = 
		RB.getStringResource("SpawnerMBean.processOwnerDesc.txt");

	private static final String SERVER_TYPE_DESC =
		RB.getStringResource("SpawnerMBean.serverTypeDesc.txt");

	/**
	 * Type name used for String parameters and return values in the operation metadata.
	 */
	private final String STRING_CLASS_NAME = 
		String.class.getName();


	/**
	 * Return type name for operations with no result; Void.TYPE.getName() yields the primitive
	 * name void.
	 */
	private static final String VOID_TYPE_NAME = 
		Void.TYPE.getName();

	private static final String FILTER_PARM_NAME = 
		RB.getStringResource("SpawnerMBean.filterParmName.txt"); 

	/**
	 * Index of the launched and abandoned tables. It must equal an item name of the row type, here
	 * the value of LAUNCHED_SERVER_DATA_NAME_INSTANCEID, or the TabularType constructor throws
	 * OpenDataException.
	 */
	private static final String[] INSTANCEID_INDEX_NAME = new String[]{"Instance Identifier"};

	/**
	 * One composite type name and one tabular type name are shared by the defined, launched and
	 * abandoned types, even though their item sets differ.
	 */
	private static final String SERVER_LIST_COMPOSITETYPE_NAME = 
		"com.ralnoro.services.connection.platform.ServerListCt";

	private static final String SERVER_LIST_TABULARTYPE_NAME = 
		"com.ralnoro.services.connection.platform.ServerListTt";

	private static final String SERVER_LIST_COMPOSITETYPE_DESCRIPTION = 
		RB.getStringResource("SpawnerMBean.serverListCompositeDesc.txt");

	private static final String DEFINED_LIST_TABULARTYPE_DESCRIPTION = 
		RB.getStringResource("SpawnerMBean.definedTabularDesc.txt");

	private static final String LAUNCHED_LIST_TABULARTYPE_DESCRIPTION = 
		RB.getStringResource("SpawnerMBean.launchedTabularDesc.txt");

	private static final String ABANDONED_LIST_TABULARTYPE_DESCRIPTION = 
		RB.getStringResource("SpawnerMBean.abandonedTabularDesc.txt");

	/**
	 * Matched to LAUNCHED_SERVER_DATA_NAMES and LAUNCHED_SERVER_DATA_TYPES by position, because
	 * CompositeType pairs the three arrays index by index. Reordering one means reordering all
	 * three, along with the itemValues arrays built in the list methods.
	 */
	private static final String[] LAUNCHED_SERVER_DATA_DESCRIPTIONS =
		new String[] { 
			LOGICAL_SERVER_DESC, 
			SERVER_COMPONENT_DESC, 
			CLASS_ID_DESC, 
			PROCESS_OWNER_DESC,
			RB.getStringResource("SpawnerMBean.serverInstIdDesc.txt"), 
			SERVER_TYPE_DESC}; 


	/**
	 * All six launched-server items are plain strings, so UUIDs are converted to text before they
	 * go into a row.
	 */
	private static final OpenType[] LAUNCHED_SERVER_DATA_TYPES = 
		new OpenType[] { SimpleType.STRING, 
		SimpleType.STRING,
		SimpleType.STRING,
		SimpleType.STRING,
		SimpleType.STRING,
		SimpleType.STRING };

	private static final String LAUNCHED_SERVER_PARM_DESCRIPTION = 
		RB.getStringResource("SpawnerMBean.spawnerLaunchedParmDesc.txt");

	/**
	 * These public item names are the keys callers use to read the CompositeData rows returned by
	 * the list operations.
	 */
	public static final String LAUNCHED_SERVER_DATA_NAME_LOGICAL_SERVER = 
		"Logical Server";

	public static final String LAUNCHED_SERVER_DATA_NAME_NAME = 
		"Name";

	public static final String LAUNCHED_SERVER_DATA_NAME_CLASSID = 
		"Class Identifier";

	public static final String LAUNCHED_SERVER_DATA_NAME_PROCESS_OWNER = 
		"Process Owner";

	public static final String LAUNCHED_SERVER_DATA_NAME_INSTANCEID = 
		"Instance Identifier";

	public static final String LAUNCHED_SERVER_DATA_NAME_TYPE = 
		"Server Type";

	private static final String[] LAUNCHED_SERVER_DATA_NAMES = 
		new String[] { LAUNCHED_SERVER_DATA_NAME_LOGICAL_SERVER, 
		LAUNCHED_SERVER_DATA_NAME_NAME,
		LAUNCHED_SERVER_DATA_NAME_CLASSID,
		LAUNCHED_SERVER_DATA_NAME_PROCESS_OWNER,
		LAUNCHED_SERVER_DATA_NAME_INSTANCEID,
		LAUNCHED_SERVER_DATA_NAME_TYPE };

	/**
	 * Defined rows carry four of the launched items, in this order, and listDefinedServers fills
	 * its itemValues in the same order.
	 */
	private static final String[] DEFINED_SERVER_DATA_NAMES = 
		new String[] { LAUNCHED_SERVER_DATA_NAME_LOGICAL_SERVER, 
		LAUNCHED_SERVER_DATA_NAME_NAME, 
		LAUNCHED_SERVER_DATA_NAME_CLASSID,
		LAUNCHED_SERVER_DATA_NAME_TYPE };

	public static final String SUMMARY_DATA_NAME_CLIENTS = 
		"Clients";

	public static final String SUMMARY_DATA_NAME_DEFINED_SERVERS = 
		"Defined Servers";

	public static final String SUMMARY_DATA_NAME_LAUNCHED_SERVERS = 
		"Launched Servers";

	public static final String SUMMARY_DATA_NAME_ABANDONED_SERVERS = 
		"Abandoned Servers";

	/**
	 * Item names of the summary composite, in the same order as the tables listSummaryStatus
	 * places in it and the types createSummaryTypes declares.
	 */
	private static final String[] SUMMARY_DATA_NAMES = 
		new String[] { SUMMARY_DATA_NAME_CLIENTS,
		SUMMARY_DATA_NAME_DEFINED_SERVERS,
		SUMMARY_DATA_NAME_LAUNCHED_SERVERS,
		SUMMARY_DATA_NAME_ABANDONED_SERVERS };

	/**
	 * Abandoned rows reuse the very same name and type arrays as launched rows, so a change to the
	 * launched layout changes both.
	 */
	private static final String[] ABANDONED_SERVER_DATA_NAMES = 
		LAUNCHED_SERVER_DATA_NAMES;

	private static final OpenType[] ABANDONED_SERVER_DATA_TYPES = 
		LAUNCHED_SERVER_DATA_TYPES;


	/**
	 * Name and description shown for the instance identifier parameter of killLaunchedServer and
	 * manageLaunchedServer.
	 */
	private final String LAUNCHED_ID_PARM_NAME = 
		RB.getStringResource("SpawnerMBean.launchedIdParmName.txt");

	private final String LAUNCHED_ID_PARM_DESCRIPTION = 
		RB.getStringResource("SpawnerMBean.launchedIdParmDesc.txt");

	private final String LOGICAL_NAME_PARM_NAME = "Logical Server Name";
	private final String LOGICAL_NAME_PARM_DESCRIPTION = "The name of the logical server.";

	private final static String INFORMATION_CATEGORY_NAME = "Information";
	/**
	 * Attribute names queried from a spawned server's information category. They also serve as the
	 * keys of the map that getTopLevelServerInfo returns and connectToTopLevelServer reads.
	 */
	private final static String IOM_SERVERPORT_PROPERTY = "IOM.ServerPort";
	private final static String IOM_SERVERCOMPONENT_URI_PROPERTY = "IOM.ServerComponentURI";

	/**
	 * Both spawner interfaces are narrowed from the same remote object in the constructor, and
	 * each method checks the one it needs for null before use.
	 */
	private ISpawnerAdministration _iSpawnerAdministration;

	private ISpawnerInformation_1_1 _iSpawnerInformation;

	/**
	 * The open types are built during construction by the create methods. Each must exist before
	 * the operation that reports its class name is registered, and the summary type needs the
	 * defined, launched and abandoned tables to exist first.
	 */
	private CompositeType _launchedCt;

	private TabularType _launchedTt;

	private CompositeType _definedCt;

	private TabularType _definedTt;

	private CompositeType _abandonedCt;

	private TabularType _abandonedTt;

	private CompositeType _summaryCt;

	/**
	 * Listener servant advised on the spawner's connection point. _eventsHandle holds the int that
	 * Advise wrote back, and cleanup passes it to Unadvise.
	 */
	private SpawnerEventsListener _eventsListener;

	private int _eventsHandle;

	private ConnectionPoint _connectionPoint;

	/**
	 * Read by the listener on each server-start event; while true, every started server is given
	 * its own MBean.
	 */
	private boolean _automaticMBeanRegistration = false;

	/**
	 * Used to search server metadata and to open connections to spawned servers; when it is null,
	 * connectToTopLevelServer returns null without trying.
	 */
	private UserContextInterface _userContext;

	private Logger _logger;

	/**
	 * Create a new <code>SpawnerMBean</code> instance for the specified
	 * <code>ConnectionInterface</code>.
	 * 
	 * @param c the connection to the object spawner
	 * @param userContext the user context used to connect to the object spawner.
	 * @throws Exception if an error occurs building the MBean.
	 */
	public SpawnerMBean(ConnectionInterface c, UserContextInterface userContext) throws Exception {
		super(MBEAN_DESCRIPTION, c, null);

		// The same remote object is narrowed to both interfaces. refresh and killLaunchedServer
		// use the administration side, while the listing, manage and cluster methods use the
		// information side.
		_iSpawnerAdministration = ISpawnerAdministrationHelper.narrow(c.getObject());
		_iSpawnerInformation = ISpawnerInformation_1_1Helper.narrow(c.getObject());
		_userContext = userContext;
		_logger = Logger.getLogger(SpawnerMBean.class);

		// Registered as the Boolean attribute AutomaticMBeanRegistration, served by the getter and
		// setter of the same name below.
		addMBeanAttribute(
				"AutomaticMBeanRegistration", 
				Boolean.class.getName(),
				true,
				true,
				false,
				RB.getStringResource("SpawnerMBean.autoDesc.txt"));


		addMBeanOperation(
				"refresh",
				RB.getStringResource("SpawnerMBean.refreshDesc.txt"), 
				null,
				VOID_TYPE_NAME,
				MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"killLaunchedServer", 
				RB.getStringResource("SpawnerMBean.killLaunchedDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								LAUNCHED_ID_PARM_NAME,
								STRING_CLASS_NAME,
								LAUNCHED_ID_PARM_DESCRIPTION)}, 
								VOID_TYPE_NAME,
								MBeanOperationInfo.ACTION);

		// Must run before the registration below, which reads _definedTt.getClassName();
		// TabularType reports javax.management.openmbean.TabularData as that class name.
		createDefinedServerTypes();
		addMBeanOperation(
				"listDefinedServers", 
				RB.getStringResource("SpawnerMBean.definedDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								FILTER_PARM_NAME,
								"java.lang.String",
								RB.getStringResource("SpawnerMBean.spawnerParmDesc.txt"))},
								_definedTt.getClassName(),
								MBeanOperationInfo.INFO);

		addMBeanOperation(
				"manageLaunchedServer", 
				RB.getStringResource("SpawnerMBean.manageLaunchedDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								LAUNCHED_ID_PARM_NAME,
								STRING_CLASS_NAME,
								LAUNCHED_ID_PARM_DESCRIPTION)}, 
								STRING_CLASS_NAME,
								MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"manageLaunchedServers", 
				RB.getStringResource("SpawnerMBean.manageLaunchedServersDesc.txt"),
				null, 
				VOID_TYPE_NAME,
				MBeanOperationInfo.ACTION);

		// Same ordering rule: _launchedTt must be built before its class name is read for the
		// operation's return type.
		createLaunchedServerTypes();
		addMBeanOperation(
				"listLaunchedServers", 
				RB.getStringResource("SpawnerMBean.launchedDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								FILTER_PARM_NAME,
								STRING_CLASS_NAME,
								LAUNCHED_SERVER_PARM_DESCRIPTION)}, 
								_launchedTt.getClassName(),
								MBeanOperationInfo.INFO);

		// Same ordering rule for _abandonedTt.
		createAbandonedServerTypes();
		addMBeanOperation(
				"listAbandonedServers", 
				RB.getStringResource("SpawnerMBean.abandonedDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								FILTER_PARM_NAME,
								STRING_CLASS_NAME,
								RB.getStringResource("SpawnerMBean.spawnerAbandonedParmDesc.txt"))}, 
								_abandonedTt.getClassName(),
								MBeanOperationInfo.INFO);

		// Runs after the other type builders because the summary items are the client, defined,
		// launched and abandoned table types themselves.
		createSummaryTypes();
		addMBeanOperation(
				"listSummaryStatus", 
				RB.getStringResource("SpawnerMBean.summaryDesc.txt"),
				null, 
				_summaryCt.getClassName(),
				MBeanOperationInfo.INFO);

		// The four cluster operations share one parameter, the logical server name, which is
		// passed to GetClusterInstance.
		addMBeanOperation(
				"stopCluster",
				RB.getStringResource("ServerMBean.stopClusterDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								LOGICAL_NAME_PARM_NAME,
								STRING_CLASS_NAME,
								LOGICAL_NAME_PARM_DESCRIPTION)},
								STRING_CLASS_NAME, 
								MBeanOperationInfo.ACTION); 

		addMBeanOperation(
				"pauseCluster",
				RB.getStringResource("ServerMBean.pauseClusterDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								LOGICAL_NAME_PARM_NAME,
								STRING_CLASS_NAME,
								LOGICAL_NAME_PARM_DESCRIPTION)},
								STRING_CLASS_NAME, 
								MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"deferredStopCluster",
				RB.getStringResource("ServerMBean.deferredStopClusterDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								LOGICAL_NAME_PARM_NAME,
								STRING_CLASS_NAME,
								LOGICAL_NAME_PARM_DESCRIPTION)},
								STRING_CLASS_NAME, 
								MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"continueCluster",
				RB.getStringResource("ServerMBean.continueClusterDesc.txt"),
				new MBeanParameterInfo[]{
						new MBeanParameterInfo(
								LOGICAL_NAME_PARM_NAME,
								STRING_CLASS_NAME,
								LOGICAL_NAME_PARM_DESCRIPTION)},
								STRING_CLASS_NAME, 
								MBeanOperationInfo.ACTION);

		// Event subscription happens in three steps: the listener servant is created, the events
		// interface's connection point is located, and the listener is advised on it.
		_eventsListener = new SpawnerEventsListener();

		// The repository id of the events interface is parsed into a CP_ID by fixed character
		// offsets. The first four characters are skipped, then hex fields are read at 4–12, 13–17
		// and 18–22, two clock bytes at 23–27 and six node bytes at 28–40; the characters at 12,
		// 17, 22 and 27 are skipped as separators.
		String s  = ISpawnerEventsHelper.id();
		// Eight hex digits can exceed Integer.MAX_VALUE, so they are parsed as a long and then
		// narrowed. For example, FFFFFFFF gives 4294967295, which becomes the int -1.
		int time_low =         (int) Long.parseLong(s.substring( 4,12),16);
		// Four hex digits parse to at most 65535 and are narrowed to short, so FFFF becomes -1;
		// the same holds for the version field below.
		short time_mid =       (short) Integer.parseInt(s.substring(13,17),16);
		short time_hi_and_version = (short) Integer.parseInt(s.substring(18,22),16);
		byte[] clock_seq_and_node = new byte[8];
		for (int ii = 0; ii < 2; ii++) {
			// Each pair of hex digits parses to 0–255 and is cast to a signed byte, so FF gives
			// 255 and then -1. The second loop fills bytes 2 through 7 from offsets 28, 30 and
			// onward to 38.
			clock_seq_and_node[ii] = (byte) Short.parseShort(s.substring(23+ii*2,25+ii*2),16);
		}
		for (int ii = 0; ii < 6; ii++) {
			clock_seq_and_node[2+ii] = (byte) Short.parseShort(s.substring(28+ii*2,30+ii*2),16);
		}
		CP_ID cpid = new CP_ID(time_low,time_mid,time_hi_and_version,clock_seq_and_node);

		// The administration reference must also be a ConnectionPointContainer, since a CORBA
		// helper's narrow throws BAD_PARAM for an object of another type.
		ConnectionPointContainer cpContainer = ConnectionPointContainerHelper.narrow(_iSpawnerAdministration);
		ConnectionPointHolder cpHolder = new ConnectionPointHolder();
		// FindConnectionPoint fills the holder rather than returning the point.
		cpContainer.FindConnectionPoint(cpid, cpHolder);
		_connectionPoint = cpHolder.value;

		IntHolder intHolder = new IntHolder();
		// The int written into the holder identifies this subscription and is kept so cleanup can
		// Unadvise it.
		_connectionPoint.Advise(_eventsListener, intHolder);
		_eventsHandle = intHolder.value;

		// Declares the notification type this MBean advertises to JMX clients.
		addMBeanNotification(
				new String[]{"Spawner.newServer"},
				"javax.management.Notification",
				RB.getStringResource("SpawnerMBean.newNotifDesc.txt"));
	}

	/**
	 * Lists the defined servers for the spawner.
	 * 
	 * @param filter the filter used for the defined server selection
	 * @return the resulting tabular data
	 * @throws Exception is an error occurs getting the defined server list
	 */
	public TabularData listDefinedServers(String filter) throws Exception {
		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.getDefined.fmt.txt", _objectNameCanonicalName));
		}

		// Fails fast, without a remote call, when the information interface is missing.
		if (_iSpawnerInformation == null) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.definedNoInfo.fmt.txt", _objectNameCanonicalName));
			}
			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		// The table is created outside the task and filled inside it. It is final so the anonymous
		// Callable can reach it, and it is read only after fr.get() returns.
		final TabularData td = new TabularDataSupport(_definedTt);
		// fr.setter wraps the Callable in a Runnable that stores its return value in fr. The
		// executor runs that Runnable, and fr.get() blocks until the value is set. Because the
		// Callable returns a Throwable instead of throwing, the stored value is either null for
		// success or the failure.
		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = fr.setter(new Callable() {
			public Object call() {
				try {
					StringSeqHolder logicalHolder = new StringSeqHolder();
					StringSeqHolder serverComponentHolder = new StringSeqHolder();
					UUIDSeqHolder classIdHolder = new UUIDSeqHolder();

					// The spawner fills three parallel arrays, and row ii joins element ii of
					// each, with the logical server array setting the row count. For example, with
					// two defined servers each array has length 2 and two rows are put.
					_iSpawnerInformation.ListDefinedServers(filter, logicalHolder, serverComponentHolder, classIdHolder);
					String[] logicalServers = logicalHolder.value;
					String[] serverComponents = serverComponentHolder.value;
					UUID[] classIds = classIdHolder.value;

					// Rows are keyed by the Name item, the server component name, so a second row
					// with the same name makes put throw KeyAlreadyExistsException. The catch
					// below then returns that exception as the task's failure.
					for (int ii=0; ii<logicalServers.length; ii++) {

						// collect the data for a row from the arrays into an array
						Object[] itemValues = new Object[] { 
								logicalServers[ii], 
								serverComponents[ii],
								UUIDConverter.uuidToString(classIds[ii]),
								ServerMBeanUtil.getLocalizedServerType(classIds[ii])}; 

						// create a composite data from the ct
						// add it to the tabular data
						td.put(
								new CompositeDataSupport(
										_definedCt,
										DEFINED_SERVER_DATA_NAMES,
										itemValues));
					}

				} catch (Throwable t) {
					// Any Throwable, including errors from building rows, becomes the task's
					// result instead of propagating out of the executor's thread.
					return t;
				}
				return null;
			}});		

		ex.execute(myrun);

		// The stored result is cast back to Throwable and handed to handleThrowable together with
		// the error message key; null means the task succeeded.
		handleThrowable((Throwable)fr.get(), "SpawnerMBean.getDefinedErr.fmt.txt");


		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(
					RB.getStringResource("SpawnerMBean.definedReturn.txt"));
		}
		return td;

	}

	/**
	 * 
	 * @param filter the filter used for the launched server selection; an empty filter is used if null is passed in
	 * @return td   return TabularData object
	 * @throws Exception if an error occurs.
	 */
	public TabularData listLaunchedServers(String filter) throws Exception {
		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.getLaunched.fmt.txt", _objectNameCanonicalName));
		}

		if (_iSpawnerInformation == null) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.launchedNoInfo.fmt.txt", _objectNameCanonicalName));
			}
			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		final TabularData td = new TabularDataSupport(_launchedTt);
		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();

		Runnable myrun = fr.setter(new Callable() {
			public Object call() {

				try {

					// A null filter is replaced with an empty string before the remote call,
					// whereas the defined and abandoned listings pass their filter through
					// unchanged.
					String filterStr ="";
					if(filter != null)
						filterStr = filter;

					StringSeqHolder logicalHolder = new StringSeqHolder();
					StringSeqHolder serverComponentHolder = new StringSeqHolder();
					UUIDSeqHolder classIdHolder = new UUIDSeqHolder();
					StringSeqHolder processHolder = new StringSeqHolder();
					UUIDSeqHolder instanceIdHolder = new UUIDSeqHolder();

					// Five parallel arrays come back from the spawner. Each row joins element ii
					// of each, with the class and instance UUIDs converted to strings and the
					// localized server type derived from the class id.
					_iSpawnerInformation.ListLaunchedServers(
							filterStr,
							logicalHolder,
							serverComponentHolder,
							classIdHolder,
							processHolder,
							instanceIdHolder);

					String[] logicalServers = logicalHolder.value;
					String[] serverComponents = serverComponentHolder.value;
					UUID[] classIds = classIdHolder.value;
					String[] processOwners = processHolder.value;
					UUID[] instanceIds = instanceIdHolder.value;

					// The table is indexed by instance identifier, so each launched instance forms
					// one row, and the same instance id twice would make put throw.
					for (int ii=0; ii<logicalServers.length; ii++) {

						// collect the data for a row from the arrays into an array
						Object[] itemValues = new Object[] { 
								logicalServers[ii], 
								serverComponents[ii],
								UUIDConverter.uuidToString(classIds[ii]),
								processOwners[ii],
								UUIDConverter.uuidToString(instanceIds[ii]),
								ServerMBeanUtil.getLocalizedServerType(classIds[ii])}; 

						// create a composite data from the ct
						// add it to the tabular data
						td.put(
								new CompositeDataSupport(
										_launchedCt,
										LAUNCHED_SERVER_DATA_NAMES,
										itemValues));
					}


				} catch (Throwable t) {
					return t;
				}

				return null;
			}});		

		ex.execute(myrun);

		handleThrowable((Throwable)fr.get(), "SpawnerMBean.getLaunchedErr.fmt.txt");


		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("SpawnerMBean.launchedReturn.txt"));
		}
		return td;
	}


	/**
	 * 
	 * @param filter the filter used for the abandoned server selection
	 * @return td   return TabularData object
	 * @throws Exception  if an error occurs.
	 */
	public TabularData listAbandonedServers(String filter) throws Exception {
		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.getAbandoned.fmt.txt", _objectNameCanonicalName));
		}
		if (_iSpawnerInformation == null) {

			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.abandonedNoInfo.fmt.txt", _objectNameCanonicalName));
			}
			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		final TabularData td = new TabularDataSupport(_abandonedTt);
		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();

		Runnable myrun = fr.setter(new Callable() {
			public Object call() {

				try {
					StringSeqHolder logicalHolder = new StringSeqHolder();
					StringSeqHolder serverComponentHolder = new StringSeqHolder();
					UUIDSeqHolder classIdHolder = new UUIDSeqHolder();
					StringSeqHolder processHolder = new StringSeqHolder();
					UUIDSeqHolder instanceIdHolder = new UUIDSeqHolder();

					// Returns the same five output arrays as the launched listing; the rows use
					// the abandoned composite type, whose item layout is identical.
					_iSpawnerInformation.ListAbandonedServers(
							filter,
							logicalHolder,
							serverComponentHolder,
							classIdHolder,
							processHolder,
							instanceIdHolder);

					String[] logicalServers = logicalHolder.value;
					String[] serverComponents = serverComponentHolder.value;
					UUID[] classIds = classIdHolder.value;
					String[] processOwners = processHolder.value;
					UUID[] instanceIds = instanceIdHolder.value;

					for (int ii=0; ii<logicalServers.length; ii++) {

						// collect the data for a row from the arrays into an array
						Object[] itemValues = new Object[] { 
								logicalServers[ii], 
								serverComponents[ii],
								UUIDConverter.uuidToString(classIds[ii]),
								processOwners[ii],
								UUIDConverter.uuidToString(instanceIds[ii]),
								ServerMBeanUtil.getLocalizedServerType(classIds[ii])}; 

						// create a composite data from the ct
						// add it to the tabular data
						td.put(
								new CompositeDataSupport(
										_abandonedCt,
										ABANDONED_SERVER_DATA_NAMES,
										itemValues));
					}

				} catch (Throwable t) {
					return t;
				}
				return null;
			}});		

		ex.execute(myrun);

		handleThrowable((Throwable)fr.get(), "SpawnerMBean.getAbandonedErr.fmt.txt");

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("SpawnerMBean.abandonedReturn.txt"));
		}
		return td;
	}

	/**
	 * Kill a spawned server launched by the Spawner.
	 * 
	 * @param uuid the UUID of the server to kill
	 * @throws Exception if an error occurs
	 */
	public void killLaunchedServer(final String uuid) throws Exception {

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.killLaunchedServer.fmt.txt", _objectNameCanonicalName, uuid));
		}
		// Killing a server needs the administration interface, not the information interface that
		// the listing methods check.
		if (_iSpawnerAdministration == null) {

			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.killLaunchedNoAdmin.fmt.txt", _objectNameCanonicalName));
			}
			throw new Exception(RB.getStringResource("SpawnerMBean.noAdmin.ex.txt"));
		}

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = fr.setter(new Callable() {
			public Object call() {

				try {

					// A malformed id string is reported as a fresh exception returned from the
					// task, and the parse exception itself is dropped.
					UUID theUUID = null;
					try {
						theUUID = UUIDConverter.stringToUUID(uuid);
					} catch (Exception e) {
						Exception ex = new Exception(RB.getStringResource("SpawnerMBean.invalidId.ex.txt"));
						return ex;
					}

					// Guards against a converter that yields null instead of throwing.
					if (theUUID==null) {
						Exception ex = new Exception(RB.getStringResource("SpawnerMBean.nullUUID.ex.txt"));
						return ex;
					}
					_iSpawnerAdministration.KillSpawnedServer(theUUID);

				}  catch (Throwable t) {
					return t;
				}

				return null;
			}});		

		ex.execute(myrun);
		// Unlike the other operations, this result is handled inline rather than through
		// handleThrowable.
		Throwable t = (Throwable) fr.get();

		if(t!=null){

			// On COMM_FAILURE the MBean unregisters itself and cleanup unadvises the listener
			// before the failure is rethrown. Only the message of the original Throwable is
			// carried into the new Exception.
			if(t instanceof COMM_FAILURE){
				//unregister and throw exception
				if (null != _logger) {
					_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.unrecoverErr.fmt.txt", _objectNameCanonicalName), t);
				}
				unRegister();
				cleanup();
				throw new Exception(t.getLocalizedMessage());
			}
			// Any other failure is logged with the id and rethrown as a plain Exception that
			// carries only its message.
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.killLaunchedErr.fmt.txt", _objectNameCanonicalName, uuid), t);
			}

			throw new Exception(t.getLocalizedMessage());
		}

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("SpawnerMBean.killLaunchedReturn.txt"));
		}

	}


	/**
	 * 
	 * @param uuid - the UUID of the launched server
	 * @return the canonical name of the launched server's MBean
	 * @throws Exception - an error occurred.
	 */
	public String manageLaunchedServer(final String uuid) throws Exception {

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.manageLaunchedServer.fmt.txt", _objectNameCanonicalName, uuid));
		}

		if (_iSpawnerInformation == null) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.manageNoInfo.fmt.txt", _objectNameCanonicalName));
			}

			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		// Holds the ObjectName produced inside the task so the caller can read it after fr.get()
		// returns.
		final ReturnValue rv = new ReturnValue();

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = fr.setter(new Callable() {
			public Object call() {
				try {

					UUID theUUID = null;
					try {
						theUUID = UUIDConverter.stringToUUID(uuid);
					} catch (Exception e) {
						Exception ex = new Exception(RB.getStringResource("SpawnerMBean.invalidId.ex.txt"));
						return ex;
					}

					// GetSpawnedServer resolves the id to the remote server object.
					// createServerMBean then builds the object name and registers an MBean under
					// it if none exists yet.
					ISpawnedServer spawnedServer = _iSpawnerInformation.GetSpawnedServer(theUUID);
					rv.setValue(createServerMBean(spawnedServer, uuid));

				} catch (Throwable t) {
					return t;
				}
				return null;
			}});		

		ex.execute(myrun);
		handleThrowable((Throwable) fr.get(), "SpawnerMBean.manageLaunchedErr.fmt.txt");

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("SpawnerMBean.manageLaunchedReturn.txt"));
		}
		// Returns the canonical name of the spawned server's MBean. The name comes back even when
		// registration failed inside createServerMBean, because that method logs the failure and
		// still returns the name.
		return ((ObjectName)rv.getValue()).getCanonicalName();
	}

	/**
	 * Create MBeans for all the launched servers
	 * @throws Exception if an error occurs
	 */
	public void manageLaunchedServers() throws Exception {

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.manageLaunchedServers.fmt.txt", _objectNameCanonicalName));
		}

		if (_iSpawnerInformation == null) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.manageNoInfo.fmt.txt", _objectNameCanonicalName));
			}

			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		// The holders are final locals so the task can fill them; they are read on this thread
		// only after fr.get() returns.
		final StringSeqHolder logicalHolder = new StringSeqHolder();
		final StringSeqHolder serverComponentHolder = new StringSeqHolder();
		final UUIDSeqHolder classIdHolder = new UUIDSeqHolder();
		final StringSeqHolder processHolder = new StringSeqHolder();
		final UUIDSeqHolder instanceIdHolder = new UUIDSeqHolder();

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();

		Runnable myrun = fr.setter(new Callable() {
			public Object call() {

				try {
					// An empty filter lists every launched server, and only the instance ids are
					// used afterwards.
					_iSpawnerInformation.ListLaunchedServers(
							"",
							logicalHolder,
							serverComponentHolder,
							classIdHolder,
							processHolder,
							instanceIdHolder);

				} catch (Throwable t) {
					return t;
				}

				return null;
			}});		

		ex.execute(myrun);
		handleThrowable((Throwable) fr.get(), "SpawnerMBean.manageLaunchedServersErr.fmt.txt");

		UUID[] instanceIds = instanceIdHolder.value;

		// Each instance goes through manageLaunchedServer, which runs its own executor task. A
		// failure for one server is logged and the loop moves on, so one bad server does not stop
		// the rest.
		for(int ii=0; ii<instanceIds.length; ii++) {
			try {
				manageLaunchedServer(UUIDConverter.uuidToString(instanceIds[ii]));
			} catch(Exception e) {
				if (null != _logger) {
					_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.manageLaunchedErr.fmt.txt", _objectNameCanonicalName), e);
				}

			}
		}

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("SpawnerMBean.manageLaunchedServersReturn.txt"));
		}
	}


	/**
	 * Returns the state of the automatic server registration setting.
	 * 
	 * @return the state of the automatic server registration setting
	 */
	public Boolean getAutomaticMBeanRegistration() {
		// Read by the listener's ServerStart, so a change takes effect from the next start event.
		return _automaticMBeanRegistration;
	}
	
	/**
	 * Enable or disable automatic server registration.
	 * 
	 * @param automatic - true to enable automatic registration, false otherwise
	 */
	public void setAutomaticMBeanRegistration(Boolean automatic) {
		this._automaticMBeanRegistration = automatic;
	}

	/**
	 * 
	 * @throws Exception - an error occurred.
	 */
	public void refresh() throws Exception {
		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.refresh.fmt.txt", _objectNameCanonicalName));
		}
		if (_iSpawnerAdministration == null) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.refreshNoAdmin.fmt.txt", _objectNameCanonicalName));
			}

			throw new Exception(RB.getStringResource("SpawnerMBean.noAdmin.ex.txt"));

		}

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = fr.setter(new Callable() {
			public Object call() {
				try {
					// The spawner's Refresh is the only remote call here, and its outcome goes
					// through handleThrowable like the listings.
					_iSpawnerAdministration.Refresh();

				} catch (Throwable t) {
					return t;
				}

				return null;
			}});		

		ex.execute(myrun);
		handleThrowable((Throwable) fr.get(), "SpawnerMBean.refreshErr.fmt.txt");

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("SpawnerMBean.refreshReturn.txt"));
		}

	}

	/**
	 * Stop the named cluster using IClusterAdministration::StopCluster().
	 *
	 * @param logicalServerName - the logical server name
	 * @throws Exception if an error occurs during the stop cluster operation
	 */
	public void stopCluster(final String logicalServerName) throws Exception {

		// The debug message is built only when debug logging is on.
		if (null != _logger && _logger.isDebugEnabled()) {
			StringBuilder buf = new StringBuilder();
			buf.append("Stop cluster issued on logical server, '");
			buf.append(logicalServerName);
			buf.append("'; Spawner MBean='");
			buf.append(_objectNameCanonicalName);
			buf.append("'.");

			_logger.debug(buf.toString());
		}

		/* Sanity check. */
		if (null == _iSpawnerInformation) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.manageNoInfo.fmt.txt", _objectNameCanonicalName));
			}

			// Cluster lookup goes through the information interface, so its absence stops the
			// operation before any remote call.
			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		new ReturnValue();

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = fr.setter(new Callable() {
			public Object call() {
				// Declared outside the try so the finally block can close the cluster instance
				// whatever the outcome.
				IClusterInstance clusterInst = null;
				IClusterAdministration clusterAdmin = null;
				try {
					// The cluster instance is looked up by logical server name and narrowed to the
					// cluster administration interface before StopCluster is issued.
					clusterInst = _iSpawnerInformation.GetClusterInstance(logicalServerName);
					clusterAdmin = IClusterAdministrationHelper.narrow(clusterInst);
					clusterAdmin.StopCluster();
				}
				catch(ClusterManagementNotSupported supported) {
					/* Non-clustered server. */
					if (null != _logger && _logger.isDebugEnabled()) {
						_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.clusterNotSupported.fmt.txt", logicalServerName));
					}

					// A logical server without cluster management is logged at debug level and
					// still returned as the task's failure, so handleThrowable sees it like any
					// other error.
					return supported;
				}
				catch (Throwable t) {
					return t;
				} finally {
					// Close runs before the task's return value reaches the FutureResult, so the
					// caller resumes only after the instance is closed. A GenericError from Close
					// is logged and does not change the result.
					if (null != clusterInst) {
						try {
							clusterInst.Close();
						}
						catch (GenericError err) {
							if (null != _logger) {
								_logger.error(err);
							}

						}
					}
				}
				return null;
			}});		

		ex.execute(myrun);
		handleThrowable((Throwable) fr.get(), "ServerMBean.stopClusterErr.fmt.txt");

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("ServerMBean.stopClusterReturn.txt"));
		}
	}

	/**
	 * Stop the named cluster using IClusterAdministration::DeferredStopCluster().
	 *
	 * @param logicalServerName - the logical server name
	 * @throws Exception if an error occurs during the stop cluster operation
	 */
	public void deferredStopCluster(final String logicalServerName) throws Exception {

		if (null != _logger && _logger.isDebugEnabled()) {
			StringBuilder buf = new StringBuilder();
			buf.append("Deferred stop cluster issued on logical server, '");
			buf.append(logicalServerName);
			buf.append("'; Spawner MBean='");
			buf.append(_objectNameCanonicalName);
			buf.append("'.");

			_logger.debug(buf.toString());
		}

		/* Sanity check. */
		if (null == _iSpawnerInformation) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.manageNoInfo.fmt.txt", _objectNameCanonicalName));
			}

			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		new ReturnValue();

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = fr.setter(new Callable() {
			public Object call() {
				IClusterInstance clusterInst = null;
				IClusterAdministration clusterAdmin = null;
				try {
					clusterInst = _iSpawnerInformation.GetClusterInstance(logicalServerName);
					clusterAdmin = IClusterAdministrationHelper.narrow(clusterInst);
					// Follows the same sequence as stopCluster but issues DeferredStopCluster; the
					// lookup, the not-supported handling and the closing are identical.
					clusterAdmin.DeferredStopCluster();
				}
				catch(ClusterManagementNotSupported supported) {
					/* Non-clustered server. */
					if (null != _logger && _logger.isDebugEnabled()) {
						_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.clusterNotSupported.fmt.txt", logicalServerName));
					}

					return supported;
				}
				catch (Throwable t) {
					return t;
				} finally {
					if (null != clusterInst) {
						try {
							clusterInst.Close();
						}
						catch (GenericError err) {
							if (null != _logger) {
								_logger.error(err);
							}

						}
					}
				}

				return null;
			}});		

		ex.execute(myrun);
		handleThrowable((Throwable) fr.get(), "ServerMBean.deferredStopClusterErr.fmt.txt");

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("ServerMBean.deferredStopClusterReturn.txt"));
		}
	}

	/**
	 * Continue the named cluster using IClusterAdministration::ContinueCluster().
	 *
	 * @param logicalServerName - the logical server name
	 * @throws Exception if an error occurs during the continue cluster operation
	 */
	public void continueCluster(final String logicalServerName) throws Exception {

		if (null != _logger && _logger.isDebugEnabled()) {
			StringBuilder buf = new StringBuilder();
			buf.append("Continue cluster issued on logical server, '");
			buf.append(logicalServerName);
			buf.append("'; Spawner MBean='");
			buf.append(_objectNameCanonicalName);
			buf.append("'.");

			_logger.debug(buf.toString());
		}

		/* Sanity check. */
		if (null == _iSpawnerInformation) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.manageNoInfo.fmt.txt", _objectNameCanonicalName));
			}

			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		new ReturnValue();

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = fr.setter(new Callable() {
			public Object call() {
				IClusterInstance clusterInst = null;
				IClusterAdministration clusterAdmin = null;
				try {
					clusterInst = _iSpawnerInformation.GetClusterInstance(logicalServerName);
					clusterAdmin = IClusterAdministrationHelper.narrow(clusterInst);
					// Follows the same sequence as stopCluster, with ContinueCluster as the
					// request.
					clusterAdmin.ContinueCluster();
				}
				catch(ClusterManagementNotSupported supported) {
					/* Non-clustered server. */
					if (null != _logger && _logger.isDebugEnabled()) {
						_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.clusterNotSupported.fmt.txt", logicalServerName));
					}

					return supported;
				}
				catch (Throwable t) {
					return t;
				} finally {
					if (null != clusterInst) {
						try {
							clusterInst.Close();
						}
						catch (GenericError err) {
							if (null != _logger) {
								_logger.error(err);
							}

						}
					}
				}

				return null;
			}});		

		ex.execute(myrun);
		handleThrowable((Throwable) fr.get(), "ServerMBean.continueClusterErr.fmt.txt");

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("ServerMBean.continueClusterReturn.txt"));
		}
	}

	/**
	 * Pause the named cluster using IClusterAdministration::PauseCluster().
	 *
	 * @param logicalServerName - the logical server name
	 * @throws Exception if an error occurs during the pause cluster operation
	 */
	public void pauseCluster(final String logicalServerName) throws Exception {

		if (null != _logger && _logger.isDebugEnabled()) {
			StringBuilder buf = new StringBuilder();
			buf.append("Pause cluster issued on logical server, '");
			buf.append(logicalServerName);
			buf.append("'; Spawner MBean='");
			buf.append(_objectNameCanonicalName);
			buf.append("'.");

			_logger.debug(buf.toString());
		}

		/* Sanity check. */
		if (null == _iSpawnerInformation) {
			if (null != _logger) {
				_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.manageNoInfo.fmt.txt", _objectNameCanonicalName));
			}

			throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}

		new ReturnValue();

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = fr.setter(new Callable() {
			public Object call() {
				IClusterInstance clusterInst = null;
				IClusterAdministration clusterAdmin = null;
				try {
					clusterInst = _iSpawnerInformation.GetClusterInstance(logicalServerName);
					clusterAdmin = IClusterAdministrationHelper.narrow(clusterInst);
					// Follows the same sequence as stopCluster, with PauseCluster as the request.
					clusterAdmin.PauseCluster();

				}
				catch(ClusterManagementNotSupported supported) {
					/* Non-clustered server. */
					if (null != _logger && _logger.isDebugEnabled()) {
						_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.clusterNotSupported.fmt.txt", logicalServerName));
					}

					return supported;
				}
				catch (Throwable t) {
					return t;
				} finally {
					if (null != clusterInst) {
						try {
							clusterInst.Close();
						}
						catch (GenericError err) {
							if (null != _logger) {
								_logger.error(err);
							}

						}
					}
				}

				return null;
			}});		

		ex.execute(myrun);
		handleThrowable((Throwable) fr.get(), "ServerMBean.pauseClusterErr.fmt.txt");

		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("ServerMBean.pauseClusterReturn.txt"));
		}
	}

	@Override
	protected Object getTargetObject() {
		// Hands this instance to the base class as its target object.
		return this;
	}

	private ObjectName createServerMBean(ISpawnedServer s, String uuid) throws Exception {

		// The name is built from the server's component name, logical name and class, plus the
		// instance id and the host key property of this spawner's own ObjectName.
		ObjectName on = ServerMBeanUtil.createSpawnedServerObjectName(
				s.ServerComponentName(),
				s.LogicalServerName(), 
				s.Class(),
				uuid, 
				_objectName.getKeyProperty("host"));

		// Registration happens only when no MBean has that name yet, so repeated manage calls and
		// start events for one instance reuse the existing MBean.
		if(!getMBeanServer().isRegistered(on)) { 
			ConnectionInterface conn = null;
			try {
				// Port and URI are read first, then a connection is opened. conn is null when no
				// port was found or no metadata matched, and the SpawnedServerMBean is created
				// with it anyway.
				Map m = getTopLevelServerInfo(s);
				conn = connectToTopLevelServer(s, m);

				SpawnedServerMBean ssm = new SpawnedServerMBean(s, uuid, _objectName, conn);
				getMBeanServer().registerMBean(ssm, on);
			} catch(Exception e) {
				// On any failure here the error is logged and any opened connection is closed, so
				// no connection is left behind without an MBean; the ObjectName is still returned.
				if (null != _logger) {
					_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.createMBeanErr.fmt.txt", _objectNameCanonicalName), e);
				}
				if(null!=conn) {
					conn.close();
					conn = null;
				}
			}
		}

		return on;
	}

	/**
	 * No Notification
	 * @see javax.management.NotificationListener#handleNotification(javax.management.Notification, java.lang.Object)
	 */
	public void handleNotification(Notification notification, Object handback) {
		// None

	}

	private void createDefinedServerTypes() throws OpenDataException {
		// Local index: defined rows are keyed by the Name item, the server component name.
		final String[] SERVERCOMPONENT_INDEX_NAME = new String[]{"Name"};

		final String[] DEFINED_SERVER_DATA_DESCRIPTIONS = 
			new String[] { 
				LOGICAL_SERVER_DESC, 
				SERVER_COMPONENT_DESC,
				CLASS_ID_DESC, 
				SERVER_TYPE_DESC};

		final OpenType[] DEFINED_SERVER_DATA_TYPES = 
			new OpenType[] { 
				SimpleType.STRING, 
				SimpleType.STRING, 
				SimpleType.STRING,
				SimpleType.STRING };

		// The name, description and type arrays are matched by position with
		// DEFINED_SERVER_DATA_NAMES.
		_definedCt = new CompositeType(
				SERVER_LIST_COMPOSITETYPE_NAME, 
				SERVER_LIST_COMPOSITETYPE_DESCRIPTION,
				DEFINED_SERVER_DATA_NAMES, 
				DEFINED_SERVER_DATA_DESCRIPTIONS,
				DEFINED_SERVER_DATA_TYPES);

		_definedTt = new TabularType(
				SERVER_LIST_TABULARTYPE_NAME,
				DEFINED_LIST_TABULARTYPE_DESCRIPTION,
				_definedCt,
				SERVERCOMPONENT_INDEX_NAME);

	}


	private void createLaunchedServerTypes() throws OpenDataException {
		_launchedCt = new CompositeType(
				SERVER_LIST_COMPOSITETYPE_NAME, 
				SERVER_LIST_COMPOSITETYPE_DESCRIPTION,
				LAUNCHED_SERVER_DATA_NAMES, 
				LAUNCHED_SERVER_DATA_DESCRIPTIONS,
				LAUNCHED_SERVER_DATA_TYPES);

		// The table is indexed by instance identifier, so each launched instance gets its own row.
		_launchedTt = new TabularType(
				SERVER_LIST_TABULARTYPE_NAME,
				LAUNCHED_LIST_TABULARTYPE_DESCRIPTION,
				_launchedCt,
				INSTANCEID_INDEX_NAME);
	}

	private void createAbandonedServerTypes() throws OpenDataException {
		// The abandoned descriptions reuse the launched array, completing the identical layout.
		final String[] ABANDONED_SERVER_DATA_DESCRIPTIONS = 
			LAUNCHED_SERVER_DATA_DESCRIPTIONS;

		_abandonedCt = new CompositeType(
				SERVER_LIST_COMPOSITETYPE_NAME, 
				SERVER_LIST_COMPOSITETYPE_DESCRIPTION,
				ABANDONED_SERVER_DATA_NAMES, 
				ABANDONED_SERVER_DATA_DESCRIPTIONS,
				ABANDONED_SERVER_DATA_TYPES);


		_abandonedTt = new TabularType(
				SERVER_LIST_TABULARTYPE_NAME,
				ABANDONED_LIST_TABULARTYPE_DESCRIPTION,
				_abandonedCt,
				INSTANCEID_INDEX_NAME);
	}

	private void createSummaryTypes() throws OpenDataException {
		// The summary item descriptions reuse the descriptions of the tables they hold;
		// CLIENT_TABULARTYPE_DESCRIPTION and _clientTt come from the base class.
		final String[] SUMMARY_DATA_DESCRIPTIONS = 
			new String[] { 
				CLIENT_TABULARTYPE_DESCRIPTION,
				DEFINED_LIST_TABULARTYPE_DESCRIPTION,
				LAUNCHED_LIST_TABULARTYPE_DESCRIPTION,
				ABANDONED_LIST_TABULARTYPE_DESCRIPTION};

		// The summary's item types are the table types themselves, so each summary item must be a
		// TabularData of exactly that type. A null entry here makes the CompositeType constructor
		// throw.
		final OpenType[] TYPES = 
			new OpenType[] { 
				_clientTt, 
				_definedTt,
				_launchedTt,
				_abandonedTt };

		// Both the type name and the description are resource strings.
		_summaryCt = new CompositeType(
				RB.getStringResource("SpawnerMBean.summaryCtDesc.txt"), 
				RB.getStringResource("SpawnerMBean.summaryDesc.txt"),
				SUMMARY_DATA_NAMES, 
				SUMMARY_DATA_DESCRIPTIONS,
				TYPES);
	}

	/**
	 * Servant advised on the spawner's connection point in the constructor. It runs when the
	 * spawner calls back, and it uses the enclosing MBean's logger, settings and methods.
	 */
	@SASScope
	class SpawnerEventsListener extends _ISpawnerEventsImplBase {
		@Override
		public void ServerEnd(UUID serverID) {
			// The id is turned into text so it can serve as the notification's user data.
			String uuid = UUIDConverter.uuidToString(serverID);

			if ((null != _logger) && _logger.isDebugEnabled()) {
				_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.serverEnd.fmt.txt", _objectNameCanonicalName, uuid));
			}
			// The notification's source is the listener instance, because this here refers to the
			// inner class, not the MBean.
			Notification notif = new Notification(
					"Spawner.serverEnd", 
					this, 
					System.currentTimeMillis());
			notif.setUserData(uuid);
			// sendNotification resolves to the enclosing MBean's method.
			sendNotification(notif);
		}

		/**
		 * A failed server produces neither a notification nor a log entry.
		 */
		@Override
		public void ServerFailed(String logicalServer, String serverComponent) {
			// None
		}

		@Override
		public void ServerStart(UUID serverID) {
			String uuid = UUIDConverter.uuidToString(serverID);

			if ((null != _logger) && _logger.isDebugEnabled()) {
				_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.serverStart.fmt.txt", _objectNameCanonicalName, uuid));
			}

			// Automatic registration reuses manageLaunchedServer, which blocks this callback until
			// the spawned server's MBean is registered or fails. Exceptions are caught and logged,
			// so none leave the callback.
			if(getAutomaticMBeanRegistration()){
				if ((null != _logger) && _logger.isDebugEnabled()) {
					_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.automaticReg.fmt.txt", _objectNameCanonicalName, uuid));
				}

				try {
					manageLaunchedServer(uuid);
				} catch (Exception e) {
					if(null!=_logger) {
						_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.automaticRegErr.fmt.txt", _objectNameCanonicalName, uuid), e);
					}
				}
			}
		}
	}

	private Map getTopLevelServerInfo(ISpawnedServer s) {
		// These defaults are returned when an attribute is missing or has the wrong type: port -1
		// and a null URI. connectToTopLevelServer treats -1 as a reason not to connect.
		int port = -1;
		String serverUri = null;

		IServerInformation isi = null;
		IFilteredList fl = null;

		Map m = new HashMap(2);

		try {

			Object o;
			// The spawned server is narrowed to its information interface, and an attribute list
			// is opened on the Information category with the IOM. prefix.
			isi = IServerInformationHelper.narrow(s);
			fl = isi.UseCategory(INFORMATION_CATEGORY_NAME, "IOM.");

			// One holder is reused for both attribute reads, so values is reassigned after the
			// second GetAttribute.
			AnySeqHolder anySeqHolder = new AnySeqHolder();

			// get port number
			fl.GetAttribute(IOM_SERVERPORT_PROPERTY, "value", anySeqHolder);
			Any[] values = anySeqHolder.value;

			// Only the first value is used, and only if it converts to an Integer. For example, a
			// first value of 8591 sets port to 8591, while a String value leaves it at -1.
			if(values.length >= 1){
				o = ServerMBeanUtil.anyObjectToObject(values[0]);
				if(null!=o && o instanceof Integer) {
					port = ((Integer)o).intValue();
					if ((null != _logger) && _logger.isDebugEnabled()) {
						_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.topPort.fmt.txt", s.ServerComponentName(), Integer.valueOf(port)));
					}
				}
			}

			// get server component uri
			fl.GetAttribute(IOM_SERVERCOMPONENT_URI_PROPERTY, "value", anySeqHolder);
			values = anySeqHolder.value;

			// Likewise, only a String first value sets the URI.
			if(values.length >= 1){
				o = ServerMBeanUtil.anyObjectToObject(values[0]);
				if(null!=o && o instanceof String) {
					serverUri = (String)o;
					if ((null != _logger) && _logger.isDebugEnabled()) {
						_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.serverURI.fmt.txt", s.ServerComponentName(), Integer.valueOf(port)));
					}
				}
			}
		} catch(Exception e) {
			// Any failure is logged at debug level and swallowed; values read before the failure
			// are kept and the defaults fill the rest.
			if (null != _logger) {
				_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.topPortErr.fmt.txt", s.ServerComponentName()), e);
			}

		} finally {
			// The filtered list is closed whatever happened, and an error from Close is ignored.
			if (null != fl) {
				try {
					fl.Close();
				}
				catch (Exception e) { }
				fl = null;
			}
			isi = null;
		}

		// The map always holds an Integer under the port key, which is what
		// connectToTopLevelServer casts it to.
		m.put(IOM_SERVERPORT_PROPERTY, Integer.valueOf(port));
		m.put(IOM_SERVERCOMPONENT_URI_PROPERTY, serverUri);
		return m;
	}

	private ConnectionInterface connectToTopLevelServer(
			ISpawnedServer s,
			Map map) {

		// A port of -1 ends the method here with no connection and no metadata search.
		Integer i_port = (Integer) map.get(IOM_SERVERPORT_PROPERTY);
		int port = i_port.intValue();
		if (port == -1) {
			return null;
		}

		ConnectionInterface conn = null;
		if ((null != _logger) && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.topConn.fmt.txt", s.ServerComponentName()));
		}

		// Without a user context nothing is looked up, and null is returned.
		if (_userContext != null) {
			try {
				ServerInterface authServer = _userContext.getAuthServer();

				com.ralnoro.services.information.metadata.ServerInterface server = null;

				String scName = s.ServerComponentName();
				// Server metadata is searched by component name with server type code 16; the
				// first result is used and any others are ignored.
				FilterInterface filter = new ServerFilter();
				filter.setName(scName);
				((ServerFilter)filter).setServerType(16);

				Iterator it = authServer.search(filter).iterator();
				if(it.hasNext())
					server = (com.ralnoro.services.information.metadata.ServerInterface) it.next();

				if (server == null) {
					if (null != _logger) {
						_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.noServer.fmt.txt", s.ServerComponentName()));
					}

					return null;
				}

				LogicalServerInterface logicalServer = null;
				// The first served object that is a LogicalServerInterface is taken.
				it = server.getServed().iterator();
				Object obj = null;
				while (it.hasNext()) {
					obj = it.next();
					if (obj instanceof LogicalServerInterface) {
						logicalServer = (LogicalServerInterface) obj;
						break;
					}
				}

				if (logicalServer == null) {
					if (null != _logger) {
						_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.noLogical.fmt.txt", s.ServerComponentName()));
					}

					return null;
				}

				String serverUri = (String)map.get(IOM_SERVERCOMPONENT_URI_PROPERTY);
				// The host key of this MBean's own name is preferred, and the URI read from the
				// spawned server is used only when that key is absent.
				String host = (String) _objectName.getKeyPropertyList().get("host");
				PlatformConnectionFactoryConfiguration config = 
					new PlatformConnectionFactoryConfiguration(
							logicalServer, 
							host != null ? host : serverUri, 
									port);

				// A factory is obtained for this logical server, host and port, and the connection
				// is opened with the same user context.
				PlatformConnectionFactoryInterface cxf = 
					PlatformConnectionFactoryManager.getPlatformConnectionFactory(config);

				conn = cxf.getConnection(_userContext);

				if ((null != _logger) && _logger.isDebugEnabled()) {
					_logger.debug(Message.format(RB.getResources(), "SpawnerMBean.topConnOk.fmt.txt", s.ServerComponentName()));
				}
			} catch(Exception e) {
				// Failures are logged and yield null, so the caller creates the spawned-server
				// MBean without a connection.
				if (null != _logger) {
					_logger.warn(Message.format(RB.getResources(), "SpawnerMBean.topConnErr.fmt.txt", s.ServerComponentName()), e);
				}
			}
		}

		return conn;
	}

	/**
	 * Gathers the four tables one after another, each through its own remote call with an empty
	 * filter, and packs them into the summary composite in SUMMARY_DATA_NAMES order. An exception
	 * from any listing aborts the whole summary and propagates.
	 */
	public CompositeData listSummaryStatus() throws Exception {

		CompositeData cd = null;

		TabularData clients = null;
		TabularData defined = null;
		TabularData launched = null;
		TabularData abandoned = null;

		clients = listClients();
		defined = listDefinedServers("");
		launched = listLaunchedServers("");
		abandoned = listAbandonedServers("");

		final Object[] itemValues = new Object[] 
		                                       { clients,
				defined,
				launched,
				abandoned};

		cd = new CompositeDataSupport(
				_summaryCt,
				SUMMARY_DATA_NAMES,
				itemValues);

		return cd;
	}

	@Override
	protected void cleanup() {
		// The connection point is cleared after Unadvise, so a second cleanup does not unadvise
		// again; for example, finalize after killLaunchedServer has already cleaned up. A
		// COMM_FAILURE from Unadvise is ignored.
		if(_connectionPoint != null){
			try{
				_connectionPoint.Unadvise(_eventsHandle);
			}catch(COMM_FAILURE capturedByDoc){
			}
			_connectionPoint = null;
		}
		// The base cleanup runs after the event subscription is dropped.
		super.cleanup();
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			// Cleanup also runs at finalization, and super.finalize runs in the finally block even
			// if cleanup throws.
			cleanup();
		}
		finally {
			super.finalize();
		}
	}
}
