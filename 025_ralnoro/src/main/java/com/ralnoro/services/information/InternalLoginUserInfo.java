package com.ralnoro.services.information;

import java.io.Serializable;
import java.util.Date;

/**
 * Class containing user data.
 * <P>
 */
public class InternalLoginUserInfo
implements Serializable {
    /**
     * Creates an <CODE>InternalLoginUserInfo</CODE> object from the parameters.
     * 
     * @param username the user name.
     * @param isDisabled true if user is disabled.
     * @param bypassStrength true if user can bypass strength policy.
     * @param bypassHistory true if user can bypass history policy.
     * @param useStdPasswordExpirationDays true if user uses the site default.
     * @param passwordExpirationDays the password expire days for this user.
     * @param bypassLockout true if user can bypass lockout.
     * @param bypassInactivitySuspension true if user can bypass inactivity 
     *                                   suspension.
     * @param doesAccountExpire true if the account expires.
     * @param accountExpirationDate the account expiration date.
     * @param lastPasswordChange the last password change.
     * @param lastLogin the last login.
     * @param numFailuresSinceLogin the number of failures since the last login.
     * @param lastLockout the last lockout.
     * @param isLockedOut true if the account is locked out.
     * @param isPasswordExpired true if the password is expired.
     * @param isSuspended true if the account is suspended.
     * @param isAccountExpired true if the account has expired.
     */
	public InternalLoginUserInfo(String username, boolean isDisabled,
			boolean bypassStrength, boolean bypassHistory, 
			boolean useStdPasswordExpirationDays, 
			int passwordExpirationDays, boolean bypassLockout, 
			boolean bypassInactivitySuspension, 
			boolean doesAccountExpire, Date accountExpirationDate, 
			Date lastPasswordChange, Date lastLogin, 
			int numFailuresSinceLogin, Date lastLockout, boolean isLockedOut, 
			boolean isPasswordExpired, boolean isSuspended, 
			boolean isAccountExpired) {
		// Every field is copied as given; Date arguments keep the caller's instances, so a caller
		// mutating a Date afterwards also changes this object, and null Dates are stored as null.
		this.username = username;
		this.isDisabled = isDisabled;
		this.bypassStrength = bypassStrength;
		this.bypassHistory = bypassHistory;
		this.useStdPasswordExpirationDays = useStdPasswordExpirationDays;
		// Taken together with useStdPasswordExpirationDays, which decides whether this per-user
		// number or the site policy value applies.
		this.passwordExpirationDays = passwordExpirationDays;
		this.bypassLockout = bypassLockout;
		this.bypassInactivitySuspension = bypassInactivitySuspension;
		// accountExpirationDate is stored even when doesAccountExpire is false; readers should
		// test the flag before trusting the date.
		this.doesAccountExpire = doesAccountExpire;
		this.accountExpirationDate = accountExpirationDate;
		this.lastPasswordChange = lastPasswordChange;
		this.lastLogin = lastLogin;
		// Kept independently of isLockedOut; nothing here sets the lock flag when this count
		// reaches a site threshold.
		this.numFailuresSinceLogin = numFailuresSinceLogin;
		this.lastLockout = lastLockout;
		this.isLockedOut = isLockedOut;
		this.isPasswordExpired = isPasswordExpired;
		this.isSuspended = isSuspended;
		this.isAccountExpired = isAccountExpired;
	}
	
	
	
	/**
	 * Return true if the user's account has expired.
	 * 
	 * @return True if the user's account has expired.
	 */
	public final boolean isAccountExpired() {
		// Each status flag is a stored snapshot, not computed from the dates or counters, so it
		// can disagree with them if only one side is updated.
		return isAccountExpired;
	}
	
	/**
     * Sets the value of accountExpired
     * 
     * @param isAccountExpired true if the user's account has expired.
	 */
	public final void setAccountExpired(boolean isAccountExpired) {
		this.isAccountExpired = isAccountExpired;
	}
	
	/**
	 * Returns the accountExpirationDate.
	 * 
	 * @return The account expiration date of the user.
	 */
	public final Date getAccountExpirationDate() {
		// Returns the stored instance itself, so callers that modify it change this record's
		// state.
		return accountExpirationDate;
	}
	
	/**
	 * Sets the accountExpirationDate.
	 * 
	 * @param accountExpirationDate The account expiration date of
	 * 								the user.
	 */
	public final void setAccountExpirationDate(Date accountExpirationDate) {
		this.accountExpirationDate = accountExpirationDate;
	}
	
	/**
	 * returns bypassHistory
	 * @return boolean
	 */
	public final boolean isBypassHistory() {
		return bypassHistory;
	}
	
	/**
	 * sets bypassHistory
	 * @param bypassHistory
	 */
	public final void setBypassHistory(boolean bypassHistory) {
		this.bypassHistory = bypassHistory;
	}

	/**
	 * returns bypassInactivitySuspension
	 * @return boolean
	 */ 
	public final boolean isBypassInactivitySuspension() {
		return bypassInactivitySuspension;
	}
	/**
	 * sets bypassInactivitySuspension
	 * @param bypassInactivitySuspension
	 */
	public final void setBypassInactivitySuspension(
			boolean bypassInactivitySuspension) {
		this.bypassInactivitySuspension = bypassInactivitySuspension;
	}
	/**
	 * returns bypassLockout 
	 * @return boolean
	 */
	public final boolean isBypassLockout() {
		return bypassLockout;
	}
	/**
	 * sets bypassLockout 
	 * @param bypassLockout
	 */
	public final void setBypassLockout(boolean bypassLockout) {
		this.bypassLockout = bypassLockout;
	}
	/** 
	 * returns isBypassStrength
	 * @return boolean
	 */
	public final boolean isBypassStrength() {
		return bypassStrength;
	}
	
	/**
	 * sets bypassStrength
	 * @param bypassStrength
	 */
	public final void setBypassStrength(boolean bypassStrength) {
		this.bypassStrength = bypassStrength;
	}
	/**
	 * returns doesAccountExpire boolean
	 * @return doesAccountExpire boolean value
	 */
	public final boolean isDoesAccountExpire() {
		return doesAccountExpire;
	}
	/**
	 * sets doesAccountExpire.
	 * @param doesAccountExpire
	 */
	public final void setDoesAccountExpire(boolean doesAccountExpire) {
		this.doesAccountExpire = doesAccountExpire;
	}
	/**
	 * returns disabled's boolean value
	 * @return boolean for user disabled.
	 */
	public final boolean isDisabled() {
		return isDisabled;
	}
	/**
	 * sets disabled's boolean value
	 * @param isDisabled true if the user is disabled.
	 */
	public final void setDisabled(boolean isDisabled) {
		this.isDisabled = isDisabled;
	}
	/**
	 * returns isLockedOut's boolean value
	 * @return boolean for user locked Out.
	 */
	public final boolean isLockedOut() {
		return isLockedOut;
	}
	
	/**
	 * sets isLockedOut's boolean value.
	 * @param isLockedOut true if the user is locked out.
	 */
	public final void setLockedOut(boolean isLockedOut) {
		this.isLockedOut = isLockedOut;
	}
	/** 
	 * returns isPasswordExpired boolean value
	 * @return  boolean
	 */
	public final boolean isPasswordExpired() {
		return isPasswordExpired;
	}
	
	/**
	 * sets isPasswordExpired boolean value
	 * @param isPasswordExpired
	 */
	public final void setPasswordExpired(boolean isPasswordExpired) {
		this.isPasswordExpired = isPasswordExpired;
	}
	/**
	 * returns isSuspended
	 * @return the value of isSuspended variable.
	 */
	public final boolean isSuspended() {
		return isSuspended;
	}
	/**
	 * sets isSuspended
	 * @param isSuspended set isSuspended to the value in this argument.
	 */
	public final void setSuspended(boolean isSuspended) {
		this.isSuspended = isSuspended;
	}
	
	/** returns lastLockout's Date value. */
	public final Date getLastLockout() {
		return lastLockout;
	}
	/**
	 * sets lastLockout's Date value.
	 * @param lastLockout Date
	 */
	public final void setLastLockout(Date lastLockout) {
		this.lastLockout = lastLockout;
	}
	/** returns lastLogin's Date value. */ 
	public final Date getLastLogin() {
		return lastLogin;
	}
	
	/** sets lastLogin's Date value. */
	public final void setLastLogin(Date lastLogin) {
		this.lastLogin = lastLogin;
	}
	/** returns  lastPasswordChange's Date Value */
	public final Date getLastPasswordChange() {
		return lastPasswordChange;
	}
	/** sets lastPasswordChange's Date Value */
	public final void setLastPasswordChange(Date lastPasswordChange) {
		this.lastPasswordChange = lastPasswordChange;
	}
	/**
	 * returns the number of failure since last Successful login.
	 */
	public final int getNumFailuresSinceLogin() {
		return numFailuresSinceLogin;
	}
	/**
	 * sets the number of failures since last successful login.
	 */
	public final void setNumFailuresSinceLogin(int numFailuresSinceLogin) {
		this.numFailuresSinceLogin = numFailuresSinceLogin;
	}
	/**
	 * returns passwordExpirationDays
	 * @return int for number of days to expiration.
	 */
	public final int getPasswordExpirationDays() {
		return passwordExpirationDays;
	}	
	/**
	 * sets passwordExpirationDays
	 */
	public final void setPasswordExpirationDays(int passwordExpirationDays) {
		this.passwordExpirationDays = passwordExpirationDays;
	}
	
	/**
	 * returns username.
	 * @return String for username.
	 */
	public final String getUsername() {
		return username;
	}
	
	/**
	 * sets usernamer.
	 * @param username the user name.
	 */
	public final void setUsername(String username) {
		this.username = username;
	}
	
	/**
	 * returns useStdPasswordExpirationDays
	 * @return true if the user uses the site default password expiration days.
	 */
	public final boolean isUseStdPasswordExpirationDays() {
		return useStdPasswordExpirationDays;
	}
	
	/**
	 * sets useStdPasswordExpirationDays.
	 * @param useStdPasswordExpirationDays.
	 */
	public final void setUseStdPasswordExpirationDays(
			boolean useStdPasswordExpirationDays) {
		this.useStdPasswordExpirationDays = useStdPasswordExpirationDays;
	}
	
	/** Instance variables */
	private String username;
	/**
	 * Field order has no bearing on serialization compatibility, but the serialVersionUID below
	 * must change if fields are removed or retyped incompatibly.
	 */
	private boolean isDisabled;
	private boolean bypassStrength;
	private boolean bypassHistory;
	private boolean useStdPasswordExpirationDays;
	private int passwordExpirationDays;
	private boolean bypassLockout;
	private boolean bypassInactivitySuspension;
	private boolean doesAccountExpire;
	private Date accountExpirationDate;
	private Date lastPasswordChange;
	private Date lastLogin;
	private int numFailuresSinceLogin;
	private Date lastLockout;
	private boolean isLockedOut;
	private boolean isPasswordExpired;
	private boolean isSuspended;
	private boolean isAccountExpired;
	
	/** Support serialization. */
	private static final long serialVersionUID = -4489325162567234306L;
}
