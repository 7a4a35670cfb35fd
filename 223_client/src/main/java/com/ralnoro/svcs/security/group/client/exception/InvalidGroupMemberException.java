/*
 * Group exception listing the principals rejected as members; the given set is kept as passed and
 * returned by getInvalidMembers, as declared on GroupService create and update.
 */
package com.ralnoro.svcs.security.group.client.exception;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

public class InvalidGroupMemberException extends GroupException
{

  private static final long   serialVersionUID = 1L;

  private final Set<Principal> invalidMembers;

  public InvalidGroupMemberException(Set<Principal> invalidMembers, String message)
  {
    super(message);
    this.invalidMembers = invalidMembers;
  }

  public Set<Principal> getInvalidMembers()
  {
    return invalidMembers;
  }
}
