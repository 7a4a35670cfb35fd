/*
 * Remote security interface built around a credential handle: GetCredentials returns a handle for
 * a user id through a StringHolder, and IsAuthorized, GetAuthorizations, GetIdentity and
 * FreeCredentials take a handle as a string argument.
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

/** 
* This interface provides functionality that enforces security. 
*/
public interface ISecurity extends org.omg.CORBA.Object
{
  void GetCredentials (java.lang.String userId, StringHolder credHandle)
    throws NoCredential, NotTrustedUser, GenericError;

  /**
   * Results come back through two holders, a condition string and the authorized flag, not through
   * a return value.
   */
  void IsAuthorized (java.lang.String credHandle, java.lang.String resource, java.lang.String permission, StringHolder condition, BooleanHolder authorized)
    throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, GenericError;

  /**
   * Results arrive as a two-dimensional string array in the holder, and of these five methods only
   * this one declares InvalidAuthType.
   */
  void GetAuthorizations (java.lang.String authType, java.lang.String credHandle, java.lang.String resource, java.lang.String permissions, VariableArray2dOfStringHolder authorizations)
    throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, InvalidAuthType, GenericError;

  void GetIdentity (java.lang.String credHandle, StringHolder identity)
    throws InvalidCredHandle, GenericError;

  /**
   * Declares only GenericError, so an invalid handle here is not reported as InvalidCredHandle.
   */
  void FreeCredentials (java.lang.String credHandle)
    throws GenericError;
} // interface ISecurity
