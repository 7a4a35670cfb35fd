package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.MITController;
import com.ralnoro.tools.maint.mit.view.SSNResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * An InstallationTask represents a single instruction in a package XML file.  Common attributes of tasks
 * are abstracted here.  Most important of these is the backup key, which identifies a task.
 *
 *  This class can also resolve symbols in instructions, and interpret property directives.
 */
public abstract class InstallationTask {

	public static final String ROLLBACK = "rollbackAndFail";
	public static final String PROMPT = "prompt";
	public static final String ADDED_FILE = "Added";
	public static final String CHANGED_FILE = "Changed";
	public static final String REMOVED_FILE = "Removed";
	public static final String BACKED_UP_FILE = "Backed up";
	
	/**
	 * The bundles are looked up by the concrete subclass through getClass(), so each task type
	 * reads its own messages and not this base class's.
	 */
	protected SSNResource _bundle = new SSNResource(getClass());
	protected SSNResource _enBundle = SSNResource.EnglishResource(getClass());
	
	/**
	 * The logger is named after the concrete subclass, so log entries show which task type wrote
	 * them.
	 */
	protected Logger log=Logger.getLogger(getClass().getName());
		
	protected String _description = null;
	protected String _backupKey = null;
	protected boolean _undo = false;
	/**
	 * Tasks roll back and fail unless the package XML sets another failure action, such as PROMPT.
	 */
	protected String _failureAction = ROLLBACK;
	
	protected String _hostList = null;
	
	protected MITController _controller;
	
	
	public InstallationTask(MITController controller) {
		super();
		setController(controller);
		
	}

	/**
	 * With this constructor the controller stays null until setController is called. Property
	 * resolution and every notify method go through getController(), so the controller must be set
	 * before they run.
	 */
	public InstallationTask( ) {
		super();
	}

	/**
	 * The resolveProperty method runs through and resolves any properties found in the passed in String.
	 * It can resolve either simple "${property}" type properties or specially defined methods enclosed
	 * in the "${}" pairs.
	 * 
	 * The currently supported methods are:
	 * 	PRODUCTHOME(<product name>,<product version number>)
	 * 
	 * @param value String to be searched for symbols/methods that should be resolved.
	 * @return String with the symbols/methods replaced by their values
	 */
	public String resolveProperty(String value) {
		
		// Regular expression searches for patterns between the regular "${}" escape pairs
		Pattern p = Pattern.compile("\\$\\{([^\\}]*)\\}");
		// The value must not be null, because the matcher cannot be built from null. Text inside
		// "${...}" runs up to the first '}', so nested braces are not supported.
		Matcher m = p.matcher(value);
	
		
		StringBuffer resolvedValue = new StringBuffer();
		String symbolValue;
		boolean symbolFound = false;
		

		// Loop through each symbol found in the value
		while(m.find()) {
			symbolFound = true;
			symbolValue = m.group(1);
			
			// Search for patterns that match "<method name>(<parameters>)"
			Pattern methodPattern = Pattern.compile("([^(]+)\\(([^)]+)\\)");
			// The parameter list must not be empty. "${NAME()}" does not match this pattern and is
			// looked up as a plain property named "NAME()".
			Matcher methodMatcher = methodPattern.matcher(symbolValue);
			
			if (!methodMatcher.matches()) {
			
				// A plain symbol that has no property value stops resolution with an
				// InstallException, so no unresolved "${...}" is ever left in the result.
				if (getController().getProperty(symbolValue) == null) {
						throw new InstallException(2, 
								                   this, 
												   getBundle().messageString("InstallationTask.PropertyNotSet", 
														                      new Object[]{getClass().getName(), symbolValue}),
														getBundle().messageString("InstallationTask.PropertyNotSet",
																				 new Object[]{getClass().getName(), symbolValue}),
														null);
				}
				// Replace all back slashes with a double back slash.
				String replaceString = getController().getProperty(m.group(1));
				// appendReplacement gives '\' and '$' special meaning in the replacement text, so
				// both are escaped here to insert the property value literally. For example,
				// C:\a$b is passed as C:\\a\$b and appears in the output as C:\a$b. The
				// backslashes must be doubled before the '$' escape is added, or the added
				// backslashes would be doubled too.
				replaceString = replaceString.replaceAll("\\\\", "\\\\\\\\");
				//Add a backslash to any dollar signs		
				replaceString = replaceString.replaceAll("\\$", "\\\\\\$");
				
				m.appendReplacement(resolvedValue, replaceString);
				
			}
			else {
				// line up each parameter
				String methodName = methodMatcher.group(1);
				String methodParams = methodMatcher.group(2);
				// The parameters are split on commas and not trimmed. "${PRODUCTHOME(base, 9.1)}"
				// gives "base" and " 9.1", with a leading space.
				String params[] = methodParams.split(",");

				// Now find out what method we are talking about
				if (methodName.equals("PRODUCTHOME")) {
					// This check passes when there are exactly two parameters, or when a property
					// is set whose name is the whole symbol text, such as "PRODUCTHOME(a,b)".
					// A property set for the whole symbol text is used in place of the lookup below.
					if ((params.length == 2) || (getController().getProperty(symbolValue) != null)) {	// Either we have params or the 
						// User specified value for this symbol.
						
					}
					else {
						throw new InstallException(2, 
	                            this, 
 							    getBundle().messageString("InstallationTask.PropertyNotSet", 
	                                                            new Object[]{getClass().getName(), symbolValue}),
    										getBundle().messageString("InstallationTask.PropertyNotSet",
	 																		 new Object[]{getClass().getName(), symbolValue}),
	 												null);
					}
					// params[0] is the product name and params[1] is the version number. A null
					// home is reported with the same "property not set" message as a missing
					// property.
					String productHome = getController().getProperty(symbolValue);
					if (productHome == null) {
						productHome = getController().getSASController().getProductHome(params[0], params[1]);
					}
					if (productHome == null) {
						throw new InstallException(2, 
	                            this, 
 							    getBundle().messageString("InstallationTask.PropertyNotSet", 
	                                                            new Object[]{getClass().getName(), symbolValue}),
    										getBundle().messageString("InstallationTask.PropertyNotSet",
	 																		 new Object[]{getClass().getName(), symbolValue}),
	 												null);
					}
					
					// Replace all back slashes with a double back slash
					productHome = productHome.replaceAll("\\\\", "\\\\\\\\");
					// Replace all dollar signs with a backslash and dollar sign
					productHome = productHome.replaceAll("\\$", "\\\\\\$");
					// Method names other than PRODUCTHOME make no appendReplacement call here.
					m.appendReplacement(resolvedValue, productHome);
				}
			}
		}
		// When nothing matched, the input is copied through unchanged. When something matched,
		// appendTail adds the text after the last symbol.
		if (symbolFound) {
			m.appendTail(resolvedValue);
		}
		else {
			resolvedValue.append(value);
		}
		// Return our results
		return resolvedValue.toString();
		
	}
	
	/**
	 * Each attribute value is resolved first and then passed to a public setter found by name. The
	 * order of the HashMap decides which setter runs first.
	 */
	public void takeAttributesFromMap(HashMap<String,String> parameters) {
		for (String key : parameters.keySet()) {
			String resolvedValue = resolveProperty(parameters.get(key));
			// The attribute key becomes a setter name by upper-casing its first letter, so
			// "backupKey" maps to setBackupKey.
			String methodName = "set" + key.substring(0, 1).toUpperCase() + key.substring(1, key.length());
			try {
				// getMethod finds only public methods, including inherited ones, that take a
				// single String. An attribute whose setter takes another type, such as
				// setUndo(boolean), is not found and raises the exception below.
				Method method = getClass().getMethod(methodName, new Class[]{String.class});
				method.invoke(this, new Object[]{resolvedValue});
			} catch (Exception e) {
				throw new InstallException(2, this, 
						                   getBundle().messageString("InstallationTask.UnidentifiedTaskAttribute", 
						                		                      new Object[]{key, getClass().getName()}),
											getBundle().messageString("InstallationTask.UnidentifiedTaskAttribute", 
															           new Object[]{key, getClass().getName()}), e);
			}
		}
	}
	
	/**
	 * Use this method to initialize any variables before the task is executed.  The base implementation
	 * resets the lists of files to add, change and remove.
	 * 
	 * @throws Exception  If execution should abort immediately
	 */
	public void preExecute() throws Exception {
		// New maps are installed on each run, so file lists from an earlier execution never carry
		// over.
		setFilesToAdd(new HashMap<String,Long>());
		setFilesToChange(new HashMap<String,Long>());
		setFilesToRemove(new HashMap<String,Long>());
	}
	
	abstract public String descriptionForLog();
	

	/**
	 * Use this method to determine whether this instruction should be executed on the current host.  This method should be called
	 * and checked before preExecute() is called.
	 * @return true to execute on the current host
	 */
	public boolean executeOnCurrentHost() {
		// A null or empty host list means the task runs on every platform.
		if ((getHostList() == null) || (getHostList().length() == 0)) {
			return true;
		}
		
		String OS_Suffix = TaskHelper.getOS_Suffix();
		
		// A "win" platform suffix is matched against host lists as "w32".
		if (OS_Suffix.equalsIgnoreCase("win")) {
			OS_Suffix = "w32";
		}

		// This is a case-sensitive substring test on the raw list, not a match against separate
		// tokens.
		if (getHostList().indexOf(OS_Suffix) >= 0) {
			return true;
		} else {
			// The log shows the unmapped suffix, so Windows appears as "win" even though "w32" was
			// searched.
			log.info("Skipping task with backupKey " + getBackupKey() + ".  Package platform (" + TaskHelper.getOS_Suffix() + ") not contained in host list (" + getHostList() + ")");
			return false;
		}
	}
	
	/**
	 * Use this method to set the task in motion.
	 * 
	 * @throws InstallException  If the execution failed irrecoverably
	 */
	abstract public void execute() throws InstallException;
	
	
	/**
	 * Use this method to perform a retry of the previous attempted install operation after an exception has been thrown. 
	 * 
	 * @throws InstallException  If the retry failed
	 */

	abstract public void retry() throws InstallException;
	
	/**
	 * If an rollback instruction is specified this method should perform the necessary steps to rollback the requested operation
	 * 
	 * @throws InstallException  If the rollback operation fails
	 */
	abstract public void rollback() throws InstallException;
	
	
	/**
	 * Use this method to clean up resources opened in preExecute(), and perform any final book-keeping functions (like summarizing the task).
	 * At the time this method is called, all executions of execute() should have been completed.
	 * @throws Exception  If an error occurs during post-processing steps
	 */
	abstract public void postExecute() throws Exception;
	
	
	protected HashMap<String,Long> _filesToAdd = new HashMap<String,Long>();
	protected HashMap<String,Long> _filesToChange = new HashMap<String,Long>();
	protected HashMap<String,Long> _filesToRemove = new HashMap<String,Long>();

	
	/**
	 * This method can be used to notify any SetupListener objects currently in the Controller set.
	 */
	public void notifySetup(String action, EntryData metaData, String message) {
		// The message is appended with no space before the opening parenthesis.
		String logMessage = metaData.getName() + " is to be " + action;
		if (message != null) {
			logMessage = logMessage + "(" + message + ")";
		}
		log.info(logMessage);
		getController().fireSetupNotification(action, metaData, message);
	}
	
	/**
	 * This method can be used to notify any SetupListener objects currently in the Controller set.
	 * @param description    The description passed to the fireSetupNotification() call
	 * @param logDescription If non-null, this text is added to the INFO entry to the log
	 */
	public void notifySetup(String description, String logDescription) {
		if (logDescription != null) {
			log.info("Setup event:  " + logDescription);
		}
		notifySetup(description);
	}
	
	/**
	 * This method can be used to notify any SetupListener objects currently in the Controller set.
	 */
	public void notifySetup(String description) {
		getController().fireSetupNotification(description);
	}
	
	
	/**
	 * This method can be used to notify any ProgressListener objects currently in the Controller set.
	 */
	public void notifyProgressComplete(String description) {
		log.info("notifyProgressComplete notification broadcast.  Description:  " + description);
		getController().fireProgressCompleteNotification(description);
	}
	
	/**
	 * This method can be used to notify any ProgressListener objects currently in the Controller set.
	 */
	public void notifyRollbackProgressComplete(String description) {
		log.info("notifyRollbackProgressComplete notification broadcast.\n\tDescription:  " + description);
		getController().fireRollbackProgressCompleteNotification(description);
	}
	
	/**
	 * This method can be used to notify any ProgressListener objects currently in the Controller set.
	 * @param action  The action to report in the listener call
	 * @param metaData The entry data associated with the file
	 * @param bytes The number of bytes associated with the action (if not a backup operation)
	 */
	public void notifyProgressComplete(String action, EntryData metaData, long bytes) {
		
		String logMessage = metaData.getName() + " (" + bytes + " bytes) has been successfully " + action;
		log.info(logMessage);
		// The byte total is updated before listeners are notified, so a listener that reads the
		// total sees this file's bytes already counted.
		getController().bytesMoved(bytes); 
		getController().fireProgressCompleteNotification(action, metaData);
	}

	/**
	 * This method can be used to notify any ProgressListener objects currently in the Controller set.
	 * @param action  The action to report in the listener call
	 * @param metaData The entry data associated with the file
	 * @param bytes The number of bytes associated with the action (if not a backup operation)
	 */
	public void notifyRollbackProgressComplete(String action, EntryData metaData, long bytes) {
		
		String logMessage = metaData.getName() + " have been " + action + " (" + bytes + " bytes) for rollback";
		log.info(logMessage);
		
		log.info("notifyRollbackProgressComplete notification broadcast:\n\taction:  " + action +
        		 "\n\tmetaData name:  " + metaData.getName() +
        		 "\n\tbytes:  " + bytes);

		// The bytes are added to the rollback total, kept apart from the forward install total.
		getController().rollbackBytesMoved(bytes);
		getController().fireRollbackProgressCompleteNotification(action, metaData);
	}
	
	

	
	/**
	 * This method can be used to notify any ProgressListener objects currently in the Controller set.
	 * @param description The description to report in the listener call
	 */
	public void notifyProgressStart(String description) {
		log.info("notifyProgressStart notification broadcast.\n\tdescription:  " + description);
		getController().fireProgressBeginNotification(description);
	}
	
	/**
	 * This method can be used to notify any ProgressListener objects currently in the Controller set.
	 * @param description The description to report in the listener call
	 */
	public void notifyRollbackProgressStart(String description) {
		log.info("notifyRollbackProgressStart notification broadcast.\n\tdescription:  " + description);
		getController().fireRollbackProgressBeginNotification(description);
	}
	
	/**
	 * This method can be used to notify any ProgressListener objects currently in the Controller set.
	 * @param action The action to report in the listener call
	 * @param metaData The entry data associated with the file
	 */
	public void notifyProgressStart(String action, EntryData metaData) {
		String logMessage = metaData.getName() + " is about to be " + action;
		log.info(logMessage);
		getController().fireProgressBeginNotification(action, metaData);
	}

	/**
	 * This method can be used to notify any ProgressListener objects currently in the Controller set.
	 * @param action The action to report in the listener call
	 * @param metaData The entry data associated with the file
	 */
	public void notifyProgressFailure(String action, EntryData metaData) {
		String logMessage = metaData.getName() + " failed to be " + action;
		log.info(logMessage);
		getController().fireProgressFailedNotification(action, metaData);
	}
	
	// Set up the buffer for use in data streaming.
	private static final int bufferSize = 256 * 1024;
	/**
	 * This single static 256 KiB array is shared by every task instance and every call to
	 * streamDataWithNotifications.
	 */
	private static final byte[] buf = new byte[bufferSize];
	
	
	/**
	 * This method can be used to stream data from an input stream to an output stream, reporting the
	 * bytes moved to the controller.
	 * 
	 * @param is the stream to read from
	 * @param os the stream to write to
	 * @param rollback true to report the bytes as rollback bytes
	 * @throws java.io.IOException If the stream can't be read or written
	 */
	public void streamDataWithNotifications(InputStream is, OutputStream os, boolean rollback) throws IOException {
		int n;
		// read returns -1 only at end of stream. A read of zero bytes is counted as zero and the
		// loop continues. Bytes are reported before they are written, so the progress total can
		// run ahead of the output if write fails.
		while ( (n = is.read(buf)) > -1) {
			// Notify any listeners of progress on this task
			if (rollback) {
				notifyRollbackBytesMoved(n);
			}
			else {
				notifyBytesMoved(n);
			}

			// Only the first n bytes are written, because a short read leaves old data in the rest
			// of the shared buffer.
			os.write(buf, 0, n);
		}
	}
		
	public void notifyRollbackProgressStart(String action, EntryData metaData) {
		String logMessage = metaData.getName() + " is about to be " + action + " for rollback";
		log.info(logMessage);
		getController().fireRollbackProgressBeginNotification(action, metaData);
	}
	
	
	/**
	 * This method compiles bytes moved.  It does NOT send notifications.
	 * @param bytes Number of bytes moved since the last notification
	 */
	public void notifyBytesMoved(long bytes) {
		getController().bytesMoved(bytes);
	}

	/**
	 * This method compiles bytes moved. It does NOT send notifications.
	 * @param bytes Number of bytes moved since the last notification
	 */
	public void notifyRollbackBytesMoved(long bytes) {
		getController().rollbackBytesMoved(bytes);
	}

	/**
	 * Returns a String (usually assigned in XML code) that identifies this InstallationTask.
	 * @return String with the backup key, or null if none was set
	 */
	public String getBackupKey() {
		return _backupKey;
	}

	/**
	 * Sets the backup key -- see getBackupKey()
	 * @param backupKey a String identifying the instruction
	 */
	public void setBackupKey(String backupKey) {
		_backupKey = backupKey;
	}

	/**
	 * Whether this task can be undone or not
	 * @return true if any rollback operations should be run on the task
	 */
	public boolean isUndo() {
		return _undo;
	}

	/**
	 * Sets the undo value
	 * @param undo true if an undo should be performed if the installation fails
	 */
	public void setUndo(boolean undo) {
		_undo = undo;
	}
	
	/**
	 * Returns the list of files to add associated with this task.
	 * @return Returns a Hash of Long's keyed by file name
	 */
	public HashMap<String, Long> getFilesToAdd() {
		return _filesToAdd;
	}
	/**
	 * Sets the list of files added during execute() associated with this task.
	 * @param filesToAdd1 a hash of file names, each accompanied by the length of that file
	 */
	public void setFilesToAdd(HashMap<String, Long> filesToAdd1) {
		_filesToAdd = filesToAdd1;
	}
	/**
	 * Returns the files changed during this task
	 * @return A hash of Long's keyed by file name
	 */
	public HashMap<String, Long> getFilesToChange() {
		return _filesToChange;
	}
	/**
	 * Sets the list of files changed during this task
	 * @param filesToChange A hash of Long's keyed by file name
	 */
	public void setFilesToChange(HashMap<String, Long> filesToChange) {
		_filesToChange = filesToChange;
	}
	/**
	 * Returns the hash of files removed during this task
	 * @return A hash of Long's keyed by file name
	 */
	public HashMap<String, Long> getFilesToRemove() {
		return _filesToRemove;
	}
	/**
	 * Sets the hash of files removed during this task
	 * @param filesToRemove A hash of Long's keyed by file name
	 */
	public void setFilesToRemove(HashMap<String, Long> filesToRemove) {
		_filesToRemove = filesToRemove;
	}
	/**
	 * Returns the failure action for this task, such as "rollbackAndFail" or "prompt"
	 * @return failureAction for this task
	 */
	public String getFailureAction() {
		return _failureAction;
	}
	/**
	 * Sets the failure action for this task, such as "rollbackAndFail" or "prompt"
	 * @param failureAction1 the failure action
	 */
	public void setFailureAction(String failureAction1) {
		_failureAction = failureAction1;
	}
	/**
	 * The hostList value (a list of host platforms) for the task.
	 * @return a list of platform identifiers
	 */
	public String getHostList() {
		return _hostList;
	}
	/**
	 * Sets the hostList value as a list of platforms.
	 * @param hostList1 a list of platforms that this task is allowed to execute on.
	 */
	public void setHostList(String hostList1) {
		_hostList = hostList1;
	}
	/**
	 * Returns the localized bundle for this task
	 * @return SSNResource for this instance
	 */
	public SSNResource getBundle() {
		return _bundle;
	}
	/**
	 * Sets the localized bundle for this task
	 * @param bundle1 localized bundle is typically built with SSNResource(Class)
	 */
	public void setBundle(SSNResource bundle1) {
		_bundle = bundle1;
	}
	
	/**
	 * When a localized description is needed for an English log message, return this (English) bundle
	 * @return SSNResource in English for this instance
	 */
	public SSNResource getEnBundle() {
		return _enBundle;
	}
	/**
	 * Sets the English resource bundle in place
	 * @param enBundle
	 */
	public void setEnBundle(SSNResource enBundle) {
		_enBundle = enBundle;
	}
	/**
	 * Returns the MITController object associated with this task
	 * @return the MITController object associated with this task
	 */
	public MITController getController() {
		return _controller;
	}
	/**
	 * Sets the controller associated with this task
	 * @param controller
	 */
	public void setController(MITController controller) {
		_controller = controller;
	}
	/**
	 * Returns the description for this task
	 * @return task description
	 */
	public String getDescription() {
		return _description;
	}
	/**
	 * Sets the description for this task
	 * @param description
	 */
	public void setDescription(String description) {
		_description = description;
	}
}
