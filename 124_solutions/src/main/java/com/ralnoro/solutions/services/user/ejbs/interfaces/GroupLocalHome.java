/*
 * Local home for group entities, with JNDI_NAME for global lookup and COMP_NAME for lookup through
 * a java:comp/env reference. It creates a group from all five of its field values and finds groups
 * by key, by type flag, by partial text or all at once, and every finder reports a failed lookup
 * through FinderException.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface GroupLocalHome extends EJBLocalHome
{

	public static final String JNDI_NAME = "ejb/sas/solutions/GroupLocal";
	public static final String COMP_NAME = "java:comp/env/ejb/GroupLocal";

	public abstract GroupLocal create(String group, String groupName, Integer groupTypeFlg, String ownerUserId, Integer sourceSystem)
			throws CreateException;
	/**
	 * Under EJB rules, a key with no matching entity raises ObjectNotFoundException, a subtype of
	 * FinderException, instead of returning null.
	 */
	public abstract GroupLocal findByPrimaryKey(String group)
			throws FinderException;
	public abstract Collection findByType(Integer groupTypeFlg)
			throws FinderException;
	public abstract Collection findByContains(String group, String groupName, Boolean matchAll)
			throws FinderException;
	public abstract Collection findAll()
			throws FinderException;

}
