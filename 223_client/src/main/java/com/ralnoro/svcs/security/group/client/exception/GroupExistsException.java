/*
 * Group exception that records the context and name of the conflicting group, both fixed at
 * construction; GroupService declares it on create and update.
 */
package com.ralnoro.svcs.security.group.client.exception;

import com.ralnoro.svcs.security.group.client.GroupContext;

public class GroupExistsException extends GroupException
{

  private static final long  serialVersionUID = 1L;

  private final GroupContext context;

  private final String       name;

  public GroupExistsException(GroupContext context, String name, final String message)
  {
    super(message);
    this.context = context;
    this.name = name;
  }

  public GroupContext getContext()
  {
    return context;
  }

  public String getName()
  {
    return name;
  }

}
