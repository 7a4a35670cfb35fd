/*
 * Abstract entity bean for one changed property of an audit record. It holds the property name,
 * the old and new values as strings, its own Integer key and the Integer id of the parent audit.
 * The EJB container supplies the abstract accessors. Each ejbCreate fills the fields and returns
 * null, and the matching ejbPostCreate may then set the parent link. AuditID and AuditEntryID
 * wrappers are built from the raw Integers on every read.
 */
package com.ralnoro.solutions.audit.ejbs;

import com.ralnoro.solutions.BaseEntityBean;
import com.ralnoro.solutions.audit.AuditEntryID;
import com.ralnoro.solutions.audit.AuditID;
import com.ralnoro.solutions.audit.dto.AuditEntryDTO;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class AuditEntryBean extends BaseEntityBean {

	public static String KEYGEN_NAME = "ses/auditentry";

	public AuditEntryBean() {
	}

	public Integer ejbCreate(Integer untypedId, AuditID untypedAuditId, String propertyName, String oldValue, String newValue)
			throws CreateException {
		setUntypedId(untypedId);
		setPropertyName(propertyName);
		setOldValue(oldValue);
		setNewValue(newValue);
		return null;
	}

	/**
	 * For this overload the parent link is set only here, after the entity exists. setAuditId
	 * declares FinderException and NamingException; either one is rethrown as a CreateException
	 * with the same message, so callers of create see a single exception type.
	 */
	public void ejbPostCreate(Integer untypedId, AuditID audit, String propertyName, String oldValue, String newValue) throws CreateException {
		try {
			setAuditId(audit);
		} catch (FinderException e) {
			throw new CreateException(e.getMessage());
		} catch (NamingException e) {
			throw new CreateException(e.getMessage());
		}
	}

	public Integer ejbCreate(Integer untypedId, Integer untypedAuditId, String propertyName, String oldValue, String newValue)
			throws CreateException {
		setUntypedId(untypedId);
		setPropertyName(propertyName);
		setOldValue(oldValue);
		setNewValue(newValue);
		return null;
	}

	/**
	 * Sets the parent id from the raw Integer after creation, without checking it for null here.
	 */
	public void ejbPostCreate(Integer untypedId, Integer untypedAuditId, String propertyName, String oldValue, String newValue)
			throws CreateException {
		setUntypedAuditId(untypedAuditId);
	}

	/**
	 * create the bean using an auditdto.
	 * 
	 * @param audit
	 * @return null; the primary key comes from the audit entry's id.
	 */
	public Integer ejbCreate(AuditEntryDTO audit) {
		// getAuditEntryId() and getAuditId() are both dereferenced, so a DTO missing either id
		// fails with a NullPointerException. Unlike the raw overloads, this one sets the parent
		// link during create itself.
		setUntypedId(audit.getAuditEntryId().getUntypedID());
		setPropertyName(audit.getPropertyName());
		setOldValue(audit.getOldValue());
		setNewValue(audit.getNewValue());
		setUntypedAuditId(audit.getAuditId().getUntypedID());
		return null;
	}

	public void ejbPostCreate(AuditEntryDTO audit) {
	}

	public abstract void setUntypedId(Integer untypedId);

	public abstract Integer getUntypedId();

	public abstract void setUntypedAuditId(Integer untypedId);

	public abstract Integer getUntypedAuditId();

	public abstract void setPropertyName(String propertyName);

	public abstract String getPropertyName();

	public abstract void setOldValue(String oldValue);

	public abstract String getOldValue();

	public abstract void setNewValue(String newValue);

	public abstract String getNewValue();

	/**
	 * Sets the relationship from AuditEntryBean instances to Audit.
	 * 
	 * @param audit
	 * @throws FinderException
	 * @throws NamingException
	 */
	public void setAuditId(AuditID audit) throws FinderException, NamingException {
		// A null audit leaves any stored parent id unchanged instead of clearing it.
		if (audit == null) {
			return;
		}
		setUntypedAuditId(audit.getUntypedID());
	}

	public AuditID getAuditId() {
		// Returns null when no parent id is stored, so callers must check the result before using
		// it.
		Integer id = getUntypedAuditId();
		if (id == null) {
			return null;
		}
		return new AuditID(id);
	}

	public AuditEntryID getId() {
		Integer key = getUntypedId();
		if (key == null) {
			return null;
		}
		return new AuditEntryID(key);
	}
}
