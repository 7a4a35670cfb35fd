/*
 * Local component view of a group entity, giving callers in the same JVM read and write access to
 * its identifier, name, type flag, owning user id and source system, without RemoteException.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

public interface GroupLocal extends EJBLocalObject
{

	public abstract String getGroup();
	public abstract void setGroup(String group);

	public abstract String getGroupName();
	public abstract void setGroupName(String groupName);

	public abstract Integer getGroupTypeFlg();
	public abstract void setGroupTypeFlg(Integer groupTypeFlg);

	public abstract String getOwnerUserId();
	public abstract void setOwnerUserId(String ownerUserId);

	public abstract Integer getSourceSystem();
	public abstract void setSourceSystem(Integer sourceSystem);

}
