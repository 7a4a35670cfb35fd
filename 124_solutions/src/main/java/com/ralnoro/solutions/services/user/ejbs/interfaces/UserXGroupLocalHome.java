/*
 * Local home for membership links: it creates a link from its four values and finds links by
 * UserXGroupPK, by user, by a group acting as a member, by group, or all.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import com.ralnoro.solutions.services.user.ejbs.UserXGroupPK;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface UserXGroupLocalHome extends EJBLocalHome
{

	public static final String JNDI_NAME = "ejb/sas/solutions/UserXGroupLocal";
	public static final String COMP_NAME = "java:comp/env/ejb/UserXGroupLocal";

	public abstract UserXGroupLocal create(String userGroup, Boolean userGroupTypeFlg, String group, Integer sourceSystem)
			throws CreateException;
	/**
	 * Returns one link, or throws ObjectNotFoundException, a subtype of FinderException, when no
	 * link matches the key.
	 */
	public abstract UserXGroupLocal findByPrimaryKey(UserXGroupPK key)
			throws FinderException;
	public abstract Collection findByUser(String user)
			throws FinderException;
	public abstract Collection findByGroupAsMemberOfGroup(String groupAsMemberOfGroup)
			throws FinderException;
	public abstract Collection findByGroup(String group)
			throws FinderException;
	public abstract Collection findAll()
			throws FinderException;

}
