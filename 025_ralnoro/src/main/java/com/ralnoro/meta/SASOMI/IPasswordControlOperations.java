package com.ralnoro.meta.SASOMI;

/** 
* This interface provides functionality for changing an 
* account's password. 
*/
public interface IPasswordControlOperations 
{

  /** 
  * Used to change an account's password. 
  * 
  * @param username The name of the account whose password to change. 
  * @param oldPassword The old password. 
  * @param newPassword The new password. 
  */
  void ChangePassword (java.lang.String username, java.lang.String oldPassword, java.lang.String newPassword)
    throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IPasswordControlOperations
