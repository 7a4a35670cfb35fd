/*
 * Local client view of an audit entry. It exposes the bean's raw Integer and String fields and the
 * typed AuditID and AuditEntryID wrappers. The container routes each call to the bean method of
 * the same name.
 */
package com.ralnoro.solutions.audit.ejbs.interfaces;

import com.ralnoro.solutions.audit.AuditEntryID;
import com.ralnoro.solutions.audit.AuditID;

import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface AuditEntryLocal extends EJBLocalObject {

	public void setUntypedId(Integer untypedId);

	public Integer getUntypedId();

	public void setUntypedAuditId(Integer untypedId);

	public Integer getUntypedAuditId();

	public void setPropertyName(String propertyName);

	public String getPropertyName();

	public void setOldValue(String oldValue);

	public String getOldValue();

	public void setNewValue(String newValue);

	public String getNewValue();

	/**
	 * Sets the relationship from AuditEntryBean instances to Audit.
	 * 
	 * @param audit
	 * @throws FinderException
	 * @throws NamingException
	 */
	public void setAuditId(AuditID audit) throws FinderException, NamingException;

	/**
	 * Null when the entry has no stored parent audit id.
	 */
	public AuditID getAuditId();

	public AuditEntryID getId();
}
