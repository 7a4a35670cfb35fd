package com.ralnoro.solutions.audit.ejbs;

import com.ralnoro.solutions.BaseSessionFacadeBean;
import com.ralnoro.solutions.audit.AuditEntryID;
import com.ralnoro.solutions.audit.AuditException;
import com.ralnoro.solutions.audit.AuditID;
import com.ralnoro.solutions.audit.AuditKey;
import com.ralnoro.solutions.audit.Auditable;
import com.ralnoro.solutions.audit.Auditable2;
import com.ralnoro.solutions.audit.DirectlyAuditable;
import com.ralnoro.solutions.audit.dto.AuditDTO;
import com.ralnoro.solutions.audit.dto.AuditEntryDTO;
import com.ralnoro.solutions.audit.dto.AuditRecordDTO;
import com.ralnoro.solutions.audit.dto.ShortAuditTrailDTO;
import com.ralnoro.solutions.audit.ejbs.interfaces.AuditEntryLocal;
import com.ralnoro.solutions.audit.ejbs.interfaces.AuditEntryLocalHome;
import com.ralnoro.solutions.audit.ejbs.interfaces.AuditLocal;
import com.ralnoro.solutions.audit.ejbs.interfaces.AuditLocalHome;
import com.ralnoro.solutions.audit.util.AuditDataTransformer;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.object.ObjectIdentifierException;
import com.ralnoro.solutions.services.object.ObjectIdentifierFactory;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.ArrayUtil;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Session bean implementation class
 */
public class AuditManagerBean extends BaseSessionFacadeBean {
	// home interfaces used by this Bean
	private com.ralnoro.solutions.audit.ejbs.interfaces.AuditLocalHome auditHome;
	private com.ralnoro.solutions.audit.ejbs.interfaces.AuditEntryLocalHome auditEntryHome;

	private static final String LOGGING_CONTEXT = AuditManagerBean.class.getName();

	/**
	 * The number of IDs that are reserved in advance for returning as needed.
	 */
	private int DEFAULT_NUM_IDS_BATCH = 1000;

	public AuditManagerBean() {
		super();
	}

	public void ejbCreate() throws javax.ejb.CreateException {
		int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);

		try {
			this.auditHome = (AuditLocalHome) getLocalEntityHome(com.ralnoro.solutions.audit.ejbs.interfaces.AuditLocalHome.class);
			this.auditEntryHome = (AuditEntryLocalHome) getLocalEntityHome(com.ralnoro.solutions.audit.ejbs.interfaces.AuditEntryLocalHome.class);
		}
		catch (Exception e) {
			// 40000 is the error logging level
			if (logLevel <= 40000)
				SASServicesFactory.error(e.getMessage(), LOGGING_CONTEXT, e);
			// Lookup failure makes bean creation fail, so a bean never exists without its homes.
			throw new javax.ejb.CreateException(e.getMessage());
		}
	}

	/**
	 * Audit a list of AuditRecordDTO objects
	 * @param auditRecords a list of AuditRecordDTO objects
	 */
	public void audit(Collection auditRecords, SecurityDTO security) throws AuditException {

		// Only checked for null here. The user name itself is read only in createAuditImpl.
		if (security == null)
			throw new IllegalArgumentException("SecurityDTO must not be null");

		try {
			// count how many entries need to be created.
			int numEntries = 0;
			// This first pass only sums the entry counts. A null collection or a record with null
			// entries fails here with a NullPointerException, before any keygen call.
			for (Iterator auditRecordsIt = auditRecords.iterator(); auditRecordsIt.hasNext();) {

				AuditRecordDTO auditRecord = (AuditRecordDTO) auditRecordsIt.next();
				numEntries += auditRecord.getEntries().size();
			}

			// Audit ids are reserved as one block of auditRecords.size() ids. Records get them in
			// iteration order, so with a block starting at 500 and three records, the ids are 500,
			// 501 and 502.
			int nextAuditId = DataServicesFactory.getKeyGenBlock(AuditBean.KEYGEN_NAME, auditRecords.size());

			// This is one block covering every entry of every record, counted in the first pass.
			// The second pass must use the same iteration order, and the same entry lists, so the
			// ids it hands out stay inside this block.
			int nextAuditEntryId = DataServicesFactory.getKeyGenBlock(AuditEntryBean.KEYGEN_NAME, numEntries);

			for (Iterator auditRecordsIt = auditRecords.iterator(); auditRecordsIt.hasNext();) {

				AuditRecordDTO auditRecord = (AuditRecordDTO) auditRecordsIt.next();
				AuditDTO audit = auditRecord.getAuditDTO();

				// set the audit ID from the block.
				Integer auditId = new Integer(nextAuditId);
				audit.setId(new AuditID(auditId));
				auditHome.create(audit);

				List auditEntries = auditRecord.getEntries();

				for (int i = 0; i < auditEntries.size(); i++) {

					AuditEntryDTO auditEntry = (AuditEntryDTO) auditEntries.get(i);
					// Each entry is linked to the header whose id was just assigned and created.
					// Because of that, the header must be created before its entries.
					auditEntry.setAuditId(audit.getAuditId());

					// use the next audit entry ID from the block.
					Integer auditEntryId = new Integer(nextAuditEntryId++);
					auditEntry.setId(new AuditEntryID(auditEntryId));

					auditEntryHome.create(auditEntry);
				}

				// The audit id advances only after the record's header and entries are made, so
				// each record uses exactly one id from the block.
				nextAuditId++;
			}
		}
		catch (IOException e) {

			throw new AuditException(e);
		}

		catch (CreateException e) {

			throw new AuditException(e);
		}
	}

	/*
	 * This operation will be used to create new audit entries for objects that are created in bulk.
	 */
	public void auditInsert(
			Collection createdObjectList,
			Date timestamp,
			String solutionName,
			Integer transactionId,
			SecurityDTO security)
			throws AuditException {

		if (security == null)
			throw new IllegalArgumentException("SecurityDTO must not be null");
		// An empty list returns early, without reserving any ids.
		if (createdObjectList.size() == 0)
			return;

		try {
			// assign ids to the entries performed in bulk. Must use separate
			// objects for
			// id and counter, see createAuditImpl for how they're used.
			int auditId = DataServicesFactory.getKeyGenBlock(AuditBean.KEYGEN_NAME, createdObjectList.size());
			// Single-element arrays let createAuditImpl and the entry helpers advance the start id
			// and the remaining count in place, so later objects in the loop see the updated
			// values. The start id and the count must be separate arrays because one moves up and
			// the other moves down.
			int[] entryId = { 0 };
			int[] entryGenCounter = { 0 };

			for (Iterator iterator = createdObjectList.iterator(); iterator.hasNext();) {
				Auditable newObject = (Auditable) iterator.next();

				AuditID id = new AuditID(new Integer(auditId++));

				// A new block of DEFAULT_NUM_IDS_BATCH entry ids is reserved only when the shared
				// pool is empty. Any ids left over when the loop ends are not used.
				if (entryGenCounter[0] == 0) {
					entryId[0] = this.getAuditEntryIds(this.DEFAULT_NUM_IDS_BATCH);
					entryGenCounter[0] = this.DEFAULT_NUM_IDS_BATCH;
				}
				this.createAuditImpl(null, newObject, timestamp, AuditKey.INSERT, solutionName, transactionId, id,
						security, entryId, entryGenCounter);
			}
		}
		catch (java.io.IOException ioe) {
			// On failure the transaction is marked for rollback, so headers and entries already
			// created in this loop are not committed.
			context.setRollbackOnly();
			int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);
			if (logLevel <= 40000)
				SASServicesFactory.error(ioe.getMessage(), LOGGING_CONTEXT, ioe);
			throw new AuditException(ioe);
		}
	}

	/**
	 * Create an audit record for the object. For inserts and updates the changed property values of the old and new
	 * objects are written as audit entries.
	 * 
	 * @param oldObject
	 *            the object prior to being changed or deleted
	 * @param newObject
	 *            the object after being created or changed
	 * @param timestamp
	 *            the time when the object is updated/created/deleted
	 * @param action
	 *            insert (new object), update (changed object), delete (deleted object)
	 * @param security
	 *            the currently logged in user
	 * @throws AuditException
	 */
	public void createAudit(Auditable oldObject, Auditable newObject, Date timestamp, AuditKey action,
			String solutionName, Integer transactionId, SecurityDTO security) throws AuditException {

		if (security == null)
			throw new IllegalArgumentException("SecurityDTO must not be null");

		this.createAuditImpl(oldObject, newObject, timestamp, action, solutionName, transactionId, null, security, null,
				null);
	}

	/**
	 * Create an audit record for the object, with the action given as its integer key. For inserts and updates the
	 * changed property values of the old and new objects are written as audit entries.
	 * 
	 * @param oldObject
	 *            the object prior to being changed or deleted
	 * @param newObject
	 *            the object after being created or changed
	 * @param timestamp
	 *            the time when the object is updated/created/deleted
	 * @param action
	 *            insert (new object), update (changed object), delete (deleted object)
	 * @param security
	 *            the currently logged in user
	 * @throws AuditException
	 */
	public void createAudit(Auditable oldObject, Auditable newObject, Date timestamp, int action, String solutionName,
			Integer transactionId, SecurityDTO security) throws AuditException {

		if (security == null)
			throw new IllegalArgumentException("SecurityDTO must not be null");

		// An unknown integer key is rejected before anything is written.
		AuditKey actionKey = AuditKey.getInstance(action);
		if (actionKey == null)
			throw new IllegalArgumentException("Invalid argument \"" + action + "\" for \"action\"");

		this.createAuditImpl(oldObject, newObject, timestamp, actionKey, solutionName, transactionId, null, security,
				null, null);
	}

	/**
	 * Returns the short history single audit record summary for each objectClassId and objectId
	 * @param objectClassId
	 * @param objectId
	 * @param security
	 * @return
	 */
	public ShortAuditTrailDTO getShortHistory(int objectClassId, String objectId, SecurityDTO security)
			throws AuditException {
		int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);

		ShortAuditTrailDTO shortHistory = new ShortAuditTrailDTO();

		Integer objectClassIdObj = new Integer(objectClassId);

		shortHistory.setObjectClassId(objectClassId);
		shortHistory.setObjectId(objectId);

		try {

			// Get all the audit records for this objectClassId and objectId
			Collection audits = auditHome.findByObjectClassIdObjectId(objectClassIdObj, objectId);

			AuditLocal audit = null;
			// Search for the create entry
			for (Iterator it = audits.iterator(); it.hasNext();) {
				audit = (AuditLocal) it.next();
				// Every INSERT record found overwrites the created fields, so the last one in
				// finder order wins.
				if ((audit.getActionKey() == AuditKey.INSERT.intValue())) {
					shortHistory.setCreated(new Date(audit.getTimestamp().longValue()));
					shortHistory.setCreatedByUser(audit.getUsername());
				}
			}

			// Set last updated from last audit record
			if (audit != null && audit.getActionKey() != AuditKey.INSERT.intValue()) {
				shortHistory.setLastUpdated(new Date(audit.getTimestamp().longValue()));
				shortHistory.setLastUpdatedByUser(audit.getUsername());
			}

			return shortHistory;

		} catch (FinderException fe) {

			if (logLevel <= 40000)
				SASServicesFactory.error(fe.getMessage(), LOGGING_CONTEXT, fe);

			throw new AuditException(fe);
		}
	}

	/**
	 * Returns a summary of the audit history for each time the audited object was modified
	 * 
	 * @param objectClassId
	 * @param objectId
	 * @param security
	 * @return a Collection of AuditDTO objects
	 * @throws AuditException
	 */
	public Collection getHistory(int objectClassId, String objectId, SecurityDTO security) throws AuditException {

		int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);

		List history = new ArrayList();

		Integer objectClassIdObj = new Integer(objectClassId);

		try {
			Collection audits = auditHome.findByObjectClassIdObjectId(objectClassIdObj, objectId);

			AuditLocal audit = null;
			for (Iterator it = audits.iterator(); it.hasNext();) {
				audit = (AuditLocal) it.next();
				history.add(AuditDataTransformer.auditToDTO(audit));
			}

			return history;
		} catch (FinderException fe) {

			if (logLevel <= 40000)
				SASServicesFactory.error(fe.getMessage(), LOGGING_CONTEXT, fe);

			throw new AuditException(fe);
		}
	}

	/**
	 * Returns a summary of the audit history for each time the audited object was modified by a particular user
	 * 
	 * @param objectClassId
	 * @param objectId
	 * @param username
	 * @param security
	 * @return a Collection of AuditDTO objects
	 * @throws AuditException
	 */
	public Collection getHistory(int objectClassId, String objectId, String username, SecurityDTO security)
			throws AuditException {

		int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);

		List history = new ArrayList();

		Integer objectClassIdObj = new Integer(objectClassId);

		try {
			Collection audits = auditHome.findByObjectClassIdObjectIdUsername(objectClassIdObj, objectId, username);

			AuditLocal audit = null;
			for (Iterator it = audits.iterator(); it.hasNext();) {
				audit = (AuditLocal) it.next();
				history.add(AuditDataTransformer.auditToDTO(audit));
			}

			return history;
		} catch (FinderException fe) {

			if (logLevel <= 40000)
				SASServicesFactory.error(fe.getMessage(), LOGGING_CONTEXT, fe);

			throw new AuditException(fe);
		}
	}

	/**
	 * Returns a summary of the audit history for each time the audited object was modified in a time range
	 * 
	 * @param objectClassId
	 * @param objectId
	 * @param startDate
	 * @param endDate
	 * @param security
	 * @return a Collection of AuditDTO objects
	 * @throws AuditException
	 */
	public Collection getHistory(int objectClassId, String objectId, Date startDate, Date endDate, SecurityDTO security)
			throws AuditException {

		int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);

		List history = new ArrayList();

		Integer objectClassIdObj = new Integer(objectClassId);

		try {
			Collection audits = auditHome.findByObjectClassIdObjectIdTimestampRange(objectClassIdObj, objectId,
					new Long(startDate.getTime()), new Long(endDate.getTime()));

			AuditLocal audit = null;
			for (Iterator it = audits.iterator(); it.hasNext();) {
				audit = (AuditLocal) it.next();
				history.add(AuditDataTransformer.auditToDTO(audit));
			}

			return history;
		} catch (FinderException fe) {

			if (logLevel <= 40000)
				SASServicesFactory.error(fe.getMessage(), LOGGING_CONTEXT, fe);

			throw new AuditException(fe);
		}
	}

	/**
	 * Returns a summary of the audit history for each time the audited object was modified in a time range by a
	 * particular user
	 * 
	 * @param objectClassId
	 * @param objectId
	 * @param username
	 * @param startDate
	 * @param endDate
	 * @param security
	 * @return a Collection of AuditDTO objects
	 * @throws AuditException
	 */
	public Collection getHistory(int objectClassId, String objectId, String username, Date startDate, Date endDate,
			SecurityDTO security) throws AuditException {

		int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);

		List history = new ArrayList();

		Integer objectClassIdObj = new Integer(objectClassId);

		try {
			Collection audits = auditHome.findByObjectClassIdObjectIdUsernameTimestampRange(objectClassIdObj, objectId,
					username, new Long(startDate.getTime()), new Long(endDate.getTime()));

			AuditLocal audit = null;
			for (Iterator it = audits.iterator(); it.hasNext();) {
				audit = (AuditLocal) it.next();
				history.add(AuditDataTransformer.auditToDTO(audit));
			}

			return history;
		} catch (FinderException fe) {

			if (logLevel <= 40000)
				SASServicesFactory.error(fe.getMessage(), LOGGING_CONTEXT, fe);

			throw new AuditException(fe);
		}
	}

	/**
	 * Returns the a map of entries mapped to audit headers for a particular audited object
	 * 
	 * @param objectClassId
	 * @param objectId
	 * @param security
	 * @return a Map with keys == AuditDTOs and values == Collections of AuditEntryDTOs
	 */
	public Map getAuditTrail(int objectClassId, String objectId, SecurityDTO security) throws AuditException {

		int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);

		// A TreeMap needs AuditDTO keys that are comparable. The map's order is their natural
		// order, not the finder's order.
		Map results = new TreeMap();

		Integer objectClassIdObj = new Integer(objectClassId);

		try {
			Collection audits = auditHome.findByObjectClassIdObjectId(objectClassIdObj, objectId);

			AuditLocal audit = null;
			for (Iterator it = audits.iterator(); it.hasNext();) {
				audit = (AuditLocal) it.next();
				AuditDTO auditDTO = AuditDataTransformer.auditToDTO(audit);

				Collection entries = auditEntryHome.findByAuditId(audit.getUntypedId());
				List entriesDTO = new ArrayList(entries.size());
				for (Iterator entriesIt = entries.iterator(); entriesIt.hasNext();) {
					AuditEntryLocal auditEntry = (AuditEntryLocal) entriesIt.next();
					AuditEntryDTO auditEntryDTO = AuditDataTransformer.auditEntryToDTO(auditEntry);
					entriesDTO.add(auditEntryDTO);
				}

				results.put(auditDTO, entriesDTO);
			}

			return results;
		} catch (FinderException fe) {

			if (logLevel <= 40000)
				SASServicesFactory.error(fe.getMessage(), LOGGING_CONTEXT, fe);

			throw new AuditException(fe);
		}
	}

	/**
	 * This works like getAuditTrail above, except the entries are returned in a Map that can be easily displayed in a
	 * table. The returned object looks like this:
	 * 
	 * <pre>
	 *                                                                                                    
	 *                                                                            property10 =&amp;gt; valuea10, property11 =&amp;gt; valuea11...                                                      
	 *                                                 property10 =&amp;gt; valuea00, property11 =&amp;gt; valuea01...                                               
	 *    auditDTO0 =&amp;gt; [property00 =&amp;gt; value00, property01 =&amp;gt; value01...]    auditDTO1 =&amp;gt; [property00 =&amp;gt; valuea00, property01 =&amp;gt; valuea01...]  auditDTO2 =....
	 *                                                                                                      
	 * 
	 * 
	 * 
	 * <pre>
	 *                                                                      
	 * 
	 * 
	 * 
	 * 
	 * 
	 * 
	 * 
	 * 
	 * @param objectClassId
	 * @param objectId
	 * @param security
	 * @return
	 * @throws AuditException
	 */
	public Map getAuditTrailTable(int objectClassId, String objectId, SecurityDTO security) throws AuditException {

		Map results = this.getAuditTrail(objectClassId, objectId, security);

		// The copy keeps the same key order. Every value is replaced below with a property map.
		Map resultsReordered = new TreeMap(results);

		// get a list of all the properties that have changed values
		Iterator auditTrailKeys = results.keySet().iterator();

		List propertyList = new ArrayList();

		while (auditTrailKeys.hasNext()) {

			AuditDTO a = (AuditDTO) auditTrailKeys.next();
			List auditEntryList = (List) results.get(a);
			for (int i = 0; i < auditEntryList.size(); i++) {

				AuditEntryDTO entry = (AuditEntryDTO) auditEntryList.get(i);
				String propertyName = entry.getPropertyName();
				if (!propertyList.contains(propertyName))

					propertyList.add(propertyName);
			}
		}

		// Every property seen in any audit starts as a key with a null value, so each row has the
		// same set of columns.
		Map propertyRowMapReference = new HashMap(propertyList.size());
		for (int i = 0; i < propertyList.size(); i++) {
			propertyRowMapReference.put((String) propertyList.get(i), null);
		}

		// Get the main collection of maps and update with the new values
		Set auditTrailKeySet = results.keySet();

		for (Iterator iter = auditTrailKeySet.iterator(); iter.hasNext();) {
			AuditDTO a = (AuditDTO) iter.next();
			List auditEntryList = (List) results.get(a);
			for (int i = 0; i < auditEntryList.size(); i++) {

				AuditEntryDTO entry = (AuditEntryDTO) auditEntryList.get(i);
				String propertyName = entry.getPropertyName();
				// Values carry forward: a property not changed in this audit keeps the value from
				// an earlier row, or null if no earlier row set it.
				propertyRowMapReference.put(propertyName, entry.getNewValue());
			}

			// The current map becomes this audit's row. A copy then continues as the base for the
			// next row, so later rows do not change earlier ones.
			resultsReordered.put(a, propertyRowMapReference);
			propertyRowMapReference = new HashMap(propertyRowMapReference);
		}

		return resultsReordered;
	}

	/*----------------------------------- private methods -----------------------------------*/

	/**
	 * The actual implemenation of createAudit, called by the bulk inserts and others.
	 * 
	 * @param oldObject
	 * @param newObject
	 * @param timestamp
	 * @param action
	 * @param transactionId
	 * @param id
	 * @param security
	 * @param entryId
	 *            an array with a single int value That is the first index value of available IDs. Needed for DB
	 *            performance. If null is passed in, a new array starting at 0 is used together with a new counter.
	 * @param entryGenCounter
	 *            an array with a single int value... the pool of audit_entry ids available. Passed in together with
	 *            entryId.
	 * @throws AuditException
	 */
	private void createAuditImpl(Auditable oldObject, Auditable newObject, Date timestamp, AuditKey action,
			String solutionName, Integer transactionId, AuditID id, SecurityDTO security, int[] entryId,
			int[] entryGenCounter) throws AuditException {

		int logLevel = SASServicesFactory.getActiveLoggingLevel(LOGGING_CONTEXT);

		String username = security.getUserName();

		Integer transactionIdObj = transactionId;

		// 1. verify the method arguments
		if (oldObject == null && newObject == null)
			throw new IllegalArgumentException("the old and new objects are both null");

		// Old and new objects must be of exactly the same class, because the property getters
		// taken from one are invoked on the other.
		if (oldObject != null
				&& newObject != null
				&& !oldObject.getClass().equals(newObject.getClass()))
			throw new IllegalArgumentException("the old and new objects are of different types");

		// A null timestamp is replaced with the current time.
		if (timestamp == null) {
			timestamp = Calendar.getInstance().getTime();
		}

		if (username == null) {
			throw new IllegalArgumentException("security.getUserName() may not return null");
		}

		// 2. declare some other variables
		String objectId = null;
		String objectTypeName = null;
		AuditID auditId = null;

		try {
			// 3. get the transaction id from the key generator so we can use
			// the same
			// audit id for all the audits done in this transaction
			if (transactionIdObj == null) {
				int transaction = DataServicesFactory.getNextKeyValue("ses/transaction");
				transactionIdObj = new Integer(transaction);
			}

			// 3b. For just an auditID, get a single value from keygen.
			if (id == null) {
				int auditIdValue = DataServicesFactory.getNextKeyValue(AuditBean.KEYGEN_NAME);
				auditId = new AuditID(new Integer(auditIdValue));
			} else {
				auditId = id;
			}
			// 4. create the audit header

			Long timestampLong = new Long(timestamp.getTime());

			// new Object takes priority when getting object Id, object type
			// name

			if (newObject != null) {
				objectId = newObject.getObjectId();
				objectTypeName = newObject.getObjectTypeName();
			}

			// if it comes in null, and it is a delete, get it from
			// old object
			if (objectId == null && action.equals(AuditKey.DELETE) && oldObject != null) {
				objectId = oldObject.getObjectId();
				objectTypeName = oldObject.getObjectTypeName();
			}

			if (objectId == null) {

				throw new IllegalArgumentException();
			}
			Integer solutionId = ObjectIdentifierFactory.getSolutionId(solutionName);
			Integer objectTypeId = ObjectIdentifierFactory.getObjectType(solutionName, objectTypeName);

			auditHome.create(
				auditId.getUntypedID(),
				timestampLong,
				username,
				action.intValue(),
				solutionId.intValue(),
				objectTypeId.intValue(),
				objectId,
				transactionIdObj.intValue());

			// 5. create the audit entries
			// array with a single int: keygen value of next id for
			// audit_entry.
			int[] entryBlock;
			// available ids left.
			int[] dbAccessesArray;
			// With no shared pool, a fresh pool with count 0 is made here. That makes
			// createAuditEntries reserve exactly the number of ids this one audit needs.
			if (entryId == null) {
				entryBlock = new int[] { 0 };
				dbAccessesArray = new int[] { 0 };
			} else {
				entryBlock = entryId;
				dbAccessesArray = entryGenCounter;
			}

			// Only inserts and updates produce property entries. A delete writes the header alone.
			if (action.equals(AuditKey.INSERT) || action.equals(AuditKey.UPDATE)) {

				Auditable auditable;

				// Whichever object is non-null decides how properties are compared. The old object
				// wins when both exist, and both are of the same class at this point.
				if (oldObject == null)
					auditable = newObject;
				else
					auditable = oldObject;

				// DirectlyAuditable is checked before Auditable2. An object that implements both
				// is compared through its value arrays.
				if (auditable instanceof DirectlyAuditable) {

					createDirectlyAuditableEntryImpl(
						auditId,
						(DirectlyAuditable) oldObject,
						(DirectlyAuditable) newObject,
						entryBlock,
						dbAccessesArray);
				} else if (auditable instanceof Auditable2) {

					this.audit2(
						objectTypeId,
						objectId,
						auditId,
						(Auditable2) oldObject,
						(Auditable2) newObject,
						logLevel,
						entryBlock,
						dbAccessesArray);
				} else {

					this.createBeanAuditEntryImpl(
						objectTypeId,
						objectId,
						auditId,
						oldObject,
						newObject,
						logLevel,
						entryBlock,
						dbAccessesArray);
				}
			}
		} catch (CreateException ce) {
			context.setRollbackOnly();
			if (logLevel <= 40000)
				SASServicesFactory.error(ce.getMessage(), LOGGING_CONTEXT, ce);
			throw new AuditException(ce);

		} catch (IllegalAccessException iae) {
			context.setRollbackOnly();
			if (logLevel <= 40000)
				SASServicesFactory.error(iae.getMessage(), LOGGING_CONTEXT, iae);
			throw new AuditException(iae);

		} catch (InvocationTargetException ite) {
			context.setRollbackOnly();
			if (logLevel <= 40000)
				SASServicesFactory.error(ite.getMessage(), LOGGING_CONTEXT, ite);
			throw new AuditException(ite);
		} catch (ObjectIdentifierException oie) {
			context.setRollbackOnly();
			if (logLevel <= 40000)
				SASServicesFactory.error(oie.getMessage(), LOGGING_CONTEXT, oie);
			throw new AuditException(oie);
		}

		catch (java.io.IOException ioe) {
			context.setRollbackOnly();
			if (logLevel <= 40000)
				SASServicesFactory.error(ioe.getMessage(), LOGGING_CONTEXT, ioe);
			throw new AuditException(ioe);
		} catch (IntrospectionException ie) {
			context.setRollbackOnly();
			if (logLevel <= 40000)
				SASServicesFactory.error(ie.getMessage(), LOGGING_CONTEXT, ie);
			throw new AuditException(ie);
		}

	}

	private void audit2(
			Integer objectTypeId,
			String objectId,
			AuditID auditId,
			Auditable2 oldObject,
			Auditable2 newObject,
			int logLevel,
			int[] entryId,
			int[] entryGenCounter)
			throws IllegalAccessException, InvocationTargetException, java.io.IOException, CreateException,
			IntrospectionException, AuditException {

		Auditable2 auditable2;

		if (oldObject == null) {

			auditable2 = newObject;
		} else {

			auditable2 = oldObject;
		}

		String[] propName = auditable2.getAuditableProperties();

		PropertyDescriptor[] propDescs = Introspector.getBeanInfo(auditable2.getClass()).getPropertyDescriptors();

		List propNameList = new ArrayList();
		List oldValueList = new ArrayList();
		List newValueList = new ArrayList();

		for (int i = 0; i < propName.length; i++) {

			String name = propName[i];

			int j = 0;
			// find the readable property with this name
			for (; j < propDescs.length; j++) {
				Method getter = propDescs[j].getReadMethod();
				// Only a no-argument getter whose property name matches the requested name is
				// used. The first match ends the search.
				if (getter != null && getter.getParameterTypes().length == 0
				&& name.equals(propDescs[j].getName())) {
					audit(
						objectTypeId,
						objectId,
						auditId,
						oldObject,
						newObject,
						logLevel,
						name,
						getter,
						propNameList,
						oldValueList,
						newValueList);
					break;
				}
			}
			// A name on the auditable list with no readable property fails the whole audit.
			// Because of the break above, j equals the length only when nothing matched.
			if (j == propDescs.length) {
				throw new AuditException("the property \"" + name + "\" doesn't exist");
			}
		}

		if (!propNameList.isEmpty())
			createAuditEntries(
				auditId.getUntypedID(),
				(String[]) propNameList.toArray(new String[0]),
				oldValueList.toArray(),
				newValueList.toArray(),
				entryId,
				entryGenCounter);
	}

	private void createBeanAuditEntryImpl(
			Integer objectTypeId,
			String objectId,
			AuditID auditId,
			Auditable oldObject,
			Auditable newObject,
			int logLevel,
			int[] entryId,
			int[] entryGenCounter)
			throws IllegalAccessException, InvocationTargetException, java.io.IOException, CreateException,
			IntrospectionException {

		// 5a. get all of the properties from whichever object is non-null.
		// the old and new objects are checked to be of the same type in
		// createAuditImpl.

		Object auditedObject = oldObject;
		if (oldObject == null)
			auditedObject = newObject;

		PropertyDescriptor[] propDescs = Introspector.getBeanInfo(auditedObject.getClass()).getPropertyDescriptors();

		List propNameList = new ArrayList();
		List oldValueList = new ArrayList();
		List newValueList = new ArrayList();

		// 5b. compare the new and old property values and populate the lists
		// with any different properties.
		for (int i = 0; i < propDescs.length; i++) {
			Method getter = propDescs[i].getReadMethod();
			// Only read-write properties are compared. Read-only ones, such as getClass, are
			// skipped.
			if (getter != null && getter.getParameterTypes().length == 0 && propDescs[i].getWriteMethod() != null) {
				audit(
					objectTypeId,
					objectId,
					auditId,
					oldObject,
					newObject,
					logLevel,
					propDescs[i].getName(),
					getter,
					propNameList,
					oldValueList,
					newValueList);
			}
		}

		// 5c. insert the audit entries into the audit table.
		if (!propNameList.isEmpty())
			createAuditEntries(
				auditId.getUntypedID(),
				(String[]) propNameList.toArray(new String[0]),
				oldValueList.toArray(),
				newValueList.toArray(),
				entryId,
				entryGenCounter);
	}

	private void audit(
			Integer objectTypeId,
			String objectId,
			AuditID auditId,
			Auditable oldObject,
			Auditable newObject,
			int logLevel,
			String name,
			Method getter,
			List propNameList,
			List oldValueList,
			List newValueList)
			throws IllegalAccessException, InvocationTargetException, java.io.IOException, CreateException {

		// A missing old or new object gives null, so on an insert every non-null property counts
		// as changed.
		Object v0 = getValue(oldObject, getter);
		Object v1 = getValue(newObject, getter);

		if (!equals(v0, v1)) {
			propNameList.add(name);
			oldValueList.add(v0);
			newValueList.add(v1);
		}
	}

	private Object getValue(Object object, Method getter) throws IllegalAccessException, InvocationTargetException {
		if (object == null)
			return null;

		Object o = getter.invoke(object, null);

		if (o == null)
			return null;
		// Arrays become joined strings so that equals compares their contents, not array identity.
		if (o.getClass().isArray())
			return ArrayUtil.toString(o, ", ");

		return o;
	}

	private boolean equals(Object o0, Object o1) {
		if (o0 == null)
			return o1 == null;
		return o0.equals(o1);
	}

	/**
	 * The object being audited is of type DirectlyAuditable, so this implementation used the methods avaialble to that
	 * interface to determine what values are different and thus should be in the audit table.
	 * 
	 * @param headerId
	 * @param oldObject
	 * @param newObject
	 * @param entryId
	 * @param entryGenCounter
	 * @throws IOException
	 * @throws CreateException
	 */
	private void createDirectlyAuditableEntryImpl(
			AuditID headerId,
			DirectlyAuditable oldObject,
			DirectlyAuditable newObject,
			int[] entryId,
			int[] entryGenCounter)
			throws java.io.IOException, CreateException {
		// A null old object, as on an insert, is treated as having all values null. The new
		// object is used directly, so an update with a null new DirectlyAuditable fails here.
		Object[] newValues = newObject.getAuditableValues();
		Object[] oldValues = oldObject == null ? new Object[newValues.length] : oldObject.getAuditableValues();

		// Values are compared by position, so both objects must report the same number of them.
		// Field names are taken from the old object, or from the new one when there is no old one.
		if (oldValues.length != newValues.length)
			throw new IllegalArgumentException("Old object has " + oldValues.length + " auditable values, "
					+ " new object has " + newValues.length + " auditable values.");

		List oldValuesList = new ArrayList(oldValues.length);
		List newValuesList = new ArrayList(oldValues.length);
		List fieldNameList = new ArrayList(oldValues.length);

		for (int i = 0; i < oldValues.length; i++) {

			if ((oldValues[i] == null && newValues[i] == null)
					|| (oldValues[i] != null && oldValues[i].equals(newValues[i])))
				continue;

			fieldNameList.add((oldObject != null ? oldObject : newObject).getAuditableFieldName(i));
			oldValuesList.add(oldValues[i]);
			newValuesList.add(newValues[i]);
		}

		if (!fieldNameList.isEmpty())
			createAuditEntries(
				headerId.getUntypedID(),
				(String[]) fieldNameList.toArray(new String[0]),
				oldValuesList.toArray(),
				newValuesList.toArray(),
				entryId,
				entryGenCounter);
	}

	/**
	 * Creates a single audit entry. Called by createAuditEntries()
	 * 
	 * @param auditId
	 * @param entryId
	 * @param propertyName
	 * @param oldValue
	 * @param newValue
	 * @throws IOException
	 * @throws CreateException
	 */
	private void createAuditEntry(Integer auditId, Integer entryId, String propertyName, Object oldValue, Object newValue)
			throws java.io.IOException, CreateException {

		// Values are stored as their toString form, and null stays null.
		auditEntryHome.create(
			entryId,
			auditId,
			propertyName,
			oldValue == null ? null : oldValue.toString(),
			newValue == null ? null : newValue.toString());
	}

	/**
	 * Creates the audit entries, reserving the ids in advance in batches.
	 * @param auditId
	 * @param propertyNames
	 * @param oldValues
	 * @param newValues
	 * @param entryId
	 *            an array with a single entry: the starting id of available IDs. This will be passed in to
	 *            createAuditEntry.
	 * @param entryGenCounter
	 *            an array with a single entry: the pool of available IDs
	 * @throws IOException
	 * @throws CreateException
	 */
	private void createAuditEntries(
			Integer auditId,
			String[] propertyNames,
			Object[] oldValues,
			Object[] newValues,
			int[] entryId,
			int[] entryGenCounter)

	throws IOException, CreateException {

		// just to have this check in only one place, but we might need
		// it prior to calling the method.
		if (propertyNames.length == 0)

			return;
		// Each entry takes the next id from the shared counter, so ids stay consecutive across all
		// objects that share one entryId/entryGenCounter pair. When the pool is empty, only as
		// many ids as this call still needs are reserved: with 5 names and an empty pool at i=2, a
		// block of 3 is reserved.
		for (int i = 0; i < propertyNames.length; i++) {
			// we need to reserve additional ids.
			if (entryGenCounter[0] == 0) {
				// This is the count of names left, including the current one. It is always at
				// least 1 inside the loop, so the keygen is never asked for an empty block.
				int numAdditionalIdsReserved = propertyNames.length - i;
				entryId[0] = this.getAuditEntryIds(numAdditionalIdsReserved);
				entryGenCounter[0] = numAdditionalIdsReserved;
			}

			createAuditEntry(auditId, new Integer(entryId[0]), propertyNames[i], oldValues[i], newValues[i]);
			// increment id.
			entryId[0]++;
			// decrement available pool of identifiers.
			entryGenCounter[0]--;
		}
	}

	/**
	 * Reserve a block of Ids for the audit_entry table.
	 * 
	 * @return the start of the next available AuditEntryID
	 * @throws IOException
	 */
	private int getAuditEntryIds(int numIdsNeeded) throws IOException {

		// The returned value is the first id of a consecutive block of numIdsNeeded ids.
		int firstAuditEntryId = DataServicesFactory.getKeyGenBlock(AuditEntryBean.KEYGEN_NAME, numIdsNeeded);
		return firstAuditEntryId;
	}
}
