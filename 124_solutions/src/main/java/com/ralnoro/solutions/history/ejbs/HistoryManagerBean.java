/*
 * Stores and queries persisted history records through a local entity home. ejbCreate looks up
 * that home once and keeps it in historyHome, which every other public method then uses. The two
 * create methods read a tracking flag from the "Solutions Common" application context and take
 * primary keys from the "ses/history" key generator. They then pass each record to addHistory,
 * which fills in a default user and timestamp before calling the home's create. The query methods
 * run a finder, convert each entity with HistoryDataTransformer and mostly sort the result with
 * HistoryDTOComparator. IO, finder and create failures are logged and rethrown wrapped in
 * HistoryDataException.
 */
package com.ralnoro.solutions.history.ejbs;

import com.ralnoro.solutions.BaseSessionFacadeBean;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.history.HistoryDTOComparator;
import com.ralnoro.solutions.history.HistoryDataException;
import com.ralnoro.solutions.history.HistoryDataTransformer;
import com.ralnoro.solutions.history.HistoryID;
import com.ralnoro.solutions.history.dto.HistoryDTO;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryLocal;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryLocalHome;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * HistoryManagerBean.java
 *
 * Session bean for managing the persisted history records.
 *
 */
public class HistoryManagerBean extends BaseSessionFacadeBean
{
	/**
	 * Property key looked up in the application context; only a value equal to "true", ignoring
	 * case, turns on history creation.
	 */
	private static final String HISTORY_TRACK_ACTIVITY = 
		"History.TrackActivity";
	/**
	 * Stays null until ejbCreate runs, so ejbCreate must complete before any create or query
	 * method is called.
	 */
	private HistoryLocalHome historyHome = null;
	
	/**
	 * Create new a history record for the specified history DTO data.
	 *
	 * @param	historyDTO	specific HistoryDTO instance
	 * @return	specific historyDTO
	 * @throws	HistoryDataException
	 */
	public HistoryDTO createHistory (HistoryDTO historyDTO, SecurityDTO token) 
		throws HistoryDataException
	{
		// The level is read once per call and passed down to addHistory, so every message in one
		// call is checked against the same level.
		int logLevel = getLogLevel();
	    boolean createHistory = false;
		
        try {
			// Check metadata to see if history tracking is enabled
			String trackActivity = ObjectCacheFactory.getApplicationContext("Solutions Common").getProperty(HISTORY_TRACK_ACTIVITY);
			
			// A missing property counts as "false", so tracking is off; a warning is written only
			// when the active level is 30000 or lower.
			if (trackActivity == null) {
				if (logLevel <= 30000) {
					SASServicesFactory.warn("Could not locate OMR metadata on status of tracking history activity.  Assuming false value (i.e. do not track history).", className);
				}
				trackActivity = "false";
			}
			// equalsIgnoreCase means "TRUE" or "True" enable tracking, while any other text, such
			// as "yes", disables it.
			createHistory = trackActivity.equalsIgnoreCase("true");
		} catch (IOException ioe) {
			ioe.printStackTrace();
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error creating history record.", className, ioe);
			}
			throw new HistoryDataException(ioe);
		}						    
	    
		try	{
			// A null DTO raises an unchecked NullPointerException that is not wrapped, because
			// this try only catches IOException; it is thrown only after the flag lookup has run.
			if (historyDTO == null)
			{
				throw new java.lang.NullPointerException();
			}
			// With tracking off, the DTO is returned as passed in and gets no id.
			if (createHistory) {
				// acquire primary key from the key generator.
				HistoryID hId = new HistoryID(new Integer(DataServicesFactory.getNextKeyValue(KEYGEN_NAME)));
				// The id is set on the caller's own DTO before persisting, so the DTO keeps its
				// new id even if addHistory then throws.
				historyDTO.setId(hId);
				addHistory(historyDTO, logLevel, token);
			} else if (logLevel <= 10000) {
				SASServicesFactory.debug("History transaction creation has been turned off.  Skipped creation of history record.", className);
			}
            // Returns the same instance that was passed in, now carrying the generated id when
            // tracking is on.
            return historyDTO;
		} catch (IOException ioe) {
			ioe.printStackTrace();
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error creating history record.", className, ioe);
			}
			throw new HistoryDataException(ioe);
        }						    
	}
	
	/**
	 * Persist an array of new History records.  This method is used when multiple history
	 * records are created during a single session of an application and are batched together
	 * before saving to the database.
	 *
	 * @param	historyDTOs	set of history records
	 */
  	public void createHistory (Collection historyDTOs, SecurityDTO token) 
  		throws HistoryDataException
  	{
		int logLevel = getLogLevel();
	    boolean createHistory = false;
		
        // Reads the tracking flag the same way as the single-record method, defaulting to false
        // when the property is absent.
        try {
			// Check metadata to see if history tracking is enabled
			String trackActivity = ObjectCacheFactory.getApplicationContext("Solutions Common").getProperty(HISTORY_TRACK_ACTIVITY);
			
			if (trackActivity == null) {
				if (logLevel <= 30000) {
					SASServicesFactory.warn("Could not locate OMR metadata on status of tracking history activity.  Assuming false value (i.e. do not track history).", className);
				}
				trackActivity = "false";
			}
			createHistory = trackActivity.equalsIgnoreCase("true");
		} catch (IOException ioe) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error creating history record.", className, ioe);
			}
			throw new HistoryDataException(ioe);
		}

		try	{
			// A null collection raises an unwrapped NullPointerException; an empty collection with
			// tracking on still requests a key block of size zero.
			if (historyDTOs == null) {
				throw new java.lang.NullPointerException();
			}
			if (createHistory) {
				// Reserves one block of keys sized to the collection and treats the returned value
				// as the first key; for example, a start of 500 with three DTOs gives ids 500, 501
				// and 502 in iteration order.
				int hId = DataServicesFactory.getKeyGenBlock(KEYGEN_NAME, historyDTOs.size());
				Iterator keys = historyDTOs.iterator();
				while(keys.hasNext())
				{
					// Every element must be a HistoryDTO, or the cast throws ClassCastException.
					HistoryDTO hDTO = (HistoryDTO) keys.next();
					hDTO.setId(new HistoryID(new Integer(hId++)));
					// Records are created one at a time, so when one create fails, the records
					// before it have already been passed to the home's create.
					addHistory(hDTO, logLevel, token);
				}
			} else {
				if (logLevel <= 10000) {
					SASServicesFactory.debug("History transaction creation has been turned off.  Skipped creation of history record(s).", className);
				}				
			}
		} catch (IOException ioe) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error creating history record(s).", className, ioe);
			}
			throw new HistoryDataException(ioe);
		}
	}
	
	/**
	 * Retrieve a specific History DTO instance by its primary key.
	 *
	 * @param	historyID 	specify history ID
	 * @return	specific HistoryDTO
	 * @throws	HistoryDataException
	 */
	public HistoryDTO getHistory (HistoryID historyID, SecurityDTO token) 
		throws HistoryDataException
	{
		int logLevel = getLogLevel();
		
		try	{
			// A null historyID throws NullPointerException; a record that is not found surfaces as
			// a FinderException and is wrapped in HistoryDataException.
			HistoryLocal hLocal = historyHome.findByPrimaryKey(historyID.getUntypedID());
			if (logLevel <= 10000) {
				SASServicesFactory.debug("History record was successfully found for history Id (" + historyID.getUntypedID() + ").", className);
			}
			return HistoryDataTransformer.historyToDTO(hLocal);
		} catch (FinderException fe) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error retrieving a specific history record.", className, fe);
			}
			throw new HistoryDataException(fe);
		}
	}
	
	public Collection getAllHistory (SecurityDTO token)
		throws HistoryDataException
	{
		int logLevel = getLogLevel();
		
		// When the finder returns nothing, an empty sorted list is returned rather than an error.
		List dtos = new ArrayList();
		try	{
			Iterator iter = historyHome.findAll().iterator();
			while (iter.hasNext())
			{
				HistoryLocal hLocal = (HistoryLocal) iter.next();
				dtos.add(HistoryDataTransformer.historyToDTO(hLocal));
			}
			
			// Sort using custom comparator
			Collections.sort(dtos, new HistoryDTOComparator());
			
			if (logLevel <= 10000) {
				SASServicesFactory.debug("Successfully retrieved all history transactions.", className);
			}
			// The list has been sorted in place with HistoryDTOComparator before it is returned.
			return dtos;
		} catch (FinderException fe) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error retrieving all history records.", className, fe);
			}
			throw new HistoryDataException(fe);
		}
	}

	public Collection getHistoryByUser (String user, SecurityDTO token)
		throws HistoryDataException
	{
		int logLevel = getLogLevel();

		List dtos = new ArrayList();
		try	{
			// A null user is rejected with an unwrapped NullPointerException before the finder
			// runs.
			if (user == null) {
				throw new java.lang.NullPointerException();
			}
			
			Iterator iter = historyHome.findByUser(user).iterator();
			while (iter.hasNext())
			{
				HistoryLocal hLocal = (HistoryLocal) iter.next();
				dtos.add(HistoryDataTransformer.historyToDTO(hLocal));
			}
			
			// Sort using custom comparator
			Collections.sort(dtos, new HistoryDTOComparator());
			
			if (logLevel <= 10000) {
				SASServicesFactory.debug("Successfully retrieved all history transactions for user (" + user + ").", className);
			}
			return dtos;
		} catch (FinderException fe) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error retrieving history records for specific user.", className, fe);
			}
			throw new HistoryDataException(fe);
		}
	}

	public Collection getHistoryByObjectIdAndClass (int objectClassId, String objectId, SecurityDTO token)
		throws HistoryDataException
	{
		int logLevel = getLogLevel();
	
		List dtos = new ArrayList();
		try	{
			// The class id is boxed, while objectId is passed to the finder unchanged, null
			// included.
			Iterator iter = historyHome.findByObjectIdAndClass(new Integer(objectClassId), objectId).iterator();
			while (iter.hasNext())
			{
				HistoryLocal hLocal = (HistoryLocal) iter.next();
				dtos.add(HistoryDataTransformer.historyToDTO(hLocal));
			}
			
			// Sort using custom comparator
			Collections.sort(dtos, new HistoryDTOComparator());
			
			if (logLevel <= 10000) {
				SASServicesFactory.debug("Successfully retrieved all history transactions for object Class Id (" + objectClassId + ") and object Id (" + objectId + ").", className);
			}
			return dtos;
		} catch (FinderException fe) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error retrieving history records for specific object Id.", className, fe);
			}
			throw new HistoryDataException(fe);
		}
	}
	
	public Collection getHistoryByObjectIdClassAndAction (int objectClassId, String objectId, int actionType, SecurityDTO token)
		throws HistoryDataException
	{
		int logLevel = getLogLevel();
		
		List dtos = new ArrayList();
		try	{
			// Same pattern as the query above, with the action type as an extra boxed finder
			// argument.
			Iterator iter = historyHome.findByObjectIdClassAndAction(new Integer(objectClassId), objectId, new Integer(actionType)).iterator();
			while (iter.hasNext())
			{
				HistoryLocal hLocal = (HistoryLocal) iter.next();
				dtos.add(HistoryDataTransformer.historyToDTO(hLocal));
			}
			
			// Sort using custom comparator
			Collections.sort(dtos, new HistoryDTOComparator());
			
			if (logLevel <= 10000) {
				SASServicesFactory.debug("Successfully retrieved all history transactions for object Class Id (" + objectClassId + "), object Id (" + objectId + ") and action Type (" + actionType + ").", className);
			}
			return dtos;
		} catch (FinderException fe) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error retrieving history records for specific object Id and action Type Id.", className, fe);
			}
			throw new HistoryDataException(fe);
		}
	}
	
	/**
	 * Runs one finder call per class id and appends the results in array order; unlike the other
	 * queries, this list is not sorted.
	 */
	public Collection getHistory (int[] objectClassIds, Date timestamp, SecurityDTO token)
		throws HistoryDataException
	{
		int logLevel = getLogLevel();
		
		List dtos = new ArrayList();
		try	{
			// An empty array returns an empty list; a null array or null timestamp throws
			// NullPointerException.
			for (int i=0; i<objectClassIds.length; i++)
			{
                // The timestamp is passed as epoch milliseconds in a Long, the same form
                // addHistory uses when it stores records.
                Iterator iter = historyHome.findByObjectIdClassAndTimestamp(new Integer(objectClassIds[i]), new Long (timestamp.getTime())).iterator();
                while (iter.hasNext())
				{
					HistoryLocal hLocal = (HistoryLocal) iter.next();
					dtos.add(HistoryDataTransformer.historyToDTO(hLocal));
				}	
			}
			
			if (logLevel <= 10000) {
				SASServicesFactory.debug("Successfully retrieved " + dtos.size() + " history " + " DTO(s).", className);
			}
			return dtos;
		} catch (FinderException fe) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error retrieving history records.", className, fe);
			}
			throw new HistoryDataException(fe);
		}
	}

	/**
	 * The active level is fetched on every call, so a change in logging configuration applies from
	 * the next method call onward.
	 */
	private static int getLogLevel() {
		return SASServicesFactory.getActiveLoggingLevel(className);
	}
	
	/**
	 * Initialised once when the class loads and used as the logger name in every log call; if the
	 * lookup fails, class initialisation fails.
	 */
	private static String className = loadClass("com.ralnoro.solutions.history.ejbs.HistoryManagerBean").getName();
	
	private void addHistory(HistoryDTO historyDTO, int logLevel, SecurityDTO token) 
		throws HistoryDataException
	{
		try {
			// A missing user is filled from the security token's user name, or with a single space
			// when no token is given.
			if (historyDTO.getUser() == null) {
				if (token != null) {
					historyDTO.setUser(token.getUserName());
				} else {
					historyDTO.setUser(" ");
				}
			}
			
			// A missing timestamp is set to the current time at the moment the record is created.
			if (historyDTO.getTimeStamp() == null) {
				historyDTO.setTimeStamp(
					Calendar.getInstance(Locale.getDefault()).getTime());
			}

			int id = historyDTO.getObjectClassId();
			Integer nthObjectClassId = null;
			// An object class id of 0 is stored as null instead of as the number 0.
			if (id != 0) nthObjectClassId = new Integer(id);

			// historyDTO.getId() must already be set by the caller, because its untyped id is used
			// as the primary key.
			historyHome.create(historyDTO.getId().getUntypedID(),
				historyDTO.getUser(),
				new Long (historyDTO.getTimeStamp().getTime()),
				new Integer(historyDTO.getActionTypeId()),
				new Integer(historyDTO.getSolutionId()),
				nthObjectClassId,
				historyDTO.getObjectId(),
				new Integer(historyDTO.getTransactionId()),
				historyDTO.getComment());
			if (logLevel <= 10000) {
				SASServicesFactory.debug("History record has successfully been created for action type (" + historyDTO.getActionTypeId() + ") and object class id (" + historyDTO.getObjectClassId() + ").", className);
			}
		} catch (CreateException ce) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error creating history record(s).", className, ce);
			}
			throw new HistoryDataException(ce);
		}				
	}

	/**
	 * Key generator name shared by single-key allocation and block allocation, so both create
	 * paths draw from the same key sequence.
	 */
	private static final String KEYGEN_NAME = "ses/history";

	/**
	 * This method obtains the local home interface for the related entity bean.
	 */
	public void ejbCreate ()
		throws javax.ejb.CreateException
	{
		int logLevel = getLogLevel();
			
		try {
			// Any failure in the lookup becomes a CreateException that carries only the original
			// message, not the cause.
			historyHome = (HistoryLocalHome) getLocalEntityHome(HistoryLocalHome.class);
		} catch (Exception e) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error in ebjCreate() of history session bean.", className, e);
			}
			throw new javax.ejb.CreateException(e.getMessage());
		}
	}
// HELPER METHODS //

	static Class loadClass(String className) {
		try {
			// ClassNotFoundException is turned into NoClassDefFoundError, an unchecked error that
			// the static className initialiser can throw.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
