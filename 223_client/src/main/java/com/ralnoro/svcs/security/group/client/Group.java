/*
 * Models a group as its descriptor fields plus a set of member principals. Hashing, equality and
 * text form all come from the descriptor, so members never affect equals or hashCode. toDescriptor
 * drops the members for callers that need only the descriptor fields.
 */
package com.ralnoro.svcs.security.group.client;

import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Group extends GroupDescriptor
{

  private static final long      serialVersionUID = -5752856706421239834L;

  /**
   * Starts empty, so a group built without members has a non-null set; the setter and the
   * set-taking constructor can still store null.
   */
  private Set<Principal>         members          = new HashSet<>();

  public Group()
  {
    super();
  }

  public Group(String name)
  {
    super(name);
  }

  public Group(GroupContext context, String name)
  {
    super(context, name);
  }

  public Group(GroupContext context, String name, String description)
  {
    super(context, name, description);
  }

  public Group(GroupContext context, String name, String description, Principal... members)
  {
    super(context, name, description);
    this.members = CollectionUtils.asSet(members);
  }

  public Group(GroupContext context, String name, String description, Set<Principal> members)
  {
    super(context, name, description);
    // Keeps the caller's set itself, so later changes to that set show through getMembers.
    this.members = members;
  }

  public Set<Principal> getMembers()
  {
    return members;
  }

  public void setMembers(Set<Principal> members)
  {
    this.members = members;
  }

  @Override
  public int hashCode()
  {
    return super.hashCode();
  }

  /**
   * Two groups whose descriptor fields are equal but whose members differ are equal.
   */
  @Override
  public boolean equals(Object obj)
  {
    return super.equals(obj);
  }

  @Override
  public String toString()
  {
    return super.toString();
  }

  public GroupDescriptor toDescriptor()
  {
    GroupDescriptor gd = new GroupDescriptor();
    gd.setDescription(getDescription());
    gd.setIdentifier(getIdentifier());
    gd.setRevision(getRevision());
    gd.setName(getName());
    gd.setContext(getContext());
    return gd;
  }

  public static List<GroupDescriptor> toDescriptors(List<Group> gs)
  {
    // A null list maps to null, not to an empty list.
    if (null == gs)
    {
      return null;
    }
    List<GroupDescriptor> gds = new ArrayList<>(gs.size());
    for (Group g : gs)
    {
      gds.add(g.toDescriptor());
    }
    return gds;
  }

  @Override
  public Group clone() throws CloneNotSupportedException
  {
    Group clone = (Group) super.clone();
    if (getMembers() != null)
    {
      // Copying the set stops member changes on the clone from reaching the original, though the
      // principals themselves stay shared.
      clone.setMembers(new HashSet<>(getMembers()));
    }
    return clone;
  }
}
