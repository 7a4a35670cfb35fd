/*
 * Local home for user entities: it creates a user from its four field values and finds users by
 * key, by employee value, by partial name, by id and name text, or all. Finders that return a
 * Collection give an empty one, not null, when nothing matches, as EJB rules require.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface UserLocalHome extends EJBLocalHome
{

	public static final String JNDI_NAME = "ejb/sas/solutions/UserLocal";
	public static final String COMP_NAME = "java:comp/env/ejb/UserLocal";

	public abstract UserLocal create(String user, String userNm, Integer employee, Integer sourceSystem)
			throws CreateException;
	public abstract UserLocal findByPrimaryKey(String user)
			throws FinderException;
	public abstract Collection findByEmployee(Integer employee)
			throws FinderException;
	public abstract Collection findByContainsName(String userNm, Boolean matchAll)
			throws FinderException;
	public abstract Collection findByContains(String user, String userNm, Boolean matchAll)
			throws FinderException;
	public abstract Collection findAll()
			throws FinderException;

}
