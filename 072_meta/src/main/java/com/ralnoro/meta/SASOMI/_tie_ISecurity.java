/*
 * Forwards credential and authorization queries to an ISecurityOperations delegate fixed at
 * construction, passing arguments in order; every method is void, so results come back only
 * through holders. Declared exceptions such as NoCredential or InvalidCredHandle come from the
 * delegate and reach the caller unchanged.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class _tie_ISecurity extends _ISecurityImplBase
{

  public _tie_ISecurity (ISecurityOperations _delegate)
   {
       this._delegate = _delegate;
   }

  /**
   * Nothing here tracks handles: whatever the delegate writes into credHandle is not stored, and
   * later calls see only the string the caller passes back.
   */
  public void GetCredentials(String subject, StringHolder credHandle)
            throws NoCredential, NotTrustedUser, GenericError
   {
         _delegate.GetCredentials(subject, credHandle);
  } // GetCredentials

  /**
   * Two outputs: a boolean in authorized and a string in permissionCondition, both set by the
   * delegate on the caller's holders.
   */
  public void IsAuthorized(String credHandle, String resource, String permission, StringHolder permissionCondition, BooleanHolder authorized)
            throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, GenericError
   {
         _delegate.IsAuthorized(credHandle, resource, permission, permissionCondition, authorized);
  } // IsAuthorized

  public void GetAuthorizations(String authType, String credHandle, String resource, String permission, VariableArray2dOfStringHolder authorizations)
            throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, InvalidAuthType, GenericError
   {
         _delegate.GetAuthorizations(authType, credHandle, resource, permission, authorizations);
  } // GetAuthorizations

  public void GetIdentity(String credHandle, StringHolder identity)
            throws InvalidCredHandle, GenericError
   {
         _delegate.GetIdentity(credHandle, identity);
  } // GetIdentity

  /**
   * The credentials string goes to the delegate as is; this class holds no handle of its own to
   * release.
   */
  public void FreeCredentials(String credentials)
            throws GenericError
   {
         _delegate.FreeCredentials(credentials);
  } // FreeCredentials

  private ISecurityOperations _delegate = null;
} // class _tie_ISecurity
