/*
 * Local component view of a group membership link: a String userGroup with a Boolean
 * userGroupTypeFlg, the group it is linked to, and a source system, all settable within the JVM.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

public interface UserXGroupLocal extends EJBLocalObject
{

	public abstract String getUserGroup();
	public abstract void setUserGroup(String userGroup);

	public abstract Boolean getUserGroupTypeFlg();
	public abstract void setUserGroupTypeFlg(Boolean userGroupTypeFlg);

	public abstract String getGroup();
	public abstract void setGroup(String group);

	public abstract Integer getSourceSystem();
	public abstract void setSourceSystem(Integer sourceSystem);

}
