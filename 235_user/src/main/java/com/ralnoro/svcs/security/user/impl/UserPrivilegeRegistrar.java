/*
 * Registers the manage-user-accounts and manage-users privileges under the single key
 * "sas:tenant", building a new mutable map and list on each call.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;
import com.ralnoro.svcs.security.user.client.AccountPrivileges;
import com.ralnoro.svcs.security.user.client.UserPrivileges;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPrivilegeRegistrar implements PrivilegeRegistrar {

  public Map<String, List<Privilege>> getRegisteredPrivileges() {
    Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
    List<Privilege> ps = new ArrayList<Privilege>();
    ps.add(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS);
    ps.add(UserPrivileges.PRIVILEGE_MANAGE_USERS);

    map.put("sas:tenant", ps);
    return map;
  }

}
