/*
 * Local home for audit records. create builds a record from raw fields or from an AuditDTO. The
 * finders select records by user, or by object class id and object id, optionally narrowed by
 * username and/or a start and end timestamp. Multi-record finders return raw Collections of
 * AuditLocal.
 */
package com.ralnoro.solutions.audit.ejbs.interfaces;

import com.ralnoro.solutions.audit.dto.AuditDTO;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * This home interface is used by a local client.
 */
public interface AuditLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/AuditLocal";

	public static final String JNDI_NAME = "ejb/sas/solutions/AuditLocal";

	/**
	 * Only this overload sets the solution id; the AuditDTO overload leaves it unset in the bean.
	 */
	public AuditLocal create(Integer untypedId, Long timestamp, String username, int actionKey, int solutionId, int objectClassId,
			String objectId, int transactionId) throws CreateException;

	public AuditLocal create(AuditDTO audit) throws CreateException;

	/**
	 * Range bounds are Long timestamps. The AuditDTO create stores Date.getTime() milliseconds, so
	 * bounds must use that unit to match.
	 */
	public Collection findByUsernameTimestampRange(String username, Long startTimestamp, Long endTimestamp) throws FinderException;

	public Collection findByObjectClassIdObjectId(Integer objectClassId, String objectId) throws FinderException;

	public Collection findByObjectClassIdObjectIdUsername(Integer objectClassId, String objectId, String username) throws FinderException;

	public Collection findByObjectClassIdObjectIdTimestampRange(Integer objectClassId, String objectId, Long startTimestamp, Long endTimestamp)
			throws FinderException;

	public Collection findByObjectClassIdObjectIdUsernameTimestampRange(Integer objectClassId, String objectId, String username,
			Long startTimestamp, Long endTimestamp) throws FinderException;

	public AuditLocal findByPrimaryKey(Integer untypedId) throws FinderException;
}
