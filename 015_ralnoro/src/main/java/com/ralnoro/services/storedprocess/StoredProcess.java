/*
 * Models a stored process definition as a remote object whose data comes from one of two places. A
 * caller can supply server and result types directly, or a repository metadata object can be read,
 * checked and turned into name, source file, parameters, streams and result hints. Both public
 * constructors chain to a private one that sets up the RMI socket factories, the sequence number
 * and the logger. The metadata path stays in CREATED_BY_USER while it fills fields through the
 * guarded setters, and switches to CREATED_FROM_METADATA only at the end; from then on name,
 * description and source cannot change. Parameter values are stored as entity attributes, stream
 * definitions live in _streams for stored process servers only, and execute hands the object to a
 * new Execution. After destroy, each public method declared here throws IllegalStateException.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.RemoteEntity;
import com.ralnoro.entities.persist.PromptToEntityConverter;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Report;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Stream;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.entities.MdOMAEntityUtility;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.OMRHttpServer;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class StoredProcess extends RemoteEntity implements com.ralnoro.services.storedprocess.StoredProcessInterface {

	/**
	 * Both constructors start in CREATED_BY_USER. The setters for name, description, directory and
	 * file accept only that state, while addInputStream rejects only CREATED_FROM_METADATA.
	 */
	static final int CREATED_BY_USER = 0;
	static final int CREATED_FROM_METADATA = 1;
	/**
	 * setResultType sets this on a metadata-built instance; it still blocks the field setters but
	 * lets addInputStream add streams again.
	 */
	static final int CREATED_FROM_METADATA_BUT_SETTYPE_INVOKED = 2;

	/**
	 * Joins the elements of an array parameter value into one string for stored process servers;
	 * with elements a and b the stored value is a, then character code 31, then b.
	 */
	static final char PARM_SEPARATOR = (char) 31;

	/**
	 * Hints that match _resultType. setResultType resets them to null, and getResultHintsInstance
	 * hands them out only as clones.
	 */
	ResultHints _resultHints = null;
	StoredProcessService _service = null;
	SessionContextInterface _sessionContext = null;
	UserContextInterface _userContext = null;
	String _privilegedUser = null;
	/**
	 * May stay null when neither a logging service logger nor a session logger is available, so
	 * every use checks it first.
	 */
	LoggerInterface _logger = null;
	/**
	 * Repository object given to the metadata constructor, whose prompt convertV1toV0Parms reads;
	 * it stays null for user-built instances.
	 */
	com.ralnoro.services.storedprocess.metadata.StoredProcessInterface _storedProcessSmartObject = null;
	/**
	 * Per-instance number from getNextId, placed in debug and error messages to tell instances
	 * apart.
	 */
	String _seqNum = null;

	// server types: 1 = stored process server, 2 = workspace server
	// result types: 1 = none, 2 = transient package, 4 = permanent package, 8 = WebDAV package, 16 = stream
	private int _howCreated = 0;
	private int _serverType = 0;
	private String _description = null;
	/**
	 * Starts as an empty string rather than null, so getDirectory returns an empty string when no
	 * source directory was set.
	 */
	private String _directory = "";
	private String _name = null;
	private String _fileName = null;
	/**
	 * Always compared with ==, so a value such as 6 is never treated as a combination, and
	 * validateServerAndResultTypes rejects it.
	 */
	private int _resultType = 0;
	HashMap _streams = null; // null if not a Stored Process Server type
    
	private LogicalServerInterface _smartObjectLogicalServer = null; // set only when created from metadata

	/**
	 * Set by destroy; checkIfDestroyed then turns every later public call into
	 * IllegalStateException.
	 */
	private boolean _alreadyDestroyed = false;
	/**
	 * Incremented at the start of every execute call and passed to the Execution it creates.
	 */
	private int _executionCount = 0;
	
	synchronized void incrementExecutionCount(){
		_executionCount++;
	}
	
	/**
	 * Class-wide counter shared by all instances; getNextId is synchronized so two constructors
	 * never receive the same id, and the first instance gets "1".
	 */
	private static int _instanceCount = 0;
	static synchronized String getNextId(){
		_instanceCount++;
		return Integer.toString(_instanceCount);
	}
	
	/**
	 * Filled lazily, on first use, by the conditional expressions in the private constructor and
	 * reused afterwards.
	 */
	static Class storedProcessClass;

	/**
	 * Shared setup for both public constructors. It exports the object through socket factories
	 * chosen for this class, assigns the sequence number, and takes the user context and logger
	 * from whichever of session and service are present.
	 */
	private StoredProcess(int howCreated, SessionContextInterface sessionContext, StoredProcessService service) throws RemoteException {
		// The call to super must be the first statement, so the class lookup is written inline in
		// each argument instead of being done beforehand.
		super(SSLRMISocketFactories.getInstance().getPortForClass(0,(storedProcessClass==null) ? (storedProcessClass=classForName("com.ralnoro.services.storedprocess.StoredProcess")) : storedProcessClass),
			  SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass((storedProcessClass==null) ? (storedProcessClass=classForName("com.ralnoro.services.storedprocess.StoredProcess")) : storedProcessClass),
			  SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass((storedProcessClass==null) ? (storedProcessClass=classForName("com.ralnoro.services.storedprocess.StoredProcess")) : storedProcessClass));
		_howCreated = howCreated;
		_sessionContext = sessionContext;
		_service = service;
		_seqNum = getNextId();
		if (_sessionContext != null) {
			_userContext = _sessionContext.getUserContext();
		}
		
		if (_service != null) {
    		LoggingServiceInterface ls = _service.getLoggingService();
    		if (ls != null) {
    			try {
    				// Asks the logging service for a logger named after this class and bound to
    				// this session.
    				_logger = ((storedProcessClass==null) ? (storedProcessClass=classForName("com.ralnoro.services.storedprocess.StoredProcess")) : storedProcessClass).getName() == null ? null : ls.getLogger(((storedProcessClass==null) ? (storedProcessClass=classForName("com.ralnoro.services.storedprocess.StoredProcess")) : storedProcessClass).getName(), _sessionContext);
    			} catch (RemoteException re) {
    			    // logging service unavailable; fall back to the session logger below
    			}
    		}
		}
		// Falls back to the session logger when there is no service or no logging service, or when
		// the logger request failed with RemoteException.
		if (_logger == null && _sessionContext != null) _logger = _sessionContext.getLogger();
	}

	/**
	 * Builds a definition from caller-chosen types. The server type must be 1 or 2, and the pair
	 * must pass validateServerAndResultTypes; otherwise IllegalStateException is thrown after
	 * logging.
	 */
	StoredProcess(SessionContextInterface sessionContext,
			int serverType,
			int resultType,
			StoredProcessService service) throws IllegalArgumentException, RemoteException
	{
		this(CREATED_BY_USER, sessionContext, service);
		// Checking the server type on its own gives a specific message; for example serverType 3
		// fails here before the combined check runs.
		if (serverType != 1 &&
			serverType != 2)
		{
			String msg = Message.format(RB.getResources(),"SP.illSrvrVal.ex.fmt.txt", Integer.toString(serverType));
			logMessageAndThrowIllegalStateException(msg);
		}
		String invalid = validateServerAndResultTypes(serverType, resultType);
		if (invalid != null)
			logMessageAndThrowIllegalStateException(invalid);

		_serverType = serverType;
		_resultType = resultType;

		// Only stored process servers keep a stream map. For workspace servers _streams stays
		// null, and the stream methods throw before touching it.
		if (_serverType == 1){
			_streams = new HashMap();
		}
		
		if (_logger != null && _logger.isDebugEnabled()) {
			String msg = Message.format(RB.getResources(),"SP.manCrtd.fmt.txt", Integer.toString(_serverType), Integer.toString(_resultType), _seqNum);
			_logger.debug(msg);
		}
	}

	// Creates a stored process from its metadata definition.
	StoredProcess(SessionContextInterface sessionContext,
			com.ralnoro.services.storedprocess.metadata.StoredProcessInterface
			storedProcessSmartObject,
			StoredProcessService service)
	        throws InitializationException, TransportException, RemoteException
	{
		// Starts as CREATED_BY_USER so the guarded setters below accept the values read from
		// metadata; the state becomes CREATED_FROM_METADATA only after every check has passed.
		this(CREATED_BY_USER, sessionContext, service);
		_storedProcessSmartObject = storedProcessSmartObject;

		// The repository entity must be a ClassifierMap; any other type fails this cast with
		// ClassCastException.
		ClassifierMap cm = (ClassifierMap) storedProcessSmartObject.getRepositoryEntity();

		int options = 269;

		// Lists, for each metadata type, the associations requested from getMetadataAllDepths. The
		// code below reads these associations: compute locations, properties, notes, source code,
		// classifier sources and targets, and report locations.
		String template =
			"<Templates>" +
			"<ClassifierMap><ClassifierSources/><ClassifierTargets/><ComputeLocations/><Keywords/><Notes/><Properties/><SourceCode/><Trees/></ClassifierMap>" +
			"<ArchiveFile><Directories/></ArchiveFile>" +
			"<Directory><Parent/><Properties/><DeployedComponents/></Directory>" +
			"<File><Directories/></File>" +
			"<Report><Properties/><ReportLocation/></Report>" +
			"<Stream><Properties/></Stream>" +
			"<Tree><ParentTree/><SoftwareComponents/></Tree>" +
			"</Templates>";
		try {
			boolean convertV1ToV0 = false;

			if (_logger != null && _logger.isDebugEnabled()) {
				String msg = Message.format(RB.getResources(),"SP.omrCrtng.fmt.txt", cm.getName(), cm.getFQID(), _seqNum);
				_logger.debug(msg);
			}

			// Decides the definition style. Public type StoredProcess is the older style, any
			// other non-empty public type is rejected, and an empty public type requires transform
			// role StoredProcess.
			String publicType = cm.getPublicType();
			if (publicType.equalsIgnoreCase("StoredProcess")) {
				// It's an OMR 1.0 style stored process
				double ver = cm.getUsageVersion();
				// A usage version of 0 skips the compatibility check and leaves convertV1ToV0
				// false, so such a definition is read through the populateEntityFromOMRObject
				// path.
				if (ver != 0) {
					UsageVersion uv = UsageVersion.decode(ver);
					if (!uv.isReadCompatible(MetadataConstants.OLDEST_VERSION, MetadataConstants.CURRENT_VERSION)) {
						String msg = Message.format(RB.getResources(),"SP.invldVer.ex.fmt.txt",
								cm.getName(), uv.toString());
						logMessageAndThrowInitializationException(msg);
					} else {
						// Turns on the prompt-based parameter conversion and the XML-based result
						// conversion further down.
						convertV1ToV0 = true;
					}
				}
			} else if (publicType.length() > 0) {
				// a public type other than stored process is rejected
				String msg = Message.format(RB.getResources(),"SP.invldPubTyp.ex.fmt.txt",
						cm.getName(), publicType);
				logMessageAndThrowInitializationException(msg);
			} else {
				// It's an OMR 2.0 style stored process
				String transformRole = cm.getTransformRole();
				if (!transformRole.equalsIgnoreCase("StoredProcess")) {
					// no public type and not a stored process transform role - reject
					String msg = Message.format(RB.getResources(),"SP.invldTransRole.ex.fmt.txt",
							cm.getName(), transformRole);
					logMessageAndThrowInitializationException(msg);
				}
			}

			MdOMIUtil omiUtil = cm.getObjectStore().getFactory().getOMIUtil();
			// Replaces cm with the fully fetched copy; every later read uses this copy, not the
			// original entity.
			cm = (ClassifierMap) omiUtil.getMetadataAllDepths(cm, null, null, template, options);

			setName(cm.getName());
			setDescription(cm.getDesc());

			boolean seenAssociatedObject = false;

			LogicalServer logicalServer = null;

			// Only LogicalServer entries count. The first one fixes the server type from its class
			// identifier, and later ones only have to agree with it.
			List items = cm.getComputeLocations();
			int count = items.size();
			String classid = null;
			for (int i = 0; i < count; i++) {
				CMetadata server = (CMetadata)items.get(i);
				if (server instanceof LogicalServer) {
					LogicalServerInterface srvr = null;
					try {
						// Wraps the server entity in a LogicalServerInterface; a ServiceException
						// from that step becomes an InitializationException.
						srvr = (LogicalServerInterface)storedProcessSmartObject.getRepository().factoryProcess(server);
					} catch (ServiceException se) {
						logMessageAndThrowInitializationException(se.getMessage());
					}
    
					classid = srvr.getClassIdentifier();
    
					if (logicalServer == null) {
						// Two identifiers map to server type 2 and one maps to server type 1; any
						// other identifier ends construction.
						if (classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c") ||
							classid.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb")) {
							_serverType = 2;
						} else if (classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c")) {
							_serverType = 1;
						} else {
							String msg = Message.format(RB.getResources(),"SP.unsupClsid.ex.fmt.txt", classid);
							logMessageAndThrowInitializationException(msg);
						}
						// Keeps the raw entity for logging, and keeps the wrapped server that
						// getServer returns and that execute uses when no connection is given.
						logicalServer = (LogicalServer) server;
						_smartObjectLogicalServer = srvr;
						if (_logger != null && _logger.isDebugEnabled()) {
							String msg = Message.format(RB.getResources(),"SP.logSrvr.fmt.txt", getName(), _seqNum,
									logicalServer.getName(), logicalServer.getFQID());
							_logger.debug(msg);
						}

					} else { 
						// A second server is tolerated with a warning, but its identifier must
						// belong to the same server type; for example a type 1 server followed by
						// a type 2 server throws.
						if (_logger != null) {
							String msg = Message.format(RB.getResources(),"SP.mulSrvers.fmt.txt",getName(), srvr.getName());
							_logger.warn(msg);
						}
						// additional servers must be of the same server type as the first one
						if (classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c") ||
								classid.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb")) {
							if(_serverType == 1){
								String msg = Message.format(RB.getResources(),"SP.mulClsid.ex.fmt.txt", getName());
								logMessageAndThrowInitializationException(msg);
							}
						} else if (classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c")) {
							if(_serverType == 2){
								String msg = Message.format(RB.getResources(),"SP.mulClsid.ex.fmt.txt", getName());
								logMessageAndThrowInitializationException(msg);
							}
						}else{
							String msg = Message.format(RB.getResources(),"SP.unsupClsid.ex.fmt.txt", classid);
							logMessageAndThrowInitializationException(msg);
						}
					}
				}
			}

			// Reached when no usable server was found. If the count taken without security
			// filtering exceeds the visible count, the caller lacks permission to see a server and
			// gets that message; otherwise the definition names none.
			if (logicalServer == null) {
				int numOfServers = MetadataConstants.getCountNoSecurity(_sessionContext, cm, "ComputeLocations");
				if (numOfServers > count) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP2.noPermissnSrvr.ex.txt"));
				}
				logMessageAndThrowInitializationException(RB.getStringResource("SP.missnSrvr.ex.txt"));
			}

			// Created after the server type is known and before any stream is added, because
			// addOutputStream and addInputStream store into this map.
			if (_serverType == 1){
				_streams = new HashMap();
			}
			// Properties with role SPCustomizer become customizers, keyed by property name, with
			// the property's default value as the customizer value.
			items = cm.getProperties();
			count = items.size();
			for (int k = 0; k < count; k++) {
				Property p = (Property)items.get(k);
				String role = p.getPropertyRole();
				if (role.equalsIgnoreCase("SPCustomizer")) {
					String context     = p.getPropertyName();
					String value    = p.getDefaultValue();

					if (_logger != null && _logger.isDebugEnabled()) {
						String msg = Message.format(RB.getResources(),"SP.hasCus.fmt.txt", getName(), _seqNum, value, context);
						_logger.debug(msg);
					}
					setCustomizer(context, value);
				}
			}

			// Older definitions get their parameters from the prompt group; newer ones are
			// populated directly from the fetched metadata.
			if (convertV1ToV0) {
				convertV1toV0Parms(cm);
			}else {
				MdOMAEntityUtility.populateEntityFromOMRObject(this,cm);		
			} 
			// The source code must be a File; null or any other metadata type ends construction.
			CMetadata sc = cm.getSourceCode();
			if (sc instanceof File) {
				File f = (File)sc;
				setFileName(f.getFileName());
				// Reset to empty, so a file with no matching repository directory, or with
				// getIsARelativeName 0, leaves no directory.
				setDirectory("");
				// When getIsARelativeName is 0, no directory is looked up; workspace servers only
				// log a warning in that case.
				if (f.getIsARelativeName() == 0) {
					if (_serverType == 2 && _logger != null) {
						String msg = Message.format(RB.getResources(),"SP.noRepos.fmt.txt", getName());
						_logger.warn(msg);
					}
				} else {
					seenAssociatedObject = false;
					items = f.getDirectories();
					// The first directory carrying a property with role SPSourceCodeRepository
					// supplies the directory; later ones only produce a warning.
					for (int i = 0; i < items.size(); i++) {
						Directory d = (Directory)items.get(i);
						List dirProperties = d.getProperties();
						boolean isASourceCodeRepository = false;
						for (int ii = 0; ii < dirProperties.size(); ii++){
							Property p = (Property) dirProperties.get(ii);
							if(p.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository")){
								isASourceCodeRepository = true;
								break;
							}
						}
						if(isASourceCodeRepository){
							if (seenAssociatedObject) {
								if (_logger != null) {
									String msg = Message.format(RB.getResources(),"SP.mulAssoc.fmt.txt", "Directories", "File", d.getName());
									_logger.warn(msg);
								}
							} else {
								seenAssociatedObject = true;
								setDirectory(d.getDirectoryName());
							}
						}
					}
				}
				if (_logger != null && _logger.isDebugEnabled()) {
					String msg = Message.format(RB.getResources(),"SP.dirNFile.fmt.txt", getName(), _seqNum, getDirectory(), getFileName());
					_logger.debug(msg);
				}
			} else if (sc == null) {
				logMessageAndThrowInitializationException(RB.getStringResource("SP.noFil1.ex.txt"));
			} else {
				String msg = Message.format(RB.getResources(),"SP.noFil2.ex.fmt.txt", sc.getCMetadataType());
				logMessageAndThrowInitializationException(msg);
			}
            
			// Older definitions take result type and streams from stored XML and reserved
			// parameters; newer ones take them from classifier sources and targets.
			if (convertV1ToV0) {
				convertV1toV0ResultTypesAndStreams(cm);
			}else{
				// Each source report of type SPInputStream must point at a named Stream, and is
				// registered through addOutputStream with its MultiPass flag.
				items = cm.getClassifierSources();
				count = items.size();
				if (count > 0 && _logger != null && _logger.isDebugEnabled()) {
					String msg = Message.format(RB.getResources(),"SP.clSou.fmt.txt", getName(), _seqNum);
					_logger.debug(msg);
				}

				for (int k = 0; k < count; k++) {
					if (items.get(k) instanceof Report) {
						Report report = (Report)items.get(k);
						String reportType = report.getReportType();
						if (reportType.equalsIgnoreCase("SPInputStream")) {
							CMetadata location = report.getReportLocation();
							if (location instanceof Stream) {
								Stream st = (Stream) location;
								String name = st.getName();
								if (name.length() <= 0) {
									logMessageAndThrowInitializationException(RB.getStringResource("SP.noStreamName.ex.txt"));
								}
								// True when a MultiPass property exists and its default value is
								// anything but "0"; if the property is absent or "0", the stream
								// is single-pass.
								boolean multipass = checkPropertyNamePresence(st, "MultiPass", "0", false);
								addOutputStream(name, multipass);
								if (_logger != null && _logger.isDebugEnabled()) {
									String msg = Message.format(RB.getResources(),"SP.hasIStream.fmt.txt", getName(), _seqNum, name);
									_logger.debug(msg);
								}
							} else {
								logMessageAndThrowInitializationException(RB.getStringResource("SP.noStream.ex.txt"));
							}
						}
					}
				}

				// Starts from result type 1 with no associated object. Each matching target report
				// overwrites the type and the hints, so with several targets the last match wins.
				seenAssociatedObject = false;
				_resultType = 1;

				items = cm.getClassifierTargets();
				count = items.size();
				if (count > 0 && _logger != null && _logger.isDebugEnabled()) {
					String msg = Message.format(RB.getResources(),"SP.clTrg.fmt.txt", getName(), _seqNum);
					_logger.debug(msg);
				}

				for (int k = 0; k < count; k++) {
					if (items.get(k) instanceof Report) {
						Report report = (Report)items.get(k);
						String reportType = report.getReportType();
						if (_logger != null && _logger.isDebugEnabled()) {
							String msg = Message.format(RB.getResources(),"SP.clTrgRptTyp.fmt.txt", getName(), _seqNum, reportType);
							_logger.debug(msg);
						}
						CMetadata location = report.getReportLocation();
						// Transient packages need no location, and their hints start empty.
						if (reportType.equalsIgnoreCase("SPResultsTransientPackage")) {
							_resultType = 2;
							seenAssociatedObject = true;
							_resultHints = new TransientPackageResultHints();
						} else if (reportType.equalsIgnoreCase("SPResultsPermanentFilePackage")) {
							// A permanent file package needs either an ArchiveFile, which names
							// the archive and clears new-instance creation, or a Directory, which
							// gives only the path and sets new-instance creation.
							if (!(location instanceof ArchiveFile) && !(location instanceof Directory)) {
								logMessageAndThrowInitializationException(RB.getStringResource("SP.missnArc.ex.txt"));
							}else{
								String dirName = null;
								PermanentPackageResultHints hints = new PermanentPackageResultHints();
								if (location instanceof ArchiveFile) {
									ArchiveFile af = (ArchiveFile) location;
									String fileName = af.getFileName();
									if(fileName == null || fileName.length() == 0) {
										logMessageAndThrowInitializationException(RB.getStringResource("SP.missnArcFil.ex.txt"));
									}
									// Archive files with getIsARelativeName 0 are rejected; the
									// path must come from a repository directory.
									if (af.getIsARelativeName() == 0) {
										logMessageAndThrowInitializationException(RB.getStringResource("SP.noAbsPaths.ex.txt"));
									} 
									boolean seenAssociatedObject1 = false;
									List afDirectories = af.getDirectories();
									// As with the source file, the first directory with role
									// SPPackageFileRepository supplies the path, and any extra
									// ones are warned about.
									for (int i = 0; i < afDirectories.size(); i++) {
										Directory d = (Directory)afDirectories.get(i);
										List dirProperties = d.getProperties();
										boolean isAFileRepository = false;
										for (int ii = 0; ii < dirProperties.size(); ii++){
											Property p = (Property) dirProperties.get(ii);
											if(p.getPropertyRole().equalsIgnoreCase("SPPackageFileRepository")){
												isAFileRepository = true;
												break;
											}
										}
										if(isAFileRepository){
											if (seenAssociatedObject1) {
												if (_logger != null) {
													String msg = Message.format(RB.getResources(),"SP.mulAssoc.fmt.txt", "Directories", "ArchiveFile", d.getName());
													_logger.warn(msg);
												}
											} else {
												seenAssociatedObject1 = true;
												dirName = d.getDirectoryName();
											}
										}
									}
									hints.setArchiveName(fileName);
									hints.setNewInstanceCreated(false);
								}else{
									Directory d = (Directory) location;
									dirName = d.getDirectoryName();
									hints.setNewInstanceCreated(true);
								}
								
								// Both branches must end with a non-empty directory name; for
								// example an archive file with no repository directory fails here.
								if(dirName == null || dirName.length() == 0) {
									logMessageAndThrowInitializationException(RB.getStringResource("SP.missnArcDir.ex.txt"));
								}
								hints.setArchivePath(dirName);
								
								try {
									hints.validate();
								} catch (InternalUseException iue){
									logMessageAndThrowInitializationException(iue._message);
								}
								
								_resultType = 4;
								seenAssociatedObject = true;
								_resultHints = hints;
							}
						} else if (reportType.equalsIgnoreCase("SPResultsPermanentWebdavPackage")) {
							// newInstance is true only when an SPNewInstance property exists with
							// a default value other than "0".
							boolean newInstance = checkPropertyNamePresence(report, "SPNewInstance", "0", false);
							if (location instanceof Directory) {
								Directory d = (Directory) location;
								WebDAVPackageDAVServerResultHints hints = new WebDAVPackageDAVServerResultHints();
								// A directory with FileSystemType WebDAV is the collection itself.
								// Its name becomes the collection, and its parent must then supply
								// the DAV server base path.
								if(checkPropertyNamePresence(d, "FileSystemType", "WebDAV", true)){
									hints.setCollectionUnderDAVServerBasePath(d.getDirectoryName());
									d = d.getParent();
								}
								if(d == null) {
									logMessageAndThrowInitializationException(RB.getStringResource("SP.missnDAVSrvrBP.ex.txt"));
								}
								hints.setDAVServerBasePath(d.getDirectoryName());
								hints.setNewInstanceCreated(newInstance);
								// The first ServerComponent deployed on the base directory becomes
								// the DAV server. Later ones are skipped with a warning, and
								// finding none ends construction.
								Iterator it = d.getDeployedComponents().iterator();
								HttpServerInterface webDAVServer = null;
								while(it.hasNext()){
									Root root =  (Root)it.next();
									if(root instanceof ServerComponent){
										if(webDAVServer != null){
											if (_logger != null){
												String msg = Message.format(RB.getResources(),"SP.mulAssoc.fmt.txt", "ServerComponents", "Directory", root.getName());
												_logger.warn(msg);
											}
											continue;
										}
										webDAVServer = new OMRHttpServer((ServerComponent)root);
										hints.setDAVServer(webDAVServer);										
									}
								}
								if(webDAVServer == null){
									logMessageAndThrowInitializationException(RB.getStringResource("SP.missnDAVSrvr.ex.txt"));
								}
								
								try {
									hints.validate();
								} catch (InternalUseException iue){
									logMessageAndThrowInitializationException(iue._message);
								}
								
								_resultType = 8;
								seenAssociatedObject = true;
								_resultHints = hints;
							} else {
								logMessageAndThrowInitializationException(RB.getStringResource("SP.noDir.ex.txt"));
							}
						} else if (reportType.equalsIgnoreCase("SPResultsPermanentWebdavPRPackage")) {
							boolean newInstance = checkPropertyNamePresence(report, "SPNewInstance", "0", false);
							WebDAVPackagePRResultHints hints = new WebDAVPackagePRResultHints();
							hints.setNewInstanceCreated(newInstance);
							if(location instanceof Directory){
								Directory d = (Directory) location;
								String relativeURL = d.getDirectoryName();
								hints.setCollectionInPR(relativeURL);
							}else if(location != null || !newInstance){
								logMessageAndThrowInitializationException(RB.getStringResource("SP.invPRObj.ex.txt"));
							}
							
							try {
								hints.validate();
							} catch (InternalUseException iue){
								logMessageAndThrowInitializationException(iue._message);
							}
							
							_resultType = 8;
							seenAssociatedObject = true;
							_resultHints = hints;
						} else if (reportType.equalsIgnoreCase("SPResultsStream")) {
							// A result stream is registered through addInputStream and sets result
							// type 16, which needs a stored process server, because addInputStream
							// throws for any other server type.
							if(location instanceof Stream){
								Stream st = (Stream) location;
								String name = st.getName();
								if (name.length() <= 0) {
									logMessageAndThrowInitializationException(RB.getStringResource("SP.noStreamName.ex.txt"));
								}
								addInputStream(name);
								seenAssociatedObject = true;
								_resultType = 16;
								if (_logger != null && _logger.isDebugEnabled()) {
									String msg = Message.format(RB.getResources(),"SP.hasOStream.fmt.txt", getName(), _seqNum, name);
									_logger.debug(msg);
								}
							}else {
								logMessageAndThrowInitializationException(RB.getStringResource("SP.noStream.ex.txt"));
							}
						}
					}
				}

                // Finding no matching target only logs; result type 1 stands.
                if (!seenAssociatedObject && _logger != null && _logger.isDebugEnabled()) {
                    String msg = Message.format(RB.getResources(),"SP.missReslt.fmt.txt", getName(), _seqNum);
                    _logger.debug(msg);
                }
			}
			// Re-checks the derived pair with the same rule as the user constructor, but reports a
			// failure as InitializationException.
			String invalid = validateServerAndResultTypes(_serverType, _resultType);
			if (invalid != null)
				logMessageAndThrowInitializationException(invalid);
			if (_logger != null && _logger.isDebugEnabled()) {
				String msg = Message.format(RB.getResources(),"SP.omrCrtd.fmt.txt", getName(), _seqNum);
				_logger.debug(msg);
			}
			// Set last, so the guarded setters used above still accepted their values.
			_howCreated = CREATED_FROM_METADATA;
		} catch (MdException e) {
			String msg = RB.getStringResource("SP.omrCr.ex.txt");
			if (_logger!=null) {
				_logger.error(msg, e);
			}
			throw new TransportException(e, msg);
		}catch (ServiceException e) {
			String msg = RB.getStringResource("SP.omrCr.ex.txt");
			if (_logger!=null) {
				_logger.error(msg, e);
			}
			throw new TransportException(e, msg);
		}		
	}
	
	/**
	 * Builds parameter attributes from the prompt definition. Only a prompt that is an
	 * OMRPromptGroupInterface is accepted, and a ServiceException while reading it becomes an
	 * InitializationException with the cause attached.
	 */
	private void convertV1toV0Parms(ClassifierMap cm) throws InitializationException, RemoteException{
		try{
			BaseOMRPromptInterface omrPI = (BaseOMRPromptInterface)_storedProcessSmartObject.getPrompt();
			if(omrPI instanceof OMRPromptGroupInterface){
				OMRPromptGroupInterface omrPGI = (OMRPromptGroupInterface) omrPI;
				PromptGroupInterface promptGroup = omrPGI.getPromptGroup();
				PromptToEntityConverter.convertPromptGroupToEntity(this, promptGroup);
			}
			else{
				logMessageAndThrowInitializationException(RB.getStringResource("SP2.noOMRPGI.ex.txt"));
			}
		}catch (ServiceException e){
			logMessageAndThrowInitializationException(e, RB.getStringResource("SP2.prmptGet.ex.txt")); 
		} 
	}
	
	/**
	 * Reads the first note that is a TextStore with role StoredProcessConfiguration and type XML,
	 * then derives capability flags and stream definitions from it; without such a note both flags
	 * stay false.
	 */
	private void convertV1toV0ResultTypesAndStreams(ClassifierMap cm) throws RemoteException, MdException, ServiceException{
		boolean streamCapable = false;
		boolean packageCapable = false;

		String textStoreXML = null;
		Iterator it = cm.getNotes().iterator();
		while (it.hasNext()) {
			Object o = it.next();
			if (!(o instanceof TextStore)) continue;
				TextStore ts = (TextStore)o;
				if (ts.getTextRole().equalsIgnoreCase("StoredProcessConfiguration") &&
						ts.getTextType().equalsIgnoreCase("XML")) {
					textStoreXML = ts.getStoredText();
					break;
				}
		}

		if (textStoreXML != null && textStoreXML.length() > 0) {
			if (_logger != null && _logger.isDebugEnabled()) {
				String msg = Message.format(RB.getResources(),"SP2.txtStorXML.fmt.txt", getName(), _seqNum, textStoreXML);
				_logger.debug(msg);
			}

			Document document = null;
			try {
				document = XMLUtil.convertStringToDocument(textStoreXML);
			} catch (Exception e) {
				logMessageAndThrowInitializationException(e.getMessage());
			}

			// At most one StoredProcess element is allowed; with none, the flags stay false and no
			// streams are added.
			NodeList list = document.getElementsByTagName("StoredProcess");
			if (list.getLength() > 1) {
				logMessageAndThrowInitializationException(RB.getStringResource("SP2.multplSPTag.txt"));
			}

			if (list.getLength() == 1) {
				Element spE = (Element) list.item(0);
				NodeList list2 = spE.getElementsByTagName("ResultCapabilities");
				if (list2.getLength() > 1) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP2.multplRCTag.txt"));
				}
				if (list2.getLength() == 1) {
					Element rcE = (Element) list2.item(0);
					// DOM getAttribute returns an empty string for a missing attribute, so only an
					// explicit true, in any letter case, sets a flag.
					String val = rcE.getAttribute("Package");
					if (val != null) packageCapable = val.equalsIgnoreCase("true");
					val = rcE.getAttribute("Streaming");
					if (val != null) streamCapable = val.equalsIgnoreCase("true");
				}
				try{
					ArrayList sourcesAndtargets = new ArrayList();
					// Each source becomes an output stream with its rewind flag, and each target
					// becomes an input stream, the same mapping the newer path uses for reports.
					MetadataConstants.getDataSourcesAndTargetsFromXML(spE, sourcesAndtargets);
					for (int i = 0; i < sourcesAndtargets.size(); i++) {
						GenericStream gs = (GenericStream)sourcesAndtargets.get(i);
						if (gs._isSource) {
							addOutputStream(gs._fileref, gs._allowsRewinds);
						}else {
							addInputStream   (gs._fileref);
						}
					}
				}catch (MetadataConstants.MCException e){ 
					logMessageAndThrowInitializationException(e.getMessage());
				}
			}
		}

		// The reserved _result parameter chooses the result. When it is empty, capabilities
		// decide: package capable gives type 2, otherwise stream capable gives type 16 with a
		// _webout stream, otherwise type 1.
		String resultValue = getReservedParmValue("_result");
		if (resultValue.length() == 0) {
			if (packageCapable) {
				_resultHints = new TransientPackageResultHints();
				_resultType = 2;
			}else{
				if (streamCapable) {
					_resultType = 16;
					addInputStream("_webout");
				}else{
					_resultType = 1;
				}
			}
		}else{
			// PACKAGE_TO_REQUESTER needs package capability, a workspace server and a non-empty
			// _archive_path.
			if (resultValue.equalsIgnoreCase("PACKAGE_TO_REQUESTER")) {
				if (!packageCapable) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP.noPkgCapReq.ex.txt"));
				}
				if (_serverType != 2) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP.noWksSrvrReq.ex.txt"));
				}
				String archivePathValue = getReservedParmValue("_archive_path");
				if (archivePathValue.length() == 0) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP.noArcPathReq.ex.txt"));
				}
				String archiveNameValue = getReservedParmValue("_archive_name");
				PermanentPackageResultHints hints = new PermanentPackageResultHints();
				
				hints.setArchivePath(archivePathValue);
				// An empty _archive_name requests a new archive instance; a given name targets
				// that archive.
				if (archiveNameValue.length() == 0) {
					hints.setNewInstanceCreated(true);
				}else{
					hints.setArchiveName(archiveNameValue);
					hints.setNewInstanceCreated(false);
				}
								
				try {
					hints.validate();
				} catch (InternalUseException iue){
					logMessageAndThrowInitializationException(iue._message);
				}
				
				_resultHints = hints;
				_resultType = 4;
			}else if (resultValue.equalsIgnoreCase("PACKAGE_TO_ARCHIVE")) {
				if (!packageCapable) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP.noPkgCapArc.ex.txt"));
				}
				if (_serverType != 1) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP.noSpsSrvrReq.ex.txt"));
				}
				String archivePathValue = getReservedParmValue("_archive_path");
				if (archivePathValue.length() == 0) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP.noArcPathArc.ex.txt"));
				}
				String archiveNameValue =getReservedParmValue("_archive_name");
				PermanentPackageResultHints hints = new PermanentPackageResultHints();
				
				hints.setArchivePath(archivePathValue);
				if (archiveNameValue.length() == 0) {
					hints.setNewInstanceCreated(true);
				}else{
					hints.setArchiveName(archiveNameValue);
					hints.setNewInstanceCreated(false);
				}
								
				try {
					hints.validate();
				} catch (InternalUseException iue){
					logMessageAndThrowInitializationException(iue._message);
				}
				
				_resultHints = hints;
				_resultType = 4;
			}else if (resultValue.equalsIgnoreCase("PACKAGE_TO_WEBDAV")) {
				if (!packageCapable) {
					logMessageAndThrowInitializationException(RB.getStringResource("SP.noPkgCapDav.ex.txt"));
				}
				String publishToPRValue = getReservedParmValue("_publish_to_pr");
				// Only the value true, in any letter case, turns on publishing;
				// getReservedParmValue returns an empty string rather than null for a missing
				// parameter.
				boolean publishToPR = (publishToPRValue != null && publishToPRValue.equalsIgnoreCase("true"));
				
				String createNewInstanceValue = getReservedParmValue("_create_new_package_instance");
                boolean createNewInstance = (createNewInstanceValue != null && createNewInstanceValue.equalsIgnoreCase("true"));
                
				// No emptiness check is made on _pr_collection_path before hints.validate.
				if (publishToPR) {
					String prCollectionPath =getReservedParmValue("_pr_collection_path");
					WebDAVPackagePRResultHints hints = new WebDAVPackagePRResultHints();
					hints.setNewInstanceCreated(createNewInstance);
					hints.setCollectionInPR(prCollectionPath);
					
					try {
						hints.validate();
					} catch (InternalUseException iue){
						logMessageAndThrowInitializationException(iue._message);
					}					
					
					_resultHints = hints;
					_resultType = 8;
				}else{
					WebDAVPackageDAVServerResultHints hints = new WebDAVPackageDAVServerResultHints();
					String collectionURLvalue =getReservedParmValue("_collection_url");
					if (collectionURLvalue.length() == 0) {
						logMessageAndThrowInitializationException(RB.getStringResource("SP.noCollURLDAV.ex.txt"));
					}
					// createInstance receives the URL, the new-instance flag and the metadata. The
					// DAV server, base path and collection under the base path it gives fill the
					// hints, and a null server ends construction.
					WebDAVPackageDAVServerLocationHelper locationHelper = WebDAVPackageDAVServerLocationHelper.createInstance(collectionURLvalue, createNewInstance, cm);
					HttpServerInterface davServer = locationHelper.getDAVServer();
					if (davServer == null) {
						String msg = Message.format(RB.getResources(),"SP.noDavSrvr.ex.fmt.txt", collectionURLvalue);
						logMessageAndThrowInitializationException(msg);
					}
					hints.setDAVServer(davServer);
					hints.setDAVServerBasePath(locationHelper.getBasePath());
					hints.setCollectionUnderDAVServerBasePath(locationHelper.getCollectionUnderBasePath());
					hints.setNewInstanceCreated(createNewInstance);

					try {
						hints.validate();
					} catch (InternalUseException iue){
						logMessageAndThrowInitializationException(iue._message);
					}
					
					_resultHints = hints;
					_resultType = 8;
				}
			}else {
				String msg = Message.format(RB.getResources(),"SP.unsupReslt.ex.fmt.txt", resultValue);
				logMessageAndThrowInitializationException(msg);
			}
		}
	}

	/**
	 * Returns the parameter's string value, falling back to its descriptor's default. A missing
	 * descriptor, a null value or NoSuchElementException all give an empty string, so callers test
	 * the length instead of null.
	 */
	private String getReservedParmValue(String parmName) throws RemoteException {
		String stringValueOfParm = "";
		try {
			AttributeDescriptorInterface ad = getAttributeDescriptor(parmName);
			if (ad == null){
				return stringValueOfParm;	
			}
			stringValueOfParm   = (String)getStringAttribute(parmName, ad.getStringDefault());
			if(stringValueOfParm == null){
				stringValueOfParm = "";
			}
		} catch (NoSuchElementException e) {}
		return stringValueOfParm;
	}

	/**
	 * Logs only at debug level, together with the cause, then throws; the message-only variant
	 * logs at error level.
	 */
	private void logMessageAndThrowInitializationException(Exception e, String message) throws InitializationException {
		if (_logger != null && _logger.isDebugEnabled()) {
			_logger.debug(message, e);
		}
		throw new InitializationException(e, message);
	}
	
	private void logMessageAndThrowInitializationException(String message) throws InitializationException {
		if (_logger != null) {
			_logger.error(message);
		}
		throw new InitializationException(message);
	}
	
	/**
	 * Logs, then throws the unchecked IllegalStateException; callers that place code after it rely
	 * on it never returning.
	 */
	private void logMessageAndThrowIllegalStateException(String message) {
		if (_logger != null) {
			_logger.error(message);
		}
		throw new IllegalStateException(message);
	}


	public void setDescription(String description)
	{
		checkIfDestroyed();
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_description = description;
	}
    

	/**
	 * Private and without a destroyed check; only the metadata constructor calls it, while the
	 * instance is still being built.
	 */
	private void setDirectory(String directory)
	{
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_directory = directory;
	}
    

	/**
	 * Sets directory and file together; unlike the private setters, it also refuses destroyed
	 * instances.
	 */
	public void setSourceFromFile(String directory, String fileName)
	{
		checkIfDestroyed();
		if (_howCreated !=CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_directory = directory;
		_fileName =fileName;
	}


	public void setName(String name)
	{
		checkIfDestroyed();
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_name = name;
	}

	
	private void setFileName(String fileName)
	{
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_fileName = fileName;
	}

	/**
	 * Not guarded by _howCreated, so it can be set on metadata-built definitions too.
	 */
	public void setPrivilegedUser(String privilegedUser)
	{
		checkIfDestroyed();
		_privilegedUser = privilegedUser;
	}


	public int getResultType()
	{
		checkIfDestroyed();
		return _resultType;
	}


	/**
	 * The same value returns at once, even on a metadata-built instance. Otherwise the new type
	 * must suit the server type, or IllegalStateException is thrown without logging.
	 */
	public void setResultType(int resultType) throws IllegalStateException
	{
		checkIfDestroyed();
		if (_resultType == resultType) return; // just ignore a no-op like this
		String msg = validateServerAndResultTypes(_serverType, resultType);
		if (msg != null) throw new IllegalStateException(msg);

		// Leaving type 16 removes the stream definitions flagged as input and keeps the others;
		// the iterator's remove lets the map change during the walk, and _streams exists because
		// type 16 implies server type 1.
		if (_resultType == 16) { 
			Set  set = _streams.entrySet();
			Iterator it = set.iterator();
			while (it.hasNext()) {
				Map.Entry me = (Map.Entry) it.next();
				StreamDefinition sd = (StreamDefinition)me.getValue();
				if (sd._isInput) it.remove(); 
			}
		}
		// A metadata-built instance is marked as overridden, which lets addInputStream work again.
		if (_howCreated == CREATED_FROM_METADATA)
			_howCreated = CREATED_FROM_METADATA_BUT_SETTYPE_INVOKED;
		// Old hints belonged to the old type, so they are dropped; setResultHints or
		// getResultHintsInstance then supply new ones.
		_resultHints = null;
		_resultType = resultType;
	}


	public int getServerType()
	{
		checkIfDestroyed();
		return _serverType;
	}

	public LogicalServerInterface getServer()
	{
		checkIfDestroyed();
		return _smartObjectLogicalServer;
	}
	
	/**
	 * Accepts only hints that match the current type: transient for 2, permanent for 4, and any of
	 * the three WebDAV kinds for 8. With type 1 or 16, every hints object is refused.
	 */
	public void setResultHints(ResultHints resultHints)
	throws ServiceException, RemoteException
	{
		checkIfDestroyed();
		boolean invalidTypeOfHintsObject = true;
		switch (_resultType)
		{
		case 2:
			if (resultHints instanceof TransientPackageResultHints) invalidTypeOfHintsObject  = false;
			break;
		case 4:
			if (resultHints instanceof PermanentPackageResultHints) invalidTypeOfHintsObject  = false;
			break;
		case 8:
			if (resultHints instanceof WebDAVPackagePRResultHints 
					|| resultHints instanceof WebDAVPackageDAVServerResultHints 
					|| resultHints instanceof WebDAVPackageURLResultHints) invalidTypeOfHintsObject = false;
			break;
		}
		if (invalidTypeOfHintsObject) { 
			String msg = Message.format(RB.getResources(),"SP.invSrvrResTyp.ex.fmt.txt", Integer.toString(_serverType), Integer.toString(_resultType));
			logMessageAndThrowIllegalStateException(msg);
		}
		try {
			// A failed validate is logged and rethrown as ServiceException, leaving the earlier
			// hints unchanged.
			resultHints.validate();
		} catch (InternalUseException e) {
			if(_logger!=null){
				_logger.error(e._message);
			}
			throw new ServiceException(e._message);
		}
		// Stores the object returned by clone rather than the caller's instance.
		_resultHints = (ResultHints)resultHints.clone();
	}


	public void setParameterValue(String name, Object value)
	throws RemoteException, AttributeSetException {
		checkIfDestroyed();
		if (_logger != null && _logger.isDebugEnabled()) {
            String msg;
			if (value == null) {
                msg = Message.format(RB.getResources(),"SP.noParmValSet.fmt.txt", 
                        getName(), _seqNum, name);
            }
            else {
                msg = Message.format(RB.getResources(),"SP.parmValSet.fmt.txt", 
                        getName(), _seqNum, name, value.getClass().getName(), value.toString());
            }
			_logger.debug(msg);
		}
		Object valueToBeSavedInEntity = null;
		// For arrays, workspace servers accept exactly one element and store it alone. Stored
		// process servers join all elements with PARM_SEPARATOR, so an empty array stores an empty
		// string.
		if (value instanceof Object[]) {
			Object[] arr = (Object[])value;
			if (_serverType == 2) {
				if (arr.length != 1) {
					String msg = Message.format(RB.getResources(),"COM.invArrayParm.ex.fmt.txt", name, Integer.toString(arr.length));
					if (_logger != null)
						_logger.error(msg);
					throw new AttributeSetException(msg);
				}
				valueToBeSavedInEntity   = arr[0];
			}else {
				StringBuffer valueString = new StringBuffer();
				int arrayLength = arr.length;
				for(int j=0;j < arrayLength;j++){
					if(j>0) valueString.append(PARM_SEPARATOR);
					valueString.append(arr[j].toString());
				}
				valueToBeSavedInEntity   = valueString.toString();
			}
		}else{
			valueToBeSavedInEntity = value;
		}
		try {    
			// Lowered with a fixed English locale, so the result does not depend on the default
			// locale, then validated; any failure becomes AttributeSetException. The debug message
			// above still shows the name as given.
			name = name.toLowerCase(Locale.ENGLISH);
			Names.validateSASVariableName(name,true);
		} catch (Exception ex){
			throw new AttributeSetException(ex.getMessage());
		}
		setAttribute(name,valueToBeSavedInEntity);
	}
	
	/**
	 * Applies entries in map iteration order and stops at the first failure, leaving the entries
	 * already applied in place; keys must be Strings.
	 */
	public void setParameterValues(Map map) throws java.rmi.RemoteException, AttributeSetException 
	{
		checkIfDestroyed();
		Set entries = map.entrySet();
		Iterator i = entries.iterator();
		while (i.hasNext()) {
			Map.Entry entry = (Map.Entry)i.next();
			setParameterValue((String)entry.getKey(), entry.getValue()); // might throw ClassCastException
		}
	}
    

	
	/** Adds an input stream; only supported by stored process servers.
    	@param streamKey SAS fileref that names the stream
	*/
	
	public boolean addInputStream(String streamKey) throws RemoteException, IllegalStateException
	{
		checkIfDestroyed();
		// Blocked only in state CREATED_FROM_METADATA, so the metadata constructor, still in
		// CREATED_BY_USER, can add streams, and so can callers after setResultType.
		if (_howCreated == CREATED_FROM_METADATA) 
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		if (_serverType != 1) 
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));

		try {
			Names.validateSASFilerefName(streamKey,true);
		} catch (IllegalArgumentException ex) {
			logMessageAndThrowIllegalStateException(ex.getMessage());
		}

		// Streams are keyed by normalized name, so names that normalize alike share one entry.
		// Adding an equal definition again returns false; a conflicting one throws.
		StreamDefinition sd = new StreamDefinition(streamKey, false, true);
		StreamDefinition sdOld = (StreamDefinition)_streams.get(sd._normalizedName);
		if (sdOld == null) {
			_streams.put(sd._normalizedName, sd);
			return true;
		}
		if (sdOld.equals(sd)) return false;
		String msg = Message.format(RB.getResources(),"SP.strmDefAsOutput.ex.fmt.txt", streamKey);
		logMessageAndThrowIllegalStateException(msg);
		return false;  // stmt never reached since above fn throws
	}


	public boolean addOutputStream(String streamKey, boolean isMultiPass)
		throws RemoteException, IllegalStateException
	{
		checkIfDestroyed();
		// Unlike addInputStream, it is not blocked for metadata-built instances, and the
		// server-type failure is thrown without logging.
		if (_serverType != 1) 
			throw new IllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));

		try {
			Names.validateSASFilerefName(streamKey,true);
		} catch (IllegalArgumentException ex) {
			logMessageAndThrowIllegalStateException(ex.getMessage());
		}

		StreamDefinition sd = new StreamDefinition(streamKey, isMultiPass, false);
		StreamDefinition sdOld = (StreamDefinition)_streams.get(sd._normalizedName);
		if (sdOld == null) {
			_streams.put(sd._normalizedName, sd);
			return true;
		}
		if (sdOld.equals(sd)) return false;
		String msg;
		// A conflict with an existing input definition gets its own message; any other difference,
		// such as the multi-pass flag, gets the differing-options message.
		if (sdOld._isInput != sd._isInput) {
			msg = Message.format(RB.getResources(),"SP.strmDefAsInput.ex.fmt.txt", streamKey);
		} else {
			msg = Message.format(RB.getResources(),"SP.strmDefWithDiffOpt.ex.fmt.txt", streamKey);
		}
		logMessageAndThrowIllegalStateException(msg);
		return false;  // stmt never reached since above fn throws
	}


	public String[] getInputStreamNames() throws RemoteException, IllegalStateException
	{
		checkIfDestroyed();
		return getInputOutputStreamNames(true);
	}


	public String[] getOutputStreamNames() throws RemoteException, IllegalStateException
	{
		checkIfDestroyed();
		return getInputOutputStreamNames(false);
	}


	/**
	 * Returns the normalized names of definitions whose input flag matches, in the map's
	 * unspecified iteration order, or an empty array when none match.
	 */
	private String[] getInputOutputStreamNames(boolean input)
	throws IllegalStateException
	{
		if (_serverType != 1)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));

		ArrayList names = new ArrayList(_streams.size());

		Set  set = _streams.entrySet();
		Iterator it = set.iterator();
		while (it.hasNext()) {
			Map.Entry me = (Map.Entry) it.next();
			StreamDefinition sd = (StreamDefinition)me.getValue();
			if (sd._isInput == input)  names.add(sd._normalizedName);
		}

		return (String[]) names.toArray(new String[0]);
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
	 * Sub type 4 returns a clone of the hints already set, whatever the result type, and throws
	 * when none exist; other sub types depend on the result type.
	 */
	public ResultHints getResultHintsInstance(int hintSubType)
	{
		checkIfDestroyed();
		ResultHints retHints = null;
		
		if(hintSubType == 4){
			// a permanent package request needs hints that were already set
			if(_resultHints == null){
				logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noHints.ex.txt"));
			}else{
				retHints = (ResultHints)_resultHints.clone();
			}
			return retHints;
		}else{
			// Types 2 and 4 return a clone of the existing hints or a new empty object; types 1
			// and 16 match no case, and the method returns null.
			switch (_resultType) {
			case 2:
				if(_resultHints == null){
					retHints = new  TransientPackageResultHints();
				}else{
					retHints = (ResultHints)_resultHints.clone();
				}
				break;
			case 4:
				if(_resultHints == null){
					retHints = new  PermanentPackageResultHints();
				}else{
					retHints = (ResultHints)_resultHints.clone();
				}
				break;
			case 8:
				// For type 8, sub types 1, 2 and 3 select PR, DAV server and URL hints. The stored
				// hints are cloned only when they are of the requested kind, otherwise a fresh
				// object is returned, and any other sub type throws.
				switch (hintSubType){
				case 1:
					if(!(_resultHints instanceof WebDAVPackagePRResultHints)){
						retHints = new WebDAVPackagePRResultHints();
					}else{
						retHints = (ResultHints)_resultHints.clone();
					}
					break;
				case 2:
					if(!(_resultHints instanceof WebDAVPackageDAVServerResultHints)){
						retHints = new WebDAVPackageDAVServerResultHints();
					}else{
						retHints = (ResultHints)_resultHints.clone();
					}
					break;
				case 3:
					if(!(_resultHints instanceof WebDAVPackageURLResultHints)){
						retHints = new WebDAVPackageURLResultHints();
					}else{
						retHints = (ResultHints)_resultHints.clone();
					}
					break;
				default:
				{
					String msg = Message.format(RB.getResources(),"SP.invSubTyp.ex.fmt.txt", new Integer(hintSubType), new Integer(_resultType));
					logMessageAndThrowIllegalStateException(msg);
				}
				}
			}
		}
		return retHints;
	}

	/**
	 * Types 2, 4 and 8 produce a package; types 1 and 16 do not.
	 */
	public boolean isResultPackageReturned()
	{
		checkIfDestroyed();
		return (_resultType == 2 ||
				_resultType == 4 ||
				_resultType == 8);
	}


	public boolean hasParameters()
	throws RemoteException
	{
		checkIfDestroyed();

		AttributeDescriptorInterface[] parmList = getParameters();

		return (parmList.length > 0);
	}


	public AttributeDescriptorInterface[] getParameters()
	        throws RemoteException {
		checkIfDestroyed();
		// Parameters are the attribute descriptors whose isProperty flag is false; a
		// NoSuchMethodException from that lookup becomes IllegalStateException.
		HashMap map = new HashMap();
		map.put("isProperty", Boolean.FALSE);
		
		AttributeDescriptorInterface[] parmList = null;
		try{
			 parmList = getBooleanSpecifiedAttributeDescriptors(map);
		} catch (NoSuchMethodException e){
			logMessageAndThrowIllegalStateException(RB.getStringResource("COM.incon.ex.txt"));
		}
		return parmList;
	}


	public void destroy()
	{
		// Calling destroy twice throws on the second call, because the check runs before the flag
		// is set.
		checkIfDestroyed();
		_alreadyDestroyed = true;
	}

	
	public ExecutionInterface execute(boolean synchronous,
			ExecutionStatusListenerInterface listener,
			boolean createAlert,
			Object connection)
	throws IllegalStateException, ExecutionException, RemoteException
	{
		// The count rises before the destroyed check, so a call on a destroyed instance still
		// increments it before throwing.
		incrementExecutionCount();
		checkIfDestroyed();
		if (_logger != null && _logger.isDebugEnabled()) {
			String msg = Message.format(RB.getResources(),"SP.exeInvk.fmt.txt", 
				getName(), _seqNum,   
				new Integer((synchronous) ? 1 : 0),
				new Integer((createAlert) ? 1 : 0));
			_logger.debug(msg);
		}
		// Alerts need a user context; without one, createAlert true is refused before any
		// Execution is made.
		if (_userContext == null && createAlert)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.userCtxtNeededForAlrt.ex.txt"));
		try {
			Execution execution;
			// The connection argument chooses how the Execution connects. Null uses the logical
			// server from metadata, which is null for user-built instances. A String is a session
			// ID, allowed only on stored process servers, that must be non-empty, and any other
			// object is passed on as is.
			if (connection == null)
				execution = new Execution(this, _smartObjectLogicalServer, createAlert, _executionCount);
			else if (connection instanceof String) {
				String sessionID = (String)connection;
				if (_logger != null && _logger.isDebugEnabled()) {
					String msg = Message.format(RB.getResources(),"SP.exeSessnID.fmt.txt", getName(), _seqNum, sessionID);
					_logger.debug(msg);
				}
				if (_serverType != 1) 
					logMessageAndThrowIllegalStateException(RB.getStringResource("SP.sessnIDOnlyForSPSrvr.ex.txt"));
				if (sessionID == null || sessionID.length() == 0) 
					logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noSessnID.ex.txt"));
				execution = new Execution(this, sessionID, createAlert, _executionCount);
			} else {
				execution = new Execution(this, connection, createAlert, _executionCount);
			}
			// The Execution is returned once its execute call returns, in both synchronous and
			// asynchronous mode.
			execution.execute(this, synchronous, listener);
			return execution;
		}catch (ExecutionException ee) {
			if (_logger != null) {
				String msg = Message.format(RB.getResources(),"COM.exeExcp.fmt.txt", getName());
				_logger.error(msg, ee);
			}
			throw ee;
		}
	}


	/**
	 * Returns null for an allowed pair and a formatted message otherwise; for example server 1
	 * with type 16 passes, while server 2 with type 16, or any server with type 3, fails.
	 */
	private String validateServerAndResultTypes(int serverType, int resultType)
	{
		// workspace servers support every result type except streams
		if (serverType == 2 &&
			(resultType == 1 ||
			 resultType == 2 ||
			 resultType == 4 ||
			 resultType == 8)) {
			return null;
		} else if (serverType == 1 && 
				(resultType == 1 ||
				 resultType == 16 ||
				 resultType == 2 ||
				 resultType == 4 ||
				 resultType == 8)) {
			return null;
		}

		String msg = Message.format(RB.getResources(),"SP.inconSrvrRsltVals.ex.fmt.txt", Integer.toString(resultType), Integer.toString(serverType));
		return msg;
	}

	
    /**
     * Called first by each public method; the helpers that run during construction skip it.
     */
    private void checkIfDestroyed()
	{
		if (_alreadyDestroyed)
			logMessageAndThrowIllegalStateException(RB.getStringResource("COM.destryCalld.ex.txt"));
	}

	/**
	 * Looks only at the first property whose role matches, ignoring case. A null default returns
	 * true; otherwise equals true tests that property's default value for equality and equals
	 * false for inequality. No match returns false.
	 */
	static boolean checkPropertyRolePresence(Root object, String propertyRole, String defaultValue, boolean equals)
	throws MdException, RemoteException
	{
		Iterator it = object.getProperties().iterator();
		while (it.hasNext())
		{
			Property p = (Property)it.next();
			if (p.getPropertyRole().equalsIgnoreCase(propertyRole))
			{
				if (defaultValue == null) return true;
				if (equals) return defaultValue.equals(p.getDefaultValue());
				return !defaultValue.equals(p.getDefaultValue());
			}
		}
		return false;
	}

	/**
	 * Same as checkPropertyRolePresence but matched by property name; for example name MultiPass,
	 * value "0" and equals false give true for a default of "1", and false for "0" or for no such
	 * property.
	 */
	static boolean checkPropertyNamePresence(Root object, String propertyName, String defaultValue, boolean equals)
    throws MdException, RemoteException
	{
	    Iterator it = object.getProperties().iterator();
	    while (it.hasNext())
	    {
	        Property p = (Property)it.next();
	        if (p.getPropertyName().equalsIgnoreCase(propertyName))
	        {
	            if (defaultValue == null) return true;
	            if (equals) return defaultValue.equals(p.getDefaultValue());
	            return !defaultValue.equals(p.getDefaultValue());
	        }
	    }
	    return false;
	}
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError and throws any Throwable through
     * rethrow, whose unchecked generic cast lets checked exceptions pass without being declared.
     */
    static Class classForName(String className) {try {try {return Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError().initCause(e);}} catch (Throwable t) { throw rethrow(t);}}
    /**
     * Never returns normally; the RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    @SuppressWarnings("unchecked")
	private static<T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {throw (T)thrown;}
}
