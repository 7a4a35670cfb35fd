package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/** 
* This interface provides functionality for changing an 
* account's password. 
*/
public interface IPasswordControl extends org.omg.CORBA.Object
{
  /**
   * Both passwords travel as plain string arguments of the call.
   */
  void ChangePassword (java.lang.String username, java.lang.String oldPassword, java.lang.String newPassword)
    throws GenericError;
} // interface IPasswordControl
