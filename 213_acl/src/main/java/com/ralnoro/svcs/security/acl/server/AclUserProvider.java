package com.ralnoro.svcs.security.acl.server;

import com.ralnoro.svcs.security.acl.client.AclUser;

import java.util.List;

/**
 * Looks up user details by name; the result is a list, so callers may depend on its order.
 */
public interface AclUserProvider {

    /**
     * Returns the users for the given user names.
     */
    List<AclUser> getAclUsers(List<String> usernames);

}
