/*
 * Declares the remote contract for an internal login metadata object, a secondary type linked to
 * one Identity. Its attributes come in three kinds. The int ones are IsDisabled, FailureCount,
 * UseStdExpirationDays, ExpirationDays and the four Bypass attributes. The double ones are
 * LoginTimestamp, PasswordTimestamp, LockoutTimestamp and AccountExpirationDate. The string ones
 * are PasswordHash, Salt and their two history values. Strings get a length getter, while ints and
 * doubles get extra setters taking a String. The single ForIdentity association leads to an
 * Identity, whose getInternalLoginInfo returns this type.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a InternalLogin metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.InternalLoginImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface InternalLogin extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ISDISABLED_NAME = "IsDisabled";
	/**
	 * PasswordHash, Salt, PasswordHashHistory and SaltHistory are four separate attributes, each
	 * with its own value, state and length accessors; nothing in this interface ties a hash to its
	 * salt.
	 */
	public static final String ATTRIBUTE_PASSWORDHASH_NAME = "PasswordHash";
	public static final String ATTRIBUTE_SALT_NAME = "Salt";
	public static final String ATTRIBUTE_PASSWORDHASHHISTORY_NAME = "PasswordHashHistory";
	public static final String ATTRIBUTE_SALTHISTORY_NAME = "SaltHistory";
	/**
	 * LoginTimestamp, PasswordTimestamp, LockoutTimestamp and AccountExpirationDate are typed
	 * double rather than as a date class, and the interface fixes no unit for them.
	 */
	public static final String ATTRIBUTE_LOGINTIMESTAMP_NAME = "LoginTimestamp";
	public static final String ATTRIBUTE_FAILURECOUNT_NAME = "FailureCount";
	/**
	 * UseStdExpirationDays and ExpirationDays are separate int attributes, each with its own
	 * state, so either can be written without touching the other.
	 */
	public static final String ATTRIBUTE_USESTDEXPIRATIONDAYS_NAME = "UseStdExpirationDays";
	public static final String ATTRIBUTE_EXPIRATIONDAYS_NAME = "ExpirationDays";
	public static final String ATTRIBUTE_PASSWORDTIMESTAMP_NAME = "PasswordTimestamp";
	public static final String ATTRIBUTE_BYPASSSTRENGTH_NAME = "BypassStrength";
	public static final String ATTRIBUTE_BYPASSHISTORY_NAME = "BypassHistory";
	public static final String ATTRIBUTE_BYPASSLOCKOUT_NAME = "BypassLockout";
	public static final String ATTRIBUTE_BYPASSINACTIVITYSUSPENSION_NAME = "BypassInactivitySuspension";
	public static final String ATTRIBUTE_LOCKOUTTIMESTAMP_NAME = "LockoutTimestamp";
	public static final String ATTRIBUTE_ACCOUNTEXPIRATIONDATE_NAME = "AccountExpirationDate";
	public static final String ASSOCIATION_FORIDENTITY_NAME = "ForIdentity";

	/**
	 * These two methods declare only RemoteException, unlike the association getters at the end,
	 * which can also raise MdException.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public int getIsDisabled() throws RemoteException;
	public int getIsDisabledState() throws RemoteException;
	/**
	 * Only the string attributes have MaxLength getters, so callers can check a hash or salt
	 * string against the limit before calling the matching setter.
	 */
	public String getPasswordHash() throws RemoteException;
	public int getPasswordHashState() throws RemoteException;
	public int getPasswordHashMaxLength() throws RemoteException;
	public String getSalt() throws RemoteException;
	public int getSaltState() throws RemoteException;
	public int getSaltMaxLength() throws RemoteException;
	public String getPasswordHashHistory() throws RemoteException;
	public int getPasswordHashHistoryState() throws RemoteException;
	public int getPasswordHashHistoryMaxLength() throws RemoteException;
	public String getSaltHistory() throws RemoteException;
	public int getSaltHistoryState() throws RemoteException;
	public int getSaltHistoryMaxLength() throws RemoteException;
	/**
	 * Timestamp getters return a primitive double, so an unset value cannot come back as null; the
	 * paired state getter is the separate channel the interface gives for each attribute.
	 */
	public double getLoginTimestamp() throws RemoteException;
	public int getLoginTimestampState() throws RemoteException;
	/**
	 * FailureCount is an int attribute with value and state getters only, like the other int
	 * attributes here.
	 */
	public int getFailureCount() throws RemoteException;
	public int getFailureCountState() throws RemoteException;
	public int getUseStdExpirationDays() throws RemoteException;
	public int getUseStdExpirationDaysState() throws RemoteException;
	public int getExpirationDays() throws RemoteException;
	public int getExpirationDaysState() throws RemoteException;
	public double getPasswordTimestamp() throws RemoteException;
	public int getPasswordTimestampState() throws RemoteException;
	public int getBypassStrength() throws RemoteException;
	public int getBypassStrengthState() throws RemoteException;
	public int getBypassHistory() throws RemoteException;
	public int getBypassHistoryState() throws RemoteException;
	public int getBypassLockout() throws RemoteException;
	public int getBypassLockoutState() throws RemoteException;
	public int getBypassInactivitySuspension() throws RemoteException;
	public int getBypassInactivitySuspensionState() throws RemoteException;
	public double getLockoutTimestamp() throws RemoteException;
	public int getLockoutTimestampState() throws RemoteException;
	public double getAccountExpirationDate() throws RemoteException;
	public int getAccountExpirationDateState() throws RemoteException;
	/**
	 * Every int and double attribute has five setters: value, value with state, String, String
	 * with state, and state alone. Each string attribute has three.
	 */
	public void setIsDisabled(int inIsDisabled) throws RemoteException;
	public void setIsDisabled(int inIsDisabled, int state) throws RemoteException;
	public void setIsDisabled(String inIsDisabled) throws RemoteException;
	public void setIsDisabled(String inIsDisabled, int state) throws RemoteException;
	public void setIsDisabledState(int state) throws RemoteException;
	/**
	 * String attributes have no text overload, since their value is already a String.
	 */
	public void setPasswordHash(String inPasswordHash) throws RemoteException;
	public void setPasswordHash(String inPasswordHash, int state) throws RemoteException;
	public void setPasswordHashState(int state) throws RemoteException;
	public void setSalt(String inSalt) throws RemoteException;
	public void setSalt(String inSalt, int state) throws RemoteException;
	public void setSaltState(int state) throws RemoteException;
	public void setPasswordHashHistory(String inPasswordHashHistory) throws RemoteException;
	public void setPasswordHashHistory(String inPasswordHashHistory, int state) throws RemoteException;
	public void setPasswordHashHistoryState(int state) throws RemoteException;
	public void setSaltHistory(String inSaltHistory) throws RemoteException;
	public void setSaltHistory(String inSaltHistory, int state) throws RemoteException;
	public void setSaltHistoryState(int state) throws RemoteException;
	/**
	 * The String overloads of the double attributes pass text to the implementation to interpret.
	 * The interface declares no format exception beyond RemoteException.
	 */
	public void setLoginTimestamp(double inLoginTimestamp) throws RemoteException;
	public void setLoginTimestamp(double inLoginTimestamp, int state) throws RemoteException;
	public void setLoginTimestamp(String inLoginTimestamp) throws RemoteException;
	public void setLoginTimestamp(String inLoginTimestamp, int state) throws RemoteException;
	public void setLoginTimestampState(int state) throws RemoteException;
	/**
	 * FailureCount follows the same five-setter pattern, so a count can be written from text as
	 * well as from an int.
	 */
	public void setFailureCount(int inFailureCount) throws RemoteException;
	public void setFailureCount(int inFailureCount, int state) throws RemoteException;
	public void setFailureCount(String inFailureCount) throws RemoteException;
	public void setFailureCount(String inFailureCount, int state) throws RemoteException;
	public void setFailureCountState(int state) throws RemoteException;
	public void setUseStdExpirationDays(int inUseStdExpirationDays) throws RemoteException;
	public void setUseStdExpirationDays(int inUseStdExpirationDays, int state) throws RemoteException;
	public void setUseStdExpirationDays(String inUseStdExpirationDays) throws RemoteException;
	public void setUseStdExpirationDays(String inUseStdExpirationDays, int state) throws RemoteException;
	public void setUseStdExpirationDaysState(int state) throws RemoteException;
	public void setExpirationDays(int inExpirationDays) throws RemoteException;
	public void setExpirationDays(int inExpirationDays, int state) throws RemoteException;
	public void setExpirationDays(String inExpirationDays) throws RemoteException;
	public void setExpirationDays(String inExpirationDays, int state) throws RemoteException;
	public void setExpirationDaysState(int state) throws RemoteException;
	public void setPasswordTimestamp(double inPasswordTimestamp) throws RemoteException;
	public void setPasswordTimestamp(double inPasswordTimestamp, int state) throws RemoteException;
	public void setPasswordTimestamp(String inPasswordTimestamp) throws RemoteException;
	public void setPasswordTimestamp(String inPasswordTimestamp, int state) throws RemoteException;
	public void setPasswordTimestampState(int state) throws RemoteException;
	public void setBypassStrength(int inBypassStrength) throws RemoteException;
	public void setBypassStrength(int inBypassStrength, int state) throws RemoteException;
	public void setBypassStrength(String inBypassStrength) throws RemoteException;
	public void setBypassStrength(String inBypassStrength, int state) throws RemoteException;
	public void setBypassStrengthState(int state) throws RemoteException;
	public void setBypassHistory(int inBypassHistory) throws RemoteException;
	public void setBypassHistory(int inBypassHistory, int state) throws RemoteException;
	public void setBypassHistory(String inBypassHistory) throws RemoteException;
	public void setBypassHistory(String inBypassHistory, int state) throws RemoteException;
	public void setBypassHistoryState(int state) throws RemoteException;
	public void setBypassLockout(int inBypassLockout) throws RemoteException;
	public void setBypassLockout(int inBypassLockout, int state) throws RemoteException;
	public void setBypassLockout(String inBypassLockout) throws RemoteException;
	public void setBypassLockout(String inBypassLockout, int state) throws RemoteException;
	public void setBypassLockoutState(int state) throws RemoteException;
	public void setBypassInactivitySuspension(int inBypassInactivitySuspension) throws RemoteException;
	public void setBypassInactivitySuspension(int inBypassInactivitySuspension, int state) throws RemoteException;
	public void setBypassInactivitySuspension(String inBypassInactivitySuspension) throws RemoteException;
	public void setBypassInactivitySuspension(String inBypassInactivitySuspension, int state) throws RemoteException;
	public void setBypassInactivitySuspensionState(int state) throws RemoteException;
	public void setLockoutTimestamp(double inLockoutTimestamp) throws RemoteException;
	public void setLockoutTimestamp(double inLockoutTimestamp, int state) throws RemoteException;
	public void setLockoutTimestamp(String inLockoutTimestamp) throws RemoteException;
	public void setLockoutTimestamp(String inLockoutTimestamp, int state) throws RemoteException;
	public void setLockoutTimestampState(int state) throws RemoteException;
	public void setAccountExpirationDate(double inAccountExpirationDate) throws RemoteException;
	public void setAccountExpirationDate(double inAccountExpirationDate, int state) throws RemoteException;
	public void setAccountExpirationDate(String inAccountExpirationDate) throws RemoteException;
	public void setAccountExpirationDate(String inAccountExpirationDate, int state) throws RemoteException;
	public void setAccountExpirationDateState(int state) throws RemoteException;
	/**
	 * The list getter is spelled getForIdentitys, and the list setters name their parameter inList
	 * rather than list as in the other interfaces. Callers must use these names exactly as
	 * declared.
	 */
	public AssociationList getForIdentitys() throws RemoteException, MdException;
	/**
	 * getForIdentity returns the Identity type of this package. It and the two list getters are
	 * the only members of this interface that declare MdException.
	 */
	public Identity getForIdentity() throws RemoteException, MdException;
	public AssociationList getForIdentitys(boolean fGoToServer) throws RemoteException, MdException;
	public void setForIdentitys(AssociationList inList) throws RemoteException;
	public void setForIdentitys(AssociationList inList, int state) throws RemoteException;
	/**
	 * setForIdentity takes the Identity alone, with no state overload, while setForIdentitys
	 * accepts an AssociationList with or without a state.
	 */
	public void setForIdentity(Identity inObject) throws RemoteException;
}
