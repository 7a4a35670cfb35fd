/*
 * Returns a new map on each call holding a single "sas:tenant" entry whose list has the two
 * scheduler privileges, manage-all-schedules first and then manage-schedules.
 */
package com.ralnoro.svcs.scheduler.impl;

import com.ralnoro.svcs.scheduler.client.SchedulerPrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchedulePrivilegeRegistrar implements PrivilegeRegistrar
{
  @Override
  public Map<String, List<Privilege>> getRegisteredPrivileges()
  {
    Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
    
    List<Privilege> ps = new ArrayList<Privilege>();
    ps.add(SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES);
    ps.add(SchedulerPrivileges.PRIVILEGE_MANAGE_SCHEDULES);
    // Only this one key is present; a lookup under any other key gets null from the HashMap.
    map.put("sas:tenant", ps);
    
    return map;
  }
}
