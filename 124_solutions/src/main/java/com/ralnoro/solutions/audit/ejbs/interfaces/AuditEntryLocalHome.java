/*
 * Local home for audit entries. Its create overloads mirror the bean's ejbCreate/ejbPostCreate
 * pairs. Its finders look up entries by parent audit id or by the entry's own Integer key.
 */
package com.ralnoro.solutions.audit.ejbs.interfaces;

import com.ralnoro.solutions.audit.AuditID;
import com.ralnoro.solutions.audit.dto.AuditEntryDTO;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface AuditEntryLocalHome extends EJBLocalHome {

	/**
	 * COMP_NAME is looked up in the calling component's java:comp/env namespace, while JNDI_NAME
	 * is the global binding.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/AuditEntryLocal";

	public static final String JNDI_NAME = "ejb/sas/solutions/AuditEntryLocal";

	public AuditEntryLocal create(Integer untypedId, AuditID untypedAuditId, String propertyName, String oldValue, String newValue)
			throws CreateException;

	public AuditEntryLocal create(Integer untypedId, Integer untypedAuditId, String propertyName, String oldValue, String newValue)
			throws CreateException;

	public AuditEntryLocal create(AuditEntryDTO audit) throws CreateException;

	/**
	 * Returns a raw Collection whose elements callers cast to AuditEntryLocal.
	 */
	public Collection findByAuditId(Integer untypedAuditId) throws FinderException;

	public AuditEntryLocal findByPrimaryKey(Integer untypedId) throws FinderException;
}
