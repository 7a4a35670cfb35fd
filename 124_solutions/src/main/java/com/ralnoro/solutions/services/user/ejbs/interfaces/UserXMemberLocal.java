/*
 * Local component view of a row that ties a String user id to dimension and member values held as
 * Integer, plus a source system, readable and writable within the JVM.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

public interface UserXMemberLocal extends EJBLocalObject
{

	public abstract String getUser();
	public abstract void setUser(String user);

	public abstract Integer getDimension();
	public abstract void setDimension(Integer dimension);

	public abstract Integer getMember();
	public abstract void setMember(Integer member);

	public abstract Integer getSourceSystem();
	public abstract void setSourceSystem(Integer sourceSystem);

}
