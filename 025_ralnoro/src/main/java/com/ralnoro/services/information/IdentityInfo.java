package com.ralnoro.services.information;

import java.io.Serializable;
import java.util.List;
import java.util.StringTokenizer;

public class IdentityInfo implements Serializable {

	private List userClass = null;
	private String authenticatedUserId = null;
	private String name = null;
	private String type = null;                     // 'System' is a system account.
	private String reposid = null;
	private List powerSource = null;
	
	/**
	 * Returns the userclass list. The caller should not 
	 * rely on the order of values in  the list. While all the 
	 * calls to store data places it in some order, the retrieval is 
	 * based on finding the item in the list and that is order 
	 * independent. 
	 */
	public final java.util.List getUserClass() {
		return userClass;
	}
	
	/**
	 * Sets the comma seperated user class list. The caller should 
	 * not rely on the order of values in  the list. While all the 
	 * calls to store data places it in some order, the retrieval is 
	 * based on finding the item in the list and that is order 
	 * independent. 
	 */
	public final void setUserClass(String userClass) {
		/* 
		 * parse out usr class names by tokenizing
		 * and stripping leading/trailing whitespaces
		 */
		this.userClass = new java.util.ArrayList();
		// Empty tokens between consecutive commas are skipped by StringTokenizer, so "a,,b" gives
		// two entries; a blank token such as " " survives as an empty string after trim. A null
		// argument throws NullPointerException after the old list is already replaced.
		java.util.StringTokenizer st = new StringTokenizer(userClass, ",");
		while (st.hasMoreTokens()) {
			String nextToken = st.nextToken().trim();
			this.userClass.add(nextToken);
		}
	}

	/**
	 * Returns a string representing the user id of the user 
	 * that authenticated this userclient.
	 */
	public final java.lang.String getAuthenticatedUserId() {
		return authenticatedUserId;
	}

	/**
	 * sets the string representing the user id of the user 
	 * that authenticated this userclient.
	 */
	public final void setAuthenticatedUserId(String authenticatedUserId) {
		this.authenticatedUserId = authenticatedUserId;
	}

	/**
	 * Returns the name string that will be derived from userclass 
	 */
	public final java.lang.String getName() {
		return name;
	}

	/**
	 * Sets the name string that will be derived from usecasses 
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the type string from either system (for System account) 
	 * or blank (any other account)
	 */	
	public final java.lang.String getType() {
		return type;
	}

	/**
	 * Sets the type string from either system (for System account) 
	 * or blank (any other account)
	 */	
	public final void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the reposid string.
	 */	
	public final java.lang.String getReposid() {
		return reposid;
	}

	/**
	 * Sets the reposid string.
	 */	
	public final void setReposid(String reposid) {
		this.reposid =  reposid;
	}

	/**
	 * Returns the power source list. The caller should not 
	 * rely on the order of values in  the list. While all the 
	 * calls to store data places it in some order, the retrieval is 
	 * based on finding the item in the list and that is order 
	 * independent. 
	 */
	public final List getPowerSource() {
		return powerSource;
	}

	/**
	 * Sets the comma seperated power source list. The caller should 
	 * not rely on the order of values in  the list. While all the 
	 * calls to store data places it in some order, the retrieval is 
	 * based on finding the item in the list and that is order 
	 * independent. 
	 */
	public final void setPowerSource(String powerSource) {
		/* 
		 * parse out power source names by tokenizing
		 * and stripping leading/trailing whitespaces
		 */
		this.powerSource = new java.util.ArrayList();
		// Same parsing as setUserClass: " x , y" gives ["x", "y"], and a null argument throws
		// after the old list is cleared.
		java.util.StringTokenizer st = new StringTokenizer(powerSource, ",");
		while (st.hasMoreTokens()) {
			String nextToken = st.nextToken().trim();
			this.powerSource.add(nextToken);
		}
	}

}
