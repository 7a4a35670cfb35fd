package com.ralnoro.solutions.audit.ejbs.interfaces;

import com.ralnoro.solutions.audit.AuditException;
import com.ralnoro.solutions.audit.AuditKey;
import com.ralnoro.solutions.audit.Auditable;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the audit manager. It offers no getHistory or getShortHistory methods, and
 * createAudit takes a typed AuditKey where the remote interface takes an int.
 */
public interface AuditManagerLocal extends EJBLocalObject {

	/**
	 * Receives a collection of auditable objects to audit. <br />
	 * <h2>Note:</h2>
	 * <ul>
	 * <li>This method does not distinguish between auditable objects that were changed, added, or deleted. Only when it's appropriate
	 * an auditable object will generate an AuditEntry record. Deletions should generally produce only an Audit record, not an AuditEntry.</li>
	 * <li>The operation is carried out as one transaction, i.e. when there is an error during any of the "audits" than the entire
	 * transaction will be rolledback.</li>
	 * </ul>
	 * 
	 * @param auditables
	 *            The collection of auditable object to be audited
	 * @param security
	 *            Security object that contains methods to check the security of the user on certain objects/methods
	 * @throws AuditException
	 */
	public void audit(Collection auditables, SecurityDTO security) throws AuditException;

	/**
	 * Receives a collection of auditables to audit as if they were add actions. <br />
	 * <h2>Notes:</h2>
	 * <ul>
	 * <li>Auditables are not required to be of the same objectclassId or parentId.</li>
	 * <li>The operation is carried out as one transaction, i.e. when there is an error during any of the "audits" than the entire
	 * transaction will be rolledback.</li>
	 * </ul>
	 * 
	 * @param auditables
	 *            Collection of auditables to audit (as if they were being created)
	 * @param timestamp
	 *            The date (and time) the action where the action of auditable took place
	 * @param username
	 *            The user who executed the action where the auditable has its parent action
	 * @param transactionId
	 *            The id of the transaction that the auditable is a part of
	 * @param security
	 *            Security object that contains methods to check the security of the user on certain objects/methods
	 * @throws AuditException
	 */
	public void auditInsert(Collection auditables, Date timestamp, String username, Integer transactionId, SecurityDTO security)
			throws AuditException;

	/**
	 * Generates Audit/AuditEntry records by comparing the old/new objects that have an entry in the database. <br />
	 * The old and new object both have to have a value for the given properties otherwise the method will not audit that property.
	 * 
	 * @param oldObject
	 *            The old object to be compared (should be latest value from the database)
	 * @param newObject
	 *            The changed/modified object
	 * @param timestamp
	 *            The date (and time) the action where the action of the auditable objects took place
	 * @param auditKey
	 *            Indicates the "type" of action, copy, update, etc would follow ChangeSets
	 * @param user
	 *            The user who executed the action where the auditable objects has its parent action
	 * @param transactionId
	 *            The id of the transaction that the auditables are a part of
	 * @param security
	 *            Security object that contains methods to check the security of the user on certain objects/methods
	 * @throws AuditException
	 */
	public void createAudit(Auditable oldObject, Auditable newObject, Date timestamp, AuditKey auditKey, String user, Integer transactionId,
			SecurityDTO security) throws AuditException;

	/**
	 * Returns the History ChangeSet
	 * 
	 * @param objectClassId
	 *            The object classid to get the audit trail for.
	 * @param objectId
	 *            The object id to get the audit trail for.
	 * @param security
	 *            Security object that contains methods to check the security of the user on certain objects/methods
	 */
	public Map getAuditTrail(int objectClassId, String objectId, SecurityDTO security) throws AuditException;

	/**
	 * Returns the History ChangeSet
	 * 
	 * @param objectClassId
	 *            The object classid to get the audit trail for.
	 * @param objectId
	 *            The object id to get the audit trail for.
	 * @param security
	 *            Security object that contains methods to check the security of the user on certain objects/methods
	 */
	public Map getAuditTrailTable(int objectClassId, String objectId, SecurityDTO security) throws AuditException;
}
