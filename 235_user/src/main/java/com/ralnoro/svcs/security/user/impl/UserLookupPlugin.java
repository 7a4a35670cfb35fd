/*
 * Serves the lookup framework for objects of type "sas:user" by delegating to UserService. Single
 * lookups turn UserNotFoundException into ObjectNotFoundException, keeping the original as the
 * cause. Bulk lookups copy the id set into a list for the service and gather the results into a
 * HashSet, so iteration order is not kept.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;

public class UserLookupPlugin implements LookupPlugin {

  private UserService userService;
  
  public UserLookupPlugin() {
    
  }
  
  @Required
  public void setUserService(UserService userService) {
    this.userService = userService;
  }

  public Set<String> getRegisteredObjectTypes() {
    return CollectionUtils.asSet(new String[]{"sas:user"});
  }

  public Identifiable lookupObject(String id, boolean includeDeleted) throws ObjectNotFoundException {
    try {
      User u = userService.getUserByIdentifier(id);
      return u;
    } catch (UserNotFoundException e) {
      throw new ObjectNotFoundException("User was not found", e);
    }
  }

  public Identifiable lookupObjectDescriptor(String id, boolean includeDeleted) throws ObjectNotFoundException {
    try {
      UserDescriptor ud = userService.getUserDescriptorByIdentifier(id);
      return ud;
    } catch (UserNotFoundException e) {
      throw new ObjectNotFoundException("User was not found", e);
    }
  }

  /**
   * Throws no checked exception; which ids the returned set covers depends on the service.
   */
  public Set<? extends Identifiable> lookupObjectDescriptors(Set<String> ids, boolean includeDeleted) {
    return new HashSet<UserDescriptor>(userService.getUserDescriptorsByIdentifiers(new ArrayList<String>(ids)));
  }

  public Set<? extends Identifiable> lookupObjects(Set<String> ids, boolean includeDeleted) {
    return new HashSet<User>(userService.getUsersByIdentifiers(new ArrayList<String>(ids)));
  }
}
