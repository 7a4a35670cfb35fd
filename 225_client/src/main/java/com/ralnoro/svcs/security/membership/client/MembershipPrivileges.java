package com.ralnoro.svcs.security.membership.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Privilege constants pertaining to membership management.
 */
public abstract class MembershipPrivileges {

  /**
   * Privilege that permits management of membership contexts.
   */
  public static final Privilege PRIVILEGE_MANAGE_MEMBERSHIP =
      new Privilege("PRIVILEGE_MANAGE_MEMBERSHIP", "Manage Membership");

}
