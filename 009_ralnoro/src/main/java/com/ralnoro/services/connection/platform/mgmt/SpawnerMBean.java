/*
 * Exposes a spawner process as a JMX management bean. The constructor narrows the connection's
 * remote object to an administration interface and an information interface, builds Open MBean
 * composite and tabular types, registers the attribute, operations and notification, and advises a
 * CORBA event sink on the spawner's connection point. Each list, kill, manage and refresh
 * operation hands its remote call to the inherited executor as a Callable wrapped by a
 * FutureResult, blocks on get(), and turns the returned Throwable into an error on the calling
 * thread. Managing a launched instance registers a SpawnedServerMBean, connecting to its top-level
 * server through metadata from the user context's first repository. cleanup unadvises the event
 * sink before the superclass cleans up.
 */
package com.ralnoro.services.connection.platform.mgmt;

import EDU.oswego.cs.dl.util.concurrent.Callable;
import EDU.oswego.cs.dl.util.concurrent.Executor;
import EDU.oswego.cs.dl.util.concurrent.FutureResult;

import com.ralnoro.iom.ObjectSpawner.ISpawnedServer;
import com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration;
import com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationHelper;
import com.ralnoro.iom.ObjectSpawner.ISpawnerInformation;
import com.ralnoro.iom.ObjectSpawner.ISpawnerInformationHelper;
import com.ralnoro.iom.ObjectSpawnerEvents.ISpawnerEventsHelper;
import com.ralnoro.iom.ObjectSpawnerEvents._ISpawnerEventsImplBase;
import com.ralnoro.iom.SASIOMCommon.IFilteredList;
import com.ralnoro.iom.SASIOMCommon.IServerInformation;
import com.ralnoro.iom.SASIOMCommon.IServerInformationHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.orb.UUIDConverter;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerFilter;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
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

import org.omg.CORBA.Any;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;

/**
 * Management class for a SAS IOM Spawner server.
 * 
 * <b>ManagementBean Attributes</b>
 *   <br><table>
 *   <tr><td width="196"><b>Name</b></td><td width="89"><b>Type</b></td><td width="112"><b>Access</b></td><td width="92"><b>Notes</b></td></tr>
 *   <tr><td>AutomaticMBeanRegistration</td><td>java.lang.Boolean</td><td>R/W</td><td>&nbsp;</td></tr>
 *   </table>
 * <b>ManagementBean Operations</b>
 *   <br><table>
 *   <tr><td width="124"><b>Name</b></td><td width="435"><b>Description</b></td><td width="90"><b>Return Type</b></td></tr>
 *   <tr><td>refresh</td><td>&nbsp;</td><td>void</td></tr>
 *   <tr><td>listDefinedServers</td><td>&nbsp;</td><td>javax.management.openmbean.TabularData</td></tr>
 *   <tr><td>killLaunchedServer</td><td>&nbsp;</td><td>void</td></tr>
 *   <tr><td>manageLaunchedServer</td><td>&nbsp;</td><td>java.lang.String</td></tr>
 *   <tr><td>manageLaunchedServers</td><td>&nbsp;</td><td>void</td></tr>
 *   <tr><td>listLaunchedServers</td><td>&nbsp;</td><td>javax.management.openmbean.TabularData</td></tr>
 *   <tr><td>listAbandonedServers</td><td>&nbsp;</td><td>javax.management.openmbean.TabularData</td></tr>
 *   <tr><td>listSummaryStatus</td><td>&nbsp;</td><td>javax.management.openmbean.CompositeData</td></tr>
 *   </table>
 * <b>ManagementBean Notifications</b>
 *   <br><table>
 *   <tr><td width="233"><b>Name</b></td><td width="326"><b>Notification Type</b></td><td width="233"><b>Notes</b></td></tr>
 *   <tr><td>newServer</td><td>Spawner.newServer</td><td>&nbsp;</td></tr>
 *   </table>
 */
public class SpawnerMBean extends ServerMBean implements NotificationListener
{
    /** Management bean description. */
    private static final String MBEAN_DESCRIPTION = RB.getStringResource("SpawnerMBean.mBeanDesc.txt");
    /** Interface method parm descriptions. */
    private static final String LOGICAL_SERVER_DESC
        = RB.getStringResource("SpawnerMBean.logicalServerDesc.txt");
    /** Interface method parm descriptions. */
    private static final String SERVER_COMPONENT_DESC
        = RB.getStringResource("SpawnerMBean.serverComponentDesc.txt");
    /** Interface method parm descriptions. */
    private static final String CLASS_ID_DESC
        = RB.getStringResource("SpawnerMBean.classIdDesc.txt");
    /** Interface method parm descriptions. */
    private static final String PROCESS_OWNER_DESC
        = RB.getStringResource("SpawnerMBean.processOwnerDesc.txt");
    /** Interface method parm descriptions. */
    private static final String SERVER_TYPE_DESC
        = RB.getStringResource("SpawnerMBean.serverTypeDesc.txt");
    /** String class name */
    private final String STRING_CLASS_NAME = loadClass("java.lang.String").getName();
    
    /** Method return types.  */
    private static final String VOID_TYPE_NAME = "void";

    /** Method parm name for filtering list operations. */
    private static final String FILTER_PARM_NAME
        = RB.getStringResource("SpawnerMBean.filterParmName.txt");
    
    /** Name for table column used when it is used as an index. */
    private static final String[] INSTANCEID_INDEX_NAME = { "Instance Identifier" };
    
    /** Name for server data composite type. */
    private static final String SERVER_LIST_COMPOSITETYPE_NAME
        = "com.ralnoro.services.connection.platform.ServerListCt";
    /** Name for server data tabular type. */
    private static final String SERVER_LIST_TABULARTYPE_NAME
        = "com.ralnoro.services.connection.platform.ServerListTt";
    /** Description for defined/launched/abandoned composite type. */
    private static final String SERVER_LIST_COMPOSITETYPE_DESCRIPTION
        = RB.getStringResource("SpawnerMBean.serverListCompositeDesc.txt");
    /** Description for defined tabular type. */
    private static final String DEFINED_LIST_TABULARTYPE_DESCRIPTION
        = RB.getStringResource("SpawnerMBean.definedTabularDesc.txt");
    /** Description for launched tabular type. */
    private static final String LAUNCHED_LIST_TABULARTYPE_DESCRIPTION
        = RB.getStringResource("SpawnerMBean.launchedTabularDesc.txt");
    /** Description for abandoned tabular type. */
    private static final String ABANDONED_LIST_TABULARTYPE_DESCRIPTION
        = RB.getStringResource("SpawnerMBean.abandonedTabularDesc.txt");
    /** Data descriptions for launched server items. */
    private static final String[] LAUNCHED_SERVER_DATA_DESCRIPTIONS =
    {
        LOGICAL_SERVER_DESC,
        SERVER_COMPONENT_DESC,
        CLASS_ID_DESC,
        PROCESS_OWNER_DESC,
        RB.getStringResource("SpawnerMBean.serverInstIdDesc.txt"),
        SERVER_TYPE_DESC,
    };
    /** Data types for launched server items. */
    private static final OpenType[] LAUNCHED_SERVER_DATA_TYPES =
    {
        SimpleType.STRING,
        SimpleType.STRING,
        SimpleType.STRING,
        SimpleType.STRING,
        SimpleType.STRING,
        SimpleType.STRING,
    };
    /** Method parm description. */
    private static final String LAUNCHED_SERVER_PARM_DESCRIPTION
        = RB.getStringResource("SpawnerMBean.spawnerLaunchedParmDesc.txt");
    /** Data name for logical server launched server items. */
    public static final String LAUNCHED_SERVER_DATA_NAME_LOGICAL_SERVER = "Logical Server";
    /** Data name for server name launched server items. */
    public static final String LAUNCHED_SERVER_DATA_NAME_NAME = "Name";
    /** Data name for class identifier launched server items. */
    public static final String LAUNCHED_SERVER_DATA_NAME_CLASSID = "Class Identifier";
    /** Data name for process owner launched server items. */
    public static final String LAUNCHED_SERVER_DATA_NAME_PROCESS_OWNER = "Process Owner";
    /** Data name for instance ID launched server items. */
    public static final String LAUNCHED_SERVER_DATA_NAME_INSTANCEID = "Instance Identifier";
    /** Data name for server type launched server items. */
    public static final String LAUNCHED_SERVER_DATA_NAME_TYPE = "Server Type";
    /** Data names for launched server items. */
    private static final String[] LAUNCHED_SERVER_DATA_NAMES =
    {
        LAUNCHED_SERVER_DATA_NAME_LOGICAL_SERVER,
        LAUNCHED_SERVER_DATA_NAME_NAME,
        LAUNCHED_SERVER_DATA_NAME_CLASSID,
        LAUNCHED_SERVER_DATA_NAME_PROCESS_OWNER,
        LAUNCHED_SERVER_DATA_NAME_INSTANCEID,
        LAUNCHED_SERVER_DATA_NAME_TYPE,
    };
    /** Data names for defined server items. */
    private static final String[] DEFINED_SERVER_DATA_NAMES =
    {
        LAUNCHED_SERVER_DATA_NAME_LOGICAL_SERVER,
        LAUNCHED_SERVER_DATA_NAME_NAME,
        LAUNCHED_SERVER_DATA_NAME_CLASSID,
        LAUNCHED_SERVER_DATA_NAME_TYPE,
    };
    /** Data names for clients items. */
    public static final String SUMMARY_DATA_NAME_CLIENTS = "Clients";
    /** Data names for defined servers items. */
    public static final String SUMMARY_DATA_NAME_DEFINED_SERVERS = "Defined Servers";
    /** Data names for launched servers items. */
    public static final String SUMMARY_DATA_NAME_LAUNCHED_SERVERS = "Launched Servers";
    /** Data names for abandoned servers items. */
    public static final String SUMMARY_DATA_NAME_ABANDONED_SERVERS = "Abandoned Servers";
    /** Data names for summary items. */
    private static final String[] SUMMARY_DATA_NAMES =
    {
        SUMMARY_DATA_NAME_CLIENTS,
        SUMMARY_DATA_NAME_DEFINED_SERVERS,
        SUMMARY_DATA_NAME_LAUNCHED_SERVERS,
        SUMMARY_DATA_NAME_ABANDONED_SERVERS,
    };
    /** Data names for abandoned server items. */
    private static final String[] ABANDONED_SERVER_DATA_NAMES = LAUNCHED_SERVER_DATA_NAMES;
    /** Data types for abandoned server items. */
    private static final OpenType[] ABANDONED_SERVER_DATA_TYPES = LAUNCHED_SERVER_DATA_TYPES;
    
    /** Method parm name for the launched server identifier. */
    private final String LAUNCHED_ID_PARM_NAME
        = RB.getStringResource("SpawnerMBean.launchedIdParmName.txt");
    /** Method parm description for the launched server identifier. */
    private final String LAUNCHED_ID_PARM_DESCRIPTION
        = RB.getStringResource("SpawnerMBean.launchedIdParmDesc.txt");
    
    /* Keys for fetching server property values */
    private static final String INFORMATION_CATEGORY_NAME = "Information";
    /**
     * Attribute read from the IOM information category to find the top-level server's port,
     * expected as an Integer; getTopLevelServerInfo also uses this string as the map key under
     * which it stores the port.
     */
    private static final String IOM_SERVERPORT_PROPERTY = "IOM.ServerPort";
    /**
     * Attribute read from the same category for the server component URI, expected as a String; it
     * is also the map key connectToTopLevelServer reads when this MBean's ObjectName carries no
     * host key.
     */
    private static final String IOM_SERVERCOMPONENT_URI_PROPERTY = "IOM.ServerComponentURI";
    
    /**
     * Interface to perform administration tasks.
     */
	private ISpawnerAdministration _iSpawnerAdministration = null;
    /**
     * Interface to provide information on defined and launched servers.
     */
	private ISpawnerInformation _iSpawnerInformation = null;
    /**
     * Composite type for launched server data items.
     */
	private CompositeType _launchedCt = null;
    /**
     * Tabular type for launched server data items.
     */
	private TabularType _launchedTt = null;
    /**
     * Composite type for defined server data items.
     */
	private CompositeType _definedCt = null;
    /**
     * Tabular type for defined server data items.
     */
	private TabularType _definedTt = null;
    /**
     * Composite type for abandoned server data items.
     */
	private CompositeType _abandonedCt = null;
    /**
     * Tabular type for abandoned server data items.
     */
	private TabularType _abandonedTt = null;
    /**
     * Composite type for summary data items.
     */
	private CompositeType _summaryCt = null;
    /**
     * Event sink for Spawner events.
     */
    private SpawnerEventsListener _eventsListener = null;
	/**
	 * Handle for events unadvise.
	 */
	private int _eventsHandle;
	/**
	 * Connection Point for events.
	 */
	private ConnectionPoint _connectionPoint = null;
    /**
     * Auto management indicator.
     */
    private boolean _automaticMBeanRegistration = false;
    /**
     * Users context.
     */
    private UserContextInterface _userContext = null;
    
	/** 
     * Creates the MBean using the specified Connection. This method creates
     * the attributes, operations and notifications of this MBean and
     * advises for Spawner events.
     * 
     * @param connection Connection object for this MBean.
     * @param userContext User context for this object.
     * @param logger Logging interface. null for no logging.
     * @throws Exception If the MBean can not be created.
     */
	public SpawnerMBean( ConnectionInterface connection, UserContextInterface userContext, LoggerInterface logger )
	throws Exception
	{
		// The superclass is built first, so the inherited logger, ObjectName, executor and client
		// tabular type that later steps rely on come from it; the third argument is passed as
		// null.
		super(MBEAN_DESCRIPTION, connection, null, logger);

		// Both interfaces are narrowed from the same remote object; a generated CORBA helper's
		// narrow throws BAD_PARAM when the object does not support the interface, which aborts
		// construction.
		_iSpawnerAdministration = ISpawnerAdministrationHelper.narrow( connection.getObject() );
		_iSpawnerInformation = ISpawnerInformationHelper.narrow( connection.getObject() );
        // Kept for connectToTopLevelServer, which needs it both to search metadata and to open the
        // new connection; when it is null no top-level connection is attempted.
        _userContext = userContext;

        // Backed by getAutomaticMBeanRegistration and setAutomaticMBeanRegistration; its value
        // decides whether ServerStart events register a SpawnedServerMBean without a manage call.
        addMBeanAttribute("AutomaticMBeanRegistration",
                          loadClass("java.lang.Boolean").getName(),
                          true, true, false,
                          RB.getStringResource("SpawnerMBean.autoDesc.txt"));
        
        // Each operation registered here has a public method of the same name and parameter list
        // in this class; refresh takes no parameters, so null is passed for them.
        addMBeanOperation("refresh", RB.getStringResource("SpawnerMBean.refreshDesc.txt"),
                          null, VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

        // Takes the instance UUID as a string, the same form listLaunchedServers puts in its
        // Instance Identifier column.
        addMBeanOperation("killLaunchedServer",
                          RB.getStringResource("SpawnerMBean.killLaunchedDesc.txt"),
                          new MBeanParameterInfo[] { new MBeanParameterInfo(LAUNCHED_ID_PARM_NAME,
                                                                            STRING_CLASS_NAME,
                                                                            LAUNCHED_ID_PARM_DESCRIPTION) },
                          VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

        // The types must exist before a list method runs, since each one builds its
        // TabularDataSupport from them; the summary type built last reads all three tabular types.
        createDefinedServerTypes();
        // This parameter's type is written as a literal class name; it names the same class as
        // STRING_CLASS_NAME used by the other operations.
        addMBeanOperation("listDefinedServers", RB.getStringResource("SpawnerMBean.definedDesc.txt"),
                          new MBeanParameterInfo[]{ new MBeanParameterInfo(FILTER_PARM_NAME,
                                                                           "java.lang.String",
                                                                           RB.getStringResource("SpawnerMBean.spawnerParmDesc.txt")) },
                          "javax.management.openmbean.TabularData",
                          MBeanOperationInfo.INFO);

        // Returns the canonical ObjectName string of the SpawnedServerMBean for the instance,
        // whether it was just registered or already existed.
        addMBeanOperation("manageLaunchedServer",
                          RB.getStringResource("SpawnerMBean.manageLaunchedDesc.txt"),
                          new MBeanParameterInfo[] { new MBeanParameterInfo(LAUNCHED_ID_PARM_NAME,
                                                                            STRING_CLASS_NAME,
                                                                            LAUNCHED_ID_PARM_DESCRIPTION) },
                          STRING_CLASS_NAME,
                          MBeanOperationInfo.ACTION);
        
        // Takes no parameters; it calls ListLaunchedServers with an empty filter and manages each
        // returned instance in turn.
        addMBeanOperation("manageLaunchedServers",
                          RB.getStringResource("SpawnerMBean.manageLaunchedServersDesc.txt"),
                          null,
                          VOID_TYPE_NAME,
                          MBeanOperationInfo.ACTION);

        // Builds the launched composite and tabular types that listLaunchedServers fills.
        createLaunchedServerTypes();
        addMBeanOperation("listLaunchedServers",
                          RB.getStringResource("SpawnerMBean.launchedDesc.txt"),
                          new MBeanParameterInfo[]{ new MBeanParameterInfo(FILTER_PARM_NAME,
                                                                           STRING_CLASS_NAME,
                                                                           LAUNCHED_SERVER_PARM_DESCRIPTION) },
                          "javax.management.openmbean.TabularData",
                          MBeanOperationInfo.INFO);

        // Builds the abandoned types, which share item names and types with the launched ones.
        createAbandonedServerTypes();
        addMBeanOperation("listAbandonedServers",
                          RB.getStringResource("SpawnerMBean.abandonedDesc.txt"),
                          new MBeanParameterInfo[]{ new MBeanParameterInfo(FILTER_PARM_NAME,
                                                                           STRING_CLASS_NAME,
                                                                           RB.getStringResource("SpawnerMBean.spawnerAbandonedParmDesc.txt")) },
                          "javax.management.openmbean.TabularData",
                          MBeanOperationInfo.INFO);

        // Must follow the three create calls above: the summary type uses _definedTt, _launchedTt
        // and _abandonedTt as item types, and CompositeType's constructor throws
        // IllegalArgumentException for a null item type.
        createSummaryTypes();
        addMBeanOperation("listSummaryStatus",
                          RB.getStringResource("SpawnerMBean.summaryDesc.txt"),
                          null,
                          "javax.management.openmbean.CompositeData",
                          MBeanOperationInfo.INFO);

        //
        // The work setting up spawner events advise is done here.
        //
        _eventsListener = new SpawnerEventsListener();
        // The repository id of the events interface is parsed into the four CP_ID fields.
        // Characters 0 to 3 are skipped and the characters at 12, 17, 22 and 27 are stepped over
        // as separators, so the id must be at least 40 characters long or substring throws and
        // construction fails.
        String cpidString = ISpawnerEventsHelper.id();
        // Eight hex digits are parsed as a long and narrowed to int so high values wrap instead of
        // failing: FFFFFFFF parses to 4294967295 and becomes -1, where Integer.parseInt would
        // throw NumberFormatException.
        int d1 = (int)Long.parseLong(cpidString.substring(4, 12), 16);
        // Four hex digits give 0 to 65535; the cast keeps the low 16 bits, so FFFF becomes -1 and
        // 8000 becomes -32768.
        short d2 = (short) Integer.parseInt(cpidString.substring(13, 17), 16);
        // Same four-digit parsing as d2, taken from the next group after the separator.
        short d3 = (short) Integer.parseInt(cpidString.substring(18, 22), 16);
        // Holds the last eight bytes of the identifier: two from the group at 23 to 26 and six
        // from the group at 28 to 39.
        byte[] d4 = new byte[8];
        for(int i = 0; i < 2; i++)
        {
            // For i = 0 and 1 this reads substrings 23 to 25 and 25 to 27; each two-digit value
            // from 0 to 255 is parsed as a short and cast to byte, so FF becomes -1 and 80 becomes
            // -128.
            d4[i] = (byte) Short.parseShort(cpidString.substring(23 + (i * 2), 25 + (i * 2)), 16);
        }
        for(int i = 0; i < 6; i++)
        {
            // Fills d4[2] to d4[7]: i = 0 reads 28 to 30 and i = 5 reads 38 to 40, skipping the
            // separator at 27.
            d4[i + 2] = (byte) Short.parseShort(cpidString.substring(28 + (i * 2), 30 + (i * 2)), 16);
        }
        // The parsed fields go to CP_ID in the same order they appear in the string; this value
        // selects the events connection point.
        CP_ID cpid = new CP_ID(d1, d2, d3, d4);
        // The administration object is narrowed again, to a connection point container, so one
        // remote object serves both roles.
        ConnectionPointContainer cpContainer = ConnectionPointContainerHelper.narrow(_iSpawnerAdministration);
        ConnectionPointHolder cpHolder = new ConnectionPointHolder();
        // The connection point comes back through the holder, as CORBA out parameters do; a
        // failure here propagates and the constructor throws.
        cpContainer.FindConnectionPoint(cpid, cpHolder);
        // Stored so cleanup can unadvise; until cleanup runs, a non-null value means the sink is
        // registered.
        _connectionPoint = cpHolder.value;
        IntHolder handleHolder = new IntHolder();
        // Registers the sink; from here on the spawner may call ServerStart, ServerEnd and
        // ServerFailed on it.
        _connectionPoint.Advise(_eventsListener, handleHolder);
        // The handle is what Unadvise needs in cleanup, so it is kept alongside the connection
        // point.
        _eventsHandle = handleHolder.value;

        // notifications
        addMBeanNotification(new String[] { "Spawner.newServer" },
                             "javax.management.Notification",
                             RB.getStringResource("SpawnerMBean.newNotifDesc.txt"));
	}
 
    /*
     * Attributes & Entrypoints
     */

 	/**
	 * List the defined servers for the Spawner server. 
	 * 
	 * @param filter Name filter to limit returned values.
	 * @return Open MBean TabularData object. Each entry in the 
     *         tabular data is a CompositeData with the following fields:
     *         <li>Logical Server
     *         <li>Name
     *         <li>Class Identifier
     *         <li>Server Type
	 * @throws Exception If the MBean can not perform the request.
	 */
	public TabularData listDefinedServers( final String filter ) throws Exception
	{
		// The debug check skips formatting the message when debug is off; the class name serves as
		// the logging category.
		if (_logger != null)
        {
			Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
			    _logger.debug(Message.format(RB.getResources(),
						   	                 "SpawnerMBean.getDefined.fmt.txt",
											 _objectNameCanonicalName),
                              lmbCls.getName());
        }

		// A missing information interface is reported at warn level and the call fails before
		// anything is queued on the executor.
		if (_iSpawnerInformation == null)
		{
			if (_logger != null)
			{
				Class lmbCls = SpawnerMBean.class;
				_logger.warn( Message.format(RB.getResources(),
					                         "SpawnerMBean.definedNoInfo.fmt.txt",
											 _objectNameCanonicalName),
                              lmbCls.getName());
			}
            throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}
        
        // Final so the anonymous Callable can fill it on the executor thread; the caller reads it
        // only after fr.get() returns, which waits for the Callable to finish.
        final TabularData td = new TabularDataSupport(_definedTt);
        // The executor is inherited; the remote call runs on it rather than on the calling thread,
        // and the caller waits for it.
        Executor ex = getExecutor();
        // Carries the Callable's return value back to this thread: null on success or the
        // Throwable it caught.
        FutureResult fr = new FutureResult();
        // setter wraps the Callable in a Runnable that stores the Callable's return value into fr
        // when run.
        Runnable myrun = (Runnable)fr.setter(new Callable(){public Object call(){
            // Every Throwable, Errors included, is caught and returned as a value, so the Callable
            // itself never throws and all failures arrive through fr.get().
            try {
                // Holders receive the three parallel out sequences from ListDefinedServers; the
                // filter is passed on unchanged.
                StringSeqHolder logicalHolder   = new StringSeqHolder();
                StringSeqHolder serverComponentHolder  = new StringSeqHolder();
                UUIDSeqHolder   classIdHolder   = new UUIDSeqHolder();

                (_iSpawnerInformation).ListDefinedServers( filter,
                        logicalHolder, serverComponentHolder, classIdHolder );
                // The three arrays are read with one index bounded by logicalServers.length; if
                // another array were shorter, the resulting ArrayIndexOutOfBoundsException would
                // be caught and returned.
                final String[] logicalServers = logicalHolder.value;
                final String[] serverComponents = serverComponentHolder.value;
                final UUID[] classIds = classIdHolder.value;

                // Empty sequences leave td with no rows, and the empty table is still returned.
                for (int i = 0; i < logicalServers.length; i++ ) {
                    // Value order must match DEFINED_SERVER_DATA_NAMES, since CompositeDataSupport
                    // pairs names and values by position: logical server, component name, class id
                    // as a string, then the localized type derived from the same class id.
                    Object[] itemValues
                        = new Object[] { logicalServers[i], serverComponents[i],
                                UUIDConverter.uuidToString(classIds[i]),
                                ServerMBeanUtil.getLocalizedServerType(classIds[i]), };
                    // The defined tabular type is indexed on Name, so two rows with the same
                    // component name make put throw KeyAlreadyExistsException, which the catch
                    // returns as the Throwable.
                    td.put( new CompositeDataSupport( _definedCt,
                                                      DEFINED_SERVER_DATA_NAMES, itemValues ) );
                }
            } catch(Throwable t) { return t; }
            // Returning null tells the caller the listing finished without error.
            return null;
        }});
        // Submits the Runnable; fr.get() on the next line blocks until it has run.
        ex.execute( myrun );
        // get() returns whatever the Callable returned, so the cast holds: either null or a caught
        // Throwable.
        Throwable t = (Throwable)fr.get();
        // The inherited handler receives the Throwable, which may be null, together with this
        // operation's message key.
        handleThrowable(t, "SpawnerMBean.getDefinedErr.fmt.txt");
		if (_logger != null)
		{
			Class lmbCls = SpawnerMBean.class;
			if (_logger.isDebugEnabled(lmbCls.getName()))
				_logger.debug(RB.getStringResource("SpawnerMBean.definedReturn.txt"), lmbCls.getName());
		}

        // Returned only after the Callable finished, holding one row per defined server.
        return td;
	}

 	/**
	 * List the launched servers for the Spawner server. 
	 *
	 * @param filter Name filter to limit returned values.
	 * @return Open MBean TabularData object. Each entry in the 
     *         tabular data is a CompositeData with the following fields:
     *         <li>Logical Server
     *         <li>Name
     *         <li>Class Identifier
     *         <li>Process Owner
     *         <li>Instance Identifier
     *         <li>Server Type
	 * @throws Exception If the MBean can not perform the request.
	 */
	public TabularData listLaunchedServers( final String filter ) throws Exception
	{
		// Debug entry log, formatted only when debug is enabled for this class's category.
		if (_logger != null)
        {
			Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
                _logger.debug(Message.format(RB.getResources(),
                                             "SpawnerMBean.getLaunched.fmt.txt",
                                             _objectNameCanonicalName),
                              lmbCls.getName());
        }

		// Same precondition as the other information-based operations: without the information
		// interface nothing is queued.
		if (_iSpawnerInformation == null)
		{
			if (_logger != null)
			{
				Class lmbCls = SpawnerMBean.class;
				_logger.warn( Message.format( RB.getResources(),
					                          "SpawnerMBean.launchedNoInfo.fmt.txt",
											  _objectNameCanonicalName),
                              lmbCls.getName());
			}
            throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}
        
        // Rows use the launched composite type and are keyed on Instance Identifier.
        final TabularData td = new TabularDataSupport(_launchedTt);
        Executor ex = getExecutor();
        FutureResult fr = new FutureResult();
        Runnable myrun = (Runnable)fr.setter(new Callable(){public Object call(){
            try {
                // A null filter becomes an empty string before the remote call, so
                // ListLaunchedServers receives a non-null argument.
                String filterStr = "";
                if (filter != null) {
                    filterStr = filter;
                }
                // Five parallel out sequences, one per column that comes from the spawner; the
                // Server Type column is derived from the class id.
                StringSeqHolder logicalHolder     = new StringSeqHolder();
                StringSeqHolder serverComponentHolder    = new StringSeqHolder();
                UUIDSeqHolder   classIdHolder     = new UUIDSeqHolder();
                StringSeqHolder processHolder     = new StringSeqHolder();
                UUIDSeqHolder   instanceIdHolder  = new UUIDSeqHolder();

                (_iSpawnerInformation).ListLaunchedServers( filterStr, logicalHolder, serverComponentHolder,
                                                            classIdHolder, processHolder, instanceIdHolder );
                // All five arrays are indexed together in the loop below, bounded by the length of
                // logicalServers.
                final String[] logicalServers     = logicalHolder.value;
                final String[] serverComponents    = serverComponentHolder.value;
                final UUID[]   classIds     = classIdHolder.value;
                final String[] processOwners      = processHolder.value;
                final UUID[]   instanceIds  = instanceIdHolder.value;
                
                // Row i takes entry i from each of the five arrays.
                for( int i = 0; i < logicalServers.length; i++ )
                {
                    // Order matches LAUNCHED_SERVER_DATA_NAMES: logical server, name, class id,
                    // process owner, instance id, type; both UUIDs are turned into strings because
                    // every item type is SimpleType.STRING.
                    Object[] itemValues
                        = new Object[] { logicalServers[i], serverComponents[i],
                                        UUIDConverter.uuidToString(classIds[i]), processOwners[i],
                                        UUIDConverter.uuidToString(instanceIds[i]),
                                        ServerMBeanUtil.getLocalizedServerType(classIds[i]), };
                    // Rows are keyed by Instance Identifier, so each launched instance gives one
                    // row, and a repeated instance id would make put throw.
                    td.put( new CompositeDataSupport( _launchedCt, LAUNCHED_SERVER_DATA_NAMES,
                                                      itemValues ) );
                }
            } catch(Throwable t) { return t; }
            return null;
        }});
        ex.execute( myrun );
        Throwable t = (Throwable)fr.get();
        // Failures reach the inherited handler with the launched-list message key.
        handleThrowable(t, "SpawnerMBean.getLaunchedErr.fmt.txt");
		if (_logger != null)
		{
			Class lmbCls = SpawnerMBean.class;
			if (_logger.isDebugEnabled(lmbCls.getName()))
				_logger.debug(RB.getStringResource("SpawnerMBean.launchedReturn.txt"), lmbCls.getName());
		}
        
        // One row per launched instance returned by the spawner.
        return td;
	}
    
 	/**
	 * List the abandoned servers for the Spawner server. 
	 * 
	 * @param filter Name filter to limit returned values.
	 * @return Open MBean TabularData object. Each entry in the 
     *         tabular data is a CompositeData with the following fields:
     *         <li>Logical Server
     *         <li>Name
     *         <li>Class Identifier
     *         <li>Process Owner
     *         <li>Instance Identifier
     *         <li>Server Type
	 * @throws Exception If the MBean can not perform the request.
	 */
	public TabularData listAbandonedServers( final String filter ) throws Exception
	{
		// Debug entry log, formatted only when debug is enabled for this class's category.
		if (_logger != null)
        {
			Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
			    _logger.debug(Message.format(RB.getResources(),
						   	                 "SpawnerMBean.getAbandoned.fmt.txt",
											 _objectNameCanonicalName),
                              lmbCls.getName());
        }

		// The abandoned list also depends on the information interface.
		if (_iSpawnerInformation == null)
		{
			if (_logger != null)
			{
				Class lmbCls = SpawnerMBean.class;
				_logger.warn( Message.format(RB.getResources(),
					                         "SpawnerMBean.abandonedNoInfo.fmt.txt",
											 _objectNameCanonicalName),
                              lmbCls.getName());
			}
            throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
		}
        
        // Built from the abandoned tabular type, which has the same items and index as the
        // launched one; only the tabular description differs.
        final TabularData td = new TabularDataSupport(_abandonedTt);
        Executor ex = getExecutor();
        FutureResult fr = new FutureResult();
        // Same Callable pattern as the other list methods: all failures are returned rather than
        // thrown.
        Runnable myrun = (Runnable)fr.setter(new Callable(){public Object call(){
            try {
                StringSeqHolder logicalHolder     = new StringSeqHolder();
                StringSeqHolder serverComponentHolder    = new StringSeqHolder();
                UUIDSeqHolder   classIdHolder     = new UUIDSeqHolder();
                StringSeqHolder processHolder     = new StringSeqHolder();
                UUIDSeqHolder   instanceIdHolder  = new UUIDSeqHolder();

                (_iSpawnerInformation).ListAbandonedServers(filter, logicalHolder, serverComponentHolder,
                                                            classIdHolder, processHolder, instanceIdHolder );
                // Here the filter is passed to ListAbandonedServers unchanged, without the
                // null-to-empty substitution listLaunchedServers makes.
                final String[] logicalServers     = logicalHolder.value;
                final String[] serverComponents    = serverComponentHolder.value;
                final UUID[]   classIds     = classIdHolder.value;
                final String[] processOwners      = processHolder.value;
                final UUID[]   instanceIds  = instanceIdHolder.value;
                
                // Row i takes entry i from each of the five arrays, bounded by the length of
                // logicalServers.
                for( int i = 0; i < logicalServers.length; i++ )
                {
                    // Same column order and UUID-to-string conversion as the launched rows, since
                    // the abandoned names and types are the launched arrays themselves.
                    Object[] itemValues
                        = new Object[] { logicalServers[i], serverComponents[i],
                                        UUIDConverter.uuidToString(classIds[i]), processOwners[i],
                                        UUIDConverter.uuidToString(instanceIds[i]),
                                        ServerMBeanUtil.getLocalizedServerType(classIds[i]), };
                    // Indexed on Instance Identifier like the launched table, so a repeated
                    // instance id would make put throw.
                    td.put( new CompositeDataSupport( _abandonedCt,
                                                      ABANDONED_SERVER_DATA_NAMES, itemValues ) );
                }
            } catch(Throwable t) { return t; }
            return null;
        }});
        ex.execute( myrun );
        Throwable t = (Throwable)fr.get();
        // Failures reach the inherited handler with the abandoned-list message key.
        handleThrowable(t, "SpawnerMBean.getAbandonedErr.fmt.txt");
		if (_logger != null)
		{
			Class lmbCls = SpawnerMBean.class;
			if (_logger.isDebugEnabled(lmbCls.getName()))
				_logger.debug(RB.getStringResource("SpawnerMBean.abandonedReturn.txt"), lmbCls.getName());
		}

        return td;
	}
    
 	/**
	 * Kill a launched server. 
	 *
	 * @param uuid UUID String for launched server.
	 * @throws Exception If the request fails.
	 */
	public void killLaunchedServer( final String uuid ) throws Exception
	{
		// The uuid string is included in the debug entry message.
		if (_logger != null)
        {
			Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
			    _logger.debug(Message.format(RB.getResources(),
						   	                 "SpawnerMBean.killLaunchedServer.fmt.txt",
											 _objectNameCanonicalName, uuid),
                              lmbCls.getName());
        }

		// Killing needs the administration interface, not the information interface the list
		// methods check.
		if (_iSpawnerAdministration == null)
		{
			if (_logger != null)
			{
				Class lmbCls = SpawnerMBean.class;
				_logger.warn( Message.format(RB.getResources(),
					                         "SpawnerMBean.killLaunchedNoAdmin.fmt.txt",
											 _objectNameCanonicalName),
                              lmbCls.getName());
			}
            throw new Exception(RB.getStringResource("SpawnerMBean.noAdmin.ex.txt"));
		}

        Executor ex = getExecutor();
        FutureResult fr = new FutureResult();
        Runnable myrun = (Runnable)fr.setter(new Callable(){public Object call(){
            try {
                // The string is parsed inside the Callable, so a bad id comes back through the
                // same Throwable path as a remote failure.
                UUID theUUID = null;
                try
                {
                    // stringToUUID may throw on malformed input; that case is caught just below.
                    theUUID = UUIDConverter.stringToUUID(uuid);
                }
                catch(Exception e)
                {
                    // Any parse exception is replaced by a generic invalid-id Exception without
                    // the original cause; it is returned, not thrown, so the outer catch does not
                    // see it.
                    Exception ex = new Exception(RB.getStringResource("SpawnerMBean.invalidId.ex.txt"));
                    return ex;
                }
                
                // A converter result of null gets its own message and no remote call is made.
                if( theUUID == null )
                {
                    Exception ex = new Exception(RB.getStringResource("SpawnerMBean.nullUUID.ex.txt"));
                    return ex;
                }
                
                // The remote kill is made only with a parsed, non-null UUID.
                _iSpawnerAdministration.KillSpawnedServer( theUUID );
            } catch(Throwable t) { return t; }
            return null;
        }});
        ex.execute( myrun );
        Throwable t = (Throwable)fr.get();
		// Unlike the other operations, this method inspects the Throwable itself instead of
		// passing it to handleThrowable.
		if (t != null)
		{
            // A COMM_FAILURE is treated as loss of the spawner: it is logged at warn level, this
            // MBean is unregistered and cleaned up, and then the failure is rethrown.
            if (t instanceof COMM_FAILURE)
            {
                if (_logger != null)
                {
                    // The category name resolved through loadClass equals
                    // SpawnerMBean.class.getName().
                    _logger.warn(Message.format(RB.getResources(),
                                                "SpawnerMBean.unrecoverErr.fmt.txt",
                                                _objectNameCanonicalName),
                                 loadClass("com.ralnoro.services.connection.platform.mgmt.SpawnerMBean").getName(), t);
                }
                // Unregistration comes first; cleanup then unadvises the event sink, ignoring a
                // further COMM_FAILURE, and clears _connectionPoint so a later cleanup from
                // finalize skips the unadvise.
                unRegister();
                cleanup();
                // Only the localized message is carried in the new Exception; the original
                // Throwable is attached to the warn log only when a logger is set.
                throw new Exception(t.getLocalizedMessage());
            }
            else
            {
                // Any other failure, including the invalid-id and null-UUID exceptions returned
                // above, leaves the MBean registered and is logged with the uuid.
                if (_logger != null)
                {
					Class lmbCls = SpawnerMBean.class;
                    _logger.warn( Message.format(RB.getResources(),
	                                             "SpawnerMBean.killLaunchedErr.fmt.txt",
		        	                             _objectNameCanonicalName, uuid),
                                  lmbCls.getName(), t);
                }
                // The caller sees a plain Exception holding the localized message of the returned
                // Throwable.
                throw new Exception(t.getLocalizedMessage());
            }
		}
		if (_logger != null)
		{
			Class lmbCls = SpawnerMBean.class;
			if (_logger.isDebugEnabled(lmbCls.getName()))
				_logger.debug(RB.getStringResource("SpawnerMBean.killLaunchedReturn.txt"), lmbCls.getName());
		}
	}

    /**
     * Create a MBean for a launched server.
     * 
     * @param uuid UUID for launched server.
     * @return Canonical name of the ObjectName of the created MBean.
     * @throws Exception If the creation fails.
     */
    public String manageLaunchedServer( final String uuid ) throws Exception
    {
        // The uuid string is included in the debug entry message.
        if (_logger != null)
        {
            Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
                _logger.debug(Message.format(RB.getResources(),
                                             "SpawnerMBean.manageLaunchedServer.fmt.txt",
                                             _objectNameCanonicalName, uuid ),
                              lmbCls.getName());
        }

        // The spawned server is looked up through the information interface, so that is the
        // interface this method requires.
        if (_iSpawnerInformation == null)
        {
            if (_logger != null)
            {
                Class lmbCls = SpawnerMBean.class;
                _logger.warn(Message.format(RB.getResources(),
                                            "SpawnerMBean.manageNoInfo.fmt.txt",
                                            _objectNameCanonicalName),
                             lmbCls.getName());
            }
            throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
        }
        // Carries the ObjectName from the executor thread back to this one; it is read only after
        // fr.get() has returned.
        final ReturnValue rv = new ReturnValue();
        Executor ex = getExecutor();
        FutureResult fr = new FutureResult();
        Runnable myrun = (Runnable)fr.setter(new Callable(){public Object call(){
            try {
                UUID theUUID = null;
                try
                {
                    // Parsing happens inside the Callable, so a malformed id is returned as a
                    // Throwable and reaches handleThrowable.
                    theUUID = UUIDConverter.stringToUUID(uuid);
                }
                catch(Exception e)
                {
                    // The parse failure is replaced by a generic invalid-id Exception without its
                    // original cause.
                    Exception ex = new Exception(RB.getStringResource("SpawnerMBean.invalidId.ex.txt"));
                    return ex;
                }
                
                // Fetches the remote handle of the spawned instance; createServerMBean reads its
                // component name, logical server name and class from it.
                ISpawnedServer spawnedServer = _iSpawnerInformation.GetSpawnedServer(theUUID);
                // createServerMBean returns its ObjectName even when it could not register a new
                // bean, so a value is stored whenever it returns normally.
                rv.setValue( createServerMBean(spawnedServer, uuid) );
            } catch(Throwable t) { return t; }
            return null;
        }});
        ex.execute( myrun );
        Throwable t = (Throwable)fr.get();
        // Failures reach the inherited handler with the manage message key.
        handleThrowable(t, "SpawnerMBean.manageLaunchedErr.fmt.txt");
        if (_logger != null)
        {
            Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
                _logger.debug(RB.getStringResource("SpawnerMBean.manageLaunchedReturn.txt"),
                              lmbCls.getName());
        }
        // getCanonicalName orders key properties lexically, so the returned string does not depend
        // on how the ObjectName was built.
        return ((ObjectName)rv.getValue()).getCanonicalName();
    }

    /**
     * Create a MBean for all launched servers.
     * 
     * @throws Exception If the operation fails.
     */
    public void manageLaunchedServers() throws Exception
    {
        // Debug entry log, formatted only when debug is enabled for this class's category.
        if (_logger != null)
        {
            Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
                _logger.debug(Message.format(RB.getResources(),
                                             "SpawnerMBean.manageLaunchedServers.fmt.txt",
                                             _objectNameCanonicalName),
                              lmbCls.getName());
        }

        // Listing launched instances needs the information interface; without it nothing is
        // queued.
        if (_iSpawnerInformation == null)
        {
            if (_logger != null)
            {
                Class lmbCls = SpawnerMBean.class;
                _logger.warn(Message.format(RB.getResources(),
                                            "SpawnerMBean.manageNoInfo.fmt.txt",
                                            _objectNameCanonicalName),
                             lmbCls.getName());
            }
            throw new Exception(RB.getStringResource("SpawnerMBean.noInfo.ex.txt"));
        }
        
        // The holders are declared outside the Callable so the caller can read instanceIdHolder
        // after fr.get(); only the instance ids are used afterwards, the other sequences fill the
        // call's out parameters.
        final StringSeqHolder     logicalHolder = new StringSeqHolder();
        final StringSeqHolder     serverComponentHolder   = new StringSeqHolder();
        final UUIDSeqHolder       classIdHolder = new UUIDSeqHolder();
        final StringSeqHolder     processHolder = new StringSeqHolder();
        final UUIDSeqHolder       instanceIdHolder = new UUIDSeqHolder();
        Executor ex = getExecutor();
        FutureResult fr = new FutureResult();
        // This Callable only lists; managing each instance happens afterwards on the calling
        // thread.
        Runnable myrun = (Runnable)fr.setter(new Callable(){public Object call() {
            try {
                (_iSpawnerInformation).ListLaunchedServers( "", logicalHolder, serverComponentHolder,
                                                            classIdHolder, processHolder, instanceIdHolder );
            } catch (Throwable t) { return t; }
            return null;
        }});
        ex.execute( myrun );
        Throwable t = (Throwable)fr.get();
        // A failed listing goes to handleThrowable before instanceIdHolder.value is read.
        handleThrowable(t, "SpawnerMBean.manageLaunchedServersErr.fmt.txt");        
        
        // Only the instance ids are needed, since manageLaunchedServer looks each server up again
        // by id.
        UUID[] instanceIds = instanceIdHolder.value;
        // Each iteration calls the public manageLaunchedServer, which queues its own Callable on
        // the executor and waits, so this loop runs on the calling thread, not inside the
        // executor.
        for (int i = 0; i < instanceIds.length; i++)
        {
            // A failure for one instance is logged and the loop moves on, so the remaining
            // instances are still managed and the method returns normally.
            try
            {
                // The UUID is turned back into a string because manageLaunchedServer takes the
                // string form and parses it again.
                manageLaunchedServer(UUIDConverter.uuidToString(instanceIds[i]));
            }
            catch(Exception e)
            {
                if (_logger != null)
                {
                    Class lmbCls = SpawnerMBean.class;
                    _logger.warn(Message.format(RB.getResources(),
                                                "SpawnerMBean.manageLaunchedErr.fmt.txt",
                                                _objectNameCanonicalName),
                                 lmbCls.getName(), e);
                }
            }
        }
        if (_logger != null)
        {
            Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
                _logger.debug(RB.getStringResource("SpawnerMBean.manageLaunchedServersReturn.txt"),
                              lmbCls.getName());
        }
    }

    /**
     * Get the value for the AutomaticMBeanRegistration attribute.
     * 
     * @return Value for the AutomaticMBeanRegistration attribute.
     */
    public Boolean getAutomaticMBeanRegistration()
    {
        // A new Boolean wrapping the current flag is created on each call.
        return new Boolean(_automaticMBeanRegistration);
    }

    /**
     * Set the value for the AutomaticMBeanRegistration attribute.
     * 
     * @param automatic Use automatic MBean registration.
     */
    public void setAutomaticMBeanRegistration(Boolean automatic)
    {
        // A null argument throws NullPointerException from booleanValue and leaves the flag
        // unchanged.
        _automaticMBeanRegistration = automatic.booleanValue();
    }

 	/**
	 * Get the server to refresh its information
	 *
	 * @throws Exception If the request fails.
	 */
	public void refresh() throws Exception
	{
        // Debug entry log, formatted only when debug is enabled for this class's category.
        if (_logger != null)
        {
            Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
                _logger.debug(Message.format(RB.getResources(),
                                             "SpawnerMBean.refresh.fmt.txt",
                                             _objectNameCanonicalName),
                              lmbCls.getName());
        }

		// Refresh goes through the administration interface, so that is the one checked here.
		if (_iSpawnerAdministration == null)
		{
			if (_logger != null)
			{
				Class lmbCls = SpawnerMBean.class;
				_logger.warn( Message.format(RB.getResources(),
					                         "SpawnerMBean.refreshNoAdmin.fmt.txt",
											 _objectNameCanonicalName),
                            lmbCls.getName());
			}
            throw new Exception(RB.getStringResource("SpawnerMBean.noAdmin.ex.txt"));
		}

        Executor ex = getExecutor();
        FutureResult fr = new FutureResult();
        // The remote Refresh runs on the executor; any failure is returned as the Callable's
        // result.
        Runnable myrun = (Runnable)fr.setter(new Callable(){public Object call(){
            try {
                (_iSpawnerAdministration).Refresh();
            } catch (Throwable t) { return t; }
            return null;
        }});
        ex.execute( myrun );
        Throwable t = (Throwable)fr.get();
        // Failures reach the inherited handler with the refresh message key.
        handleThrowable(t, "SpawnerMBean.refreshErr.fmt.txt");
		if (_logger != null)
		{
            Class lmbCls = SpawnerMBean.class;
			if (_logger.isDebugEnabled(lmbCls.getName()))
				_logger.debug(RB.getStringResource("SpawnerMBean.refreshReturn.txt"), lmbCls.getName());
		}
	}

    /**
     * Get the target object of this MBean, which is <i>this</i>.
     * 
     * @return The target object.
     */
    protected Object getTargetObject()
    {
        // Operations and attributes of this bean are backed by its own methods, so the target is
        // this instance.
        return this;
    }
    
	/** 
     * Create a SpawnedServerMBean for the spawned server.
     * 
	 * @param spawnedServer Spawned server for which the MBean will be created.
	 * @param uuid UUID for spawned server.
     * @return ObjectName of created MBean.
     * @throws Exception If the MBean can not be created.
	 */
	private ObjectName createServerMBean( ISpawnedServer spawnedServer, String uuid )
    throws Exception
	{
		// create a management bean for this server
		ObjectName on = ServerMBeanUtil.createSpawnedServerObjectName(spawnedServer.ServerComponentName(),
		                                                              spawnedServer.LogicalServerName(),
		                                                              spawnedServer.Class(), uuid,
                                                                      _objectName.getKeyProperty("host"));
        // If a bean with this name is already registered, nothing new is created and no connection
        // is made; the existing name is returned, so a repeat call for one instance yields the
        // same name.
        if (!getMBeanServer().isRegistered(on))
        {
            // Declared outside the try so the catch can close a connection opened before a later
            // step failed.
            ConnectionInterface conn = null;
            try
            {
                // The returned map always has a port entry, -1 when unknown, and a URI entry that
                // may be null.
                Map m = getTopLevelServerInfo(spawnedServer);
                // May return null when no port was found or the metadata lookup failed; the bean
                // is then built with a null connection.
                conn = connectToTopLevelServer(spawnedServer, m);
                // The new bean gets the spawned server, its uuid string, this MBean's ObjectName,
                // the connection and the shared logger.
                SpawnedServerMBean ssm = new SpawnedServerMBean(spawnedServer, uuid, _objectName, conn, _logger);
                // Registration is the last step in the try; if it throws, the catch closes conn.
                getMBeanServer().registerMBean(ssm, on);
            }
            catch(Exception e)
            {
                // Errors are logged and not rethrown; the method still returns the name below,
                // even though it may not be registered.
                if (_logger != null)
                {
					Class lmbCls = SpawnerMBean.class;
                    _logger.warn(Message.format(RB.getResources(),
                                                "SpawnerMBean.createMBeanErr.fmt.txt",
                                                _objectNameCanonicalName),
                                 lmbCls.getName(), e);
                }
                if (conn != null)
                {
                    // Closing here releases the top-level connection when construction or
                    // registration failed.
                    conn.close();
                    conn = null;
                }
            }
        }
        // Same name whether the bean was created now, existed already, or failed to register.
        return on;
	}
    
	/**
	 * Handle a Notification from a SAS Object Server.
     * 
	 * @param notification Notification from a SAS Object Server.
	 * @param handback User provided object.
	 */
	public void handleNotification( Notification notification, Object handback )
	{
	    // notifications are ignored
	}
    
    /**
	 * Build composite and tabular types for a defined Server.
     * 
     * @throws OpenDataException If building the types fails.
	 */
	private void createDefinedServerTypes()
	throws OpenDataException
	{
        // The index name must be one of DEFINED_SERVER_DATA_NAMES or TabularType throws
        // OpenDataException; Name is the server component column.
        final String[] SERVERCOMPONENT_INDEX_NAME = { "Name" };	
        // Parallel to DEFINED_SERVER_DATA_NAMES: four descriptions in the same order as the names.
        final String [] DEFINED_SERVER_DATA_DESCRIPTIONS =
        {
                LOGICAL_SERVER_DESC, SERVER_COMPONENT_DESC, CLASS_ID_DESC, SERVER_TYPE_DESC,
        };
        // Four string types, one per name; CompositeType requires the three arrays to have equal
        // length.
        final OpenType [] DEFINED_SERVER_DATA_TYPES =
            { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, };
        // The three list composite types share one type name and description but differ in items,
        // so CompositeType.equals, which compares items as well as names, tells them apart.
        _definedCt = new CompositeType( SERVER_LIST_COMPOSITETYPE_NAME,
                                        SERVER_LIST_COMPOSITETYPE_DESCRIPTION,
                                        DEFINED_SERVER_DATA_NAMES,
                                        DEFINED_SERVER_DATA_DESCRIPTIONS,
                                        DEFINED_SERVER_DATA_TYPES );
        // Rows in the defined table are keyed on the component name.
        _definedTt = new TabularType( SERVER_LIST_TABULARTYPE_NAME,
                                      DEFINED_LIST_TABULARTYPE_DESCRIPTION,
                                     _definedCt, SERVERCOMPONENT_INDEX_NAME );
	}

    /**
	 * Build composite and tabular types for a launched Server.
     * 
     * @throws OpenDataException If building the types fails.
	 */
	private void createLaunchedServerTypes()
	throws OpenDataException
	{
        // Six string items, with names, descriptions and types taken from the parallel static
        // arrays.
        _launchedCt = new CompositeType( SERVER_LIST_COMPOSITETYPE_NAME,
                                         SERVER_LIST_COMPOSITETYPE_DESCRIPTION,
                                         LAUNCHED_SERVER_DATA_NAMES,
                                         LAUNCHED_SERVER_DATA_DESCRIPTIONS,
                                         LAUNCHED_SERVER_DATA_TYPES );
        // Indexed on the instance id; the index name must equal
        // LAUNCHED_SERVER_DATA_NAME_INSTANCEID, which it does.
        _launchedTt = new TabularType( SERVER_LIST_TABULARTYPE_NAME,
                                       LAUNCHED_LIST_TABULARTYPE_DESCRIPTION,
                                       _launchedCt, INSTANCEID_INDEX_NAME );
    }

    /**
	 * Build composite and tabular types for a abandoned Server.
     * 
     * @throws OpenDataException If building the types fails.
	 */
	private void createAbandonedServerTypes()
	throws OpenDataException
	{
        // Reuses the launched descriptions; the names and types were aliased the same way, so the
        // abandoned composite type has the same items as the launched one.
        final String[] ABANDONED_SERVER_DATA_DESCRIPTIONS = LAUNCHED_SERVER_DATA_DESCRIPTIONS;
        // Shares the type name and description used for the launched and defined composites.
        _abandonedCt = new CompositeType( SERVER_LIST_COMPOSITETYPE_NAME,
                                          SERVER_LIST_COMPOSITETYPE_DESCRIPTION,
                                          ABANDONED_SERVER_DATA_NAMES,
                                          ABANDONED_SERVER_DATA_DESCRIPTIONS,
                                          ABANDONED_SERVER_DATA_TYPES );
        // Indexed on Instance Identifier like the launched table; only its description differs.
        _abandonedTt = new TabularType( SERVER_LIST_TABULARTYPE_NAME,
                                        ABANDONED_LIST_TABULARTYPE_DESCRIPTION,
                                        _abandonedCt, INSTANCEID_INDEX_NAME );
    }

 	/**
	 * Build composite type for the summary data.
     * 
     * @throws OpenDataException If building the types fails.
	 */
	private void createSummaryTypes()
	throws OpenDataException
	{
        // The descriptions, names and types are parallel arrays whose order must match the
        // itemValues order in listSummaryStatus.
        String[] SUMMARY_DATA_DESCRIPTIONS =
        {
            CLIENT_TABULARTYPE_DESCRIPTION, DEFINED_LIST_TABULARTYPE_DESCRIPTION,
            LAUNCHED_LIST_TABULARTYPE_DESCRIPTION, ABANDONED_LIST_TABULARTYPE_DESCRIPTION
        };
        // _clientTt is inherited; the other three were set by the create methods that run before
        // this one in the constructor.
        OpenType [] TYPES = new OpenType[] { _clientTt, _definedTt, _launchedTt, _abandonedTt };
        // Unlike the list composite types, the summary type's name comes from a resource string.
        _summaryCt = new CompositeType( RB.getStringResource("SpawnerMBean.summaryCtDesc.txt"),
                                        RB.getStringResource("SpawnerMBean.summaryDesc.txt"),
                                        SUMMARY_DATA_NAMES,
                                        SUMMARY_DATA_DESCRIPTIONS,
                                        TYPES );
	}

    /**
     * Get top level information for specified spawned server.
     * 
     * @param spawnedServer Server for which to fetch information.
     * @return Information for spawned server. Never null.
     */
    private Map getTopLevelServerInfo(ISpawnedServer spawnedServer)
    {
        // -1 marks an unknown port; connectToTopLevelServer treats it as no connection.
        int port = -1;
        // Stays null unless the URI attribute yields a String.
        String serverUri = null;
        IServerInformation isi = null;
        IFilteredList fl = null;
        // The map is filled after the try, so it carries both entries whatever happens inside.
        Map m = new HashMap(2);
        
        try
        {
            // If the spawned server does not support the information interface, narrow throws
            // BAD_PARAM, which the catch below takes, keeping the defaults.
            isi = IServerInformationHelper.narrow(spawnedServer);
            // Opens a filtered list over the Information category restricted to IOM. names; it has
            // to be closed, which the finally block does.
            fl = isi.UseCategory(INFORMATION_CATEGORY_NAME, "IOM.");
            // One holder serves both lookups; each GetAttribute replaces its value.
            AnySeqHolder anySeqHolder = new AnySeqHolder();
            fl.GetAttribute(IOM_SERVERPORT_PROPERTY, "value", anySeqHolder);
            Any[] values = anySeqHolder.value;
            // Only the first value is used; an empty sequence leaves port at -1.
            if (values.length >= 1)
            {
                // The CORBA Any is converted to a Java object; only an Integer is taken as the
                // port, and any other result leaves port at -1.
                Object obj = ServerMBeanUtil.anyObjectToObject(values[0]);
                if ((obj != null) && (obj instanceof Integer))
                {
                    port = ((Integer)obj).intValue();
                    if (_logger != null)
                    {
                        Class lmbCls = SpawnerMBean.class;
                        if (_logger.isDebugEnabled(lmbCls.getName()))
                            _logger.debug(Message.format(RB.getResources(),
                                                         "SpawnerMBean.topPort.fmt.txt",
                                                         spawnedServer.ServerComponentName(),
                                                         new Integer(port)),
                                          lmbCls.getName());
                    }
                }
            }
            // The URI lookup follows the port lookup in the same try, so if the port lookup
            // throws, the URI is never read.
            fl.GetAttribute(IOM_SERVERCOMPONENT_URI_PROPERTY, "value", anySeqHolder);
            values = anySeqHolder.value;
            if (values.length >= 1)
            {
                Object obj = ServerMBeanUtil.anyObjectToObject(values[0]);
                // Only a String result is kept; otherwise serverUri stays null.
                if ((obj != null) && (obj instanceof String))
                {
                    serverUri = (String)obj;
                    if (_logger != null)
                    {
                        Class lmbCls = SpawnerMBean.class;
                        if (_logger.isDebugEnabled(lmbCls.getName()))
                            _logger.debug(Message.format(RB.getResources(),
                                                         "SpawnerMBean.serverURI.fmt.txt",
                                                         spawnedServer.ServerComponentName(),
                                                         new Integer(port)),
                                          lmbCls.getName());
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Failures are logged at debug level only and never propagate; the caller gets the
            // defaults.
            if (_logger != null)
            {
                Class lmbCls = SpawnerMBean.class;
                _logger.debug(Message.format(RB.getResources(),
                                             "SpawnerMBean.topPortErr.fmt.txt",
                                             spawnedServer.ServerComponentName()),
                              lmbCls.getName(), e);
            }
        }
        finally
        {
            // Close errors are ignored so they cannot replace a failure from the try or stop the
            // map from being built.
            if (fl != null)
            {
                try
                {
                    fl.Close();
                }
                catch(Exception e)
                {
                }
                fl = null;
            }
            isi = null;
        }
        
        // For a port attribute of 1234 and no URI the map becomes {IOM.ServerPort=1234,
        // IOM.ServerComponentURI=null}; HashMap accepts the null value.
        m.put(IOM_SERVERPORT_PROPERTY, new Integer(port));
        m.put(IOM_SERVERCOMPONENT_URI_PROPERTY, serverUri);
        
        return m;
    }
    
    /**
     * Create a connection to the top level server of a spawned server.
     * 
     * @param spawnedServer Spawned server to connect to.
     * @param map Top level information for the spawned server.
     * @return The connection, or null if no connection could be made.
     */
    private ConnectionInterface connectToTopLevelServer(ISpawnedServer spawnedServer, Map map)
    {
        // The map built by getTopLevelServerInfo always holds an Integer here, so the cast and
        // intValue do not fail.
        Integer iInt = (Integer) map.get(IOM_SERVERPORT_PROPERTY);
        int port = iInt.intValue();
        // No port was found, so no connection is attempted and no metadata is searched.
        if (port == -1)
            return null;
        ConnectionInterface conn = null;
        if (_logger != null)
        {
            Class lmbCls = SpawnerMBean.class;
            if (_logger.isDebugEnabled(lmbCls.getName()))
                _logger.debug(Message.format(RB.getResources(),
                                             "SpawnerMBean.topConn.fmt.txt",
                                             spawnedServer.ServerComponentName()),
                              lmbCls.getName());
        }
        // Without a user context the method skips the lookup and returns null.
        if (_userContext != null)
        {
            try
            {
                // Only the first repository of the user context is searched; an empty list makes
                // get(0) throw, which the catch logs.
                RepositoryInterface repos = (RepositoryInterface)_userContext.getRepositories().get(0);
                ServerInterface server = null;
                Iterator it;
                
                String scName = spawnedServer.ServerComponentName();
                // The filter matches servers by component name, with a server type set as well.
                FilterInterface filter = new ServerFilter();
                filter.setName(scName);
                ((ServerFilter)filter).setServerType(16);
                // Only the first match is used when several entries share the name.
                it = repos.search(filter).iterator();
                if (it.hasNext())
                    server = (ServerInterface)it.next();
                   
                // No matching metadata entry: logged at warn level and no connection is made.
                if (server == null)
                {
                    if (_logger != null)
                    {
                        Class lmbCls = SpawnerMBean.class;
                        _logger.warn(Message.format(RB.getResources(),
                                                    "SpawnerMBean.noServer.fmt.txt",
                                                    spawnedServer.ServerComponentName()),
                                     lmbCls.getName());
                    }
                    return null;
                }
                    
                // The first LogicalServerInterface among the objects this server serves is used;
                // other kinds of served objects are skipped.
                LogicalServerInterface logicalServer = null;
                it = server.getServed().iterator();
                Object obj = null;
                while(it.hasNext())
                {
                    obj = it.next();
                    if (obj instanceof LogicalServerInterface)
                    {
                        logicalServer = (LogicalServerInterface)obj;
                        break;
                    }
                }
                // Without a logical server there is nothing to build the connection configuration
                // from.
                if (logicalServer == null)
                {
                    if (_logger != null)
                    {
                        Class lmbCls = SpawnerMBean.class;
                        _logger.warn(Message.format(RB.getResources(),
                                                    "SpawnerMBean.noLogical.fmt.txt",
                                                    spawnedServer.ServerComponentName()),
                                     lmbCls.getName());
                    }
                    return null;
                }
                
                // May be null when the URI attribute was missing or not a String.
                String serverUri = (String)map.get(IOM_SERVERCOMPONENT_URI_PROPERTY);
                // A host key on this MBean's ObjectName takes priority over the URI: with host=abc
                // the configuration targets abc at the found port, and without the key the URI is
                // used, null included.
                String host = (String)_objectName.getKeyPropertyList().get("host");
                PlatformConnectionFactoryConfiguration config
                    = new PlatformConnectionFactoryConfiguration(logicalServer,
                                                                 (host != null) ? host : serverUri,
                                                                 port);
                // The factory for this configuration comes from the manager and is asked for a
                // connection on behalf of the user context.
                PlatformConnectionFactoryInterface cxf
                    = PlatformConnectionFactoryManager.getPlatformConnectionFactory(config);
                // conn is assigned only here, so any earlier failure leaves it null.
                conn = (ConnectionInterface)(cxf.getConnection(_userContext));
                if (_logger != null)
                {
					Class lmbCls = SpawnerMBean.class;
                    if (_logger.isDebugEnabled(lmbCls.getName()))
                        _logger.debug(Message.format(RB.getResources(),
                                                     "SpawnerMBean.topConnOk.fmt.txt",
                                                     spawnedServer.ServerComponentName()),
                                      lmbCls.getName());
                }
            }
            catch(Exception e)
            {
                // Any failure, including ClassCastException from the casts above, is logged at
                // warn level and the method returns conn, which is still null.
                if (_logger != null)
                {
                    Class lmbCls = SpawnerMBean.class;
                    _logger.warn(Message.format(RB.getResources(),
                                                "SpawnerMBean.topConnErr.fmt.txt",
                                                spawnedServer.ServerComponentName()),
                                  lmbCls.getName(), e);
                }
            }
        }
        return conn;
    }
    
    /**
     * List a summary status of the Spawner.
     * 
     * @return Composite of the lists of clients, defined servers,
     *         launched servers and abandoned servers.
     * @throws Exception If the status can not be generated.
     */
    public CompositeData listSummaryStatus()
    throws Exception
    {
        // Stays null until all four lists have been built.
        CompositeData cd = null;
        Object[] itemValues = new Object[4];
        //
        // The listXXX methods log and handle exceptions and errors, so there is
        // no need to do that here also.
        //
        itemValues[0] = listClients();
        // The three server lists are called with an empty filter; any exception from one of them
        // propagates and no summary is built.
        itemValues[1] = listDefinedServers("");
        itemValues[2] = listLaunchedServers("");
        itemValues[3] = listAbandonedServers("");

        // Values follow SUMMARY_DATA_NAMES order (clients, defined, launched, abandoned) because
        // CompositeDataSupport pairs them by position and checks each against the matching item
        // type in _summaryCt.
        cd = new CompositeDataSupport(_summaryCt, SUMMARY_DATA_NAMES, itemValues);
        
        return cd;
    }

    /**
     * Cleanup object.
     */
    protected void cleanup()
    {
        // Non-null only while the event sink is advised.
        if (_connectionPoint != null)
        {
            try
            {
                // A COMM_FAILURE is ignored since the spawner cannot be reached to unadvise; any
                // other exception propagates and skips the clearing and super.cleanup below.
                _connectionPoint.Unadvise(_eventsHandle);
            }
            catch(COMM_FAILURE cfe)
            {
            }
            // Cleared so a second cleanup, for example from finalize after killLaunchedServer's
            // COMM_FAILURE path, does not unadvise again.
            _connectionPoint = null;
        }
        // Inherited cleanup runs after the event sink has been released.
        super.cleanup();
    }
    
    /**
     * Finalize this object.
     * 
     * @throws Throwable If finalizing fails.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            // cleanup runs first because it needs _connectionPoint; the interface fields are
            // cleared only afterwards.
            cleanup();
            _iSpawnerInformation = null;
            _iSpawnerAdministration = null;
        }
        finally
        {
            // The superclass finalize runs even if cleanup throws.
            super.finalize();
        }
    }

    /**
     * Resolves a class by name at run time; a missing class surfaces as NoClassDefFoundError
     * carrying the ClassNotFoundException as its cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException x) {
            // initCause returns Throwable, hence the cast back to NoClassDefFoundError.
            throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(x));
        }
    }
    
    /**
     * Event sink advised on the spawner's connection point in the constructor; as an inner class
     * it uses the outer MBean's logger, name, sendNotification and manage operation.
     */
    class SpawnerEventsListener extends _ISpawnerEventsImplBase
    {
        public void ServerEnd(UUID serverID)
        {
            // The instance UUID is turned into the same string form used in the Instance
            // Identifier column.
            String uuid = UUIDConverter.uuidToString(serverID);
            if (_logger != null)
            {
				Class lmbCls = SpawnerMBean.class;
                if (_logger.isDebugEnabled(lmbCls.getName()))
                    _logger.debug(Message.format(RB.getResources(),
                                                 "SpawnerMBean.serverEnd.fmt.txt",
                                                 _objectNameCanonicalName, uuid),
                                  lmbCls.getName());
            }
            // The type Spawner.serverEnd is sent with the listener object as source; the third
            // constructor argument is the sequence number, here the current time in milliseconds.
            Notification notif = new Notification("Spawner.serverEnd", this, System.currentTimeMillis());
            // The ended instance's uuid string goes in user data for listeners to read.
            notif.setUserData(uuid);
            // sendNotification is inherited by the outer MBean.
            sendNotification(notif);
        }

        /**
         * Failure events produce no notification and no log entry.
         */
        public void ServerFailed(String logicalServer, String serverComponent)
        {
        }

        public void ServerStart(UUID serverID)
        {
            // Converted to the string form that manageLaunchedServer parses.
            String uuid = UUIDConverter.uuidToString(serverID);
            if (_logger != null)
            {
                Class lmbCls = SpawnerMBean.class;
                if (_logger.isDebugEnabled(lmbCls.getName()))
                    _logger.debug(Message.format(RB.getResources(),
                                                 "SpawnerMBean.serverStart.fmt.txt",
                                                 _objectNameCanonicalName, uuid),
                                  lmbCls.getName());
            }
            // The flag is read on each event, so a change through setAutomaticMBeanRegistration
            // affects only later start events.
            if (getAutomaticMBeanRegistration())
            {
                if (_logger != null)
                {
					Class lmbCls = SpawnerMBean.class;
                    if (_logger.isDebugEnabled(lmbCls.getName()))
                        _logger.debug(Message.format(RB.getResources(),
                                                     "SpawnerMBean.automaticReg.fmt.txt",
                                                     _objectNameCanonicalName, uuid),
                                      lmbCls.getName());
                }
                try
                {
                    // Goes through the same executor path as a JMX call and blocks the thread
                    // delivering the event until the bean is registered or the attempt fails.
                    manageLaunchedServer(uuid);
                }
                catch(Exception e)
                {
                    // Errors are logged with the uuid and not thrown back into the spawner's event
                    // call.
                    if (_logger != null)
                    {
                        Class lmbCls = SpawnerMBean.class;
                        _logger.warn(Message.format(RB.getResources(),
                                                    "SpawnerMBean.automaticRegErr.fmt.txt",
                                                    _objectNameCanonicalName, uuid),
                                      lmbCls.getName(), e);
                    }
                }
            }
        }
    }
}
