/*
 * Declares the remote-reference type for ISecurity_1_1: it extends ISecurity and adds ten
 * operations. Each of the ten returns void and hands back its results through holder arguments.
 * Every added operation declares GenericError. The others add exceptions from ISecurityPackage or
 * ISecurity_1_1Package for a bad handle, option, object, permission mask or domain.
 * ISecurity_1_1Helper turns a generic object reference into this type. ISecurity_1_1POATie serves
 * the same operations by forwarding them to an ISecurity_1_1Operations delegate.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;


public interface ISecurity_1_1
	extends ISecurity
{

	//	Operations	

	public void GetInfo(String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Takes options as a two-dimensional string array, like GetInfo, and declares separate
	 * exceptions for a bad option name and a bad option value.
	 */
	public void GetLoginForAuthDomain(String credHandle, String authDomain, String[][] options, VariableArray2dOfStringHolder output) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Takes three input arrays and returns four separate results through holders: LongSeqHolder
	 * for GRANTs, conditionNDXs and conditionPermMasks, and StringSeqHolder for conditions.
	 */
	public void GetAuthorizationsForObjects(String credHandle, String[] permissions, String[] objects, int[] permMask, LongSeqHolder GRANTs, LongSeqHolder conditionNDXs, LongSeqHolder conditionPermMasks, com.ralnoro.iom.SASIOMDefs.StringSeqHolder conditions) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExist, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecification, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExist, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMask, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * The result table comes back in the VariableArray2dOfStringHolder named authorizations.
	 */
	public void GetApplicationActionsAuthorizations(String credHandle, String applicationContext, String[][] options, VariableArray2dOfStringHolder authorizations) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * The answer comes back only through inRole, since the method returns void.
	 */
	public void IsInRole(String credHandle, String roleSpec, String[][] options, BooleanHolder inRole) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Returns nothing and declares only GenericError, so a failure can show only as that
	 * exception.
	 */
	public void SetInternalPassword(String username, String newPassword) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Like SetInternalPassword, it is identified by username alone and reports failure only
	 * through GenericError.
	 */
	public void DeleteInternalLogin(String username) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Takes no input; each of the nine site-wide values comes back through its own IntHolder or
	 * BooleanHolder.
	 */
	public void GetInternalLoginSitePolicies(IntHolder siteMinPasswordLength, BooleanHolder siteIsDigitRequired, BooleanHolder siteIsMixedCaseRequired, IntHolder siteSizeHistoryList, IntHolder sitePasswordChangeDelayInMinutes, IntHolder siteExpirationDays, IntHolder siteNumFailuresForLockout, IntHolder siteLockoutInMinutes, IntHolder siteDaysToSuspension) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Reports its dates through DateTimeHolder, while SetInternalLoginUserOptions takes
	 * accountExpirationDate as a plain long.
	 */
	public void GetInternalLoginUserInfo(String username, BooleanHolder hasInternalLogin, BooleanHolder isDisabled, BooleanHolder bypassStrength, BooleanHolder bypassHistory, BooleanHolder useStdPasswordExpirationDays, IntHolder passwordExpirationDays, BooleanHolder bypassLockout, BooleanHolder bypassInactivitySuspension, BooleanHolder doesAccountExpire, DateTimeHolder accountExpirationDate, DateTimeHolder lastPasswordChange, DateTimeHolder lastLogin, IntHolder numFailuresSinceLogin, DateTimeHolder lastLockout, BooleanHolder isLockedOut, BooleanHolder isPasswordExpired, BooleanHolder isSuspended, BooleanHolder isAccountExpired) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Every setting is a primitive, so a caller has no null to mark a value as unset and must
	 * supply all nine along with username.
	 */
	public void SetInternalLoginUserOptions(String username, boolean isDisabled, boolean bypassStrength, boolean bypassHistory, boolean useStdPasswordExpirationDays, int passwordExpirationDays, boolean bypassLockout, boolean bypassInactivitySuspension, boolean expireAccount, long accountExpirationDate) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;

}
