/*
 * Links a user-group id to a group id, with a boolean type flag and a source-system key, as a
 * serializable bean with plain accessors and no checks.
 */
package com.ralnoro.solutions.services.user.dto;

import java.io.Serializable;

/**
 * Data Transfer Object for a user-to-group assignment.
 *
 */
public class UserXGroupDTO implements Serializable {
    
    private String   userGroupId;
    /**
     * GroupDTO stores its type flag as an int, but this one is a boolean, so it defaults to false
     * and holds only two states.
     */
    private boolean userGroupTypeFlg;	
	private String 	groupId;
	private int 		sourceSystemRk;
	
    public UserXGroupDTO() {
    	super();
    }
    
    public String 	getUserGroup() {
    	return userGroupId;
    }
    
    public void 		setUserGroup(String pUserGroupId) {
    	this.userGroupId = pUserGroupId;
    }
    
    /**
     * This boolean getter uses the get prefix rather than is, so the property is read through
     * getUserGroupTypeFlg.
     */
    public boolean 	getUserGroupTypeFlg() {
    	return userGroupTypeFlg;
    }
    
    public void 		setUserGroupTypeFlg(boolean pUserGroupTypeFlg) {
    	 this.userGroupTypeFlg = pUserGroupTypeFlg;
    }    
 
    public String 	getGroup() {
    	return groupId;
    }
    
    public void 		setGroup(String pGroupId) {
    	this.groupId = pGroupId;
    }
   
    public int 		getSourceSystem() {
    	return sourceSystemRk;
    }
    
    public void 		setSourceSystem(int pSourceSystemRk) {
    	 this.sourceSystemRk = pSourceSystemRk;
    }    

}
