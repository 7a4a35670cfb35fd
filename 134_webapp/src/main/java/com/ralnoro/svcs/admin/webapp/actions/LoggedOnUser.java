package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.svcs.identity.client.User;

import java.util.Date;

/**
 * <p>Instances of this class are used to keep track of logged on users.
 * They are stored as the values of a <code>java.util.Map</code>.</p>
 * 
 */
final class LoggedOnUser {
	
	private User user;
	private Date logonTime;
	private String loginId;
	
	/**
	 * Constructor requires a {@link User}, app login ID, and logon time. This 
	 * object can then be saved into a Map containing a 
	 * collection of users who are currently logged on.
	 * @param user <code>User</code> object to store.
	 * @param logonTime <code>java.util.Date</code> indicating when the 
	 * user logged on.
	 * @param loginId app-specific login ID for the <code>User</code>
	 */
	public LoggedOnUser(User user, Date logonTime, String loginId) {
		
		this.user = user;
		this.logonTime = logonTime;
		// The login ID is stored next to the User; the map key that the email code treats as the
		// login ID comes from whatever filled the map.
		this.loginId = loginId;
	}
	
	/**
	 * Get the time the user logged on.
	 * @return time stored when constructed.
	 */
	public Date getLogonTime() {
		return this.logonTime;
	}
	
	/**
	 * Get the user object associated with this object.
	 * @return <code>User</code> object provided at 
	 * construction time.
	 */
	public User getUser() {
		return this.user;
	}
	
	/**
	 * 
	 * @return Application specific login ID as provided at construction.
	 */
	public String getLoginId() {
		return this.loginId;
	}

}
