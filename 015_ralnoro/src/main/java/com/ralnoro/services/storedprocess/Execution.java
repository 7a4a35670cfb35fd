package com.ralnoro.services.storedprocess;

import com.ralnoro.entities.AttributeDescriptorInterface;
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
import com.ralnoro.iom.SAS.IStoredProcessService;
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
import com.ralnoro.net.ssl.SSLRMISocketFactories;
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
  * The implementation class for the ExecutionInterface.
 */
final class Execution extends UnicastRemoteObject implements
  ExecutionInterface
{

   // result hints values
   static final String RESULT = "_result";
   static final String ARCHIVE_PATH = "_archive_path";
   static final String ARCHIVE_NAME = "_archive_name";
   static final String HTTP_USER = "_http_user";
   static final String HTTP_PASSWORD = "_http_password";
   static final String HTTP_PROXY_URL = "_http_proxy_url";
   static final String METAPERSON = "_metaperson";
   static final String METAUSER = "_metauser";

   static final String UNKNOWN = "UNKNOWN";

   static final int NUMBER_OF_TRIES = 100;

   private ExecutionStatusListenerInterface _listener;
   private boolean _synchronous;
   private boolean _createAlert;
   private IResultPackage _iResultPackage;
   private ResultPackageInterface _resultPackage;
   // -1 means the execution has not been started yet
   private volatile int _status = -1;
   private final String[] _parmsNames;
   private final String[] _parmsValues;

   private final String[] _parmsNamesForAlert;
   private final Object[] _parmsValuesForAlert;
   private int _numberOfParms;
   private IResultPackageService _resultPackageService;
   private IStoredProcessContext _storedProcessContext;
   private IStoredProcessServer _storedProcessServer;
   private String _resultPackageFilePath;
   private HashMap _streamsMap = new HashMap();
   private ILanguageService _languageService;
   private Object _completionStatusLock = new Object();
   private int _SASCondtionCode;
   private String _sessionID;
   private StoredProcessAlertItemInterface _alert;
   private PersonalRepositoryInterface _personalRepository;
   private ArrayList _exceptionList;
   private AlertEvent _alertEvent;
   private String _eId;
   private ResultHints _resultHints;
   private Credentials _webDAVCredentialsUsedForParameters;
   private boolean _completionStatusSet = false;
   private LoggerInterface _logger;

   // Set when the session ID of a newly created context was added to the
   // session map; the entry is removed again if the stored process did not
   // create a session.
   private boolean _addedSessionIDWhichShouldBeRemovedIfNotCreated;

   private String _sessionIDWhichMayHaveToBeRemoved;

   private final static int CONNECTION_TYPE_SESSIONID = 1;
   private final static int CONNECTION_TYPE_USER_SPECIFIED_SERVER = 2;
   private final static int CONNECTION_TYPE_SERVICE_OBTAINED_FROM_METADATA = 3;

   private int _connectionType;

   private String _connectionSessionID;

   private Object _connectionServer;

   private ConnectionInterface _createdConnection;

   private PlatformConnectionFactoryInterface _connectionFactory;

   // set once destroy() has been called
   private boolean _alreadyDestroyed;

   private SessionContextInterface _sessionContext;

   private Object _sessionLock;

   private UserContextInterface _userContext;

   private int _serverType;

   private int _resultType;

   private String _storedProcessName;

   private StoredProcessService _service;

   private String _storedProcessDirectory;

   private String _storedProcessFileName;

   private String _storedProcessNameForMonitoring;

   private boolean _isResultPackageReturned;

   private boolean _isResultPackageLifeCycleBound;


   private void logMessageAndThrowIllegalStateException(String message)
   {
      if (_logger != null)
      {
         _logger.error(message);
      }
      throw new IllegalStateException(message);
   }

   // this constructor is for the SessionID usage
   // the server type is guaranteed to be STORED_PROCESS_SERVER
   Execution(StoredProcess storedProcess, String sessionID,
      boolean createAlert, int executionCount)
      throws RemoteException, ExecutionException
   {
      this(storedProcess,createAlert,executionCount);

      // make sure server type is consistent
      if (storedProcess.getServerType() !=
        StoredProcessInterface.SERVER_TYPE_STOREDPROCESS)
      {
         String text = new StringBuffer().append("Inconsistent server type ").
           append(storedProcess.getServerType()).
           append(" used with sessionID constructor.").toString();
         String msg = Message.format(RB.getResources(),
           "COM.incon.ex.fmt.txt",
           text);
         logMessageAndThrowIllegalStateException(msg);
      }
      // The connection type is set after the shared constructor has run, because that constructor
      // does not know how the server will be reached.
      _connectionType = CONNECTION_TYPE_SESSIONID;
      _connectionSessionID = sessionID;
   }



   // this constructor is for the user specified server
   // an IWorkspace or an IStoredProcessServer is required based
   // on the Server Type.  If a ConnectionInterface or an
   // ORB Object is specified, it is converted to the server type of object
   // here so we won't have to keep doing that in the execute code.
   Execution(StoredProcess storedProcess, Object userSpecifiedServer,
      boolean createAlert, int executionCount)
      throws RemoteException, ExecutionException
   {
      this(storedProcess,createAlert,executionCount);

      _connectionType = CONNECTION_TYPE_USER_SPECIFIED_SERVER;
      // The server object is converted once here so that the execute code can cast it directly.
      _connectionServer = setConnection(userSpecifiedServer);
   }


   // this constructor is for when they want a service obtained from the
   // metadata.  The logical server will be used to obtain the physical
   // server and a connection will be created.
   Execution(StoredProcess storedProcess,
      LogicalServerInterface logicalServer, boolean createAlert,
      int executionCount)
      throws RemoteException, ExecutionException
   {
      this(storedProcess,createAlert,executionCount);

      // still need a user context
      if (_userContext == null)
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("E.userCtxtNeededForCnxn.ex.txt"));
      }

      ConnectionFactoryConfiguration cxfConfig;

      // use the privileged user if there is one
      if ((storedProcess._privilegedUser != null) &&
          (storedProcess._privilegedUser.length() > 0))
      {
         cxfConfig =
           new PlatformConnectionFactoryConfiguration(logicalServer,
                                storedProcess._privilegedUser);
      }
      else
      {
         cxfConfig =
           new PlatformConnectionFactoryConfiguration(logicalServer);
      }

      try
      {
         _connectionFactory = PlatformConnectionFactoryManager.
           getPlatformConnectionFactory(cxfConfig);

         // The connection made here belongs to this execution and is closed in doDestroy() unless
         // a stored process server session still uses it.
         _createdConnection = _connectionFactory.getConnection(_userContext);

      }
      catch (ConnectionFactoryException cfe)
      {
         if (_logger != null)
         {
            _logger.error(RB.getStringResource("E.noConn.ex.txt"), cfe);
         }
         throw new ExecutionException(RB.getStringResource("E.noConn.ex.txt"),
           cfe);
      }

      _connectionServer = setConnection(_createdConnection);

      _connectionType = CONNECTION_TYPE_SERVICE_OBTAINED_FROM_METADATA;
   }



   // This constructor does most of the work but not the part specific to
   // connections.
   private Execution(StoredProcess storedProcess, boolean createAlert,
      int executionCount)
      throws RemoteException, ExecutionException
   {
      // The same class object is passed for the port and both socket factories; the first use
      // loads it into the static field and later uses reuse the cached value.
      super(SSLRMISocketFactories.getInstance().getPortForClass(0,
        executionClass == null ?
        ( executionClass = loadClass("com.ralnoro.services.storedprocess.Execution")) : executionClass),
                SSLRMISocketFactories.getInstance().
                                getRMIClientSocketFactoryForClass(executionClass == null ?
        ( executionClass = loadClass("com.ralnoro.services.storedprocess.Execution")) : executionClass),
                SSLRMISocketFactories.getInstance().
                                getRMIServerSocketFactoryForClass(executionClass == null ?
        ( executionClass = loadClass("com.ralnoro.services.storedprocess.Execution")) : executionClass));
      _createAlert = createAlert;

      _sessionContext = storedProcess._sessionContext;
      _userContext = storedProcess._userContext;
      _serverType = storedProcess.getServerType();
      _resultType = storedProcess.getResultType();
      _storedProcessName = storedProcess.getName();
      _service = storedProcess._service;
      _storedProcessDirectory = storedProcess.getDirectory();
      _storedProcessFileName = storedProcess.getFileName();

      // if the execution count is 1 do not generate the -n at end
      if (executionCount == 1)
      {
         _eId = storedProcess._seqNum;
      }
      else
      {
         // else make it the stored process sequence number
         // followed by -executionCount

         _eId = new StringBuffer().
           // the sequence number is already a string
           append(storedProcess._seqNum).
           // the separator character
           append('-').
           // finally, the execution count
           append(Integer.toString(executionCount)).toString();
      }

      // copy whether the Result package is being returned
      _isResultPackageReturned = storedProcess.isResultPackageReturned();

      // set up the SP name for the application monitor
      setSPNameForMonitoring(storedProcess,
        storedProcess._storedProcessSmartObject);

      // clone result type specific hints
      if ((_resultType == StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE) ||
          (_resultType == StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE) ||
          (_resultType == StoredProcessInterface.RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE))
      {
         ResultHints hints = storedProcess._resultHints;
         // if no result hints were set for a transient package,
         // use the default transient result hints.
         if ((hints == null) &&
             (_resultType == StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE))
         {
            // Only archive result types fall back to default transient hints; content repository
            // and WebDAV types must supply hints or construction fails.
            hints = new TransientPackageResultHints();
         }
         if (hints == null)
         {
            String msg = Message.format(RB.getResources(),
              "E.noRHSpec.ex.fmt.txt",
              Integer.toString(_resultType));
            logMessageAndThrowIllegalStateException(msg);
         }
         // keep a copy so that later changes to the caller's hints
         // do not affect this execution
         _resultHints = (ResultHints)hints.clone();

         // This flag decides whether destroy() closes the result package and whether the server
         // package is replaced by a local copy after execution.
         _isResultPackageLifeCycleBound = _resultHints.isLifecycleBound();
      }

      // obtain a logger
      LoggingServiceInterface loggingService =
        _service.getLoggingService();

      if (loggingService != null)
      {
         try
         {
            _logger = loggingService.getLogger(
                                (executionClass == null ?
              ( executionClass = loadClass("com.ralnoro.services.storedprocess.Execution")) : executionClass).getName(),
                                                _sessionContext);
         }
         catch (RemoteException re){}
     }

      // Parameters are put into a hash map to coalesce
      // parms of the same name.

      // obtain list of parameters
      AttributeDescriptorInterface[] parmList = storedProcess.getParameters();
      int numberOfParms = parmList.length;

      // the +5 is to deal with the result hint stuff we are going
      // to be adding to the hash map.
      HashMap nameValues = new HashMap(numberOfParms + 5);

      ArrayList namesForAlert = new ArrayList(numberOfParms);
      ArrayList valuesForAlert = new ArrayList(numberOfParms);

      // for each parameter
      for (int i=0; i < numberOfParms; i++)
      {
         // name of parameter
         String parmName = parmList[i].getName();

         // the value here is a raw object that can be a scalar or an
         // Object [].
         Object value;

         // no sense in calling getAttribute if there is neither a default
         // value nor an attribute of that name
         if (!(parmList[i].isDefaultValueHasBeenSet())
             && !(storedProcess.containsAttributeNamed(parmName)))
         {
            value = null;
         }
         else
         {
            value = storedProcess.getAttribute(parmName);
         }

         String stringValueOfParm;
         if (value == null)
         {
            stringValueOfParm = null;
         }
         else if (value instanceof Object[])
         {
            Object[] arr = (Object[])value;
            // if workspace server case
            if (_serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE)
            {
               // only a single value is allowed
               if (arr.length != 1)
               {
                  String msg = Message.format(
                    RB.getResources(),
                    "COM.invArrayParm.ex.fmt.txt",
                    parmName,
                    Integer.toString(arr.length));
                  if (_logger != null)
                  {
                     _logger.error(msg);
                  }
                  // InvalidParameterValueException is Runtime exception
                  // so no need for throws in signature
                  throw new InvalidParameterValueException(msg);
               }
               // only a single value, obtain it
               stringValueOfParm = arr[0].toString();
            }
            // else it is a stored process server case
            else
            {
               // coalesce the values into one string
               StringBuffer valueString = new StringBuffer();

               // for each value in object array
               for (int j=0, arrayLength = arr.length; j < arrayLength; j++)
               {
                  // if index > 0
                  if (j > 0)
                  {
                     // append the unit separator as value separator
                     valueString.append('\u001f');
                  }
                  // append the value.
                  valueString.append(arr[j].toString());
               }
               // extract the coalesced string of values
               stringValueOfParm = valueString.toString();
            }
         }
         else
         {
            // this is the single scalar value case
            stringValueOfParm = storedProcess.
              getStringAttribute(parmName, parmList[i].getStringDefault());


         }

         // A required parameter with no value stops construction before any alert is created or
         // server resource is touched.
         if (parmList[i].isRequired() && (stringValueOfParm == null))
         {
            String msg = Message.format
              (RB.getResources(),
               "E.missnReqdParm.ex.fmt.txt",
               parmName);
            if (_logger != null)
            {
               _logger.error(msg);
            }
            throw new MissingParameterException(msg);
         }

         // Parameters without a value are left out of both the alert lists and the execution map,
         // so the server never sees them.
         if (stringValueOfParm != null)
         {
            // save for new alert
            namesForAlert.add(parmName);
            valuesForAlert.add(stringValueOfParm);

            // add to hash map used for actual execution
            nameValues.put(parmName, stringValueOfParm);
         }
      }

      // the alert item is created after the parameters have been
      // processed
      if (_createAlert)
      {
         createAlertItem();
       }

      // now add the control values for result type result hints
      // to the parameter list
      try
      {
         // add the result type and any result type specific values
         switch (_resultType)
         {
            case  StoredProcessInterface.RESULT_TYPE_NONE:
               nameValues.put(RESULT,"STATUS");
               break;
            case StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE:
               // if this is a workspace server case
               if (_serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE)
               {
                  nameValues.put(RESULT,"PACKAGE_TO_REQUESTER");
               }
               // else this is a stored process server case
               else
               {
                  // tell it to put it in a temp file
                  nameValues.put(RESULT,"PACKAGE_TO_ARCHIVE");
                  // The stored process server writes the package to a temporary archive; its path
                  // is read back after execution from the _ARCHIVE_FULLPATH output parameter.
                  nameValues.put(ARCHIVE_PATH, "TEMPFILE");
               }
               break;
            case StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE:
               {
                  PermanentPackageResultHints hints =
                    (PermanentPackageResultHints)_resultHints;
                  // get archive path
                  String hintVal = hints.getArchivePath();
                  // set up archive path
                  nameValues.put(ARCHIVE_PATH, hintVal);
                  // if a new instance should be created
                  if (hints.isNewInstanceCreated())
                  {
                     // clear out archive name in the hash map
                     nameValues.remove(ARCHIVE_NAME);
                  }
                  else
                  {
                     // set up archive name
                     hintVal = hints.getArchiveName();
                     nameValues.put(ARCHIVE_NAME, hintVal);
                  }

                  // if this is a workspace server case
                  if (_serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE)
                  {
                     nameValues.put(RESULT,"PACKAGE_TO_REQUESTER");
                  }
                  // else this is a stored process server case
                  else
                  {
                     nameValues.put(RESULT,"PACKAGE_TO_ARCHIVE");
                  }
               }
               break;
             case StoredProcessInterface.RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE:
                {
                   String webDAVCollectionURL = null;
                   String webDAVuserid = null;
                   String webDAVpassword = null;
                   String proxyURL = null;
                   if (_resultHints instanceof WebDAVPackagePRResultHints)
                   {
                      WebDAVPackagePRResultHints hints =
                        (WebDAVPackagePRResultHints)_resultHints;
                      // need to fill in personal repository for
                      // determineResultsLocation() to work
                      findPersonalRepository();
                      hints.setPersonalRepository(_personalRepository);
                      hints.determineResultsLocation(_alert == null ? null
                                                        : _alert.getName(),
                                                    _logger, _eId);
                      // The location computed here is read again after execution to fetch the
                      // package from WebDAV.
                      webDAVCollectionURL = (String)hints.getResultLocation();
                      // this resolves the credentials in this case
                      _webDAVCredentialsUsedForParameters =
                        hints.getCredentials(_logger);
                   }
                   else if (_resultHints instanceof
                            WebDAVPackageDAVServerResultHints)
                   {
                      WebDAVPackageDAVServerResultHints hints =
                        (WebDAVPackageDAVServerResultHints)_resultHints;
                      hints.determineResultsLocation(_alert == null ? null
                                                        : _alert.getName(),
                                                     _logger, _userContext,
                                                     _eId);
                      webDAVCollectionURL = (String)hints.getResultLocation();
                      // this resolves the credentials in this case
                      _webDAVCredentialsUsedForParameters =
                        hints.getCredentials(_logger, _userContext);
                      proxyURL = hints.getProxyURL();
                   }
                   else if (_resultHints instanceof
                            WebDAVPackageURLResultHints)
                   {
                      WebDAVPackageURLResultHints hints =
                        (WebDAVPackageURLResultHints) _resultHints;
                      webDAVCollectionURL = hints.getCollectionURL();
                      if ((webDAVCollectionURL == null) ||
                          (webDAVCollectionURL.length() == 0))
                      {
                         String msg = Message.format(RB.getResources(),
                                                     "E.noCollURL.ex.fmt.txt",
                                                     _storedProcessName);

                         if (_logger != null)
                         {
                            _logger.error(msg);
                         }
                         throw new ExecutionException(msg);
                      }
                      // this resolves the credentials in this case
                      _webDAVCredentialsUsedForParameters =
                        hints.getCredentials(_logger, _userContext);
                      proxyURL = hints.getProxyURL();
                   }
                   nameValues.put("_collection_url", webDAVCollectionURL);
                   if ((_logger != null) && _logger.isDebugEnabled())
                   {
                      String msg = Message.format(RB.getResources(),
                                                  "E.DAVResltLoc.fmt.txt",
                                                     _storedProcessName,
                                                  _eId,
                                                  webDAVCollectionURL);
                      _logger.debug(msg);
                   }
                   webDAVuserid = _webDAVCredentialsUsedForParameters._userName;
                   webDAVpassword = _webDAVCredentialsUsedForParameters.
                     _password;
                   // Credentials are only passed as parameters when both user and password are
                   // present; a partial pair is dropped completely.
                   if ((webDAVuserid != null) && (webDAVpassword != null))
                   {
                      nameValues.put(HTTP_USER, webDAVuserid);
                      nameValues.put(HTTP_PASSWORD, webDAVpassword);
                   }
                   else
                   {
                      // without userid and password, ensure the hash map
                      // is clear of such data
                      nameValues.remove(HTTP_USER);
                      nameValues.remove(HTTP_PASSWORD);
                   }
                   if ((proxyURL == null) || (proxyURL.length() == 0))
                   {
                      nameValues.remove(HTTP_PROXY_URL);
                   }
                   else
                   {
                      nameValues.put(HTTP_PROXY_URL,proxyURL);
                   }
                   nameValues.put(RESULT,"PACKAGE_TO_WEBDAV");
                   break;
                }
             case StoredProcessInterface.RESULT_TYPE_STREAM:
                nameValues.put(RESULT,"STREAM");
                break;
            default:
               break;
         }
      }
      catch (ServiceException se)
      {
         ExecutionException ee = new SASServerException(se);
         throw ee;
      }



      String valueMETAPERSON;
      String valueMETAUSER;

      // if there is no user context
      if (_userContext == null)
      {
         // just use UNKNOWN for both
         valueMETAPERSON = UNKNOWN;
         valueMETAUSER = UNKNOWN;
      }
      else
      {
         // get USER from context
         valueMETAPERSON = _userContext.getName();
         // if that did not work
         if ((valueMETAPERSON == null) || (valueMETAPERSON.length() == 0))
         {
            valueMETAPERSON = UNKNOWN;
         }
         // get resolved user id from context
         try
         {
            valueMETAUSER = _userContext.getResolvedUserId();
            // if that did not work
            if ((valueMETAUSER == null) || (valueMETAUSER.length() ==  0))
            {
               valueMETAUSER = UNKNOWN;
            }
         }
         catch (Exception e)
         {
            // log the problem and use UNKNOWN
            if (_logger != null)
            {
                _logger.error(Message.format(RB.getResources(),
                                             "E.metauserVal.ex.fmt.txt",
                                             valueMETAPERSON),
                              e);
            }
            valueMETAUSER = UNKNOWN;
         }
      }
      nameValues.put(METAPERSON, valueMETAPERSON);
      nameValues.put(METAUSER, valueMETAUSER);

      // at this point, nameValues contains the name value pairs for
      // all of the controls and the parameters; values that were
      // coalesced with the unit separator character are now split apart
      // into separate name value pairs of the same name.
      ArrayList names = new ArrayList(numberOfParms);
      ArrayList values = new ArrayList(numberOfParms);

      // for each name value pair that we pass on
      for (Iterator it = nameValues.entrySet().iterator();
           it.hasNext() ; )
      {
         Map.Entry me = (Map.Entry)it.next();
         String parmName = (String)me.getKey();
         String value = (String)me.getValue();
         // does this string value contain a unit separator
         if (value.indexOf('\u001f') != -1)
         {
            // get the coalesced values as an array of values
            String[] valueArr = getParameterValues(value);
             // add as a series of name/value pairs
            for (int i=0; i < valueArr.length; i++)
            {
               names.add(parmName);
               values.add(valueArr[i]);
            }
         }
         else
         {
            // no unit separator, just a parameter name value, save it.
            names.add(parmName);
            values.add(value);
         }
      }
      // the lists are parallel
      _numberOfParms = names.size();

      // if this is a workspace server
      if (_serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE)
      {
         // go through parameters once more
         for (int i=0; i < _numberOfParms; i++)
         {
            // get next value
            Object parmVal = values.get(i);
            // if it is a string
            if (parmVal instanceof String)
            {
               // cast to string
               String val = (String)parmVal;
               // does it contain problem characters
               if (val.matches("(?s).*[%&'\";].*"))
               {
                  // if so, we need to fix it.
                  // add percent sign as needed
                  val = val.replaceAll("%","%%");
                  val = val.replaceAll("'", "%'");
                  val = val.replaceAll("\"","%\"");
                  val = val.replaceAll("\\(","%(");
                  val = val.replaceAll("\\)", "%)");
                  // make it a %nrstr(xxxx) construct
                  val = new StringBuffer().
                    append("%nrstr(").
                    append(val).
                    append(')').toString();
               }

               // put string inside single or double quotes
               // as necessary

               // if no double quotes internally
               if (val.indexOf('"') == -1)
               {
                  // embed in double quotes
                  val = new StringBuffer().
                    append('"').
                    append(val).
                    append('"').toString();
               }
               else
               {
                  // if no single quote internally
                  if (val.indexOf('\'') == -1)
                  {
                     // embed in single quotes
                     val = new StringBuffer().
                       append('\'').
                       append(val).
                       append('\'').toString();
                  }
                  else // contains both kinds of quotes
                  {
                     String msg = Message.format(RB.getResources(),
                                             "SP.invldParmVal.ex.fmt.txt",
                                             names.get(i).toString(), val);

                     // InvalidParameterValueException is Runtime exception
                     throw new InvalidParameterValueException(msg);
                  }
               }

               // replace parameter value with new one
               values.set(i, val);
            }
         }

      }

      _parmsNames = (String[])names.toArray(new String[0]);
      _parmsValues = (String[])values.toArray(new String[0]);
      _parmsNamesForAlert = (String[])namesForAlert.
        toArray(new String[0]);
      _parmsValuesForAlert = valuesForAlert.toArray();

      // Stream definitions are cloned per execution, because each execution later stores its own
      // server streams in them.
      if (_serverType == StoredProcessInterface.SERVER_TYPE_STOREDPROCESS)
      {
         Set set = storedProcess._streams.entrySet();
         for (Iterator it = set.iterator(); it.hasNext() ; )
         {
            Map.Entry me = (Map.Entry) it.next();
            String streamName = (String) me.getKey();
            StreamDefinition sd = (StreamDefinition) me.getValue();
            sd = (StreamDefinition) sd.clone();
            _streamsMap.put(streamName,sd);
         }
      }

      _exceptionList = new ArrayList();
      if ((_logger != null) && _logger.isDebugEnabled())
      {
         int count = _parmsNames.length;
         String msg = Message.format(RB.getResources(), "E.parmLst.fmt.txt",
                                     _storedProcessName,
                                     _eId,
                                     new Integer(count));
         _logger.debug(msg);
         for (int i=0; i < count; i++)
         {
            // never write the WebDAV password to the log
            String loggedValue = HTTP_PASSWORD.equals(_parmsNames[i]) ?
                                 "********" : _parmsValues[i];
            msg = Message.format(RB.getResources(), "E.parmNV.fmt.txt",
                                     _storedProcessName,
                                     _eId,
                                     _parmsNames[i],
                                     loggedValue);
            _logger.debug(msg);

         }
      }

   }


   // splits a string of values coalesced with the unit separator
   private String[] getParameterValues(String valueString)
   {
      ArrayList values = new ArrayList();

      int fromPos = 0;

      for (;;)
      {
         int nextPos = valueString.indexOf('\u001f', fromPos);
         String thisValue;
         if (nextPos == -1)
         {
            thisValue = valueString.substring(fromPos);
         }
         else
         {
            thisValue = valueString.substring(fromPos, nextPos);
         }
         values.add(thisValue);
         if (nextPos == -1)
         {
            break;
         }
         else
         {
            // Skips past the one-character separator so the next search starts at the first
            // character of the next value.
            fromPos = nextPos + 1;
         }
      }

      return (String[])values.toArray(new String[0]);
  }


  /**
   * Returns the condition code that the stored process set.
   * @exception 
   * IllegalStateException Thrown if the stored process is still running
   * or completed with a server exception
   * @return Returns the condition code that the stored process set.
   */
   public int getSASConditionCode()
   {
      checkIfDestroyed();
      if ((_status == STATUS_EXECUTING) || (_status == STATUS_SAS_EXCEPTION_OCCURRED))
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("E.noCC.ex.txt"));
      }
      return _SASCondtionCode;
   }


   /**
    * Returns an implementation interface of ResultPackageInterface
    * returned by the stored process.
    * @exception IllegalStateException Thrown if the stored process is still
    * running or completed with a server exception
    * @return Returns a ResultPackageInterface
    * implementation instance returned by the Stored Process
    */
   public ResultPackageInterface getResultPackage()
   {
      checkIfDestroyed();

      if ((_status == STATUS_EXECUTING) || (_status == STATUS_SAS_EXCEPTION_OCCURRED))
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("E.noRP.ex.txt"));
      }
      return _resultPackage;
   }

  /**
  * Return the results hints provided with the original execution information.
  * NOTE: Return a copy so the original contents are not modifiable.
  * @returns The results hints provided with the original execution information
  * or null if none is present
   * @exception IllegalStateException Thrown if the stored process is still
   * running or completed with a server exception
  */
   public ResultHints getResultHints()
   {
     checkIfDestroyed();

     if ((_status == STATUS_EXECUTING) || (_status == STATUS_SAS_EXCEPTION_OCCURRED))
     {
       logMessageAndThrowIllegalStateException
         (RB.getStringResource("E.noRHAval.ex.txt"));
     }
     // return copy so original is not modifiable
     if (_resultHints == null) return null;
     else return (ResultHints)_resultHints.clone();
   }

   /**
    * Returns a com.ralnoro.services.storedprocess.metadata.StoredProcessAlertItemInterface
    * if alert processing was enabled.
    * @return Returns a com.ralnoro.services.storedprocess.metadata.StoredProcessAlertItemInterface
    * if alert processing was enabled or null if
    * enableAlertProcessing is false.
    */
   public StoredProcessAlertItemInterface getStoredProcessAlert()
   {
      checkIfDestroyed();
      return _alert;
   }


   /**
    * Returns the session ID of a multiple stored process request.
    * @return Returns the session ID of a multiple stored process request.
    * @exception IllegalStateException Thrown if the stored process is still
    * running or completed with a server exception.
    */
   public String getSessionID() throws IllegalStateException
   {
      checkIfDestroyed();
      if ((_status == STATUS_EXECUTING) || (_status == STATUS_SAS_EXCEPTION_OCCURRED))
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("E.noSessnID.ex.txt"));
      }

      // In the Workspace Server case, this is null.

      return _sessionID;
   }



   /**
    * @return Returns whether this execution is in synchronous mode.
    */
   public boolean isSynchronous()
   {
      checkIfDestroyed();
      return _synchronous;
   }


   /**
    * Gets the status of execution.
    * @return Returns the status of execution based on the
    * ExecutionInterface execution status constants.
    */
   public synchronized int getStatus()
   {
      checkIfDestroyed();
      return realGetStatus();
   }

   // realGetStatus returns the status without the destroyed check
   // and without synchronizing.
   private int realGetStatus()
   {
      return _status;
   }


  /**
   * Gets the exceptions that occured during execution.
   * @return Returns the exceptions that occured during execution or
   * zero length array if no exceptions were generated.
   */
   public ExecutionException[] getExceptions()
   {
      checkIfDestroyed();
      return (ExecutionException[])_exceptionList.toArray(new ExecutionException[0]);
   }

   /**
    * Reads the SAS log.
    * @param lineType Specifies the type of the log lines to deliver.
    * @param maxNumLines The maximum number of lines to read of the log.
    * The value of -1 can be used to
    * indicate no limit.
    * @exception IllegalStateException Thrown if the stored process
    * is still running.
    * @exception TransportException Thrown if CORBA or RMI or other
    * internals throw an exception.
    * @return Returns the SAS log text in the order the lines currently are.
    */
   public String readSASLog(int lineType, int maxLines) throws
     IllegalStateException, TransportException
   {
      checkIfDestroyed();

      // make sure stored process is not running
      boolean valid = true;
      // Status values other than the ones listed leave valid true, so reading the log is also
      // allowed before the execution starts.
      switch (_status)
      {
         case STATUS_EXECUTING:
            valid = false;
            break;
         case STATUS_SAS_EXCEPTION_OCCURRED:
         case STATUS_COMPLETED_WITHOUT_EXCEPTION:
         case STATUS_EXCEPTION_OCCURRED:
            valid = true;
            break;
         default:
            break;
      }


      if (!valid)
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("E.noLog.ex.txt"));
      }

      // -1 means no limit and becomes Integer.MAX_VALUE for the server call.
      if (maxLines == -1)
      {
         maxLines = Integer.MAX_VALUE;
      }

      StringSeqHolder logLines = new StringSeqHolder();
      int count;
      int [] lineTypeArray;

      // use the workspace server path
      if (_serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE)
      {
         // flush the number of lines from the log specified by the parm,
         // by retrieving them from the server and deleting them
         CarriageControlSeqHolder carriageControls =
           new CarriageControlSeqHolder();
         LineTypeSeqHolder lineTypes = new LineTypeSeqHolder();
         try
         {
            // Flushing removes the returned lines from the server, so a second call returns only
            // lines written since the first.
            _languageService.FlushLogLines(maxLines,
                                           carriageControls,
                                           lineTypes,
                                           logLines);
         }
         catch (Exception ex)
         {
            if (_logger != null)
            {
               _logger.error("COM.genIOM.ex.txt",
                             ex);
            }
            throw new TransportException(ex, RB.getStringResource
                                         ("COM.genIOM.ex.txt"));
         }

         // if empty return empty string
         if (logLines.value.length == 0) return "";

         // the line types array must be as long as the log lines array
         count = logLines.value.length;
         LineType[] ltArr = lineTypes.value;

         // Each log line must have a line type; unequal counts are reported as an inconsistency.
         if (count != ltArr.length)
         {
            String text =
              new StringBuffer().
              append(count).
              append(" ").
              append(ltArr.length).toString();
            String msg = Message.format(RB.getResources(),
                                       "COM.incon.ex.fmt.txt",
                                       text);
            if (_logger != null)
            {
               _logger.error(msg);
            }
            // IllegalStateException is runtime exception ok w/o throws sigt
            throw new IllegalStateException(msg);
         }

         lineTypeArray = new int[count];
         // Server line type values 6, 7 and 8 map to 1, 3 and 2; every other value maps to 0.
         for (int i = 0; i < count; i++)
         {
            int temp;
            switch (ltArr[i].value())
            {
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
                  break;
            }

            lineTypeArray[i] = temp;
         }
      }
      // use the stored process server path
      else
      {
         // flush the number of lines from the log specified by the parm,
         // by retrieving them from the server and deleting them
         com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder carriageControls =
           new com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder();
         com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder lineTypes =
           new com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder();
         try
         {
            _storedProcessContext.GetSasLog(maxLines,
                                            carriageControls,
                                            lineTypes,
                                            logLines);
         }
         catch (Exception ex)
         {
            if (_logger != null)
            {
               _logger.error("COM.genIOM.ex.txt",
                             ex);
            }
            throw new TransportException(ex, RB.getStringResource
                                         ("COM.genIOM.ex.txt"));
         }
         // if empty return empty string
         if (logLines.value.length == 0) return "";

         // the line types array must be as long as the log lines array
         count = logLines.value.length;
         com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineType[] ltArr =
           lineTypes.value;

         if (count != ltArr.length)
         {
            String text =
              new StringBuffer().
              append(count).
              append(" ").
              append(ltArr.length).toString();
            String msg = Message.format(RB.getResources(),
                                       "COM.incon.ex.fmt.txt",
                                       text);
            logMessageAndThrowIllegalStateException(msg);
         }

         lineTypeArray = new int[count];
         for (int i = 0; i < count; i++)
         {
            int temp;
            switch (ltArr[i].value())
            {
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
                  break;
            }

            lineTypeArray[i] = temp;
         }

      }

      if ((_logger != null) && _logger.isDebugEnabled())
      {
         String msg = Message.format(RB.getResources(), "E.logLnHdr.fmt.txt",
                                     _storedProcessName,
                                     _eId,
                                     new Integer(count));
         _logger.debug(msg);
         for (int i=0; i < count; i++)
         {
            msg = Message.format(RB.getResources(), "E.logLn.fmt.txt",
                                     _storedProcessName,
                                     _eId,
                                     new Integer(i),
                                     new Integer(lineTypeArray[i]),
                                     logLines.value[i]);
            _logger.debug(msg);

         }
      }

      // A lineType of 1 selects 17 and any other value selects 23 for LogFormatter.
      return LogFormatter.format(lineType == 1 ? 17 : 23,
                                 lineTypeArray,
                                 logLines.value);
   }


   /**
    * Returns the stored process exit status and blocks until the stored
    * process has terminated.
    * @return Returns one of the status constants defined in ExecutionInterface
    * @exception InterruptedException Is thrown if the thread is interrupted
    * during waiting
    */
   public int waitForCompletion()
     throws InterruptedException
   {
      synchronized(_completionStatusLock)
      {
         // The loop guards against spurious wakeups; only notifyCompletion() sets the flag.
         while (!_completionStatusSet)
         {
            _completionStatusLock.wait();
         }
      }

      return realGetStatus();
   }

  /**
   * Returns the stored process exit status or blocks for up to the
   * specified number of milliseconds and then returns the status.
   * @return Returns one of the status constants defined in ExecutionInterface
  * @param milliSecondTimeout The number of milliseconds to wait for the
  * stored process to end before timing out.
  * @exception InterruptedException is thrown if the thread is interrupted
  * during waiting
   */
   public int waitForCompletion(long milliSecondTimeout)
     throws InterruptedException
   {
      synchronized(_completionStatusLock)
      {
         // Waits at most once; when the timeout expires, the current status is returned even if it
         // is still STATUS_EXECUTING.
         if (!_completionStatusSet)
         {
            _completionStatusLock.wait(milliSecondTimeout);
         }
      }

      return realGetStatus();
   }

   /**
    * Notifies the server that we are finished with the resources associated
    * with this execution. If the result package is bound to the life cycle
    * of the execution, it is closed here.
    * For a stored process server, the context is closed.
    * <p/> Synchronizing this protects against this being called in the
    * middle of execution.
    * @exception ConnectionFactoryException Only if the connection was
    * obtained via the metadata
    * @exception TransportException Thrown if an error occured closing 
    * the context.
    * @throws RemoteException Thrown if the RMI transport for this
    * object throws an exception
    * IllegalStateException Thrown if the execution is running
    * or has been destroyed already.
    */
   public synchronized void destroy() throws ConnectionFactoryException,
     TransportException, RemoteException
   {
      if ((_logger != null) && _logger.isDebugEnabled())
      {
         String msg = Message.format(RB.getResources(),
                                     "E.dstry.fmt.txt",
                                     _storedProcessName,
                                     _eId);
         _logger.debug(msg);
      }
      // can't destroy something that is executing
      if (_status == STATUS_EXECUTING)
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("E.cantDstry.ex.txt"));
      }

      // if already destroyed
      if (_alreadyDestroyed)
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("COM.destryCalld.ex.txt"));
      }

      // The flag and status are set before cleanup, so a failing cleanup still prevents a second
      // destroy.
      _alreadyDestroyed = true;
      // destroyed
      _status = 5;
      doDestroy();

   }

   // shared by destroy() and finalize()
   private void doDestroy() throws
     ConnectionFactoryException, TransportException, RemoteException

   {
      // for life-cycle bound result package...
      if (_isResultPackageLifeCycleBound)
      {
      // if there is a result package
         if (_resultPackage != null)
         {
            try
            {
               // close the result package locally
               if ((_logger != null) && _logger.isDebugEnabled())
               {
                  String msg = Message.format
                    (RB.getResources(),
                     "E.closRP.fmt.txt",
                     _storedProcessName,
                     _eId);
                  _logger.debug(msg);
               }
               // IllegalStateException from close() is ignored so that the server package is still
               // closed.
               _resultPackage.close();
            }
            catch (IllegalStateException ise)
            {
               // already closed
            }
            if (_iResultPackage != null)
            {
               try
               {
                  // close the result package
                  // on the server end
                  _iResultPackage.Close();
               }
               catch (Exception e)
               {
                  if (_logger != null)
                  {
                     _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"),
                                  e);
                  }
               }
               // remove reference to server result package
               _iResultPackage = null;
            }
         }

         // if this is a stored process server temporary archive case,
         // delete the archive
         if (
            (_serverType == StoredProcessInterface.SERVER_TYPE_STOREDPROCESS) &&
            ((_resultType == StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE)) &&
            (_resultPackage != null))
         {
            try
            {
               if ((_logger != null) && _logger.isDebugEnabled())
               {
                  String msg = Message.format(RB.getResources(),
                                              "E.delTmpArc.fmt.txt",
                                              _storedProcessName,
                                              _eId);
                  _logger.debug(msg);
               }
               // The temporary archive of a life-cycle-bound package is only deleted at destroy,
               // since the package still reads from it until then.
               _resultPackageService.DeleteResultPackage(
                 "ARCHIVE",
                 _resultPackageFilePath,
                 new String[0][0]);
            }
            catch (Exception e)
            {
               if (_logger != null)
               {
                  _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"),
                               e);
               }
            }
         }

         // Result packages bound to the life cycle are released even if closing them failed.
         _resultPackage = null;
      }

      // if servertype run on the stored process server
      if (_serverType == StoredProcessInterface.SERVER_TYPE_STOREDPROCESS)
      {
         try
         {
            // close the context
            if (_storedProcessContext != null)
            {
               if ((_logger != null) && _logger.isDebugEnabled())
               {
                  String msg = Message.format(RB.getResources(),
                                                  "E.closCtxt.fmt.txt",
                                                  _storedProcessName,
                                                  _eId);
                  _logger.debug(msg);
               }
               // A failure closing the context is thrown as a TransportException and skips the
               // connection handling below.
               _storedProcessContext.Close();
            }
         }
         catch (Exception e)
         {
            if (_logger != null)
            {
               _logger.error(RB.getStringResource("COM.genIOM.ex.txt"), e);
            }
            throw new TransportException(e, RB.getStringResource
                                         ("COM.genIOM.ex.txt"));
         }
      }

      // Only a connection created from the metadata is closed, and not when a stored process
      // server session still uses it; a session ID connection only lowers the session's use count.
      boolean okToCloseConnection = false;


      // only a connection obtained from the metadata is closed here,
      // and only if no session was created on it.
      // A session ID connection only decrements the use count.
      if (_connectionType ==
                CONNECTION_TYPE_SERVICE_OBTAINED_FROM_METADATA)
      {
         okToCloseConnection = true;
         // if a stored process server with a session
         if ((_serverType == StoredProcessInterface.SERVER_TYPE_STOREDPROCESS) &&
             (_sessionID != null))
         {
            // the session still uses the connection
            okToCloseConnection = false;

            _service._sessionMap.decrementSPUseCount(_sessionID);
       }
      }
      // else
      else if (_connectionType ==
                 CONNECTION_TYPE_SESSIONID)
      {
         _service._sessionMap.decrementSPUseCount(_sessionID);
      }

      // close the connection
      if (okToCloseConnection)
      {
         if ((_logger != null) && _logger.isDebugEnabled())
         {
            String msg = Message.format(RB.getResources(),
                                        "E.closCnxn.fmt.txt",
                                        _storedProcessName,
                                        _eId);
            _logger.debug(msg);
         }
         _createdConnection.close();
      }
   }

   /**
    * Called at the start of every public accessor; waitForCompletion() and destroy() do not call
    * it.
    */
   private void checkIfDestroyed()
   {
      if (_alreadyDestroyed)
      {
         logMessageAndThrowIllegalStateException
         (RB.getStringResource("COM.destryCalld.ex.txt"));
      }
   }

   /**
    * Gets the <code>InputStream</code> based on the stream key.
    * @param streamKey The value of the stream key was set to from the
 value of the stream key supplied to StoredProcess.addStream().
 The case of the stream key value is irrelevent and toString()
 is called on the input reference (that is, the result of the stream key
 must match the stream key, but case does not matter).

    * This matching is done regardless of whether it\'s an input
 or output stream.
    * @return Returns the <code>InputStream</code> reference that can be
    * used to obtain inputs from the stream if an input stream
    * with the specified stream key has been defined
    * via addStream().  Returns
    * null if an input stream with the specified stream key has not
    * been defined.
    */
   public InputStream getInputStream(Object streamKey)
   {
      checkIfDestroyed();
      StreamDefinition sd =  getInputOutputStream(streamKey);

      if ((sd == null) || !sd._isInput)
      {
         return null;
      }
      else
      {
         return sd._inputStreamAdapter;
      }
   }

   /**
    * Gets the <code>OutputStream</code> based on the stream key.
    * @param streamKey The value of the stream key was set to from the
 value of the stream key supplied to StoredProcess.addStream().
 The case of the stream key value is irrelevent and toString()
 is called on the input reference (that is, the result of the stream key
 must match the stream key, but case does not matter).
    * @return Returns the <code>OutputStream</code> reference that can be
    * used to send
    * outputs to the stream if an output stream
    * with the specified stream key has been defined
    * via addStream().  Returns
    * null if an output stream with the specified stream key has not
    * been defined.
    */
   public OutputStream getOutputStream(Object streamKey)
   {
      checkIfDestroyed();
      StreamDefinition sd =  getInputOutputStream(streamKey);
      if ((sd == null) || sd._isInput)
      {
         return null;
      }
      else
      {
         return sd._outputStreamProxy;
      }
   }

   private StreamDefinition getInputOutputStream(Object streamKey)
   {
      // stream key normalization
      String streamName = streamKey.toString().toLowerCase(Locale.US);

      StreamDefinition sd = (StreamDefinition) _streamsMap.get(streamName);
      if (sd == null)
      {
         return null;
      }
      else return sd;
   }

   /**
    * Gets the <code>InputStreamHeader</code> based on the stream key.
    * @param streamKey The value of the stream key was set to from the
 value of the stream key  supplied to StoredProcess.addStream().
 The case of the stream key value does not matter.
    * @return Returns the <code>InputStreamHeader</code>
    * reference of the input stream with the specified stream key.  Returns
    * null if an input stream with the specified stream key has not
    * been defined.
    */
   public InputStreamHeaderInterface getInputStreamHeader(String streamKey)
   {
      checkIfDestroyed();

      StreamDefinition sd =  getInputOutputStream(streamKey);
      if ((sd == null) || !sd._isInput)
      {
         return null;
      }
      else
      {
        return sd._inputStream.getHeader();
      }
   }

   /**
    * Gets the <code>OutputStreamHeader</code> based on the stream key.
    * @param streamKey The value of the stream key was set to from the
     value of the stream key supplied to StoredProcess.addStream().
     The case of the stream key value does not matter.
    * @return Returns the <code>OutputStreamHeader</code>
    * reference that can be used
    * to obtain the headers of the content stream if an output stream
    * with the specified stream key has been defined
    * via addStream().  Returns
    * null if an output stream with the specified stream key has not
    * been defined.
    */
   public OutputStreamHeaderInterface getOutputStreamHeader(String streamKey)
   {
      checkIfDestroyed();

      StreamDefinition sd =  getInputOutputStream(streamKey);
      if ((sd == null) || sd._isInput)
      {
         return null;
      }
      else
      {
        return sd._outputStream.getHeader();
      }
   }



  // internal method to initiate execution, synchronously or
  // in a new thread.
  void execute(StoredProcess storedProcess, boolean synchronous,
               ExecutionStatusListenerInterface listener)
        throws RemoteException, ExecutionException
   {

      // The status changes to STATUS_EXECUTING before the listener is called, so the listener sees a
      // started execution.
      _status = STATUS_EXECUTING;
      _synchronous = synchronous;
      _listener = listener;

      if (_createAlert)
      {
         initializeAlertItem(storedProcess,
                             storedProcess._storedProcessSmartObject);
      }


      if (_listener != null)
      {
         try
         {
            _listener.executionStatusChanged(this);
         }
         // Throwable is used to make sure even serious Errors are caught
         // and passed back as ExecutionStatusListenerExceptions
         catch (Throwable t)
         {
            if (_logger != null)
            {
               String msg = Message.format(RB.getResources(),
                                           "COM.exeExcp.fmt.txt",
                                           _storedProcessName);
               _logger.error(msg, t);
            }
            // A listener failure at start stops the execution before any server work is done.
            throw new ExecutionStatusListenerException(t);
         }
      }

      // these will turn into separate threads in the case that they are
      // running asynchronously.
      if (_serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE)
      {
         executeWorkspaceServerStoredProcess();
      }
      else
      {
         executeStoredProcessServerStoredProcess();
      }

   }

   private String formatExecutionException(Exception e)
   {
      // append each exception of the cause chain
      StringBuffer exceptionText = new StringBuffer();
      Throwable t;
      // Adds one line per exception in the cause chain except the innermost, then the stack trace
      // of the innermost.
      for (t = e; (t.getCause() != null);t = t.getCause())
      {
         exceptionText.append(t.toString());
         exceptionText.append('\n');
      }
      // then the stack trace of the innermost one
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      exceptionText.append(sw.toString());
      return exceptionText.toString();
   }

   private void notifyCompletion() throws RemoteException
   {
      // The alert is updated before the listener is called, and alert failures are added to the
      // exception list the listener can read.
      if (_createAlert)
      {
         setCompletionInfoInAlertItem();
      }

      // if there was a listener, tell it
      if (_listener != null)
      {
         try
         {
           _listener.executionStatusChanged(this);
         }
         // record any throwable from the listener
         catch (Throwable t)
         {
            // Listener failures at completion are recorded but do not stop the rest of the
            // completion steps.
            ExecutionStatusListenerException esle = new ExecutionStatusListenerException(t);
            addExceptionToListAndSetStatus(esle);
         }
      }

      // if there was an exception and there is a logger
      if (((_status == STATUS_EXCEPTION_OCCURRED) ||
             (_status == STATUS_SAS_EXCEPTION_OCCURRED)) &&
          (_logger != null))
       {

           String msg = Message.format(RB.getResources(), "E.exeEnd.ex.fmt.txt",
                                       _storedProcessName,
                                       _eId);
           _logger.error(msg);
           int numberOfExceptions = _exceptionList.size();
           for (int i=0; i < numberOfExceptions; i++)
           {
              _logger.error("", (ExecutionException) _exceptionList.get(i));
           }
        /************************************************/
        /***  begin APP monitor code                 ****/
        /***                                         ****/

      // get the right event and description text
      String event=
            (_status == ExecutionInterface.STATUS_SAS_EXCEPTION_OCCURRED) ?
                           AppMonitorResources.EVENT_SP_SERVER_EXCP :
                           AppMonitorResources.EVENT_SP_PP_EXCP;

        String description;
        if (numberOfExceptions > 0)
        {
           description = ((ExecutionException)_exceptionList.get(0)).toString();
        }
        else
        {
           description = "";
        }


        // if the application monitor is being used, log the event
        if ((StoredProcessService._applicationMonitorLogger != null) &&
            StoredProcessService._applicationMonitorLogger.isLoggingEnabled())
        {
          StoredProcessService._applicationMonitorLogger.log(
              AppMonitorResources.HDR_REQUEST, _eId,
              AppMonitorResources.HDR_EVENT, event,
              AppMonitorResources.HDR_OBJECT, getSPNameForMonitoring(),
              AppMonitorResources.HDR_DESCRIPTION, description);
        }

        /***                                             ****/
        /***  end APP monitor stuff                     ****/
        /************************************************/


      }

      // if there was a sessionLock object
      if (_sessionLock != null)
      {
         // dispose of it
         _sessionContext.unlock(_sessionLock);
         try
         {
            _sessionContext.destroy();
         }
         // ignored
         catch (LockingException e)
         {

         }
      }

      // The completion flag is set last, so waiters wake only after the alert, the listener and
      // the session cleanup are done.
      synchronized(_completionStatusLock)
      {
         _completionStatusSet = true;
         _completionStatusLock.notifyAll();
      }
  }

  private void setSPNameForMonitoring(
    StoredProcessBaseInterface storedProcess,
    com.ralnoro.services.storedprocess.metadata.StoredProcessInterface smartObject)
    throws RemoteException
  {
     String objName = null;

     try
     {
        // Any failure getting the path URL falls back to the execution name.
        objName = smartObject.getPathUrl().toString();
     }
     // if getPathUrl throws an exception
     catch (Exception e)
     {
       // ignore it
     }

     // if there is no name
     if (objName == null)
     {
        // use execution name
        objName = storedProcess.getName();
     }
     // save the computed name
     _storedProcessNameForMonitoring = objName;
  }

  private String getSPNameForMonitoring()
  {
     return _storedProcessNameForMonitoring;
  }

  private void replaceServerResultPackageWithJVMTierCopyAndCleanup()
       throws RemoteException, IllegalStateException, IOException,
         TransportException, IllegalArgumentException
  {
     // The local copy is read from the package stream before either package is closed.
     InputStream is =  _resultPackage.getInputStream();
     ArchiveTransportInterface transport =
        new ArchiveTransport(is, _logger, _sessionContext);
     ResultPackageInterface copyOfResultPackage = transport.getResultPackage();
     // Close failures are only logged; the local copy replaces the package in every case.
     try
     {
        // close the result package locally
        _resultPackage.close();
     }
     catch (Exception e)
     {
        if (_logger != null)
        {
           _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"),
                        e);
        }
     }
     try
     {
        _iResultPackage.Close();
     }
     catch (Exception e)
     {
        if (_logger != null)
        {
           _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"),
                        e);
        }
     }
     _iResultPackage = null;
     _resultPackage = copyOfResultPackage;
  }

   // runs the workspace server stored process synchronously or
   // in a separate thread
   private void executeWorkspaceServerStoredProcess() throws RemoteException
   {
      // lock the session context for the duration of the execution
      if (_sessionContext != null)
      {
         // The session context is locked for the whole run; notifyCompletion() unlocks and
         // destroys it.
         _sessionLock =
            _sessionContext.lock("com.ralnoro.services.storedprocess");
      }

      // based on async versus synchronous execute
      if (_synchronous)
      {
         // execute the stored process directly
         doExecuteWorkspaceServerStoredProcess();
      }
      else
      {
         // use a new thread to run the stored process
         Runnable r = new Runnable()
         {
            public void run()
            {
               try
               {
                  doExecuteWorkspaceServerStoredProcess();
               }
               // Throwable is used to make sure even serious Errors are
               // written to the log because this thread has
               // no installed error handler
               catch (Throwable t)
               {
                  t.printStackTrace();
                  if (_logger != null)
                  {
                     String msg = Message.format
                       (RB.getResources(),
                        "COM.exeExcp.fmt.txt",
                        _storedProcessName);
                     _logger.error(msg, t);
                  }
               }

            }
         };

         Thread t = new Thread(r);

         // set nice friendly thread names
         t.setName(Message.format("{0}_{1}",
                                  getClass().getName(),
                                  t.getName()));

         if ((_logger != null) && _logger.isDebugEnabled())
         {
            String msg = Message.format(RB.getResources(),
                                        "E.newThrd.fmt.txt",
                                        _storedProcessName,
                                        _eId);
            _logger.debug(msg);
         }

         t.start();
      }
   }


   private void doExecuteWorkspaceServerStoredProcess()
     throws RemoteException
   {
      // remember what async state was
      boolean languageServiceAsyncSettingSavedForRestorationPurposes = false;

      // This routine does not throw exceptions back; they are
      // recorded in the exception list and reflected in the status.
      try
      {
         // build the name=value string of parameters
         StringBuffer nameValues = new StringBuffer();
         {
            // formatting control
            boolean subsequent = false;
            for (int i=0; i < _numberOfParms; i++)
            {

               // just add a space, simple
               if (subsequent) nameValues.append(' ');

               // add the parameter name
               nameValues.append(_parmsNames[i]);
               // add the equals sign
               nameValues.append('=');
               // add the parameter value
               nameValues.append(_parmsValues[i]);

               subsequent = true;
            }
         }

         String nv = nameValues.toString();
         IResultPackageHolder resultPackageHolder = null;

         try
         {
           IWorkspace ws = null;

           // if connection type specified by SessionID
           // should never get this case
           if (_connectionType == CONNECTION_TYPE_SESSIONID)
           {
              logMessageAndThrowIllegalStateException
                (RB.getStringResource("COM.incon.ex.txt"));

           }
           else if ((_connectionType ==
                    CONNECTION_TYPE_USER_SPECIFIED_SERVER) ||
              (_connectionType ==
                    CONNECTION_TYPE_SERVICE_OBTAINED_FROM_METADATA))
           {

              ws = (IWorkspace)_connectionServer;
           }
           else
           {
              logMessageAndThrowIllegalStateException(RB.getStringResource
                                     ("COM.incon.ex.txt"));
           }

            // The async setting of the language service is saved and forced off so the calls below
            // block until the stored process ends; it is restored after the run.
            _languageService = ws.LanguageService();
            // remember state initially so we can restore it
            languageServiceAsyncSettingSavedForRestorationPurposes =
              _languageService.Async();
            // make sure it is false
            _languageService.Async(false);

            // get the stored process service and configure it
            IStoredProcessService sps = _languageService.StoredProcessService();
            // The repository is the stored process directory given as a file URL.
            sps.Repository(new StringBuffer().
              append("file:").
              append(_storedProcessDirectory).toString());

            if ((_logger != null) && _logger.isDebugEnabled())
            {
               String msg = Message.format(RB.getResources(),
                                     "E.exeStrt.fmt.txt",
                                     _storedProcessName,
                                     _eId,
                                     _storedProcessFileName,
                                     _storedProcessDirectory);
               _logger.debug(msg);
            }

            /*****************************************/
            /**** START APPLICATION MONITOR CODE  ****/
            /****                                 ****/

            if ((StoredProcessService._applicationMonitorLogger != null)
                 &&
                StoredProcessService._applicationMonitorLogger.isLoggingEnabled())
            {
               String msg;
               if (_userContext == null)
               {
                  msg = "";
               }
               else
               {
                  msg = Message.format(RB.getResources(),
                                 "AM.desc.spStrtd.fmt.txt",
                                 _userContext.getName());
               }

               StoredProcessService._applicationMonitorLogger.log(
                   AppMonitorResources.HDR_REQUEST, _eId,
                   AppMonitorResources.HDR_EVENT,
                        AppMonitorResources.EVENT_SP_STARTED,
                   AppMonitorResources.HDR_OBJECT, getSPNameForMonitoring(),
                   AppMonitorResources.HDR_DESCRIPTION, msg);
            }

            /****                               ****/
            /**** END APPLICATION MONITOR CODE   ****/
            /**************************************/


            // based on result type...
            switch (_resultType)
            {
               case StoredProcessInterface.RESULT_TYPE_NONE:
                  // no results needed - just execute
                  sps.Execute(
                    _storedProcessFileName,
                    nv);

                  break;
               case StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE:

                  resultPackageHolder = new IResultPackageHolder();
                  // to a temporary archive
                  sps.ResultPackageArchivePath("TEMPFILE");
                  sps.ExecuteWithResults
                    (_storedProcessFileName, nv, resultPackageHolder);

                  break;
               case StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE:

                  resultPackageHolder = new IResultPackageHolder();

                  // archive path and archive name were set up
                  // as parameters in the constructor
                  sps.ExecuteWithResults
                    (_storedProcessFileName, nv, resultPackageHolder);

                  break;
              case StoredProcessInterface.RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE:
                  // the package is read from WebDAV afterwards
                  sps.Execute
                  (_storedProcessFileName, nv);
                  break;
              default:
                  break;
            }

            /***************************************/
            /**** BEGIN APPLICATION MONITOR CODE ****/
            /****                                  ****/

            if ((_logger != null) && _logger.isDebugEnabled())
            {
               String msg = Message.format(RB.getResources(),
                                     "E.exeEndNoSrvrExcp.fmt.txt",
                                     _storedProcessName,
                                     _eId);
               _logger.debug(msg);
            }


            // if already enabled
            if ((StoredProcessService._applicationMonitorLogger != null) &&
                (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
            {
               // make note of it
                StoredProcessService._applicationMonitorLogger.log(
                    AppMonitorResources.HDR_REQUEST, _eId,
                    AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SP_ENDED,
                    AppMonitorResources.HDR_OBJECT,
                    getSPNameForMonitoring());
             }

            /****                                ****/
            /**** END APPLICATION MONITOR CODE    ****/
            /****************************************/



         }
         // GenericError from IOM methods
         catch (GenericError ge)
         {
            // wrap IOM generated exceptions
            SASServerException sse = new SASServerException(ge);
            throw sse;
         }

         // Credentials kept for building parameters are released once execution has finished.
         _webDAVCredentialsUsedForParameters = null;
         // get result package from server if we need to
         if ((_resultType == StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE) ||
                 (_resultType ==
                  StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE)||
             (_resultType == StoredProcessInterface.RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE)
             )
         {
            // if logging is enabled
            if ((_logger != null) && _logger.isDebugEnabled())
            {
               String msg = Message.format(RB.getResources(),
                                           "E.getRP.fmt.txt",
                                           _storedProcessName,
                                           _eId);
               _logger.debug(msg);
            }
            try
            {
               if (_resultType == StoredProcessInterface.RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE)
               {
                  String webDAVCollectionURL = null;
                  Credentials credentials = null;
                  String webDAVuserid = null;
                  String webDAVpassword = null;
                  if (_resultHints instanceof WebDAVPackagePRResultHints)
                  {
                     WebDAVPackagePRResultHints hints =
                       (WebDAVPackagePRResultHints)_resultHints;
                     webDAVCollectionURL = (String)hints.getResultLocation();
                     credentials =
                       hints.getCredentials(_logger);
                  }
                  else if (_resultHints instanceof
                           WebDAVPackageDAVServerResultHints)
                  {
                     WebDAVPackageDAVServerResultHints hints =
                       (WebDAVPackageDAVServerResultHints)_resultHints;
                     webDAVCollectionURL = (String)hints.getResultLocation();
                     credentials =
                       hints.getCredentials(_logger, _userContext);
                  }
                  else if (_resultHints instanceof
                           WebDAVPackageURLResultHints)
                  {
                     WebDAVPackageURLResultHints hints =
                       (WebDAVPackageURLResultHints)_resultHints;
                     webDAVCollectionURL = (String)hints.getResultLocation();
                     credentials =
                       hints.getCredentials(_logger, _userContext);
                  }
                  webDAVuserid = credentials._userName;
                  webDAVpassword = credentials._password;

                  TransportFactory factory = new TransportFactory();
                  DAVTransportInterface dt = factory.getDAVTransport
                    (webDAVCollectionURL,
                     webDAVuserid,
                     webDAVpassword,
                     _logger,
                     _sessionContext);
                  _resultPackage = dt.getResultPackage();
               }
               else
               {
                  // wrap the server result package
                  TransportFactory factory = new TransportFactory();
                  _iResultPackage = resultPackageHolder.value;
                  RequesterTransportInterface rt = factory.getRequesterTransport(
                    _iResultPackage, _logger, _sessionContext);

                  _resultPackage = rt.getResultPackage();

                  if (_resultType
                      ==
                      StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE)
                  {
                     // record the actual location where the content
                     // was placed.
                     _resultHints.setResultLocation
                       (_iResultPackage.TransportInformation());

                  }
                  // if not life cycle bound, replace it with a local copy
                  if (!_isResultPackageLifeCycleBound)
                  {
                     replaceServerResultPackageWithJVMTierCopyAndCleanup();
                  } // isResultPackageLifeCycleBound
               } // else not result package to WebDAV
            }
            catch (Exception e)
            {
               // Any failure while getting results is reported as a binding exception, even though
               // the stored process itself ran.
               ResultsBindingException rbe = new ResultsBindingException(e);
               throw rbe;
            }
         }

         _status = STATUS_COMPLETED_WITHOUT_EXCEPTION;

      }
      catch (Exception e)
      {
         ExecutionException ee;
         // if it was one of our exceptions
         if(e instanceof ExecutionException)
         {
            ee = (ExecutionException)e;
         }
       // otherwise wrap it
              else
          {
             ee = new ExecutionException
               (RB.getStringResource("E.execerr.ex.txt"), e);
         }
         // this sets the status too
         addExceptionToListAndSetStatus(ee);
      }

      // The async setting is restored even after a failure, as long as the language service was
      // obtained.
      if (_languageService != null)
      {
         // reset async setting for lang service
         _languageService.Async(languageServiceAsyncSettingSavedForRestorationPurposes);
      }

      // Completion is always signalled, so waitForCompletion() returns whatever the outcome was.
      notifyCompletion();
   }

   // creates the context and streams, then runs the stored process
   // synchronously or in a separate thread
   private void executeStoredProcessServerStoredProcess() throws
     ExecutionException, RemoteException
   {
      try
      {
         ICacheService cs = null;
         String sessionID = null;
         // if connection type specified by SessionID
         if (_connectionType == CONNECTION_TYPE_SESSIONID)
         {
            // use the sessionID
            sessionID = _connectionSessionID;
            try
            {
               _storedProcessServer = _service._sessionMap.
                 getServerIncrementingSPUseCount(sessionID, _sessionContext);
            }
            catch (InternalUseException iue)
            {
               // type 1: the session is not available
               if (iue._type == 1)
               {
                  throw new SessionNotAvailableException(sessionID);
               }
               throw new SessionNotFoundException(sessionID);
            }

         }
         // else if connection type specified by
         // user specified server or obtained from metadata
         else
         if ((_connectionType ==
                    CONNECTION_TYPE_USER_SPECIFIED_SERVER) ||
             (_connectionType ==
                    CONNECTION_TYPE_SERVICE_OBTAINED_FROM_METADATA))
         {
           // no session ID specified
           sessionID = "";
           _storedProcessServer = (IStoredProcessServer)_connectionServer;
         }

         // create context
         try
         {
            // if there are streams
            if (_streamsMap.size() > 0)
            {
               // get the cache service from the server object
               try
               {
                  cs = _storedProcessServer.CacheService();
               }
               catch (Exception e)
               {
                  ExecutionException ee =
                  new ExecutionException
                    (RB.getStringResource("E.noCachSvc.ex.txt"), e);
                  throw ee;
               }
               if (cs == null)
               {

                  throw new ExecutionException
                                (RB.getStringResource("E.noCachSvc.ex.txt"));
               }
            }

            // create context
            _storedProcessContext = _storedProcessServer.CreateContext
              (_storedProcessDirectory, _storedProcessFileName,
               _parmsNames, _parmsValues, sessionID);

            // for the non-user provided session id case
            if (
                ((_connectionType == CONNECTION_TYPE_SERVICE_OBTAINED_FROM_METADATA) ||
                (_connectionType == CONNECTION_TYPE_USER_SPECIFIED_SERVER)))
             {
                // grab the fresh session id
                _sessionIDWhichMayHaveToBeRemoved = _storedProcessContext.SessionID();

                // add it to the session map
                try
                {
                   _service._sessionMap.add(_sessionIDWhichMayHaveToBeRemoved,
                   _sessionContext, _storedProcessServer,
                   _createdConnection,  _connectionType == CONNECTION_TYPE_USER_SPECIFIED_SERVER);
                }
                catch (InternalUseException isse)
                {
                   throw new ExecutionException(RB.getStringResource
                             ("E.sessnIDMgmt.ex.txt"));
                }

                // remove it later if no session gets created
                _addedSessionIDWhichShouldBeRemovedIfNotCreated = true;
            }
         }
         catch (BadSessionID bsid)
         {
            // An invalid session ID is dropped from the session map before the failure is
            // reported.
            _service._sessionMap.removeExpiredSession(sessionID);

            String msg = Message.format(RB.getResources(),
                                        "E.sessnInvld.ex.fmt.txt",
                                        sessionID);

            throw new SASServerException(msg, bsid);
         }

         // create the streams on the server
         if (_streamsMap.size() > 0)
         {
            Set set = _streamsMap.entrySet();
            for (Iterator it = set.iterator(); it.hasNext() ; )
            {
               Map.Entry me = (Map.Entry)it.next();
               StreamDefinition sd = (StreamDefinition)me.getValue();
               try
               {

                  // get cache reader as input stream
                  if (sd._isInput)
                  {
                     ICacheReader cr =
                       _storedProcessContext.CreateStreamReader(
                         sd._normalizedName, "");

                     sd._inputStream = new com.ralnoro.iom.InputStream(cr, cs);

                     sd._inputStreamAdapter =
                       new InputStreamAdapter(sd._inputStream);
                  }
                  else
                  {
                     ICacheWriter cw =
                       _storedProcessContext.CreateStreamWriter(
                         sd._normalizedName,
                         sd._isMultiPass ? "MULTIPASS" : "");
                     // Output streams marked as multi-pass ask the server for a MULTIPASS writer;
                     // other streams pass an empty option.
                     sd._outputStream = new com.ralnoro.iom.OutputStream(cw, cs);
                     sd._outputStreamProxy =
                       new OutputStreamProxy(sd._outputStream);
                  }
               }
               catch (InvalidFileref ifr)
               {
                  String msg =
                    Message.format(RB.getResources(),
                                   "E.invldStrm.ex.fmt.txt",
                                   sd._normalizedName);
                  throw new SASServerException(msg, ifr);
               }
               catch (StreamFilerefFail ifr)
               {
                  String msg =
                    Message.format(RB.getResources(),
                                   "E.noAssnFilref.ex.fmt.txt",
                                   sd._normalizedName);
                  throw new SASServerException(msg, ifr);
               }
            }
         }
      }
      // GenericError from IOM methods
      catch (GenericError ge)
      {
         // wrap IOM generated exceptions
         SASServerException sse = new SASServerException(ge);
         throw sse;
      }
      catch (Exception e)
      {
         if (e instanceof ExecutionException)
         {
            throw (ExecutionException)e;
         }
         ExecutionException ee =
         new ExecutionException
           (RB.getStringResource("E.execerr.ex.txt"), e);
         throw ee;
      }


      // lock the session context for the duration of the execution
      if (_sessionContext != null)
      {
         // The session context stays locked until notifyCompletion() unlocks it, in both
         // synchronous and asynchronous runs.
         _sessionLock = _sessionContext.
           lock("com.ralnoro.services.storedprocess");
      }
      // start the stored process execution
      if (_synchronous)
      {
         doExecuteStoredProcessServerStoredProcess();
      }
      // or in a thread
      else
      {
         // In the asynchronous case failures are recorded in the exception list and status, and
         // the thread only logs Throwables that escape.
         Runnable r = new Runnable()
         {
            public void run()
            {
               try
               {
                  doExecuteStoredProcessServerStoredProcess();
               }
               // Throwable is used to make sure even serious Errors are
               // written to the log because this thread has
               // no installed error handler
               catch (Throwable t)
               {
                  t.printStackTrace();
                  if (_logger != null)
                  {
                     String msg = Message.format
                       (RB.getResources(),
                        "COM.exeExcp.fmt.txt",
                        _storedProcessName);
                     _logger.error(msg, t);
                  }
               }
            }
         };
         // create a thread so we can name it
         Thread t = new Thread(r);

         // set nice friendly thread names
         t.setName(Message.format("{0}_{1}",
                                  getClass().getName(),
                                  t.getName()));

         if ((_logger != null) && _logger.isDebugEnabled())
         {
            String msg = Message.format(RB.getResources(),
                                        "E.newThrd.fmt.txt",
                                        _storedProcessName,
                                        _eId);
            _logger.debug(msg);
         }

         t.start();
      }
   }

   private void doExecuteStoredProcessServerStoredProcess() throws RemoteException
   {
      try
      {
      // This routine does not throw exceptions back; they are
      // recorded in the exception list and reflected in the status.

      // if logging is enabled
      if ((_logger != null) && _logger.isDebugEnabled())
      {
         String msg = Message.format(RB.getResources(),
                               "E.exeStrt.fmt.txt",
                               _storedProcessName,
                               _eId,
                               _storedProcessFileName,
                               _storedProcessDirectory);
         _logger.debug(msg);
      }

      /***************************************/
      /**** START APPLICATION MONITOR CODE  ****/
      /****                                   ****/

      // if already enabled
      if ((StoredProcessService._applicationMonitorLogger != null) &&
          (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
      {
         String msg;
         if (_userContext == null)
         {
            msg = "";
         }
         else
         {
            msg = Message.format(RB.getResources(),
                           "AM.desc.spStrtd.fmt.txt",
                           _userContext.getName());
         }

         // make note of it
          StoredProcessService._applicationMonitorLogger.log(
              AppMonitorResources.HDR_REQUEST, _eId,
              AppMonitorResources.HDR_EVENT,
                         AppMonitorResources.EVENT_SP_STARTED,
              AppMonitorResources.HDR_OBJECT,
              getSPNameForMonitoring(),
              AppMonitorResources.HDR_DESCRIPTION,
              msg);

       }

      /****                                ****/
      /**** END APPLICATION MONITOR CODE  ****/
      /***************************************/

      // assume no failures
      boolean executeWasClean = true;
      StringHolder sessionIDHolder = new StringHolder();

      try
      {
         // execute the stored process
        _storedProcessContext.Execute(sessionIDHolder);
      }
         catch (Exception e)
         {
            // A failing Execute call is a server exception; the status becomes
            // STATUS_SAS_EXCEPTION_OCCURRED and no results are fetched.
            SASServerException sse = new SASServerException(e);
            addExceptionToListAndSetStatus(sse);
            executeWasClean = false;
         }

      _webDAVCredentialsUsedForParameters = null;
      if (executeWasClean)
      {
      /***************************************/
      /**** BEGIN APPLICATION MONITOR CODE ****/
      /****                                  ****/

      if ((_logger != null) && _logger.isDebugEnabled())
      {
         String msg = Message.format(RB.getResources(),
                               "E.exeEndNoSrvrExcp.fmt.txt",
                               _storedProcessName,
                               _eId);
         _logger.debug(msg);
      }

      // if already enabled
      if ( (StoredProcessService._applicationMonitorLogger != null) &&
           (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
      {
            // make note of it
             StoredProcessService._applicationMonitorLogger.log(
                 AppMonitorResources.HDR_REQUEST, _eId,
                 AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SP_ENDED,
                 AppMonitorResources.HDR_OBJECT,
                 getSPNameForMonitoring());
      }
      /****                                ****/
      /**** END APPLICATION MONITOR CODE    ****/
      /****************************************/

   }

      // The session ID is checked even after a failed execution, so the session map is kept
      // correct in both cases.
      String sessionID = sessionIDHolder.value;

      // fill in session id field with whatever is coming back
      if ((sessionID == null) || (sessionID.length() ==  0))
      {
         _sessionID = null;
         // no session was created; remove the one we added
         if (_addedSessionIDWhichShouldBeRemovedIfNotCreated)
         {
            // Only a session ID this execution added is removed; a session supplied by the caller
            // is left in the map.
            _service._sessionMap.remove(_sessionIDWhichMayHaveToBeRemoved);
         }
      }
      // else a session is being created
      else
      {
         _sessionID = sessionID;
         // get the output parm _SESSION_TIMEOUT
         String timeOut = doGetOutputParameter
           ("_SESSION_TIMEOUT");
         // update session map with times
         _service._sessionMap.updateWithTimes
           (sessionID, timeOut, _storedProcessName);
         if (_addedSessionIDWhichShouldBeRemovedIfNotCreated)
         {
            if ((StoredProcessService._applicationMonitorLogger != null) &&
              (StoredProcessService._applicationMonitorLogger.isLoggingEnabled()))
            {
               StoredProcessService._applicationMonitorLogger.log(
                   AppMonitorResources.HDR_REQUEST, _eId,
                 AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SESSION_ADDED,
                 AppMonitorResources.HDR_OBJECT, sessionID);
            }
         }
      }
      if (executeWasClean)
      {
         // The condition code is read only after a clean execution; otherwise it keeps its default
         // value.
         _SASCondtionCode = _storedProcessContext.SASConditionCode();
         _status = STATUS_COMPLETED_WITHOUT_EXCEPTION;
         // get result package if we need to
         if ((_resultType == StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE) ||
             (_resultType ==
              StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE) ||
             (_resultType == StoredProcessInterface.RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE))
      {
         // if logging is enabled
         if ((_logger != null) && _logger.isDebugEnabled())
         {
            String msg = Message.format(RB.getResources(),
                                        "E.getRP.fmt.txt",
                                        _storedProcessName,
                                        _eId);
            _logger.debug(msg);
         }

         if ((_resultType !=
              StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE) &&
             (_resultType !=
              StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE))
         {
            // result package to WebDAV
            String webDAVCollectionURL = null;
            Credentials credentials = null;
            String webDAVuserid = null;
            String webDAVpassword = null;
            if (_resultHints instanceof WebDAVPackagePRResultHints)
            {
               WebDAVPackagePRResultHints hints =
                 (WebDAVPackagePRResultHints)_resultHints;
               webDAVCollectionURL = (String)hints.getResultLocation();
               credentials =
                 hints.getCredentials(_logger);
            }
            else if (_resultHints instanceof
                     WebDAVPackageDAVServerResultHints)
            {
               WebDAVPackageDAVServerResultHints hints =
                 (WebDAVPackageDAVServerResultHints)_resultHints;
               webDAVCollectionURL = (String)hints.getResultLocation();
               credentials =
                 hints.getCredentials(_logger, _userContext);
            }
            else if (_resultHints instanceof
                     WebDAVPackageURLResultHints)
            {
               WebDAVPackageURLResultHints hints =
                 (WebDAVPackageURLResultHints)_resultHints;
               webDAVCollectionURL = (String)hints.getResultLocation();
               credentials =
                 hints.getCredentials(_logger, _userContext);
            }
            webDAVuserid = credentials._userName;
            webDAVpassword = credentials._password;
            try
            {
               TransportFactory factory = new TransportFactory();
               DAVTransportInterface dt = factory.getDAVTransport
                 (webDAVCollectionURL,
                  webDAVuserid,
                  webDAVpassword,
                  _logger,
                  _sessionContext);
               _resultPackage = dt.getResultPackage();
            }
            catch (Exception e)
            {
               ResultsBindingException rbe = new ResultsBindingException(e);
               throw rbe;
            }
         }
         else
         {
            // get server result package file path
            _resultPackageFilePath =
              doGetOutputParameter(
                "_ARCHIVE_FULLPATH");

            // an empty path means no package was generated
            if (_resultPackageFilePath.length() == 0)
            {
                 throw new ResultsBindingException
                   (RB.getStringResource("E.noGenRP.ex.txt"));
              }

              if ((_logger != null) && _logger.isDebugEnabled())
              {
                 String msg = Message.format(RB.getResources(),
           (_resultType == StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE) ?
                                             "E.arcPthTmp.fmt.txt" :
                                             "E.arcPth.fmt.txt",
                                             _storedProcessName,
                                             _eId,
                                             _resultPackageFilePath);
                 _logger.debug(msg);
            }

          // get the workspace object reference
          org.omg.CORBA.Object obj = _storedProcessContext.Workspace();

          if (obj == null)
          {
              throw new ResultsBindingException
                   (RB.getStringResource("E.noWrks.ex.txt"));
          }
          // narrow it to the right thing
          IWorkspace workspace = IWorkspaceHelper.narrow(obj);
          // get a utilities object reference
          obj = workspace.Utilities();
          if (obj == null)
          {
              throw new ResultsBindingException
                   (RB.getStringResource("E.noUtil.ex.txt"));
          }
          // narrow it to the right thing
          IUtilities utilities = IUtilitiesHelper.narrow(obj);

          // get a result package service object reference
          obj = utilities.ResultPackageService();
          if (obj == null)
          {
              throw new ResultsBindingException
                   (RB.getStringResource("E.noRPS.ex.txt"));
          }
          _resultPackageService = IResultPackageServiceHelper.narrow(obj);

          _iResultPackage =
                 _resultPackageService.BrowseResultPackage(
                   "ARCHIVE",
                   _resultPackageFilePath,
                   new String[0][0]);

          if (obj == null)
          {
              String msg = Message.format(RB.getResources(),
                                          "E.cantBind.ex.fmt.txt",
                                          _resultPackageFilePath);

                throw new ResultsBindingException(msg);
          }

          // wrap the server result package
          TransportFactory factory = new TransportFactory();

          RequesterTransportInterface rt = factory.getRequesterTransport(
                 _iResultPackage, _logger, _sessionContext);

          _resultPackage = rt.getResultPackage();

          if (_resultType
                     ==
              StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE)
          {
             // record the actual location where the content
             // was placed.
               _resultHints.setResultLocation
                 (_iResultPackage.TransportInformation());

          }
              // if not life cycle bound, replace it with a local copy
              if (!_isResultPackageLifeCycleBound)
          {
                replaceServerResultPackageWithJVMTierCopyAndCleanup();

                // a temporary archive is no longer needed
                if (_resultType ==
                    StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE)
                {
                   try
                   {
                      _resultPackageService.DeleteResultPackage(
                                            "ARCHIVE",
                                            _resultPackageFilePath,
                                          new String[0][0]);
                   }
                   catch (Exception e)
                   {
                      if (_logger != null)
                      {
                         _logger.warn(RB.getStringResource("COM.genIOM.ex.txt"),
                                      e);
                      }
                   }
              }


             }   // isResultPackageLifeCycleBound
            }      // resultTypeArchiveOrContentRepo
         }         // resultPackage
         }         // executeClean
      }            // try
      catch (Exception e)
      {
         ExecutionException ee;
         // if it was one of our exceptions
         if(e instanceof ExecutionException)
         {
            ee = (ExecutionException)e;
         }
       // otherwise wrap it
              else
          {
             ee = new ExecutionException
               (RB.getStringResource("E.execerr.ex.txt"), e);
         }
         // this sets the status too
         addExceptionToListAndSetStatus(ee);
      }

      // tell the user/set up completion state/unlock
      notifyCompletion();


   }

   /**
    * Retrieves an output parameter from a completed execution.
    * <p>This method always returns null
    * if the Server Type is Workspace Server.
    * @param name The name of the parameter to be retrieved.
    * @exception IllegalStateException Thrown if the stored process is still
    * running or completed with a server exception
    * @exception TransportException Thrown if CORBA or RMI or other
    * internals throw an exception.
    * @return Returns the output parameter named by name
    * or null if the server type is workspace server.
    */
   public String getOutputParameter(String name) throws TransportException
   {
      checkIfDestroyed();
      if ((_status == STATUS_EXECUTING) || (_status == STATUS_SAS_EXCEPTION_OCCURRED))
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("E.noOP.ex.txt"));
      }

      // A workspace server never returns output parameters, so null is returned without calling
      // the server.
      return (_serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE) ?
       null :
       doGetOutputParameter(name);
   }

   private String doGetOutputParameter(String name)
   throws TransportException
   {
      StringSeqHolder stringSeqHolder = new StringSeqHolder();
      String[] names = new String[1];
      names[0] = name;
      try
      {
         _storedProcessContext.GetOutputParameters(names, stringSeqHolder);
      }
      catch (Exception e)
      {
         if (_logger != null)
         {
            _logger.error("COM.genIOM.ex.txt", e);
         }
         throw new TransportException(e, RB.getStringResource
                                      ("COM.genIOM.ex.txt"));
      }

      // One name is requested, so the first element of the returned sequence is its value.
      return stringSeqHolder.value[0];
   }

   protected void finalize() throws Throwable
   {

      try
      {
         // only if destroy() has not been called
         if (!_alreadyDestroyed)
         {
            doDestroy();
         }
    }
    finally
    {
      super.finalize();
    }

 }

   // converts the given connection to the server object for the server type
 private Object setConnection(Object connection)
 {
      Object retConnection;

      // if it is a connection interface
      if (connection instanceof ConnectionInterface)
       {
          org.omg.CORBA.Object obj =
            ((ConnectionInterface)connection).getObject();

          // convert the connection object to the right kind - server dependent

          retConnection = setConnectionFromCorbaObj(_serverType, obj);
       }
       // else if an ORB object
       else if (connection instanceof org.omg.CORBA.Object)
       {
          org.omg.CORBA.Object obj = (org.omg.CORBA.Object)connection;
          // convert the connection object to the right kind - server dependent

          retConnection = setConnectionFromCorbaObj(_serverType, obj);
       }
       // else if an IWorkspace
       else if (connection instanceof IWorkspace)
       {
         // if it is the wrong server type
         if (_serverType == StoredProcessInterface.SERVER_TYPE_STOREDPROCESS)
         {
            String msg = Message.format(RB.getResources(), "SP.wrngConnForSPSrvr.ex.fmt.txt", "IWorkspace");
            logMessageAndThrowIllegalStateException(msg);
         }
         retConnection = connection;
      }
       // else if an IStoredProcessServer
       else if (connection instanceof IStoredProcessServer)
       {
          // if the wrong server type
          if (_serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE)
          {
            String msg = Message.format(RB.getResources(), "SP.wrngConnForWksSrvr.ex.fmt.txt", "IStoredProcessServer");
            logMessageAndThrowIllegalStateException(msg);
          }

          retConnection = connection;
       }
       else
       {
          logMessageAndThrowIllegalStateException(RB.getStringResource("SP.invConn.ex.txt"));
          retConnection = null;
       }

      return retConnection;
 }


  // narrow the CORBA object to the server object for the server type
  private Object setConnectionFromCorbaObj(int serverType,
                                           org.omg.CORBA.Object obj)
  {
      Object retConnection = null;
      // if it is a workspace
      if (serverType == StoredProcessInterface.SERVER_TYPE_WORKSPACE)
      {
         retConnection = IWorkspaceHelper.narrow(obj);
      }
      // else if it is a stored process server
      else if (serverType == StoredProcessInterface.SERVER_TYPE_STOREDPROCESS)
      {
        retConnection = IStoredProcessServerHelper.narrow(obj);
      }

      // A narrow that yields no object, or a server type that matches neither branch, is rejected.
      if (retConnection == null)
      {
         logMessageAndThrowIllegalStateException(RB.getStringResource("SP.invConn.ex.txt"));
      }

      return retConnection;
  }


  // records the exception and sets the status accordingly
  private void addExceptionToListAndSetStatus(ExecutionException ee)
  {
    // store everybody in list
    _exceptionList.add(ee);

     // if the execution exception is a SASServerException
     if (ee instanceof SASServerException)
     {
        // set status
        _status = STATUS_SAS_EXCEPTION_OCCURRED;
     }
     // else other exceptions
     else
     {
        // change the status unless the status is IOM exception
        if (_status != STATUS_SAS_EXCEPTION_OCCURRED)
        {
           _status = STATUS_EXCEPTION_OCCURRED;
        }

     }

  }

  private void findPersonalRepository() throws RemoteException,
    ExecutionException
  {
     // The repository is looked up once and reused by alert creation and WebDAV hint setup.
     if (_personalRepository != null) return;

     ProfileInterface profile = _userContext.getProfile();
     if (profile == null)
     {
        String msg =
          Message.format(RB.getResources(),
                         "E.noProf.ex.fmt.txt",
                         _userContext.getName());
        logMessageAndThrowIllegalStateException(msg);
     }
     // Only a global profile provides a personal repository.
     if (!(profile instanceof GlobalProfileInterface))
     {
        String msg = Message.format
          (RB.getResources(),
           "E.profNotGlbl.ex.fmt.txt",
           _userContext.getName());
        logMessageAndThrowIllegalStateException(msg);
     }
     try
     {
        _personalRepository = ((GlobalProfileInterface)profile).
          getPersonalRepository();
     }
     catch (ServiceException se)
     {
        throw new ExecutionException(RB.getStringResource("COM.prAcc.ex.txt"),
                                     se);
     }

     if (_personalRepository == null)
     {
        String msg =
          Message.format(RB.getResources(),
                         "E.noPRfromGP.ex.fmt.txt",
                         _userContext.getName());
        logMessageAndThrowIllegalStateException(msg);
     }
  }

   private void createAlertItem() throws ExecutionException, RemoteException
   {

      // get personal repository interface
      try
      {
         findPersonalRepository();

         // get the inbox folder
         FolderInterface myInbox =
           _personalRepository.getApplicationManager(1);
         if (myInbox == null)
         {
            String msg =
              Message.format(RB.getResources(),
                             "E.noInbox.ex.fmt.txt",
                             MyInbox.applicationExtension,
                             _userContext.getName());
            logMessageAndThrowIllegalStateException(msg);
         }
         // add new storedprocessalert with a unique name
           _alert = (StoredProcessAlertItemInterface)
             createNewItem(null, "", "storedprocessalert", myInbox);
      }
   catch (ServiceException se)
   {
      throw new AlertProcessingException(se);
   }
   }

   private void initializeAlertItem(StoredProcessBaseInterface storedProcess,
                                    com.ralnoro.services.storedprocess.metadata.StoredProcessInterface smartObject)
     throws ExecutionException, RemoteException
   {
      try
      {
         _alertEvent = new AlertEvent();
         // make initial event set up document
         _alertEvent.initialize(storedProcess, smartObject);


         // get a text document for the event and push it to the item
         String eventString = (String)_alertEvent.serialize(0);
         _alert.setEventDocumentFromString(eventString);
         _alert.update();
         if ((_logger != null) && _logger.isDebugEnabled())
         {
            String msg = Message.format(RB.getResources(),
                                        "E.alertCrtd.fmt.txt",
                                        _alert.getName(),
                                        _storedProcessName,
                                        _eId);
            _logger.debug(msg);
         }
     }
     catch (ParserConfigurationException pce)
     {
        throw new AlertProcessingException(pce);
     }
   catch (ServiceException se)
   {
      throw new AlertProcessingException(se);
   }
   }

   private void setCompletionInfoInAlertItem() throws RemoteException
   {
      // if alert processing was not set up, ignore the call
      if (_personalRepository == null) return;

      try
      {
         // if no error
         if (_status == STATUS_COMPLETED_WITHOUT_EXCEPTION)
         {
            if (_isResultPackageReturned)
            {

               Object o = null;
               EventDataInterface edi = null;
               boolean canConnect = false;
               // Archive and content repository packages are published into the documents folder
               // so the alert can refer to an entity key.
               if ((_resultType == StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE) ||
                       (_resultType == StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE))
            {

               // publish the package to the documents folder
               FolderInterface myDocuments =
                 _personalRepository.getApplicationManager(2);
                  DavBinaryPackageInterface dbp =
                    (DavBinaryPackageInterface)createNewItem(_alert.getName(),
                                                              ".spk", "binarypackage", myDocuments);
                 ResultPackageInterface rpi = getResultPackage();
                 InputStream is = rpi.getInputStream();
                 edi = dbp.publish(rpi, is);
                  // The stream is closed only when publish returns normally.
                  is.close();
                 o = dbp;
                 canConnect = true;

            }
                  else if ((_resultType == StoredProcessInterface.RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE))
            {
                  ResultPackageInterface rpi = getResultPackage();
                  edi = rpi.getEventData();
                  if (_resultHints instanceof WebDAVPackagePRResultHints)
                  {
                     WebDAVPackagePRResultHints hints =
                       (WebDAVPackagePRResultHints)_resultHints;
                     o = hints.getSmartObject();
                     canConnect = true;
                  }
                  else if (_resultHints instanceof
                           WebDAVPackageDAVServerResultHints ||
                           _resultHints instanceof
                           WebDAVPackageURLResultHints)
            {
                     // WebDAV server and URL hints are resolved through the information service to
                     // find the package entity.
                     String url = (String)_resultHints.getResultLocation();
                  InformationServiceInterface is =
                    discoverInformationService();
                  if (is == null)
                  {
                         String msg = Message.format(RB.getResources(),
                                                     "E.noInfoSvc.ex.fmt.txt",
                                                     _storedProcessName);
                     AlertProcessingException ape =
                       new AlertProcessingException(msg);
                     addExceptionToListAndSetStatus(ape);
                  }
                  else
                  {
                         String domain;
                         if (_resultHints instanceof
                             WebDAVPackageDAVServerResultHints)
                         {
                            WebDAVPackageDAVServerResultHints hints =
                              (WebDAVPackageDAVServerResultHints)_resultHints;
                            domain = hints.getDomain(_logger);
                         }
                         else
                         {
                            WebDAVPackageURLResultHints hints =
                              (WebDAVPackageURLResultHints)_resultHints;
                            domain = hints.getDomain();
                         }
                         MetadataInterface mi = is.fetchEntityByUrl
                       (_userContext, url, domain);
                       if (mi instanceof PackageInterface)
                       {
                          o = (PackageInterface)mi;
                          canConnect = true;
                       }
                       else
                       {
                            String msg = Message.format(RB.getResources(),
                                                        "E.noEntityKey.ex.fmt.txt",
                                                        url,
                                                        domain,
                                                        _userContext.getName());

                            AlertProcessingException ape =
                              new AlertProcessingException(msg);
                          addExceptionToListAndSetStatus(ape);
                       }
               }
            }
               }
           // canConnect signifies we can get at an entity key.
           if (canConnect)
          {
               _alertEvent.setPackageEvent(edi.getBodyAsString(),
                                           ((PackageInterface)o).getEntityKey());
         }
        }
      }
      }
      catch (Exception e)
     {
        AlertProcessingException ape = new AlertProcessingException(e);
      addExceptionToListAndSetStatus(ape);
      }

      // set the status, completion description, end time and
      // exceptions in the AlertEvent document
      _alertEvent.updateStatusDescriptionEndTimeExceptions();

      String eventString = (String)_alertEvent.serialize(0);
      // update the alert with the new event string
      _alert.setEventDocumentFromString(eventString);
   try
   {
      _alert.update();
   }
   catch (Exception e)
   {
      AlertProcessingException ape = new AlertProcessingException(e);
      addExceptionToListAndSetStatus(ape);
   }
   if ((_logger != null) && _logger.isDebugEnabled())
   {
      String msg = Message.format(RB.getResources(),
                                  "E.alertUpdtd.fmt.txt",
                                  _alert.getName(),
                                  _storedProcessName,
                                  _eId);
      _logger.debug(msg);
   }
  }

  // creates a new item with a unique name in the folder
  private Object createNewItem(String suggestedName, final String extension,
                                 final String metadataType,
                                 final FolderInterface folder)
                                 throws ServiceException, RemoteException
  {
      if (extension == null)
      {
         logMessageAndThrowIllegalStateException
           (RB.getStringResource("COM.incon.ex.txt"));
      }

      // isUnique returns the created item or null when the name exists; any other failure is
      // thrown.
      UniqueNameGenerator.Callback callback = new UniqueNameGenerator.Callback() {

         // returns null if the name is already taken
         public Object isUnique(String leafName) throws Exception
         {
            String nameToTry =
               new StringBuffer().append(leafName).append(extension).toString();
            try
            {
               return folder.addNewItem(nameToTry, metadataType);
            }
            catch (ServiceException se)
            {
               if ( ChainedException.chainContains (se, itemAlreadyExistsExceptionClass == null ?
                 (itemAlreadyExistsExceptionClass = loadClass("com.ralnoro.services.information.ItemAlreadyExistsException")) : itemAlreadyExistsExceptionClass) )
               {
                  return null;
               }
               throw se;
            }
         }

         public String metadataTypeForErrorMessage()
         {
            return RB.getStringResource("UNG.collTyp.txt.notrans");
         }

      public String repositoryForErrorMessage()
      {
         String s;
         try
         {
            s = folder.getEntityKey();
         }
         catch (Exception e)
          {
            s = e.getMessage();
         }

         return s;
      }

   };

      try {
         // At most NUMBER_OF_TRIES names are tried before giving up.
         return UniqueNameGenerator.find(suggestedName, NUMBER_OF_TRIES, true, callback, _logger, _eId);
   }
   catch (ServiceException se)
   {
         throw se;
   }
   catch (java.rmi.RemoteException re)
   {
         throw re;
   }
   catch (Exception e)
   {
          throw new ServiceException(e, RB.getStringResource("COM.noUniq.ex.txt"));
   }

  }

  private InformationServiceInterface discoverInformationService()
  {
    // try to find registered information service
    InformationServiceInterface is;

    // Any Throwable during discovery is treated as no information service, and the caller reports
    // that.
    try
    {

      is = (InformationServiceInterface)
            DiscoveryService.defaultInstance().findService(
                      new ServiceTemplate(
                         new Class[] {
                            informationServiceInterfaceClass == null ?
         ( informationServiceInterfaceClass = loadClass("com.ralnoro.services.information.InformationServiceInterface")) : informationServiceInterfaceClass
                         }, null));
    }
    // not found
        catch (Throwable t)
    {
         is = null;
      }

      return is;
  }

  private class AlertEvent extends Event
  {


    // AlertEvent document variables
    private static final String NS = "http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1";

    private static final String NS_COLON = "http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1:";

    private static final String NS_PREFIX_BARE = "sas-alerts-sp";

    private static final String NS_PREFIXX = "sas-alerts-sp:";


    private static final String TAG_SP_NAME = "StoredProcessName";

    private static final String TAG_STATUS = "Status";

    private static final String TAG_RESULT_TYPE = "ResultType";


    private static final String E_ROOT_NAME =
                                    NS_PREFIXX +
                                    "StoredProcessAlert";


    /**
     * version
     * This is the version number of the schema for the storedprocessalert
     * document.
     */
     private static final String A_VERSION = NS_PREFIXX + "version";

     // attribute containing the alert name
     private static final String A_NAME = NS_PREFIXX + "name";

     // attribute containing the start timestamp
     // as GMT in the pattern ddMMMyyyy:HH:mm:ss
     private static final String A_START_TIME = NS_PREFIXX + "startTime";

     // attribute containing the end timestamp
     private static final String A_END_TIME = NS_PREFIXX + "endTime";

     // element containing the entity key of the alert
     private static final String E_ALERT_ENTITY_KEY =
                                              NS_PREFIXX + "AlertEntityKey";

     private static final String E_DESCRIPTION = NS_PREFIXX + "Description";

     // element containing the stored process name
     private static final String E_SP_NAME = NS_PREFIXX + "StoredProcessName";

     // element containing the stored process description
     private static final String E_SP_DESCRIPTION =
     NS_PREFIXX + "StoredProcessDescription";

     // element containing the execution status
     private static final String E_STATUS = NS_PREFIXX + "Status";

     // element containing the result type
     private static final String E_RESULT_TYPE = NS_PREFIXX + "ResultType";

     // element containing the entity key of the stored process
     private static final String E_SP_ENTITY_KEY =
       NS_PREFIXX + "StoredProcessEntityKey";

     // element containing the path of the stored process
     private static final String E_SP_PATH =
                         NS_PREFIXX + "StoredProcessPath";


     // element containing the list of parameters for the stored process
     private static final String E_SP_PARAMETERS =
          NS_PREFIXX + "StoredProcessParameters";

     // element containing a stored process parameter
     private static final String E_PARAMETER =
          NS_PREFIXX + "Parameter";

     // element containing a stored process parameter name
     private static final String E_PARM_NAME =
          NS_PREFIXX + "ParmName";

     // element containing a list of parameter value elements
     private static final String E_PARM_VALUES =
          NS_PREFIXX + "ParmValues";

     // element containing a stored process parameter value
     private static final String E_PARM_VALUE =
          NS_PREFIXX + "ParmValue";

     // element containing the package event
     private static final String E_PACKAGE =
          NS_PREFIXX + "Package";

     // element containing the entity key of the package
     private static final String E_PACKAGE_ENTITY_KEY =
          NS_PREFIXX + "PackageEntityKey";


     // element containing the exception elements
     private static final String E_EXCEPTIONS =
          NS_PREFIXX + "ExecutionExceptions";

     // element containing the text of one exception
     private static final String E_EXCEPTION =
          NS_PREFIXX + "Exception";

     Element _root;

     Text _description;

     Text _statusText;

     Element _package;
     Element _exceptions;
     Element _packageEntityKey;

     Document _document;

     Map _propertyMap = new HashMap();


     AlertEvent()
    {
         super("com.ralnoro.services.storedprocess.ExecutionStatusEvent");
        }

    // adds the package entity key and the package event document
    void setPackageEvent(String event, String packageURL)
    {
       // The package entity key is added as text, and the root of the event document is imported
       // into this document.
       Text text =
         _document.createTextNode(packageURL);
       _packageEntityKey.appendChild(text);
       // import the root of the event document into the package element
       Document doc = XMLUtil.convertStringToDocument(event);
       Element root = doc.getDocumentElement();
       _package.appendChild(_document.importNode(root,true));
    }

     // builds the initial alert document
     void initialize(StoredProcessBaseInterface storedProcess,
                     com.ralnoro.services.storedprocess.metadata.StoredProcessInterface smartObject)
                 throws ParserConfigurationException, ServiceException,
                   java.rmi.RemoteException

     {
          DocumentBuilderFactory factory =
              DocumentBuilderFactory.newInstance();

          DocumentBuilder builder =
            factory.newDocumentBuilder();

          _document = builder.newDocument();

        String statusStr =
          Integer.toString(Execution.this._status);

        String resultTypeStr =
          Integer.toString(Execution.this._resultType);


          // create root element
          _root = _document.createElementNS(NS,E_ROOT_NAME);
          _document.appendChild(_root);

          // set up storedprocessalert attributes
          // declare the namespace prefix
          _root.setAttributeNS(
            "http://www.w3.org/2000/xmlns/",
          "xmlns:" + NS_PREFIX_BARE,
          NS);

          _root.setAttributeNS(NS,
            A_VERSION, "1.0");

          _root.setAttributeNS(NS,
              A_NAME, Execution.this._alert.getName());

          _root.setAttributeNS(NS,
            A_START_TIME,
            getCurrentTime());
          // The end time starts empty and is filled in at completion.
          _root.setAttributeNS(NS,
            A_END_TIME,
            "");

          Element e =_document.createElementNS(NS,E_ALERT_ENTITY_KEY);
          e.appendChild(_document.createTextNode(Execution.this._alert.
                                   getEntityKey()));
          _root.appendChild(e);

          // create the description element and save the text so we
          // can change it later
          String msg = Message.format(RB.getResources(), "E.alertDescStrt.fmt.txt",
                       Execution.this._storedProcessName);
          e =_document.createElementNS(NS,E_DESCRIPTION);
          // The description and status text nodes are kept so completion can change them in place.
          _description = (Text)
            _document.createTextNode(msg);
          e.appendChild(_description);
          _root.appendChild(e);

          e =_document.createElementNS(NS,E_SP_NAME);
          e.appendChild(_document.createTextNode(Execution.this._storedProcessName));
          _root.appendChild(e);

          // stored process description
          e =_document.createElementNS(NS,E_SP_DESCRIPTION);
          e.appendChild(_document.createTextNode(storedProcess.getDescription()));
          _root.appendChild(e);

          // status; the text is kept so it can be updated later
          e =_document.createElementNS(NS,E_STATUS);
          _statusText = (Text)
            _document.createTextNode(statusStr);
          e.appendChild(_statusText);
          _root.appendChild(e);

          e =_document.createElementNS(NS,E_RESULT_TYPE);
          e.appendChild(_document.createTextNode(resultTypeStr));
          _root.appendChild(e);

          // create an element identifying stored process entity key
          e =_document.createElementNS(NS,E_SP_ENTITY_KEY);
          e.appendChild(_document.createTextNode(smartObject.getEntityKey()));
          _root.appendChild(e);

          // if the stored process actually has a path
          PathUrl pathURL = smartObject.getPathUrl();
          if (pathURL != null)
          {
             e =_document.createElementNS(NS,E_SP_PATH);
             e.appendChild(_document.createTextNode(pathURL.toString()));
             _root.appendChild(e);
          }

          // add parameter section
          e =_document.createElementNS(NS,E_SP_PARAMETERS);
          _root.appendChild(e);
          // add parameter name and values
          for (int i=0; i < Execution.this._parmsNamesForAlert.length; i++)
          {
             // create parameter element
             Element parm =_document.createElementNS(NS,E_PARAMETER);
             // add to parent
             e.appendChild(parm);

             // get name element
             Element parmName =_document.createElementNS(NS,E_PARM_NAME);
             // add text
             parmName.appendChild(_document.createTextNode(Execution.this._parmsNamesForAlert[i]));
             // add to parameter
             parm.appendChild(parmName);

             Object value = Execution.this._parmsValuesForAlert[i];
             // if this is a string of several values
             if ((value instanceof String) &&
                 (((String)value).indexOf('\u001f') != -1))
             {
                // get parameter values element
                Element parmValues =_document.createElementNS(NS,E_PARM_VALUES);
                // add to parameter
                parm.appendChild(parmValues);

                // split up values
                String[] valueArr = getParameterValues((String)value);

                int numberForThisEntry = valueArr.length;

                // for each value
                for (int j=0; j < numberForThisEntry; j++)
                {
                   // get parameter value
                   Element parmValue =_document.createElementNS(NS,E_PARM_VALUE);
                   // set as text
                   parmValue.appendChild(_document.createTextNode(valueArr[j]));
                   // add to "plural"-type parent
                   parmValues.appendChild(parmValue);
                }
             }
             else
             {
                // get singular parameter value
                Element parmValue =_document.createElementNS(NS,E_PARM_VALUE);
                // set as text
                parmValue.appendChild(_document.createTextNode(value.toString()));
                // add to parameter
                parm.appendChild(parmValue);
             }
          }

          // the package element is filled in later
          if ((Execution.this._resultType ==
               StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE) ||
              (Execution.this._resultType ==
               StoredProcessInterface.
                RESULT_TYPE_PERMANENT_FILE_PACKAGE) ||
              (Execution.this._resultType ==
               StoredProcessInterface.
                RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE))
          {
             _package = _document.createElementNS(NS,E_PACKAGE);
             _packageEntityKey = _document.createElementNS(NS,E_PACKAGE_ENTITY_KEY);
             _package.appendChild(_packageEntityKey);
             _root.appendChild(_package);
          }

          // the exceptions element is filled in at completion
          _exceptions = _document.createElementNS(NS,E_EXCEPTIONS);
          _root.appendChild(_exceptions);

          _document.normalize();

          // save properties
          _propertyMap.put(NS_COLON + TAG_SP_NAME, Execution.this._storedProcessName);
          _propertyMap.put(NS_COLON + TAG_STATUS,statusStr);
          _propertyMap.put(NS_COLON + TAG_RESULT_TYPE,resultTypeStr);
          // Properties are set from the map; the status entry is replaced at completion.
          setProperties(_propertyMap);
          setBody(_root);

        }


    // updates the document at completion
    void updateStatusDescriptionEndTimeExceptions()
    {
       setExecutionStatus();
       setCompletionDescription();
       setEndTime();
       setProperties(_propertyMap);
       // if there are exceptions
       if ((Execution.this._status == Execution.STATUS_SAS_EXCEPTION_OCCURRED) ||
           (Execution.this._status == Execution.STATUS_EXCEPTION_OCCURRED))
       {
          // determine number of exceptions
          int numberOfExceptions = Execution.this._exceptionList.size();
          for (int i=0; i < numberOfExceptions; i++)
          {
             // format the exception
             String s =
               formatExecutionException((ExecutionException)
               Execution.this._exceptionList.get(i));
             // create the exception element
             Element exception =_document.createElementNS(NS,E_EXCEPTION);
             // convert to text
             Text text = _document.createTextNode(s);
             // attach it to the exception
             exception.appendChild(text);
             // attach exception to exceptions
             _exceptions.appendChild(exception);
          }
       }
    }

    // set the status text in the document and in the property map
    private void setExecutionStatus()
    {
       _statusText.setData(Integer.toString(Execution.this._status));
        _propertyMap.put(NS_COLON + TAG_STATUS,
                        Integer.toString(Execution.this._status));

    }

    private void setCompletionDescription()
    {
      String msg = Message.format(RB.getResources(), "E.alertDescEnd.fmt.txt",
                                 Execution.this._storedProcessName,
                                 getCurrentTime());
       _description.setData(msg);
    }

    private void setEndTime()
    {
             _root.setAttributeNS(NS,
            A_END_TIME,
            getCurrentTime());
    }


    // current time as GMT in the pattern ddMMMyyyy:HH:mm:ss
        private String getCurrentTime()
    {
          // Uses GMT with the pattern ddMMMyyyy:HH:mm:ss, and month names follow the default
          // locale.
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
          simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
          simpleDateFormat.applyPattern("ddMMMyyyy:HH:mm:ss");
          Date creationDate = new Date();

          return simpleDateFormat.format(creationDate);

    }
  }
  /**
   * Turns a missing class into NoClassDefFoundError with the ClassNotFoundException kept as its
   * cause, so callers need no checked exception handling.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException exception) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
    }
  }


	private static Class executionClass;
	private static Class itemAlreadyExistsExceptionClass;
	private static Class informationServiceInterfaceClass;

}
