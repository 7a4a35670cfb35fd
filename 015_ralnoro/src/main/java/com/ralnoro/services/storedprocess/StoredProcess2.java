/*
 * Represents a stored process as a remote RMI object, built either by hand or from a repository
 * ClassifierMap, and launches its executions. The object holds the stored process's prompts,
 * streams and output parameters. The metadata constructor fetches the ClassifierMap with a
 * template and takes the server type from the first logical server's class identifier. It then
 * resolves the source file and directory, and reads an optional XML configuration note for result
 * capabilities, output parameters and streams. Callers set parameter values through the paired
 * prompt group and prompt values, which doPromptValidationBeforeExecute checks before execute or
 * executeAsynch hands this object to Execution2. After destroy, most public methods throw
 * IllegalStateException.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface;
import com.ralnoro.services.information.metadata.prompt.UserContextEnabledObject;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessOptions;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Extends UnicastRemoteObject, so each instance is exported for remote calls by its constructor's
 * super call; every remote call on an instance shares the fields below.
 */
final class StoredProcess2 extends UnicastRemoteObject implements StoredProcess2Interface
{
	/**
	 * Values of _howCreated. Both public constructors start as CREATED_BY_USER so the guarded
	 * setters work while fields are filled; only the metadata constructor switches to
	 * CREATED_FROM_METADATA, on its last statement, which then locks name, description and source.
	 */
	final static int CREATED_BY_USER = 0;
	final static int CREATED_FROM_METADATA = 1;
	
	final StoredProcessService			_service;
	final SessionContextInterface 		_sessionContext;
	/**
	 * Taken from the session context and null without one; execute and executeAsynch then refuse
	 * createAlert true.
	 */
	UserContextInterface 				_userContext;
	/**
	 * Never null once construction ends: it falls back to Locale.getDefault() when there is no
	 * user context or its locale lookup fails. It is used for prompt validation and the
	 * duplicate-macro check.
	 */
	Locale								_locale;
	String								_privilegedUser;
	LoggerInterface 					_logger;
	/**
	 * Assigned only by the metadata constructor; stays null for a stored process built by hand.
	 */
	com.ralnoro.services.storedprocess.metadata.StoredProcessInterface _storedProcessSmartObject;
	/**
	 * Comes from getNextId, so ids run "1", "2", ... in creation order across all instances; used
	 * to tag log messages.
	 */
	final String						_seqNum; // unique identifier

	/**
	 * True for hand-built instances; for metadata-built ones it stays false unless the XML
	 * configuration sets Package to true.
	 */
	private boolean					_packageCapable;
	/**
	 * Set by hand only for server type 1; from metadata only through the Streaming attribute, and
	 * validateServerAndResultTypes rejects it together with server type 2.
	 */
	private boolean					_streamCapable;
	private int						_howCreated;
	
	/**
	 * Holds 1 or 2 once any constructor completes; the stream methods and the session-id path of
	 * execute accept only 1.
	 */
	private int						_serverType;					
	private String					_description;
	/**
	 * Starts empty, and the metadata path keeps it empty when the source file name is not
	 * relative.
	 */
	private String					_directory = "";
	private String					_name;
	private String					_fileName;

	// normalized stream name -> GenericStream
	HashMap _streams;
	
	/**
	 * The first logical server found in metadata, null for hand-built instances; execute and
	 * executeAsynch pass it to Execution2 when no connection is given.
	 */
	private LogicalServerInterface	_smartObjectLogicalServer;

	/**
	 * The group holds the prompt definitions and the values object holds values for them; the
	 * constructors and setPromptValues assign the two as a pair, so the values object refers to
	 * this group.
	 */
	private PromptGroupInterface	_promptGroup;
	private PromptValuesInterface 	_promptValues;


	/**
	 * Set by destroy and tested by checkIfDestroyed; nothing resets it.
	 */
	private boolean 				_alreadyDestroyed;
	
	/**
	 * Raised at the start of each execute or executeAsynch call, even one that then fails, and
	 * passed to the Execution2 that call creates.
	 */
	private int _executionCount;

	/**
	 * Synchronized so that concurrent remote calls do not lose increments.
	 */
	synchronized void incrementExecutionCount()
	{
 		_executionCount++;
	}

	/**
	 * OutputParameterInterface entries parsed from the XML configuration; stays empty for
	 * hand-built instances.
	 */
	private ArrayList /*<OutputParameterInterface>*/_outputParms = new ArrayList();

	/**
	 * Copied from the service during construction and replaceable through setClientName.
	 */
	private String				_clientName;

	/**
	 * Shared by all instances and changed only inside the synchronized getNextId.
	 */
	private static int _instanceCount;
	
	/**
	 * Synchronized on the class, so two constructors running at once never get the same id; the
	 * first call returns "1".
	 */
	static synchronized String getNextId()
	{
		_instanceCount++;
		return Integer.toString(_instanceCount);	
	}

  /**
   * Constructor.
   *
   * @throws java.rmi.RemoteException
   */
	private StoredProcess2(int howCreated, StoredProcessService service, StoredProcessOptions parms)
		throws InitializationException, RemoteException
    {
		// Exports the object with the port and the client and server socket factories that
		// SSLRMISocketFactories supplies for this class; a RemoteException here aborts
		// construction.
		super 
		(
			SSLRMISocketFactories.getInstance().getPortForClass(0,
			StoredProcess2.class
		), SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(
			StoredProcess2.class
		), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(
			StoredProcess2.class
		));
		_howCreated		= howCreated;
		_sessionContext = parms.getSessionContextInterface();
		_service = service;
		_seqNum = getNextId();
		
		// A null service leaves the logger and client name unset; the session context's logger
		// below is then the only source of a logger.
		if(_service != null)
		{
			LoggingServiceInterface loggingService = _service.getLoggingService();
			if(loggingService != null)
			{
				try
				{
					// A RemoteException from the logging service is swallowed, which leaves
					// _logger null so that the session fallback applies.
					_logger = loggingService.getLogger(StoredProcess.class.getName(), _sessionContext);
				}
				catch(RemoteException e2)
				{
				}
			}
			// get the client name from the service if not NULL.
			_clientName = _service.getClientName();
		}
		
		if(_logger == null && _sessionContext != null)
			_logger = _sessionContext.getLogger();
		if(_sessionContext != null)
		{
			_userContext = _sessionContext.getUserContext();
			if(_userContext != null)
			{
				try
				{
					// A ServiceException is only logged at info level; _locale stays null and is
					// replaced by the JVM default below.
					_locale = _userContext.getLocale();
				}
				catch(ServiceException e)
				{
					String message = RB.getStringResource("SP2.noLocale.fmt.txt");
					if(_logger != null && _logger.isInfoEnabled())
					{
						_logger.info(message, e);
					}
					// Going to continue with the default locale.
				}
			}
		}
		if(_locale == null)
			_locale = Locale.getDefault();
	}
	
	/**
	 * Constructor for a stored process which has been manually constructed
	 *
	 * @param serverType the server type, 1 or 2
	 * @throws IllegalArgumentException
	 * @throws InitializationException
	 * @throws RemoteException
	 */
	StoredProcess2(int serverType, StoredProcessOptions parms,
		StoredProcessService service)
		throws IllegalArgumentException, InitializationException, RemoteException
    {
		// The shared setup runs first, so _logger is already available to report a bad serverType.
		this(CREATED_BY_USER, service, parms);
		// Only 1 and 2 are accepted; serverType 3, for example, is formatted into the message and
		// raised as IllegalStateException through logMessageAndThrowIllegalStateException.
		if(serverType != 1 && 
			serverType != 2)
		{
			String msg = Message.format(RB.getResources(), "SP.illSrvrVal.ex.fmt.txt",
				Integer.toString(serverType));
			logMessageAndThrowIllegalStateException(msg);
		}
		_packageCapable = true;

		_serverType = serverType;

		// _streams stays null for type 2, so every stream method checks the server type before it
		// touches the map.
		if(_serverType == 1)
		{
			_streams = new HashMap();
			// Only server type 1 supports streams.
			_streamCapable = true;
		}
		
		if(_logger != null && _logger.isDebugEnabled())
		{
			String msg = Message.format(RB.getResources(), "SP2.manCrtd.fmt.txt",
				Integer.toString(_serverType), 
				_seqNum);
			_logger.debug(msg);
		}
	
		// Starts with an empty prompt group; setParameterValue adds a text definition to it the
		// first time an unknown name is set.
		_promptGroup = new PromptGroup();
		_promptValues = new PromptValues(_promptGroup, null);
	}

	/**
	 * Constructor for a stored process which has been created from metadata 
	 *
	 * @param storedProcessSmartObject the metadata object representing the stored process
	 * @throws InitializationException
	 * @throws RemoteException
	 * @throws TransportException
	 */
	StoredProcess2(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessSmartObject,
					StoredProcessService service, StoredProcessOptions options)
		throws InitializationException, TransportException, RemoteException
	{
		// Starts as CREATED_BY_USER so that the guarded setters called below are allowed;
		// _howCreated changes only after all metadata has been read.
		this(CREATED_BY_USER, service, options);

		_storedProcessSmartObject = storedProcessSmartObject;
		
		// The smart object's repository entity must be a ClassifierMap; any other type fails the
		// cast with ClassCastException.
		ClassifierMap	 classifierMap = (ClassifierMap)storedProcessSmartObject.getRepositoryEntity();

		// Passed unchanged to getMetadataAllDepths together with the template.
		int jomaOptions = 269;
		// Lists, for each metadata type, the associations requested from getMetadataAllDepths;
		// these are the associations the rest of this constructor reads.
		String template =
"<Templates>" +
"<ClassifierMap>" +
"<ClassifierSources/>" +
"<ClassifierTargets/>" + 
"<ComputeLocations/>" +
"<Keywords/>" +
"<Notes/>" + 
"<Properties/>" +
"<SourceCode/>" +
"<Trees/>" +
"</ClassifierMap>" +
"<ArchiveFile>"	+
"<Directories/>" +
"</ArchiveFile>" +
"<Directory>" +
"<Parent/>" +
"<Properties/>" +
"<DeployedComponents/>" +
"</Directory>" +
"<File>" +
"<Directories/>" +
"</File>" +
"<Report>" +
"<Properties/>" +
"<ReportLocation/>" +
"</Report>" +
"<Stream>" +
"<Properties/>" +
"</Stream>" +
"<Tree>" +
"<ParentTree/>" +
"<SoftwareComponents/>" +
"</Tree>" +
"</Templates>";

		try
		{
			if(_logger != null && _logger.isDebugEnabled())
			{
				String msg = Message.format(RB.getResources(), "SP.omrCrtng.fmt.txt",
					classifierMap.getName(),
					classifierMap.getFQID(),
					_seqNum);
				_logger.debug(msg);
			}

			// OMR validation..
			String	publicType = classifierMap.getPublicType();
			// A StoredProcess public type passes only if its usage version is read-compatible
			// between the oldest and current versions. Any other non-empty type fails, and an
			// empty type fails with a different message.
			if(publicType.equalsIgnoreCase("StoredProcess"))
			{
				double version = classifierMap.getUsageVersion();
				
				com.ralnoro.util.UsageVersion usageVer = UsageVersion.decode(version);
				if(!usageVer.isReadCompatible(MetadataConstants.OLDEST_VERSION,
					MetadataConstants.CURRENT_VERSION))
				{
					String msg = Message.format(RB.getResources(), "SP.invldVer.ex.fmt.txt",
						classifierMap.getName(), usageVer.toString());
					logMessageAndThrowInitializationException(msg);
				}
			}
			else
			{
				// PublicType is an empty string when the public type is not set on an instance.
				if(publicType.length() > 0)
				{
					String msg = Message.format(RB.getResources(), "SP.invldPubTyp.ex.fmt.txt",
						classifierMap.getName(), publicType);
					logMessageAndThrowInitializationException(msg);
				}
				else
				{
					String msg = Message.format(RB.getResources(), "SP2.missnPubTyp.ex.fmt.txt",
						classifierMap.getName());
					logMessageAndThrowInitializationException(msg);
				}
			}
			// The ClassifierMap is replaced by the copy fetched with the template, so everything
			// below reads from that copy.
			MdOMIUtil omiUtil = classifierMap.getObjectStore().getFactory().getOMIUtil();
			classifierMap = (ClassifierMap)omiUtil.getMetadataAllDepths(classifierMap, null, null,
				template, jomaOptions);
			// setName and setDescription succeed here only because _howCreated is still
			// CREATED_BY_USER; their checkIfDestroyed passes on a new object.
			setName(classifierMap.getName());
			
			
			setDescription(classifierMap.getDesc());
			boolean seenAssociatedObject = false;
			LogicalServer logicalServer = null;
			
			// Each compute location that is a LogicalServer is resolved to a smart object, and
			// other kinds are skipped. The first server fixes _serverType and
			// _smartObjectLogicalServer; later ones only warn and must belong to the same group.
			List/*CMetadata*/items = classifierMap.getComputeLocations();
			int count = items.size();
			String classid = null;
			
			for(int i = 0; i < count; i++)
			{
				CMetadata	server = (CMetadata)items.get(i);
				if(server instanceof LogicalServer)
				{
					LogicalServerInterface srvr = null;
					{
						try
						{
							// A resolution failure becomes an InitializationException, so srvr is
							// never used while null.
							srvr = (LogicalServerInterface)storedProcessSmartObject.getRepository().factoryProcess(server);
						}
						catch(ServiceException se)
						{
							logMessageAndThrowInitializationException(se.getMessage());
						}
					}
					classid = srvr.getClassIdentifier();
		
					if(logicalServer == null)
					{
						// Two class identifiers map to server type 2 and one maps to type 1; any
						// other identifier on the first server ends construction.
						if(classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c")
						|| classid.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb"))
						{
							_serverType = 2;
						}
						else if(classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c"))
						{
							_serverType = 1;
						}
						else
						{
							String msg = Message.format(RB.getResources(), "SP.unsupClsid.ex.fmt.txt",
								classid);
							logMessageAndThrowInitializationException(msg);
						}
						
						logicalServer = (LogicalServer) server;
						_smartObjectLogicalServer = srvr;
		
						if(_logger != null && _logger.isDebugEnabled())
						{
							String msg = Message.format(RB.getResources(), "SP.logSrvr.fmt.txt",
								StoredProcess2.this.getName(),
								_seqNum,
								logicalServer.getName(),
								logicalServer.getFQID());
							_logger.debug(msg);
						}
					}
					else
					{
						// A further server with an identifier from the same group as the first
						// passes with a warning. One from the other group fails: for example, a
						// type 1 first server followed by a type 2 identifier throws.
						if(_logger != null)
						{
							{
								String msg = Message.format(RB.getResources(), "SP.mulSrvers.fmt.txt",
									StoredProcess2.this.getName(), srvr.getName());
								_logger.warn(msg);
							}
						}
						// Further servers must be of the same kind as the first one.
						if(classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c")
						|| classid.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb"))
						{
							if(_serverType == 1)
							{
								String msg = Message.format(RB.getResources(), "SP.mulClsid.ex.fmt.txt",
									StoredProcess2.this.getName());
								logMessageAndThrowInitializationException(msg);
							}
						}
						else if(classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c"))
						{
							if(_serverType == 2)
							{
								String msg = Message.format(RB.getResources(), "SP.mulClsid.ex.fmt.txt",
									StoredProcess2.this.getName());
								logMessageAndThrowInitializationException(msg);
							}
						}
						else
						{
							String msg = Message.format(RB.getResources(), "SP.unsupClsid.ex.fmt.txt",
								classid);
							logMessageAndThrowInitializationException(msg);
						}
					}
				}
			}

	        // getCountNoSecurity counts ComputeLocations without permission filtering. If that
	        // count exceeds the visible count, for example 2 against 1, servers are hidden by
	        // permissions and that message is thrown. Otherwise the server is reported as missing.
	        if(logicalServer == null)
	        {
	                // If no permission to read > 0 servers then -> security else missing server
					int numOfServers = MetadataConstants.getCountNoSecurity(_sessionContext,
						classifierMap, "ComputeLocations");
					if(numOfServers > count)
					{
						logMessageAndThrowInitializationException(RB.getStringResource("SP2.noPermissnSrvr.ex.txt"));
					}
					logMessageAndThrowInitializationException(RB.getStringResource("SP.missnSrvr.ex.txt"));
	        }

	        // The map is created only once the type is known, so stream entries from the XML below
	        // have a map to go into.
	        if(_serverType == 1)
			{
				 _streams = new HashMap();
			}
	        try
	        {
				// Only a prompt object that is an OMRPromptGroupInterface supplies the group;
				// anything else, including null, ends construction.
				BaseOMRPromptInterface omrPI = _storedProcessSmartObject.getPrompt();
				if(omrPI instanceof OMRPromptGroupInterface)
				{
					OMRPromptGroupInterface omrPGI = (OMRPromptGroupInterface)omrPI;
					_promptGroup = omrPGI.getPromptGroup();
				}
				else
				{
					logMessageAndThrowInitializationException(RB.getStringResource("SP2.noOMRPGI.ex.txt"));
				}
	        }
	        catch(ServiceException e)
	        {
	        	logMessageAndThrowInitializationException(e, RB.getStringResource("SP2.prmptGet.ex.txt"));
	        }
	        // A fresh values object over the metadata prompt group, with no values set yet.
	        _promptValues = new PromptValues(_promptGroup, null);
			
			CMetadata sc = classifierMap.getSourceCode();
			// The source must be a File. Its name is stored first, and the directory stays empty
			// unless a relative name leads to a repository directory.
			if(sc instanceof File)
			{
				File f = (File)sc;
				setFileName(f.getFileName());
				setDirectory("");

				// An absolute name needs no directory; for server type 2 it only causes a warning.
				if(f.getIsARelativeName() == 0)
				{
					if(_serverType == 2)
					{
						if(_logger != null)
						{
							{
								String msg = Message.format(RB.getResources(), "SP.noRepos.fmt.txt",
									StoredProcess2.this.getName());
								_logger.warn(msg);
							}
						}
					}
				}
				else			
				{
					// Among the file's directories, the first one whose properties include the
					// role SPSourceCodeRepository supplies the directory, and later matches only
					// warn.
					seenAssociatedObject = false;
					items = f.getDirectories();
					for(int i = 0; i < items.size(); i++)
					{
						Directory d = (Directory)items.get(i);
						List/*Property*/properties = d.getProperties();
						boolean isASourceCodeRepository = false;
						for(int ii = 0; ii < properties.size(); ii++)
						{
							Property p = (Property)properties.get(ii);
							if(p.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository"))
							{
								isASourceCodeRepository = true;
								break;
							}
						}
						if(isASourceCodeRepository)
						{
							if(seenAssociatedObject)
							{
								if(_logger != null)
								{
									{
										String msg = Message.format(RB.getResources(), "SP.mulAssoc.fmt.txt",
											"Directories",
											"File",
											d.getName());
										_logger.warn(msg);
									}
								}
							}
							else  
							{
								seenAssociatedObject = true;
								setDirectory(d.getDirectoryName());
							}
						}
					}
					// No repository directory was found. If the unfiltered count of Directories
					// exceeds the visible list size, the directories are reported as hidden by
					// permissions; otherwise the directory is reported as missing.
					if(!seenAssociatedObject)
					{
						// If no permission to read > 0 directories then -> security else missing directory
						int numOfDirs = MetadataConstants.getCountNoSecurity(_sessionContext,
							f, "Directories");
						if(numOfDirs > items.size())
						{
							logMessageAndThrowInitializationException(RB.getStringResource("SP2.noPermissnDir.ex.txt"));
						}
						logMessageAndThrowInitializationException(RB.getStringResource("SP2.noDir.ex.txt"));
					}
				}
		      	if(_logger != null && _logger.isDebugEnabled())
		        {
		                String msg = Message.format(RB.getResources(), "SP.dirNFile.fmt.txt",
		                        StoredProcess2.this.getName(),
		                        _seqNum,
		                        getDirectory(),
		                        getFileName());
		                _logger.debug(msg);
		        }
			}
			else if(sc == null)
			{
				// With no visible source, an unfiltered count above zero means a source file
				// exists that cannot be read.
				int numOfFiles = MetadataConstants.getCountNoSecurity(_sessionContext,
							classifierMap, "SourceCode");
				if(numOfFiles > 0)
				{
					logMessageAndThrowInitializationException(RB.getStringResource("SP2.noPermissnFile.ex.txt"));
				}
				logMessageAndThrowInitializationException(RB.getStringResource("SP2.noFil.ex.txt"));
			}
			else
			{
				// Source code must be a file.
		        String msg = Message.format(RB.getResources(), "SP.noFil2.ex.fmt.txt", sc.getCMetadataType());
		        logMessageAndThrowInitializationException(msg);
			}

			// Look for the stored process configuration XML.
			String textStoreXML = null;
			// Only the first note that is a TextStore with role StoredProcessConfiguration and
			// type XML is used. If there is none, or its text is empty, all the XML-driven
			// settings below are skipped.
			Iterator it = classifierMap.getNotes().iterator();
			while(it.hasNext())
			{
				Object o = it.next();
				if(o instanceof TextStore)
				{
					TextStore ts = (TextStore)o;
					if(ts.getTextRole().equalsIgnoreCase("StoredProcessConfiguration")
					&& ts.getTextType().equalsIgnoreCase("XML"))
					{
						textStoreXML = ts.getStoredText();
						break;
					}
				}
			}
			if((textStoreXML != null) && (textStoreXML.length() > 0))
			{
				if(_logger != null && _logger.isDebugEnabled())
				{
					String msg = Message.format(RB.getResources(), "SP2.txtStorXML.fmt.txt",
						getName(),
						_seqNum,
						textStoreXML);
			        _logger.debug(msg);
				}
		        Document document = null;
		        try
		        {
					// Any parse error becomes an InitializationException, so document is non-null
					// after this block.
					document = XMLUtil.convertStringToDocument(textStoreXML);
				}
				catch(Exception e)
				{
					logMessageAndThrowInitializationException(e.getMessage());
				}
				// getElementsByTagName searches the whole tree, so more than one StoredProcess
				// element anywhere is an error; with zero elements the defaults are kept.
				NodeList list = document.getElementsByTagName("StoredProcess");
				if(list.getLength() > 1)
				{
					logMessageAndThrowInitializationException(RB.getStringResource("SP2.multplSPTag.txt"));
				}
				else if(list.getLength() == 1)
				{
					Element spE = (Element)list.item(0);
					// The same rule applies to ResultCapabilities inside the StoredProcess
					// element: at most one is allowed.
					list = spE.getElementsByTagName("ResultCapabilities");
					if(list.getLength() > 1)
					{
						logMessageAndThrowInitializationException(RB.getStringResource("SP2.multplRCTag.txt"));
					}
					else if(list.getLength() == 1)
					{
						Element rcE = (Element)list.item(0);
						// DOM getAttribute does not return null for a missing attribute, so an
						// element without Package or Streaming sets that capability to false. Only
						// a case-insensitive "true" sets it to true.
						String val = rcE.getAttribute("Package");
						if(val != null)
						{
							_packageCapable = val.equalsIgnoreCase("true");
						}
						val = rcE.getAttribute("Streaming");
						if(val != null)
						{
							_streamCapable = val.equalsIgnoreCase("true");
						}
					}
					try
					{
						// Output parameters from the XML are appended to _outputParms in the order
						// the parser returns them.
						List o = MetadataConstants.getOutputParametersFromXML(spE);
						Iterator it1 = o.iterator();
						while(it1.hasNext())
							_outputParms.add(it1.next());
					}
					catch(MetadataConstants.MCException e)
					{
						logMessageAndThrowInitializationException(e.getMessage());
					}
					try
					{
						ArrayList/*GenericStream*/sourcesAndtargets = new ArrayList();
						// Data sources and targets need server type 1. With any other type a
						// non-empty list fails before the null _streams is touched. Entries that
						// share a normalized name overwrite each other in the map.
						MetadataConstants.getDataSourcesAndTargetsFromXML(spE, sourcesAndtargets);
						if(_serverType != 1 && sourcesAndtargets.size() > 0)
						{
							logMessageAndThrowInitializationException(RB.getStringResource("SP.noStreamSup.ex.txt"));
						}
						for(int i = 0; i < sourcesAndtargets.size(); i++)
						{
							GenericStream gs = (GenericStream)sourcesAndtargets.get(i);
							_streams.put(gs._normalizedName, gs);
						}
					}
					catch(MetadataConstants.MCException e)
					{
						logMessageAndThrowInitializationException(e.getMessage());
					}
				}
			}
			// Validation..
	        String invalid = validateServerAndResultTypes(_serverType);
	        // Runs after the XML, because for a metadata-built stored process Streaming can only
	        // become true there.
	        if(invalid != null)
	        {
				logMessageAndThrowInitializationException(invalid);
	        }
	        
			if(_logger != null && _logger.isDebugEnabled())
			{
				String msg = Message.format(RB.getResources(), "SP.omrCrtd.fmt.txt",
					getName(), _seqNum);
				_logger.debug(msg);
			}
		}
		catch(MdException e)
		{
		    // Metadata and service failures during the read are wrapped in a TransportException
		    // with one shared message, and the cause is logged at debug level.
		    String msg =  RB.getStringResource("SP.omrCr.ex.txt");
			if(_logger != null)
			{
  				if(_logger.isDebugEnabled())
	  			{
	 				_logger.debug(msg, e);
				}
			}
		    throw new TransportException(e, msg);
		}
		catch(ServiceException e)
		{
		    String msg =  RB.getStringResource("SP.omrCr.ex.txt");
			if(_logger != null)
			{
  				if(_logger.isDebugEnabled())
	  			{
	 				_logger.debug(msg, e);
				}
			}
		    throw new TransportException(e, msg);
		}

		// Reached only when no step above threw; from here on setName, setDescription,
		// setSourceFromFile and the private source setters throw IllegalStateException.
		_howCreated = CREATED_FROM_METADATA;
	}
	
	/**
	 * Always throws; the message and its cause are logged only when debug is enabled.
	 */
	private void logMessageAndThrowInitializationException(Exception e, String message)
		throws InitializationException
	{
		if(_logger != null)
		{
			if(_logger.isDebugEnabled())
			{
				_logger.debug(message, e);
			}
		}
		throw new InitializationException(e, message);
		
	}
	
	private void logMessageAndThrowInitializationException(String message)
	throws InitializationException
	{
		if(_logger != null)
		{
			if(_logger.isDebugEnabled())
			{
				_logger.debug(message);
			}
		}
		throw new InitializationException(message);
	}

	/**
	 * Logs at error level whenever a logger exists, then always throws an unchecked
	 * IllegalStateException; callers rely on it never returning.
	 */
	private void logMessageAndThrowIllegalStateException(String message)
	{
		if(_logger != null)
		{
		    _logger.error(message);
		}
		throw new IllegalStateException(message);
	}

	/**
	 * Each public accessor calls checkIfDestroyed first, so a destroyed object fails instead of
	 * returning its state.
	 */
	public boolean isStreamCapable()
		{
			checkIfDestroyed();
		return _streamCapable;
	 }
	 
	public boolean isPackageCapable()
	    {
			checkIfDestroyed();
	    return _packageCapable;
	 }
	
	
	/**
	 * Allowed only while _howCreated is CREATED_BY_USER.
	 */
	public void setDescription(String description)
	{
			checkIfDestroyed();
		if(_howCreated != CREATED_BY_USER)
		{
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		}
		_description = description;
	}
	
	/**
	 * Private and without a destroyed check; the metadata constructor calls it before _howCreated
	 * changes.
	 */
	private void setDirectory(String directory)
	{
		if(_howCreated != CREATED_BY_USER)
		{					
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		}
		_directory = directory;
	}
	
	/**
	 * Sets directory and file name together, and only on hand-built instances.
	 */
	public void setSourceFromFile(String directory, String fileName)
	{
			checkIfDestroyed();
		if(_howCreated != CREATED_BY_USER)
		{					
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		}
		_directory = directory;
		_fileName = fileName;
	}
	
	public void setName(String name)
	{
			checkIfDestroyed();
		if(_howCreated != CREATED_BY_USER)
		{					
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		}
		_name = name;
	}
	
	private void setFileName(String fileName)
	{
		if(_howCreated != CREATED_BY_USER)
		{					
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		}
		_fileName = fileName;
	}

	/**
	 * Has no creation-mode guard, so it works for both creation modes.
	 */
	public void setPrivilegedUser(String privilegedUser)
	{
					checkIfDestroyed();
        _privilegedUser = privilegedUser;
	}

	public int getServerType()
	{
			checkIfDestroyed();
		return _serverType;
	}
	
	/**
	 * Null for hand-built instances, because only the metadata constructor assigns it.
	 */
	public LogicalServerInterface getServer()
	{
			checkIfDestroyed();
		return _smartObjectLogicalServer;
	}
	/**
	 * Validates the name, then looks the prompt up by name in _promptValues. For an unknown name,
	 * a TextDefinition is created only for String or String[] values and added to _promptGroup
	 * before the value is stored. Returns the definition that received the value.
	 */
	public PromptDefinitionInterface setParameterValue(String name, Object value) throws RemoteException, ServiceException, InvalidPromptValueException
	{
			checkIfDestroyed();
		if(_logger != null && _logger.isDebugEnabled())
		{
			String msg;
			if(value == null)
			{
				msg = Message.format(RB.getResources(), "SP.noParmValSet.fmt.txt",
					getName(), _seqNum, name);
			}
			else
			{
				msg = Message.format(RB.getResources(), "SP.parmValSet.fmt.txt",
					getName(), _seqNum, name, value.getClass().getName(), value.toString());
			}
			_logger.debug(msg);
		}
			
		try
		{
			// Any exception from name validation is rethrown as a ServiceException that carries
			// its message.
			Names.validateSASVariableName(name, true);
		}
		catch(Exception ex)
		{
			String msg = ex.getMessage();
			if(_logger != null && _logger.isDebugEnabled())
			{
				_logger.debug(msg);
			}
			throw new ServiceException(msg);
		}
		
		PromptDefinitionInterface pd = PromptUtil.findPromptDefinitionByName(_promptValues, name,
			true, false, true);
		if(pd == null)
		{
			// For example, an unknown name with String[] {"a","b"} gets a text definition whose
			// maximum value count is Integer.MAX_VALUE, while a plain String leaves that count at
			// the TextDefinition default.
			if((value instanceof String) || (value instanceof String[]))
			{// Only String values (single or array) can define a new prompt
				TextDefinition td = new TextDefinition(name);
				if((value instanceof String[]))
				{
					td.setMaximumValueCount(Integer.MAX_VALUE);
				}
				pd = td;
			}
			else if(value == null)
			{
		    	// A null value for an unknown name cannot choose a definition type, so it fails
		    	// with its own message.
		    	String msg = Message.format(RB.getResources(), "SP2.onlyStrValsNotNull.ex.fmt.txt",
		    			name);
            	throw new ServiceException(msg);
			}
			else
			{
		    	String msg = Message.format(RB.getResources(), "SP2.onlyStrVals.ex.fmt.txt",
		    		value.getClass().getName(), name);
            	throw new ServiceException(msg);
			}
			_promptGroup.addPromptDefinition(pd);
		}
		// For an existing definition the value, null included, goes straight to setPromptValue,
		// and an InvalidPromptValueException from there propagates to the caller.
		_promptValues.setPromptValue(pd, value);
		return pd;
	}

	/**
	 * A DataProviderInterface stored in the session under the dataProviderKey attribute enables
	 * dynamic validation; without one, the dynamic context stays null.
	 */
	public void validatePromptValues() throws IllegalStateException, InvalidPromptValueException, RemoteException
	{
		Object obj = _sessionContext != null
						?_sessionContext.getAttribute("com.ralnoro.prompts.dataProviderKey")
						:null;
		if(obj != null)
		{
			// A non-null attribute of any other type is an error rather than being ignored.
			if(!(obj instanceof DataProviderInterface))
			{
				String msg = Message.format(RB.getResources(), "SP2.noDPI.ex.fmt.txt",
					obj.getClass().toString());
				throw new IllegalStateException(msg);
			}
		}
		DataProviderInterface dpi = (DataProviderInterface)obj;
		DynamicPromptValueContext dynamicPromptValueContext = null;
		if(dpi != null)
		{
			// A provider that can carry a user context receives this object's context only when it
			// has none yet, so an existing context is kept.
			if(dpi instanceof UserContextEnabledObject)
			{
				UserContextEnabledObject uceo = (UserContextEnabledObject)dpi;
				if(uceo.getUserContext() == null
				&& _userContext != null)
				{
					uceo.setUserContext(_userContext);
				}
			}
			dynamicPromptValueContext = new DynamicPromptValueContext(_promptValues, _promptValues.getPromptGroup(), null, dpi);
		}
		// Validation runs with _locale, so messages follow the user's locale or the JVM default.
		PromptUtil.validateDynamicPromptValues(_promptValues, dynamicPromptValueContext, _locale);
	}
	
	/**
	 * Every key must be a String with a valid variable name before any value is set, so one bad
	 * key leaves all values untouched. The copy then goes through setPromptValuesByNameValuePair.
	 * Each entry still in the copy is set with setParameterValue, and its failure is added to the
	 * returned error map under its name.
	 */
	public java.util.Map setParameterValues(java.util.Map map) throws RemoteException, ServiceException
	{
			checkIfDestroyed();
		HashMap cloneMap = new HashMap(map.size());
		Set entries = map.entrySet();
		
		Iterator it = entries.iterator();
		
		while(it.hasNext())
		{
			Map.Entry entry = (Map.Entry)it.next();
			Object obj = entry.getKey();
			// A non-String key throws IllegalArgumentException at once instead of going into the
			// error map.
			if(!(obj instanceof String))
			{
				String msg = Message.format(RB.getResources(), "SP2.noStringKey.ex.fmt.txt",
					obj.toString(), obj.getClass());
				throw new IllegalArgumentException(msg);
			}
			String name = (String)obj;
			
			try
			{
				Names.validateSASVariableName(name, true);			
			}
			catch(Exception ex)
			{
				String msg = ex.getMessage();
				if(_logger != null && _logger.isDebugEnabled())
				{
					_logger.debug(msg);
				}
				throw new ServiceException(msg);
			}
			
			cloneMap.put(name, entry.getValue());
		}
		// The map returned here is the same one handed back to the caller.
		Map errorMap = PromptUtil.setPromptValuesByNameValuePair(_promptValues, _promptGroup, cloneMap, true);
		entries = cloneMap.entrySet();
		it = entries.iterator();
		
		while(it.hasNext())
		{
			Map.Entry entry = (Map.Entry)it.next();
			try
			{
				setParameterValue((String)entry.getKey(), entry.getValue());
			}
			catch(Exception ex)
			{
				errorMap.put(entry.getKey(), ex);
			}
		}
		return errorMap;
	}

	/**
	 * Returns true when the stream is added and false when an equal definition already exists
	 * under the same normalized name. Throws IllegalStateException when that name holds a
	 * different definition, such as an existing output stream.
	 */
	public boolean addInputStream(String streamKey) throws RemoteException, IllegalStateException
	{
		checkIfDestroyed();
		if(_serverType != 1)
		{
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));
		}
		try
		{
			// An invalid fileref name is reported as an IllegalStateException that carries the
			// original message.
			Names.validateSASFilerefName(streamKey, true);
		}
		catch(IllegalArgumentException ex)
		{
			logMessageAndThrowIllegalStateException(ex.getMessage());
		}
		GenericStream gs = new GenericStream(streamKey, false, false);
		GenericStream gsOld = (GenericStream)_streams.get(gs._normalizedName);
		if(gsOld == null)
		{
			_streams.put(gs._normalizedName, gs);
			return true;
		}
		else if(gsOld.isEqualsTo(gs))
		{
			return false;
		}
		else
		{
    		String msg = Message.format(RB.getResources(),
				"SP.strmDefAsOutput.ex.fmt.txt",
				streamKey);
			logMessageAndThrowIllegalStateException(msg);
			
			// Can never happen
			return false;
		}
	}
	
	/**
	 * Follows the same rules as addInputStream. A conflict is reported as a direction clash when
	 * _isSource differs and as an option clash when both streams have the same direction.
	 */
	public boolean addOutputStream(String streamKey, boolean isMultiPass) throws RemoteException, IllegalStateException
	{
			checkIfDestroyed();
		// This server-type check throws directly, without logging.
		if(_serverType != 1)
		{
			throw new IllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));
		}

		try
		{
			Names.validateSASFilerefName(streamKey, true);
		}
		catch(IllegalArgumentException ex)
		{
			logMessageAndThrowIllegalStateException(ex.getMessage());
		}

		GenericStream gs = new GenericStream(streamKey, isMultiPass, true);
		GenericStream gsOld = (GenericStream)_streams.get(gs._normalizedName);
		if(gsOld == null)
		{
			_streams.put(gs._normalizedName, gs);
			return true;
		}
		else if(gsOld.isEqualsTo(gs))
		{
			return false;
		}
		else
		{
    		String msg;
    		if(gsOld._isSource != gs._isSource)
			{
				msg = Message.format(RB.getResources(),
						"SP.strmDefAsInput.ex.fmt.txt",
						streamKey);
		    }
			else
			{
				msg = Message.format(RB.getResources(),
					"SP.strmDefWithDiffOpt.ex.fmt.txt",
					streamKey);
			}
			logMessageAndThrowIllegalStateException(msg);
			
			// Can never happen
			return false;
		}
	}
	
	public String [] getInputStreamNames() throws RemoteException, IllegalStateException
	{
			checkIfDestroyed();
		return getInputOutputStreamNames(true);
	}

	public String [] getOutputStreamNames() throws RemoteException, IllegalStateException
	{
			checkIfDestroyed();
		return getInputOutputStreamNames(false);
	}

	/**
	 * Filters _streams by _isSource, which is true for inputs, and returns normalized names in the
	 * map's unspecified order. Throws for server type 2, where _streams is null.
	 */
	private String [] getInputOutputStreamNames(boolean input) throws IllegalStateException
	{
		if(_serverType != 1)
		{
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));
		}
		ArrayList names = new ArrayList(_streams.size());
		Set set = _streams.entrySet();
		Iterator it = set.iterator();
		while(it.hasNext())
		{
			Map.Entry me = (Map.Entry)it.next();
			GenericStream gs = (GenericStream)me.getValue();
			if(gs._isSource == input)
			{
				names.add(gs._normalizedName);
			}
		}
		return (String[])names.toArray(new String[]{});	
	}
	
	
	public String getDescription()
	{
			checkIfDestroyed();
		return _description;
	}
	
	public String getDirectory()
	{
			checkIfDestroyed();
		return _directory;
	}
	
	public String getName()
	{
			checkIfDestroyed();
		return _name;
	}
	
	public String getFileName()
	{
			checkIfDestroyed();
		return _fileName;
	}
	
	/**
	 * True when the prompt group returns at least one definition from getPromptDefinitions(true).
	 */
	public boolean hasParameters() throws RemoteException
	{
			checkIfDestroyed();
		Object[] parmList = (Object[])getParameters();
		return parmList.length > 0;
	}

	public PromptValuesInterface getPromptValues()
	{
			checkIfDestroyed();
		return _promptValues;
	}

	/**
	 * The new values object must know its prompt group. Both fields are then replaced, which drops
	 * the definitions and values set earlier.
	 */
	public void setPromptValues(PromptValuesInterface promptValues)
	{
			checkIfDestroyed();
		PromptGroupInterface promptGroup = promptValues.getPromptGroup();
		if(promptGroup == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("SP2.noPrmptGrp.ex.txt"));
		}
		_promptGroup = promptGroup;
		_promptValues = promptValues;
	}
	
	/**
	 * Copies the group's definition list into an array; the true argument is passed through as
	 * given.
	 */
	public PromptDefinitionInterface[] getParameters() throws RemoteException
	{
			checkIfDestroyed();
		List parmList =  _promptGroup.getPromptDefinitions(true);
		return (PromptDefinitionInterface[])parmList.toArray(new PromptDefinitionInterface[0]);
	}

	/**
	 * Matches names case-insensitively over the definitions in visual order and returns the value
	 * of the first match. A matching definition without a value and an unknown name both give
	 * null.
	 */
	public Object getParameterValue(String parameterName)
	{
			checkIfDestroyed();
		List definitons = PromptUtil.getVisualOrderOfDefinitions(_promptValues, true);
		Iterator it = definitons.iterator();
		while (it.hasNext()) 
		{
			PromptDefinitionInterface pd = (PromptDefinitionInterface)it.next();
			if(parameterName.equalsIgnoreCase(pd.getPromptName()))
			{
			    try
				{
					return _promptValues.getPromptValue(pd);
				}
				catch(PromptValueNotFoundException e)
				{
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * A second call fails inside checkIfDestroyed, so destroying an already destroyed object
	 * throws IllegalStateException.
	 */
	public void destroy()
	{
		checkIfDestroyed();
		_alreadyDestroyed = true;
	}

	/**
	 * Merges another prompt values object into this one and returns the incoming definitions whose
	 * values were not applied; passing the current object itself returns an empty list.
	 */
	public List/* PromptDefinitionInterface */setParameterValues(PromptValuesInterface promptValues)
	throws RemoteException, ServiceException
	{
		checkIfDestroyed();
		if(promptValues == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("SP2.nullPVobj.ex.txt"));
		}
		
		List/* PromptDefinitionInterface */ list = new ArrayList();
		if(promptValues == _promptValues)
		{
			return list;
		}

		// Walks the definitions that already hold a value and matches incoming ones by name. A
		// fixed existing prompt keeps its value and the incoming value is removed. An incoming
		// prompt without a value clears the existing value.
		Map mapOfIncomingPDsToValues = promptValues.getPromptValues();
		Map mapOfExistingPDWhichHaveValues = _promptValues.getPromptValues();
		Iterator it = mapOfExistingPDWhichHaveValues.entrySet().iterator();
		while(it.hasNext())
		{
			Map.Entry me = (Map.Entry)it.next();
			PromptDefinitionInterface existingPD = (PromptDefinitionInterface)me.getKey();
			String nameOfPromptWhichCurrentlyHasAValue = existingPD.getPromptName();
			PromptDefinitionInterface incomingPD = PromptUtil.findPromptDefinitionByName(promptValues, nameOfPromptWhichCurrentlyHasAValue,
				true, false, true);
			if(incomingPD == null)
			{
				continue;// Not in incoming set. Irrelevant
			}
			if(existingPD.isFixed())
			{
				mapOfIncomingPDsToValues.remove(incomingPD);
				continue;
			}
			if(!promptValues.isPromptValueSet(incomingPD))
			{
				_promptValues.clearPromptValue(existingPD);
				// The incoming value is dropped when both default values are set and equal.
				if(incomingPD.isDefaultValueSet() &&
				existingPD.isDefaultValueSet() &&
				PromptUtil.isPromptValuesEqual(incomingPD.getDefaultValue(), existingPD.getDefaultValue()))
				{
					mapOfIncomingPDsToValues.remove(incomingPD);
				}
			}
		}
		
		// Re-keys the remaining values by prompt name for the name-based setter; if two
		// definitions share a name, the later one replaces the earlier in both maps.
		Map mapOfIncomingNamesToValues = new HashMap(mapOfIncomingPDsToValues.size());
		Map mapOfIncomingNamesToPDs = new HashMap(mapOfIncomingPDsToValues.size());
		it = mapOfIncomingPDsToValues.entrySet().iterator();
		while(it.hasNext())
		{
			Map.Entry me = (Map.Entry)it.next();
			PromptDefinitionInterface pdi = (PromptDefinitionInterface)me.getKey();
			mapOfIncomingNamesToValues.put(pdi.getPromptName(), me.getValue());
			mapOfIncomingNamesToPDs.put(pdi.getPromptName(), pdi);
		}

		Map errorMap = PromptUtil.setPromptValuesByNameValuePair(_promptValues, _promptGroup, mapOfIncomingNamesToValues, true);
		// Get the list of incoming but ignored
		it = mapOfIncomingNamesToValues.entrySet().iterator();
		// Each entry still in the name map after setting has its incoming definition added to the
		// result and is logged at info level.
		while(it.hasNext())
		{
			Map.Entry me = (Map.Entry)it.next();
			String name = (String)me.getKey();
			Object incomingValue = me.getValue();
			PromptDefinitionInterface incomingPD = (PromptDefinitionInterface)mapOfIncomingNamesToPDs.get(name);
			list.add(incomingPD);
			if(_logger != null && _logger.isInfoEnabled())
			{
				String msg = Message.format(RB.getResources(), "SP2.ignoredPD.fmt.txt",
					getName(),
					_seqNum,
					incomingPD.getPromptName(),
					incomingValue.toString());
				_logger.info(msg);
			}
		}

		if(_logger != null && _logger.isInfoEnabled())
		{
			// Errors from setting are only logged, and only when info is enabled; they are not
			// added to the returned list.
			it = errorMap.entrySet().iterator();
			while(it.hasNext())
			{
				Map.Entry me = (Map.Entry)it.next();
				String name = (String)me.getKey();
				Exception exception = (Exception)me.getValue();
				PromptDefinitionInterface incomingPD = (PromptDefinitionInterface)mapOfIncomingNamesToPDs.get(name);
				Object incomingValue = mapOfIncomingPDsToValues.get(incomingPD);
				String msg = Message.format(RB.getResources(), "SP2.ignoredPDExcp.fmt.txt",
					getName(),
					_seqNum,
					name,
					incomingValue,
					exception.toString());
				_logger.info(msg);
			}
		}
		return list;
	}

	/**
	 * Three checks, each failing on the first problem found. Duplicate definition names give
	 * ExecutionException, required prompts without values give MissingParameterException, and
	 * names that collide after macro expansion in _locale give ExecutionException. For example,
	 * duplicates A and B give a count of 2 and the names joined as A, separator, B.
	 */
	private void doPromptValidationBeforeExecute()
	throws ExecutionException
	{
	    Map dupMap = PromptUtil.getDuplicateDefintionsByName(_promptGroup, true);
	    Set keyset = dupMap.keySet();
	    int dupMapSize = keyset.size();
	    
	    if(dupMapSize > 0)
	    {
    		String separator = RB.getStringResource("SP2.listItemSeparator.txt");
    		String names = "";
    		int i = 0;
    		Iterator it = keyset.iterator();
    		while(it.hasNext())
    		{
    			// The separator goes before every name except the first.
    			if(i++ > 0)
    				names += separator;
    			names += (String)it.next().toString();
    		}
	        String msg = Message.format(RB.getResources(),
				"SP2.dupPrompts.ex.fmt.txt",
				new Integer(dupMapSize),
				names);
	        if(_logger != null)
	        {
				_logger.debug(msg);
	        }
	        throw new ExecutionException(msg);
	    }

	    List/* PromptDefinitionInterface*/valueless = PromptUtil.getRequiredPromptsWithoutValues(_promptValues);
	    int valuelessSize = valueless.size();
	    if(valuelessSize > 0)
	    {
    		String separator = RB.getStringResource("SP2.listItemSeparator.txt");
    		String names = "";
    		int i = 0;
    		Iterator it = valueless.iterator();
    		while(it.hasNext())
    		{
    			PromptDefinitionInterface pdi = (PromptDefinitionInterface)it.next();
    			if(i++ > 0)
    				names += separator;
    			names += pdi.getPromptName();
	    	}
	        String msg = Message.format(RB.getResources(),
				"SP2.reqPromptsNoVal.ex.fmt.txt",
				new Integer(valuelessSize),
				names);
            if(_logger != null)
            {
                	_logger.debug(msg);
            }
            throw new MissingParameterException(msg);
	    }
	    
	    dupMap = PromptUtil.getDuplicateMacrosByName(_promptValues, _locale, true);
	    keyset = dupMap.keySet();
	    dupMapSize = keyset.size();
	    
	    if(dupMapSize > 0)
	    {
    		String separator = RB.getStringResource("SP2.listItemSeparator.txt");
    		String names = "";
    		int i = 0;
    		Iterator it = keyset.iterator();
    		while(it.hasNext())
    		{
    			if(i++ > 0)
    				names += separator;
    			names += (String)it.next().toString();
    		}
	        String msg = Message.format(RB.getResources(),
				"SP2.dupPromptsAfterExpn.ex.fmt.txt",
				new Integer(dupMapSize),
				names);
	        if(_logger != null)
	        {
				_logger.debug(msg);
	        }
	        throw new ExecutionException(msg);
	    }
	}
	
	/**
	 * Method to execute the stored process.  The execution is asynchronous, and the status listener
	 * will be notified of events that occur during the execution.
	 *
	 * @param listener object which will receive notification of execution events
	 * @param createAlert whether an alert is created for the execution
	 * @return an execution object exposing the execution details
	 * @throws IllegalStateException for invalid requests
	 * @throws ExecutionException if the execution fails, or the request is
	 *         denied
	 */
	public Execution2Interface executeAsynch(ExecutionStatusListener2Interface listener, boolean createAlert)
	throws IllegalStateException, ExecutionException, RemoteException
	{
		// The count is raised before the destroyed check, so even a refused call takes a number.
		incrementExecutionCount();
		checkIfDestroyed();
		
		if(_logger != null && _logger.isDebugEnabled())
		{
			String msg = Message.format(RB.getResources(), "SP2.exeAsyncInvk.fmt.txt",
				getName(),
				_seqNum,
				new Integer(createAlert ? 1 : 0));
			_logger.debug(msg);
		}
		
		// An alert needs a user context, and this is checked before prompt validation.
		if(_userContext == null && createAlert)
		{
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.userCtxtNeededForAlrt.ex.txt"));
		}
	
		doPromptValidationBeforeExecute();

		try
		{
			Execution2 execution;
			// Always uses the metadata logical server, which is null for hand-built instances,
			// with the last argument true; execute's default path passes false.
			execution = new Execution2(this, _smartObjectLogicalServer, createAlert, _executionCount, true);
			execution.execute(this, false /* asynchronous */, listener);
			return execution;
		}
		catch(ExecutionException ee)
		{
			// Execution failures are logged at debug level and rethrown unchanged.
			if(_logger != null)
			{
				String msg = Message.format(RB.getResources(), "COM.exeExcp.fmt.txt",
					getName());
				_logger.debug(msg, ee);
			}
			throw ee;
		}
	}

	/**
	 * The connection argument picks the Execution2 form. Null uses the logical server; a String is
	 * a session id, allowed only for server type 1 and never empty; any other object is passed to
	 * Execution2 as is.
	 */
	public Execution2Interface execute(boolean synchronous, ExecutionStatusListener2Interface listener, boolean createAlert, Object connection)
	throws IllegalStateException, ExecutionException, RemoteException
	{
		incrementExecutionCount();
		checkIfDestroyed();
		
		if(_logger != null && _logger.isDebugEnabled())
		{
			String msg = Message.format(RB.getResources(), "SP.exeInvk.fmt.txt",
				getName(),
				_seqNum,
				new Integer(synchronous ? 1 : 0),
				new Integer(createAlert ? 1 : 0));
			_logger.debug(msg);
		}
		
		if(_userContext == null && createAlert)
		{
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.userCtxtNeededForAlrt.ex.txt"));
		}
	
		doPromptValidationBeforeExecute();

		try
		{
			Execution2 execution;
			if(connection == null)
			{
				execution = new Execution2(this, _smartObjectLogicalServer, createAlert, _executionCount, false);
			}
			else if(connection instanceof String)
			{
				String sessionID = (String)connection;
				
				if(_logger != null && _logger.isDebugEnabled())
				{
					String msg = Message.format(RB.getResources(), "SP.exeSessnID.fmt.txt",
						getName(),
						_seqNum,
						sessionID);
					_logger.debug(msg);
				}
	
				if(_serverType != 1)
				{
					logMessageAndThrowIllegalStateException(RB.getStringResource("SP.sessnIDOnlyForSPSrvr.ex.txt"));
				}
				if((sessionID == null) || (sessionID.length() == 0))
				{
					logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noSessnID.ex.txt"));
				}
				execution = new Execution2(this, sessionID, createAlert, _executionCount);
			}
			else
			{
				execution = new Execution2(this, connection, createAlert, _executionCount);
			}
			execution.execute(this, synchronous, listener);
			return execution;
		}
		catch(ExecutionException ee)
		{
			if(_logger != null)
			{
				String msg = Message.format(RB.getResources(), "COM.exeExcp.fmt.txt",
					getName());
				_logger.debug(msg, ee);
			}
			throw ee;
		}
	}

	/**
	 * Returns a message for an invalid combination and null for a valid one; only server type 2
	 * together with streaming fails.
	 */
	private String validateServerAndResultTypes(int serverType)
	{
	    String result = null;
	    
		// Server and Streaming capabilities incompatible?
	    if((serverType == 2)
		&& _streamCapable)
        {
                result =  RB.getStringResource("SP2.inconSrvrRsltCap.ex.txt");
        }
	    
	    return result;
	}

	/**
	 * Throws an IllegalStateException if destroy() has already been called.
	 */
	private void checkIfDestroyed()
	{
		if(_alreadyDestroyed)
		{
			logMessageAndThrowIllegalStateException(RB.getStringResource("COM.destryCalld.ex.txt"));
		}
	}

	/**
	 * Checks whether the object has a property with the given role and, if a default value
	 * is given, whether its default value matches (or differs, when equals is false).
	 */
	static boolean checkPropertyRolePresence(Root object, String propertyRole, String defaultValue, boolean equals)
	throws MdException, RemoteException
	{
		// Only the first property whose role matches case-insensitively decides, and no match
		// returns false. A null defaultValue returns true on presence alone. Otherwise default
		// values are compared case-sensitively: "Yes" against "yes" is unequal, so equals true
		// returns false and equals false returns true.
		Iterator it = object.getProperties().iterator();
		while(it.hasNext())
		{
			Property p = (Property)it.next();
			if(p.getPropertyRole().equalsIgnoreCase(propertyRole))
			{
				if(defaultValue == null)
				{
					return true;
				}
				if(equals)
				{
					return defaultValue.equals(p.getDefaultValue());
				}
				return !defaultValue.equals(p.getDefaultValue());
			}
		}
		return false;
	}

	static boolean checkPropertyNamePresence(Root object, String propertyName, String defaultValue, boolean equals)
	throws MdException, RemoteException
	{
		// Same logic as checkPropertyRolePresence, matched on the property name instead of the
		// role.
		Iterator it = object.getProperties().iterator();
		while(it.hasNext())
		{
			Property p = (Property)it.next();
			if(p.getPropertyName().equalsIgnoreCase(propertyName))
			{
				if(defaultValue == null)
				{
					return true;
				}
				if(equals)
				{
					return defaultValue.equals(p.getDefaultValue());
				}
				return !defaultValue.equals(p.getDefaultValue());
			}
		}
		return false;
	}
	
	/**
	 * Returns _outputParms itself, without a destroyed check.
	 */
	public List getOutputParameters() throws RemoteException
	{
		return _outputParms;
	}
	
	public OutputParameterInterface getOutputParameter(String name) throws RemoteException
	{
		// Matches names case-insensitively and returns the first match; a null name or no match
		// returns null, because equalsIgnoreCase returns false for null.
		Iterator it = _outputParms.iterator();
		while(it.hasNext())
		{
			OutputParameterInterface opi = (OutputParameterInterface)it.next();
			if(opi.getName().equalsIgnoreCase(name))
			{
				return opi;
			}
		}
		return null;
	}
	
	public List getDataSources()
	{
			checkIfDestroyed();
		return getDataSourcesOrTargets(true /* returnSources */);
	}
	
	public List getDataTargets()
	{
			checkIfDestroyed();
		return getDataSourcesOrTargets(false /* returnSources */);
	}

	/**
	 * Returns the name of the entity that will act as the client for this StoredProcess.
	 * <p>
	 * @return the client name
	 */
	public String getClientName()
	{
		return _clientName;
	}

	public void setClientName(String clientName)
	{
		_clientName = clientName;
	}

	/**
	 * Returns the GenericStream objects rather than their names, in the map's unspecified order;
	 * server type 2 throws before the null _streams is touched.
	 */
	private List getDataSourcesOrTargets(boolean isSource)
	{
		if(_serverType != 1)
		{					
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));
		}
		
		ArrayList streams = new ArrayList(_streams.size());
		Set set = _streams.entrySet();
		Iterator it = set.iterator();
		while(it.hasNext())
		{
			Map.Entry me = (Map.Entry)it.next();
			GenericStream gs = (GenericStream)me.getValue();
			if(gs._isSource == isSource)
			{
				streams.add(gs);
			}
		}
		return streams;
	}
	
    public int getResultType()
    throws ServiceException, RemoteException
    {
		try
		{
			// Maps the determiner's type to a result code: 1 gives 1024, 2 through 5 give 512, and
			// anything else gives 256. An InconsistencyException becomes a ServiceException with
			// its message.
			int type = ResultTypeDeterminer.getType(this);
			int resultType;
			switch(type)
			{
			case 1:
				resultType = 1024;
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				resultType = 512;
				break;
			default:
				resultType = 256;
				break;
			}
			return resultType;
		}
		catch(InconsistencyException e)
		{			
			throw new ServiceException(e.getMessage());
		}
    }
}
