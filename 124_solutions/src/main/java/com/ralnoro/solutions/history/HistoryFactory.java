/*
 * Writes history records through a remote HistoryManager bean. The name-based createHistory turns
 * the solution name into an id through ObjectCacheFactory, the action name through
 * HistoryActionManager and the object type name through ObjectIdentifierManager. It then fills a
 * HistoryDTO and passes it to the DTO overload, which makes the remote call and returns the DTO
 * the manager sends back. A Collection overload sends many records in one remote call. Every
 * helper asks EJBFactory for a remote reference on each call, and logs remote or lookup failures
 * at error level when that level is enabled before throwing HistoryDataException.
 */
package com.ralnoro.solutions.history;

import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.history.dto.HistoryDTO;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManager;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryManager;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.object.ObjectIdentifierException;
import com.ralnoro.solutions.services.object.ejbs.interfaces.ObjectIdentifierManager;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.EJBFactory;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

public class HistoryFactory {
	private static String className = HistoryFactory.class.getName();
	/**
	 * historyFactoryClass is this class loaded by name, used only for its name in log calls. The
	 * other three are home interfaces for createRemoteEJB. All four are null until first used and
	 * are cached after that.
	 */
	private static Class historyFactoryClass, historyManagerHomeClass, historyActionManagerHomeClass, objectIdentifierManagerHomeClass;

	/**
	 * Resolves the solution, action and object type names to their ids and creates a history record.
	 */
	public static HistoryDTO createHistory(String userName, Date timeStamp, String actionName, String solutionNm, 
										   String objectTypeName, String objId, int transactionId, String comment, 
										   SecurityDTO securityDTO) throws HistoryDataException {

	// Both remote references are fetched before any argument is checked, so a failed lookup is
	// reported as HistoryDataException even when solutionNm is null.
	int logLevel = getLogLevel();
	HistoryActionManager historyActionManager = getHistoryActionManager();
	ObjectIdentifierManager objectIdentifierManager = getObjectIdentifierManager();
	HistoryDTO historyDTO;
	Integer actionTypeId, solutionId,objTypeId;
	
	// get identifiers for action, solution, and objectType
	if(solutionNm == null) throw new IllegalArgumentException("Error:  in createHistory(), " + className + ".  solutionNm is null.");
	
	// get solutionId for name
	solutionId = null;
	try {
		// If the cache has no component for this name, solutionId stays null and the record is
		// still saved with a null solution id.
		SoftwareComponentInfo softwareComponent = ObjectCacheFactory.getSoftwareComponentInfo(solutionNm);
		if(softwareComponent!=null) {
			solutionId = new Integer(softwareComponent.getHistoryIdentifier());
			if(solutionId == null) {
				throw new HistoryDataLookUpException("Error:  in createHistory(), " + className + ".  Attempted to look up the int value for solution Name: " + solutionNm + ", in the cached list, and could not find a match.");
			}
		}
	} catch(IOException e) {
		if(logLevel <= 40000) SASServicesFactory.error("Error:  in createHistory(), " + className + ".  Unable to retrieve Solution Id from ObjectCache.", className, e);
		// Only IOException from the cache is caught here. The message is kept as the new
		// exception's text and the exception itself as its cause.
		throw new HistoryDataException(e.getMessage(), e);
	} 
	
	// get actionTypeId for action name
	if(actionName == null) throw new IllegalArgumentException("Error:  in createHistory(), " + className + ".  actionTypeNm is null.");
	
	actionTypeId = null;
	try {
		// Action ids are looked up per solution, so the same action name can map to different ids
		// in different solutions. A null result is rejected just below.
		actionTypeId = historyActionManager.getAction(solutionNm, actionName);
	} catch (RemoteException e) {
		if(logLevel <= 40000) SASServicesFactory.error("Error creating history record from HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName(), e);
		throw new HistoryDataException(e.getMessage(), e);
	}

	if(actionTypeId == null) throw new HistoryDataLookUpException("Error:  in createHistory(), " + className + ".  Attempted to look up the int value for action type: " + actionName + ", in the cached list of actions and could not find a match.");

	// get objectTypeId for obj type name
	objTypeId = null;
	// The type is looked up only for a non-blank name. For example, "  " trims to "" and goes to
	// the else branch.
	if(!(objectTypeName == null || "".equals(objectTypeName.trim()))) {
		try {
			objTypeId = objectIdentifierManager.getObjectType(solutionNm, objectTypeName);
		} catch (RemoteException e) {
			if(logLevel <= 40000) SASServicesFactory.error("Error creating history record from HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName(), e);
			throw new HistoryDataException(e.getMessage(), e);
		} catch (ObjectIdentifierException e) {
			if(logLevel <= 40000) SASServicesFactory.error("Error creating history record from HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName(), e);
			throw new HistoryDataException(e.getMessage(), e);
		}	
		if(objTypeId == null) throw new HistoryDataLookUpException("Error:  in createHistory(), " + className + ".  Attempted to look up the int value for Object Type: " + objectTypeName + ", in the cached list of Object Types and could not find a match.");
	} else {
		// Zero is stored as the object class id when no type is given.
		objTypeId = new Integer(0);
	}
	
	// create and save history object
	historyDTO = new HistoryDTO();
	// User and timestamp are set only when supplied, so a null leaves the DTO's own default.
	// Object id and comment are set even when null.
	if(userName != null) historyDTO.setUser(userName);
	if(timeStamp != null) historyDTO.setTimeStamp(timeStamp);
	historyDTO.setActionTypeId(actionTypeId);
	historyDTO.setSolutionId(solutionId);
	historyDTO.setObjectClassId(objTypeId);
	historyDTO.setObjectId(objId);
	historyDTO.setTransactionId(transactionId);
	historyDTO.setComment(comment);
	
	// The locally built DTO is replaced by the one returned from the manager. Because the overload
	// also logs, the success debug line appears twice for this path.
	historyDTO = createHistory(historyDTO, securityDTO);
	if(logLevel <= 10000) SASServicesFactory.debug("Created a history activity record via HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName());
	return historyDTO;
}
	/**
	 * Creates a history record without a comment.
	 */
	public static HistoryDTO createHistory(String userName, Date timeStamp, String actionName, String solutionNm, 
										   String objectTypeName, String objId, int transactionId, SecurityDTO securityDTO) 
										   throws HistoryDataException {
		// The same as the full form with a null comment.
		return createHistory(userName, timeStamp, actionName, solutionNm, objectTypeName, objId, transactionId, null, securityDTO);
	}
	public static HistoryDTO createHistory(HistoryDTO historyDTO, SecurityDTO securityDTO) throws HistoryDataException {
		HistoryDTO historyDTO1;
		int logLevel = getLogLevel();
		HistoryManager historyManager = getHistoryManager();
	
		try {
			historyDTO1 = historyManager.createHistory(historyDTO, securityDTO);
		} catch (RemoteException e) {
			if(logLevel <= 40000) SASServicesFactory.error("Error creating history record from HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName(), e);
			throw new HistoryDataException(e.getMessage(), e);
		}
		if(logLevel <= 10000) SASServicesFactory.debug("Created a history activity record via HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName());
		return historyDTO1;
	}
	/**
	 * Sends the whole collection in one remote call and returns nothing. history.size() is read
	 * only when debug logging is on.
	 */
	public static void createHistory(Collection history, SecurityDTO securityDTO) throws HistoryDataException {
		int logLevel = getLogLevel();
		HistoryManager historyManager = getHistoryManager();
		try {
			historyManager.createHistory(history, securityDTO);
		} catch (RemoteException e) {
			if(logLevel <= 40000) SASServicesFactory.error("Error creating history record from HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName(), e);
			throw new HistoryDataException(e.getMessage(), e);
		}

		if(logLevel <= 10000) SASServicesFactory.debug("Successfully created" + history.size() + " history transaction(s) " + " via HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName());
	}
	private static HistoryManager getHistoryManager() throws HistoryDataException {
		int logLevel = getLogLevel();
		HistoryManager historyManager = null;

		try{
			// Loads the home class only while the field is null. The catch covers lookup and cast
			// failures, but a NoClassDefFoundError from loadClass is an Error and is not caught.
			historyManager = (HistoryManager)EJBFactory.getInstance().createRemoteEJB(historyManagerHomeClass == null ? (historyManagerHomeClass = loadClass("com.ralnoro.solutions.history.ejbs.interfaces.HistoryManagerHome")) : historyManagerHomeClass);
		}catch(Exception e) {
			if(logLevel <= 40000) SASServicesFactory.error("Error retrieving HistoryManager remote object from HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName(), e);
			throw new HistoryDataException(e.getMessage(), e);
		}
		return historyManager;
	}
	private static HistoryActionManager getHistoryActionManager() throws HistoryDataException {
		int logLevel = getLogLevel();
		HistoryActionManager historyActionManager = null;

		try{
			// Same pattern as getHistoryManager, using the action manager's home interface and its
			// own cached field.
			historyActionManager = (HistoryActionManager) EJBFactory.getInstance().createRemoteEJB(historyActionManagerHomeClass == null ? (historyActionManagerHomeClass = loadClass("com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManagerHome")) : historyActionManagerHomeClass);
		}catch(Exception e) {
			if(logLevel <= 40000) SASServicesFactory.error("Error retrieving HistoryActionManager remote object from HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName(), e);
			throw new HistoryDataException(e.getMessage(), e);
		}
		return historyActionManager;
	}
	private static ObjectIdentifierManager getObjectIdentifierManager() throws HistoryDataException {
		int logLevel = getLogLevel();
		ObjectIdentifierManager objectIdentifierManager = null;

		try{
			// Same pattern again, for the object type lookup used in the name-based createHistory.
			objectIdentifierManager = (ObjectIdentifierManager) EJBFactory.getInstance().createRemoteEJB(objectIdentifierManagerHomeClass == null ? (objectIdentifierManagerHomeClass = loadClass("com.ralnoro.solutions.services.object.ejbs.interfaces.ObjectIdentifierManagerHome")) : objectIdentifierManagerHomeClass);
		}catch(Exception e) {
			if(logLevel <= 40000) SASServicesFactory.error("Error retrieving ObjectIdentifierManager remote object from HistoryFactory.", (historyFactoryClass == null ? (historyFactoryClass = loadClass("com.ralnoro.solutions.history.HistoryFactory")) : historyFactoryClass).getName(), e);
			throw new HistoryDataException(e.getMessage(), e);
		}
		return objectIdentifierManager;
	}
    // Logging thresholds used above: 10000 = debug, 40000 = error.
    private static int getLogLevel() {
        return SASServicesFactory.getActiveLoggingLevel(className);
    }

    /**
     * Package-private. Turns ClassNotFoundException into NoClassDefFoundError so the lazy
     * ternaries above need no checked handling.
     */
    static Class loadClass(String className) {
    	try { return Class.forName(className); } catch (ClassNotFoundException cnf) {
    		throw new NoClassDefFoundError(cnf.getMessage()); }
    }	    
}
