/*
 * Declares the deprecated InternalLogin contract, a SecondaryType with attributes for a disabled
 * flag, a password hash and salt with their histories, login, password and lockout timestamps, a
 * failure count, expiration settings, four bypass flags and an account expiration date, plus one
 * association to an Identity. Each attribute has a value getter, a state getter, setters with and
 * without an explicit int state, and a setXState. Each String attribute also reports a max length,
 * and each int or double attribute has extra setters that take the value as a String. Only the
 * association getters declare MdException.
 */
package com.ralnoro.metadata;

/**
 * The InternalLogin interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.InternalLoginImpl.
 */
@Deprecated
public interface InternalLogin extends SecondaryType {
    /**
     * Both initialize methods take and return nothing, so any effect is on the implementing
     * object; ConnectionImpl's versions call the superclass first, and its predicate version then
     * adds association names to predObjects.
     */
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public int getIsDisabled();

    /**
     * State getters return a bare int. ConnectionImpl treats 0 as never set or loaded, 1 as a
     * local change to report, and 2 as the value resetStates gives any other nonzero state.
     */
    public int getIsDisabledState();

    public String getPasswordHash();

    public int getPasswordHashState();

    /**
     * Max length getters exist only for the four String attributes here. In ConnectionImpl such
     * limits are reported but not enforced by the setters.
     */
    public int getPasswordHashMaxLength();

    public String getSalt();

    public int getSaltState();

    public int getSaltMaxLength();

    public String getPasswordHashHistory();

    public int getPasswordHashHistoryState();

    public int getPasswordHashHistoryMaxLength();

    public String getSaltHistory();

    public int getSaltHistoryState();

    public int getSaltHistoryMaxLength();

    /**
     * The timestamps and the account expiration date are typed double, so they are passed and
     * returned as numbers rather than date objects.
     */
    public double getLoginTimestamp();

    public int getLoginTimestampState();

    public int getFailureCount();

    public int getFailureCountState();

    public int getUseStdExpirationDays();

    public int getUseStdExpirationDaysState();

    public int getExpirationDays();

    public int getExpirationDaysState();

    public double getPasswordTimestamp();

    public int getPasswordTimestampState();

    public int getBypassStrength();

    public int getBypassStrengthState();

    public int getBypassHistory();

    public int getBypassHistoryState();

    public int getBypassLockout();

    public int getBypassLockoutState();

    public int getBypassInactivitySuspension();

    public int getBypassInactivitySuspensionState();

    public double getLockoutTimestamp();

    public int getLockoutTimestampState();

    public double getAccountExpirationDate();

    public int getAccountExpirationDateState();

    public void setIsDisabled(int inIsDisabled);

    /**
     * In ConnectionImpl's attribute setters, only a state with bit 1 set marks the object changed.
     * For example, state 2 stores the value without adding the object to the change list, while
     * state 1 or 3 adds it.
     */
    public void setIsDisabled(int inIsDisabled, int state);

    /**
     * The String overloads take an int attribute as text. This is the form ConnectionImpl.setAttrs
     * uses when it passes getAttributeValue() to the setter of its int IsHidden.
     */
    public void setIsDisabled(String inIsDisabled);

    public void setIsDisabled(String inIsDisabled, int state);

    public void setIsDisabledState(int state);

    public void setPasswordHash(String inPasswordHash);

    public void setPasswordHash(String inPasswordHash, int state);

    public void setPasswordHashState(int state);

    public void setSalt(String inSalt);

    public void setSalt(String inSalt, int state);

    public void setSaltState(int state);

    public void setPasswordHashHistory(String inPasswordHashHistory);

    public void setPasswordHashHistory(String inPasswordHashHistory, int state);

    public void setPasswordHashHistoryState(int state);

    public void setSaltHistory(String inSaltHistory);

    public void setSaltHistory(String inSaltHistory, int state);

    public void setSaltHistoryState(int state);

    public void setLoginTimestamp(double inLoginTimestamp);

    public void setLoginTimestamp(double inLoginTimestamp, int state);

    public void setLoginTimestamp(String inLoginTimestamp);

    public void setLoginTimestamp(String inLoginTimestamp, int state);

    public void setLoginTimestampState(int state);

    public void setFailureCount(int inFailureCount);

    public void setFailureCount(int inFailureCount, int state);

    public void setFailureCount(String inFailureCount);

    public void setFailureCount(String inFailureCount, int state);

    public void setFailureCountState(int state);

    public void setUseStdExpirationDays(int inUseStdExpirationDays);

    public void setUseStdExpirationDays(int inUseStdExpirationDays, int state);

    public void setUseStdExpirationDays(String inUseStdExpirationDays);

    public void setUseStdExpirationDays(String inUseStdExpirationDays, int state);

    public void setUseStdExpirationDaysState(int state);

    public void setExpirationDays(int inExpirationDays);

    public void setExpirationDays(int inExpirationDays, int state);

    public void setExpirationDays(String inExpirationDays);

    public void setExpirationDays(String inExpirationDays, int state);

    public void setExpirationDaysState(int state);

    public void setPasswordTimestamp(double inPasswordTimestamp);

    public void setPasswordTimestamp(double inPasswordTimestamp, int state);

    public void setPasswordTimestamp(String inPasswordTimestamp);

    public void setPasswordTimestamp(String inPasswordTimestamp, int state);

    public void setPasswordTimestampState(int state);

    public void setBypassStrength(int inBypassStrength);

    public void setBypassStrength(int inBypassStrength, int state);

    public void setBypassStrength(String inBypassStrength);

    public void setBypassStrength(String inBypassStrength, int state);

    public void setBypassStrengthState(int state);

    public void setBypassHistory(int inBypassHistory);

    public void setBypassHistory(int inBypassHistory, int state);

    public void setBypassHistory(String inBypassHistory);

    public void setBypassHistory(String inBypassHistory, int state);

    public void setBypassHistoryState(int state);

    public void setBypassLockout(int inBypassLockout);

    public void setBypassLockout(int inBypassLockout, int state);

    public void setBypassLockout(String inBypassLockout);

    public void setBypassLockout(String inBypassLockout, int state);

    public void setBypassLockoutState(int state);

    public void setBypassInactivitySuspension(int inBypassInactivitySuspension);

    public void setBypassInactivitySuspension(int inBypassInactivitySuspension, int state);

    public void setBypassInactivitySuspension(String inBypassInactivitySuspension);

    public void setBypassInactivitySuspension(String inBypassInactivitySuspension, int state);

    public void setBypassInactivitySuspensionState(int state);

    public void setLockoutTimestamp(double inLockoutTimestamp);

    public void setLockoutTimestamp(double inLockoutTimestamp, int state);

    public void setLockoutTimestamp(String inLockoutTimestamp);

    public void setLockoutTimestamp(String inLockoutTimestamp, int state);

    public void setLockoutTimestampState(int state);

    public void setAccountExpirationDate(double inAccountExpirationDate);

    public void setAccountExpirationDate(double inAccountExpirationDate, int state);

    public void setAccountExpirationDate(String inAccountExpirationDate);

    public void setAccountExpirationDate(String inAccountExpirationDate, int state);

    public void setAccountExpirationDateState(int state);

    /**
     * There is a list getter, a single Identity getter and a boolean overload. In ConnectionImpl
     * the single-object form returns the list's first entry, or null when the list is empty.
     */
    public AssociationList getForIdentitys() throws MdException;

    public Identity getForIdentity() throws MdException;

    public AssociationList getForIdentitys(boolean fGoToServer) throws MdException;

    /**
     * In ConnectionImpl the state overload marks the owner changed for any state other than 1. The
     * plain overload does so only for a list whose state is nonzero with bit 1 clear.
     */
    public void setForIdentitys(AssociationList list);

    public void setForIdentitys(AssociationList list, int state);

    public void setForIdentity(Identity inObject);
}
