/*
 * Assigns a user to one member of one dimension, using int keys plus a source-system key, as a
 * serializable bean with plain accessors.
 */
package com.ralnoro.solutions.services.user.dto;

import java.io.Serializable;

/**
 * Data Transfer Object for a user-to-member assignment.
 *
 */
public class UserXMemberDTO implements Serializable {
    private String   userId;
    /**
     * The dimension and member keys default to 0, so a getter returns 0 both when the key was
     * never set and when it was set to 0.
     */
    private int dimensionRk;
    private int  memberRk;
    private int sourceSystemRk;

    public UserXMemberDTO() {
    	super();
    }
    
    public String    	getUser() {
    	return userId;
    }
    
    public void 			setUser(String pUser) {
    	this.userId = pUser;
    }    
   
    /**
     * Accessor names drop the Rk suffix, so these keys appear as the properties dimension, member
     * and sourceSystem.
     */
    public int    	getDimension() {
    	return dimensionRk;
    }
    
    public void 			setDimension(int pDimension) {
    	this.dimensionRk = pDimension;
    }    

    public int	getMember() {
    	return memberRk;
    }
    
    public void	setMember(int pMember) {
    	this.memberRk = pMember;
    }
   
    public int 		getSourceSystem() {
    	return sourceSystemRk;
    }
    
    public void 		setSourceSystem(int pSourceSystem) {
    	 this.sourceSystemRk = pSourceSystem;
    }    
}
