/*
 * Local component view of one user preference: a user id, a preference code and a String value,
 * all readable and writable from the same JVM.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

public interface UserPreferencesLocal extends EJBLocalObject
{

	public abstract String getUser();
	public abstract void setUser(String user);

	public abstract String getPreferenceCd();
	public abstract void setPreferenceCd(String preferenceCd);

	public abstract String getPreferenceValue();
	public abstract void setPreferenceValue(String preferenceValue);

}
