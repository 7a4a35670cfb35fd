/*
 * Passes each password change to an IPasswordControlOperations delegate fixed at construction,
 * forwarding username, old and new password unchanged and letting GenericError propagate.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_IPasswordControl extends _IPasswordControlImplBase
{

  public _tie_IPasswordControl (IPasswordControlOperations _delegate)
   {
       this._delegate = _delegate;
   }

  public void ChangePassword(String username, String oldPassword, String newPassword)
            throws GenericError
   {
         _delegate.ChangePassword(username, oldPassword, newPassword);
  } // ChangePassword

  private IPasswordControlOperations _delegate = null;
} // class _tie_IPasswordControl
