/*
 * Local component view of a user entity, exposing the user id, the name, an Integer employee value
 * and the source system for reads and writes in the same JVM, without RemoteException.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

public interface UserLocal extends EJBLocalObject
{

	public abstract String getUser();
	public abstract void setUser(String user);

	public abstract String getUserNm();
	public abstract void setUserNm(String userNm);

	public abstract Integer getEmployee();
	public abstract void setEmployee(Integer employee);

	public abstract Integer getSourceSystem();
	public abstract void setSourceSystem(Integer sourceSystem);

}
