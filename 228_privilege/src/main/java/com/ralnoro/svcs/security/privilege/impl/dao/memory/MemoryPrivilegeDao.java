/*
 * Keeps privileges in memory twice over: as one flat list without duplicates, and grouped in lists
 * keyed by object type. registerPrivileges fills both structures. findAll and findByObjectType
 * return read-only views of them, so privileges registered later also appear in lists that were
 * already handed out.
 */
package com.ralnoro.svcs.security.privilege.impl.dao.memory;

import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemoryPrivilegeDao implements PrivilegeDao {

    private static final Log log = LogFactory.getLog(MemoryPrivilegeDao.class);

    /**
     * Only the map itself is wrapped for synchronized access; the per-type lists stored in it are
     * plain ArrayLists.
     */
    private final Map<String, List<Privilege>> objectTypeToPrivileges = Collections
            .synchronizedMap(new HashMap<String, List<Privilege>>());

    private final List<Privilege> privileges = Collections.synchronizedList(new ArrayList<Privilege>());

    /**
     * One read-only empty list is shared by every lookup of an unknown object type, so a miss
     * creates no new list.
     */
    private final List<Privilege> emptyList = Collections.unmodifiableList(new ArrayList<Privilege>(0));

    @Override
    public List<Privilege> findAll() {
        return Collections.unmodifiableList(privileges);
    }

    @Override
    public List<Privilege> findByObjectType(String objectType) {
        if (objectTypeToPrivileges.containsKey(objectType)) {
            return Collections.unmodifiableList(objectTypeToPrivileges.get(objectType));
        } else {
            return emptyList;
        }
    }

    @Override
    public void registerPrivileges(String objectType, List<Privilege> newPrivileges) {
        // The flat list checks for duplicates with equals, so a privilege registered under two
        // object types appears here only once.
        for (Privilege privilege : newPrivileges) {
            if (!privileges.contains(privilege)) {
                privileges.add(privilege);
            }
        }

        List<Privilege> privilegeList;

        // Registering the same object type again appends to its existing list instead of replacing
        // it.
        if (objectTypeToPrivileges.containsKey(objectType)) {
            privilegeList = objectTypeToPrivileges.get(objectType);
        } else {
            privilegeList = new ArrayList<Privilege>(newPrivileges.size());
        }
        for (Privilege privilege : newPrivileges) {

            // A privilege already present for this type is logged and skipped; for example,
            // registering [A, B] and then [B, C] leaves the type with [A, B, C].
            if (privilegeList.contains(privilege)) {
                log.error("Privilege has already been registered to " + objectType + ": " + privilege);
                continue;
            }
            if (log.isDebugEnabled()) {
                log.info("Registering privilege to " + objectType + ": " + privilege);
            }
            privilegeList.add(privilege);
        }
        // The put stores a newly created list; for an existing type it stores the same list again.
        objectTypeToPrivileges.put(objectType, privilegeList);
    }
}
