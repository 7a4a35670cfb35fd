/*
 * Serves ISecurity_1_1 requests by forwarding each of its fifteen operations to a delegate held in
 * one field, passing the same arguments in the same order. Five operations come from
 * ISecurityOperations and ten from ISecurity_1_1Operations. Results travel back only through the
 * holder arguments the delegate fills and through exceptions, which pass through uncaught. The
 * delegate comes from a constructor or from _delegate(ISecurity_1_1Operations) and is read afresh
 * on every call. An optional POA from the two-argument constructor takes precedence over the
 * superclass default in _default_POA.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;


public class ISecurity_1_1POATie extends com.ralnoro.meta.SASOMI.ISecurity_1_1POA
{



	//	Constructors

	public ISecurity_1_1POATie(ISecurity_1_1Operations delegate)
	{
		// With no POA given, _poa stays null and _default_POA defers to ISecurity_1_1POA.
		this._delegate = delegate;
	}
	public ISecurity_1_1POATie(ISecurity_1_1Operations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		// The POA stored here is what _default_POA reports from then on; no method can replace it
		// later.
		this._poa = poa;
	}

	// Methods
	public ISecurity_1_1Operations _delegate()
	{
		// May differ from the constructor's delegate if _delegate(ISecurity_1_1Operations) was
		// called since.
		return this._delegate;
	}
	public void _delegate(ISecurity_1_1Operations delegate)
	{
		// Takes effect on the next forwarded call; passing null makes every later call throw
		// NullPointerException.
		this._delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// A null _poa means none was supplied, so the superclass picks the default.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}


//	implementation of ISecurityOperations#GetCredentials(String, StringHolder)
	public void GetCredentials (String subject, StringHolder credHandle) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// The delegate writes credHandle.value, and many other operations here take an input of
		// the same name.
		this._delegate.GetCredentials(subject, credHandle);
	}

//	implementation of ISecurityOperations#IsAuthorized(String, String, String, StringHolder, BooleanHolder)
	public void IsAuthorized (String credHandle, String resource, String permission, StringHolder permissionCondition, BooleanHolder authorized) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// One call yields two outputs, since both permissionCondition and authorized are holders
		// the delegate writes.
		this._delegate.IsAuthorized(credHandle, resource, permission, permissionCondition, authorized);
	}

//	implementation of ISecurityOperations#GetAuthorizations(String, String, String, String, VariableArray2dOfStringHolder)
	public void GetAuthorizations (String authType, String credHandle, String resource, String permission, VariableArray2dOfStringHolder authorizations) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// The result table arrives in the VariableArray2dOfStringHolder that the delegate fills,
		// and InvalidAuthType propagates like the other declared exceptions.
		this._delegate.GetAuthorizations(authType, credHandle, resource, permission, authorizations);
	}

//	implementation of ISecurityOperations#GetIdentity(String, StringHolder)
	public void GetIdentity (String credHandle, StringHolder identity) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// identity is written by the delegate, and an InvalidCredHandle it throws reaches the
		// caller as is.
		this._delegate.GetIdentity(credHandle, identity);
	}

//	implementation of ISecurityOperations#FreeCredentials(String)
	public void FreeCredentials (String credHandle) 
		throws com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// Has no output and declares only GenericError, so success is simply a normal return.
		this._delegate.FreeCredentials(credHandle);
	}

//	implementation of ISecurity_1_1Operations#GetInfo(String, String, String[][], VariableArray2dOfStringHolder)
	public void GetInfo (String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// The options array reference is handed over as is, so changes the delegate makes to it
		// are visible through the caller's array.
		this._delegate.GetInfo(infoType, credHandle, options, output);
	}

//	implementation of ISecurity_1_1Operations#GetLoginForAuthDomain(String, String, String[][], VariableArray2dOfStringHolder)
	public void GetLoginForAuthDomain (String credHandle, String authDomain, String[][] options, VariableArray2dOfStringHolder output) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// An AuthDomainDoesNotExist from the delegate reaches the caller unchanged, because
		// nothing here catches it.
		this._delegate.GetLoginForAuthDomain(credHandle, authDomain, options, output);
	}

//	implementation of ISecurity_1_1Operations#GetAuthorizationsForObjects(String, String[], String[], int[], LongSeqHolder, LongSeqHolder, LongSeqHolder, StringSeqHolder)
	public void GetAuthorizationsForObjects (String credHandle, String[] permissions, String[] objects, int[] permMask, LongSeqHolder GRANTs, LongSeqHolder conditionNDXs, LongSeqHolder conditionPermMasks, com.ralnoro.iom.SASIOMDefs.StringSeqHolder conditions) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExist, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecification, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExist, 
				com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMask, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// All eight arguments keep their positions; the three input arrays and four output holders
		// go to the delegate as the same references.
		this._delegate.GetAuthorizationsForObjects(credHandle, permissions, objects, permMask, GRANTs, conditionNDXs, conditionPermMasks, conditions);
	}

//	implementation of ISecurity_1_1Operations#GetApplicationActionsAuthorizations(String, String, String[][], VariableArray2dOfStringHolder)
	public void GetApplicationActionsAuthorizations (String credHandle, String applicationContext, String[][] options, VariableArray2dOfStringHolder authorizations) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// applicationContext and options pass straight through, and the delegate alone fills
		// authorizations.
		this._delegate.GetApplicationActionsAuthorizations(credHandle, applicationContext, options, authorizations);
	}

//	implementation of ISecurity_1_1Operations#IsInRole(String, String, String[][], BooleanHolder)
	public void IsInRole (String credHandle, String roleSpec, String[][] options, BooleanHolder inRole) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// inRole is the only output and is set by the delegate, not here.
		this._delegate.IsInRole(credHandle, roleSpec, options, inRole);
	}

//	implementation of ISecurity_1_1Operations#SetInternalPassword(String, String)
	public void SetInternalPassword (String username, String newPassword) 
		throws com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// The new password string goes to the delegate without any check in this method.
		this._delegate.SetInternalPassword(username, newPassword);
	}

//	implementation of ISecurity_1_1Operations#DeleteInternalLogin(String)
	public void DeleteInternalLogin (String username) 
		throws com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// Forwarded as is; whatever the delegate does with an unknown username determines the
		// outcome.
		this._delegate.DeleteInternalLogin(username);
	}

//	implementation of ISecurity_1_1Operations#GetInternalLoginSitePolicies(IntHolder, BooleanHolder, BooleanHolder, IntHolder, IntHolder, IntHolder, IntHolder, IntHolder, IntHolder)
	public void GetInternalLoginSitePolicies (IntHolder siteMinPasswordLength, BooleanHolder siteIsDigitRequired, BooleanHolder siteIsMixedCaseRequired, IntHolder siteSizeHistoryList, IntHolder sitePasswordChangeDelayInMinutes, IntHolder siteExpirationDays, IntHolder siteNumFailuresForLockout, IntHolder siteLockoutInMinutes, IntHolder siteDaysToSuspension) 
		throws com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// Argument order matters: seven IntHolders and two BooleanHolders sit side by side, so
		// swapping two of the same type would still compile and mislabel the values.
		this._delegate.GetInternalLoginSitePolicies(siteMinPasswordLength, siteIsDigitRequired, siteIsMixedCaseRequired, siteSizeHistoryList, sitePasswordChangeDelayInMinutes, siteExpirationDays, siteNumFailuresForLockout, siteLockoutInMinutes, siteDaysToSuspension);
	}

//	implementation of ISecurity_1_1Operations#GetInternalLoginUserInfo(String, BooleanHolder, BooleanHolder, BooleanHolder, BooleanHolder, BooleanHolder, IntHolder, BooleanHolder, BooleanHolder, BooleanHolder, DateTimeHolder, DateTimeHolder, DateTimeHolder, IntHolder, DateTimeHolder, BooleanHolder, BooleanHolder, BooleanHolder, BooleanHolder)
	public void GetInternalLoginUserInfo (String username, BooleanHolder hasInternalLogin, BooleanHolder isDisabled, BooleanHolder bypassStrength, BooleanHolder bypassHistory, BooleanHolder useStdPasswordExpirationDays, IntHolder passwordExpirationDays, BooleanHolder bypassLockout, BooleanHolder bypassInactivitySuspension, BooleanHolder doesAccountExpire, DateTimeHolder accountExpirationDate, DateTimeHolder lastPasswordChange, DateTimeHolder lastLogin, IntHolder numFailuresSinceLogin, DateTimeHolder lastLockout, BooleanHolder isLockedOut, BooleanHolder isPasswordExpired, BooleanHolder isSuspended, BooleanHolder isAccountExpired) 
		throws com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// Eighteen holders follow username, twelve of them BooleanHolders, so the positional order
		// here must match the delegate's signature exactly.
		this._delegate.GetInternalLoginUserInfo(username, hasInternalLogin, isDisabled, bypassStrength, bypassHistory, useStdPasswordExpirationDays, passwordExpirationDays, bypassLockout, bypassInactivitySuspension, doesAccountExpire, accountExpirationDate, lastPasswordChange, lastLogin, numFailuresSinceLogin, lastLockout, isLockedOut, isPasswordExpired, isSuspended, isAccountExpired);
	}

//	implementation of ISecurity_1_1Operations#SetInternalLoginUserOptions(String, boolean, boolean, boolean, boolean, int, boolean, boolean, boolean, long)
	public void SetInternalLoginUserOptions (String username, boolean isDisabled, boolean bypassStrength, boolean bypassHistory, boolean useStdPasswordExpirationDays, int passwordExpirationDays, boolean bypassLockout, boolean bypassInactivitySuspension, boolean expireAccount, long accountExpirationDate) 
		throws com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// Seven booleans, one int and one long are passed in order; swapping two booleans would
		// compile and change which setting each value reaches.
		this._delegate.SetInternalLoginUserOptions(username, isDisabled, bypassStrength, bypassHistory, useStdPasswordExpirationDays, passwordExpirationDays, bypassLockout, bypassInactivitySuspension, expireAccount, accountExpirationDate);
	}


	// Attributes
	private ISecurity_1_1Operations _delegate = null;
	/**
	 * Stays null unless the two-argument constructor set it, and no method assigns it afterward.
	 */
	private org.omg.PortableServer.POA _poa = null;
}
