/*
 * Local home for preference entities: it creates one from a user, a code and a value, and finds
 * preferences by key, by user or all. The keyed lookup takes a UserPreferencesPK object, not the
 * separate user and code strings that create receives.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import com.ralnoro.solutions.services.user.ejbs.UserPreferencesPK;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface UserPreferencesLocalHome extends EJBLocalHome
{

	public static final String JNDI_NAME = "ejb/sas/solutions/UserPreferencesLocal";
	public static final String COMP_NAME = "java:comp/env/ejb/UserPreferencesLocal";

	public abstract UserPreferencesLocal create(String user, String preferenceCd, String preferenceValue)
			throws CreateException;
	public abstract UserPreferencesLocal findByPrimaryKey(UserPreferencesPK key)
			throws FinderException;
	public abstract Collection findByUser(String user)
			throws FinderException;
	public abstract Collection findAll()
			throws FinderException;

}
