/*
 * Keeps a set of task models, each built from a CTM XML document, and hands each one out under a
 * generated task key such as "Task0". The create methods get the XML from raw text, the FTP
 * reference service, the session's storage manager or a file under the context path.
 * completeCreateCTM then records the document and a TaskModel in three maps and returns a
 * claim-check XML string carrying the key. Later calls look up the TaskModel by that key and
 * delegate to it; calls that change the maps or a model take the write lock, queries take the read
 * lock. removeTask drops all of a key's entries, while the output-suffix counters live in a plain
 * HashMap outside the lock.
 */
package com.ralnoro.ep.sascoder.task;

import com.ralnoro.ep.sascoder.persistence.storage.StorageManager;
import com.ralnoro.ep.sascoder.service.FTPReferenceService;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.utilities.rmp.IEventCallback;
import com.ralnoro.ep.sascoder.utilities.rmp.RemoteObject;
import com.ralnoro.ep.sascoder.utilities.xml.XDocument;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;
import com.ralnoro.ep.sascoder.web.SessionController;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.springframework.context.ApplicationContext;

public class TaskService extends RemoteObject {
	
	/**
	 * Fetched from the Spring application context in the constructor; createCTM uses it to read
	 * FTP-referenced file contents for a session uuid.
	 */
	private FTPReferenceService ftpReferenceService;
	
	// The dictionary of CTM documents, keyed by the task's unique name.
	
	private ConcurrentHashMap<String, XDocument> CTMMap;
	
	// The dictionary of TaskModel objects, keyed by task key.
	
	private ConcurrentHashMap<String, TaskModel> TaskModelCollection;
	
	// The dictionary that maps the task key to the task's unique name.
	
	private ConcurrentHashMap<String, String> TaskKeyToGUID;
	
	// Outputdata suffixes, keyed by the upper-cased prefix.
	
	private HashMap<String, Integer> UniqueOutputSuffix;
	
	// Lock to protect this object
	
	ReadWriteLock RWLock;

	// Constructor
	public TaskService(IEventCallback callback) throws Exception {
		super(callback);
		
		ApplicationContext ctxt = SessionController.getApplicationContext();
		ftpReferenceService = (FTPReferenceService) ctxt.getBean("ftpReferenceService");
		CTMMap = new ConcurrentHashMap<String, XDocument>();
		TaskModelCollection = new ConcurrentHashMap<String, TaskModel>();
		TaskKeyToGUID = new ConcurrentHashMap<String, String>();
		UniqueOutputSuffix = new HashMap<String, Integer>();
		RWLock = new ReentrantReadWriteLock();
	}
	
	// getKey
	
	@Override
	public String getKey() {
		// The key is the class name with the IID field inherited from RemoteObject appended
		// directly, with no separator.
		return String.format("%s%s", this.getClass().getName(), IID);
	}
	
	//
	//	createCTMFromRawXML - create the task from the given CTM XML text
	//
	public String createCTMFromRawXML(String rawXML, String sasVersionShort, String sasOS, String libraryTableName, String dataSourceParmName,
			String SASServer) throws Exception {
		
		try {
			
			// Write lock, because completeCreateCTM adds map entries and advances c_TaskIndex.
			RWLock.writeLock().lock();

			XDocument XCTM;

	        XCTM = new XDocument( rawXML );
	        XElement XTask = XCTM.element("Task");
	        String hydrationJSON="";
	        
	        // the template values, if present, carry the hydration JSON
	        XElement XTemplateValues;
	        // TemplateValues is optional; when present, the text of its first child is the
	        // hydration JSON, otherwise hydrationJSON stays empty and completeCreateCTM
	        // initializes output data elements instead.
	        XTemplateValues = XTask.element("TemplateValues");
	    	if (XTemplateValues != null )	{
	    		XElement XCData = XTemplateValues.firstChild();
		        hydrationJSON=XCData.getValue();
	    	}
			return completeCreateCTM(XCTM, sasVersionShort, sasOS, hydrationJSON, libraryTableName, dataSourceParmName, SASServer);
		}
		
		finally {
			RWLock.writeLock().unlock();
		}
	}
	
		
		//
		//	createCTM
		//
		public String createCTM(String uri, String sasVersionShort, String sasOS, String hydrationJSON, String filePath, 
				String libraryTableName, String dataSourceParmName, String SASServer) throws Exception {
			
			try {
				
				RWLock.writeLock().lock();

				XDocument XCTM = null;
				String uriPath = "";
				// A null uri, or one of two characters or fewer, leaves uriPath empty.
				if (uri != null && uri.length() > 2) {
					uriPath = uri.substring(2);  // skip the two-character prefix
				}
				if (!filePath.isEmpty()) {
					// if filePath is not empty, open the file and do normal CTM initialization. Otherwise the CTM is loaded from the context path.
					String uuid = null;
					// The session uuid is the first path segment after the prefix, so
					// "sasexec/sessions/abc/ftprefs/open/f.ctm" gives "abc"; without the prefix,
					// uuid stays null and the storage-manager branch is taken.
					if (uriPath.startsWith("sasexec/sessions/")) {
						String uriPath2 = uriPath.substring(new String("sasexec/sessions/").length());
						if (uriPath2 != null && uriPath2.length() > 0) {
							uuid = uriPath2.trim().split("/")[0];
						}
					}
					// Both uri and filePath are URL-decoded twice, so a doubly encoded "%2520"
					// becomes "%20" and then a space before the endsWith comparisons.
					String uriDecoded = URLDecoder.decode(uri, "UTF-8");
					uriDecoded = URLDecoder.decode(uriDecoded, "UTF-8");
					String filePathDecoded = URLDecoder.decode(filePath, "UTF-8");
					filePathDecoded = URLDecoder.decode(filePathDecoded, "UTF-8");

					String xmlString = null;
					// "ftprefs" passes the decoded path as the second argument to
					// getFtpFileContent, "ftpfilerefs" passes it as the third; both require the
					// uri to end with uuid, that segment and the decoded filePath.
					if ( (uuid != null) && uriDecoded.endsWith(uuid + "/ftprefs/open/" + filePathDecoded)) {
						// FTP reference file
						xmlString = ftpReferenceService.getFtpFileContent(uuid, filePathDecoded, null);
					}
					else if ((uuid != null) && uriDecoded.endsWith(uuid + "/ftpfilerefs/open/" + filePathDecoded)) {
						// FTP persisted ref file
						xmlString = ftpReferenceService.getFtpFileContent(uuid, null, filePathDecoded);
					}
					else {
						StorageManager sm = Util.getCurrentSession().StorageManager;
						// Existence is checked before retrieveContent, so a missing stored file
						// fails with this message.
						if (!sm.exists(filePathDecoded)) {
							throw new Exception("Invalid filePath in createCTM.");
						}
						xmlString = sm.retrieveContent(null, filePathDecoded, sasOS);
					}
					XCTM = new XDocument(xmlString);
				}
				else {
					// Load the CTM from the uri path relative to the context path
					SessionManager session = SessionManager.getSessionManager();
					int length = session.getContextPath().length();
					// The context path loses its last character before it is used as the base
					// directory.
					String ctmPath = session.getContextPath().substring(0,  length -1);
					Path basePath = Paths.get(ctmPath).toAbsolutePath().normalize();
					ctmPath = ctmPath + uriPath;
					Path resolvedPath = Paths.get(ctmPath).toAbsolutePath().normalize();
					// Path.startsWith compares whole name elements after normalization, so a
					// uriPath whose ".." segments climb out of the base directory is rejected
					// before any file is loaded.
					if (!resolvedPath.startsWith(basePath)) {
						throw new Exception("Invalid uri in createCTM.");
					}
					XCTM = XDocument.load(ctmPath);
				}
				
				return completeCreateCTM(XCTM, sasVersionShort, sasOS, hydrationJSON, libraryTableName, dataSourceParmName, SASServer);
			}
			
			finally {
				RWLock.writeLock().unlock();
			}
		}
		
		private String completeCreateCTM(XDocument XCTM, String sasVersionShort, String sasOS, String hydrationJSON, String libraryTableName, String dataSourceParmName, String SASServer) throws Exception{
			
	        XElement XTask = XCTM.element("Task");
	        // This GUID is overwritten with taskKey below, so CTMMap and TaskKeyToGUID both end up
	        // keyed by the task key.
	        String GUID = XTask.element("Registration").element("GUID").getValue();
	        
	        // Assign this task instance a unique reference
	        String taskKey;
			// Keys run "Task0", "Task1", ... per TaskService instance; both callers hold the write
			// lock, so the read-and-increment is not interleaved.
			taskKey = TASK_KEY + Integer.toString(c_TaskIndex);
			c_TaskIndex++;
			// The TaskModel receives this service, which gives it access to the shared
			// output-suffix counters.
			TaskModel tm = new TaskModel(this, XTask, sasVersionShort, sasOS, hydrationJSON, libraryTableName, dataSourceParmName, SASServer);
			GUID= taskKey;
			if (!CTMMap.containsKey(GUID)) {
				CTMMap.put(GUID, XCTM);
			}

			TaskModelCollection.put(taskKey, tm);
			// With GUID equal to taskKey, this entry maps the key to itself; getRawCTMFromTaskKey
			// still goes through it.
			TaskKeyToGUID.put(taskKey, GUID);	// store the mapping

			// Return the claim check to the client

			XElement XClaimcheck = tm.CreateReturnClaimcheck("OnCreateCTM");
			// The client must send this TaskKey back on every later call to find this task.
			XElement XTaskKey = new XElement("TaskKey", taskKey);
			XClaimcheck.add(XTaskKey);

			// Without hydrationJSON, initialize the output data elements and add the
			// resolved values, if there are any, to the return value
			if (hydrationJSON.isEmpty()) {
				// Only a task created without hydration JSON gets its output data elements
				// initialized here; the resolved values are appended only when the model returns
				// some.
				XElement XResolveOutputValues = tm.initializeOutputDataElements();
				 if (XResolveOutputValues != null)
					 XClaimcheck.add(XResolveOutputValues);
			 }

			 return (XClaimcheck.toString());
		}
		

	//
	//	setParm
	//
	public String setParm(String taskKey, String name, String value) throws JsonParseException, JsonMappingException, IOException {
		
		try {
			
			RWLock.writeLock().lock();

			// Returns null when taskKey is unknown.
			XDocument XCTM = getRawCTMFromTaskKey(taskKey);
	        XElement XTask = XCTM.element("Task");
	        String returnValue = "";
	        
	        
	        // When the model is missing, the empty string is returned and no parameter is set.
	        if(TaskModelCollection.containsKey(taskKey)) {
				TaskModel tm = TaskModelCollection.get(taskKey);
				returnValue = tm.setParm(XTask, name, value);
			}
			
			return returnValue;
		}
		
		finally {
			RWLock.writeLock().unlock();
		}
	}
	
	//
	//	getParmsList
	//
	public String getParmsList(String taskKey) {
		
		try {
			
			RWLock.readLock().lock();
	
			// An unknown taskKey makes get return null, and the delegated call then throws
			// NullPointerException; the other lookups below behave the same way.
			TaskModel tm = TaskModelCollection.get(taskKey);
			return tm.getParmsList();
		}
		
		finally {
			RWLock.readLock().unlock();
		}
	}
	
	//
	//	setLibraryTable
	//
	public String setLibraryTable(String taskKey, String libraryTableName, String dataSourceParmName) {
		
		try {
			
			RWLock.writeLock().lock();
	
			TaskModel tm = TaskModelCollection.get(taskKey);
			return tm.setLibraryTable(libraryTableName, dataSourceParmName);
		}
		
		finally {
			RWLock.writeLock().unlock();
		}
	}
	
	//
	//	clearRoles
	//
	public String clearRoles(String taskKey) {

		try {

			RWLock.writeLock().lock();
		
			TaskModel tm = TaskModelCollection.get(taskKey);
			return tm.clearRoles();
		}

		finally {
			RWLock.writeLock().unlock();
		}
	}
	
	//
	//	generateSASCode
	//
	public String generateSASCode(String taskKey, String format) {

		try {

			RWLock.readLock().lock();
		
			TaskModel tm = TaskModelCollection.get(taskKey);

			XDocument XCTM = getRawCTMFromTaskKey(taskKey);
	        XElement XTask = XCTM.element("Task");

			// The locale comes from the current session's DirectoryService, not from the task.
			return tm.generateSASCode(XTask, format, Util.getCurrentSession().DirectoryService.getLocale());
		}

		finally {
			RWLock.readLock().unlock();
		}
	}
	
	//
	// canGenerateCode
	//
	public String canGenerateCode(String taskKey) {
		
		try {

			RWLock.readLock().lock();
			TaskModel tm = TaskModelCollection.get(taskKey);
			return tm.canGenerateCode();
		}

		finally {
			RWLock.readLock().unlock();
		}
	}
	
	//
	// getTaskInputs
	//
	public String getTaskInputs(String taskKey) {
		
		try {

			RWLock.readLock().lock();
			TaskModel tm = TaskModelCollection.get(taskKey);
			return tm.getTaskInputs();
		}

		finally {
			RWLock.readLock().unlock();
		}
	}
	
	//
	// getTaskOutputs
	//
	public String getTaskOutputs(String taskKey) {
		
		try {

			RWLock.readLock().lock();
			TaskModel tm = TaskModelCollection.get(taskKey);
			return tm.getTaskOutputs();
		}
		
		finally {
			RWLock.readLock().unlock();
		}
	}
	
	//
	//	getModelAsCTK
	//
	public String getModelAsCTK(String taskKey) throws Exception {
		
		try {

			RWLock.readLock().lock();
			XDocument XCTM = getRawCTMFromTaskKey(taskKey);
			TaskModel tm = TaskModelCollection.get(taskKey);
			return tm.getModelAsCTK(XCTM);
		}
		
		finally {
			RWLock.readLock().unlock();
		}
	}
	

	//
	//	getOutputdataSuffix - registers an unknown prefix with suffix 0
	//
	public int getOutputdataSuffix(String prefix) {
		// Upper-casing makes "out" and "OUT" share one counter.
		prefix = prefix.toUpperCase();
		// The first request for a prefix registers it with 0; later requests return whatever
		// setOutputdataSuffix last stored.
		if (!UniqueOutputSuffix.containsKey(prefix)) {
			UniqueOutputSuffix.put(prefix, 0);
			return 0;
		}
		else {
			return UniqueOutputSuffix.get(prefix);
		}
	}
	
	public void setOutputdataSuffix(String prefix, int suffix) {
		
		prefix = prefix.toUpperCase();
		// Stores suffix plus one, and only for a prefix already registered: after
		// setOutputdataSuffix("out", 3), getOutputdataSuffix("OUT") returns 4. Neither suffix
		// method takes RWLock.
		if (UniqueOutputSuffix.containsKey(prefix)) {
			UniqueOutputSuffix.put(prefix, ++suffix);
		}
    }
	
	//
	//	validateOutputDataElements
	//
	public String validateOutputDataElements(String taskKey, String server, String outputdataJSON) throws Exception {
		
		try{
			RWLock.readLock().lock();
			TaskModel tm = TaskModelCollection.get(taskKey);
			return(tm.validateOutputDataElements(server, outputdataJSON));
		}
		
		finally {
			RWLock.readLock().unlock();
		}

	}
	
	//
	//	removeTask - remove the task from the task model collection - and do associated cleanup
	//
	public void removeTask(String taskKey) {

		try {
			RWLock.writeLock().lock();
			
			// Because CTMMap is keyed by the task key, all three maps are cleared by the same key;
			// an unknown key changes nothing.
			if (CTMMap.containsKey(taskKey)) {
				CTMMap.remove(taskKey);
			}

			if (TaskModelCollection.containsKey(taskKey)) {
				TaskModelCollection.remove(taskKey);
			}

			if (TaskKeyToGUID.containsKey(taskKey)) {
				TaskKeyToGUID.remove(taskKey);
			}
		}
		
		finally {
			RWLock.writeLock().unlock();
		}
	}
		
		
	//
	//	Utilities
	//
	
	
	private XDocument getRawCTMFromTaskKey(String taskKey) {

		// A two-step lookup, from task key through TaskKeyToGUID to the document in CTMMap; it
		// returns null for a key never created or already removed.
		if (TaskKeyToGUID.containsKey(taskKey)) {
			String GUID = TaskKeyToGUID.get(taskKey);
			return CTMMap.get(GUID);
		}
		
		return null;
	}
	
	/**
	 * An instance field, so each TaskService starts numbering its keys at "Task0".
	 */
	private int c_TaskIndex = 0;
	private static final String TASK_KEY = "Task";
}
