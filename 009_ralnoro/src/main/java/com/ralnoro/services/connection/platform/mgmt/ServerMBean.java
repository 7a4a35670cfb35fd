/*
 * Exposes a remote IOM server as a JMX dynamic MBean. The constructor narrows a CORBA object, or a
 * spawned server, to administration, information, session and log interfaces. initialize registers
 * operations and builds attributes from the server's filtered-list categories. Every remote call
 * is wrapped in a Callable that returns any Throwable instead of throwing it, run on a lazily
 * created PooledExecutor and awaited through a FutureResult, after which handleThrowable or an
 * inline equivalent logs and rethrows. Attribute access goes from _attrNamesMap (name to category)
 * to _filteredListMap (category to IFilteredList), and a CORBA COMM_FAILURE unregisters the bean
 * and closes every remote handle that preRegister's stored name and server make reachable.
 */
package com.ralnoro.services.connection.platform.mgmt;

import EDU.oswego.cs.dl.util.concurrent.Callable;
import EDU.oswego.cs.dl.util.concurrent.Executor;
import EDU.oswego.cs.dl.util.concurrent.FutureResult;
import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;

import com.ralnoro.iom.ObjectSpawner.ISpawnedServer;
import com.ralnoro.iom.SASIOMCommon.IFilteredList;
import com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderView;
import com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF;
import com.ralnoro.iom.SASIOMCommon.IServerAdministration;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationHelper;
import com.ralnoro.iom.SASIOMCommon.IServerInformation;
import com.ralnoro.iom.SASIOMCommon.IServerInformationHelper;
import com.ralnoro.iom.SASIOMCommon.IServerLog;
import com.ralnoro.iom.SASIOMCommon.IServerLogHelper;
import com.ralnoro.iom.SASIOMCommon.IServerSessions;
import com.ralnoro.iom.SASIOMCommon.IServerSessionsHelper;
import com.ralnoro.iom.SASIOMCommon.ISessionAdministration;
import com.ralnoro.iom.SASIOMCommon.ISessionAdministrationHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.orb.UUIDConverter;
import com.ralnoro.net.util.DateConverter;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.AbstractMBean;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.w3c.dom.Document;

/**
 * Management bean for an IOM server, exposing its administration,
 * information, session and log interfaces as MBean operations and attributes.
 */

public class ServerMBean extends AbstractMBean implements MBeanRegistration

{
	/**
	 * Attribute name that getAttributes passes straight to the superclass instead of asking the
	 * remote server, since it is not one of the filtered-list attributes.
	 */
	static final String AUTOMATIC_MBEAN_REGISTRATION = "AutomaticMBeanRegistration";

	private static final String MBEAN_DESCRIPTION = RB
	.getStringResource("ServerMBean.mBeanDesc.txt");

	private final String VOID_TYPE_NAME = "void";

	private final String LOGGERS_CATEGORY_NAME = "Loggers";

	/**
	 * Evaluates to "java.lang.String"; the conditional loads the Class once into the shared static
	 * stringClass cache and reuses it afterwards.
	 */
	private final String STRING_CLASS_NAME = 
		( stringClass != null ? stringClass : 
		(stringClass = loadClass("java.lang.String"))).getName();

	// Session filtering
	private final String SESSION_ID_PARM_NAME = "InstanceId";

	private final String SESSION_ID_PARM_DESCRIPTION = RB
	.getStringResource("ServerMBean.sessionsId.txt");

	public final static String SESSION_DATA_NAME_INSTANCEID = "Instance Identifier";

	public final static String SESSION_DATA_NAME_OWNER = "Owner";

	public final static String SESSION_DATA_NAME_INACTIVE_TIME = "Inactive Time";

	/**
	 * Column order for session rows: it must line up with the descriptions and SimpleTypes in
	 * createSessionTypes and with the itemValues array built in listSessions, because
	 * CompositeDataSupport pairs names and values by position.
	 */
	private final String[] SESSIONS_DATA_NAMES = {
			ServerMBean.SESSION_DATA_NAME_INSTANCEID,
			ServerMBean.SESSION_DATA_NAME_OWNER,
			ServerMBean.SESSION_DATA_NAME_INACTIVE_TIME};

	// Logger filtering
	private final String[] LOGGERS_DATA_NAMES = { "Name", "Level", };

	private final String APPENDER_FILTER_ID_PARM_DESCRIPTION = RB
	.getStringResource("ServerMBean.appenderFilterDesc.txt");

	private final String LOGGER_FILTER_ID_PARM_DESCRIPTION = RB
	.getStringResource("ServerMBean.loggerFilterDesc.txt");

	// SetLoggingConfiguration parameter
	private final String FILENAME_PARM_DESCRIPTION = RB
	.getStringResource("ServerMBean.filenameDesc.txt");

	/**
	 * Resource-provided parameter name shared by the listLoggers and setLogFilter operations, so
	 * both show the same label to a JMX client.
	 */
	private final String FILTER_ID_PARM_NAME = RB
	.getStringResource("ServerMBean.filterParm.txt");

	private final String FILENAME_PARM_NAME = RB
	.getStringResource("ServerMBean.filenameParm.txt");

	private final String LOGGER_PARM_NAME = RB
	.getStringResource("ServerMBean.loggerParm.txt");

	private final String LOGGER_PARM_DESCRIPTION = RB
	.getStringResource("ServerMBean.loggerParmDesc.txt");

	private final String LOGGER_LEVEL_PARM_NAME = RB
	.getStringResource("ServerMBean.priorityParm.txt");

	private final String LOGGER_LEVEL_PARM_DESCRIPTION = RB
	.getStringResource("ServerMBean.priorityParmDesc.txt");

	// ListClients
	private final String[] CLIENT_DATA_DESCRIPTIONS = {
			// Client Index description
			RB
			.getStringResource("ServerMBean.clientIdxDesc.txt"),
			// Client Id description
			RB
			.getStringResource("ServerMBean.clientIdDesc.txt"),
			// Client Host description
			RB
			.getStringResource("ServerMBean.clientHostDesc.txt"),
			// Client Enter Time description
			RB
			.getStringResource("ServerMBean.enterTimeDesc.txt") };

	// Build the clients data based on the composite type attributes

	private final OpenType[] CLIENT_DATA_TYPES = { SimpleType.INTEGER,
			SimpleType.STRING, SimpleType.STRING, SimpleType.STRING };

	public static final String CLIENT_DATA_NAME_HOST = "Client Host";

	public static final String CLIENT_DATA_NAME_ID = "Client Identifier";

	public static final String CLIENT_DATA_NAME_ENTERTIME = "Enter Time";

	public static final String CLIENT_DATA_NAME_INDEX = "Table Index";

	/**
	 * Client row items in positional order; listClients builds each row as index, identifier,
	 * host, enter time, matching CLIENT_DATA_DESCRIPTIONS and CLIENT_DATA_TYPES (an Integer
	 * followed by three Strings).
	 */
	public static final String[] CLIENT_DATA_NAMES = {CLIENT_DATA_NAME_INDEX,
		CLIENT_DATA_NAME_ID, CLIENT_DATA_NAME_HOST, CLIENT_DATA_NAME_ENTERTIME};

	/**
	 * Rows of the client table are keyed on the 1-based table index, so two clients with identical
	 * identifiers and hosts still form distinct rows.
	 */
	private static final String[] CLIENT_DATA_INDEX_NAMES = { CLIENT_DATA_NAME_INDEX };

	// CompositeType and TabularType description
	private static final String CLIENT_COMPOSITETYPE_DESCRIPTION = RB
	.getStringResource("ServerMBean.clientCompositeDesc.txt");

	protected static final String CLIENT_TABULARTYPE_DESCRIPTION = RB
	.getStringResource("ServerMBean.clientTabularDesc.txt");

	private static final String CLIENT_TABULARTYPE_NAME = "com.ralnoro.services.connection.platform.ClientTt";

	// ReadLogEntries
	private static final String NUMLINES_PARM_NAME = "NumLinesToRead";

	private final String NUMLINES_PARM_DESCRIPTION = RB
	.getStringResource("ServerMBean.numLines.txt");

/**
 * Every administration operation checks this reference for null first and throws a resource
 * message instead of calling the server.
 */
protected IServerAdministration _iServerAdministration = null;

	private IServerInformation _iServerInformation = null;

    // List sessions
    private IServerSessions _iServerSessions = null;

	private ConnectionInterface _connection = null;

	/**
	 * Maps each registered MBean attribute name to the category whose filtered list supplies it;
	 * filled by defineAttributes and kept in step with the server by getProperties. The Loggers
	 * category never contributes entries.
	 */
	private Map _attrNamesMap = null;

	/**
	 * Maps each category name returned by ListCategories to the IFilteredList opened on it with an
	 * empty filter, Loggers included; closeConnection closes every list held here.
	 */
	private Map _filteredListMap = null;

	/**
	 * Set in preRegister; unRegister uses it to remove this bean after a communication failure.
	 */
	private MBeanServer _mbeanServer = null;

	protected ObjectName _objectName = null;

	/**
	 * Cached in preRegister so log messages can name the bean without rebuilding the canonical
	 * form; it is null until registration.
	 */
	protected String _objectNameCanonicalName;

	// Client list
	private CompositeType _clientCt = null;

	protected TabularType _clientTt = null;

// Composite/Tabular types for sessions 
private CompositeType _sessionsCt = null;

	private TabularType _sessionsTt = null;

	private CompositeType _loggersCt = null;

	private TabularType _loggersTt = null;

	LoggerInterface _logger = null;

	/**
	 * Created on first use by getExecutor; every remote call in this class runs on one of its
	 * threads while the calling thread waits on a FutureResult.
	 */
	private Executor _pooledExecutor = null;

	/**
	 * Handle passed to Unadvise on _connectionPoint during cleanup.
	 */
	private int _eventsHandle;

	private ConnectionPoint _connectionPoint = null;

	private IServerLog _iServerLog = null;

	private IIOMServerAppenderView _iomServerAppenderView = null;

	/**
	 * Lazily filled caches of Class objects; each use site loads the class through loadClass only
	 * when the field is still null and then takes its name.
	 */
	static Class stringClass;
	static Class serverMBeanClass;
	static Class booleanClass;
	static Class integerClass;
	static Class stringArrayClass;
	static Class spawnerMBeanClass;

	protected ConnectionInterface getConnection() {
		return _connection;
	}

	// constructor
	public ServerMBean(String desc, ConnectionInterface connection,
			ISpawnedServer spawnedServer, LoggerInterface logger)
	throws Exception {

		// A null description falls back to the resource text loaded into MBEAN_DESCRIPTION.
		super(desc != null ? desc : MBEAN_DESCRIPTION);

		// creates an MBean for the specified server

		_connection = connection;

		_logger = logger;

		try {
			// With a connection, the one remote object is narrowed to all four server interfaces;
			// without one, only the administration and information interfaces come from the
			// spawned server, so sessions and log stay null and initialize skips their operations.
			if (connection != null) {

				org.omg.CORBA.Object obj = connection.getObject();

				_iServerSessions = IServerSessionsHelper.narrow(obj);

				_iServerAdministration = IServerAdministrationHelper
				.narrow(obj);

				_iServerInformation = IServerInformationHelper.narrow(obj);

				_iServerLog = IServerLogHelper.narrow(obj);

			}

			else {
				_iServerAdministration = IServerAdministrationHelper
				.narrow(spawnedServer);
				_iServerInformation = IServerInformationHelper
				.narrow(spawnedServer);
			}

			// Runs after the interfaces are set because initialize decides which operations to
			// register by checking them for null and fetches attributes through
			// _iServerInformation.
			initialize();

		} catch (Exception e) {

			// preRegister has not yet run during construction, so _objectName is normally null
			// here and the message uses an empty name.
			if (_logger != null) {
				String on = null;
				if (_objectName != null) {
					on = _objectName.getCanonicalName();
				} else {
					on = "";
				}
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.initErr.fmt.txt", on),
						( serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), e);
			}

			// Only the message text is carried into the new Exception; the full exception is
			// passed to the logger above.
			throw new Exception(e.getLocalizedMessage());

		}

	}

	/**
	 * Registers the fixed set of server operations, builds the open types their results need, then
	 * defines the dynamic attributes. Log operations are registered only when an IServerLog exists
	 * and session operations only when an IServerSessions exists, so a bean built from a spawned
	 * server has neither group. Each create*Types call runs before the first possible invocation
	 * of the operation returning that type.
	 */
	private void initialize() throws GenericError, OpenDataException,
	BadKind, MBeanException, InterruptedException,
	InvocationTargetException {

		// Register all of the common operations

		addMBeanOperation(
				"stop",
				RB
				.getStringResource("ServerMBean.stopDesc.txt"),
				null, VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"deferredStop",
				RB
				.getStringResource("ServerMBean.deferredDesc.txt"),
				null, VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"pause",
				RB
				.getStringResource("ServerMBean.pauseDesc.txt"),
				null, VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"continueServer",
				RB
				.getStringResource("ServerMBean.continueDesc.txt"),
				null, VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"resetCounters",
				RB
				.getStringResource("ServerMBean.resetCountersDesc.txt"),
				null, VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"flush",
				RB
				.getStringResource("ServerMBean.flushDesc.txt"),
				null, VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

		addMBeanOperation(
				"isAdministrator",
				RB
				.getStringResource("ServerMBean.isAdminDesc.txt"),
				null, (booleanClass != null ? booleanClass : 
					(booleanClass = loadClass("java.lang.Boolean"))).getName(), MBeanOperationInfo.INFO);

		// _clientCt and _clientTt must exist before listClients is ever invoked, because it builds
		// a TabularDataSupport from _clientTt.
		createClientTypes();

		addMBeanOperation("listClients",
				RB
				.getStringResource("ServerMBean.clientListDesc.txt"),
				null, TabularData.class.getName(),
				MBeanOperationInfo.INFO);

		addMBeanOperation(
				"listLoggers",
				RB
				.getStringResource("ServerMBean.listLoggersDesc.txt"),
				new MBeanParameterInfo[] { new MBeanParameterInfo(
						FILTER_ID_PARM_NAME, STRING_CLASS_NAME,
						LOGGER_FILTER_ID_PARM_DESCRIPTION) },
						TabularData.class.getName(),
						MBeanOperationInfo.INFO);

		// listLoggers returns rows of _loggersCt in a _loggersTt table, so both are built during
		// initialization even though the operation itself is registered just above.
		createLoggerTypes();

		addMBeanOperation(
				"changeLoggerPriority",
				RB
				.getStringResource("ServerMBean.changeLogPriorityDesc.txt"),
				new MBeanParameterInfo[] {
						new MBeanParameterInfo(LOGGER_PARM_NAME,
								STRING_CLASS_NAME,
								LOGGER_PARM_DESCRIPTION),
								new MBeanParameterInfo(LOGGER_LEVEL_PARM_NAME,
										STRING_CLASS_NAME,
										LOGGER_LEVEL_PARM_DESCRIPTION) },
										this.VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

		// Pulls every category from the server and turns its filtered-list entries into MBean
		// attributes; a failure there propagates out of the constructor.
		defineAttributes();

		if (_iServerLog != null) {

			// Opens the appender view once with an empty argument; setLogFilter and readLogEntries
			// share it and closeConnection closes it.
			_iomServerAppenderView = _iServerLog.GetIOMServerAppenderView("");

			addMBeanOperation(
					"clearLog",
					RB
					.getStringResource("ServerMBean.clearAppender.txt"),
					null, this.VOID_TYPE_NAME,
					MBeanOperationInfo.ACTION);

			addMBeanOperation(
					"readLogEntries",
					RB
					.getStringResource("ServerMBean.read.txt"),
					new MBeanParameterInfo[] { new MBeanParameterInfo(
							NUMLINES_PARM_NAME,
							(integerClass != null ? integerClass :
							(integerClass = loadClass("java.lang.Integer"))).getName(),
							NUMLINES_PARM_DESCRIPTION) },
							(stringArrayClass != null ? stringArrayClass :
							(stringArrayClass = loadClass("[Ljava.lang.String;"))).getName(),
							MBeanOperationInfo.INFO);

			addMBeanOperation(
					"setLogFilter",
					RB
					.getStringResource("ServerMBean.setFilter.txt"),
					new MBeanParameterInfo[] { new MBeanParameterInfo(
							FILTER_ID_PARM_NAME,
							STRING_CLASS_NAME,
							APPENDER_FILTER_ID_PARM_DESCRIPTION) },
							this.VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

			addMBeanOperation(
					"setLoggingConfiguration",
					RB
					.getStringResource("ServerMBean.setLogConfigDesc.txt"),
					new MBeanParameterInfo[] {
							new MBeanParameterInfo(
									FILENAME_PARM_NAME,
									STRING_CLASS_NAME,
									FILENAME_PARM_DESCRIPTION) },
									this.VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

			addMBeanOperation(
					"getLoggingConfiguration",
					RB
					.getStringResource("ServerMBean.getLogConfigDesc.txt"),
					null, this.STRING_CLASS_NAME,
					MBeanOperationInfo.INFO);

		}

		// Register common session operations
		if (_iServerSessions != null) {

			// All three session operations take the session instance identifier as a string and
			// convert it with UUIDConverter before looking up the session.
			addMBeanOperation(
					"listSessionProperties",
					RB
					.getStringResource("ServerMBean.listSessionPropDesc.txt"),
					new MBeanParameterInfo[] { new MBeanParameterInfo(
							SESSION_ID_PARM_NAME, STRING_CLASS_NAME,
							SESSION_ID_PARM_DESCRIPTION) },
							CompositeData.class.getName(),
							MBeanOperationInfo.INFO);

			addMBeanOperation(
					"endSession",
					RB
					.getStringResource("ServerMBean.endSessionDesc.txt"),
					new MBeanParameterInfo[] { new MBeanParameterInfo(
							SESSION_ID_PARM_NAME, STRING_CLASS_NAME,
							SESSION_ID_PARM_DESCRIPTION) },
							this.VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

			addMBeanOperation(
					"resetSessionCounters",
					RB
					.getStringResource("ServerMBean.sessionResetDesc.txt"),
					new MBeanParameterInfo[] { new MBeanParameterInfo(
							SESSION_ID_PARM_NAME, STRING_CLASS_NAME,
							SESSION_ID_PARM_DESCRIPTION) },
							this.VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

			// Built only inside this block, so _sessionsTt exists exactly when listSessions is
			// registered; listSessions checks _iServerSessions before touching it.
			createSessionTypes();

			addMBeanOperation(
					"listSessions",
					RB
					.getStringResource("ServerMBean.listSessionsDesc.txt"),
					new MBeanParameterInfo[] { new MBeanParameterInfo(
							RB
							.getStringResource("ServerMBean.sessionsUserFilterParmName.txt"),
							STRING_CLASS_NAME,
							RB
							.getStringResource("ServerMBean.sessionsUserFilterParmDesc.txt")) },
							TabularData.class.getName(),
							MBeanOperationInfo.INFO);
		}

	}

	/**
	 * Names found in _attrNamesMap are fetched from the server through getProperty; all others go
	 * to the superclass. Any exception, including an AttributeNotFoundException from the
	 * superclass, is wrapped in an MBeanException.
	 */
	public Object getAttribute(String attribute)
	throws AttributeNotFoundException, MBeanException,
	ReflectionException {

		try {

			if (_attrNamesMap.containsKey(attribute))
				return this.getProperty(attribute);
			else
				return super.getAttribute(attribute);

		} catch (Exception e) {
			throw new MBeanException(e);
		}
	}

	/**
	 * Collects filtered-list attribute names into one batch and handles AutomaticMBeanRegistration
	 * separately through the superclass. Names not in _attrNamesMap still reach getProperty or
	 * getProperties and come back as attributes with a null value rather than being left out. If
	 * the batch fetch fails, the error is logged and whatever was already added is returned, so
	 * the result can be shorter than the request.
	 */
	public AttributeList getAttributes(String[] attributes) {

		AttributeList returnList = new AttributeList(attributes.length);

		List flAttrsList = new ArrayList();

		try {

			for (int i = 0; i < attributes.length; i++) {

				// Every name except the special registration attribute is deferred to the batch
				// below; the special one is looked up immediately, so any such entry precedes the
				// server-backed ones in the returned list.
				if (!attributes[i].equals(AUTOMATIC_MBEAN_REGISTRATION))

					flAttrsList.add(attributes[i]);

				else {

					String[] attrs = new String[1];

					attrs[0] = attributes[i];

					try {

						// getAttributes will do this already, this is special
						// treatment for AutomaticMBeanRegistration

						AttributeList l = super.getAttributes(attrs);

						if (l.size() > 0)
							returnList.addAll(l);

					} catch (Exception e) {

						if (_logger != null)
							_logger
							.warn(
									Message
									.format(
											RB
											.getResources(),
											"ServerMBean.attrErr.fmt.txt",
											attributes[i],
											_objectName
											.getCanonicalName()),
											( serverMBeanClass != null ? serverMBeanClass :
											(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(),
											e);
					}
				}
			}

			if (flAttrsList.size() > 0) {

				// Two or more names use getProperties, which fetches each category's names and
				// values in one remote request and may also add or remove attributes; a single
				// name uses the per-attribute getProperty.
				if (flAttrsList.size() > 1) {

					String[] flAttrs = new String[flAttrsList.size()];

					flAttrs = (String[]) flAttrsList.toArray(flAttrs);

					Object[] values = new Object[flAttrs.length];

					this.getProperties(flAttrs, values);

					// getProperties fills values by position, so values[i] belongs to flAttrs[i];
					// a name it did not find stays null.
					for (int i = 0; i < flAttrs.length; i++)

						returnList.add(new Attribute(flAttrs[i], values[i]));

				} else {

					String attr = (String) flAttrsList.get(0);

					returnList.add(new Attribute(attr, this
							.getProperty(attr)));

				}
			}

		}

		catch (Exception e) {

			// Logged rather than thrown because the DynamicMBean getAttributes signature declares
			// no checked exceptions.
			if (_logger != null)
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.getAttributesErr.fmt.txt",
						_objectNameCanonicalName),
						( serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), e);
		}

		return returnList;
	}

	/**
	 * Writes to filtered-list attributes go to the server through setMBeanAttribute; other names
	 * are left to the superclass.
	 */
	public void setAttribute(Attribute attribute) throws MBeanException,
	AttributeNotFoundException, ReflectionException,
	InvalidAttributeValueException {

		if (_attrNamesMap.containsKey(attribute.getName()))

			setMBeanAttribute(attribute.getName(), attribute.getValue());

		else
			super.setAttribute(attribute);

	}

	protected Object getTargetObject() {
		return this;
	}

	/**
	 * Reads one attribute's current value by looking up its category's filtered list and asking it
	 * for the "value" field; only the first Any returned is converted. Returns null when the name
	 * is not mapped or the server returns no values. Errors come back from the worker as a
	 * Throwable and go through handleThrowable, so a COMM_FAILURE unregisters the bean.
	 */
	protected Object getProperty(final String attribute)
	throws Exception {

		// The worker cannot assign a local of this method, so it stores the result in this holder,
		// which is read after fr.get() returns.
		final ReturnValue prop = new ReturnValue();

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		// fr.setter wraps the Callable in a Runnable that stores its return value in fr; because
		// the Callable returns any Throwable instead of throwing it, fr.get() yields either null
		// for success or the failure to handle.
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					{
						if (_attrNamesMap != null
								&& _attrNamesMap
								.containsKey(attribute)) {
							IFilteredList fl = (IFilteredList) _filteredListMap
							.get(_attrNamesMap
									.get(attribute));
							AnySeqHolder anySeqHolder = new AnySeqHolder();
							fl.GetAttribute(attribute, "value",
									anySeqHolder);
							Any[] values = anySeqHolder.value;
							if (values.length >= 1) {
								prop
								.setValue(ServerMBeanUtil
										.anyObjectToObject(values[0]));
							}
						}

						return null;
					}
				}

				catch (Throwable t) {
					return t;
				}
			}
		});

		ex.execute(myrun);

		// Blocks the caller until the pool thread has finished the remote call.
		Throwable t = (Throwable) fr.get();
		this.handleThrowable(t, "ServerMBean.getAttributeErr.fmt.txt");

		return prop.getValue();

	}

	/**
	 * Converts the value to a CORBA Any with the ORB behind _iServerInformation and sets it on the
	 * category's filtered list. A COMM_FAILURE unregisters and cleans up the bean before throwing;
	 * other failures are logged with the attribute name. Unlike handleThrowable, every failure
	 * surfaces as an MBeanException, which fits the setAttribute signature.
	 */
	protected void setMBeanAttribute(final String attribute,
			final Object value) throws MBeanException,
			AttributeNotFoundException, ReflectionException,
			InvalidAttributeValueException {

		if (_attrNamesMap.containsKey(attribute)) {

			// If this was a valid category

			// If the connection still exists

			if (_iServerInformation != null) {
				// If connect fails during call, unregister the bean

				Executor ex = getExecutor();
				FutureResult fr = new FutureResult();
				Runnable myrun = (Runnable) fr.setter(new Callable() {

					public Object call() {

						try {

							IFilteredList fl = (IFilteredList) _filteredListMap
							.get(_attrNamesMap.get(attribute));

							// The ORB is taken from the information stub because objectToAny needs
							// an ORB to create the Any; the cast assumes the stub is a CORBA
							// ObjectImpl.
							org.omg.CORBA.ORB orb = 
								((org.omg.CORBA.portable.ObjectImpl) _iServerInformation)
								._orb();
							org.omg.CORBA.Any any = ServerMBeanUtil
							.objectToAny(value, orb);

							fl.SetValue(attribute, any);

							return null;

						}

						catch (Throwable t) {

							return t;

						}

					}
				});
				Throwable t = null;

				// Only interruptions and exceptions escaping the Callable are caught here;
				// failures inside the remote call arrive as the returned Throwable checked below.
				try {

				ex.execute(myrun);

				t = (Throwable) fr.get();
				
				} catch (InterruptedException e) {
				
				throw new MBeanException(e);
				} catch (InvocationTargetException e) {
				
				throw new MBeanException(e);
				}

				if (t != null) {
					if (t instanceof org.omg.CORBA.COMM_FAILURE) {
						if (_logger != null)
							_logger
							.warn(
									Message
									.format(
											RB
											.getResources(),
											"ServerMBean.unrecoverErr.fmt.txt",
											_objectNameCanonicalName),
											( serverMBeanClass != null ? serverMBeanClass :
											(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);

						unRegister();

						cleanup();

						throw new MBeanException(new Exception(t
								.getLocalizedMessage()));
					} else {
						if (_logger != null)
							_logger
							.warn(
									Message
									.format(
											RB.getResources(),
											"ServerMBean.setAttributeErr.fmt.txt",
											attribute,
											_objectNameCanonicalName),
											( serverMBeanClass != null ? serverMBeanClass :
											(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);
						throw new MBeanException(new Exception(t
								.getLocalizedMessage()));
					}
				}
			}

			// Also reached when _iServerInformation is null: the attribute is known but the value
			// is not sent and no error is raised.
			return;

		} else {

			// Names outside _attrNamesMap are rejected here, although setAttribute already routes
			// those to the superclass.
			throw new AttributeNotFoundException(attribute);

		}
	}

	/**
	 * Fills values[i] with the current value of attributes[i] and re-synchronizes the attribute
	 * set with what the server reports, all in one worker task. For each category except Loggers
	 * it requests name and value sequences, matches requested names linearly, registers newly
	 * reported names, and finally removes attributes no category reported. Example: the bean holds
	 * A, B and C and the server now reports A, B and D; D is registered, C is dropped, and a
	 * request for C leaves its slot null.
	 */
	protected void getProperties(final String[] attributes,
			final Object[] values) throws Exception {

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {

				{

					IFilteredList fl = null;

					// Starts as a copy of every known attribute; each name the server still
					// reports is removed, so what remains after the loop is the set of attributes
					// to drop.
					Map currentMap = new HashMap(_attrNamesMap);

					// Iterates over a snapshot of the category names rather than the shared map's
					// own key set.
					Map tempMap = new HashMap(_filteredListMap);

					try {

						for (Iterator itor = tempMap.keySet().iterator(); itor
						.hasNext();) {

							String categoryName = (String) itor.next();

							// Loggers entries are served by listLoggers and changeLoggerPriority
							// and are never turned into attributes, so they are neither matched
							// nor registered here.
							if (categoryName.equals(LOGGERS_CATEGORY_NAME))
								continue;

							fl = (IFilteredList) _filteredListMap
							.get(categoryName);

							AnySeqHolder anySeqHolder = new AnySeqHolder();

							// The request "name value" returns two sequences in that order:
							// retValues[0] holds the attribute names and retValues[1] the Any
							// values, aligned by index.
							fl.GetAttributes("name value", anySeqHolder);

							Any[] retValues = anySeqHolder.value;

							Any[] theValues = AnySeqHelper
							.extract(retValues[1]);

							String[] names = StringSeqHelper
							.extract(retValues[0]);

							String attrname = null;

							// If two categories report the same name, the later category's value
							// overwrites the earlier one in values.
							for (int i = 0; i < attributes.length; i++) {

								attrname = attributes[i];

								for (int b = 0; b < names.length; b++) {

									if (names[b].equals(attrname)) {

										values[i] = ServerMBeanUtil
										.anyObjectToObject(theValues[b]);
										break; // from the inner for
									}
								}

							}

							// Unknown names are registered through a second remote GetAttribute
							// for their metadata; known ones are taken out of currentMap so they
							// survive the removal pass.
							for (int i = 0; i < names.length; i++) {
								if (_attrNamesMap.get(names[i]) == null)
									registerSingleFilteredListAttribute(
											fl, names[i], categoryName);
								else

									currentMap.remove(names[i]);

							}
						}

						// Iterate over the names that the bean still has, but

						// the attribute list for the process didn't have --

						// we assume that those were filtered out -- so we
						// remove the attributes

						for (Iterator it = currentMap.keySet().iterator(); it
						.hasNext();) {

							// Removal happens in both the name-to-category map and the MBean's
							// attribute list, so later getAttribute calls for these names fall
							// through to the superclass.
							String key = (String) it.next();

							_attrNamesMap.remove(key);

							removeMBeanAttribute(key);

						}

						return null;

					}

					catch (Throwable t) {

						return t;

					}

				}
			}

		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		handleThrowable(t, "ServerMBean.getAttributesErr.fmt.txt");

	}

	// Register common operations

	public void pause() throws Exception {
		// Each administration operation follows the same sequence: optional debug log, refusal
		// with a resource message when no administration interface exists, the remote call on a
		// pool thread, handleThrowable on the result, then a closing debug log. pause asks the
		// server to PauseServer; a communication failure unregisters the bean before the exception
		// reaches the caller.
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.pause.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		// Fails before any task is queued, so nothing remote is attempted for a bean without
		// administration access.
		if (_iServerAdministration == null) {

			if (_logger != null)
				_logger
				.warn(Message.format(RB.getResources(),
						"ServerMBean.pauseNoAdmin.fmt.txt",
						_objectNameCanonicalName), ( serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			throw new Exception(RB
					.getStringResource("ServerMBean.noAdmin.ex.txt"));
		}

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					{
						_iServerAdministration.PauseServer();
						return null;
					}
				}

				catch (Throwable t) {
					return t;
				}
			}
		});

		ex.execute(myrun);

		// A null result means PauseServer returned normally; handleThrowable returns without
		// effect in that case.
		Throwable t = (Throwable) fr.get();
		this.handleThrowable(t, "ServerMBean.pauseErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.pauseReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
	}

	/**
	 * Same flow as pause, calling ContinueServer to resume a paused server.
	 */
	public void continueServer() throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.continue.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		if (_iServerAdministration == null) {

			if (_logger != null)
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.continueNoAdmin.fmt.txt",
						_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			throw new Exception(RB
					.getStringResource("ServerMBean.noAdmin.ex.txt"));
		}

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					_iServerAdministration.ContinueServer();
					return null;
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();
		this.handleThrowable(t, "ServerMBean.continueErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger
			.debug(RB
					.getStringResource("ServerMBean.continueReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

	}

	/**
	 * Same flow as pause, calling StopServer; the bean itself stays registered unless the call
	 * ends in a communication failure.
	 */
	public void stop() throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.stop.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		if (_iServerAdministration == null) {

			if (_logger != null)
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.stopNoAdmin.fmt.txt",
						_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			throw new Exception(RB
					.getStringResource("ServerMBean.noAdmin.ex.txt"));
		}

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					_iServerAdministration.StopServer();
					return null;
				}

				catch (Throwable t) {
					return t;
				}
			}
		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.stopErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.stopReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
	}

	/**
	 * Same flow as pause, calling CacheFlush on the server.
	 */
	public void flush() throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.flush.fmt.txt",
					_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		if (_iServerAdministration == null) {

			if (_logger != null)
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.flushNoAdmin.fmt.txt",
						_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			throw new Exception(RB
					.getStringResource("ServerMBean.noAdmin.ex.txt"));
		}

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					_iServerAdministration.CacheFlush();
					return null;
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.flushErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.flushReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
	}

	/**
	 * Same flow as pause, calling DeferredStopServer.
	 */
	public void deferredStop() throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.deferredStop.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		if (_iServerAdministration == null) {

			if (_logger != null)
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.deferredNoAdmin.fmt.txt",
						_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			throw new Exception(RB
					.getStringResource("ServerMBean.noAdmin.ex.txt"));
		}

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					_iServerAdministration.DeferredStopServer();
					
					return null;
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);
		Throwable t = (Throwable) fr.get();
		this.handleThrowable(t, "ServerMBean.deferredStopErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger
			.debug(RB
					.getStringResource("ServerMBean.deferredReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

	}

	/**
	 * Same flow as pause, calling ResetPerformanceCounters on the whole server;
	 * resetSessionCounters does the same for one session.
	 */
	public void resetCounters() throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.resetCounters.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		if (_iServerAdministration == null) {

			if (_logger != null)
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.resetNoAdmin.fmt.txt",
						_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			throw new Exception(RB
					.getStringResource("ServerMBean.noAdmin.ex.txt"));
		}

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					_iServerAdministration.ResetPerformanceCounters();
					return null;
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.resetCountersErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.resetReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
	}

	/**
	 * Returns the answer of IsAdministrator from the information interface. A null
	 * _iServerInformation shows up as a NullPointerException returned by the worker, which
	 * handleThrowable logs and rethrows.
	 */
	public boolean isAdministrator() throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.isAdmin.fmt.txt",
					_objectName.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		final ReturnValue prop = new ReturnValue();

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					{
						prop.setValue(new Boolean(_iServerInformation
								.IsAdministrator()));
						return null;
					}
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);
		Throwable t = (Throwable) fr.get();
		this.handleThrowable(t, "ServerMBean.isAdminErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.isAdminReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		// Reached only when handleThrowable did not throw, so the worker has stored a Boolean in
		// prop.
		return ((Boolean) prop.getValue()).booleanValue();

	}

	/**
	 * Lists the server's categories, opens one filtered list per category with an empty filter,
	 * and registers the attributes of every category except Loggers. Runs once during
	 * initialization; getProperties later adds or removes individual attributes. Any failure,
	 * including one rethrown by handleThrowable, is wrapped in an MBeanException.
	 */
	private void defineAttributes() throws MBeanException,
	InterruptedException, InvocationTargetException {

		if (_iServerInformation != null) {
			Executor ex = getExecutor();
			FutureResult fr = new FutureResult();
			Runnable myrun = (Runnable) fr.setter(new Callable() {
				public Object call() {
					try {
						{
							String[] cats = _iServerInformation
							.ListCategories();
							_filteredListMap = new HashMap(cats.length);
							// Capacity is one less than the category count; with an empty category
							// list it becomes -1, which the HashMap constructor rejects with an
							// IllegalArgumentException returned as the worker's failure.
							_attrNamesMap = new HashMap(
									cats.length - 1);
							IFilteredList fl = null;
							for (int i = 0; i < cats.length; i++) {
								// The Loggers list is kept open in _filteredListMap for
								// changeLoggerPriority, but its entries are not registered as
								// attributes.
								if (cats[i].equals(LOGGERS_CATEGORY_NAME)) {
									fl = _iServerInformation
									.UseCategory(cats[i], "");
									_filteredListMap.put(cats[i], fl);
								} else {
									fl = _iServerInformation
									.UseCategory(cats[i], "");
									_filteredListMap.put(cats[i], fl);
									registerFilteredListAttributes(fl,
											cats[i]);
								}
							}
							return null;
						}
					}

					catch (Throwable t) {
						return t;
					}
				}
			});

			ex.execute(myrun);

			try {
				Throwable t = (Throwable) fr.get();

				this.handleThrowable(t,
						"ServerMBean.getAttributesErr.fmt.txt");

			} catch (Exception e) {
				throw new MBeanException(e);
			}
		}
	}

	/**
	 * Fetches name, description, writeable flag and value for every entry of one category in a
	 * single call and adds one MBean attribute per entry, with the Java class name derived from
	 * the value's Any type. Each name is then mapped to cat in _attrNamesMap; a name already
	 * present is remapped to this category.
	 */
	private void registerFilteredListAttributes(IFilteredList fl, String cat)

	throws GenericError, BadKind {

		AnySeqHolder anySeqHolder = new AnySeqHolder();

		// The field list fixes the result positions: 0 names, 1 descriptions, 2 writeable flags, 3
		// values, each delivered as one sequence wrapped in an Any.
		fl.GetAttributes("name description writeable value", anySeqHolder);

		Any[] values = anySeqHolder.value;

		Object lists[] = new Object[4];

		for (int i = 0; i < values.length; i++) {

			Any anyValue = values[i];

			TypeCode typecode = anyValue.type();

			TCKind kind = typecode.kind();

			int kindType = kind.value();

			// Only alias TypeCodes are inspected, since the sequence types are IDL typedefs; a
			// non-alias entry leaves its slot null.
			if (kindType != TCKind._tk_alias)
				continue;

			// The sequence kind is identified by comparing TypeCode names, so a string sequence
			// becomes String[], a boolean sequence boolean[] and an any sequence Any[], each
			// stored at the position it arrived in.
			if (typecode.name().equals(StringSeqHelper.type().name()))

				lists[i] = StringSeqHelper.extract(anyValue);

			else if (typecode.name().equals(AnySeqHelper.type().name()))

				lists[i] = AnySeqHelper.extract(anyValue);

			else if (typecode.name().equals(BooleanSeqHelper.type().name()))

				lists[i] = BooleanSeqHelper.extract(anyValue);

		}

		// These casts rely on the server returning the sequences in the requested order; any other
		// layout throws a ClassCastException out of this method.
		String[] names = (String[]) lists[0];

		String[] descs = (String[]) lists[1];

		boolean[] writeables = (boolean[]) lists[2];

		Any[] theValues = (Any[]) lists[3];

		String className = null;

		for (int i = 0; i < names.length; i++) {

			className = ServerMBeanUtil.anyToJavaClassName(theValues[i]);

			addMBeanAttribute(names[i], className, true, writeables[i],
					false, descs[i]);

			_attrNamesMap.put(names[i], cat);
		}

	}

	/**
	 * Returns the server captured in preRegister, or null before registration.
	 */
	MBeanServer getMBeanServer() {

		return _mbeanServer;

	}

	/**
	 * Used by getProperties for a name that appeared after initialization: fetches the four
	 * metadata fields for just this attribute, registers it and maps it to categoryName. Here each
	 * field arrives as a single Any, so positions 1 to 3 are converted directly instead of through
	 * sequence helpers.
	 */
	private void registerSingleFilteredListAttribute(IFilteredList fl,
			String attrName, String categoryName)

	throws Exception {

		AnySeqHolder anySeqHolder = new AnySeqHolder();

		fl.GetAttribute(attrName, "name description writeable value",
				anySeqHolder);

		Any[] values = anySeqHolder.value;

		// values[0] is the name, already known as attrName, so only description, writeable flag
		// and value type are read.
		String desc = (String) ServerMBeanUtil.anyObjectToObject(values[1]);

		boolean writeable = ((Boolean) ServerMBeanUtil.anyObjectToObject(values[2]))
		.booleanValue();

		String className = ServerMBeanUtil.anyToJavaClassName(values[3]);

		addMBeanAttribute(attrName, className, true, writeable, false, desc);

		_attrNamesMap.put(attrName, categoryName);

	}

	// List clients

	public TabularData listClients() throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.listClients.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		if (_iServerAdministration == null) {

			if (_logger != null)
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.clientsNoAdmin.fmt.txt",
						_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			throw new Exception(RB
					.getStringResource("ServerMBean.noAdmin.ex.txt"));

		}

		// Created on the caller's thread and filled by the worker; the finished table is returned
		// only after handleThrowable confirms success.
		final TabularData td = new TabularDataSupport(_clientTt);

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					{
						StringSeqHolder clientHolder = new StringSeqHolder();
						StringSeqHolder hostHolder = new StringSeqHolder();
						DateTimeSeqHolder timeHolder = new DateTimeSeqHolder();
						// ListClients returns three parallel sequences; index i in each describes
						// the same client.
						_iServerAdministration.ListClients(clientHolder,
								hostHolder, timeHolder);

						String[] clients = clientHolder.value;
						String[] clientHosts = hostHolder.value;
						long[] enterTimes = timeHolder.value;

						Date d = null;
						// Enter times are shown in GMT with day, abbreviated month, four-digit
						// year, then time and zone, taking the converted CORBA time as input.
						SimpleDateFormat s = new SimpleDateFormat(
						"ddMMMyyyy:HH:mm:ss z");
						s.setTimeZone(TimeZone.getTimeZone("GMT"));

						{
							// The loop runs over the client identifiers and reads the host and
							// time arrays at the same index; a shorter host or time array raises
							// an index exception that the worker returns as its failure. Row
							// indices start at 1.
							for (int i = 0; i < clients.length; i++) {
								d = DateConverter.corbaToJavaGMT(enterTimes[i]);
								Object[] itemValues = { new Integer(i + 1),
										clients[i], clientHosts[i],
										s.format(d), };
								td.put(new CompositeDataSupport(_clientCt,
										CLIENT_DATA_NAMES, itemValues));
							}
						}

						return null;
					}
				}

				catch (Throwable t) {
					return t;
				}
			}
		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.clientsErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger
			.debug(RB
					.getStringResource("ServerMBean.clientsReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		return td;

	}

	// List sessions

	public TabularData listSessions(String filter)
	throws Exception {

		// Lists sessions matching filter, one row per session with its instance identifier as the
		// table key, its owner and its inactive time. Refuses at once with a resource message when
		// the server has no sessions interface, which is also the case in which _sessionsTt was
		// never built.
		if (_iServerSessions == null) {

			if (_logger != null)
				_logger.warn(Message.format(RB.getResources(),
						"ServerMBean.sessionsNoAdmin.fmt.txt",
						_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			throw new Exception(RB
					.getStringResource("ServerMBean.noSessions.ex.txt"));

		}

		final TabularData td = new TabularDataSupport(_sessionsTt);

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
				{
					StringSeqHolder ownerHolder = new StringSeqHolder();
					UUIDSeqHolder uuidHolder = new UUIDSeqHolder();
					DoubleSeqHolder inactiveHolder = new  DoubleSeqHolder();
					
					// The filter is passed to SessionList unchanged; the three holders come back
					// as parallel arrays indexed by session.
					_iServerSessions.SessionList(filter, uuidHolder, ownerHolder, inactiveHolder);
					
					String[] owners = ownerHolder.value;
					double[] inactiveTimes = inactiveHolder.value;
					UUID[] sessionIds = uuidHolder.value;
					
					// A session identifier seen twice would violate the table's unique key and
					// make td.put throw, ending the task with that failure.
					for (int i = 0; i < owners.length; i++) {
						Object[] itemValues = { UUIDConverter
								.uuidToString(sessionIds[i]), owners[i],	new Double(inactiveTimes[i]) };
						td.put(new CompositeDataSupport(_sessionsCt, SESSIONS_DATA_NAMES, itemValues));
					}
				return null;
				}}

				catch (Throwable t) {
					return t;
				}
			}
		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.listSessionsErr.fmt.txt");

		return td;

	}

	// Log management

	public void changeLoggerPriority(final String loggerContext, final String priority)

	throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((spawnerMBeanClass != null ? spawnerMBeanClass :
	(spawnerMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.SpawnerMBean"))).getName()))
			_logger.debug(
					Message.format(RB.getResources(),
							"ServerMBean.changeLogger.fmt.txt",
							_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
								(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					// Sets a logger's level by writing the priority string as the value of the
					// entry named loggerContext in the Loggers filtered list kept open since
					// initialization.
					IFilteredList fl = (IFilteredList) _filteredListMap
					.get(LOGGERS_CATEGORY_NAME);

					// Returns without effect when the server reported no Loggers category.
					if (fl == null)

						return null;

					org.omg.CORBA.ORB orb = 
						((org.omg.CORBA.portable.ObjectImpl) _iServerInformation)
						._orb();
					org.omg.CORBA.Any any = ServerMBeanUtil.objectToAny(
							priority, orb);
					// The logger name doubles as the attribute name in the Loggers list; the
					// priority travels as a string Any built with the information stub's ORB.
					fl.SetValue(loggerContext, any);

					return null;

				}

				catch (Throwable t) {

					return t;
				}
			}
		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.setPriorityLoggersErr.fmt.txt");
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.changeLoggerReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
	}

	/**
	 * Opens a temporary Loggers list with the caller's filter, or an empty filter when null, and
	 * returns one row per logger with its name and level, keyed by name. The temporary list is
	 * closed in finally whether the read succeeds or not, separately from the long-lived Loggers
	 * list in _filteredListMap.
	 */
	public TabularData listLoggers(final String filter)
	throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((spawnerMBeanClass != null ? spawnerMBeanClass :
	(spawnerMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.SpawnerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.listLoggers.fmt.txt",
					_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		final TabularData td = new TabularDataSupport(_loggersTt);

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				IFilteredList fl = null;

				try {
					{

						AnySeqHolder anySeqHolder = new AnySeqHolder();

						// A fresh list is opened with the caller's filter so the long-lived
						// unfiltered Loggers list is left as it was.
						fl = _iServerInformation.UseCategory(
								LOGGERS_CATEGORY_NAME,
								filter != null ? filter : "");

						fl.GetAttributes("name value", anySeqHolder);

						Any[] values = anySeqHolder.value;

						// Only two fields are requested here, so slot 0 holds the names and slot 1
						// the values.
						Object lists[] = new Object[2];

						for (int i = 0; i < values.length; i++) {

							Any anyValue = values[i];

							TypeCode typecode = anyValue.type();

							TCKind kind = typecode.kind();

							int kindType = kind.value();

							if (kindType != TCKind._tk_alias)
								continue;

							if (typecode.name().equals(
									StringSeqHelper.type().name()))

								lists[i] = StringSeqHelper.extract(anyValue);

							else if (typecode.name().equals(
									AnySeqHelper.type().name()))

								lists[i] = AnySeqHelper.extract(anyValue);

						}

						String[] names = (String[]) lists[0];

						Any[] theValues = (Any[]) lists[1];

						String value = null;

						for (int i = 0; i < names.length; i++) {

							// Each level is converted from its Any and cast to String, matching
							// the STRING item type of _loggersCt.
							value = (String) ServerMBeanUtil
							.anyObjectToObject(theValues[i]);

							Object[] itemValues = { names[i], value };

							td.put(new CompositeDataSupport(_loggersCt,
									LOGGERS_DATA_NAMES, itemValues));

						}

					}
				}

				catch (Throwable e) {
					return e;
				}

				finally {
					// Close failures are swallowed so they cannot replace the result or the error
					// the task is returning.
					if (fl != null) {
						try {
							fl.Close();
						} catch (Exception e) {
						}
					}
				}
				// Reached after a successful read; a failure has already returned its Throwable
				// from the catch block.
				return null;
			}
		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.listLoggersErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.listLoggersReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
		return td;

	}

	/**
	 * Reads the whole local file named by filename into memory and sends its bytes to the server
	 * as the new logging configuration. The path is resolved on the machine running this bean. Any
	 * failure, including a nonexistent file or a null _iServerLog, is returned by the worker and
	 * handled by handleThrowable.
	 */
	public void setLoggingConfiguration(final String filename) throws Exception {

		if (_logger != null
				&& _logger.isDebugEnabled((spawnerMBeanClass != null ? spawnerMBeanClass :
	(spawnerMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.SpawnerMBean"))).getName()))
			_logger.debug(
					Message.format(RB.getResources(),
							"ServerMBean.setLogConfig.fmt.txt",
							_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
								(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				FileInputStream fis = null;
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				try {
					{
						File f = new File(filename);
						fis = new FileInputStream(f);
						int len = 0;
						byte[] buf = new byte[4096];

						// Copies the file in 4096-byte chunks until read returns -1 at end of
						// file.
						while ((len = fis.read(buf)) != -1)
							baos.write(buf, 0, len);

						_iServerLog.SetStreamLogCfg(baos.toByteArray());
						return null;
					}
				}

				catch (Throwable e) {
					return e;
				}

				finally {
					if (fis != null) {

						try {
							fis.close();
						} catch (Exception e) {
						}
					}
					// Closing a ByteArrayOutputStream has no effect; only the file stream holds an
					// operating-system resource here.
					if (baos != null) {
						try {
							baos.close();
						} catch (Exception e) {
						}
					}
				}
			}
		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.setLogConfigErr.fmt.txt");
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.setLogConfigReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

	}

	/**
	 * Fetches the server's logging configuration bytes, parses them as XML and returns the
	 * document converted back to a string by XMLUtil. Returns an empty string when the server
	 * sends no bytes. A parse failure is logged and rethrown with its message.
	 */
	public String getLoggingConfiguration() throws Exception {
		String config = "";

		if (_logger != null
				&& _logger.isDebugEnabled((spawnerMBeanClass != null ? spawnerMBeanClass :
	(spawnerMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.SpawnerMBean"))).getName()))
			_logger.debug(
					Message.format(RB.getResources(),
							"ServerMBean.getLogConfig.fmt.txt",
							_objectNameCanonicalName), (serverMBeanClass != null ? serverMBeanClass :
								(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		// Final so the worker can write the fetched bytes into it; it is read back on this thread
		// once the task has finished.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Executor ex = getExecutor();
			FutureResult fr = new FutureResult();
			Runnable myrun = (Runnable) fr.setter(new Callable() {
				public Object call() {
					try {
						{
							byte[] buf = _iServerLog.GetStreamLogCfg();
							baos.write(buf);
							return null;
						}
					}

					catch (Throwable t) {
						return t;
					}
				}
			});
			ex.execute(myrun);

			Throwable t = (Throwable) fr.get();
			this.handleThrowable(t, "ServerMBean.getLogConfigErr.fmt.txt");

			if (_logger != null
					&& _logger
					.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
				_logger.debug(RB
						.getStringResource("ServerMBean.getLogConfigReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
						(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

			// An empty byte array skips parsing, leaving config as the empty string set at the
			// start.
			if (baos.size() > 0) {
				// Process the document to pretty printing xml for config file.
				try {

					DocumentBuilderFactory factory = 
						DocumentBuilderFactory.newInstance();
					// With validation off the configuration is only checked for well-formedness.
					factory.setValidating(false);
					// Do not resolve external entities or DTDs
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					DocumentBuilder builder = factory.newDocumentBuilder();
					Document document = builder
					.parse(new ByteArrayInputStream(baos.toByteArray()));

					// The returned text is produced by XMLUtil from the parsed DOM rather than
					// being the raw bytes the server sent.
					config = XMLUtil.convertNodeToString(document);

				} catch (Exception e) {
					if (_logger != null) {
						_logger
						.warn(
								Message
								.format(
										RB.getResources(),
										"ServerMBean.getLogConfigErr.fmt.txt",
										_objectNameCanonicalName),
										( serverMBeanClass != null ? serverMBeanClass :
										(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), e);
					}
					throw new Exception(e.getLocalizedMessage());
				}
			}
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {

				}
			}
		}

		return config;

	}

	/**
	 * Asks the server log to clear its IOM server appender; a null _iServerLog ends in a
	 * NullPointerException handled like any other failure.
	 */
	public void clearLog() throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.clear.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					_iServerLog.ClearIOMServerAppender();
					return null;
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();
		this.handleThrowable(t, "ServerMBean.clearErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.clearReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

	}

	/**
	 * Applies filter to the shared appender view that readLogEntries reads from, and does nothing
	 * remotely when no view was opened. Failures are handled inline rather than through
	 * handleThrowable, so a communication failure always surfaces as a plain Exception.
	 */
	public void setLogFilter(final String filter) throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.setFilter.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					{
						if (_iomServerAppenderView != null) {
							_iomServerAppenderView.Filter(filter);
						}
						return null;
					}
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);
		Throwable t = (Throwable) fr.get();
		if (t != null) {
			if (t instanceof org.omg.CORBA.COMM_FAILURE) {
				if (_logger != null)
					_logger.warn(Message.format(RB.getResources(),
							"ServerMBean.unrecoverErr.fmt.txt",
							_objectName.getCanonicalName()), ( serverMBeanClass != null ? serverMBeanClass :
							(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);

				unRegister();

				cleanup();

				throw new Exception(t.getLocalizedMessage());
			}

			else {
				if (_logger != null)
					_logger.warn(Message.format(RB.getResources(),
							"ServerMBean.setFilterErr.fmt.txt",
							_objectName.getCanonicalName()), ( serverMBeanClass != null ? serverMBeanClass :
							(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);
				throw new Exception(t.getLocalizedMessage());
			}
		}

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.setFilterReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
	}

	/**
	 * Reads up to num entries from the shared appender view and formats each as one tab-separated
	 * line of up to four columns. The array always has num slots; slots past the number read stay
	 * null. Example: num 5 with 3 entries read gives three formatted lines followed by two nulls.
	 * A null num throws NullPointerException and a negative one NegativeArraySizeException before
	 * any remote call.
	 */
	public String[] readLogEntries(Integer num) throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.read.fmt.txt", _objectName
					.getCanonicalName()), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		final int numToRead = num.intValue();
		final String[] retArray = new String[numToRead];

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					{
						org.omg.CORBA.IntHolder numRead = new org.omg.CORBA.IntHolder();
						AnySeqHolder entries = new AnySeqHolder();
						int total = 0;
						_iomServerAppenderView.ReadEntries(numToRead,
								entries, numRead);
						Any[] anyValues = entries.value;
						// Nothing read leaves the whole array of nulls; the length check also
						// covers a view that returned no column sequences.
						if (anyValues.length == 0 || numRead.value == 0) 
							return null;

						Object lists[] = new Object[4];

						// Index of the date-time column, -1 while none has been seen.
						int longIdx = -1;

						for (int i = 0; i < anyValues.length; i++) {

							Any anyValue = anyValues[i];

							TypeCode typecode = anyValue.type();

							TCKind kind = typecode.kind();

							int kindType = kind.value();

							if (kindType != TCKind._tk_alias)
								continue;

							// Each Any is one column: a string sequence is kept as String[], and a
							// date-time sequence as long[] with its position remembered in
							// longIdx.
							if (typecode.name().equals(
									StringSeqHelper.type().name()))

								lists[i] = StringSeqHelper
								.extract(anyValue);

							else if (typecode
									.name()
									.equals(
											DateTimeSeqHelper.type()
											.name())) {

								lists[i] = DateTimeSeqHelper
								.extract(anyValue);
								longIdx = i;

							}

						}

						Object[] values = new Object[4];

						// initialize first

						for (int i = 0; i < values.length; i++) {

							// The seven-space placeholder keeps the tab layout when the view
							// supplies fewer than four columns; it is set once, and each row
							// overwrites the columns that exist.
							values[i] = "       ";

						}

						// Rows are bounded by numRead rather than the array length, so only
						// entries the server reported are formatted.
						for (int i = 0; i < numRead.value; i++) {

							StringBuffer buf = new StringBuffer();

							buf.append("{0}   \t{1}   \t{2}   \t{3}");

							for (int c = 0; c < anyValues.length; c++) {

								// The date-time column is converted from CORBA time to a Date and
								// formatted in GMT; every other column contributes its element as
								// is.
								if (c == longIdx) {

									long[] objs = (long[]) (lists[c]);

									Date d = DateConverter
									.corbaToJavaGMT(objs[i]);

									SimpleDateFormat sdf = new SimpleDateFormat(
									"ddMMMyyyy:HH:mm:ss z");

									sdf
									.setTimeZone(TimeZone
											.getTimeZone("GMT"));

									values[c] = sdf.format(d);

								}

								else {

									Object[] objs = (Object[]) (lists[c]);

									values[c] = objs[i];

								}
							}

							// MessageFormat substitutes values[0] to values[3] into the four
							// placeholders of the pattern.
							String s = java.text.MessageFormat.format(buf
									.toString(), values[0], values[1],
									values[2], values[3]);

							// total counts rows written, so it equals i on each pass.
							retArray[total++] = s;

						}

						return null;
					}
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();
		// Handled inline so the end-of-data case can be told apart; a communication failure still
		// unregisters and cleans up first.
		if (t != null) {
			if (t instanceof org.omg.CORBA.COMM_FAILURE) {
				if (_logger != null)
					_logger
					.warn(
							Message
							.format(
									RB
									.getResources(),
									"ServerMBean.unrecoverErr.fmt.txt",
									_objectName
									.getCanonicalName()),
									( serverMBeanClass != null ? serverMBeanClass :
										(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);

				unRegister();

				cleanup();

				throw new Exception(t.getLocalizedMessage());
			}

			else if (t instanceof MapEOF) {
				// MapEOF from the view is reported with its own resource message instead of the
				// server's text.
				if (_logger != null)
					_logger
					.warn(
							Message
							.format(
									RB.getResources(),
									"ServerMBean.readEOF.fmt.txt",
									_objectName.getCanonicalName()),
									( serverMBeanClass != null ? serverMBeanClass :
										(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);
				throw new Exception(
						RB
						.getStringResource("ServerMBean.eof.txt"));
			}

			else {
				if (_logger != null)
					_logger.warn(Message.format(RB.getResources(),
							"ServerMBean.readErr.fmt.txt",
							_objectName.getCanonicalName()), ( serverMBeanClass != null ? serverMBeanClass :
							(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);
				throw new Exception(t.getLocalizedMessage());
			}
		}

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.readReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		return retArray;

	}

	/**
	 * Collects every attribute of every category of one session into a single CompositeData whose
	 * item names are the attribute names and whose item types derive from the converted values.
	 * The identifier string is converted to a UUID first; a malformed one yields a resource
	 * message. Each category's filtered list is closed after reading, even when it has no entries.
	 */
	public CompositeData listSessionProperties(final String uuid)
	throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger
			.debug(Message
					.format(
							RB.getResources(),
							"ServerMBean.listSessionProps.fmt.txt",
							_objectName.getCanonicalName(),
							uuid), (serverMBeanClass != null ? serverMBeanClass :
								(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();

		final ReturnValue rv = new ReturnValue();

		Runnable myrun = (Runnable) fr.setter(new Callable() {

			public Object call() {
				try {
					{
						UUID theUUID = null;
						try {
							theUUID = UUIDConverter.stringToUUID(uuid);
						} catch (Exception e) {
							Exception ex = new Exception(
									RB
									.getStringResource("ServerMBean.invalidId.ex.txt"));
							// Returned rather than thrown, so handleThrowable logs it and rethrows
							// with the resource text as message.
							return ex;
						}

						org.omg.CORBA.Object obj = _iServerSessions
						.UseSession(theUUID);

						ISessionAdministration iSessionAdmin = ISessionAdministrationHelper
						.narrow(obj);

						String[] cats = iSessionAdmin.ListCategories();
						List nameList = new ArrayList();
						List valueList = new ArrayList();
						List openList = new ArrayList();
						List descList = new ArrayList();

						for (int c = 0; c < cats.length; c++) {
							IFilteredList fl = null;

							try {
								AnySeqHolder anySeqHolder = new AnySeqHolder();
								fl = iSessionAdmin.UseCategory(cats[c], "");
								fl.GetAttributes("name description writeable value",
										anySeqHolder);
								Any[] values = anySeqHolder.value;
								Object lists[] = new Object[4];

								for (int i = 0; i < values.length; i++) {
									Any anyValue = values[i];
									TypeCode typecode = anyValue.type();
									TCKind kind = typecode.kind();
									int kindType = kind.value();
									if (kindType != TCKind._tk_alias)
										continue;
									if (typecode.name().equals(
											StringSeqHelper.type().name()))
										lists[i] = StringSeqHelper.extract(anyValue);
									else if (typecode.name().equals(
											AnySeqHelper.type().name()))
										lists[i] = AnySeqHelper.extract(anyValue);
									else if (typecode.name().equals(
											BooleanSeqHelper.type().name()))
										lists[i] = BooleanSeqHelper.extract(anyValue);
								}

								String[] names = (String[]) lists[0];

								// An empty category adds nothing; the finally block below still
								// closes its list.
								if (names.length == 0)
									continue;

								String[] descs = (String[]) lists[1];
								boolean[] writeables = (boolean[]) lists[2];
								Any[] theValues = (Any[]) lists[3];
								Object[] javaValues = new Object[theValues.length];
								OpenType[] otTypes = new OpenType[theValues.length];

								// Open types come from the converted Java values, so each item
								// type follows whatever the server returned for that attribute.
								for (int i = 0; i < names.length; i++) {
									javaValues[i] = ServerMBeanUtil
									.anyObjectToObject(theValues[i]);
									otTypes[i] = ServerMBeanUtil
									.objectToOpenType(javaValues[i]);
									nameList.add(names[i]);
									valueList.add(javaValues[i]);
									openList.add(otTypes[i]);
									descList.add(descs[i]);
								}
							} finally {
								if (fl != null) {
									fl.Close();
									fl = null;
								}
							}
						}

						String[] names = (String[]) nameList
						.toArray(new String[nameList.size()]);
						String[] descs = (String[]) descList
						.toArray(new String[descList.size()]);
						OpenType[] oTypes = (OpenType[]) openList
						.toArray(new OpenType[openList.size()]);
						// Item names must be unique; the same attribute name in two categories
						// makes this constructor throw an OpenDataException, which ends the task
						// as a failure.
						CompositeType ct = new CompositeType(
								RB
								.getStringResource("ServerMBean.sessionSummaryCtDesc.txt"),
								RB
								.getStringResource("ServerMBean.sessionSummaryDesc.txt"),
								names, descs, oTypes);
						// valueList was filled in the same loop as nameList, so values line up
						// with names by position.
						CompositeData cd = new CompositeDataSupport(ct, names,
								valueList.toArray());

						rv.setValue(cd);
						return null;
					}
				} catch (Throwable t) {
					return t;
				}
			}

		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();
		this.handleThrowable(t, "ServerMBean.listSessionPropsErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger
			.debug(RB
					.getStringResource("ServerMBean.listSessionPropsReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
		return (CompositeData) rv.getValue();

	}

	/**
	 * Converts the identifier, looks up the session through UseSession and asks its administration
	 * interface to end it; a malformed identifier is reported with a resource message.
	 */
	public void endSession(final String uuid) throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger
			.debug(Message.format(RB.getResources(),
					"ServerMBean.endSession.fmt.txt", _objectName
					.getCanonicalName(), uuid), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					{
						UUID theUUID = null;
						try {
							theUUID = UUIDConverter.stringToUUID(uuid);
						} catch (Exception e) {
							Exception ex = new Exception(
									RB
									.getStringResource("ServerMBean.invalidId.ex.txt"));
							return ex;
						}

						org.omg.CORBA.Object obj = _iServerSessions
						.UseSession(theUUID);
						ISessionAdministration iSessionAdmin = ISessionAdministrationHelper
						.narrow(obj);
						iSessionAdmin.EndSession();
						return null;
					}
				}

				catch (Throwable t) {
					return t;
				}
			}
		});

		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();
		this.handleThrowable(t, "ServerMBean.endSessionErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.endSessionReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());
	}

	/**
	 * Same lookup as endSession, then resets that one session's performance counters.
	 */
	public void resetSessionCounters(final String uuid) throws Exception {
		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(Message.format(RB.getResources(),
					"ServerMBean.sessionReset.fmt.txt", _objectName
					.getCanonicalName(), uuid), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

		Executor ex = getExecutor();
		FutureResult fr = new FutureResult();
		Runnable myrun = (Runnable) fr.setter(new Callable() {
			public Object call() {
				try {
					{

						UUID theUUID = null;
						try {
							theUUID = UUIDConverter.stringToUUID(uuid);
						} catch (Exception e) {
							Exception ex = new Exception(
									RB
									.getStringResource("ServerMBean.invalidId.ex.txt"));
							return ex;
						}

						org.omg.CORBA.Object obj = _iServerSessions
						.UseSession(theUUID);
						ISessionAdministration iSessionAdmin = ISessionAdministrationHelper
						.narrow(obj);
						iSessionAdmin.ResetPerformanceCounters();

						return null;
					}
				}

				catch (Throwable t) {
					return t;
				}
			}
		});
		ex.execute(myrun);

		Throwable t = (Throwable) fr.get();

		this.handleThrowable(t, "ServerMBean.sessionResetErr.fmt.txt");

		if (_logger != null
				&& _logger.isDebugEnabled((serverMBeanClass != null ? serverMBeanClass :
				(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName()))
			_logger.debug(RB
					.getStringResource("ServerMBean.sessionResetReturn.txt"), (serverMBeanClass != null ? serverMBeanClass :
					(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName());

	}

	/**
	 * Builds the four-item client row type and the table type keyed on the table index; the name,
	 * description and type arrays must keep the same length and order.
	 */
	private void createClientTypes() throws OpenDataException {

		final String CLIENT_COMPOSITETYPE_NAME = "com.ralnoro.services.connection.platform.ClientCt";

		_clientCt = new CompositeType(CLIENT_COMPOSITETYPE_NAME,
				CLIENT_COMPOSITETYPE_DESCRIPTION, CLIENT_DATA_NAMES,
				CLIENT_DATA_DESCRIPTIONS, CLIENT_DATA_TYPES);

		_clientTt = new TabularType(CLIENT_TABULARTYPE_NAME,
				CLIENT_TABULARTYPE_DESCRIPTION, _clientCt,
				CLIENT_DATA_INDEX_NAMES);

	}

	/**
	 * Builds the session row type from SESSIONS_DATA_NAMES, resource descriptions and the types
	 * String, String, Double, plus a table type keyed on the instance identifier.
	 */
	private void createSessionTypes() throws OpenDataException {

		String SESSIONS_DATA_DESCRIPTIONS[] = {

				RB
				.getStringResource("ServerMBean.sessionsId.txt"),
				RB
				.getStringResource("ServerMBean.sessionsOwner.txt"),
				RB
				.getStringResource("ServerMBean.sessionsInactive.txt") };

		final String SESSIONS_COMPOSITETYPE_NAME = "com.ralnoro.services.connection.platform.SessionsCt";

		// Build the sessions data based on the composite type attributes
		OpenType SESSIONS_DATA_TYPES[] = { SimpleType.STRING,
				SimpleType.STRING, SimpleType.DOUBLE };

		_sessionsCt = new CompositeType(SESSIONS_COMPOSITETYPE_NAME,
				RB
				.getStringResource("ServerMBean.sessionsCompositeDesc.txt"),
				SESSIONS_DATA_NAMES, SESSIONS_DATA_DESCRIPTIONS,
				SESSIONS_DATA_TYPES);

		final String[] SESSIONS_DATA_INDEX_NAME = { SESSION_DATA_NAME_INSTANCEID };

		final String SESSIONS_TABULARTYPE_NAME = "com.ralnoro.services.connection.platform.SessionTt";

		_sessionsTt = new TabularType(SESSIONS_TABULARTYPE_NAME,
				RB
				.getStringResource("ServerMBean.sessionsTabularDesc.txt"),
				_sessionsCt, SESSIONS_DATA_INDEX_NAME);
	}

	/**
	 * Builds the two-item logger row type, name and level both strings, and a table keyed on Name,
	 * matching the rows listLoggers creates.
	 */
	private void createLoggerTypes() throws OpenDataException {

		String LOGGERS_DATA_DESCRIPTIONS[] = {

		RB
		.getStringResource("ServerMBean.loggerName.txt"),
		RB
		.getStringResource("ServerMBean.loggerLevel.txt") };

		// Composite type for Loggers

		final String LOGGERS_COMPOSITETYPE_NAME = "com.ralnoro.services.connection.platform.LoggersCt";

		// Build the loggers data based on the composite type attributes
		OpenType LOGGERS_DATA_TYPES[] = { SimpleType.STRING,
				SimpleType.STRING, };

		_loggersCt = new CompositeType(LOGGERS_COMPOSITETYPE_NAME,
				RB
				.getStringResource("ServerMBean.loggersCompositeDesc.txt"),
				LOGGERS_DATA_NAMES, LOGGERS_DATA_DESCRIPTIONS,
				LOGGERS_DATA_TYPES);

		final String[] LOGGERS_DATA_INDEX_NAME = { "Name" };

		final String LOGGERS_TABULARTYPE_NAME = "com.ralnoro.services.connection.platform.LoggersTt";

		_loggersTt = new TabularType(LOGGERS_TABULARTYPE_NAME,
				RB
				.getStringResource("ServerMBean.loggersTabularDesc.txt"),
				_loggersCt, LOGGERS_DATA_INDEX_NAME);
	}

	/**
	 * The lock makes creation happen once even when several threads arrive together; later calls
	 * only read the field.
	 */
	protected Executor getExecutor() {
		synchronized (this) {

			if (_pooledExecutor == null) {
				_pooledExecutor = new PooledExecutor();

			}

		}

		return _pooledExecutor;

	}

	/**
	 * Does nothing for a null Throwable, so callers pass the worker result straight through. A
	 * COMM_FAILURE is logged, the bean unregisters itself and releases all remote handles, then an
	 * Exception is thrown for a SpawnedServerMBean and an IllegalStateException otherwise. Any
	 * other Throwable is logged under msgKey and rethrown as an Exception carrying only its
	 * localized message.
	 */
	void handleThrowable(Throwable t, String msgKey) throws Exception {

		if (t != null) {

			if (t instanceof org.omg.CORBA.COMM_FAILURE) {
				if (_logger != null)
					_logger
					.warn(
							Message
							.format(
									RB
									.getResources(),
									"ServerMBean.unrecoverErr.fmt.txt",
									_objectNameCanonicalName),
									( serverMBeanClass != null ? serverMBeanClass :
										(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);
				unRegister();
				cleanup();

				if (this instanceof SpawnedServerMBean)
					throw new Exception(t.getLocalizedMessage());
				else
					throw new IllegalStateException(t.getLocalizedMessage());

			} else {
				if (_logger != null)
					_logger.warn(Message.format(RB.getResources(), msgKey,
							_objectNameCanonicalName), ( serverMBeanClass != null ? serverMBeanClass :
							(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), t);
				throw new Exception(t.getLocalizedMessage());
			}
		}

	}

	/**
	 * Records the name and server supplied by the MBean server and accepts the name unchanged;
	 * name must not be null because its canonical form is taken here.
	 */
	public ObjectName preRegister(MBeanServer server, ObjectName name)
	throws Exception {

		_objectName = name;
		_objectNameCanonicalName = name.getCanonicalName();
		_mbeanServer = server;

		return name;

	}

	public void postRegister(Boolean registrationDone) {

	}

	public void preDeregister() throws Exception {

	}

	/**
	 * Unregistering, whether requested from outside or by unRegister after a failure, ends with
	 * every remote handle closed.
	 */
	public void postDeregister() {
		closeConnection();
	}

	/**
	 * Removes this bean from the server captured in preRegister; an instance no longer registered
	 * is ignored and a failing deregistration is only logged, so callers go on to cleanup either
	 * way.
	 */
	protected void unRegister() {

		try {
			getMBeanServer().unregisterMBean(_objectName);
		} catch (InstanceNotFoundException e) {
		} catch (MBeanRegistrationException e) {
			if (_logger != null)
				_logger.warn(
						Message.format(RB.getResources(),
								"ServerMBean.unRegErr.fmt.txt",
								_objectNameCanonicalName), ( serverMBeanClass != null ? serverMBeanClass :
								(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), e);
		}
	}

	/**
	 * Closes the appender view, then every filtered list, then the connection, logging each close
	 * failure and moving on, and finally drops all four server interfaces so later operations see
	 * null. The view and connection are nulled after closing, so a repeated call skips them.
	 */
	void closeConnection() {

		if (_iomServerAppenderView != null) {
			try {
				_iomServerAppenderView.Close();
			} catch (Exception e) {
				if (_logger != null)
					_logger
					.warn(Message.format(RB.getResources(),
							"ServerMBean.closeErr.fmt.txt",
							_objectName.getCanonicalName()), ( serverMBeanClass != null ? serverMBeanClass :
							(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), e);
			}
			_iomServerAppenderView = null;
		}

		if (_filteredListMap != null) {
			Iterator itor = _filteredListMap.keySet().iterator();
			IFilteredList fl = null;
			// A failure to close one list is logged and the loop continues with the next category.
			while (itor.hasNext()) {

				fl = (IFilteredList) _filteredListMap.get(itor.next());
				try {
					fl.Close();
				} catch (Exception e) {
					if (_logger != null)
						_logger.warn(Message.format(RB.getResources(),
								"ServerMBean.closeFilterErr.fmt.txt",
								_objectNameCanonicalName), ( serverMBeanClass != null ? serverMBeanClass :
								(serverMBeanClass = loadClass("com.ralnoro.services.connection.platform.mgmt.ServerMBean"))).getName(), e);
				}
				fl = null;
			}

		}

		if (_connection != null) {
			_connection.close();
			_connection = null;
		}

		_iServerAdministration = null;
		_iServerInformation = null;
		_iServerSessions = null;
		_iServerLog = null;
	}

	/**
	 * Unadvises event notifications when a connection point is held, ignoring a COMM_FAILURE from
	 * that call, then closes all remote handles through closeConnection.
	 */
	protected void cleanup() {

		if (_connectionPoint != null) {
			try {
				_connectionPoint.Unadvise(_eventsHandle);
			}

			catch (org.omg.CORBA.COMM_FAILURE e) {
			}

			_connectionPoint = null;
		}

		closeConnection();
	}

	/**
	 * Releases remote handles if the bean is garbage-collected without having been deregistered;
	 * the superclass finalizer runs even if closing fails.
	 */
	protected void finalize() throws Throwable {

		try {
			this.closeConnection();
		} finally {
			super.finalize();
		}

	}

	/**
	 * Mutable holder that lets a worker Callable hand a result back to the method that queued it,
	 * since anonymous classes may only capture final locals.
	 */
	protected class ReturnValue {
		private Object _object = null;

		public void setValue(Object obj) {
			_object = obj;
		}

		public Object getValue() {
			return _object;
		}

	}

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError with the original as cause, so
	 * the static Class caches can be filled inside expressions that declare no checked exceptions.
	 */
	static Class loadClass(String className) {	  
		try {
			  return  Class.forName(className);
		  } catch (ClassNotFoundException e) {
			  throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		  }
	  }
}
