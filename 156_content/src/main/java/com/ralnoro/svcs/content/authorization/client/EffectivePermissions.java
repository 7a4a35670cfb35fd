/*
 * Carries five independent boolean permission flags (read, write, add, delete, admin) for one
 * content entity as a serializable value object. Each flag has a plain getter and setter with no
 * checks or links between them, so setting admin does not imply read or write.
 */
package com.ralnoro.svcs.content.authorization.client;

import java.io.Serializable;

/**
 * Describes the effective (user) permissions for a given content entity.
 */
public class EffectivePermissions implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * All flags start as false, so a newly built instance grants nothing until a setter is called.
	 */
	private boolean readAllowed;
    private boolean writeAllowed;
    private boolean addAllowed;
    private boolean deleteAllowed;
    private boolean adminAllowed;
	
	public boolean isReadAllowed()
	{
		return readAllowed;
	}
	
	public void setReadAllowed(boolean readAllowed)
	{
		this.readAllowed = readAllowed;
	}
	
	public boolean isWriteAllowed()
	{
		return writeAllowed;
	}
	
	public void setWriteAllowed(boolean writeAllowed)
	{
		this.writeAllowed = writeAllowed;
	}
	
	public boolean isAddAllowed()
	{
		return addAllowed;
	}
	
	public void setAddAllowed(boolean addAllowed)
	{
		this.addAllowed = addAllowed;
	}
	
	public boolean isDeleteAllowed()
	{
		return deleteAllowed;
	}
	
	public void setDeleteAllowed(boolean deleteAllowed)
	{
		this.deleteAllowed = deleteAllowed;
	}
	
	public boolean isAdminAllowed()
	{
		return adminAllowed;
	}
	
	public void setAdminAllowed(boolean adminAllowed)
	{
		this.adminAllowed = adminAllowed;
	}
}
