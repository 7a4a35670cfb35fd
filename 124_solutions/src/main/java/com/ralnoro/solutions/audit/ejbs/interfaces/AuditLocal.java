package com.ralnoro.solutions.audit.ejbs.interfaces;

import com.ralnoro.solutions.audit.AuditID;

import javax.ejb.EJBLocalObject;

/**
 * Local view of an audit record; of the bean's create methods only the one taking a solution id
 * sets it.
 */
public interface AuditLocal extends EJBLocalObject {

	public void setUntypedId(Integer id);

	public Integer getUntypedId();

	public void setTimestamp(Long timeStamp);

	public Long getTimestamp();

	public void setUsername(String user);

	public String getUsername();

	public void setActionKey(int actionId);

	public int getActionKey();

	public void setSolutionId(int solutionId);

	public int getSolutionId();

	public void setObjectId(String objectId);

	public String getObjectId();

	public void setTransactionId(int transactionId);

	public int getTransactionId();

	public int getObjectClassId();

	public void setObjectClassId(int objectClassId);

	/**
	 * Null when the record has no stored key.
	 */
	public AuditID getId();
}
