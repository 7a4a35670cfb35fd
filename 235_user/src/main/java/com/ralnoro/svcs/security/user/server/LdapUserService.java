package com.ralnoro.svcs.security.user.server;

import com.ralnoro.svcs.security.user.server.exception.LdapUserExistsException;
import com.ralnoro.svcs.security.user.server.exception.LdapUserNotFoundException;

/*
 * LDAP specific user accessor methods.
 */
public interface LdapUserService {
  /**
   * Create an user entry in the LDAP server.
   * 
   * @param ldapUser the external user
   * @param password the password for the user.
   * @return LdapUser the created LDAP entry.
   */
  public LdapUser create(LdapUser ldapUser, String password)
      throws LdapUserExistsException;

  /**
   * Update an LDAP entry for a user.
   * 
   * @param ldapUser The user to update
   * @return LdapUser the LDAP entry for the user.
   */
  public LdapUser update(LdapUser ldapUser) throws LdapUserNotFoundException;

  /**
   * Delete an entry for a user.
   * 
   * @param uid
   */
  public void delete(String uid) throws LdapUserNotFoundException;

  /**
   * Does a user exist by name?
   * 
   * @param uid The user identifier to query.
   * @return boolean
   */
  public boolean exists(String uid);

  /**
   * Retrieve the external user profile by id.
   */
  public LdapUser getByUid(String uid) throws LdapUserNotFoundException;
}
