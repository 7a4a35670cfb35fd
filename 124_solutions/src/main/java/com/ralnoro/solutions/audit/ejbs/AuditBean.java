package com.ralnoro.solutions.audit.ejbs;

import com.ralnoro.solutions.BaseEntityBean;
import com.ralnoro.solutions.audit.AuditID;
import com.ralnoro.solutions.audit.dto.AuditDTO;

import javax.ejb.CreateException;

/**
 * Container-managed entity bean for one audit record; the container supplies the abstract
 * accessors and persists their values.
 */
public abstract class AuditBean extends BaseEntityBean {

	public static String KEYGEN_NAME = "ses/audit";

	public AuditBean() {
	}

	/**
	 * create an audit record. The solution id is accepted and stored.
	 * 
	 * @param untypedId
	 * @param timestamp
	 * @param username
	 * @param actionKey
	 * @param solutionId
	 * @param objectClassId
	 * @param objectId
	 * @param transactionId
	 * @return null; the primary key comes from the untyped id.
	 */
	public Integer ejbCreate(Integer untypedId, Long timestamp, String username, int actionKey, int solutionId, int objectClassId,
			String objectId, int transactionId) throws CreateException {
		// The solution id is set here, so a created record keeps the given solution
		// association.
		setUntypedId(untypedId);
		setTimestamp(timestamp);
		setUsername(username);
		setActionKey(actionKey);
		setSolutionId(solutionId);
		setObjectClassId(objectClassId);
		setObjectId(objectId);
		setTransactionId(transactionId);
		// Returning null follows the container-managed persistence rule; the container derives the
		// key from the untyped id set above.
		return null;
	}

	public void ejbPostCreate(Integer untypedId, Long timestamp, String username, int actionKey, int solutionId, int objectClassId,
			String objectId, int transactionId) throws CreateException {
	}

	/**
	 * create the bean using an auditdto.
	 * 
	 * @param audit
	 * @return null; the primary key comes from the audit's id.
	 */
	public Integer ejbCreate(AuditDTO audit) {
		// The audit's id must be non-null here, or this throws before any field is set.
		setUntypedId(audit.getId().getUntypedID());
		// Stored as epoch milliseconds in a Long, so the finders' timestamp ranges compare
		// millisecond values.
		setTimestamp(new Long(audit.getTimeStamp().getTime()));
		setUsername(audit.getUser());
		setActionKey(audit.getActionTypeId());
		setObjectClassId(audit.getObjectClassId());
		setObjectId(audit.getObjectId());
		setTransactionId(audit.getTransactionId());
		return null;
	}

	public void ejbPostCreate(AuditDTO audit) {
	}

	public abstract void setUntypedId(Integer id);

	public abstract Integer getUntypedId();

	public abstract void setTimestamp(Long timeStamp);

	public abstract Long getTimestamp();

	public abstract void setUsername(String user);

	public abstract String getUsername();

	public abstract void setActionKey(int actionId);

	public abstract int getActionKey();

	public abstract void setSolutionId(int solutionId);

	public abstract int getSolutionId();

	public abstract void setObjectId(String objectId);

	public abstract String getObjectId();

	public abstract void setTransactionId(int transactionId);

	public abstract int getTransactionId();

	public abstract int getObjectClassId();

	public abstract void setObjectClassId(int objectClassId);

	/**
	 * Wraps the stored key in the typed id; a bean without a key yields null instead of an id
	 * holding null.
	 */
	public AuditID getId() {
		Integer id = getUntypedId();
		if (id == null) {
			return null;
		}
		return new AuditID(id);
	}
}
