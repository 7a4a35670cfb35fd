/*
 * Holds one user's web-session state against a workspace server: identity, timestamps, grace, warn
 * and expiry values, the bound workspace and language service, and FTP filerefs and shortcuts.
 * Both field-setting constructors register the instance with the SessionManager singleton, which
 * hands out workspaces keyed by serverName and uuid. connect() binds the workspace and its session
 * control; reset, changeWorkspace and kill replace that workspace and then point a RemoteSession's
 * storage provider at the new one. Private lock objects serialize table metadata reads, SAS code
 * execution, FTP shortcut access, FTP fileref list changes and queue counting. FTP browsing builds
 * a FILENAME FTP LIST program, runs it through executeSASCode, and parses the listing lines into
 * child FTPReference objects.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspace;
import com.ralnoro.ep.sascoder.persistence.storage.IOMFilesystemProvider;
import com.ralnoro.ep.sascoder.persistence.storage.IStorageProvider;
import com.ralnoro.ep.sascoder.persistence.storage.TemplateManager;
import com.ralnoro.ep.sascoder.service.FTPReferenceService;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationProvider;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationProviderCommon;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.PaasUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.web.WorkspaceController;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASEvents._ILanguageEventsImplBase;
import com.ralnoro.iom.SASIOMCommon.ISessionControl;
import com.ralnoro.iom.SASIOMCommon.ISessionControlHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.net.util.DateConverter;
import com.ralnoro.rio.MVAAnnotatedResultSet;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.ObjectMapper;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class RestSession {


	/**
	 * Neither constructor assigns this field; it is filled only if the container wires this
	 * instance, so getEnvSetting can return null otherwise.
	 */
	@Autowired
	private EnvSettings envSettings;
	/**
	 * Set by both field-setting constructors; stays empty when the no-argument constructor is
	 * used.
	 */
	private String baseURL = "";
	/**
	 * FTP filerefs read from the autoexec; additions and removals happen under ftpFileRefLock.
	 */
	private ArrayList<FileReferenceObject> ftpFileRefs = new ArrayList<FileReferenceObject>();
	/**
	 * One lock object per preference key, created on first use by setPreferences and kept for the
	 * life of the session, so writes to the same preference file are serialized.
	 */
	private HashMap<String, Object> fileLockHash = new HashMap<String, Object>();
	/**
	 * Serializes getTableMetadata so only one VALIDVARNAME override and table open happen at a
	 * time on this session.
	 */
	private Object tableMetadataLock = new Object();
	/**
	 * Serializes executeSASCode so the log and listing drained after a submit belong to that
	 * submit alone.
	 */
	private Object execLock = new Object();
	/**
	 * Shared by loadFtpShortcuts and loadFtpRefContent, so shortcut loading and FTP listing never
	 * overlap within this session.
	 */
	private Object ftpLock = new Object();
	/**
	 * Guards addFtpFileRef and deleteFtpFileRef on ftpFileRefs.
	 */
	private Object ftpFileRefLock = new Object();
	/**
	 * Handed out through findSubmissionLock; this class does not synchronize on it itself.
	 */
	private Object submissionLock = new Object();
	/**
	 * Counted as one job by getTotalRunningCount when true.
	 */
	private boolean running = false;
	/**
	 * Increments and decrements go through queueLock; setQueued overwrites the value directly.
	 */
	private int queued = 0;
	private Object queueLock = new Object();
	private String webwork = "";
	private String lastReservedInitialized;	
	/**
	 * Field initializers run before any constructor body, so the TemplateManager receives this
	 * instance while uuid, owner and the other constructor-set fields are still unset.
	 */
	private	@JsonIgnore TemplateManager templateManager = new TemplateManager(this);
	/**
	 * Source of DirectoryService, StorageManager and ExecutionService_2; it must be set before
	 * initializeServers, getTotalRunningCount or kill is called.
	 */
	@JsonIgnore
	private RemoteSession remoteSession;
	

	
	public @JsonIgnore TemplateManager getTemplateManager() {
		return templateManager;
	}
	
	public String getLastReservedInitialized() {
		return lastReservedInitialized;
	}
	
	public void setLastReservedInitialized(String id) {
		lastReservedInitialized = id;
	}

	public @JsonIgnore RemoteSession getRemoteSession() {
		return remoteSession;
	}
	public void setRemoteSession(RemoteSession remoteSession) {
		this.remoteSession = remoteSession;
	}
		
	public String getWebwork() {
		return webwork;
	}

	public void setWebwork(String webwork) {
		this.webwork = webwork;
	}

	public int getQueued() {
		return queued;
	}
	
	public void setQueued(int queued) {
		this.queued = queued;
	}
	
	/**
	 * Both the increment and the decrement hold queueLock, so concurrent calls cannot lose an
	 * update to the counter.
	 */
	public void incrementQueued() {
		synchronized (queueLock) {
			queued++;
		}
	}	

	public void decrementQueued() {
		synchronized (queueLock) {
			queued--;
		}
	}
	

		
	/**
	 * Indicates whether a submission is running
	 */
	public boolean isRunning() {
		return running;
	}
	
	/**
	 * Indicates that a submission was launched
	 */
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	/**
	 * Indicates the total number of running jobs in the session
	 */
	public int getTotalRunningCount() {
		// The local variable shadows the running field; this session's own flag adds one, then the
		// remote execution service's count is added, e.g. running true and 2 remote jobs gives 3.
		int running = 0;
		if (isRunning()) running++;
		// Requires remoteSession to be set; otherwise this dereference throws.
		running = running + getRemoteSession().ExecutionService_2.getRunningCount();
		return running;
	}
	
	/**
	 * Returns the lock used to serialize submissions
	 */
	public Object findSubmissionLock() {
		return submissionLock;
	}

	
	/**
	 * Adds a ftp fileref
	 */
	public void addFtpFileRef(FileReferenceObject ref) {
		
		// No duplicate check, so the same name can appear more than once in the list.
		synchronized(ftpFileRefLock) {
			ftpFileRefs.add(ref);
		}
		
		
	}

	
	/**
	 * Deletes a ftp fileref
	 */
	public void deleteFtpFileRef(String refName) {
				
		synchronized(ftpFileRefLock) {
			
			// Only the first case-insensitive name match is removed: with "MyRef" and "MYREF" both
			// listed, deleting "myref" removes the earlier one. An unknown name leaves the list
			// unchanged.
			int idx = -1;
	
			for (int i = 0; i < ftpFileRefs.size(); i++) {
				if (ftpFileRefs.get(i).getName().equalsIgnoreCase(refName)) {
					idx = i;
					break;
				}
			}
	
			if (idx != -1) {
				ftpFileRefs.remove(idx);
			}
		
		}
		
		
	}
	
	/**
	 * Returns the list of ftp filerefs
	 * @return ArrayList<FileReferenceObject>
	 */
	public ArrayList<FileReferenceObject> getFtpFileRefs() {
		
		// The lock covers only the read of the reference; the same list object is returned, so
		// later adds and deletes show through it.
		synchronized(ftpFileRefLock) {
			return ftpFileRefs;
		}
		
		
	}
	
	
	
	/**
	 * Initializes a set of ftp filerefs based on whatever
	 * is in the autoexec at this point
	 * @throws IOException 
	 */
	public void initFtpFilerefsFromAutoexec(IOMWorkspace wsWrapper) throws IOException {
				
		IWorkspace ws = null;
		IFileref autoExecRef = null;
		IBinaryStream autoExecStream = null;
		ByteArrayOutputStream bInput = null;
		String autoExecString = null;
		// Any failure while reading the autoexec is logged at debug and leaves autoExecString
		// null, so no filerefs are added.
		try {
			
			// get the path to the autoexec
			String autoExecPath = wsWrapper.getAutoexecPath();
			ws = wsWrapper.getIWorkspace();
			StringHolder aName = new StringHolder();
			autoExecRef = ws.FileService().AssignFileref("", "DISK",
					autoExecPath, "",
					aName);
			autoExecStream = autoExecRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
			bInput = new ByteArrayOutputStream();			
			OctetSeqHolder data = new OctetSeqHolder();            
			// The stream is read in 4096-byte chunks, and the loop ends at the first null or empty
			// chunk.
			autoExecStream.Read(4096, data);
			
			while (data.value != null && data.value.length != 0) {
			    bInput.write(data.value, 0, data.value.length);
			    autoExecStream.Read(4096, data);
			}    
			
			// ByteArrayOutputStream.toString() decodes the bytes with the platform default
			// charset.
			autoExecString = bInput.toString();		
		} 
		catch (Exception e) {
			_logger.debug(e.getMessage());			
		}
		finally {
		
			// One try block covers all three cleanups, so an exception in an earlier step skips
			// the later ones and is logged at debug.
			try {
				if (autoExecStream != null) {
					autoExecStream.Close();
				}
				if (bInput != null) {
					bInput.close();
				}
	    		if (autoExecRef != null) {
	    			// ws is assigned before autoExecRef, so it is non-null whenever this branch
	    			// runs.
	    			ws.FileService().DeassignFileref(autoExecRef.FilerefName());
	    		}
			}
    		catch (Exception e) {
    			_logger.debug(e.getMessage());	
    		}
			
		}
		
		// get all filerefs from the autoexec file
		// example: FILENAME tmpfilref FTP 'tmpfilref.txt' ACCESS=READONLY EBCDIC CRLF CC='JES' RECFM=V CD='/dir' USER='someuser' PASS='*****' HOST='ftp.host.example' PORT=2121 PASV;
		Pattern p = Pattern.compile("FILENAME [a-zA-Z_][a-zA-Z0-9_]{0,7} FTP .*;");       
		// The pattern above is case-sensitive. It needs uppercase FILENAME, a 1–8 character name
		// starting with a letter or underscore, then " FTP ". Because '.' does not cross line
		// breaks, the greedy ".*;" runs to the last semicolon on that same line.
		if (autoExecString != null) {
			Matcher m = p.matcher(autoExecString);
			// A match that cannot be parsed makes initFtpFilerefFromFilename throw IOException out
			// of this loop; filerefs added for earlier matches stay in the list.
			while(m.find()) {
	    		
				// get the FILENAME statement
				String fileNameStat = autoExecString.substring(m.start(),m.end());
				
				// get a new fileref object from the FILENAME command
				FileReferenceObject fileRefObj = initFtpFilerefFromFilename(fileNameStat);
	    		
				// add the fileref to the list
				addFtpFileRef(fileRefObj);
			}	
		}
	}
	
	
	
	/**
	 * Builds an ftp fileref object from the parts of a FILENAME statement
	 * @return FileReferenceObject
	 * @throws IOException 
	 */
	public FileReferenceObject initFtpFilerefFromFilename(String fileNameStat) throws IOException {
		
		// break the FILENAME statement in to parts
		Pattern p = Pattern.compile("[^\\s\"']+|\"[^\"]*\"|'[^']*'");      
		// Tokens are unquoted runs or whole single- or double-quoted runs, so an option like
		// CD='/dir' splits into the two tokens "CD=" and "'/dir'".
		Matcher m = p.matcher(fileNameStat);
		String fileRefName = null;
		String ftpFileName = null;
		String ftpServerHost = null;
		String ftpServerPort = null;
		String ftpFileFolder = null;
		
		// g is the 1-based token position, and fields are taken by fixed position: 2 fileref name,
		// 4 file name, 13 host, 16 port, 19 folder.
		int g = 1;
		while(m.find()) {
            
			// Quotes are stripped from the file name, host and folder, but the port token at
			// position 16 is kept exactly as written.
			if (g == 2) {
				fileRefName = m.group();
			}
			else if (g == 4) {
				ftpFileName = m.group().replaceAll("'", "").replaceAll("\"", "");
			}
			else if (g == 13) {
				ftpServerHost = m.group().replaceAll("'", "").replaceAll("\"", "");
			}
			else if (g == 16) {
				ftpServerPort = m.group();
			}
			else if (g == 19) {
				ftpFileFolder = m.group().replaceAll("'", "").replaceAll("\"", "");
			}
			
			g++;
     
		}
		
		// A statement with fewer than 19 tokens leaves at least the folder null and is rejected
		// here.
		if (fileRefName == null || ftpFileName == null || ftpServerHost == null || ftpServerPort == null || ftpFileFolder == null) {
			throw new IOException("Invalid FILENAME command: "+fileNameStat);
		}
		
		// build the ftp reference object
		String ftpRefUrl = "ftp://"+ftpServerHost+":"+ftpServerPort+"/";
		if (ftpFileFolder.length() > 0) {
			ftpRefUrl = ftpRefUrl + ftpFileFolder+"/";
		}
		
		ftpRefUrl = ftpRefUrl + ftpFileName;
		
		// The full FILENAME statement is kept on the object along with the name, URL and type
		// "FTP".
		return new FileReferenceObject(fileRefName, ftpRefUrl, "FTP", "", fileNameStat);
	}

	
	/**
	 * Output from _logger appears under WorkspaceController's logger name, while the instance
	 * field logger below uses this class's own name.
	 */
	private static final Logger _logger = Logger.getLogger(WorkspaceController.class.getName());
	private String timeZone; // PST, MST
	/**
	 * Set by connect() through ISessionControlHelper.narrow; killClose and kill call Kill on it,
	 * so connect() must have run first.
	 */
	private ISessionControl session = null;
	private String ctmHost;
	
	public String getTimeZone() {
		return timeZone;
	}
	/**
	 *  Mid-Tier can run on a different server than the SAS Server. This parameter will describe what host mid-tier runs on.
	 */
	public String getCtmHost() {
		return ctmHost;
	}
	
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
	/**
	 *  Mid-Tier can run on a different server than the SAS Server. This parameter will describe what host mid-tier runs on.
	 */
	public void setCtmHost(String ctmHost) {
		this.ctmHost = ctmHost;
	}
	
	private int workspaceConnectionError = 0;
		
	public int getWorkspaceConnectionError() {
		return workspaceConnectionError;
	}
	public void setWorkspaceConnectionError(int errorCode) {
		this.workspaceConnectionError = errorCode;
	}

	private String workspaceConnectionErrorMessage = "";
	public String getWorkspaceConnectionErrorMessage() {
		return workspaceConnectionErrorMessage;
	}
	public void setWorkspaceConnectionErrorMessage(String message) {
		this.workspaceConnectionErrorMessage =message;
	}
	
	private String sasOS;
	public RestSession() {
	}
	
	private boolean m_DMSMode;
	public String getSasOS() {
		return sasOS;
	}

	public void setDMSMode(boolean value) {
		this.m_DMSMode = value;
	}
	
	public void setSasOS(String sasOS) {
		this.sasOS = sasOS;
	}
	private String sasSysUserId;
	/**
	 * This userid may or may not be the same as what we use to connect to the workspace or multi-broker server
	 * This userid relates to what is or would be found in &sysuserid
	 * 
	 */
	public String getSasSysUserId() {
		return sasSysUserId;
	}
	public void setSasSysUserId(String sasSysUserId) {
		this.sasSysUserId = sasSysUserId;
	}

	Logger logger = Logger.getLogger(getClass());

	private Vector<Link> links;
	/**
	 * Keyed by link rel; only the PaaS constructor fills it, so getPaasLink returns null on other
	 * sessions.
	 */
	private HashMap<String, Link> paasLinksMap = new HashMap<String, Link>();
	
	private String uuid;
	private String owner = "";
	private String password = "";
	/**
	 * date, lastAccessedTime, lastPingTime and creationTime all start at construction time.
	 */
	private Timestamp date = new Timestamp(System.currentTimeMillis());
	private Timestamp lastAccessedTime = new Timestamp(System.currentTimeMillis());
	private Timestamp lastPingTime = new Timestamp(System.currentTimeMillis());
	private Timestamp creationTime = new Timestamp(System.currentTimeMillis());
	private String remoteHost = "";
	private String remoteAddr = "";
	private String userAgent = "";
	private String workSpaceServerHost = null;
	private int workSpaceServerPort = -1;
	private String sasVersionLong = "";
	/**
	 * Stays at 9.41 until setSasVersion is called.
	 */
	private double sasVersion = 9.41;
	private String sasHost = "";
	private String clientHost = "";
	/**
	 * siteName and siteNum default to "*" until set.
	 */
	private String siteName = "*";
	private String siteNum = "*";
	/**
	 * grace and warn default to 9999 until set.
	 */
	private int grace = 9999;
	private int warn = 9999;
	/**
	 * 31536000000 ms is 365 days, so warningPeriod, finalExpiration and expiration each default to
	 * one year after construction.
	 */
	private long warningPeriod = (System.currentTimeMillis() + 31536000000L);
	private long finalExpiration = (System.currentTimeMillis() + 31536000000L);
	private long expiration = (System.currentTimeMillis() + 31536000000L);
	private ArrayList<String> workspaceServerList = new ArrayList<String>();
	private ArrayList<FTPReference> ftpShortcuts = new ArrayList<FTPReference>();
	// Name of the workspace server used by this session
	private String serverName;
	
	public ArrayList<String> getWorkspaceServerList() {
		return workspaceServerList;
	}

	public void setWorkspaceServerList(ArrayList<String> workspaceServerList) {
		this.workspaceServerList = workspaceServerList;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	

	public long getWarningPeriod() {
		return warningPeriod;
	}

	public void setWarningPeriod(long warningPeriod) {
		this.warningPeriod = warningPeriod;
	}

	
	public long getFinalExpiration() {
		return finalExpiration;
	}

	public void setFinalExpiration(long finalExpiration) {
		this.finalExpiration = finalExpiration;
	}

	public long getExpiration() {
		return expiration;
	}

	public void setExpiration(long expiration) {
		this.expiration = expiration;
	}
	
	public String getSiteNum() {
		return siteNum;
	}


	public void setSiteNum(String siteNum) {
		this.siteNum = siteNum;
	}


	public int getGrace() {
		return grace;
	}


	public void setGrace(int grace) {
		this.grace = grace;
	}


	public int getWarn() {
		return warn;
	}


	public void setWarn(int warn) {
		this.warn = warn;
	}

	/**
	 * Defaults to the JVM locale; getChildRefObjects uses it to parse month abbreviations in FTP
	 * listings.
	 */
	private Locale locale = Locale.getDefault();

	/**
	 * The held password goes through SasPasswordString.decode; getPassword never returns it.
	 */
	public String findPassword() throws Exception {
		return SasPasswordString.decode ( this.password );
	}
	private String lastSubmissionID =null;
	/**
	 * Chooses the close path: PaaS sessions send an HTTP DELETE, all others release the workspace
	 * and the submission files.
	 */
	private boolean isPaas = false;
	private AuthenticationProvider authProvider = null;
		
	public Locale lookupLocale() {
		return locale;
	}
	
	public void configureLocale(Locale locale) {
		this.locale = locale;
	}

	public String getClientHost() {
		return clientHost;
	}

	public void setClientHost(String clientHost) {
		this.clientHost = clientHost;
	}


	/**
	 * With these defaults getStudioDataDirectory returns "./.sasstudio", and preferences live
	 * under "./.sasstudio/preferences/".
	 */
	private String userDirectory = ".";
	private String studioDataName = ".sasstudio";
	private String studioDataParentDirectory = ".";
	@JsonIgnore
	private IWorkspace workspace;

	/**
	 * Cached language service; reset, changeWorkspace and kill clear it so a handle from a
	 * discarded workspace is not reused.
	 */
	private ILanguageService _langService;

	/**
	 * The PaaS constructor starts with an empty link vector from buildLinks and marks the session
	 * as PaaS so close() sends a DELETE to the "self" link.
	 */
	public RestSession(String url, String uuid,
			List<Link> paasLinks, AuthenticationProvider authProvider, String user, String password) throws Exception {
		this.uuid = uuid;
		this.links = buildLinks(url, uuid);
		this.owner = user;
		this.password = password;
		this.isPaas = true;
		this.authProvider = authProvider;
		this.baseURL = url;
		this.paasLinksMap = new HashMap<String, Link>();

		// paasLinks must be non-null. When two links share a rel, the later one replaces the
		// earlier in paasLinksMap.
		Iterator<Link> itr = paasLinks.iterator();

		while (itr.hasNext()) {
			Link aPaasLink = (Link) itr.next();

			paasLinksMap.put(aPaasLink.getRel(), aPaasLink);
		}

		// Registration with SessionManager comes after every field is assigned.
		SessionManager.getSessionManager().setSession(this);
		logger.debug("New rest session established with a uuid of " + uuid);
	}

	/**
	 * The direct constructor generates a new uuid and records the workspace host and port; isPaas
	 * stays false and authProvider stays null.
	 */
	public RestSession(String url, String user, String password, String host, int port)
			throws Exception {
		uuid = GeneralUtilities.generateUuid();
		this.baseURL = url;
		this.links = new Vector<Link>();
		this.owner = user;
		this.password = password;

		this.workSpaceServerHost = host;
		this.workSpaceServerPort = port;

		SessionManager.getSessionManager().setSession(this);
		logger.debug("New rest session established with a uuid of " + uuid);
	}
	/**
	 * Rebuilds the server name list from the directory service and replaces the stored list as a
	 * whole; requires remoteSession to be set.
	 */
	public void initializeServers() throws Exception {
		ArrayList<String> workspaceServerList = new ArrayList<String>();		
		RemoteSession rs = getRemoteSession();		
		for (Server server: rs.DirectoryService.getServers()) {			
			workspaceServerList.add(server.Name);
		}
		setWorkspaceServerList(workspaceServerList);
	}
	
	/**
	 * The overloads without a serverName argument all use this.serverName, so setServerName or
	 * changeWorkspace must run first.
	 */
	public void cancelReserved() throws Exception {
		cancelReserved(this.serverName);
	}
	
	public void cancelReserved(String serverName) throws Exception {
		SessionManager.getSessionManager().cancelReserved(serverName, uuid);
	}
	
	/**
	 * Fetches the workspace reserved for this uuid on the given or current server from
	 * SessionManager.
	 */
	public IWorkspace connectReservedEx() throws Exception {
		return SessionManager.getSessionManager().getReservedWorkspace(this.serverName, uuid);
	}
	
	public IWorkspace connectReservedEx(String serverName) throws Exception {
		return SessionManager.getSessionManager().getReservedWorkspace(serverName, uuid);
	}
	
	public IOMWorkspace submissionConnectReserved() throws Exception {
		return SessionManager.getSessionManager().submissionConnectReserved(this.serverName, uuid);
	}
	
	public void submissionDisconnectReserved(IOMWorkspace wsWrapper) throws Exception {
		SessionManager.getSessionManager().submissionDisconnectReserved(this.serverName, wsWrapper, uuid);
	}
	
	public IWorkspace connect(String serverName) throws Exception {
		return  SessionManager.getSessionManager().getWorkSpace(serverName, uuid);
	}

	/**
	 * Unlike connect(String), this overload caches the workspace and narrows it to
	 * ISessionControl, which kill and killClose rely on.
	 */
	public IWorkspace connect() throws Exception {
		workspace = SessionManager.getSessionManager().getWorkSpace(serverName, uuid);
		session = ISessionControlHelper.narrow(workspace);		
		return workspace;
	}
	
	
	private Vector<Link> buildLinks(String url, String uuid) {
		Vector<Link> links = new Vector<Link>();
		return links;
	}


	/**
	 * The old workspace is removed from the manager and pooled workspaces are closed, then a new
	 * one is connected, and only after that is the old one closed. Failures in removal, pooled
	 * closing and the final close are logged; a connect failure propagates and leaves the storage
	 * provider unchanged.
	 */
	public void reset() throws Exception {
		// Calling reset should keep the session, the only thing need to be changed is the backend ws
		// after the ws is discarded, the filesystem provider should point to the new ws
		IWorkspace ws = null;
		try {
			ws = SessionManager.getSessionManager().removeWorkSpace(serverName, uuid);
		} catch (Exception e) {
			logger.debug(e.getMessage());
		}

		try {
			SessionManager.getSessionManager().closeAllPooledWorkspaces(serverName, uuid);
		}
		catch (Exception e) {
			_logger.debug(e.getMessage());
		}

		// connect() replaces both the workspace and session fields with the new server objects.
		connect();
		_langService = null;
		
		try {
			if (ws != null) ws.Close();
		} catch (Exception e) {
			_logger.debug(e.getMessage());
		}

		// Use the workspace to update the filesystem provider
		IStorageProvider iSP = new IOMFilesystemProvider(getWorkspace(),
				getUserDirectory(), getStudioDataDirectory());
		// Updates whichever RemoteSession Util.getCurrentSession returns, which need not be this
		// instance's remoteSession field.
		Util.getCurrentSession().StorageManager.setProvider(iSP);

		logger.debug("Rest session " + uuid + " reset.");
	}
	
	/**
	 * The old workspace is removed and closed under the previous serverName, and only then is
	 * serverName switched. The reverse order would look up the old workspace under the new server
	 * name.
	 */
	public void changeWorkspace(HttpServletRequest httpRequest, String serverName) throws Exception {
		// The session is kept, only the backend ws is replaced by one on the new server
		// after the ws is discarded, the filesystem provider should point to the new ws
		
		try {
			IWorkspace ws = SessionManager.getSessionManager().removeWorkSpace(this.serverName, uuid);
			if (ws != null) ws.Close();
			_langService = null;
		} catch (Exception e) {
			logger.debug(e.getMessage());
		}

		try {
			SessionManager.getSessionManager().closeAllPooledWorkspaces(this.serverName, uuid);
		}
		catch (Exception e) {
			_logger.debug(e.getMessage());
		}
		// From here on, connect and the initialization calls use the new server.
		this.serverName = serverName;
				
		// The new workspace must be bound before AuthenticationProviderCommon initializes it and
		// loads the set-init code.
		connect();
		AuthenticationProviderCommon.initializeWorkSpace(httpRequest, this);
		AuthenticationProviderCommon.loadSetInits(httpRequest, this);
		Util.getCurrentSession().DirectoryService.setDefaultServerName(serverName);
		// Use the workspace to update the filesystem provider
		IStorageProvider iSP = new IOMFilesystemProvider(getWorkspace(),
				getUserDirectory(), getStudioDataDirectory());
		Util.getCurrentSession().StorageManager.setProvider(iSP);

		logger.debug(String.format("Workspace changed for session [%s] to server [%s]", uuid, serverName));
	}

	/**
	 * A uuid of "debug" in any case skips the check. Otherwise the request passes only when its
	 * HTTP session holds a non-null attribute named by this uuid; a null request, a missing
	 * attribute or any exception ends in the throw below.
	 */
	public void validateCookie(HttpServletRequest request) throws Exception {

		//Bypass for debugging only
		if (getId().equalsIgnoreCase("debug")) return;

		if (request != null) {
			try {
				HttpSession session = request.getSession();
				// If the attribute is not a RemoteSession, the cast throws, the exception is
				// logged, and the method falls through to the throw.
				RemoteSession rs = (RemoteSession) session.getAttribute (this.getId());
				if (rs != null)
					return;
			} catch (Exception e)  {
				logger.error("cookie could not be validated");
				e.printStackTrace();
			}
		}
		throw new Exception("Invalid session cookie.");
	}

	/**
	 * The request argument is not consulted; isPaas alone picks the cleanup path.
	 */
	public void close(HttpServletRequest request) {
		if (isPaas) {
			closePaasResources();
		} else {
			closeWorkspaceResources();
		}
	}

	/**
	 * Errors are logged and not rethrown, so one failed delete does not stop the cleanup of the
	 * other files.
	 */
	protected void deleteSubmissionFile(Submission submission, String suffix) {
		java.io.File file = null;

		try {
			file = submission.findFile(suffix);
			logger.debug(String.format("Removing file from mid-tier temp directory [%s]", file.getAbsolutePath()));
			// A file that does not exist is skipped quietly; only a failed delete of an existing
			// file raises an error.
			if (file.exists()) {
				if (!file.delete()) throw new Exception("Remove failed for " + file.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	/**
	 * For each submission of this uuid it detaches the language service, clears the submission
	 * from the manager, deletes seven mid-tier files and removes its image folder on the server.
	 * Then it closes this session's workspace even if the submission loop failed.
	 */
	private void closeWorkspaceResources() {
		// Close all the submissions generated by the session
		try {
			// get a list of all the submissions created by the session
			Vector<Submission> submissions = SessionManager.getSessionManager().getSubmissions(getId());
			// The vector is fetched once and walked by index while clearSubmission removes entries
			// from the manager.
			for (int i = 0; i < submissions.size(); i++) {
				// get one submission
				Submission s = submissions.get(i);

				// Set the Server Language Service to null when releasing processing
				// so that events are not accidentally kicked off.
				s.injectLanguageService(null, null);

				// now remove the submission from the session manager
				SessionManager.getSessionManager().clearSubmission(s.getId());

				// remove any temp files from the midtier
				deleteSubmissionFile(s, "log");
				deleteSubmissionFile(s, "sas");
				deleteSubmissionFile(s, "html");
				deleteSubmissionFile(s, "start_html");
				deleteSubmissionFile(s, "pdf");
				deleteSubmissionFile(s, "rtf");
				deleteSubmissionFile(s, "dat");


				// remove the submission's images from the session workspace;
				// failures are logged and the next submission is processed
				try {
					logger.debug("Removing images on the workspace server.");
					// connect() runs once per submission, and each call rebinds the workspace and
					// session fields.
					IWorkspace ws = connect();
					IFileService fs = ws.FileService();
					StringSeqHolder holder2 = new StringSeqHolder();
					StringHolder holder1 = new StringHolder();
					StringSeqHolder holder3 = new StringSeqHolder();
					TypeCategorySeqHolder holder4 = new TypeCategorySeqHolder();
					LongSeqHolder holder5 = new LongSeqHolder();
					DateTimeSeqHolder holder6 = new DateTimeSeqHolder();
					StringSeqHolder holder7 = new StringSeqHolder();
					boolean dummy[] = new boolean[0];
					// holder2 receives the entry names that are deleted below.
					fs.ListFiles(getUserDirectory() + "/" + ".images" + "/"
							+ s.getId(), ListFilesMode.ListFilesModePath, dummy, holder1,
							holder2, holder3, holder4, holder5, holder6, holder7);
					for (int j = 0; j < holder2.value.length; j++) {
						String dfile = getUserDirectory() + "/" + ".images" + "/"
						+ s.getId() + "/" + holder2.value[j];
						logger.debug("Removing file "+ dfile + " on the workspace server.");
						fs.DeleteFile(dfile);							
					}
					// The folder is deleted after its files.
					String imageFolder = getUserDirectory() + "/" + ".images" + "/" + s.getId();
					logger.debug("Removing folder "+ imageFolder + " on the workspace server.");
					fs.DeleteFile(imageFolder);							
				} catch (Exception e) {
					logger.error("Error: " + e.getMessage());
					e.printStackTrace();
				}

			}
		} catch (Exception e) {
			logger.error("Error: " + e.getMessage());
			e.printStackTrace();
		}

		// Close this connection to the work space.
		try {
			// Runs after the submission cleanup even when that cleanup threw.
			SessionManager.getSessionManager().closeWorkSpace(serverName, uuid);
		} catch (Exception e) {
			logger.error("Error closing workspace: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Clears this uuid's submissions from the manager, with no file cleanup, then sends an HTTP
	 * DELETE to the "self" link after authProvider decorates it. A missing link or a failed call
	 * is logged and not rethrown.
	 */
	private void closePaasResources() {

		try {
			Vector<Submission> submissions = SessionManager.getSessionManager().getSubmissions(getId());
			for (int i = 0; i < submissions.size(); i++) {
				// get one submission
				Submission s = submissions.get(i);

				// now remove the submission from the session manager
				SessionManager.getSessionManager().clearSubmission(s.getId());
			}

			// getPaasLink returns null without a "self" link; the resulting exception is caught
			// below and logged.
			String paasSessionUrl =  getPaasLink("self").getHref();
			String decoratedPaasSessionUrl = authProvider.decorateUrl(paasSessionUrl);

            ResponseEntity<String> responseEntity =  PaasUtilities.callWebService(decoratedPaasSessionUrl, HttpMethod.DELETE, null, null);

            // Only HTTP 200 counts as success; any other status is logged as a failed close.
            if( HttpStatus.OK == responseEntity.getStatusCode() ) {
                logger.info("PaaS SAS Session closed. Session ID-" +  uuid);
            }
            else {
            	logger.error("PaaS SAS Session could not be closed. Session ID-" + uuid);
            }

		} catch (Exception e) {
			logger.error("PaaS SAS Session could not be closed. Session ID-" + uuid);
			logger.error("Error: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Removes image directories on the workspace server that do not belong to a known submission.
	 */
	public void cleanupPastSessions() throws Exception{
		// Lists the names under userDirectory/.images and treats each as a submission id.
		// Directories whose id SessionManager does not know are deleted; known ones are kept.
		// Errors outside the listing are logged and rethrown.
		try {
			logger.debug("Cleaning up images on the workspace server.");		
			IWorkspace ws = connect();
			IFileService fs = ws.FileService();
			StringSeqHolder holder2 = new StringSeqHolder();
			StringHolder holder1 = new StringHolder();
			StringSeqHolder holder3 = new StringSeqHolder();
			TypeCategorySeqHolder holder4 = new TypeCategorySeqHolder();
			LongSeqHolder holder5 = new LongSeqHolder();
			DateTimeSeqHolder holder6 = new DateTimeSeqHolder();
			StringSeqHolder holder7 = new StringSeqHolder();
			boolean dummy[] = new boolean[0];
			try {

				fs.ListFiles(getUserDirectory() + "/" + ".images",
						ListFilesMode.ListFilesModePath, dummy, holder1,
						holder2, holder3, holder4, holder5, holder6, holder7);
			}
			catch (GenericError ge) {
				_logger.error(ge.getMessage());
				int useThisForBreakpoint = 1;
			}
			catch (Exception ex) {
				_logger.error(ex.getMessage());
				int useThisForBreakpoint = 2;
			}

			// If the listing fails, the error is logged above and holder2.value stays null, so
			// nothing is deleted.
			if (holder2.value != null) {
				for (int j = 0; j < holder2.value.length; j++) {
					
					Calendar local = Calendar.getInstance();
					DateConverter.corbaToJava(holder6.value[j], local);
					
					// This local uuid shadows the session's uuid field and holds the directory
					// name.
					String uuid = holder2.value[j];
					try {
						SessionManager.getSessionManager().getSubmission(uuid);
					}
					catch (Exception se) {
						// getSubmission throwing is the signal that the id is unknown, and only
						// then is the directory removed.
						String dir = getUserDirectory() + "/" + ".images" + "/" + holder2.value[j];
						cleanupImageDirectory(fs,dir);
					}	
				}
			}

		}
		catch (Exception e) {
			
			_logger.error(e.getMessage());
			// The exception is rethrown after logging, so callers see the failure.
			throw e;
	
		}
		
	}
	
	/**
	 * Deletes each listed file on its own, continuing past individual failures, then the directory
	 * itself. A listing failure skips all deletes. The closing debug message is logged even if the
	 * directory delete failed.
	 */
	public void cleanupImageDirectory(IFileService fs, String dir) {
		try {
			StringSeqHolder holder2 = new StringSeqHolder();
			StringHolder holder1 = new StringHolder();
			StringSeqHolder holder3 = new StringSeqHolder();
			TypeCategorySeqHolder holder4 = new TypeCategorySeqHolder();
			LongSeqHolder holder5 = new LongSeqHolder();
			DateTimeSeqHolder holder6 = new DateTimeSeqHolder();
			StringSeqHolder holder7 = new StringSeqHolder();
			boolean[] dummy = new boolean[0];
			fs.ListFiles(dir, ListFilesMode.ListFilesModePath, dummy,
					holder1, holder2, holder3, holder4, holder5, holder6, holder7);
			// Entry names are relative, so each is joined to dir with "/" before deletion.
			for (int j = 0; j < holder2.value.length; j++) {
				String file =  dir + "/" + holder2.value[j];				
				logger.debug("NOTE: Image " + file + " needs to be deleted.");
				try {
					fs.DeleteFile(file);
				} catch (Exception d1) {
					d1.printStackTrace();
				}
			}
			try {
				fs.DeleteFile(dir);
			} catch (Exception d2) {
				d2.printStackTrace();
			}
			logger.debug("NOTE: Image directory " + dir + " needs to be deleted.");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}


	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getRemoteHost() {
		return remoteHost;
	}

	public void setRemoteHost(String remoteHost) {
		this.remoteHost = remoteHost;
	}

	public String getRemoteAddr() {
		return remoteAddr;
	}

	public void setRemoteAddr(String remoteAddr) {
		this.remoteAddr = remoteAddr;
	}

	public Timestamp getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Timestamp creationTime) {
		this.creationTime = creationTime;
	}

	public Timestamp getLastAccessedTime() {
		return lastAccessedTime;
	}
	
	
	/**
	 * Marks activity by setting lastAccessedTime to now.
	 */
	public void tickle() {
		lastAccessedTime = new Timestamp(System.currentTimeMillis());			
	}

	public void setLastAccessedTime(Timestamp lastAccessedTime) {
		this.lastAccessedTime = lastAccessedTime;
	}

	public Timestamp getLastPingTime() {
		return lastPingTime;
	}

	public void updateLastPingTime() {
		this.lastPingTime = new Timestamp(System.currentTimeMillis());
	}
	/**
	 * Returns the String representation of the session date
	 * 
	 * @return String date (with String format)
	 */
	public String getDate() {
		// Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form.
		return date.toString();
	}
	
	/**
	 * Sets the session date
	 */
	public void setDate(Timestamp date) {
		this.date = date;
	}


	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}
	
	/**
	 * The uuid is the key for SessionManager lookups and for the HTTP session attribute checked in
	 * validateCookie.
	 */
	public String getId() {
		return uuid;
	}

	public void setId(String id) {
		this.uuid = id;
	}

	public String getBaseURL() {
		return baseURL;
	}

	public Vector<Link> getLinks() {
		return links;
	}

	public void setLinks(Vector<Link> links) {
		this.links = links;
	}

	@JsonIgnore
	public IWorkspace getWorkspace() {
		return workspace;
	}

	public void setWorkspace(IWorkspace workspace) {
		this.workspace = workspace;
	}

	public String getWorkSpaceServerHost() {
		return workSpaceServerHost;
	}

	public void setWorkSpaceServerHost(String workSpaceServerHost) {
		this.workSpaceServerHost = workSpaceServerHost;
	}

	public int getWorkSpaceServerPort() {
		return workSpaceServerPort;
	}

	public void setWorkSpaceServerPort(int workSpaceServerPort) {
		this.workSpaceServerPort = workSpaceServerPort;
	}

	public String getSasVersionLong() {
		return sasVersionLong;
	}

	public void setSasVersionLong(String sasVersionLong) {
		this.sasVersionLong = sasVersionLong;
	}

	public double getSasVersion() {
		return sasVersion;
	}

	public void setSasVersion(double sasVersion) {
		this.sasVersion = sasVersion;
	}

	public String getSasHost() {
		return sasHost;
	}

	public void setSasHost(String sasHost) {
		this.sasHost = sasHost;
	}

	public String getUserDirectory() {
		return userDirectory;
	}

	public void setUserDirectory(String userDirectory) {
		this.userDirectory = userDirectory;
	}

	public String getStudioDataName() {
		return studioDataName;
	}

	public void setStudioDataName(String studioDataName) {
		this.studioDataName = studioDataName;
	}

	public String getStudioDataParentDirectory() {
		return studioDataParentDirectory;
	}

	public void setStudioDataParentDirectory(String studioDataParentDirectory) {
		this.studioDataParentDirectory = studioDataParentDirectory;
	}

	/**
	 * Built from the two parts on every call, so changing the parent or the name takes effect at
	 * once.
	 */
	public String getStudioDataDirectory() {
		return getStudioDataParentDirectory() + "/" + getStudioDataName();
	}
	
	public String getLastSubmissionID() {
		return lastSubmissionID;
	}

	public void setLastSubmissionID(String lastSubmissionID) {
		this.lastSubmissionID = lastSubmissionID;
	}
	
	/**
	 * Returns null for an unknown rel and on non-PaaS sessions.
	 */
	public Link getPaasLink( String aRel ) {
		return paasLinksMap.get( aRel );
	}
	
	public void setServerName(String name) {
		this.serverName = name;
	}
	
	public String getServerName() {
		return this.serverName;
	}
	
	/**
	 * This overload leaves the stored listener unchanged.
	 */
	public void storeLanguageService(ILanguageService service) {
		_langService = service;
	}
	
	public ILanguageService findLanguageService() {
		return _langService;
	}
	
	public EnvSettings getEnvSetting() {
		return this.envSettings;
	}
	
	/**
	 * The event listener paired with _langService; storeLanguageService(service, listener) sets
	 * both, and kill clears both.
	 */
	private _ILanguageEventsImplBase listener = null;
	
	/**
	 * Store the handle to the Server Language Service and its event listener
	 * on the session for later use.
	 * 
	 * @param service
	 * @param listener
	 */
	public void storeLanguageService(ILanguageService service, _ILanguageEventsImplBase listener) {
		// Passing nulls, as kill does, clears both the service and the listener.
		_langService = service;
		this.listener = listener;
	}
	
	/**
	 * Retrieve the asynch event listener associated with the Language Service.
	 * 
	 * @return the listener
	 */
	public _ILanguageEventsImplBase findListener() {
		return listener;
	}

	/**
	 * Always returns a fixed mask, so JSON output and callers never see the stored password;
	 * findPassword decodes the real value.
	 */
	public String getPassword() {
		return "********";
	}

	private String mode = "";

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
	
	/**
	 * One-way flag: set by setClosed or killClose and never cleared.
	 */
	private boolean closed = false;
	
	public boolean closed() {
		return closed;
	}
	
	public void setClosed() {
		closed = true;
	}
	
	/**
	 * The session is marked closed before Kill is sent. session is set only by connect(), which
	 * must have run first.
	 */
	public void killClose() throws Exception{
		setClosed();
		session.Kill(1);
	}

	// tracks which table currently holds the table metadata lock
	boolean tableMetadataLocked = false;
	/**
	 * tableMetadataLocked and tableLocked are written inside the lock but read before it, and only
	 * to decide whether to log the wait.
	 */
	String tableLocked = "";
	/**
	 * Runs getTableMetadataImmediate under tableMetadataLock with the server's VALIDVARNAME option
	 * set to ANY, and restores the previous value afterwards.
	 */
	public Table getTableMetadata(String libname, String tableName,
			IWorkspace workspace, String password, String returnLocalized,
			String returnExtendedAttributes, Boolean getViewColumnCount) throws Exception {
		
		long stime = System.currentTimeMillis();
		boolean showWaitTime = false;
		
		// This check is made without the lock and only turns on the wait-time logging; the
		// synchronized block below does the real exclusion.
		if (tableMetadataLocked) {
			String msg = "lock (+): Table metadata lock for " + libname.trim().toUpperCase()+"."+tableName.trim().toUpperCase()+" [ waiting on "+tableLocked+" ].";
			_logger.info(msg);
			System.out.println(msg);
			showWaitTime = true;
 		}
		
		// The VALIDVARNAME read and override happen inside the lock, so concurrent calls cannot
		// save each other's ANY value as the one to restore.
		synchronized(tableMetadataLock) {
			String oldOptionValue = "";
			
			// Set VALIDVARNAME option to ANY when opening data set with name that is not a valid SAS name
			oldOptionValue = SASStudioServerUtils.GetServerOption(workspace, "VALIDVARNAME");
			SASStudioServerUtils.SetServerOption(workspace, "VALIDVARNAME", "ANY");
			
			// The wait is measured from method entry to lock entry, e.g. entering at t and
			// acquiring at t+250 ms logs a wait of 250 ms.
			if (showWaitTime) {
				long etime = System.currentTimeMillis();
				String msg = "lock (-): Total table metadata wait time was "+(etime-stime)+" ms.";
				_logger.info(msg);
				System.out.println(msg);
			}
			// Names are trimmed and uppercased for the log, e.g. " work " and "cars" give
			// "WORK.CARS"; libname and tableName must be non-null.
			tableLocked = libname.trim().toUpperCase()+"."+tableName.trim().toUpperCase();
			tableMetadataLocked = true;
			// The finally restores the saved option value and clears the flag even when metadata
			// retrieval throws.
			try {
				return getTableMetadataImmediate(libname, tableName, workspace, password, returnLocalized, returnExtendedAttributes, getViewColumnCount);
			}
			finally {
				// Set VALIDVARNAME option back to what it was before we temporarily set it to ANY
				SASStudioServerUtils.SetServerOption(workspace, "VALIDVARNAME", oldOptionValue);			
				tableMetadataLocked = false;
			}
		}
			
	}
		
	/**
	 * Opens the data set to build the Table, looks up its member type in sashelp.vtable, counts
	 * rows for views on request, and optionally collects extended attributes from an annotated
	 * JDBC result set. Callers other than getTableMetadata run it without the lock and without the
	 * VALIDVARNAME override.
	 */
	public Table getTableMetadataImmediate(String libname, String tableName,
			IWorkspace workspace, String password, String returnLocalized,
			String returnExtendedAttributes, Boolean getViewColumnCount) throws Exception {

		Table tableMetadata = null;

		int flags = 5;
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

		// An exception from UseLibref or OpenDataSet propagates before any JDBC connection exists.
		ILibref libref = workspace.DataService().UseLibref(libname);
		String[] passwords = new String[0];
		// password must be non-null. A non-empty one goes first in a three-element array; an empty
		// one sends a zero-length array.
		if (!password.equals("")) {
			passwords = new String[3];
			passwords[0] = password;
			passwords[1] = "";
			passwords[2] = "";
		}

		// Open Data Set to fetch table attributes details
		IDataSet dataSet = libref.OpenDataSet(flags, tableName, "",
				passwords, // @PassWords
				dataSetLabelHolder, // @DataSetLabel
				dataSetTypeHolder, // @DataSetType
				dateCreatedHolder, // @DateCreated
				dateModifiedHolder, // @DateModified
				recordLengthHolder, // @RecordLength
				compressionRoutineHolder, // @CompressionRoutine
				bookmarkLengthHolder, // @BookmarkLength
				logRecordCountHolder, // @LogicalRecordCount
				phyRecordCountHolder, // @PhysicalRecordCount
				attributesHolder); // @Attributes

		// Declared outside the try blocks so the outer finally can close it on every path.
		MVAConnection connection = null;
		try {
		try {
		// The inner try closes the data set after type and row-count lookup, whether or not they
		// succeed.
		tableMetadata = new Table(dataSet);
		
		//Set Library name
		tableMetadata.setLibrary(libname);
		
		//Set Table Type using sql
		Properties jdbcProps = new Properties();
		connection = new MVAConnection(
				workspace.DataService(), jdbcProps);
		// Names are uppercased, and embedded single quotes are doubled in the literals, e.g.
		// O'NEIL becomes 'O''NEIL'.
		String sql = "select memtype from sashelp.vtable where libname='"+ 
				libname.toUpperCase().replace("'", "''") +"' and memname='"+tableName.toUpperCase().replace("'", "''")+"'";

		String type = "";
		try {
			Statement st = connection.createStatement();
			ResultSet rs = st.executeQuery(sql);
			// If more than one row comes back, the last one wins. A failed query leaves type as an
			// empty string.
			while(rs.next()) {
				type = rs.getString(1).trim();
			}
			rs.close();
			st.close();
		} catch (Exception e) {
			_logger.debug(e.getMessage());
		}
		tableMetadata.setType(type);
		// getViewColumnCount is unboxed only when the type is VIEW, so a null value matters only
		// for views. Other member types keep the row count the Table constructor set.
		if (type.equals("VIEW") && getViewColumnCount) {
			// Despite the parameter's name, this counts rows. getInt reads the count, so it must
			// fit in an int.
			sql = "select count(*) from "+ StringUtil.sasValidLiteral(libname.toUpperCase(), false, false) + "." + StringUtil.sasValidLiteral(tableName.toUpperCase(), false, false);
			long rowCount = 0;
			try {
				Statement st = connection.createStatement();
				ResultSet rs = st.executeQuery(sql);
				while(rs.next()) {
					rowCount = rs.getInt(1);
				}
				rs.close();
				st.close();
			} catch (Exception e) {
				_logger.debug(e.getMessage());
			}
			tableMetadata.setNumRows(rowCount);
		}

		} finally {
        // The data set is closed before the extended-attribute query; the JDBC connection stays
        // open for it.
        dataSet.Close();
		}

        // Fetch Extended Attribute of table using JDBC Result Set Annotation
		if (null != returnExtendedAttributes && !returnExtendedAttributes.equals("false")) {
			// Open Result Set and Fetch Extended column Attributes using JDBC Result Set Annotation 
			// Result Set Annotations need an updatable result set, so
			// TYPE_SCROLL_INSENSITIVE with CONCUR_UPDATABLE is used for
			// result set creation.
			Statement statement = connection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			// Select * to get all columns
			String query = "select * from " + StringUtil.sasValidLiteral(libname.toUpperCase(), false, false) + "."
					+ StringUtil.sasValidLiteral(tableName.toUpperCase(), false, false);
			// With a password, a data set option is appended, e.g. secret becomes "(pw= 'secret')"
			// via quoteString.
			if (!password.equals(""))
				query += " (pw= " + StringUtil.quoteString(password, '\'') + ")";
			query += ";";

			// Reached only when returnExtendedAttributes is non-null and not exactly "false"; any
			// other value, including "FALSE", turns it on.
			ResultSet result = statement.executeQuery(query);

			// Extended table attributes, one entry per attribute
			// in name~value~type format.
			ArrayList<String> extendedTableAttr = new ArrayList<String>();
			// Extended column attributes, one entry per attribute
			// in column~name~value~type format.
			ArrayList<String> extendedColumnAttr = new ArrayList<String>();

			MVAAnnotatedResultSet attrs = null;
			try {
				// When the driver's result set cannot be unwrapped to MVAAnnotatedResultSet, the
				// Table is marked NotSupported and both attribute lists stay empty.
				if (result
						.isWrapperFor(com.ralnoro.rio.MVAAnnotatedResultSet.class)) {
					tableMetadata.setExtendedAttrInfo("Supported");
					// ResultSet annotations are supported
					attrs = result
							.unwrap(com.ralnoro.rio.MVAAnnotatedResultSet.class);
					
					// Check Extended properties first at data level
					if (attrs.hasResultSetAnnotations()) {
						// Table-level annotations become "name~value~type" entries, e.g. a VARCHAR
						// annotation Label with value Sales gives "Label~Sales~char".
						Map<String, Object> allExtendedAttributesMap = attrs
								.getResultSetAnnotations();
						String dataType = "num";
						for (Map.Entry<String, Object> entry : allExtendedAttributesMap
								.entrySet()) {
							// Only VARCHAR maps to char; every other JDBC type maps to num.
							if (attrs.getResultSetAnnotationType(entry.getKey()) == Types.VARCHAR) {
								dataType = "char";
							} else {
								dataType = "num";
							}
							extendedTableAttr.add(entry.getKey() + "~"
									+ entry.getValue().toString() + "~"
									+ dataType);
						}
					}

					// Check Extended properties each column level
					ResultSetMetaData rsmd = result.getMetaData();
					// JDBC columns are 1-based, so the loop runs from 1 to the column count
					// inclusive.
					int numberOfColumns = rsmd.getColumnCount();
					String dataType = "num";
					// Column entries add the column name first, e.g. "PRICE~Format~DOLLAR8.~char".
					for (int col = 1; col <= numberOfColumns; col++) {
						if (attrs.hasColumnAnnotations(col)) {
							Map<String, Object> allColumnsExtendedAttributesMap = attrs
									.getColumnAnnotations(col);
							for (Map.Entry<String, Object> entry : allColumnsExtendedAttributesMap
									.entrySet()) {
								if (attrs.getColumnAnnotationType(col,
										entry.getKey()) == Types.VARCHAR) {
									dataType = "char";
								} else {
									dataType = "num";
								}
								extendedColumnAttr.add(rsmd.getColumnName(col)
										+ "~" + entry.getKey() + "~"
										+ entry.getValue().toString() + "~"
										+ dataType);

							}
						}
					}
				} else {
					// A message goes to standard output, and the lists below are still set, empty.
					tableMetadata.setExtendedAttrInfo("NotSupported");
					// ResultSet annotations are not supported
					System.out
							.println("ResultSet annotations are not supported. Use an updatable ResultSet with a SAS 9.4+ workspace server.\n");
				}

				// Closed inside the try, so an earlier exception skips this close, while the
				// finally still closes result, statement and connection.
				if (attrs != null) {
					attrs.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// connection is closed here and again in the outer finally.
				result.close();
				statement.close();
				connection.close();
			}
			
			tableMetadata.setExtendedTableAttr(extendedTableAttr);
			tableMetadata.setExtendedColumnAttr(extendedColumnAttr);
		}
		} finally {
			// Closes the connection on paths that never reach the extended-attribute block.
			if (connection != null) connection.close();
		}
		// The Table carries whatever type, row count and attributes were gathered; lookup failures
		// are logged, not thrown.
		return tableMetadata;
	}

	/**
	 * Writes the request body to the preferences file named by the "key" parameter on the
	 * workspace server. Any failure becomes an Exception header plus status 404 instead of a
	 * thrown exception.
	 */
	public void setPreferences(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {

		try {
			// A missing key parameter throws at once and ends as a 404 through the catch below.
			String key = nativeRequest.getParameter("key");
			if (key == null)  throw new Exception("Preference key is null.");
			String path = getStudioDataDirectory() + "/preferences/"
					+ key;
			IFileService fileService = null;
			// The lock object is created on first use of a key, so later writes to the same key
			// share it.
			Object lock = fileLockHash.get(key);
			if (lock == null) {
				lock = new Object();
				fileLockHash.put(key, lock);
			}
			synchronized(lock) {
				// connect() here rebinds the session's workspace before each write.
				fileService = connect().FileService();
				// The body is read as a UTF-8 string and encoded back to UTF-8 bytes before it is
				// written.
				String payload = FileUtilities.getStreamString(nativeRequest.getInputStream(), "UTF-8");
				InputStream contents = new ByteArrayInputStream(payload.getBytes("UTF-8"));
				StringHolder assName = new StringHolder();
				IFileref fileref = fileService.AssignFileref("", "DISK", path, "", assName);
				fileService.UseFileref(fileref.FilerefName());
				IBinaryStream fileStream = fileref
						.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
				// Copies in 1024-byte chunks, e.g. a 2500-byte body is written as 1024, 1024 and
				// 452 bytes.
				byte[] b = new byte[1024];
				int bcount = contents.read(b);
	
				while (bcount != -1) {
					// copyOf trims the buffer to bcount, so stale bytes from an earlier, longer
					// read are never written.
					byte[] wb = Arrays.copyOf(b, bcount);
					fileStream.Write( wb );
					bcount = contents.read(b);
				}
				fileStream.Close();
				contents.close();
				// Deassignment runs only on the success path; an exception before it leaves the
				// fileref assigned.
				fileService.DeassignFileref(fileref.FilerefName());		
			}
		} catch (Exception e) {
			// SASUtils.encodeException encodes the exception into the header, and the client reads
			// the 404 status as the failure signal.
			response.setHeader("Exception", SASUtils.encodeException(e));
			// error happened, set the return code to notify client
			response.setStatus(404);
		}

	}

	
	/**
	 * Kills the UI workspace and the reserved one, clears the language service and listener,
	 * discards and reconnects the workspace, and points remoteSession's storage provider at it.
	 * Finally it closes pooled workspaces. Each stage logs its own failure and goes on.
	 */
	public void kill() throws Exception {	
		// session is null until connect() has run; a failed Kill is logged at debug and the rest
		// of the method continues.
		if (null != session) {
			try {
			  session.Kill(1);
			} catch(Exception ex) {
				logger.debug("Unable to kill UI workspace.", ex);
			}
		}
		
		// Unlike the other steps, a failure here is not caught and ends the method.
		SessionManager.getSessionManager().killReserved(serverName, uuid);
		
		// Sets both _langService and listener to null.
		storeLanguageService(null, null);
		
		try {
			// Prepare a work space for the user
			RemoteSession rs = getRemoteSession();
			// The workspace is discarded for this owner and uuid before connect() creates its
			// replacement.
			SessionManager.getSessionManager().discardWorkSpace(serverName, owner, uuid);
			workspace = connect();

			// Use the workspace to update the filesystem provider
			IStorageProvider iSP = new IOMFilesystemProvider(workspace,
					getUserDirectory(), getStudioDataDirectory());
			// This updates remoteSession's provider, while reset and changeWorkspace update
			// Util.getCurrentSession(). A null remoteSession makes this throw, which is caught and
			// logged.
			rs.StorageManager.setProvider(iSP);
			if (listener!= null) {
				_langService = null;
				synchronized (listener) {
					listener.notifyAll();
				}
				listener = null;
			}
		} catch (Exception e) {
			logger.error("Error discarding workspace: " + e.getMessage());
			e.printStackTrace();
		}
		try {
			// Runs whether or not the workspace replacement succeeded.
			SessionManager.getSessionManager().closeAllPooledWorkspaces(serverName, uuid);
		}
		catch (Exception e) {
			_logger.debug(e.getMessage());
		}
	}
	
	
	/**
	 * Loads the ftp shortcuts into memory
	 * @return the shortcuts, or null if they could not be parsed
	 * @throws Exception
	 */
	public ArrayList<FTPReference> loadFtpShortcuts() throws Exception {
		
		// Reads preferences/SWE.ftpShortcuts.key as a JSON list of strings, each holding seven
		// "~ps~"-separated fields. The ftpShortcuts field is replaced with a fresh list first, so
		// on a parse error the field keeps the entries added so far while the method returns null.
		synchronized(ftpLock) {
			
		    String shortcutListFile = "SWE.ftpShortcuts.key";
		    // Reset before reading, so shortcuts from a previous load never carry over.
		    ftpShortcuts = new ArrayList<FTPReference>();
			String path = getStudioDataDirectory() + "/preferences/"+shortcutListFile;
			IFileService fileService = connect().FileService();
			StringHolder assName = new StringHolder();
			IBinaryStream sasStream = null;
			OctetSeqHolder data = null;
			IFileref fileref = null;
			
			ByteArrayOutputStream bInput = new ByteArrayOutputStream();
	
			// A missing or unreadable file is ignored here and leaves the buffer empty.
			try {
				fileref = fileService.AssignFileref("", "DISK", path, "", assName);
				fileService.UseFileref(fileref.FilerefName());
				sasStream = fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
				data = new OctetSeqHolder();            
				sasStream.Read(4096, data);
				
				while (data.value != null && data.value.length != 0) {
				    bInput.write(data.value, 0, data.value.length);
				    sasStream.Read(4096, data);
				}    
			}
			catch (Exception e) {
				//We don't have to return error if file is not found.
			}
			finally {
				//Close the sasFileref
				if (sasStream != null) sasStream.Close();
		        //Deassign the fileref
				if (fileref != null) fileService.DeassignFileref(fileref.FilerefName());
			}
			// The bytes are decoded with the platform default charset and then re-encoded as UTF-8
			// for the mapper.
			String originalString = bInput.toString();
			
			try {
				Object rawObjects = null;
			    ObjectMapper mapper = new ObjectMapper();
			    // The JSON must be an array at the top level; each element is turned into a string
			    // with toString.
			    rawObjects = mapper.readValue(originalString.getBytes("UTF-8"), List.class);
			    List l = (List) rawObjects;
			    
			    for (int i=0; i<l.size(); i++) {
			    	// Null or empty entries are skipped. The others must split into at least seven
			    	// parts, or the index error sends the whole method to its null return.
			    	String connectionString = (String) l.get(i).toString();
			    	if ((connectionString == null) || (connectionString.length() == 0)) continue;
			    	// Field order is name, type, server URL, path, user, password, key, e.g.
			    	// "a~ps~FTP~ps~h:21~ps~/d~ps~u~ps~p%3D~ps~k".
			    	String ftpRefName = connectionString.split("~ps~")[0];
			    	String ftpRefType = connectionString.split("~ps~")[1];
			    	String ftpServerURL = connectionString.split("~ps~")[2];
			    	String ftpServerPath = connectionString.split("~ps~")[3];
			    	String ftpUserName = connectionString.split("~ps~")[4];
			    	
			    	String ftpDecodedPassword = null;
			    	String ftpDecodedKey = null;
			    	
			    	try {
			    		// Only the password and the key are URL-decoded, e.g. p%3D becomes "p=".
			    		ftpDecodedPassword = URLDecoder.decode(connectionString.split("~ps~")[5], "UTF-8");
			    		ftpDecodedKey = URLDecoder.decode(connectionString.split("~ps~")[6], "UTF-8");				    			
			    	} catch (UnsupportedEncodingException e) {
			    		// The outer catch turns this wrapped exception into the null return as
			    		// well.
			    		throw new Exception(e.getCause());
			    	}
			    	FTPReference ref = new FTPReference(ftpRefName, ftpRefType, ftpServerURL, ftpServerPath, ftpUserName, ftpDecodedPassword, ftpDecodedKey);
			    	ftpShortcuts.add(ref);
		    	}	
			}
			catch (Exception e) {
				//If there is an error, we return a null object to the product to handle
				return null;
			}	    
			
			// Returns the same list object that is now held in ftpShortcuts.
			return ftpShortcuts;
		}
		
	}
	
	
	
	/**
	 * Lists one FTP directory by running SAS code through executeSASCode on the workspace of the
	 * session found by uuid. The first listing line decides the parser, and the children are
	 * attached to ftpRefObj, which is returned.
	 */
	public FTPReference loadFtpRefContent(String uuid, FTPReference ftpRefObj) throws Exception {
		
		
		// using the ftp uri, set up and execute sas code to get the
		// contents of the fileref
		synchronized(ftpLock) {
			
			String ftpRefType = ftpRefObj.getFtpRefType();
			String ftpServerURL = ftpRefObj.getFtpHostName();
			// Host and port come from FTPReferenceService.getServerHostParts as elements 0 and 1.
			String ftpServerHost = (String) FTPReferenceService.getServerHostParts(ftpServerURL).get(0);
			String ftpServerPort = (String) FTPReferenceService.getServerHostParts(ftpServerURL).get(1);
			// The trimmed port must pass StringUtils.isNumeric; it is later inserted into the code
			// unquoted.
			if (!StringUtils.isNumeric(StringUtils.trimToEmpty(ftpServerPort))) throw new Exception("Invalid FTP port: " + ftpServerPort);
			String ftpFilePath = ftpRefObj.getFtpRefPath();
			String ftpUserName = ftpRefObj.getFtpUserName();
			String ftpEncodedPassword = ftpRefObj.getFtpUserPassword();
			String ftpEncodedKey = ftpRefObj.getFtpUserKey();
			String ftpDecodedKey = ftpEncodedKey;
			try {
				// A decode failure is rethrown as a plain Exception with the same message.
				ftpDecodedKey = SasPasswordString.decode(ftpEncodedKey);
			} catch (SasPasswordEncodingException e) {
				throw new Exception(e.getMessage());
			}
			
			// The program lists the FTP directory through the _FTPREF_ fileref and reads each
			// listing line into temp.file_info. It then clears the fileref and prints temp with
			// PROC PRINT NOOBS, so the lines reach the listing that executeSASCode collects.
			String sasFileref = "_FTPREF_";
			String sasCode = "ODS LISTING;\n";
			sasCode += "FILENAME "+sasFileref+" FTP '' LIST ";
			// Single quotes in user, password, host and path are doubled inside the quoted
			// options, e.g. O'Neil becomes 'O''Neil'. The password is inserted as held on the
			// reference.
			sasCode += "USER = '"+StringUtils.replace(ftpUserName, "'", "''")+"' PASS = '"+StringUtils.replace(ftpEncodedPassword, "'", "''")+"'";
			// The port is not quoted, which is why it was checked as numeric above.
			sasCode += " HOST = '"+StringUtils.replace(ftpServerHost, "'", "''")+"' PORT = "+ftpServerPort+" CD = '"+ftpFilePath.replaceAll("'","''")+"'";
			sasCode +=";\n";
			sasCode += "DATA temp;\n";
			sasCode += "INFILE "+sasFileref+" DLM = \'|\';\n";
			sasCode += "LENGTH file_info $256;\n";
			sasCode += "INPUT file_info;\n";
			sasCode += "PUT _INFILE_;\n";
			sasCode += "RUN;\n";
			sasCode += "FILENAME "+sasFileref+" CLEAR;\n";
			sasCode += "PROC PRINT DATA=temp NOOBS;\n";
			sasCode += "RUN;\n";
			
			// execute the code and return the results
			RestSession session = SessionManager.getSessionManager().getSession(uuid);
	        IWorkspace ws = session.connect();
		   	ArrayList<String> listMessages = new ArrayList<String>();
	        ArrayList<String> logLines = new ArrayList<String>();
		   	// listMessages receives the printed lines, and the returned list holds the log's error
		   	// lines.
		   	ArrayList<String> errors = executeSASCode(sasCode, uuid, ws, listMessages, logLines);            	
		   	
		   	// set the errors if any exist
			ftpRefObj.setConnectionErrors(errors);
			// Children are cleared first and replaced at the end, so a failed listing leaves an
			// empty child list, not the old children.
			ftpRefObj.setFTPRefChildren(null);		
			// parse the cleaned up list messages as child reference objects
			// assume listMessages only exists if there are actually ftp contents displayed
			ArrayList<FTPReference> childRefObjects = new ArrayList<FTPReference>();
			// Parsing happens only when the log has no error lines and the listing is non-empty.
			if (errors.size() == 0 && listMessages.size() > 0) {
				// The first listing line is uppercased once, so the header tests below compare
				// against uppercase words.
				String line1 = listMessages.get(0).toUpperCase();
				
				// These are substring tests, so the header needs every keyword somewhere in it,
				// not in order or as whole words.
				if (line1.toUpperCase().indexOf("VOLUME") > -1
						&& line1.indexOf("UNIT") > -1 
						&& line1.indexOf("REFERRED") > -1 
						&& line1.indexOf("EXT") > -1 
						&& line1.indexOf("USED") > -1 
						&& line1.indexOf("RECFM") > -1 
						&& line1.indexOf("LRECL") > -1
						&& line1.indexOf("BLKSZ") > -1
						&& line1.indexOf("DSORG") > -1 
						&& line1.indexOf("DSNAME") > -1 ) {
	
					throw new Exception("z/OS file FTP connections are not supported yet.");
	
				}
				else if (line1.toUpperCase().indexOf("NAME") > -1
					&& line1.indexOf("VV.MM") > -1 
					&& line1.indexOf("CREATED") > -1 
					&& line1.indexOf("CHANGED") > -1 
					&& line1.indexOf("SIZE") > -1 
					&& line1.indexOf("INIT") > -1
					&& line1.indexOf("MOD") > -1
					&& line1.indexOf("ID") > -1) {
					
					// indicates a pdsmember folder
					ftpRefObj.setDsorg("PO");
					// Members are listed with the directory's connection details, and the parent
					// is marked with dsorg PO.
					childRefObjects = getMVSPdsMemberChildRefObjects(listMessages,ftpFilePath,ftpRefType,ftpServerHost,ftpServerPort,ftpUserName,ftpEncodedPassword,ftpEncodedKey);
				}
				else { 
					// process unix/windows folder as normal sasfile reference
					childRefObjects = getChildRefObjects(listMessages,ftpFilePath,ftpRefType,ftpServerHost,ftpServerPort,ftpUserName,ftpEncodedPassword,ftpEncodedKey);
				}
			}
			
			// set the folder children
			ftpRefObj.setFTPRefChildren(childRefObjects);
		
		}
		
		// return the folder with children attached
		return ftpRefObj;			
				
	}
	
	
	/**
	 * Parses ls -l style lines into FTPReference children and skips any line that does not have
	 * that shape. The name is field 8 onward, the size field 4, and the modification time fields
	 * 5–7.
	 */
	private ArrayList<FTPReference> getChildRefObjects(
			ArrayList<String> listMessages, 
			String ftpFilePath, 
			String ftpRefType, 
			String ftpServerHost, 
			String ftpServerPort, 
			String ftpUserName,
			String ftpEncodedPassword, 
			String ftpEncodedKey) {
		
		ArrayList<FTPReference> childRefObjects = new ArrayList<FTPReference>();
		
		for (int i=0; i<listMessages.size(); i++) {
								
			String fileInfo = listMessages.get(i).trim();					
			// Blank lines are skipped before splitting.
			if (StringUtils.isEmpty(fileInfo)) continue;
			
			// Runs of whitespace count as one separator, e.g. "-rw-r--r-- 1 u g 1234 Mar 5 10:15
			// my file.txt" gives ten parts, with the name split across parts 8 and 9.
			String fileInfoParts[] = fileInfo.split("\\s+");
			// Fewer than nine parts cannot hold the name, so such lines are skipped.
			if (fileInfoParts.length < 9) continue;
			
			String fileAttrs = fileInfoParts[0].trim();
			// Permission strings must be exactly 10 characters.
			if (fileAttrs.length() != 10) continue;
			
			String fileAttrPattern = "^[-d]([-r][-w][-x]){3}$";
			// Only plain files and directories with r, w, x or '-' in each slot pass, so a link
			// type 'l' or an 's' permission bit skips the line.
			if (!fileAttrs.matches(fileAttrPattern)) continue;
			
			// For the example above, fileName starts as "my" and becomes "my file.txt"; runs of
			// spaces in a name collapse to one.
			String fileName = fileInfoParts[8];
			if (StringUtils.isEmpty(fileName)) continue;
			// in the special case of a file name with spaces, we need to recombine the file name parts when
			// the file info string is split on whitespace.  
			for(int j = 9; j < fileInfoParts.length; j++) {
			  fileName += " " + fileInfoParts[j];
			}
			
			// A slash is added only when the path lacks one, e.g. "/home" and "a.txt" give
			// "/home/a.txt".
			String childServerPath = ftpFilePath;
			if (!childServerPath.endsWith("/")) {
				childServerPath += "/";
			}
			childServerPath += fileName;
			
			// Only a leading 'd' marks a directory.
			boolean isDirectory = fileAttrs.startsWith("d");
			long fileModMillis = 0;
			String originalModifiedDateString = null;
			// The month text, day and time-or-year are rebuilt into epoch milliseconds. Any parse
			// failure leaves fileModMillis at 0 and stores the raw text instead, e.g. "Mar 5
			// 10:15".
			try {
				String fileModMonthStr = fileInfoParts[5];				
				
				// uuid here is this session's field, and the registered session's locale decides
				// how the month abbreviation is parsed.
				RestSession session = SessionManager.getSessionManager().getSession(uuid);				 
				
				Calendar fileModCal = Calendar.getInstance();
				// Parsing only "MMM" yields a date in that month, so only the month is used, e.g.
				// "Mar" in an English locale gives MONTH 2.
				Date fileModDate = new SimpleDateFormat("MMM", session.lookupLocale()).parse(fileModMonthStr);
				fileModCal.setTime(fileModDate);
				int fileModMonth = fileModCal.get(Calendar.MONTH);				
				 
				// A non-numeric day throws here and leads to the raw-string path.
				int fileModDay = Integer.parseInt(fileInfoParts[6]);
										
				String fileInfoTime = fileInfoParts[7];
				int fileModYear = 0;
				int fileModHour = 0;
				int fileModMinute = 0;
				
				Calendar currentCal = Calendar.getInstance();
				Date currentDate = new Date();
				currentCal.setTime(currentDate);
								
				// An hh:mm token carries no year. A month later than the current one is taken as
				// last year, e.g. a December entry seen in June falls in the previous year, while
				// a March entry falls in the current year.
				if (fileInfoTime.contains(":")) {
										
					fileModHour = Integer.parseInt(fileInfoTime.split(":")[0]);					
					fileModMinute = Integer.parseInt(fileInfoTime.split(":")[1]);
					
					// get the current date to see if the month should be this year or last
					int currentMonth = currentCal.get(Calendar.MONTH);
					boolean modifiedLastYear = false;
					// Months are compared as zero-based Calendar values, so the same month counts
					// as the current year.
					if (fileModMonth > currentMonth) {
						modifiedLastYear = true;
					}
					
					int currentYear = currentCal.get(Calendar.YEAR);					
					fileModYear = (modifiedLastYear ? currentYear-1 : currentYear);
				}
				else{
					// Without a colon the token is taken as a four-digit year, and hour and minute
					// stay 0.
					fileModYear = Integer.parseInt(fileInfoTime);									
				}
				
				// Built in the default time zone, so the millisecond value depends on where the
				// JVM runs.
				GregorianCalendar fileModGC = new GregorianCalendar(fileModYear, fileModMonth, fileModDay, fileModHour, fileModMinute);
				fileModMillis = fileModGC.getTimeInMillis();
				
			}
			catch (Exception e) {
				// When the date cannot be parsed, we'll include it as the original string
				originalModifiedDateString = (fileInfoParts[5] + " " + fileInfoParts[6] + " " + fileInfoParts[7]);
			}
			
			long fileSize = 0;
			// Field 4 is parsed as a long with no catch, so a non-numeric size throws out of the
			// method.
			String fileSizeStr = fileInfoParts[4];
			if (!fileSizeStr.isEmpty()) {
				fileSize = Long.parseLong(fileSizeStr);
			}
			
			// Children store host and port joined as "host:port", along with the parent's
			// credentials.
			FTPReference childRefObj = new FTPReference(fileName, 
											            ftpRefType, 
											            ftpServerHost+":"+ftpServerPort, 
											            childServerPath, 
											            ftpUserName, 
											            ftpEncodedPassword,
											            ftpEncodedKey,
											            isDirectory, 
											            fileModMillis, 
											            originalModifiedDateString, 
											            fileSize
											            );												
			
			childRefObjects.add(childRefObj);
			
		}
		return childRefObjects;
	}
	
	/**
	 * Parses dataset listing lines after the header, taking the volume from parts[1]. A line of
	 * exactly 11 parts fills every attribute; any other count takes parts[2] as the dataset name
	 * and leaves the other attributes empty.
	 */
	private ArrayList<FTPReference> getMVSChildRefObjects(
			ArrayList<String> listMessages, 
			String ftpFilePath, 
			String ftpRefType, 
			String ftpServerHost, 
			String ftpServerPort, 
			String ftpUserName,
			String ftpEncodedPassword, 
			String ftpEncodedKey) {
		
		ArrayList<FTPReference> childRefObjects = new ArrayList<FTPReference>();
		
		// Starts at index 1 to skip the header line.
		for (int i=1; i<listMessages.size(); i++) {
			
			String line = listMessages.get(i);
			// Splits on runs of spaces only; a leading space produces an empty parts[0], which is
			// why fields start at index 1.
			String parts[] = line.split(" +");
			String volume = "";
			String unit = "";
			String referred = "";
			String ext = "";
			String used = "";
			String recfm = "";
			String lrecl = "";
			String blksize = "";
			String dsorg = "";
			String dsname = "";			
			// A line with fewer than two parts makes this index throw.
			volume = parts[1];
			
			// For 11 parts the fields map in order: volume, unit, referred, ext, used, recfm,
			// lrecl, blksize, dsorg and dsname at index 10.
			if (parts.length == 11) {
				unit = parts[2];
				referred = parts[3];
				ext = parts[4];
				used = parts[5];
				recfm = parts[6];
				lrecl = parts[7];
				blksize = parts[8];
				dsorg = parts[9];
				dsname = parts[10];	
			}
			else {
				// Any other part count takes only the dataset name, from parts[2].
				dsname = parts[2];
			}
			
			// Same separator rule as getChildRefObjects: a slash is added only when the path lacks
			// one.
			String childServerPath = ftpFilePath;
			if (!childServerPath.endsWith("/")) {
				childServerPath += "/";
			}
			childServerPath += dsname;
						
			// Passes volume, referred, ext, used, recfm, blksize and dsorg to the FTPReference.
			FTPReference childRefObj = new FTPReference(dsname, 
												        ftpRefType, 
												        ftpServerHost+":"+ftpServerPort, 
												        childServerPath, 
												        ftpUserName, 
												        ftpEncodedPassword, 
												        ftpEncodedKey,
														volume, 
														referred, 
														ext, 
														used, 
														recfm,
														blksize,
														dsorg);
			
			childRefObjects.add(childRefObj);						
			
		}
		
		return childRefObjects;
	}
	
	/**
	 * Turns each listing line after the header into a member reference whose path is the dataset
	 * name with the member in parentheses. Members are never directories and carry zero time, size
	 * and an empty date string.
	 */
	private ArrayList<FTPReference> getMVSPdsMemberChildRefObjects(
			ArrayList<String> listMessages, 
			String ftpFilePath, 
			String ftpRefType, 
			String ftpServerHost, 
			String ftpServerPort, 
			String ftpUserName,
			String ftpEncodedPassword, 
			String ftpEncodedKey) {
		
		ArrayList<FTPReference> childRefObjects = new ArrayList<FTPReference>();
		
		// Index 0 is the member header that loadFtpRefContent matched, so it is skipped.
		for (int i=1; i<listMessages.size(); i++) {
			
			String line = listMessages.get(i);
			String parts[] = line.split(" +");
			// Takes the second space-separated part as the member name, so lines must contain at
			// least one space.
			String dsname = parts[1];
			// e.g. path "A.B" and member "M1" give "A.B(M1)", with no slash added.
			String childServerPath = ftpFilePath + "(" + dsname + ")";
									
			// Positional arguments: not a directory, 0 ms modified, empty date text, 0 size.
			FTPReference childRefObj = new FTPReference(dsname, 
												        ftpRefType, 
												        ftpServerHost+":"+ftpServerPort, 
												        childServerPath, 
												        ftpUserName, 
												        ftpEncodedPassword, 
												        ftpEncodedKey,
														false, 
														0L, 
														"", 
														0L);
			
			childRefObjects.add(childRefObj);						
			
		}
		
		return childRefObjects;
	}
		
	/**
	 * Submits SAS code on the given workspace and collects its output.
	 * 
	 * @param sasCode
	 * @param uuid
	 * @param ws
	 * @param listMessages receives the non-blank normal listing lines
	 * @param logLines receives all log lines, if not null
	 * @return the error lines of the log
	 * @throws Exception
	 */
	public ArrayList<String> executeSASCode(String sasCode, String uuid, IWorkspace ws, ArrayList<String> listMessages, ArrayList<String> logLines) throws Exception {
		
		// The whole submit and drain runs under execLock, so two calls on this session cannot
		// interleave their log or listing output.
		synchronized(execLock) {
			// The Submission is created with a null first argument and used only to compile the
			// code below.
			Submission submission = new Submission(null, uuid,
					sasCode, "");
			
	        // Fetched from the workspace passed in, which need not be the session's own workspace.
	        ILanguageService langService = ws.LanguageService();
					
			// The service is stored on the session registered under uuid, which may be a different
			// instance from this one.
			SessionManager.getSessionManager().getSession(uuid).storeLanguageService(langService);	
			// Existing log and listing output is flushed and log line numbers are reset, so what
			// is drained after the submit comes only from this code.
			langService.FlushLog(32767);
			langService.ResetLogLineNumbers();
			langService.FlushList(32767);
			// The wrapper is looked up with this instance's serverName and the uuid argument.
			IOMWorkspace iomWS = SessionManager.getSessionManager().getWorkspaceWrapper( this.serverName, uuid);
			boolean dispatchEvents = true;
			boolean restoreDispatchEvents = false;
			// Event dispatch is paused only when ws is the wrapper's own workspace; its previous
			// setting is saved and restored after the submit.
			if (iomWS.getIWorkspace() == ws) {
				dispatchEvents = iomWS.getDispatchEvents();
				iomWS.setDispatchEvents(false);
				restoreDispatchEvents = true;
			}
			// SASUtils.compileSASCode transforms the code with the submission and uuid before it
			// is sent.
			langService.Submit(SASUtils.compileSASCode(submission, sasCode, uuid));
			
			// Runs only after a successful Submit, since it sits outside any finally.
			if (restoreDispatchEvents) {
				iomWS.setDispatchEvents(dispatchEvents);
			}
			
			CarriageControlSeqHolder m_logCCHolder = new CarriageControlSeqHolder();
			LineTypeSeqHolder m_logTypeHolder = new LineTypeSeqHolder();
			StringSeqHolder m_logLinesHolder = new StringSeqHolder();
			// The log is drained in batches until a batch comes back null or empty.
			langService.FlushLogLines(32767, m_logCCHolder, m_logTypeHolder, m_logLinesHolder);
			LineType[] loglinetypes = m_logTypeHolder.value;
			String[] loglines = m_logLinesHolder.value;
			
			ArrayList<String> errorMessages = new ArrayList<String>();
			
			// The loop ends when a flush returns no line types; every batch is processed before
			// the next flush.
			while (loglinetypes != null && loglinetypes.length > 0){
				
				for (int i=0; i<loglinetypes.length; i++) {
					
					// logLines may be null; then log lines are only scanned for errors.
					if (logLines != null) {
						logLines.add(loglines[i]);
					}
					// Only lines with LineType value 6 go into the returned list;
					// loadFtpRefContent treats any returned line as a failed listing.
					if (loglinetypes[i].value() == 6) {
						errorMessages.add(loglines[i]);
					}					
				}
				// The holders are reused, so each flush overwrites the previous batch.
				langService.FlushLogLines(32767, m_logCCHolder, m_logTypeHolder, m_logLinesHolder);
				loglinetypes = m_logTypeHolder.value;
				loglines = m_logLinesHolder.value;				
			}
			
			CarriageControlSeqHolder m_listCCHolder = new CarriageControlSeqHolder();
			LineTypeSeqHolder m_listTypeHolder = new LineTypeSeqHolder();
			StringSeqHolder m_listLinesHolder = new StringSeqHolder();
			// The listing is drained the same way after the log; listMessages must be non-null.
			langService.FlushListLines(32767, m_listCCHolder, m_listTypeHolder, m_listLinesHolder);
			LineType[] listlinetypes = m_listTypeHolder.value;
			String[] listlines = m_listLinesHolder.value;
			
			// Lines arrive in batches, and the loop stops at the first empty or null type array.
			while (listlinetypes != null && listlinetypes.length > 0){			
				
				// only normal (type 0) listing lines are kept
				for (int i=0; i<listlinetypes.length; i++) {					
														
					// Blank lines are dropped even when their type is normal.
					if (listlinetypes[i].value() == 0 && StringUtils.isNotBlank(listlines[i])) {
						listMessages.add(listlines[i]);
					}
							
				}
				
				langService.FlushListLines(32767, m_listCCHolder, m_listTypeHolder, m_listLinesHolder);
				listlinetypes = m_listTypeHolder.value;
				listlines = m_listLinesHolder.value;				
			}
			
			// Returns the error lines in log order; an empty list means no error lines were seen.
			return errorMessages;			
			
		}
		
	}
	
	/**
	 * @return the ftpShortcuts
	 */
	public ArrayList<FTPReference> getFtpShortcuts() {
		// Returns the list from the last loadFtpShortcuts or setFtpShortcuts; after a failed load
		// it holds only the entries parsed before the failure.
		return ftpShortcuts;
	}

	/**
	 * @param shortcuts the ftpShortcuts to set
	 */
	public void setFtpShortcuts(ArrayList<FTPReference> shortcuts) {
		// Replaces the list reference without taking ftpLock.
		this.ftpShortcuts = shortcuts;
	}
}
