package com.ralnoro.svcs.security.acl.server;

import com.ralnoro.svcs.security.acl.client.AclGroup;

import java.util.Set;

/**
 * Looks up group details by name; the set result cannot hold duplicate groups, so callers should
 * not expect one entry per requested name.
 */
public interface AclGroupProvider {

    /**
     * Returns the groups for the given group names.
     */
    Set<AclGroup> getAclGroups(Set<String> groupNames);

}
