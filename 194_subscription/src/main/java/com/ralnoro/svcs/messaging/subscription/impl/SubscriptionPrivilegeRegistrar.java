/*
 * Declares the privileges this module contributes to the privilege registry: the single
 * manage-all-subscriptions privilege, filed under the "sas:tenant" key.
 */
package com.ralnoro.svcs.messaging.subscription.impl;

import com.ralnoro.svcs.messaging.subscription.client.SubscriptionPrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionPrivilegeRegistrar implements PrivilegeRegistrar
{

    /**
     * Builds a new map and list on every call, so a caller that changes the result leaves later
     * calls unaffected.
     */
    public Map<String, List<Privilege>> getRegisteredPrivileges()
    {
        Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
        List<Privilege> ps = new ArrayList<Privilege>();
        ps.add(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS);
        map.put("sas:tenant", ps);
        return map;
    }
}
