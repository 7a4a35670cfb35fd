package com.ralnoro.solutions.services.object.ejbs;

import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.object.ObjectIdentifierException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

/** 
 * This stateless session EJB provides the methods required to access, and work with, object types and solution ids.
 * 
 */
public class ObjectIdentifierManagerBean extends BaseSessionBean {

	/**
	 * Used both in log and exception messages and as the key for looking up this class's active
	 * logging level.
	 */
	private static String className = ObjectIdentifierManagerBean.class.getName();


	/**
	 * This method will return a Map that contains the Object Type data which is
	 * applicable to the specified Solution.
	 * @param solutionNm  The Solution to which the Object Types are applicable.
	 * @return  A Map that contains the Object Type data.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the Object Type data.
	 */
	public Map getObjectTypes(String solutionNm) throws ObjectIdentifierException {

		// This initial empty table is always replaced by the cache result, which may be null; a
		// null result would make the debug log below throw NullPointerException.
		Hashtable objectTypes = new Hashtable();
		// The level is read once per call, so a change to the logging configuration takes effect
		// from the next call.
		int logLevel = getLogLevel();
		String msg = null;

		if (solutionNm == null) {
			msg = "Error:  in getObjectTypes(), " + className + ".  solutionNm is null.";
			// A null name is rejected with an unchecked exception rather than
			// ObjectIdentifierException, and nothing is logged.
			throw new IllegalArgumentException(msg);
		}

		try {

			objectTypes = ObjectCacheFactory.getObjectTypes(solutionNm);

		} catch (IOException ioe) {

			// 40000: error logging level
			if (logLevel <= 40000) {
				msg = "Error:  in getObjectTypes(), " + className + ".  Unable to retrieve ObjectIdentifier metadata from ObjectCache.";
				SASServicesFactory.error(msg, className, ioe);
			}
			throw new ObjectIdentifierException(ioe.getMessage(), ioe);
		}

		// 10000: debug logging level
		if (logLevel <= 10000) {
			msg = "Successfully retrieved " + objectTypes.size() + ", Object Types from the CDC.";
			SASServicesFactory.debug(msg, className);
		}

		return objectTypes;
	}

	/**
	 * This method will return the Object Type ID for the specified Solution and Object Type combination.
	 * @param solutionNm  The Solution to which the Object Type is applicable.
	 * @param objectTypeNm  The name of the Object Type for which the data is to be retrieved.
	 * @return  The Object Type ID for the specified Solution and Object Type combination.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the Object Type data.
	 */
	public Integer getObjectType(String solutionNm, String objectTypeNm) throws ObjectIdentifierException {
		
	    Map objectTypes = null;
		int logLevel = getLogLevel();
		Integer objectType = null;
		String msg = null;

		if (solutionNm == null) {
			msg = "Error:  in getObjectType(), " + className + ".  solutionNm is null.";
			throw new IllegalArgumentException(msg);
		}

		if (objectTypeNm == null) {
			msg = "Error:  in getObjectType(), " + className + ".  objectTypeNm is null.";
			throw new IllegalArgumentException(msg);
		}

		// This calls the local method directly, not through the EJB interface, so a null solution
		// check and any IOException are handled there.
		objectTypes = getObjectTypes(solutionNm);
		if (objectTypes != null) {
			
		    // The cache values are cast to String; a value of any other type throws
		    // ClassCastException.
		    String objectTypeValue = (String)objectTypes.get(objectTypeNm);
			if (objectTypeValue != null) {
				// Blank or whitespace-only values give null, the same as a missing key. Any other
				// text is parsed untrimmed, so " 5" or "abc" throws NumberFormatException.
				if (!(("").equals(objectTypeValue.trim()))) {
					objectType = new Integer(objectTypeValue);
				}
			}
		}

		if (logLevel <= 10000) {
			msg = "Retrieved Object Type value: " + objectType + ", for Object Type Name: " + objectTypeNm + ", and solution Name: " + solutionNm;
			SASServicesFactory.debug(msg, className);
		}

		// null means the type is not configured for this solution; it is not an error.
		return objectType;
	}

	/**
	 * This method will return the metadata Identifier value for the specified Solution name.
	 * @param solutionNm  The name of the Solution for which the metadata Identifier is to be retrieved.
	 * @return  The metadata Identifier value for the specified Solution name.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the metadata Identifier data.
	 */
	public Integer getSolutionId(String solutionNm) throws ObjectIdentifierException {
		
	    SoftwareComponentInfo sci = null;
		int logLevel = getLogLevel();
		Integer solId = null;
		String msg = null;

		if (solutionNm == null) {
			msg = "Error:  in getSolutionId(), " + className + ".  solutionNm is null.";
			throw new IllegalArgumentException(msg);
		}

		try {

			sci = ObjectCacheFactory.getSoftwareComponentInfo(solutionNm);

			if (sci != null) {
				// The history identifier is boxed as the solution id; when the solution is not
				// found in the cache, null is returned.
				solId = new Integer(sci.getHistoryIdentifier());
			}

		} catch (IOException ioe) {

			if (logLevel <= 40000) {
				msg = "Error:  in getSolutionId(), " + className + ".  Unable to retrieve Solution Id from ObjectCache.";
				SASServicesFactory.error(msg, className, ioe);
			}
			throw new ObjectIdentifierException(ioe.getMessage(), ioe);
		}

		if (logLevel <= 10000) {
			msg = "Successfully retrieved solution Id: " + solId + ", for Solution name: " + solutionNm + ".";
			SASServicesFactory.debug(msg, className);
		}

		return solId;
	}

	// ***********************************************
	// *                Setup methods                *
	// ***********************************************

	/**
	 * This method will query the central logging properties to determine what logging level is currently in place.
	 * @return  An integer that indicates the currently configured log level.
	 */
	private static int getLogLevel() {

		return SASServicesFactory.getActiveLoggingLevel(className);
	}
}
