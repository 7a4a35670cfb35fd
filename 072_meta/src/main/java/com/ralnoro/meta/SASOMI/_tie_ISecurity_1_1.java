/*
 * Adapts an ISecurity_1_1Operations object to the _ISecurity_1_1ImplBase type. Each security
 * operation forwards its arguments to the delegate given at construction, unchanged and in
 * declared order. Inputs pass straight through, and outputs come back through the CORBA Holder
 * arguments: this class neither reads nor writes them, so whatever the delegate stores in them
 * reaches the caller. Any exception the delegate throws propagates to the caller untouched. No
 * state is kept beyond the delegate reference.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecification;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMask;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExist;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class _tie_ISecurity_1_1
    extends _ISecurity_1_1ImplBase
{

    /**
     * The delegate is stored without a null check, so it must be non-null, or the first forwarded
     * call fails with a NullPointerException.
     */
    public _tie_ISecurity_1_1(ISecurity_1_1Operations delegate)
    {
        _delegate = delegate;
    }

    /**
     * The throws clause must list every checked exception that the delegate's GetInfo declares, or
     * the forwarding call will not compile; the same rule holds for every method in this class.
     */
    public void GetInfo(String infoType, String credHandle, String options[][],
            VariableArray2dOfStringHolder output)
            throws InvalidCredHandle, InvalidInfoType, InvalidOptionName,
            InvalidOptionValue, GenericError
    {
        _delegate.GetInfo(infoType, credHandle, options, output);
    }

    public void GetLoginForAuthDomain(String credHandle, String authDomain, String options[][],
            VariableArray2dOfStringHolder output)
            throws InvalidCredHandle, InvalidOptionName, InvalidOptionValue,
            AuthDomainDoesNotExist, GenericError
    {
        _delegate.GetLoginForAuthDomain(credHandle, authDomain, options, output);
    }

    /**
     * Four output holders follow the four inputs, and three LongSeqHolders sit side by side, so
     * swapping any two in the call would still compile but would send results into the wrong
     * holder.
     */
    public void GetAuthorizationsForObjects(String credHandle, String permissions[], String objects[],
            int permMask[], LongSeqHolder GRANTs, LongSeqHolder conditionNDXs,
            LongSeqHolder conditionPermMasks, StringSeqHolder conditions)
            throws InvalidCredHandle, PermissionDoesNotExist, InvalidObjectSpecification,
            ObjectDoesNotExist, InvalidPermMask, GenericError
    {
        _delegate.GetAuthorizationsForObjects(credHandle, permissions, objects, permMask, GRANTs,
                conditionNDXs, conditionPermMasks, conditions);
    }

    public void GetApplicationActionsAuthorizations(String credHandle, String applicationContext,
            String options[][], VariableArray2dOfStringHolder authorizations)
            throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec,
            GenericError
    {
        _delegate.GetApplicationActionsAuthorizations(credHandle, applicationContext, options, authorizations);
    }

    /**
     * The answer arrives in inRole, a BooleanHolder that the caller supplies; nothing is returned
     * directly.
     */
    public void IsInRole(String credHandle, String roleSpec, String options[][],
            BooleanHolder inRole) throws NotTrustedUser, InvalidCredHandle,
            InvalidResourceSpec, GenericError
    {
        _delegate.IsInRole(credHandle, roleSpec, options, inRole);
    }

    /**
     * The new password goes to the delegate as it is; this method does no checking of its own.
     */
    public void SetInternalPassword(String username, String newPassword) throws GenericError
    {
        _delegate.SetInternalPassword(username, newPassword);
    }

    public void DeleteInternalLogin(String username) throws GenericError
    {
        _delegate.DeleteInternalLogin(username);
    }

    /**
     * Nine holders, seven IntHolders and two BooleanHolders, are forwarded in declared order;
     * matching the delegate's parameter order is the only thing that keeps each setting in its own
     * holder.
     */
    public void GetInternalLoginSitePolicies(IntHolder siteMinPasswordLength,
            BooleanHolder siteIsDigitRequired, BooleanHolder siteIsMixedCaseRequired,
            IntHolder siteSizeHistoryList, IntHolder sitePasswordChangeDelayInMinutes, IntHolder siteExpirationDays,
            IntHolder siteNumFailuresForLockout, IntHolder siteLockoutInMinutes, IntHolder siteDaysToSuspension)
            throws GenericError
    {
        _delegate.GetInternalLoginSitePolicies(siteMinPasswordLength, siteIsDigitRequired, siteIsMixedCaseRequired,
                siteSizeHistoryList, sitePasswordChangeDelayInMinutes, siteExpirationDays, siteNumFailuresForLockout,
                siteLockoutInMinutes, siteDaysToSuspension);
    }

    /**
     * Eighteen holders follow username, and many share the type BooleanHolder or DateTimeHolder,
     * so the compiler would not catch a reordering mistake in the forwarding call.
     */
    public void GetInternalLoginUserInfo(String username, BooleanHolder hasInternalLogin,
            BooleanHolder isDisabled, BooleanHolder bypassStrength,
            BooleanHolder bypassHistory, BooleanHolder useStdPasswordExpirationDays,
            IntHolder passwordExpirationDays, BooleanHolder bypassLockout, BooleanHolder bypassInactivitySuspension,
            BooleanHolder doesAccountExpire, DateTimeHolder accountExpirationDate,
            DateTimeHolder lastPasswordChange, DateTimeHolder lastLogin,
            IntHolder numFailuresSinceLogin, DateTimeHolder lastLockout, BooleanHolder isLockedOut,
            BooleanHolder isPasswordExpired, BooleanHolder isSuspended,
            BooleanHolder isAccountExpired) throws GenericError
    {
        _delegate.GetInternalLoginUserInfo(username, hasInternalLogin, isDisabled,
                bypassStrength, bypassHistory, useStdPasswordExpirationDays, passwordExpirationDays, bypassLockout,
                bypassInactivitySuspension, doesAccountExpire, accountExpirationDate, lastPasswordChange,
                lastLogin, numFailuresSinceLogin, lastLockout, isLockedOut, isPasswordExpired,
                isSuspended, isAccountExpired);
    }

    /**
     * All the options are primitives passed by value, including accountExpirationDate as a long;
     * nothing comes back except a thrown GenericError.
     */
    public void SetInternalLoginUserOptions(String username, boolean isDisabled, boolean bypassStrength,
            boolean bypassHistory, boolean useStdPasswordExpirationDays, int passwordExpirationDays,
            boolean bypassLockout, boolean bypassInactivitySuspension,
            boolean expireAccount, long accountExpirationDate) throws GenericError
    {
        _delegate.SetInternalLoginUserOptions(username, isDisabled, bypassStrength, bypassHistory,
                useStdPasswordExpirationDays, passwordExpirationDays,
                bypassLockout, bypassInactivitySuspension, expireAccount, accountExpirationDate);
    }

    /**
     * The only output is credHandle, a StringHolder; the other methods here take a credential
     * handle as a plain String input.
     */
    public void GetCredentials(String subject, StringHolder credHandle) throws NoCredential,
            NotTrustedUser, GenericError
    {
        _delegate.GetCredentials(subject, credHandle);
    }

    /**
     * The call carries two outputs, permissionCondition and authorized, and neither is touched
     * here, so their values are whatever the delegate leaves.
     */
    public void IsAuthorized(String credHandle, String resource, String permission, StringHolder permissionCondition,
            BooleanHolder authorized) throws NotTrustedUser, InvalidCredHandle,
            InvalidResourceSpec, GenericError
    {
        _delegate.IsAuthorized(credHandle, resource, permission, permissionCondition, authorized);
    }

    /**
     * Results come back in authorizations, a VariableArray2dOfStringHolder, the same holder type
     * that GetInfo, GetLoginForAuthDomain and GetApplicationActionsAuthorizations use for theirs.
     */
    public void GetAuthorizations(String authType, String credHandle, String resource, String permission,
            VariableArray2dOfStringHolder authorizations)
            throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec,
            InvalidAuthType, GenericError
    {
        _delegate.GetAuthorizations(authType, credHandle, resource, permission, authorizations);
    }

    public void GetIdentity(String credHandle, StringHolder identity) throws InvalidCredHandle,
            GenericError
    {
        _delegate.GetIdentity(credHandle, identity);
    }

    /**
     * Only GenericError is declared, so for this to compile, the delegate's FreeCredentials may
     * declare no other checked exception.
     */
    public void FreeCredentials(String credentials) throws GenericError
    {
        _delegate.FreeCredentials(credentials);
    }

    /**
     * Set once in the constructor and not reassigned in this class; every method reads it.
     */
    private ISecurity_1_1Operations _delegate;
}
