/*
 * Pairs a user id with one preference code and that preference's string value, held as a
 * serializable bean with plain accessors.
 */
package com.ralnoro.solutions.services.user.dto;

import java.io.Serializable;

/**
 * Data Transfer Object for a user preference.
 */
public class UserPreferencesDTO implements Serializable {
    private String userId;
    private String  preferenceCd;
    private String preferenceValue;

    /**
     * No field is filled here, so all three stay null until their setters run.
     */
    public UserPreferencesDTO() {
    	super();
    }
    
    /**
     * The user id is exposed as the property user, not userId.
     */
    public String    	getUser() {
    	return userId;
    }
    
    public void 			setUser(String pUser) {
    	this.userId = pUser;
    }    
    public String 	getPreferenceCd() {
    	return preferenceCd;
    }

 
    public String    	getPreferenceValue() {
    	return preferenceValue;
    }
    
    public void 			setPreferenceValue(String pPreferenceValue) {
    	this.preferenceValue = pPreferenceValue;
    }    
    
    public void	setPreferenceCd(String pPreferenceCd) {
    	this.preferenceCd = pPreferenceCd;
    }
}
