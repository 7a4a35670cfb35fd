/*
 * Runs one stored-process request on a remote server and exposes its progress, log, streams and
 * results to RMI clients through Execution2Interface. The private constructor turns prompt values
 * into name and value arrays, adds reserved parameters such as _result, _client, _metaperson and
 * _program, and prepares stream, archive or WebDAV result handling from the result type; the
 * public constructors then fix how the server connection is obtained. execute sets the starting
 * status and runs either the workspace-server path or the stored-process-server path, on the
 * calling thread or a new one. That path records status, exceptions, session ID, condition code
 * and result package, and notifyCompletion then wakes waiters. destroy ends the object's life by
 * closing the result package, the context and the connection in that order.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.io.OutputStreamHeaderInterface;
import com.ralnoro.io.OutputStreamProxy;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.IResultPackageHolder;
import com.ralnoro.iom.SAS.IResultPackageService;
import com.ralnoro.iom.SAS.IResultPackageServiceHelper;
import com.ralnoro.iom.SAS.IResultPackage_1_2;
import com.ralnoro.iom.SAS.IResultPackage_1_2Helper;
import com.ralnoro.iom.SAS.IStoredProcessService;
import com.ralnoro.iom.SAS.IStoredProcessService_1_1;
import com.ralnoro.iom.SAS.IStoredProcessService_1_1Helper;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IUtilitiesHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASCache.ICacheReader;
import com.ralnoro.iom.SASCache.ICacheService;
import com.ralnoro.iom.SASCache.ICacheWriter;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContext;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFail;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServer;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerHelper;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage.BadSessionID;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.events.Event;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.ItemAlreadyExistsException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.MyInbox;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.publish.metadata.DavBinaryPackageInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.requester.RequesterTransportInterface;
import com.ralnoro.services.publish.webdav.DAVTransportInterface;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessAlertItemInterface;
import com.ralnoro.services.user.GlobalProfileInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

 /**
  * Its superclass constructor exports it as an RMI remote object, so clients call it through a
  * stub while an execution thread updates the same instance; hand-offs between threads use the
  * completion, connection and abort locks and the volatile status.
  */
 final class Execution2
   extends UnicastRemoteObject
   implements Execution2Interface
{
  /**
   * Default client name used for the _client parameter when the stored process supplies no client
   * name.
   */
  private static final String CLIENT_NAME = "StoredProcessService 9.2";
  static final String CLIENT = "_client";
  static final String METAPERSON = "_metaperson";
  static final String METAUSER = "_metauser";
  static final String PROGRAM = "_program";
  static final String METAFOLDER = "_metafolder";
  static final String UNKNOWN = "UNKNOWN";
  static final int NUMBER_OF_TRIES = 100;
  /**
   * Notified when execution starts, again after a deferred connection is made, and at completion;
   * exceptions it throws are wrapped in ExecutionStatusListenerException.
   */
  private ExecutionStatusListener2Interface _listener;
  /**
   * Chooses between running on the calling thread and running on a new thread; abort refuses to
   * act when this is true.
   */
  private boolean _synchronous;
  private boolean _createAlert;
  /**
   * Server-side result package handle; doDestroy and the lifecycle unbinding close it and then set
   * it to null.
   */
  private IResultPackage _iResultPackage;
  /**
   * Client-facing result package, built by a requester transport or a DAV transport after a clean
   * run; doDestroy sets it to null only while the package is bound to this object's lifecycle.
   */
  private ResultPackageInterface _resultPackage;
  /**
   * Set by getResultPackage; once it is true, setResultPackageLifeCycleBound refuses any change.
   */
  private boolean _resultPackageAccessed;
  /**
   * Read by other threads without a lock, hence volatile. It starts at -1. execute sets 7 when the
   * connection is deferred and 1 otherwise, a deferred connection later sets 1, abort sets 6,
   * destroy sets 5, and recorded failures set 2 or 4. A clean finish sets 3, or 4 when a listener
   * failed after a deferred connection, unless the status is already 6.
   */
  private volatile int _status = -1;
  
  /**
   * Names sent to the server, matched to _parmsValues by index and built in the constructor's
   * second pass over the prompt map.
   */
  private final String[] _parmsNames;
  
  /**
   * On the workspace-server path these values are already quoted and have their line breaks
   * flattened, so they can differ from the raw prompt values.
   */
  private final String[] _parmsValues;
  
  /**
   * Filled in the constructor's first pass over the prompt map, before any quoting, so the alert
   * document records unquoted values; matched to _parmsValuesForAlert by index.
   */
  private final String[] _parmsNamesForAlert;
  
  private final Object[] _parmsValuesForAlert;
  
  /**
   * Length of _parmsNames and _parmsValues; it sizes the name and value pair array given to the
   * workspace stored process service.
   */
  private final int _numberOfParms;
  
  /**
   * Set only on the stored-process-server path for result types 2 and 3, reached through the
   * context's workspace and utilities; it is used to delete the temporary archive for result type
   * 2.
   */
  private IResultPackageService _resultPackageService;
  
  /**
   * Set in the constructor for result types 4 and 5. After the run its concrete class decides how
   * the result location and credentials are fetched again, and setCompletionInfoInAlertItem reads
   * it to find the package entity.
   */
  private LocationHelper _locationHelper;
  
  /**
   * Created by extractConnectionAndGetStreams on the stored-process-server path only; it carries
   * the run, the log, output parameters, streams and the session ID. It stays null on the
   * workspace path.
   */
  private IStoredProcessContext _storedProcessContext;
  
  private IStoredProcessServer _storedProcessServer;
  
  /**
   * Archive path on the server, read from the _ARCHIVE_FULLPATH output parameter after a clean run
   * with result type 2 or 3.
   */
  private String _resultPackageFilePath;
  
  /**
   * Maps stream names to StreamDefinition2. Keys are stored as the stored process gives them, but
   * getInputOutputStream lowercases the lookup key, so only lowercase keys can be found; the
   * _webout entry added here is lowercase.
   */
  private final HashMap _streamsMap = new HashMap();
  
  private ILanguageService _languageService;
  
  /**
   * Holds the language service's Async flag from before the run forced it to false, so the flag
   * can be restored after the run.
   */
  boolean _languageServiceAsyncSettingSavedForRestorationPurposes;
  
  /**
   * Monitor for _completionStatusSet; notifyCompletion sets the flag and calls notifyAll while
   * holding it.
   */
  private final Object _completionStatusLock = new Object();
  
  /**
   * Coordinates abort with the execute step; the three flags are changed only inside blocks
   * synchronized on this object.
   */
  private final AbortLock _abortLock = new AbortLock();
  
  /**
   * Monitor for _connectionAttemptCompleted, which signalConnectionAttempted sets whether the
   * connection succeeded or failed.
   */
  private final Object _connectionAttemptLock = new Object();
  
  /**
   * Set only after a clean run on the stored-process-server path; on the workspace path it keeps
   * its default of zero.
   */
  private int _SASCondtionCode;
  
  /**
   * Session ID the server returned from Execute, or null when it returned none; doDestroy
   * decrements the session's use count under this ID.
   */
  private String _sessionID;
  
  /**
   * Alert item that the constructor creates in the user's inbox when _createAlert is true; null
   * otherwise.
   */
  private StoredProcessAlertItemInterface _alert;
  
  /**
   * Cached by findPersonalRepository, which returns at once when this is already set;
   * setCompletionInfoInAlertItem does nothing while it is null.
   */
  private PersonalRepositoryInterface _personalRepository;
  
  /**
   * Exceptions in the order they were recorded. notifyCompletion logs all of them and uses the
   * first as the monitoring description, and for statuses 2 and 4 the alert document lists every
   * one.
   */
  private ArrayList _exceptionList;
  private AlertEvent _alertEvent;
  /**
   * Execution identifier used in log and monitoring messages: the stored process sequence number,
   * with a dash and the count appended for every execution after the first.
   */
  private final String _eId;
  /**
   * Value sent as _program: the metadata path without its trailing parenthesised part, or the file
   * name when there is no metadata object, and empty when the path cannot be parsed.
   */
  private String _PROGRAMvalue;
  private String _METAFOLDERvalue;
  /**
   * Credentials resolved for the WebDAV result types; the stored-process-server path sets this to
   * null once Execute has returned.
   */
  private Credentials _webDAVCredentialsUsedForParameters;
  /**
   * Set once by notifyCompletion and never cleared; waitForCompletion loops until it is true.
   */
  private boolean _completionStatusSet = false;
  

  /**
   * Set once by signalConnectionAttempted after connection and stream setup have either succeeded
   * or failed.
   */
  private boolean _connectionAttemptCompleted;
  

  private LoggerInterface _logger;
  

  /**
   * True once a session ID from CreateContext has been added to the session map; if Execute then
   * returns no session ID, that entry is removed again.
   */
  private boolean _addedSessionIDWhichShouldBeRemovedIfNotCreated;
  

  /**
   * Session ID read from the context right after CreateContext for connection types 2 and 3.
   */
  private String _sessionIDWhichMayHaveToBeRemoved;
  

  private static final int CONNECTION_SESSIONID = 1;
  

  private static final int CONNECTION_USER_SPECIFIED_SERVER = 2;
  

  private static final int CONNECTION_OBTAINED_FROM_METADATA = 3;
  

  private static final int CONNECTION_OBTAINED_FROM_METADATA_PENDING = 4;
  

  /**
   * Holds one of the four constants above. The sessionID constructor sets 1, the server
   * constructor 2, and the logical-server constructor 3, or 4 when it defers connecting;
   * makeConnection on the execution path then changes 4 to 3.
   */
  private int _connectionType;
  

  private String _connectionSessionID;
  

  /**
   * Narrowed server object: an IWorkspace on the workspace path, an IStoredProcessServer
   * otherwise. The sessionID constructor does not set it, and the deferred case sets it only when
   * makeConnection runs.
   */
  private Object _connectionServer;
  

  /**
   * Connection obtained from the platform factory by makeConnection; doDestroy closes it only for
   * connection type 3 when no stored-process-server session still uses it.
   */
  private ConnectionInterface _createdConnection;
  

  private PlatformConnectionFactoryInterface _connectionFactory;
  

  /**
   * Set by destroy before cleanup starts; after that, every method that calls checkIfDestroyed
   * throws IllegalStateException.
   */
  private boolean _alreadyDestroyed;
  

  private final SessionContextInterface _sessionContext;
  

  /**
   * Lock on the session context, taken before the run starts and released in notifyCompletion;
   * null when there is no session context.
   */
  private Object _sessionLock;
  

  private final UserContextInterface _userContext;
  

  /**
   * True when the stored process's server type is 2; throughout the class it selects the
   * workspace-server path instead of the stored-process-server path.
   */
  private final boolean _workspaceServerBased;
  

  private final String _storedProcessName;
  
  private final StoredProcessService _service;
  private final String _storedProcessDirectory;
  private final String _storedProcessFileName;
  private String _storedProcessNameForMonitoring;
  /**
   * Starts true, and setResultPackageLifeCycleBound only lets it change to false. While it is
   * true, doDestroy closes the result package and drops it.
   */
  private boolean _isResultPackageLifeCycleBound = true;
  

  /**
   * Clones of the stored process's output parameter definitions; doGetOutputParameters fills in
   * their values by index.
   */
  private final ArrayList _outputParms = new ArrayList();
  
  /**
   * Becomes true after the first fetch, so the server is asked for the declared output parameters
   * only once.
   */
  private boolean _outputParmValuesAvailable;
  
  /**
   * Result type from ResultTypeDeterminer. It selects the parameter setup, the execute call and
   * how the result package is obtained.
   */
  private final int _result;
  
  /**
   * Written into the alert document; it comes from storedProcess.getResultType(), which is a
   * different source than _result.
   */
  private int _resultTypeForAlert;
  
  /**
   * When non-empty, makeConnection builds the factory configuration for this user.
   */
  private String _storedProcessPrivilegedUser;
  
  private LogicalServerInterface _logicalServer;

  /**
   * Logs at error level when a logger exists and then always throws, so a call to it ends its
   * branch at run time.
   */
  private void logMessageAndThrowIllegalStateException(String message)
  {
    if (_logger != null) {
      _logger.error(message);
    }
    throw new IllegalStateException(message);
  }
  


  Execution2(StoredProcess2 storedProcess, String sessionID, boolean createAlert, int executionCount)
    throws RemoteException, ExecutionException
  {
    this(storedProcess, createAlert, executionCount);
    
    // Only server type 1 may run by session ID; any other type is rejected here, after the shared
    // constructor has already run and may already have created an alert item.
    if (storedProcess.getServerType() != 1)
    {

      String text = new StringBuffer().append("Inconsistent server type ").append(storedProcess.getServerType()).append(" used with sessionID constructor.").toString();
      
      String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
      logMessageAndThrowIllegalStateException(msg);
    }
    
    // The server for this session is looked up in the session map later, by
    // extractConnectionAndGetStreams, not here.
    _connectionType = 1;
    _connectionSessionID = sessionID;
  }
  



  Execution2(StoredProcess2 storedProcess, Object userSpecifiedServer, boolean createAlert, int executionCount)
    throws RemoteException, ExecutionException
  {
    this(storedProcess, createAlert, executionCount);
    
    // setConnection narrows and type-checks the caller's server at once, so passing a workspace
    // object for a stored-process-server process, or the reverse, fails at construction.
    _connectionType = 2;
    _connectionServer = setConnection(userSpecifiedServer);
  }
  

  Execution2(StoredProcess2 storedProcess, LogicalServerInterface logicalServer, boolean createAlert, int executionCount, boolean deferGettingConnection)
    throws RemoteException, ExecutionException
  {
    this(storedProcess, createAlert, executionCount);
    
    // Connections from a logical server are requested for the user context, so a user context is
    // required.
    if (_userContext == null) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E.userCtxtNeededForCnxn.ex.txt"));
    }
    


    _storedProcessPrivilegedUser = storedProcess._privilegedUser;
    _logicalServer = logicalServer;
    // Deferring leaves connecting to the execution path, which calls makeConnection there and
    // switches the type to 3; until then execute starts the status at 7.
    if (deferGettingConnection) {
      _connectionType = 4;
    } else {
      makeConnection();
      _connectionType = 3;
    }
  }
  

  private void makeConnection()
    throws ExecutionException
  {
    ConnectionFactoryConfiguration cxfConfig;
    // A non-empty privileged user selects the two-argument configuration; a null or empty user
    // uses the logical server alone.
    if ((_storedProcessPrivilegedUser != null) && (_storedProcessPrivilegedUser.length() > 0)) {
      cxfConfig = new PlatformConnectionFactoryConfiguration(_logicalServer, _storedProcessPrivilegedUser);
      
    } else {
      cxfConfig = new PlatformConnectionFactoryConfiguration(_logicalServer);
    }
    try {
      _connectionFactory = PlatformConnectionFactoryManager.getPlatformConnectionFactory(cxfConfig);
      

      // The connection is requested for this execution's user and then unwrapped to the server
      // object by setConnection; factory failures become ExecutionException with the cause
      // chained.
      _createdConnection = _connectionFactory.getConnection(_userContext);
      _connectionServer = setConnection(_createdConnection);
    } catch (ConnectionFactoryException cfe) {
      throw new ExecutionException(RB.getStringResource("E.noConn.ex.txt"), cfe);
    }
  }
  
  private Execution2(StoredProcess2 storedProcess, boolean createAlert, int executionCount) throws RemoteException, ExecutionException
  {
    // Exports this object for RMI using the port and the client and server socket factories
    // configured for this class.
    super(SSLRMISocketFactories.getInstance().getPortForClass(0, Execution2.class), SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(Execution2.class), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(Execution2.class));
    



    _createAlert = createAlert;
    
    _sessionContext = storedProcess._sessionContext;
    _userContext = storedProcess._userContext;
    _workspaceServerBased = (storedProcess.getServerType() == 2);
    _storedProcessName = storedProcess.getName();
    _service = storedProcess._service;
    _storedProcessDirectory = storedProcess.getDirectory();
    _storedProcessFileName = storedProcess.getFileName();
    // With sequence number 12, execution count 1 gives the identifier 12 and count 3 gives 12-3.
    if (executionCount == 1)
    {
      _eId = storedProcess._seqNum;
    } else
      _eId = (storedProcess._seqNum + '-' + Integer.toString(executionCount));
    // A RemoteException while getting the logger is ignored and leaves _logger null, which is why
    // the logging calls in this class check for null first.
    LoggingServiceInterface ls = _service.getLoggingService();
    if (ls != null) {
      try
      {
        _logger = ls.getLogger(Execution2.class.getName(), _sessionContext);
        

      }
      catch (RemoteException e) {}
    }
    // Runs before the parameters are built because it sets _PROGRAMvalue and _METAFOLDERvalue,
    // which are put into the parameters further down.
    setSPNameForMonitoringAndCompute_Program(storedProcess, storedProcess._storedProcessSmartObject);
    

    // Each output parameter definition is cloned into this execution's own list.
    List outputParameters = storedProcess.getOutputParameters();
    Iterator it = outputParameters.iterator();
    while (it.hasNext()) {
      OutputParameter opSrc = (OutputParameter)it.next();
      OutputParameter opDest = (OutputParameter)opSrc.clone();
      _outputParms.add(opDest);
    }
    
    PromptValuesInterface promptValues = storedProcess.getPromptValues();
    // Turns the prompt values into a map from macro variable name to value, in the stored
    // process's locale; every name sent to the server comes from this map.
    Map nameValues = PromptUtil.getMacroVariableValues(promptValues, null, false, storedProcess._locale);
    

    CaseNeutralLookup cnl = null;
    try {
      // Building the case-insensitive lookup fails with InconsistencyException when the map does
      // not pass its check; that failure is reported as an ExecutionException.
      cnl = new CaseNeutralLookup(nameValues);
    } catch (InconsistencyException consistencyException) {
      throw new ExecutionException(new StringBuffer().append("Consistency check.  ").append(consistencyException.getLocalizedMessage()).toString());
    }
    


    int numberOfParms = nameValues.size();
    
    ArrayList namesForAlert = new ArrayList(numberOfParms);
    ArrayList valuesForAlert = new ArrayList(numberOfParms);
    
    Iterator nameValuesIterator = nameValues.entrySet().iterator();
    while (nameValuesIterator.hasNext()) {
      Map.Entry me = (Map.Entry)nameValuesIterator.next();
      String name = (String)me.getKey();
      // A prompt without a name stops the execution.
      if (name == null) {
        throw new ExecutionException("One or more prompts do not have a name.  Review and correct prompt definitions in stored process metadata.");
      }
      




      // Names longer than 32 characters are rejected: a 32-character name passes, while a
      // 33-character name throws with both lengths in the message.
      if (name.length() > 32) {
        String msg = Message.format(RB.getResources(), "E2.prmptTooLong.ex.fmt.txt", name, new Integer(name.length()), new Integer(32));
        


        throw new ExecutionException(msg);
      }
      



      String val = (String)me.getValue();
      
      namesForAlert.add(name);
      valuesForAlert.add(val);
    }
    
    // The alert item is created here, before execute, so a failure to create it stops
    // construction.
    if (_createAlert) {
      try {
        _resultTypeForAlert = storedProcess.getResultType();
      }
      catch (ServiceException e) {
        throw new ExecutionException(e.getMessage());
      }
      createAlertItem();
    }
    
    try
    {
      _result = ResultTypeDeterminer.getType(storedProcess);
    }
    catch (InconsistencyException resultTypeException) {
      throw new ExecutionException(resultTypeException.getMessage());
    }
    
    // Below, only whether the caller supplied a non-empty _result matters; uppercasing does not
    // change that.
    String resultValue = cnl.get("_result");
    if (resultValue != null) {
      resultValue = resultValue.toUpperCase();
    }
    // Stream definitions are copied only for the stored-process-server path;
    // extractConnectionAndGetStreams later opens a reader or writer for each one.
    if (!_workspaceServerBased) {
      Set set = storedProcess._streams.entrySet();
      Iterator streamIterator = set.iterator();
      while (streamIterator.hasNext()) {
        Map.Entry me = (Map.Entry)streamIterator.next();
        String streamName = (String)me.getKey();
        GenericStream gs = (GenericStream)me.getValue();
        StreamDefinition2 sd = new StreamDefinition2(gs);
        _streamsMap.put(streamName, sd);
      }
    }
    switch (_result) {
    // Result type 0: _result defaults to STATUS, and any value the caller gave is kept.
    case 0: 
      if ((resultValue == null) || (resultValue.length() == 0)) {
        cnl.put("_result", "STATUS");
      }
      break;
    // Result type 1: _result defaults to STREAM and a _webout stream must exist. An existing
    // _webout must be an input definition or the execution is refused; when none exists, a new
    // definition is registered under the lowercase key.
    case 1: 
      if ((resultValue == null) || (resultValue.length() == 0)) {
        cnl.put("_result", "STREAM");
      }
      StreamDefinition2 sd = getInputOutputStream("_webout");
      if (sd != null)
      {
        if (!sd._isInput) {
          throw new ExecutionException(RB.getStringResource("E2.noWEBOUTforOutput.ex.txt"));
        }
      } else {
        GenericStream gs = new GenericStream("_webout", false, false);
        sd = new StreamDefinition2(gs);
        _streamsMap.put("_webout", sd);
      }
      break;
    // Result type 2 overrides any _result the caller gave. On the workspace path the package goes
    // to the requester; otherwise it is archived to a temporary file whose path is read back after
    // the run.
    case 2: 
      if (_workspaceServerBased) {
        cnl.put("_result", "PACKAGE_TO_REQUESTER");
      } else {
        cnl.put("_result", "PACKAGE_TO_ARCHIVE");
        setParmValueInLocalMapWarningIfParmExists(cnl, "_archive_path", "TEMPFILE");
      }
      

      break;
    case 4: 
    {
      // Result type 4: a personal-repository collection path is required unless
      // _create_new_package_instance is true, compared without regard to case.
      String newInstance = cnl.get("_create_new_package_instance");
      boolean createNewInstance = (newInstance != null) && (newInstance.equalsIgnoreCase("true"));
      

      String webDAVCollectionURL = null;
      String webDAVuserid = null;
      String webDAVpassword = null;
      
      try {
        String prCollPath = cnl.get("_pr_collection_path");
        if ((!createNewInstance) && ((prCollPath == null) || (prCollPath.length() == 0))) {
          throw new ExecutionException(RB.getStringResource("E2.collNameReqd.ex.txt"));
        }
        

        WebDAVPackagePRLocationHelper lh = new WebDAVPackagePRLocationHelper(prCollPath, createNewInstance);
        


        // The helper needs the personal repository before it can work out where results go; the
        // alert name is passed to it when an alert exists.
        findPersonalRepository();
        lh.setPersonalRepository(_personalRepository);
        
        lh.determineResultsLocation(_alert == null ? null : _alert.getName(), _logger, _eId);
        



        webDAVCollectionURL = lh.getResultLocation();
        _webDAVCredentialsUsedForParameters = lh.getCredentials(_logger);
        _locationHelper = lh;
      }
      catch (ServiceException se) {
        // A ServiceException from resolving the location is reported as SASServerException.
        throw new SASServerException(se);
      }
      

      // The resolved URL replaces any _collection_url the caller gave, with a warning when the two
      // differ.
      setParmValueInLocalMapWarningIfParmExists(cnl, "_collection_url", webDAVCollectionURL);
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        String msg = Message.format(RB.getResources(), "E.DAVResltLoc.fmt.txt", _storedProcessName, _eId, webDAVCollectionURL);
        




        _logger.debug(msg);
      }
      
      webDAVuserid = _webDAVCredentialsUsedForParameters._userName;
      webDAVpassword = _webDAVCredentialsUsedForParameters._password;
      
      if ((webDAVuserid != null) && (webDAVpassword != null)) {
        setParmValueInLocalMapWarningIfParmExists(cnl, "_http_user", webDAVuserid);
        // The password is stored directly rather than through
        // setParmValueInLocalMapWarningIfParmExists, so its value never appears in a replacement
        // warning; credentials are added only when both user and password are non-null.
        cnl.put("_http_password", webDAVpassword);
      }
      
      break;
    }
    case 5: 
    {
      // Result type 5: the caller must supply _collection_url, and the caller's _http_user and
      // _http_password are handed to the helper along with the stored process's repository entity
      // cast to ClassifierMap.
      String newInstance = cnl.get("_create_new_package_instance");
      boolean createNewInstance = (newInstance != null) && (newInstance.equalsIgnoreCase("true"));
      



      String webDAVCollectionURL = null;
      String webDAVuserid = cnl.get("_http_user");
      String webDAVpassword = cnl.get("_http_password");
      String proxyURL = null;
      
      try {
        String collURL = cnl.get("_collection_url");
        if ((collURL == null) || (collURL.length() == 0)) {
          throw new ExecutionException(RB.getStringResource("E2.missnCollURL.ex.txt"));
        }
        



        ClassifierMap cm = (ClassifierMap)storedProcess._storedProcessSmartObject.getRepositoryEntity();
        
        WebDAVPackageDAVServerLocationHelper lh = new WebDAVPackageDAVServerLocationHelper(collURL, createNewInstance, cm, _logger, webDAVuserid, webDAVpassword);
        

        try
        {
          lh.determineResultsLocation(_alert == null ? null : _alert.getName(), _logger, _userContext, _eId);

        }
        catch (MdException e)
        {
          // MdException is wrapped in a ServiceException so that the outer catch reports it as
          // SASServerException.
          throw new ServiceException(e, "Exception occurred accessing WebDAV server metadata.");
        }
        


        webDAVCollectionURL = lh.getResultLocation();
        _webDAVCredentialsUsedForParameters = lh.getCredentials(_logger, _userContext);
        proxyURL = lh.getProxyURL();
        _locationHelper = lh;


      }
      catch (ServiceException se)
      {

        throw new SASServerException(se);
      }
      
      // The helper's resolved URL replaces the caller's URL without a warning.
      cnl.put("_collection_url", webDAVCollectionURL);
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        String msg = Message.format(RB.getResources(), "E.DAVResltLoc.fmt.txt", _storedProcessName, _eId, webDAVCollectionURL);
        




        _logger.debug(msg);
      }
      
      // Credentials the consumer supplied are left as given; otherwise the helper's user and
      // password replace them, again keeping the password out of warnings.
      if (!_webDAVCredentialsUsedForParameters._consumerSupplied) {
        webDAVuserid = _webDAVCredentialsUsedForParameters._userName;
        webDAVpassword = _webDAVCredentialsUsedForParameters._password;
        
        if ((webDAVuserid != null) && (webDAVpassword != null)) {
          setParmValueInLocalMapWarningIfParmExists(cnl, "_http_user", webDAVuserid);
          cnl.put("_http_password", webDAVpassword);
        }
      }
      


      // The proxy parameter is set only when the helper returned a non-empty proxy URL.
      if ((proxyURL != null) && (proxyURL.length() > 0)) {
        setParmValueInLocalMapWarningIfParmExists(cnl, "_http_proxy_url", proxyURL);
      }
      break;
    }
    }
    

    String valueMETAPERSON;
    String valueMETAUSER;
    // Without a user context both identities become UNKNOWN. With one, an empty name or user ID
    // also becomes UNKNOWN, and so does a failure to resolve the user ID, which is logged.
    if (_userContext == null) {
      valueMETAPERSON = "UNKNOWN";
      valueMETAUSER = "UNKNOWN";
    } else {
      valueMETAPERSON = _userContext.getName();
      if ((valueMETAPERSON == null) || (valueMETAPERSON.length() == 0)) {
        valueMETAPERSON = "UNKNOWN";
      }
      try {
        valueMETAUSER = _userContext.getResolvedUserId();
        if ((valueMETAUSER == null) || (valueMETAUSER.length() == 0)) {
          valueMETAUSER = "UNKNOWN";
        }
      } catch (Exception e) {
        if (_logger != null) {
          _logger.error(Message.format(RB.getResources(), "E.metauserVal.ex.fmt.txt", valueMETAPERSON), e);
        }
        valueMETAUSER = "UNKNOWN";
      }
    }
    setParmValueInLocalMapWarningIfParmExists(cnl, "_metaperson", valueMETAPERSON);
    setParmValueInLocalMapWarningIfParmExists(cnl, "_metauser", valueMETAUSER);
    
    // These two are set every time, without a warning, so they override any caller values; either
    // one may be empty.
    cnl.put("_program", _PROGRAMvalue);
    cnl.put("_metafolder", _METAFOLDERvalue);
    
    // For client X the result has the form X; JVM followed by java.version, then os.name, os.arch
    // in parentheses and os.version, for example X; JVM v; Linux (amd64) r.
    String client = storedProcess.getClientName();
    if ((client == null) || (client.length() == 0)) {
      client = CLIENT_NAME;
    }
    client = new StringBuffer().append(client).append("; ").toString();
    String jvm = "JVM ";
    // Each system property read that a security manager refuses is replaced by a space, so the
    // string keeps its shape.
    try {
      jvm = new StringBuffer().append(jvm).append(System.getProperty("java.version")).toString();
    } catch (SecurityException se) {
      jvm = new StringBuffer().append(jvm).append(' ').toString();
    }
    client = new StringBuffer().append(client).append(jvm).append("; ").toString();
    String osStuff;
    try {
      osStuff = System.getProperty("os.name");
    } catch (SecurityException se) {
      osStuff = " ";
    }
    osStuff = new StringBuffer().append(osStuff).append(" (").toString();
    try {
      osStuff = new StringBuffer().append(osStuff).append(System.getProperty("os.arch")).toString();
    } catch (SecurityException se) {
      osStuff = new StringBuffer().append(osStuff).append(" ").toString();
    }
    osStuff = new StringBuffer().append(osStuff).append(") ").toString();
    try {
      osStuff = new StringBuffer().append(osStuff).append(System.getProperty("os.version")).toString();
    } catch (SecurityException se) {
      osStuff = new StringBuffer().append(osStuff).append(" ").toString();
    }
    client = new StringBuffer().append(client).append(osStuff).toString();
    

    setParmValueInLocalMapWarningIfParmExists(cnl, "_client", client);
    
    // Second pass over the prompt map, which builds the name and value lists actually sent to the
    // server.
    ArrayList names = new ArrayList(numberOfParms);
    ArrayList values = new ArrayList(numberOfParms);
    Iterator parmIterator = nameValues.entrySet().iterator();
    while (parmIterator.hasNext()) {
      Map.Entry me = (Map.Entry)parmIterator.next();
      String parmName = (String)me.getKey();
      String value = (String)me.getValue();
      if (parmName != null)
      {

        names.add(parmName);
        values.add(value);
      }
    }
    _numberOfParms = names.size();
    
    if (_workspaceServerBased)
    {
      // Macro-quote special characters and flatten line breaks for the workspace server
      for (int i = 0; i < _numberOfParms; i++) {
        Object parmVal = values.get(i);
        if ((parmVal instanceof String)) {
          String val = (String)parmVal;
          // Quoting runs only when %, &, ', " or ; occurs, and (?s) lets . match line breaks so
          // multi-line values are tested too. % is replaced first so that the % signs added by the
          // later replacements are not wrapped again; for example a&b;c becomes
          // a%nrstr(&)b%nrstr(;)c.
          if (val.matches("(?s).*[%&'\";].*")) {
            val = val.replaceAll("%", "%nrstr(%%)");
            val = val.replaceAll("'", "%nrstr(%')");
            val = val.replaceAll("\"", "%nrstr(%\")");
            val = val.replaceAll("&", "%nrstr(&)");
            val = val.replaceAll(";", "%nrstr(;)");
          }
          // A CR LF pair is replaced before lone CR and LF, so it becomes one space: a, CR, LF, b
          // gives a b rather than two spaces.
          val = val.replaceAll("\r\n", " ");
          val = val.replaceAll("\r", " ");
          val = val.replaceAll("\n", " ");
          values.set(i, val);
        }
      }
    }
    
    _parmsNames = ((String[])(String[])names.toArray(new String[0]));
    _parmsValues = ((String[])(String[])values.toArray(new String[0]));
    _parmsNamesForAlert = ((String[])(String[])namesForAlert.toArray(new String[0]));
    // Alert values stay as Object so that initialize can test each one for the separator
    // character.
    _parmsValuesForAlert = valuesForAlert.toArray();
    _exceptionList = new ArrayList();
    if ((_logger != null) && (_logger.isDebugEnabled())) {
      int count = _parmsNames.length;
      String msg = Message.format(RB.getResources(), "E.parmLst.fmt.txt", _storedProcessName, _eId, new Integer(count));
      _logger.debug(msg);
      for (int i = 0; i < count; i++) {
        // _http_password, matched without regard to case, is logged as asterisks instead of its
        // value.
        String logValue = "_http_password".equalsIgnoreCase(_parmsNames[i]) ? "********" : _parmsValues[i];
        msg = Message.format(RB.getResources(), "E.parmNV.fmt.txt", _storedProcessName, _eId, _parmsNames[i], logValue);
        

        _logger.debug(msg);
      }
    }
  }
  

  private void setParmValueInLocalMapWarningIfParmExists(CaseNeutralLookup cnl, String name, String value)
  {
    // Warns only when a non-null existing value differs from the new one and the logger has level
    // 30000 enabled. The new value is stored either way, so the reserved value always replaces the
    // caller's.
    Object val = cnl.get(name);
    if ((val != null) && 
      (!val.toString().equals(value)) && 
      (_logger != null) && (_logger.isLevelEnabled(30000))) {
      String msg = Message.format(RB.getResources(), "E2.parmValReplcd.fmt.txt", _storedProcessName, _eId, val.toString(), name, value);
      

      _logger.warn(msg);
    }
    


    cnl.put(name, value);
  }
  






  // Splits a multi-valued parameter whose values are separated by the unit separator character.
  private String[] getParameterValues(String valueString)
  {
    // Splitting a, separator, b, separator gives a, b and an empty string; a string without the
    // separator, including the empty string, gives one element.
    ArrayList values = new ArrayList();
    int fromPos = 0;
    while (true) {
      int nextPos = valueString.indexOf('\037', fromPos);
      String thisValue;
      if (nextPos == -1) {
        thisValue = valueString.substring(fromPos);
      } else
        thisValue = valueString.substring(fromPos, nextPos);
      values.add(thisValue);
      if (nextPos == -1)
        break;
      fromPos = nextPos + 1;
    }
    
    return (String[])(String[])values.toArray(new String[0]);
  }
  





  public int getSASConditionCode()
  {
    checkIfDestroyed();
    // Refused while status is 7, 1 or 2. Other statuses return the stored code, which stays zero
    // unless a clean stored-process-server run set it.
    if ((_status == 7) || (_status == 1) || (_status == 2))
    {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E.noCC.ex.txt")); }
    return _SASCondtionCode;
  }
  

  public ResultPackageInterface getResultPackage()
  {
    checkIfDestroyed();
    // Refused for statuses 7, 1, 2 and 6. Returning the package marks it accessed, which freezes
    // its lifecycle binding; the value can be null when no package was produced.
    if ((_status == 7) || (_status == 1) || (_status == 2) || (_status == 6))
    {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E.noRP.ex.txt")); }
    _resultPackageAccessed = true;
    return _resultPackage;
  }
  


  public StoredProcessAlertItemInterface getStoredProcessAlert()
  {
    checkIfDestroyed();
    return _alert;
  }
  




  public String getSessionID()
    throws IllegalStateException
  {
    checkIfDestroyed();
    // Refused for statuses 7, 1, 2 and 6; the value is null when the server returned no session.
    if ((_status == 7) || (_status == 1) || (_status == 2) || (_status == 6))
    {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E.noSessnID.ex.txt")); }
    return _sessionID;
  }
  

  public boolean isSynchronous()
  {
    checkIfDestroyed();
    return _synchronous;
  }
  

  public synchronized int getStatus()
  {
    // Synchronized on this object, which destroy also holds, so a status read cannot interleave
    // with destroy's checks.
    checkIfDestroyed();
    return realGetStatus();
  }
  

  private int realGetStatus()
  {
    // Unsynchronized read of the volatile status, used by the wait methods so waiting callers do
    // not compete for this object's monitor.
    return _status;
  }
  


  public ExecutionException[] getExceptions()
  {
    checkIfDestroyed();
    // Returns a new array of the recorded exceptions in the order they were recorded.
    return (ExecutionException[])(ExecutionException[])_exceptionList.toArray(new ExecutionException[0]);
  }
  














  public String readSASLog(int flag, int maxLines)
    throws IllegalStateException, TransportException
  {
    checkIfDestroyed();
    boolean valid = true;
    // Statuses 1 and 7 are refused; statuses not listed, such as -1, keep valid as true. A
    // maxLines of -1 means no limit. Lines come from the language service on the workspace path or
    // from the context otherwise, and an empty batch returns an empty string.
    switch (_status) {
    case 1: 
    case 7: 
      valid = false;
      break;
    case 2: 
    case 3: 
    case 4: 
    case 6: 
      valid = true;
    }
    if (!valid) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E.noLog.ex.txt"));
    }
    if (maxLines == -1) {
      maxLines = Integer.MAX_VALUE;
    }
    StringSeqHolder logLines = new StringSeqHolder();
    int count; int[] lineTypeArray; if (_workspaceServerBased)
    {
      CarriageControlSeqHolder carriageControls = new CarriageControlSeqHolder();
      

      LineTypeSeqHolder lineTypes = new LineTypeSeqHolder();
      try {
        _languageService.FlushLogLines(maxLines, carriageControls, lineTypes, logLines);
      }
      catch (Exception ex) {
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          _logger.debug("COM.genIOM.ex.txt", ex);
        }
        // Transport failures are logged at debug level and rethrown as TransportException.
        throw new TransportException(ex, RB.getStringResource("COM.genIOM.ex.txt"));
      }
      if (logLines.value.length == 0) {
        return "";
      }
      count = logLines.value.length;
      LineType[] ltArr = lineTypes.value;
      // The line array and the line-type array must be the same length; a mismatch throws with
      // both counts in the message.
      if (count != ltArr.length) {
        String text = new StringBuffer().append(count).append(" ").append(ltArr.length).toString();
        
        String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
        logMessageAndThrowIllegalStateException(msg);
      }
      lineTypeArray = new int[count];
      for (int i = 0; i < count; i++) {
        int temp;
        // Server line-type codes 6, 7 and 8 become 1, 3 and 2 for LogFormatter, and any other code
        // becomes 0.
        switch (ltArr[i].value()) {
        case 6: 
          temp = 1;
          break;
        case 7: 
          temp = 3;
          break;
        case 8: 
          temp = 2;
          break;
        default: 
          temp = 0;
        }
        
        lineTypeArray[i] = temp;
      }
    }
    else
    {
      com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder carriageControls = new com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder();
      




      com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder lineTypes = new com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder();
      


      try
      {
        _storedProcessContext.GetSasLog(maxLines, carriageControls, lineTypes, logLines);
      }
      catch (Exception ex) {
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          _logger.debug("COM.genIOM.ex.txt", ex);
        }
        throw new TransportException(ex, RB.getStringResource("COM.genIOM.ex.txt"));
      }
      if (logLines.value.length == 0) {
        return "";
      }
      count = logLines.value.length;
      com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineType[] ltArr = lineTypes.value;
      if (count != ltArr.length) {
        String text = new StringBuffer().append(count).append(" ").append(ltArr.length).toString();
        
        String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
        logMessageAndThrowIllegalStateException(msg);
      }
      lineTypeArray = new int[count];
      for (int i = 0; i < count; i++) {
        int temp;
        switch (ltArr[i].value()) {
        case 6: 
          temp = 1;
          break;
        case 7: 
          temp = 3;
          break;
        case 8: 
          temp = 2;
          break;
        default: 
          temp = 0;
        }
        
        lineTypeArray[i] = temp;
      }
    }
    
    if ((_logger != null) && (_logger.isDebugEnabled())) {
      String msg = Message.format(RB.getResources(), "E.logLnHdr.fmt.txt", _storedProcessName, _eId, new Integer(count));
      

      _logger.debug(msg);
      for (int i = 0; i < count; i++) {
        msg = Message.format(RB.getResources(), "E.logLn.fmt.txt", _storedProcessName, _eId, new Integer(i), new Integer(lineTypeArray[i]), logLines.value[i]);
        




        _logger.debug(msg);
      }
    }
    // A flag of 1 selects formatting option 17, and any other flag selects 23.
    return LogFormatter.format(flag == 1 ? 17 : 23, lineTypeArray, logLines.value);
  }
  














  public SASLog getSASListing()
    throws IllegalStateException, TransportException
  {
    // Reads the whole listing, with no line limit.
    return doGetSASListing(true, -1);
  }
  

















  public SASLog getSASListing(int maxLines)
    throws IllegalStateException, TransportException
  {
    // Zero and negative limits are rejected; the no-argument form reads everything.
    if (maxLines < 1) {
      throw new IllegalArgumentException(RB.getStringResource("E2.argGrtn0.ex.txt"));
    }
    return doGetSASListing(false, maxLines);
  }
  














  private SASLog doGetSASListing(boolean all, int maxLines)
    throws IllegalStateException, TransportException
  {
    checkIfDestroyed();
    boolean valid = true;
    switch (_status) {
    case 1: 
    case 7: 
      valid = false;
      break;
    case 2: 
    case 3: 
    case 4: 
    case 6: 
      valid = true;
    }
    if (!valid) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E2.noList.ex.txt"));
    }
    // The SASLog keeps the requested maxLines, which is -1 for the unlimited form, before maxLines
    // is widened to Integer.MAX_VALUE for the server call.
    SASLog sasLog = new SASLog(maxLines);
    if (all) {
      maxLines = Integer.MAX_VALUE;
    }
    
    StringSeqHolder logLines = new StringSeqHolder();
    
    ILanguageService ls;
    if (_workspaceServerBased) {
      ls = _languageService;
    }
    else {
      // The listing always comes from a language service; on the stored-process-server path it is
      // reached through the context's workspace, which must exist.
      org.omg.CORBA.Object obj = _storedProcessContext.Workspace();
      if (obj == null) {
        throw new TransportException(RB.getStringResource("E.noWrks.ex.txt"));
      }
      
      IWorkspace workspace = IWorkspaceHelper.narrow(obj);
      ls = workspace.LanguageService();
    }
    CarriageControlSeqHolder carriageControls = new CarriageControlSeqHolder();
    
    LineTypeSeqHolder lineTypes = new LineTypeSeqHolder();
    try {
      ls.FlushListLines(maxLines, carriageControls, lineTypes, logLines);
    }
    catch (Exception ex) {
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        _logger.debug("COM.genIOM.ex.txt", ex);
      }
      throw new TransportException(ex, RB.getStringResource("COM.genIOM.ex.txt"));
    }
    
    // An empty batch returns the SASLog without any lines set.
    if (logLines.value.length == 0) {
      return sasLog;
    }
    sasLog.setValues(logLines.value, lineTypes.value, carriageControls.value, _logger);
    if ((_logger != null) && (_logger.isDebugEnabled())) {
      int count = sasLog.getLinesAvailable();
      String msg = Message.format(RB.getResources(), "E2.lstLnHdr.fmt.txt", _storedProcessName, _eId, new Integer(count));
      

      _logger.debug(msg);
      String[] lines = sasLog.getLines();
      int[] lts = sasLog.getLineTypes();
      int[] ccs = sasLog.getCarriageControls();
      for (int i = 0; i < count; i++) {
        msg = Message.format(RB.getResources(), "E2.lstLn.fmt.txt", _storedProcessName, _eId, new Integer(i), new Integer(lts[i]), new Integer(ccs[i]), lines[i]);
        









        _logger.debug(msg);
      }
    }
    return sasLog;
  }
  














  public SASLog getSASLog()
    throws IllegalStateException, TransportException
  {
    // Reads the whole log, with no line limit.
    return doGetSASLog(true, -1);
  }
  























  public SASLog getSASLog(int maxLines)
    throws IllegalStateException, TransportException
  {
    // Zero and negative limits are rejected; the no-argument form reads everything.
    if (maxLines < 1) {
      throw new IllegalArgumentException(RB.getStringResource("E2.argGrtn0.ex.txt"));
    }
    return doGetSASLog(false, maxLines);
  }
  














  private SASLog doGetSASLog(boolean all, int maxLines)
    throws IllegalStateException, TransportException
  {
    checkIfDestroyed();
    boolean valid = true;
    switch (_status) {
    case 1: 
    case 7: 
      valid = false;
      break;
    case 2: 
    case 3: 
    case 4: 
    case 6: 
      valid = true;
    }
    if (!valid) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E.noLog.ex.txt"));
    }
    SASLog sasLog = new SASLog(maxLines);
    if (all) {
      maxLines = Integer.MAX_VALUE;
    }
    
    StringSeqHolder logLines = new StringSeqHolder();
    // Uses the same source split as readSASLog, but the raw lines, line types and carriage
    // controls go into the SASLog instead of a formatted string.
    if (_workspaceServerBased)
    {
      CarriageControlSeqHolder carriageControls = new CarriageControlSeqHolder();
      

      LineTypeSeqHolder lineTypes = new LineTypeSeqHolder();
      try {
        _languageService.FlushLogLines(maxLines, carriageControls, lineTypes, logLines);
      }
      catch (Exception ex) {
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          _logger.debug("COM.genIOM.ex.txt", ex);
        }
        throw new TransportException(ex, RB.getStringResource("COM.genIOM.ex.txt"));
      }
      if (logLines.value.length == 0) {
        return sasLog;
      }
      sasLog.setValues(logLines.value, lineTypes.value, carriageControls.value, _logger);
    }
    else
    {
      com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder carriageControls = new com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder();
      




      com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder lineTypes = new com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder();
      

      try
      {
        _storedProcessContext.GetSasLog(maxLines, carriageControls, lineTypes, logLines);
      }
      catch (Exception ex) {
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          _logger.debug("COM.genIOM.ex.txt", ex);
        }
        throw new TransportException(ex, RB.getStringResource("COM.genIOM.ex.txt"));
      }
      if (logLines.value.length == 0) {
        return sasLog;
      }
      sasLog.setValues(logLines.value, lineTypes.value, carriageControls.value, _logger);
    }
    if ((_logger != null) && (_logger.isDebugEnabled())) {
      int count = sasLog.getLinesAvailable();
      String msg = Message.format(RB.getResources(), "E.logLnHdr.fmt.txt", _storedProcessName, _eId, new Integer(count));
      

      _logger.debug(msg);
      String[] lines = sasLog.getLines();
      int[] lineTypes = sasLog.getLineTypes();
      int[] carriageControls = sasLog.getCarriageControls();
      for (int i = 0; i < count; i++) {
        msg = Message.format(RB.getResources(), "E2.logLn.fmt.txt", _storedProcessName, _eId, new Integer(i), new Integer(lineTypes[i]), new Integer(carriageControls[i]), lines[i]);
        






        _logger.debug(msg);
      }
    }
    return sasLog;
  }
  







  public int waitForCompletion()
    throws InterruptedException
  {
    // Loops so that a spurious wakeup does not return early. It does not check for destroy and
    // returns the status read without a lock.
    synchronized (_completionStatusLock) {
      while (!_completionStatusSet) {
        _completionStatusLock.wait();
      }
    }
    return realGetStatus();
  }
  







  public int waitForCompletion(long milliSecondTimeout)
    throws InterruptedException
  {
    // Waits at most once, so it can return before completion, on timeout or on a spurious wakeup;
    // the caller has to judge from the returned status. Per Object.wait, a timeout of 0 waits
    // without limit.
    synchronized (_completionStatusLock) {
      if (!_completionStatusSet) {
        _completionStatusLock.wait(milliSecondTimeout);
      }
    }
    return realGetStatus();
  }
  








  public int waitForConnection()
    throws InterruptedException
  {
    checkIfDestroyed();
    // Returns once the connection attempt has ended, even if it failed; a failure shows up in the
    // status and the exceptions.
    synchronized (_connectionAttemptLock) {
      while (!_connectionAttemptCompleted) {
        _connectionAttemptLock.wait();
      }
    }
    return realGetStatus();
  }
  






  public int waitForConnection(long milliSecondTimeout)
    throws InterruptedException
  {
    checkIfDestroyed();
    // Timed form that waits once, so the attempt may still be running when it returns.
    synchronized (_connectionAttemptLock) {
      if (!_connectionAttemptCompleted) {
        _connectionAttemptLock.wait(milliSecondTimeout);
      }
    }
    return realGetStatus();
  }
  


















  public synchronized void destroy()
    throws ConnectionFactoryException, TransportException, RemoteException
  {
    if ((_logger != null) && (_logger.isDebugEnabled())) {
      String msg = Message.format(RB.getResources(), "E.dstry.fmt.txt", _storedProcessName, _eId);
      
      _logger.debug(msg);
    }
    // Refused while status is 7 or 1, and on a second call. The flag and status 5 are set before
    // cleanup, so the object counts as destroyed even if cleanup then throws.
    if ((_status == 7) || (_status == 1)) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E2.cantDstry.ex.txt"));
    }
    
    if (_alreadyDestroyed) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("COM.destryCalld.ex.txt"));
    }
    



    _alreadyDestroyed = true;
    
    _status = 5;
    
    doDestroy();
  }
  








  private void doDestroy()
    throws ConnectionFactoryException, TransportException, RemoteException
  {
    // Cleanup order is the result package (only while bound), then the stored process context,
    // then the connection; finalize also runs this when destroy never ran.
    if (_isResultPackageLifeCycleBound)
    {
      if (_resultPackage != null) {
        try {
          if ((_logger != null) && (_logger.isDebugEnabled())) {
            String msg = Message.format(RB.getResources(), "E.closRP.fmt.txt", _storedProcessName, _eId);
            

            _logger.debug(msg);
          }
          // An IllegalStateException from closing the package is ignored and other failures are
          // only logged as warnings, so cleanup goes on.
          _resultPackage.close();
        }
        catch (IllegalStateException ise) {}catch (Exception e)
        {
          if (_logger != null) {
            _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"), e);
          }
        }
        
        // The server handle is closed only inside this branch, that is, when a client package
        // existed.
        if (_iResultPackage != null) {
          try {
            _iResultPackage.Close();
          } catch (Exception e) {
            if (_logger != null) {
              _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"), e);
            }
          }
          
          _iResultPackage = null;
        }
      }
      // For result type 2 on the stored-process-server path the temporary archive file is deleted
      // from the server; a failure is only logged as a warning.
      if ((!_workspaceServerBased) && 
        (_result == 2) && (_resultPackage != null)) {
        try {
          if ((_logger != null) && (_logger.isDebugEnabled())) {
            String msg = Message.format(RB.getResources(), "E.delTmpArc.fmt.txt", _storedProcessName, _eId);
            

            _logger.debug(msg);
          }
          _resultPackageService.DeleteResultPackage("ARCHIVE", _resultPackageFilePath, new String[0][0]);
        }
        catch (Exception e)
        {
          if (_logger != null) {
            _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"), e);
          }
        }
      }
      






      // Dropped only while bound; an unbound package stays usable after destroy.
      _resultPackage = null;
    }
    
    if (!_workspaceServerBased) {
      try {
        if (_storedProcessContext != null) {
          if ((_logger != null) && (_logger.isDebugEnabled())) {
            String msg = Message.format(RB.getResources(), "E.closCtxt.fmt.txt", _storedProcessName, _eId);
            

            _logger.debug(msg);
          }
          _storedProcessContext.Close();
        }
      } catch (Exception e) {
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          _logger.debug(RB.getStringResource("COM.genIOM.ex.txt"), e);
        }
        
        // A failure closing the context throws TransportException and skips the connection cleanup
        // below.
        throw new TransportException(e, RB.getStringResource("COM.genIOM.ex.txt"));
      }
    }
    
    boolean okToCloseConnection = false;
    // A connection this object created (type 3) is closed unless a stored-process-server session
    // still uses it; in that case, and for type 1, only the session's use count is decremented.
    // Types 2 and 4 leave the connection alone.
    if (_connectionType == 3) {
      okToCloseConnection = true;
      if ((!_workspaceServerBased) && (_sessionID != null)) {
        okToCloseConnection = false;
        
        _service._sessionMap.decrementSPUseCount(_sessionID);

      }
      
    }
    else if (_connectionType == 1) {
      _service._sessionMap.decrementSPUseCount(_sessionID);
    }
    if (okToCloseConnection) {
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        String msg = Message.format(RB.getResources(), "E.closCnxn.fmt.txt", _storedProcessName, _eId);
        

        _logger.debug(msg);
      }
      _createdConnection.close();
    }
  }
  
  private void checkIfDestroyed() {
    if (_alreadyDestroyed) {
      // Throws once destroy has been called; public methods check this before touching server
      // objects.
      logMessageAndThrowIllegalStateException(RB.getStringResource("COM.destryCalld.ex.txt"));
    }
  }
  



























  public InputStream getInputStream(Object streamKey)
  {
    checkIfDestroyed();
    try
    {
      // Streams are opened during the connection attempt, so this blocks until the attempt has
      // ended; an interrupt becomes IllegalStateException.
      waitForConnection();
    } catch (InterruptedException e) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E2.waitIntruptd.ex.txt"));
    }
    StreamDefinition2 sd = getInputOutputStream(streamKey);
    // Returns null for an unknown name or for an output stream.
    if ((sd != null) && (sd._isInput)) {
      return sd._inputStreamAdapter;
    }
    return null;
  }
  



























  public OutputStream getOutputStream(Object streamKey)
  {
    checkIfDestroyed();
    try {
      // Blocks until streams have been set up; an interrupt becomes IllegalStateException.
      waitForConnection();
    } catch (InterruptedException e) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E2.waitIntruptd.ex.txt"));
    }
    StreamDefinition2 sd = getInputOutputStream(streamKey);
    // Returns null for an unknown name or for an input stream.
    if ((sd != null) && (!sd._isInput)) {
      return sd._outputStreamProxy;
    }
    return null;
  }
  
  private StreamDefinition2 getInputOutputStream(Object streamKey)
  {
    // Lowercases with Locale.US so the result does not depend on the default locale: _WEBOUT finds
    // the _webout entry.
    String streamName = streamKey.toString().toLowerCase(Locale.US);
    StreamDefinition2 sd = (StreamDefinition2)_streamsMap.get(streamName);
    return sd;
  }
  


























  public InputStreamHeaderInterface getInputStreamHeader(String streamKey)
  {
    checkIfDestroyed();
    try {
      waitForConnection();
    } catch (InterruptedException e) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E2.waitIntruptd.ex.txt"));
    }
    StreamDefinition2 sd = getInputOutputStream(streamKey);
    if ((sd != null) && (sd._isInput)) {
      // Returns the header of the stream's IOM input stream, or null for an unknown name or an
      // output stream.
      return sd._inputStream.getHeader();
    }
    return null;
  }
  


























  public OutputStreamHeaderInterface getOutputStreamHeader(String streamKey)
  {
    checkIfDestroyed();
    try {
      waitForConnection();
    } catch (InterruptedException e) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E2.waitIntruptd.ex.txt"));
    }
    StreamDefinition2 sd = getInputOutputStream(streamKey);
    if ((sd != null) && (!sd._isInput)) {
      // Returns the header that extractConnectionAndGetStreams already gave a content type, or
      // null for an unknown name or an input stream.
      return sd._outputStream.getHeader();
    }
    return null;
  }
  


















  void execute(StoredProcess2 storedProcess, boolean synchronous, ExecutionStatusListener2Interface listener)
    throws RemoteException, ExecutionException
  {
    // Status starts at 7 while a connection is still to be made and at 1 otherwise; listeners see
    // it before anything runs.
    _status = (_connectionType == 4 ? 7 : 1);
    _synchronous = synchronous;
    _listener = listener;
    // Fills in the alert document created in the constructor before the first listener call.
    if (_createAlert) {
      initializeAlertItem(storedProcess, storedProcess._storedProcessSmartObject);
    }
    
    if (_listener != null) {
      try {
        _listener.executionStatusChanged(this);
      }
      catch (Throwable t) {
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          String msg = Message.format(RB.getResources(), "COM.exeExcp.fmt.txt", _storedProcessName);
          


          _logger.debug(msg, t);
        }
        
        // A listener failure at this point aborts execute with ExecutionStatusListenerException,
        // before anything has run on the server.
        throw new ExecutionStatusListenerException(t);
      }
    }
    if (_workspaceServerBased) {
      executeWorkspaceServerStoredProcess();
    } else {
      executeStoredProcessServerStoredProcess();
    }
  }
  
  public void abort()
    throws TransportException, RemoteException
  {
    checkIfDestroyed();
    // Only asynchronous runs can be aborted. Under the abort lock nothing happens once the run has
    // ended; otherwise status becomes 6 and the request is flagged, and if the run has not begun
    // the execute step sees the flag and skips. Only a run already in progress is cancelled on the
    // server.
    if (_synchronous) {
      throw new IllegalStateException(RB.getStringResource("E2.noAbort.ex.txt"));
    }
    

    synchronized (_abortLock) {
      if (_abortLock._executionEnded) {
        return;
      }
      _status = 6;
      _abortLock._abortRequested = true;
      if (!_abortLock._executionBegun) {
        return;
      }
    }
    



    try
    {
      if (_workspaceServerBased) {
        _languageService.Cancel();
      } else {
        _storedProcessContext.Abort();
      }
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        String msg = Message.format(RB.getResources(), "E2.exeAbrtd.fmt.txt", _storedProcessName, _eId);
        

        _logger.debug(msg);
      }
    }
    catch (Exception e)
    {
      // A failure to cancel on the server becomes TransportException; the status stays 6.
      throw new TransportException(e, RB.getStringResource("COM.genIOM.ex.txt"));
    }
  }
  


  private String formatExecutionException(Exception e)
  {
    // For a chain A caused by B caused by C the text is A, B, each followed by a newline, and then
    // C's stack trace, which begins with C itself.
    StringBuffer exceptionText = new StringBuffer();
    


    Throwable t = e;
    while (t.getCause() != null) {
      exceptionText.append(t.toString());
      exceptionText.append('\n');
      t = t.getCause();
    }
    
    StringWriter sw = new StringWriter();
    t.printStackTrace(new PrintWriter(sw));
    exceptionText.append(sw.toString());
    return exceptionText.toString();
  }
  

  private void notifyCompletion()
    throws RemoteException
  {
    // Alert completion details are written before the listener is told, so the listener sees the
    // final alert; failures in either step are recorded, not thrown.
    if (_createAlert) {
      try {
        setCompletionInfoInAlertItem();
      }
      catch (RemoteException e) {
        addExceptionToListAndSetStatus(new ExecutionException(RB.getStringResource("E.execerr.ex.txt"), e));
      }
    }
    if (_listener != null) {
      try {
        _listener.executionStatusChanged(this);
      }
      catch (Throwable t) {
        ExecutionStatusListenerException esle = new ExecutionStatusListenerException(t);
        
        addExceptionToListAndSetStatus(esle);
      }
    }
    // For statuses 4 and 2 each recorded exception is logged at error level; when application
    // monitoring is on, one event is logged whose kind depends on whether the status is 2, with
    // the first exception, or an empty string, as its description.
    if (((_status == 4) || (_status == 2)) && (_logger != null))
    {
      String msg = Message.format(RB.getResources(), "E.exeEnd.ex.fmt.txt", _storedProcessName, _eId);
      
      _logger.error(msg);
      
      int numberOfExceptions = _exceptionList.size();
      for (int i = 0; i < numberOfExceptions; i++) {
        _logger.error("", (ExecutionException)_exceptionList.get(i));
      }
      
      String event = _status == 2 ? AppMonitorResources.EVENT_SP_SERVER_EXCP : AppMonitorResources.EVENT_SP_PP_EXCP;
      msg = numberOfExceptions > 0 ? ((ExecutionException)_exceptionList.get(0)).toString() : "";
      if ((StoredProcessService._applicationMonitorLogger != null) && (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
      {
        StoredProcessService._applicationMonitorLogger.log(AppMonitorResources.HDR_REQUEST, _eId, AppMonitorResources.HDR_EVENT, event, AppMonitorResources.HDR_OBJECT, getSPNameForMonitoring(), AppMonitorResources.HDR_DESCRIPTION, msg);
      }
    }
    








    // Releases the session lock taken before the run and destroys the session context; a
    // LockingException from destroy is ignored.
    if (_sessionLock != null) {
      _sessionContext.unlock(_sessionLock);
      try {
        _sessionContext.destroy();
      }
      catch (LockingException e) {}
    }
    

    // Completion is flagged last, so anyone woken by notifyAll sees the final status, alert and
    // exceptions.
    synchronized (_completionStatusLock) {
      _completionStatusSet = true;
      _completionStatusLock.notifyAll();
    }
  }
  















  private void setSPNameForMonitoringAndCompute_Program(StoredProcessBaseInterface storedProcess, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface smartObject)
    throws RemoteException
  {
    String objName = null;
    _PROGRAMvalue = "";
    _METAFOLDERvalue = "";
    


    // Without a metadata object the file name becomes _program and _metafolder stays empty.
    if (smartObject == null) {
      _PROGRAMvalue = _storedProcessFileName;
    } else
      try {
        PathUrl pathURL = smartObject.getPathUrl();
        objName = pathURL.toString();
        





        String absPath = pathURL.getAbsolutePath();
        int l = absPath.length();
        // Only a path ending in ')' is parsed: /A/B/Report(StoredProcess) gives _program
        // /A/B/Report and _metafolder /A/B/. Any other ending is logged as a warning and leaves
        // both values empty.
        if (absPath.charAt(l - 1) == ')')
        {
          l = absPath.lastIndexOf('(');
          if (l != -1) {
            _PROGRAMvalue = absPath.substring(0, l);
            



            l = _PROGRAMvalue.lastIndexOf('/');
            if (l != -1) {
              _METAFOLDERvalue = _PROGRAMvalue.substring(0, l + 1);
              

            }
            

          }
          

        }
        else if (_logger != null) {
          String msg = Message.format(RB.getResources(), "E2.noPROGval.fmt.txt", _storedProcessName, _eId, absPath);
          
          _logger.warn(msg);
        }
        
      }
      catch (Exception e) {}
    // objName stays null when there is no metadata object or reading the path threw (that
    // exception is swallowed), so monitoring falls back to the stored process name.
    if (objName == null) {
      objName = storedProcess.getName();
    }
    _storedProcessNameForMonitoring = objName;
  }
  






  private String getSPNameForMonitoring()
  {
    return _storedProcessNameForMonitoring;
  }
  











  public void setResultPackageLifeCycleBound(boolean boundToLifeCycle)
    throws ResultsBindingException, RemoteException
  {
    // Setting the current value again does nothing. After the package has been returned any change
    // is refused, and going back to bound is never allowed, so the only change is from true to
    // false.
    if (boundToLifeCycle == _isResultPackageLifeCycleBound) {
      return;
    }
    if (_resultPackageAccessed) {
      throw new IllegalStateException(RB.getStringResource("SP2.cantChngLifCyclAftrAccess.ex.txt"));
    }
    if (boundToLifeCycle) {
      throw new IllegalStateException(RB.getStringResource("SP2.cantResetLifCycl.ex.txt"));
    }
    

    _isResultPackageLifeCycleBound = boundToLifeCycle;
    
    // For result types 2 and 3 the package lives on the server, so it is replaced by a copy held
    // in this JVM, and the server copy is closed and, for type 2 on the stored-process-server
    // path, deleted.
    if ((_result == 2) || (_result == 3)) {
      if (_resultPackage == null) {
        throw new ResultsBindingException(RB.getStringResource("SP2.noResltPkgAvlbl.ex.txt"));
      }
      
      try
      {
        replaceServerResultPackageWithJVMTierCopyAndCleanup();
      }
      catch (RemoteException re) {
        throw re;
      }
      catch (Exception e) {
        throw new ResultsBindingException(e);
      }
    }
  }
  


  private void replaceServerResultPackageWithJVMTierCopyAndCleanup()
    throws RemoteException, IllegalStateException, IOException, TransportException, IllegalArgumentException
  {
    // The whole package is read through an ArchiveTransport into a new package before the server
    // copies are closed.
    InputStream is = _resultPackage.getInputStream();
    ArchiveTransportInterface transport = new ArchiveTransport(is, _logger, _sessionContext);
    ResultPackageInterface copyOfResultPackage = transport.getResultPackage();
    
    // Cleanup failures are only logged as warnings; the copy replaces the package either way.
    try {
      _resultPackage.close();
      _iResultPackage.Close();
      if ((_result == 2) && (!_workspaceServerBased)) {
        _resultPackageService.DeleteResultPackage("ARCHIVE", _resultPackageFilePath, new String[0][0]);
      }
      








    }
    catch (Exception e)
    {
      if (_logger != null) {
        _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"), e);
      }
    }
    _iResultPackage = null;
    _resultPackage = copyOfResultPackage;
  }
  
  private void executeWorkspaceServerStoredProcess() throws RemoteException {
    // The lock is taken on the calling thread before the branch, so a worker thread runs under it
    // until notifyCompletion releases it.
    if (_sessionContext != null) {
      _sessionLock = _sessionContext.lock("com.ralnoro.services.storedprocess");
    }
    if (_synchronous) {
      doExecuteWorkspaceServerStoredProcess();
    } else {
      // On the worker thread a RemoteException is logged, or printed when there is no logger;
      // other failures are already recorded inside doExecuteWorkspaceServerStoredProcess.
      Runnable r = new Runnable() {
        public void run() {
          try {
            doExecuteWorkspaceServerStoredProcess();
          }
          catch (RemoteException e) {
            if (_logger != null) {
              String msg = Message.format(RB.getResources(), "COM.exeExcp.fmt.txt", _storedProcessName);
              _logger.error(msg, e);
            } else {
              e.printStackTrace();
            }
          }
        }
        
      };
      Thread t = new Thread(r);
      
      // The thread name is this class's name, an underscore and the default thread name.
      t.setName(Message.format("{0}_{1}", getClass().getName(), t.getName()));
      
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        String msg = Message.format(RB.getResources(), "E.newThrd.fmt.txt", _storedProcessName, _eId);
        

        _logger.debug(msg);
      }
      t.start();
    }
  }
  
  private void doExecuteWorkspaceServerStoredProcess() throws RemoteException
  {
    try
    {
      boolean listenerExceptionOccurredInConnectionPendingCase = false;
      try {
        // A deferred connection is made here on the execution path, then the status becomes 1 and
        // the alert and listener are updated. A listener failure is recorded without stopping the
        // run and later turns the final status into 4.
        if (_connectionType == 4) {
          makeConnection();
          _connectionType = 3;
          _status = 1;
          setExecutingStatusInAlertItem();
          if (_listener != null) {
            try {
              _listener.executionStatusChanged(this);
            }
            catch (Throwable t) {
              ExecutionStatusListenerException esle = new ExecutionStatusListenerException(t);
              

              _exceptionList.add(esle);
              listenerExceptionOccurredInConnectionPendingCase = true;
            }
          }
          

        }
        
      }
      finally
      {
        // Signalled in finally so that waitForConnection returns even when makeConnection throws.
        signalConnectionAttempted();
      }
      IWorkspace ws = null;
      // Only connection types 2 and 3 carry a workspace; any other type is treated as an
      // inconsistency.
      switch (_connectionType) {
      case 2: 
      case 3: 
        ws = (IWorkspace)_connectionServer;
        break;
      default: 
        logMessageAndThrowIllegalStateException(RB.getStringResource("COM.incon.ex.txt"));
      }
      
      _languageService = ws.LanguageService();
      

      // The Async flag is saved and then set to false, so the stored process calls below return
      // only when the work is done.
      _languageServiceAsyncSettingSavedForRestorationPurposes = _languageService.Async();
      

      _languageService.Async(false);
      


      // Builds rows of name and value from the parallel parameter arrays.
      String[][] nameValuePairs = new String[_numberOfParms][2];
      for (int i = 0; i < _numberOfParms; i++) {
        nameValuePairs[i][0] = _parmsNames[i];
        nameValuePairs[i][1] = _parmsValues[i];
      }
      
      IResultPackageHolder resultPackageHolder = null;
      
      boolean executeWasClean = true;
      



      try
      {
        IStoredProcessService spsOld = _languageService.StoredProcessService();
        
        IStoredProcessService_1_1 sps = IStoredProcessService_1_1Helper.narrow(spsOld);
        
        // A null narrow result stops the run with ExecutionException.
        if (sps == null)
        {
          throw new ExecutionException(RB.getStringResource("E2.noSPS11.ex.txt"));
        }
        

        // The repository is the stored process directory as a file URL: /sp/dir becomes
        // file:/sp/dir.
        sps.Repository(new StringBuffer().append("file:").append(_storedProcessDirectory).toString());
        
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          String msg = Message.format(RB.getResources(), "E.exeStrt.fmt.txt", _storedProcessName, _eId, _storedProcessFileName, _storedProcessDirectory);
          


          _logger.debug(msg);
        }
        
        if ((StoredProcessService._applicationMonitorLogger != null) && (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
        {
          String msg;
          if (_userContext == null) {
            msg = "";
          } else
            msg = Message.format(RB.getResources(), "AM.desc.spStrtd.fmt.txt", _userContext.getName());
          StoredProcessService._applicationMonitorLogger.log(AppMonitorResources.HDR_REQUEST, _eId, AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SP_STARTED, AppMonitorResources.HDR_OBJECT, getSPNameForMonitoring(), AppMonitorResources.HDR_DESCRIPTION, msg);
        }
        














        boolean skipExecutionDueToAbort = false;
        // Checking the abort flag and marking the run as begun happen under one lock, so abort
        // either prevents the run or sees it started and cancels it.
        synchronized (_abortLock) {
          if (_abortLock._abortRequested) {
            skipExecutionDueToAbort = true;
          }
          else {
            _abortLock._executionBegun = true;
          }
        }
        if (skipExecutionDueToAbort) {
          executeWasClean = false;
        } else {
          // Result types 0, 4 and 5 run without a result package. Type 2 first sets the archive
          // path to TEMPFILE and type 3 does not; both collect the package in the holder.
          switch (_result) {
          case 0: 
          case 4: 
          case 5: 
            sps.ExecuteNameValue(_storedProcessFileName, nameValuePairs);
            
            break;
          case 2: 
            resultPackageHolder = new IResultPackageHolder();
            sps.ResultPackageArchivePath("TEMPFILE");
            sps.ExecuteNameValueWithResults(_storedProcessFileName, nameValuePairs, resultPackageHolder);
            
            break;
          case 3: 
            resultPackageHolder = new IResultPackageHolder();
            sps.ExecuteNameValueWithResults(_storedProcessFileName, nameValuePairs, resultPackageHolder);
          }
          
          
          // An abort that arrived during the call marks the run as not clean, so no result package
          // is fetched and status 6 stays.
          synchronized (_abortLock) {
            if (_abortLock._abortRequested) {
              executeWasClean = false;
            }
            else {
              _abortLock._executionEnded = true;
            }
          }
        }
        if (executeWasClean) {
          if ((_logger != null) && (_logger.isDebugEnabled())) {
            String msg = Message.format(RB.getResources(), "E.exeEndNoSrvrExcp.fmt.txt", _storedProcessName, _eId);
            

            _logger.debug(msg);
          }
          
          if ((StoredProcessService._applicationMonitorLogger != null) && (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
          {
            StoredProcessService._applicationMonitorLogger.log(AppMonitorResources.HDR_REQUEST, _eId, AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SP_ENDED, AppMonitorResources.HDR_OBJECT, getSPNameForMonitoring());
          }
        }
      }
      catch (GenericError ge)
      {
        // Server errors become SASServerException, which addExceptionToListAndSetStatus turns into
        // status 2.
        SASServerException sse = new SASServerException(ge);
        throw sse;
      }
      // Result packages are fetched only after a clean run of result type 2, 3, 4 or 5.
      if ((executeWasClean) && ((_result == 2) || (_result == 3) || (_result == 4) || (_result == 5)))
      {
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          String msg = Message.format(RB.getResources(), "E.getRP.fmt.txt", _storedProcessName, _eId);
          
          _logger.debug(msg);
        }
        try {
          // For the WebDAV types the package is read back from the collection the location helper
          // resolved, using its current credentials.
          if ((_result == 4) || (_result == 5)) {
            String webDAVCollectionURL = null;
            String webDAVuserid = null;
            String webDAVpassword = null;
            Credentials credentials = null;
            if ((_locationHelper instanceof WebDAVPackagePRLocationHelper)) {
              WebDAVPackagePRLocationHelper lh = (WebDAVPackagePRLocationHelper)_locationHelper;
              
              webDAVCollectionURL = lh.getResultLocation();
              credentials = lh.getCredentials(_logger);
            }
            else if ((_locationHelper instanceof WebDAVPackageDAVServerLocationHelper)) {
              WebDAVPackageDAVServerLocationHelper lh = (WebDAVPackageDAVServerLocationHelper)_locationHelper;
              
              webDAVCollectionURL = lh.getResultLocation();
              credentials = lh.getCredentials(_logger, _userContext);
            }
            webDAVuserid = credentials._userName;
            webDAVpassword = credentials._password;
            
            TransportFactory factory = new TransportFactory();
            DAVTransportInterface dt = factory.getDAVTransport(webDAVCollectionURL, webDAVuserid, webDAVpassword, _logger, _sessionContext);
            



            _resultPackage = dt.getResultPackage();
          }
          else
          {
            TransportFactory factory = new TransportFactory();
            _iResultPackage = resultPackageHolder.value;
            boolean resultPackageExists = true;
            // A null handle means no package. When the handle supports the 1.2 interface,
            // PackageExists decides; otherwise the package is taken to exist.
            if (_iResultPackage == null) {
              resultPackageExists = false;
            } else {
              IResultPackage_1_2 rp = IResultPackage_1_2Helper.narrow(_iResultPackage);
              
              if (rp != null) {
                resultPackageExists = rp.PackageExists();
              }
              
            }
            if (!resultPackageExists) {
              throw new ResultsBindingException(RB.getStringResource("E.noGenRP.ex.txt"));
            }
            
            RequesterTransportInterface rt = factory.getRequesterTransport(_iResultPackage, _logger, _sessionContext);
            





            _resultPackage = rt.getResultPackage();
          }
        } catch (Exception e) {
          ResultsBindingException rbe;
          if ((e instanceof ResultsBindingException)) {
            rbe = (ResultsBindingException)e;
          }
          else
            rbe = new ResultsBindingException(e);
          throw rbe;
        }
      }
      // Final status, unless abort already set 6: 4 if a listener failed after the deferred
      // connection, 3 otherwise.
      if (_status != 6) {
        if (listenerExceptionOccurredInConnectionPendingCase) {
          _status = 4;
        } else {
          _status = 3;
        }
      }
      
    }
    catch (Exception e)
    {
      // Any failure is recorded; SASServerException sets status 2 and other exceptions set 4
      // unless 2 is already set.
      ExecutionException ee;
      if ((e instanceof ExecutionException)) {
        ee = (ExecutionException)e;
      } else {
        ee = new ExecutionException(RB.getStringResource("E.execerr.ex.txt"), e);
      }
      addExceptionToListAndSetStatus(ee);
    }
    // The saved Async flag is restored even after a failure; this is skipped only when no language
    // service was obtained.
    if (_languageService != null)
      _languageService.Async(_languageServiceAsyncSettingSavedForRestorationPurposes);
    notifyCompletion();
  }
  
  private void extractConnectionAndGetStreams() throws ExecutionException
  {
    
    try
    {
      ICacheService cs = null;
      String sessionID = null;
      // Type 1 takes the server from the session map and increments its use count, which doDestroy
      // later decrements. Types 2 and 3 use the connection's server with an empty session ID.
      switch (_connectionType) {
      case 1: 
        sessionID = _connectionSessionID;
        

        try
        {
          _storedProcessServer = _service._sessionMap.getServerIncrementingSPUseCount(sessionID, _sessionContext);

        }
        catch (InternalUseException iue)
        {
          // InternalUseException type 1 becomes SessionNotAvailableException; any other type
          // becomes SessionNotFoundException.
          if (iue._type == 1)
          {
            throw new SessionNotAvailableException(sessionID);
          }
          
          throw new SessionNotFoundException(sessionID);
        }
        break;
      case 2: 
      case 3: 
        sessionID = "";
        _storedProcessServer = ((IStoredProcessServer)_connectionServer);
      }
      



      try
      {
        // The cache service is needed only when there are streams, and must then be non-null.
        if (_streamsMap.size() > 0) {
          try {
            cs = _storedProcessServer.CacheService();
          }
          catch (Exception e) {
            ExecutionException ee = new ExecutionException(RB.getStringResource("E.noCachSvc.ex.txt"), e);
            


            throw ee;
          }
          if (cs == null) {
            throw new ExecutionException(RB.getStringResource("E.noCachSvc.ex.txt"));
          }
        }
        _storedProcessContext = _storedProcessServer.CreateContext(_storedProcessDirectory, _storedProcessFileName, _parmsNames, _parmsValues, sessionID);
        















        // For types 2 and 3 the new context's session ID is added to the session map, the last
        // argument marking a user-supplied server; the entry is removed again if Execute returns
        // no session.
        if ((_connectionType == 3) || (_connectionType == 2))
        {
          _sessionIDWhichMayHaveToBeRemoved = _storedProcessContext.SessionID();
          try {
            _service._sessionMap.add(_sessionIDWhichMayHaveToBeRemoved, _sessionContext, _storedProcessServer, _createdConnection, _connectionType == 2);

          }
          catch (InternalUseException isse)
          {
            throw new ExecutionException(RB.getStringResource("E.sessnIDMgmt.ex.txt"));
          }
          
          _addedSessionIDWhichShouldBeRemovedIfNotCreated = true;
        }
      }
      catch (BadSessionID bsid) {
        // An invalid session ID is removed from the session map as expired and reported as
        // SASServerException.
        _service._sessionMap.removeExpiredSession(sessionID);
        String msg = Message.format(RB.getResources(), "E.sessnInvld.ex.fmt.txt", sessionID);
        throw new SASServerException(msg, bsid);
      }
      
      if (_streamsMap.size() > 0) {
        Set set = _streamsMap.entrySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
          Map.Entry me = (Map.Entry)it.next();
          StreamDefinition2 sd = (StreamDefinition2)me.getValue();
          try {
            if (sd._isInput) {
              // Input streams get a cache reader and an adapter; output streams get a cache
              // writer, with the MULTIPASS option for multipass definitions, and a proxy.
              ICacheReader cr = _storedProcessContext.CreateStreamReader(sd._normalizedName, "");
              

              sd._inputStream = new com.ralnoro.iom.InputStream(cr, cs);
              sd._inputStreamAdapter = new InputStreamAdapter(sd._inputStream);
            }
            else
            {
              ICacheWriter cw = _storedProcessContext.CreateStreamWriter(sd._normalizedName, sd._isMultiPass ? "MULTIPASS" : "");
              

 
              sd._outputStream = new com.ralnoro.iom.OutputStream(cw, cs);
              sd._outputStreamProxy = new OutputStreamProxy(sd._outputStream);
              if (sd._outputStream != null)
              {
                OutputStreamHeaderInterface hi = sd._outputStream.getHeader();
                if (hi == null) {
                  if (_logger != null) {
                    _logger.warn(Message.format(RB.getResources(), "E.noOSHI.fmt.txt", sd._normalizedName));

                  }
                  
                }
                else
                {

                  String contentType = sd._expectedContentType;
                  if ((contentType == null) || (contentType.length() == 0)) {
                    // Without an expected content type, XML streams get text/xml and the others
                    // application/unknown; a missing header is only logged as a warning.
                    contentType = sd._isXMLStream ? "text/xml" : "application/unknown";
                  }
                  
                  hi.setHeader("HTTP:Content-type", contentType);
                }
                

              }
            }
            
          }
          catch (InvalidFileref ifr) {
            // Both fileref failures become SASServerException naming the stream.
            String msg = Message.format(RB.getResources(), "E.invldStrm.ex.fmt.txt", sd._normalizedName);
            
            throw new SASServerException(msg, ifr);
          }
          catch (StreamFilerefFail ifr) {
            String msg = Message.format(RB.getResources(), "E.noAssnFilref.ex.fmt.txt", sd._normalizedName);
            
            throw new SASServerException(msg, ifr);
          }
        }
      }
    }
    catch (GenericError ge) {
      SASServerException sse = new SASServerException(ge);
      throw sse;
    }
    catch (Exception e)
    {
      // ExecutionExceptions pass through unchanged; any other exception is wrapped with a generic
      // execution message.
      if ((e instanceof ExecutionException)) {
        throw ((ExecutionException)e);
      }
      ExecutionException ee = new ExecutionException(RB.getStringResource("E.execerr.ex.txt"), e);
      throw ee;
    }
  }
  
  private void signalConnectionAttempted() {
    synchronized (_connectionAttemptLock) {
      // Wakes every thread blocked in waitForConnection; the flag is never reset.
      _connectionAttemptCompleted = true;
      _connectionAttemptLock.notifyAll();
    }
  }
  
  private void executeStoredProcessServerStoredProcess()
    throws ExecutionException, RemoteException
  {
    // Except for deferred connections, the context and streams are set up on the caller's thread,
    // so failures throw out of execute; the finally still releases waitForConnection.
    if (_connectionType != 4) {
      try {
        extractConnectionAndGetStreams();
      }
      finally {
        signalConnectionAttempted();
      }
    }
    































    // Taken before the synchronous or asynchronous branch and released by notifyCompletion.
    if (_sessionContext != null) {
      _sessionLock = _sessionContext.lock("com.ralnoro.services.storedprocess");
    }
    if (_synchronous) {
      doExecuteStoredProcessServerStoredProcess();
    } else {
      Runnable r = new Runnable() {
        public void run() {
          try {
            doExecuteStoredProcessServerStoredProcess();
          }
          catch (RemoteException e) {
            if (_logger != null) {
              String msg = Message.format(RB.getResources(), "COM.exeExcp.fmt.txt", _storedProcessName);
              _logger.error(msg, e);
            } else {
              e.printStackTrace();
            }
          }
        }
        
      };
      Thread t = new Thread(r);
      
      // The thread name is this class's name, an underscore and the default thread name.
      t.setName(Message.format("{0}_{1}", getClass().getName(), t.getName()));
      
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        String msg = Message.format(RB.getResources(), "E.newThrd.fmt.txt", _storedProcessName, _eId);
        

        _logger.debug(msg);
      }
      t.start();
    }
  }
  
  private void doExecuteStoredProcessServerStoredProcess() throws RemoteException
  {
    try
    {
      boolean listenerExceptionOccurredInConnectionPendingCase = false;
      // For a deferred connection the connection, context and streams are set up on the execution
      // thread after listeners have seen status 1; the finally releases waitForConnection even on
      // failure.
      if (_connectionType == 4) {
        try {
          makeConnection();
          _connectionType = 3;
          _status = 1;
          setExecutingStatusInAlertItem();
          if (_listener != null) {
            try {
              _listener.executionStatusChanged(this);
            }
            catch (Throwable t) {
              ExecutionStatusListenerException esle = new ExecutionStatusListenerException(t);
              

              _exceptionList.add(esle);
              listenerExceptionOccurredInConnectionPendingCase = true;
            }
          }
          

          extractConnectionAndGetStreams();
        } finally {
          signalConnectionAttempted();
        }
      }
      
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        String msg = Message.format(RB.getResources(), "E.exeStrt.fmt.txt", _storedProcessName, _eId, _storedProcessFileName, _storedProcessDirectory);
        

        _logger.debug(msg);
      }
      
      if ((StoredProcessService._applicationMonitorLogger != null) && (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
      {
        String msg;
        
        if (_userContext == null) {
          msg = "";
        } else
          msg = Message.format(RB.getResources(), "AM.desc.spStrtd.fmt.txt", _userContext.getName());
        StoredProcessService._applicationMonitorLogger.log(AppMonitorResources.HDR_REQUEST, _eId, AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SP_STARTED, AppMonitorResources.HDR_OBJECT, getSPNameForMonitoring(), AppMonitorResources.HDR_DESCRIPTION, msg);
      }
      














      boolean executeWasClean = true;
      StringHolder sessionIDHolder = new StringHolder();
      
      boolean skipExecutionDueToAbort = false;
      // Same abort handshake as the workspace path: a pending abort skips Execute, and otherwise
      // the run is marked as begun under the lock.
      synchronized (_abortLock) {
        if (_abortLock._abortRequested) {
          skipExecutionDueToAbort = true;
        } else
          _abortLock._executionBegun = true;
      }
      if (skipExecutionDueToAbort) {
        executeWasClean = false;
      }
      else {
        try {
          // A server failure is recorded as SASServerException, giving status 2, and marks the run
          // as not clean; the method goes on so the session bookkeeping still runs.
          _storedProcessContext.Execute(sessionIDHolder);
        } catch (Exception e) {
          SASServerException sse = new SASServerException(e);
          
          addExceptionToListAndSetStatus(sse);
          executeWasClean = false;
        }
        
        synchronized (_abortLock) {
          if (_abortLock._abortRequested) {
            executeWasClean = false;
          } else {
            _abortLock._executionEnded = true;
          }
        }
      }
      // Credentials used only for parameters are dropped once Execute has returned.
      _webDAVCredentialsUsedForParameters = null;
      
      if (executeWasClean) {
        if ((_logger != null) && (_logger.isDebugEnabled())) {
          String msg = Message.format(RB.getResources(), "E.exeEndNoSrvrExcp.fmt.txt", _storedProcessName, _eId);
          

          _logger.debug(msg);
        }
        
        if ((StoredProcessService._applicationMonitorLogger != null) && (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
        {
          StoredProcessService._applicationMonitorLogger.log(AppMonitorResources.HDR_REQUEST, _eId, AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SP_ENDED, AppMonitorResources.HDR_OBJECT, getSPNameForMonitoring());
        }
      }
      String sessionID = sessionIDHolder.value;
      // No session ID from Execute means no session was kept, so an entry added after
      // CreateContext is removed; otherwise the session's times are updated from the
      // _SESSION_TIMEOUT output parameter.
      if ((sessionID == null) || (sessionID.length() == 0)) {
        _sessionID = null;
        if (_addedSessionIDWhichShouldBeRemovedIfNotCreated)
        {
          _service._sessionMap.remove(_sessionIDWhichMayHaveToBeRemoved); }
      } else { _sessionID = sessionID;
        String timeOut = doGetOutputParameter("_SESSION_TIMEOUT");
        _service._sessionMap.updateWithTimes(sessionID, timeOut, _storedProcessName);
        
        // A session-added monitoring event is logged only for a session this execution registered.
        if ((_addedSessionIDWhichShouldBeRemovedIfNotCreated) && 
          (StoredProcessService._applicationMonitorLogger != null) && (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
        {
          StoredProcessService._applicationMonitorLogger.log(AppMonitorResources.HDR_REQUEST, _eId, AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SESSION_ADDED, AppMonitorResources.HDR_OBJECT, sessionID);
        }
      }
      

      if (executeWasClean) {
        // The condition code is read only after a clean run; the status logic matches the
        // workspace path.
        _SASCondtionCode = _storedProcessContext.SASConditionCode();
        if (_status != 6) {
          if (listenerExceptionOccurredInConnectionPendingCase) {
            _status = 4;
          } else {
            _status = 3;
          }
        }
        if ((_result == 2) || (_result == 3) || (_result == 4) || (_result == 5)) {
          if ((_logger != null) && (_logger.isDebugEnabled())) {
            String msg = Message.format(RB.getResources(), "E.getRP.fmt.txt", _storedProcessName, _eId);
            
            _logger.debug(msg);
          }
          if ((_result == 2) || (_result == 3))
          {
            _resultPackageFilePath = doGetOutputParameter("_ARCHIVE_FULLPATH");
            // An empty archive path means no package was generated, which is reported as
            // ResultsBindingException.
            if (_resultPackageFilePath.length() == 0) {
              throw new ResultsBindingException(RB.getStringResource("E.noGenRP.ex.txt"));
            }
            
            if ((_logger != null) && (_logger.isDebugEnabled())) {
              String msg = Message.format(RB.getResources(), _result == 2 ? "E.arcPthTmp.fmt.txt" : "E.arcPth.fmt.txt", _storedProcessName, _eId, _resultPackageFilePath);
              

              _logger.debug(msg);
            }
            
            // The result package service is reached from the context through its workspace and
            // utilities, and each step must return an object.
            org.omg.CORBA.Object obj = _storedProcessContext.Workspace();
            if (obj == null) {
              throw new ResultsBindingException(RB.getStringResource("E.noWrks.ex.txt"));
            }
            
            IWorkspace workspace = IWorkspaceHelper.narrow(obj);
            

            obj = workspace.Utilities();
            if (obj == null) {
              throw new ResultsBindingException(RB.getStringResource("E.noUtil.ex.txt"));
            }
            
            IUtilities utilities = IUtilitiesHelper.narrow(obj);
            

            obj = utilities.ResultPackageService();
            if (obj == null) {
              throw new ResultsBindingException(RB.getStringResource("E.noRPS.ex.txt"));
            }
            
            _resultPackageService = IResultPackageServiceHelper.narrow(obj);
            

            String[][] emptyStrArr = new String[0][0];
            // The archive is opened for browsing and wrapped in a requester transport to get the
            // client-facing package.
            _iResultPackage = _resultPackageService.BrowseResultPackage("ARCHIVE", _resultPackageFilePath, emptyStrArr);
            


            if (obj == null) {
              String msg = Message.format(RB.getResources(), "E.cantBind.ex.fmt.txt", _resultPackageFilePath);
              

              throw new ResultsBindingException(msg);
            }
            TransportFactory factory = new TransportFactory();
            RequesterTransportInterface rt = factory.getRequesterTransport(_iResultPackage, _logger, _sessionContext);
            





            _resultPackage = rt.getResultPackage();

          }
          else if ((_result == 4) || (_result == 5)) {
            // For the WebDAV types the package is read back from the collection using the location
            // helper's current credentials; failures become ResultsBindingException.
            String webDAVCollectionURL = _locationHelper.getResultLocation();
            String webDAVuserid = null;
            String webDAVpassword = null;
            
            Credentials credentials = null;
            if ((_locationHelper instanceof WebDAVPackagePRLocationHelper)) {
              WebDAVPackagePRLocationHelper lh = (WebDAVPackagePRLocationHelper)_locationHelper;
              
              webDAVCollectionURL = lh.getResultLocation();
              credentials = lh.getCredentials(_logger);
            }
            else if ((_locationHelper instanceof WebDAVPackageDAVServerLocationHelper))
            {
              WebDAVPackageDAVServerLocationHelper lh = (WebDAVPackageDAVServerLocationHelper)_locationHelper;
              


              webDAVCollectionURL = lh.getResultLocation();
              credentials = lh.getCredentials(_logger, _userContext);
            }
            
            webDAVuserid = credentials._userName;
            webDAVpassword = credentials._password;
            

            try
            {
              TransportFactory factory = new TransportFactory();
              DAVTransportInterface dt = factory.getDAVTransport(webDAVCollectionURL, webDAVuserid, webDAVpassword, _logger, _sessionContext);
              



              _resultPackage = dt.getResultPackage();
            }
            catch (Exception e) {
              ResultsBindingException rbe = new ResultsBindingException(e);
              throw rbe;
            }
          }
        }
      }
    }
    catch (Exception e) {
      ExecutionException ee;
      if ((e instanceof ExecutionException)) {
        ee = (ExecutionException)e;
      } else {
        ee = new ExecutionException(RB.getStringResource("E.execerr.ex.txt"), e);
      }
      addExceptionToListAndSetStatus(ee);
    }
    notifyCompletion();
  }
  
  private String doGetOutputParameter(String name) throws TransportException
  {
    // Asks the server for one output parameter and returns the first value; callers treat an empty
    // string as not set.
    StringSeqHolder stringSeqHolder = new StringSeqHolder();
    
    String[] names = new String[1];
    names[0] = name;
    try {
      _storedProcessContext.GetOutputParameters(names, stringSeqHolder);
    }
    catch (Exception e) {
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        _logger.debug("COM.genIOM.ex.txt", e);
      }
      
      throw new TransportException(e, RB.getStringResource("COM.genIOM.ex.txt"));
    }
    
    return stringSeqHolder.value[0];
  }
  
  private void doGetOutputParameters() throws TransportException {
    StringSeqHolder stringSeqHolder = new StringSeqHolder();
    
    // Names are sent in _outputParms order and the returned values are assigned back by the same
    // index.
    int count = _outputParms.size();
    String[] names = new String[count];
    for (int i = 0; i < count; i++) {
      names[i] = ((OutputParameter)_outputParms.get(i)).getName();
    }
    try
    {
      _storedProcessContext.GetOutputParameters(names, stringSeqHolder);
    }
    catch (Exception e) {
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        _logger.debug("COM.genIOM.ex.txt", e);
      }
      
      throw new TransportException(e, RB.getStringResource("COM.genIOM.ex.txt"));
    }
    
    for (int i = 0; i < count; i++) {
      OutputParameter op = (OutputParameter)_outputParms.get(i);
      
      String value = stringSeqHolder.value[i];
      op.setValue(value);
    }
  }
  
  protected void finalize() throws Throwable
  {
    // Runs doDestroy only when destroy was never called, and always calls the superclass
    // finalizer.
    try {
      if (!_alreadyDestroyed) {
        doDestroy();
      }
    } finally {
      super.finalize();
    }
  }
  
  private Object setConnection(Object connection) {
    Object retConnection;
    // Accepts a ConnectionInterface or a CORBA object, which are narrowed to match the server
    // type, or an IWorkspace or IStoredProcessServer already of the right kind; anything else
    // throws IllegalStateException.
    if ((connection instanceof ConnectionInterface)) {
      org.omg.CORBA.Object obj = ((ConnectionInterface)connection).getObject();
      
      retConnection = setConnectionFromCorbaObj(_workspaceServerBased, obj);
    }
    else if ((connection instanceof org.omg.CORBA.Object)) {
      org.omg.CORBA.Object obj = (org.omg.CORBA.Object)connection;
      retConnection = setConnectionFromCorbaObj(_workspaceServerBased, obj);

    }
    else if ((connection instanceof IWorkspace)) {
      if (!_workspaceServerBased) {
        String msg = Message.format(RB.getResources(), "SP.wrngConnForSPSrvr.ex.fmt.txt", "IWorkspace");
        

        logMessageAndThrowIllegalStateException(msg);
      }
      
      retConnection = connection;
    }
    else if ((connection instanceof IStoredProcessServer)) {
      if (_workspaceServerBased) {
        String msg = Message.format(RB.getResources(), "SP.wrngConnForWksSrvr.ex.fmt.txt", "IStoredProcessServer");
        

        logMessageAndThrowIllegalStateException(msg);
      }
      retConnection = connection;
    }
    else {
      logMessageAndThrowIllegalStateException(RB.getStringResource("SP.invConn.ex.txt"));
      retConnection = null;
    }
    return retConnection;
  }
  
  private Object setConnectionFromCorbaObj(boolean isWorkspaceServerBased, org.omg.CORBA.Object obj) {
    Object retConnection = null;
    // Narrows to IWorkspace for workspace-server processes and to IStoredProcessServer otherwise;
    // a null result throws.
    if (isWorkspaceServerBased) {
      retConnection = IWorkspaceHelper.narrow(obj);
    }
    else {
      retConnection = IStoredProcessServerHelper.narrow(obj);
    }
    if (retConnection == null) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("SP.invConn.ex.txt"));
    }
    
    return retConnection;
  }
  
  private void addExceptionToListAndSetStatus(ExecutionException ee) {
    // SASServerException always sets status 2; other exceptions set 4 unless the status is already
    // 2. For example, a plain exception followed by a server exception ends at 2, and 2 then stays
    // even if more plain exceptions follow.
    _exceptionList.add(ee);
    if ((ee instanceof SASServerException)) {
      _status = 2;
    }
    else if (_status != 2) {
      _status = 4;
    }
  }
  
  private void findPersonalRepository() throws RemoteException, ExecutionException
  {
    // Cached after the first success. The user's profile must exist and be a
    // GlobalProfileInterface, and it must return a personal repository; otherwise
    // IllegalStateException is thrown.
    if (_personalRepository != null) {
      return;
    }
    
    ProfileInterface profile = _userContext.getProfile();
    if (profile == null) {
      String msg = Message.format(RB.getResources(), "E.noProf.ex.fmt.txt", _userContext.getName());
      


      logMessageAndThrowIllegalStateException(msg);
    }
    if (!(profile instanceof GlobalProfileInterface)) {
      String msg = Message.format(RB.getResources(), "E2.profNotGlbl.ex.fmt.txt", ((Object)profile).getClass().getName());
      

      logMessageAndThrowIllegalStateException(msg);
    }
    try {
      _personalRepository = ((GlobalProfileInterface)profile).getPersonalRepository();
    }
    catch (ServiceException se)
    {
      throw new ExecutionException(RB.getStringResource("COM.prAcc.ex.txt"), se);
    }
    
    if (_personalRepository == null) {
      String msg = Message.format(RB.getResources(), "E.noPRfromGP.ex.fmt.txt", _userContext.getName());
      

      logMessageAndThrowIllegalStateException(msg);
    }
  }
  
  private void createAlertItem() throws ExecutionException, RemoteException {
    try {
      findPersonalRepository();
      
      // The inbox is application manager 1 of the personal repository; a missing inbox throws
      // IllegalStateException.
      FolderInterface myInbox = _personalRepository.getApplicationManager(1);
      if (myInbox == null) {
        String msg = Message.format(RB.getResources(), "E.noInbox.ex.fmt.txt", MyInbox.applicationExtension, _userContext.getName());
        


        logMessageAndThrowIllegalStateException(msg);
      }
      // The alert gets a generated unique name with no extension and metadata type
      // storedprocessalert; ServiceExceptions become AlertProcessingException.
      _alert = ((StoredProcessAlertItemInterface)createNewItem(null, "", "storedprocessalert", myInbox));
    }
    catch (ServiceException se)
    {
      throw new AlertProcessingException(se);
    }
  }
  
  private void initializeAlertItem(StoredProcessBaseInterface storedProcess, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface smartObject)
    throws ExecutionException, RemoteException
  {
    try {
      // Builds the alert event document from the stored process and its metadata object, then
      // stores it in the alert item and saves it.
      _alertEvent = new AlertEvent();
      _alertEvent.initialize(storedProcess, smartObject);
      String eventString = (String)_alertEvent.serialize(0);
      _alert.setEventDocumentFromString(eventString);
      _alert.update();
      if ((_logger != null) && (_logger.isDebugEnabled())) {
        String msg = Message.format(RB.getResources(), "E.alertCrtd.fmt.txt", _alert.getName(), _storedProcessName, _eId);
        

        _logger.debug(msg);
      }
    } catch (ParserConfigurationException pce) {
      throw new AlertProcessingException(pce);
    }
    catch (ServiceException se) {
      throw new AlertProcessingException(se);
    }
  }
  

  /**
   * This does nothing when no alert was created.
   */
  private void setExecutingStatusInAlertItem()
    throws RemoteException
  {
    // Without an alert event, as when no alert was created, there is nothing to update.
    if (_alertEvent == null) {
      return;
    }
    _alertEvent.updateStatus();
    String eventString = (String)_alertEvent.serialize(0);
    _alert.setEventDocumentFromString(eventString);
    // A failure to save the alert is recorded through addExceptionToListAndSetStatus instead of
    // stopping the run.
    try {
      _alert.update();
    }
    catch (Exception e) {
      AlertProcessingException ape = new AlertProcessingException(e);
      
      addExceptionToListAndSetStatus(ape);
    }
  }
  
  private void setCompletionInfoInAlertItem()
    throws RemoteException
  {
    // Nothing is recorded without a personal repository, which exists only if an alert was created
    // or result type 4 looked it up.
    if (_personalRepository == null) {
      return;
    }
    try {
      // A package link is added only for status 3 with result type 2, 3, 4 or 5.
      if ((_status == 3) && ((_result == 2) || (_result == 3) || (_result == 5) || (_result == 4)))
      {

        Object o = null;
        EventDataInterface edi = null;
        boolean canConnect = false;
        
        if ((_result == 2) || (_result == 3))
        {
          FolderInterface myDocuments = _personalRepository.getApplicationManager(2);
          

          // For types 2 and 3 the package is published as a new binary package in application
          // manager 2, named after the alert with a .spk extension.
          DavBinaryPackageInterface dbp = (DavBinaryPackageInterface)createNewItem(_alert.getName(), ".spk", "binarypackage", myDocuments);
          





          // Calling getResultPackage marks the package as accessed, so after completion its
          // lifecycle binding can no longer change.
          ResultPackageInterface rpi = getResultPackage();
          InputStream is = rpi.getInputStream();
          edi = dbp.publish(rpi, is);
          is.close();
          o = dbp;
          canConnect = true;
        }
        else if ((_result == 5) || (_result == 4)) {
          ResultPackageInterface rpi = getResultPackage();
          edi = rpi.getEventData();
          


          // For type 4 the personal-repository helper supplies the package object directly; for
          // type 5 the package is looked up by URL and domain through the information service and
          // must be a PackageInterface.
          if ((_locationHelper instanceof WebDAVPackagePRLocationHelper)) {
            WebDAVPackagePRLocationHelper lh = (WebDAVPackagePRLocationHelper)_locationHelper;
            

            o = lh.getSmartObject();
            canConnect = true;
          }
          else if ((_locationHelper instanceof WebDAVPackageDAVServerLocationHelper)) {
            WebDAVPackageDAVServerLocationHelper lh = (WebDAVPackageDAVServerLocationHelper)_locationHelper;
            

            String url = lh.getResultLocation();
            InformationServiceInterface is = discoverInformationService();
            if (is == null) {
              String msg = Message.format(RB.getResources(), "E.noInfoSvc.ex.fmt.txt", _storedProcessName);
              

              AlertProcessingException ape = new AlertProcessingException(msg);
              addExceptionToListAndSetStatus(ape);
            }
            else {
              String domain = lh.getDomain(_logger);
              MetadataInterface mi = is.fetchEntityByUrl(_userContext, url, domain);
              

              if ((mi instanceof PackageInterface)) {
                o = (PackageInterface)mi;
                canConnect = true;
              } else {
                String msg = Message.format(RB.getResources(), "E.noEntityKey.ex.fmt.txt", url, domain, _userContext.getName());
                



                AlertProcessingException ape = new AlertProcessingException(msg);
                addExceptionToListAndSetStatus(ape);
              }
            }
          }
        }
        // Links the package event body and the package entity key into the alert only when a
        // package object was found.
        if (canConnect) {
          _alertEvent.setPackageEvent(edi.getBodyAsString(), ((PackageInterface)o).getEntityKey());
        }
      }
    }
    catch (Exception e) {
      // Any failure in building the package link is recorded and the alert is still completed
      // below.
      AlertProcessingException ape = new AlertProcessingException(e);
      
      addExceptionToListAndSetStatus(ape);
    }
    
    // Status, description, end time and, for statuses 2 and 4, the exceptions are written before
    // the alert is saved.
    _alertEvent.updateStatusDescriptionEndTimeExceptions();
    String eventString = (String)_alertEvent.serialize(0);
    _alert.setEventDocumentFromString(eventString);
    try {
      _alert.update();
    }
    catch (Exception e) {
      AlertProcessingException ape = new AlertProcessingException(e);
      
      addExceptionToListAndSetStatus(ape);
    }
    
    if ((_logger != null) && (_logger.isDebugEnabled())) {
      String msg = Message.format(RB.getResources(), "E.alertUpdtd.fmt.txt", _alert.getName(), _storedProcessName, _eId);
      

      _logger.debug(msg);
    }
  }
  









  private Object createNewItem(String suggestedName, final String extension, final String metadataType, final FolderInterface folder)
    throws ServiceException, RemoteException
  {
    // A null extension is treated as an inconsistency; an empty extension is allowed.
    if (extension == null) {
      logMessageAndThrowIllegalStateException(RB.getStringResource("COM.incon.ex.txt"));
    }
    
    UniqueNameGenerator.Callback callback = new UniqueNameGenerator.Callback()
    {
      public Object isUnique(String leafName) throws Exception
      {
        // Tries leaf name plus extension as a new item in the folder. If the name already exists
        // it returns null so the generator tries another name; other ServiceExceptions propagate.
        String nameToTry = new StringBuffer().append(leafName).append(extension).toString();
        
        try {
          return folder.addNewItem(nameToTry, metadataType);
        }
        catch (ServiceException se) {
          if (ChainedException.chainContains(se, ItemAlreadyExistsException.class))
          {
            return null;
          }
          
          throw se;
        }
      }
      
      public String metadataTypeForErrorMessage() {
        return RB.getStringResource("UNG.collTyp.txt.notrans");
      }
      
      public String repositoryForErrorMessage() {
        String s;
        try
        {
          s = folder.getEntityKey();
        } catch (Exception e) {
          s = e.getMessage();
        }
        
        return s;
      }
    };
    try {
      // Starts from the suggested name, which may be null, and tries up to 100 names.
      return UniqueNameGenerator.find(suggestedName, 100, true, callback, _logger, _eId);
    }
    catch (ServiceException se)
    {
      // ServiceException and RemoteException pass through unchanged; anything else becomes a
      // ServiceException saying no unique name was found.
      throw se;
    } catch (RemoteException re) {
      throw re;
    }
    catch (Exception e) {
      throw new ServiceException(e, RB.getStringResource("COM.noUniq.ex.txt"));
    }
  }
  
  private InformationServiceInterface discoverInformationService()
  {
    InformationServiceInterface is;
    try
    {
      is = (InformationServiceInterface)DiscoveryService.defaultInstance().findService(new ServiceTemplate(new Class[] { InformationServiceInterface.class }, null));
    } catch (Throwable t) {
      is = null;
    }
    
    return is;
  }
  



  public List getOutputParameters()
    throws TransportException, RemoteException
  {
    checkIfDestroyed();
    // Refused while status is 7, 1 or 2 and on the workspace path. Values are fetched once and
    // cached, and the same list object is returned each time.
    if ((_status == 7) || (_status == 1) || (_status == 2))
    {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E.noOP.ex.txt")); }
    if (_workspaceServerBased)
    {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E2.noOPonWKS.ex.txt")); }
    if (!_outputParmValuesAvailable) {
      doGetOutputParameters();
      _outputParmValuesAvailable = true;
    }
    return _outputParms;
  }
  



  public OutputParameterInterface getOutputParameter(String name)
    throws TransportException, RemoteException
  {
    checkIfDestroyed();
    // Same checks as getOutputParameters; declared parameters are matched by name without regard
    // to case.
    if ((_status == 7) || (_status == 1) || (_status == 2))
    {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E.noOP.ex.txt")); }
    if (_workspaceServerBased)
    {
      logMessageAndThrowIllegalStateException(RB.getStringResource("E2.noOPonWKS.ex.txt")); }
    if (!_outputParmValuesAvailable) {
      getOutputParameters();
    }
    Iterator it = _outputParms.iterator();
    while (it.hasNext()) {
      OutputParameter op = (OutputParameter)it.next();
      if (op.getName().equalsIgnoreCase(name)) {
        return op;
      }
    }
    
    // A name that was not declared is fetched directly; an empty value returns null, and a
    // non-empty one is wrapped as a String output parameter.
    String value = doGetOutputParameter(name);
    if (value.length() == 0) {
      return null;
    }
    OutputParameter op = new OutputParameter(name, "String");
    op.setValue(value);
    return op;
  }
  
  /**
   * Flags shared by abort and the execute step; they are read and written under this object's
   * monitor.
   */
  private static class AbortLock {
    volatile boolean _executionBegun;
    volatile boolean _executionEnded;
    volatile boolean _abortRequested;
  }
  
  /**
   * Builds the alert's XML event document and the property map for the alert event. It keeps
   * references to the status text, description, package and exceptions nodes so that later updates
   * change them in place.
   */
  private class AlertEvent extends Event { private static final String NS = "http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1";
    private static final String NS_COLON = "http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1:";
    private static final String NS_PREFIX_BARE = "sas-alerts-sp";
    private static final String NS_PREFIXX = "sas-alerts-sp:";
    private static final String TAG_SP_NAME = "StoredProcessName";
    
    AlertEvent() {
      super("com.ralnoro.services.storedprocess.ExecutionStatusEvent");
    }
    
    private static final String TAG_STATUS = "Status";
    private static final String TAG_RESULT_TYPE = "ResultType";
    private static final String TAG_VERSION = "Version";
    private static final String E_ROOT_NAME = "sas-alerts-sp:StoredProcessAlert";
    private static final String A_VERSION = "sas-alerts-sp:version";
    private static final String A_NAME = "sas-alerts-sp:name";
    private static final String A_START_TIME = "sas-alerts-sp:startTime";
    private static final String A_END_TIME = "sas-alerts-sp:endTime";
    private static final String E_ALERT_ENTITY_KEY = "sas-alerts-sp:AlertEntityKey";
    private static final String E_DESCRIPTION = "sas-alerts-sp:Description";
    private static final String E_SP_NAME = "sas-alerts-sp:StoredProcessName";
    private static final String E_SP_DESCRIPTION = "sas-alerts-sp:StoredProcessDescription";
    private static final String E_STATUS = "sas-alerts-sp:Status";
    private static final String E_RESULT_TYPE = "sas-alerts-sp:ResultType";
    private static final String E_SP_ENTITY_KEY = "sas-alerts-sp:StoredProcessEntityKey";
    private static final String E_SP_PATH = "sas-alerts-sp:StoredProcessPath";
    private static final String E_SP_PARAMETERS = "sas-alerts-sp:StoredProcessParameters";
    private static final String E_PARAMETER = "sas-alerts-sp:Parameter";
    private static final String E_PARM_NAME = "sas-alerts-sp:ParmName";
    private static final String E_PARM_VALUES = "sas-alerts-sp:ParmValues";
    private static final String E_PARM_VALUE = "sas-alerts-sp:ParmValue";
    private static final String E_PACKAGE = "sas-alerts-sp:Package";
    private static final String E_PACKAGE_ENTITY_KEY = "sas-alerts-sp:PackageEntityKey";
    private static final String E_EXCEPTIONS = "sas-alerts-sp:ExecutionExceptions";
    private static final String E_EXCEPTION = "sas-alerts-sp:Exception";
    private static final String VERSION_NUMBER = "2.0";
    Element _root;
    Text _description;
    Text _statusText;
    Element _package;
    Element _exceptions;
    Element _packageEntityKey;
    Document _document;
    Map _propertyMap = new HashMap();
    
    void setPackageEvent(String event, String packageURL) {
      // Appends the package URL as the entity key text and imports the event body document under
      // the Package element.
      Text text = _document.createTextNode(packageURL);
      _packageEntityKey.appendChild(text);
      
      Document doc = XMLUtil.convertStringToDocument(event);
      Element root = doc.getDocumentElement();
      _package.appendChild(_document.importNode(root, true));
    }
    
    void initialize(StoredProcessBaseInterface storedProcess, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface smartObject) throws ParserConfigurationException, ServiceException, RemoteException
    {
      // Builds a new document with namespaced elements for the alert, the stored process, its
      // parameters, the package and the exceptions.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = factory.newDocumentBuilder();
      _document = builder.newDocument();
      



      _root = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:StoredProcessAlert");
      
      _document.appendChild(_root);
      
      // The status is captured as it is when execute calls this, 7 or 1.
      String statusStr = Integer.toString(_status);
      String resultTypeStr = Integer.toString(_resultTypeForAlert);
      
      // Declares the namespace prefix on the root so that the prefixed attributes and elements
      // serialize correctly.
      _root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:sas-alerts-sp", "http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1");
      


      _root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:version", "2.0");
      



      _root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:name", _alert.getName());
      
      _root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:startTime", getFormattedTime(new Date()));
      



      // The end time starts empty and is filled in by setEndTime at completion.
      _root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:endTime", "");
      





      Element e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:AlertEntityKey");
      



      e.appendChild(_document.createTextNode(_alert.getEntityKey()));
      _root.appendChild(e);
      
      String msg = Message.format(RB.getResources(), "E.alertDescStrt.fmt.txt", _storedProcessName);
      

      e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:Description");
      


      _description = _document.createTextNode(msg);
      e.appendChild(_description);
      _root.appendChild(e);
      
      e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:StoredProcessName");
      


      e.appendChild(_document.createTextNode(_storedProcessName));
      _root.appendChild(e);
      
      e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:StoredProcessDescription");
      



      e.appendChild(_document.createTextNode(storedProcess.getDescription()));
      _root.appendChild(e);
      
      e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:Status");
      


      _statusText = _document.createTextNode(statusStr);
      e.appendChild(_statusText);
      _root.appendChild(e);
      
      e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:ResultType");
      



      e.appendChild(_document.createTextNode(resultTypeStr));
      _root.appendChild(e);
      
      e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:StoredProcessEntityKey");
      



      e.appendChild(_document.createTextNode(smartObject.getEntityKey()));
      _root.appendChild(e);
      
      PathUrl pathURL = smartObject.getPathUrl();
      if (pathURL != null)
      {

        e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:StoredProcessPath");
        

        e.appendChild(_document.createTextNode(pathURL.toString()));
        _root.appendChild(e);
      }
      
      e = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:StoredProcessParameters");
      






      _root.appendChild(e);
      for (int i = 0; i < _parmsNamesForAlert.length; i++) {
        Element parm = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:Parameter");
        





        e.appendChild(parm);
        
        Element parmName = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:ParmName");
        



        parmName.appendChild(_document.createTextNode(_parmsNamesForAlert[i]));
        parm.appendChild(parmName);
        
        Object value = _parmsValuesForAlert[i];
        



        // A value containing the separator character is split into several ParmValue elements: a,
        // separator, b gives two elements under ParmValues.
        if (((value instanceof String)) && (((String)value).indexOf('\037') != -1)) {
          Element parmValues = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:ParmValues");
          




          parm.appendChild(parmValues);
          
          String[] valueArr = getParameterValues((String)value);
          int numberForThisEntry = valueArr.length;
          for (int j = 0; j < numberForThisEntry; j++) {
            Element parmValue = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:ParmValue");
            






            parmValue.appendChild(_document.createTextNode(valueArr[j]));
            parmValues.appendChild(parmValue);
          }
        } else {
          Element parmValue = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:ParmValue");
          





          parmValue.appendChild(_document.createTextNode(value.toString()));
          parm.appendChild(parmValue);
        }
      }
      
      // The Package element and its entity key placeholder exist only for result types 2 to 5.
      if ((_result == 2) || (_result == 3) || (_result == 5) || (_result == 4))
      {

        _package = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:Package");
        

        _packageEntityKey = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:PackageEntityKey");
        



        _package.appendChild(_packageEntityKey);
        _root.appendChild(_package);
      }
      
      _exceptions = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:ExecutionExceptions");
      



      _root.appendChild(_exceptions);
      _document.normalize();
      
      // Property keys are the namespace, a colon and the tag name.
      _propertyMap.put("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1" + ':' + "Version", "2.0");
      

      _propertyMap.put("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1" + ':' + "StoredProcessName", _storedProcessName);
      

      _propertyMap.put("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1" + ':' + "Status", statusStr);
      

      _propertyMap.put("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1" + ':' + "ResultType", resultTypeStr);
      

      setProperties(_propertyMap);
      setBody(_root);
    }
    
    void updateStatus() {
      // Copies the current status into the document text and the property map, then republishes
      // the properties.
      setExecutionStatus();
      setProperties(_propertyMap);
    }
    
    void updateStatusDescriptionEndTimeExceptions() {
      // Exceptions are added to the document only for statuses 2 and 4, each formatted with its
      // cause chain and stack trace.
      setExecutionStatus();
      Date endTime = new Date();
      setCompletionDescription(endTime);
      setEndTime(endTime);
      setProperties(_propertyMap);
      if ((_status == 2) || (_status == 4)) {
        int numberOfExceptions = _exceptionList.size();
        for (int i = 0; i < numberOfExceptions; i++) {
          String s = formatExecutionException((ExecutionException)_exceptionList.get(i));
          
          Element exception = _document.createElementNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:Exception");
          



          Text text = _document.createTextNode(s);
          exception.appendChild(text);
          _exceptions.appendChild(exception);
        }
      }
    }
    
    private void setExecutionStatus() {
      // Updates the status text node in place and the matching property entry.
      _statusText.setData(Integer.toString(_status));
      _propertyMap.put("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1" + ':' + "Status", Integer.toString(_status));
    }
    
    private void setCompletionDescription(Date endTime)
    {
      String msg = Message.format(RB.getResources(), "E.alertDescEnd.fmt.txt", _storedProcessName, getFormattedTime(endTime));
      

      _description.setData(msg);
    }
    
    private void setEndTime(Date endTime) {
      _root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1", "sas-alerts-sp:endTime", getFormattedTime(endTime));
    }
    
    private String getFormattedTime(Date time) {
      // Formats with pattern yyyy-MM-dd'T'HH:mm:ss'Z' in GMT, creating a new SimpleDateFormat on
      // each call.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
      return simpleDateFormat.format(time);
    }
  }
  
}
