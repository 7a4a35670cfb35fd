/*
 * Lists the same ten operations as ISecurity_1_1 for the serving side, with identical signatures
 * and exceptions. It extends ISecurityOperations rather than ISecurity, so one implementing class
 * covers the five inherited operations and these ten. ISecurity_1_1POATie takes such an object as
 * its delegate and forwards every request to it. Results leave only through the holder arguments
 * the implementation fills and through the declared exceptions, because each method returns void.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;


public interface ISecurity_1_1Operations
	extends ISecurityOperations
{

	//	Operations	

	public void GetInfo(String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * An implementation reports an unknown domain with AuthDomainDoesNotExist and returns its
	 * result rows through output.
	 */
	public void GetLoginForAuthDomain(String credHandle, String authDomain, String[][] options, VariableArray2dOfStringHolder output) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * An implementation fills all four holders; permMask arrives as a plain int array, while the
	 * results use LongSeqHolder.
	 */
	public void GetAuthorizationsForObjects(String credHandle, String[] permissions, String[] objects, int[] permMask, LongSeqHolder GRANTs, LongSeqHolder conditionNDXs, LongSeqHolder conditionPermMasks, com.ralnoro.iom.SASIOMDefs.StringSeqHolder conditions) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExist, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecification, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExist, com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMask, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Declares NotTrustedUser, like IsInRole, which the other added operations here do not
	 * declare.
	 */
	public void GetApplicationActionsAuthorizations(String credHandle, String applicationContext, String[][] options, VariableArray2dOfStringHolder authorizations) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * The implementation reports its yes-or-no answer by setting inRole.value.
	 */
	public void IsInRole(String credHandle, String roleSpec, String[][] options, BooleanHolder inRole) 
	 throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Receives the new password as a plain string; any rule about it is left to the
	 * implementation.
	 */
	public void SetInternalPassword(String username, String newPassword) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Takes only username, with no output, so the only failure an implementation can declare is
	 * GenericError.
	 */
	public void DeleteInternalLogin(String username) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * All nine parameters are outputs; the order is seven IntHolders and two BooleanHolders,
	 * interleaved.
	 */
	public void GetInternalLoginSitePolicies(IntHolder siteMinPasswordLength, BooleanHolder siteIsDigitRequired, BooleanHolder siteIsMixedCaseRequired, IntHolder siteSizeHistoryList, IntHolder sitePasswordChangeDelayInMinutes, IntHolder siteExpirationDays, IntHolder siteNumFailuresForLockout, IntHolder siteLockoutInMinutes, IntHolder siteDaysToSuspension) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Eighteen output holders follow username: twelve BooleanHolders, two IntHolders and four
	 * DateTimeHolders, in a fixed order that callers and implementations must match.
	 */
	public void GetInternalLoginUserInfo(String username, BooleanHolder hasInternalLogin, BooleanHolder isDisabled, BooleanHolder bypassStrength, BooleanHolder bypassHistory, BooleanHolder useStdPasswordExpirationDays, IntHolder passwordExpirationDays, BooleanHolder bypassLockout, BooleanHolder bypassInactivitySuspension, BooleanHolder doesAccountExpire, DateTimeHolder accountExpirationDate, DateTimeHolder lastPasswordChange, DateTimeHolder lastLogin, IntHolder numFailuresSinceLogin, DateTimeHolder lastLockout, BooleanHolder isLockedOut, BooleanHolder isPasswordExpired, BooleanHolder isSuspended, BooleanHolder isAccountExpired) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Its booleans and int mirror parts of GetInternalLoginUserInfo, but the account expiration
	 * date is a long here rather than a DateTimeHolder.
	 */
	public void SetInternalLoginUserOptions(String username, boolean isDisabled, boolean bypassStrength, boolean bypassHistory, boolean useStdPasswordExpirationDays, int passwordExpirationDays, boolean bypassLockout, boolean bypassInactivitySuspension, boolean expireAccount, long accountExpirationDate) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;

}
