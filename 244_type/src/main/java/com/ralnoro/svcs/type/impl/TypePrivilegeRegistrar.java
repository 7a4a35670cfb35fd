/*
 * Registers the extended-attribute management privilege under the "sas:tenant" key. A new map and
 * list are built on each call, so a caller can change the result without affecting later calls.
 */
package com.ralnoro.svcs.type.impl;

import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;
import com.ralnoro.svcs.type.client.TypePrivileges;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypePrivilegeRegistrar implements PrivilegeRegistrar {
  @Override
  public Map<String, List<Privilege>> getRegisteredPrivileges() {
    Map<String, List<Privilege>> map = new HashMap<>();
    List<Privilege> ps = new ArrayList<>();
    ps.add(TypePrivileges.PRIVILEGE_MANAGE_EXTENDED_ATTRIBUTES);
    map.put("sas:tenant", ps);
    return map;
  }
}
