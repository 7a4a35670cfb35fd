/*
 * Concrete group context backed by the shared object identity, created empty, from another group
 * context, or from an object type and identifier.
 */
package com.ralnoro.svcs.security.group.client;

import com.ralnoro.svcs.common.client.ObjectIdentity;

public class GroupContextIdentity extends ObjectIdentity implements GroupContext
{

  private static final long serialVersionUID = 1L;

  public GroupContextIdentity()
  {
    super();
  }

  public GroupContextIdentity(GroupContext context)
  {
    super(context);
  }

  public GroupContextIdentity(String objectType, String identifier)
  {
    super(objectType, identifier);
  }
  
}
