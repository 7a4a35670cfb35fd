/*
 * Carries a user's id, name, employee key and source-system key as a serializable bean with plain
 * getters and setters and no checks.
 */
package com.ralnoro.solutions.services.user.dto;

import java.io.Serializable;

/**
 * Data Transfer Object for a user.
 *
 */
public class UserDTO implements Serializable {
    private String userId;    
    private String 	userNm;
    private int 		employeeRk;
    private int 		sourceSystemRk;

    public UserDTO() {
        super();
    }
    
    public String    	getUser() {
    	return userId;
    }
    
    public void 			setUser(String pUser) {
    	this.userId = pUser;
    }    
    public String 	getUserNm() {
    	return userNm;
    }
    
    public void 		setUserNm(String pUserNm) {
    	 this.userNm = pUserNm;
    }

    /**
     * Accessor names drop the Rk suffix, so these keys appear as the properties employee and
     * sourceSystem. Each returns 0 whether it was never set or was set to 0.
     */
    public int 		getEmployee() {
    	return employeeRk;
    }
    
    public void 		setEmployee(int employeeRk) {
    	 this.employeeRk = employeeRk;
    }
    
    public int 		getSourceSystem() {
    	return sourceSystemRk;
    }
    
    public void 		setSourceSystem(int pSourceSystemRk) {
    	 this.sourceSystemRk = pSourceSystemRk;
    }    
}
