/*
 * Holds one group's id, name, int type flag, owner user id and source-system key as a serializable
 * bean. Each field is read and written only through its paired getter and setter, with no
 * validation or derived values.
 */
package com.ralnoro.solutions.services.user.dto;

import java.io.Serializable;

public class GroupDTO implements Serializable {	
	private String 	groupId;
	private String   	groupNm;	
	/**
	 * Until their setters run, the int fields read back as 0 and the String fields as null.
	 */
	private int 		groupTypeFlg;
	private String  	ownerUserId;
	private int 		sourceSystemRk;
	
    public GroupDTO() {
    	super();
    }
    
    /**
     * The property name is group, not groupId, so accessor-based bean mapping sees the properties
     * group, groupName and sourceSystem.
     */
    public String 	getGroup() {
    	return groupId;
    }
    
    public void 		setGroup(String pGroupId) {
    	this.groupId = pGroupId;
    }
    
    public String 	getGroupName() {
    	return groupNm;
    }
    
    public void 		setGroupName(String pGroupNm) {
    	 this.groupNm = pGroupNm;
    }

    public int 		getGroupTypeFlg() {
    	return groupTypeFlg;
    }
    
    public void 		setGroupTypeFlg(int pGroupTypeFlg) {
    	 this.groupTypeFlg = pGroupTypeFlg;
    }
    
    public String 	getOwnerUserId() {
    	return ownerUserId;
    }
    
    public void 		setOwnerUserId(String pOwnerUserId) {
    	 this.ownerUserId = pOwnerUserId;
    }
    
    public int 		getSourceSystem() {
    	return sourceSystemRk;
    }
    
    public void 		setSourceSystem(int pSourceSystemRk) {
    	 this.sourceSystemRk = pSourceSystemRk;
    }    

}
