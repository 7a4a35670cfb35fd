package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * Class containing policy data.
 * <P>
 */

public class InternalLoginSitePolicies
implements Serializable {
	
	/**
	 * Creates a <CODE>InternalLoginSitePolicies</CODE> object.
	 */
	public InternalLoginSitePolicies()
	{
		// The no-argument form leaves every policy value at the Java default of zero or false
		// until a setter is called; it is also the form bean and serialization tooling can
		// instantiate.
		super();
	}
	
	/**
	 * Creates a <CODE>InternalLoginSitePolicies</CODE> object from the
	 * fields parameters.
	 * 
	 * @param minPasswordLength the minimum password length
	 * @param isDigitRequired true if digits required in password
	 * @param isMixedCaseRequired true if mixed case required in password
	 * @param sizeHistoryList the size of the password history list
	 * @param passwordChangeDelayMinutes number of minutes to delay between
	 *                                   password changes
	 * @param expirationDays the number of days that a password expires after
	 *                       it is changed
	 * @param numFailuresForLockout the number of times a user can attempt to
	 *                              log on unsuccessfully before being locked out
	 * @param lockoutInMinutes if locked out, the number of minutes the user
	 *                         must wait before attempting to log on again
	 * @param daysToSuspension the number of days a user can go without logging
	 *                         on before being suspended
	 */
	public InternalLoginSitePolicies(int minPasswordLength, boolean isDigitRequired,
			boolean isMixedCaseRequired, int sizeHistoryList,
			int passwordChangeDelayMinutes, int expirationDays,
			int numFailuresForLockout, int lockoutInMinutes, int daysToSuspension)
	{
		// Values are stored exactly as given, with no range checks, so a zero or negative length,
		// count or interval passes through unchanged for the consumer to interpret.
		this.minPasswordLength = minPasswordLength;
		this.isDigitRequired = isDigitRequired;
		this.isMixedCaseRequired = isMixedCaseRequired;
		this.sizeHistoryList = sizeHistoryList;
		this.passwordChangeDelayMinutes = passwordChangeDelayMinutes;
		this.expirationDays = expirationDays;
		this.numFailuresForLockout = numFailuresForLockout;
		this.lockoutInMinutes = lockoutInMinutes;
		// The argument order here must match callers exactly: several int parameters sit side by
		// side, and swapping two of them compiles without error.
		this.daysToSuspension = daysToSuspension;
	}
	
	/**
	 * Returns the daysToSuspension value which is the number of days a user
	 *  can go without logging on before being suspended automatically.
	 * 
	 * @return The days to suspension value.
	 */
	public final int getDaysToSuspension() {
		// No check ties this to inactivity tracking here; the value is only carried, and
		// enforcement happens wherever the policy is applied.
		return daysToSuspension;
	}
	
	/**
	 * Sets the daysToSuspension value which is the number of days a user
	 *  can go without logging on before being suspended automatically.
	 * 
	 * @param daysToSuspension The days to suspension value to set.
	 */
	public final void setDaysToSuspension(int daysToSuspension) {
		this.daysToSuspension = daysToSuspension;
	}
	
	/**
	 * Returns the expirationDays value which is the number of days that a 
	 * set password is valid.
	 * 
	 * @return The expiration days value.
	 */
	public final int getExpirationDays() {
		// This is the site-wide expiry; a user record can carry its own expiry days and a flag
		// choosing whether this site value applies instead.
		return expirationDays;
	}
	
	/**
	 * Sets the expirationDays value which is the number of days that a 
	 * set password is valid.
	 * 
	 * @param expirationDays The expiration days value to set.
	 */
	public final void setExpirationDays(int expirationDays) {
		this.expirationDays = expirationDays;
	}
	
	/**
	 * Returns true if a digit is required in the password.
	 * 
	 * @return True if a digit is required.
	 */
	public final boolean isDigitRequired() {
		return isDigitRequired;
	}
	
	/**
	 * Sets the value of digitRequired, which indicates if a digit is
	 * required in the password.
	 * 
	 * @param isDigitRequired True if a digit is required.
	 */
	public final void setDigitRequired(boolean isDigitRequired) {
		this.isDigitRequired = isDigitRequired;
	}
	
	/**
	 * Returns true if mixed case is required for the password.
	 * 
	 * @return The mixed case required.
	 */
	public final boolean isMixedCaseRequired() {
		return isMixedCaseRequired;
	}
	
	/**
	 * Sets the mixed cased requried property.
	 * 
	 * @param isMixedCaseRequired True if mixed case is required in the
	 * password.
	 */
	public final void setMixedCaseRequired(boolean isMixedCaseRequired) {
		this.isMixedCaseRequired = isMixedCaseRequired;
	}
	
	/**
	 * Returns the value of lockoutInMinutes, which is the length of time
	 * in mintes that a user will be locked out for after 
	 * numFailuresForLockout.
	 * 
	 * @return The lockout in minutes.
	 */
	public final int getLockoutInMinutes() {
		// This value pairs with numFailuresForLockout: it only has effect once that failure count
		// has been reached.
		return lockoutInMinutes;
	}
	
	/**
	 * Sets the lockoutInMinutes, which is the length of time
	 * in mintes that a user will be locked out for after 
	 * numFailuresForLockout.
	 * 
	 * @param lockoutInMinutes The lockout in minutes to set.
	 */
	public final void setLockoutInMinutes(int lockoutInMinutes) {
		this.lockoutInMinutes = lockoutInMinutes;
	}
	
	/**
	 * Returns the minimum password length.
	 * 
	 * @return The min password length.
	 */
	public final int getMinPasswordLength() {
		// Stored as a plain int, so the value is not compared against the digit or mixed-case
		// flags, and a length shorter than those rules can satisfy is accepted.
		return minPasswordLength;
	}
	/**
	 * Sets the minimum password length. 
	 * 
	 * @param minPasswordLength The minimum password length.
	 */
	public final void setMinPasswordLength(int minPasswordLength) {
		this.minPasswordLength = minPasswordLength;
	}
	/**
	 * Returns the number of failures allowed for lockout. If more than 
	 * _numFailuresForLockout login attempts are made unsuccessfully,
	 * user will be locked out.
	 * 
	 * @return The num failures for lockout.
	 */
	public final int getNumFailuresForLockout() {
		return numFailuresForLockout;
	}
	
	/**
	 * Sets the number of failures allowed for lockout.
	 * 
	 * @param numFailuresForLockout The num failures for lockout value to set.
	 */
	public final void setNumFailuresForLockout(int numFailuresForLockout) {
		this.numFailuresForLockout = numFailuresForLockout;
	}
	
	/**
	 * Returns the password change delay in minutes.
	 * 
	 * @return The password change delay in minutes.
	 */
	public final int getPasswordChangeDelayMinutes() {
		return passwordChangeDelayMinutes;
	}
	
	/**
	 * Sets the password change dely in minutes.
	 * 
	 * @param passwordChangeDelayMinutes The password change delay in minutes.
	 */
	public final void setPasswordChangeDelayMinutes(int passwordChangeDelayMinutes) {
		this.passwordChangeDelayMinutes = passwordChangeDelayMinutes;
	}
	
	/**
	 * Return the size of the history list to be retained for checking
	 * duplicate passwords.
	 * @return The history list size.
	 */
	public final int getSizeHistoryList() {
		// A value of zero means an empty history, so no earlier password would be found as a
		// duplicate by whatever consumes this.
		return sizeHistoryList;
	}
	
	/**
	 * Sets the size of the history list for duplicate passwords.
	 * @param sizeHistoryList The history list size.
	 */
	public final void setSizeHistoryList(int sizeHistoryList) {
		this.sizeHistoryList = sizeHistoryList;
	}
	
	/** The minimum password length. */
	private int minPasswordLength;
	/** Boolean indicating if digit is required. */
	private boolean isDigitRequired;
	/** Boolean indicating if mixed case is required. */
	private boolean isMixedCaseRequired;
	/** Size of the password history list for duplicate checking. */
	private int sizeHistoryList;
	/** Minimum number of minutes between password changes. */
	private int passwordChangeDelayMinutes;
	/** Number of days a password is valid. */
	private int expirationDays;
	/** Number of failed attempts to log on before lockout. */
	private int numFailuresForLockout;
	/** Number of minutes to lock out for after failed attempts exceeded. */
	private int lockoutInMinutes;
	/** Number of days of inactivity before suspending account. */
	private int daysToSuspension;
	
	/** Support serialization. */
	private static final long serialVersionUID = 1L;
}
