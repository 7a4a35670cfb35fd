package com.ralnoro.svcs.security.acl.impl.dao;

/**
 * The AclDao interface defines what the ACL DAOs will be capable of.
 * 
 */
public interface AclDao {

    /**
     * Remove a member from their entry in any groups where they are a member
     * and where that group has an entry, effectively removing the membership.
     * The matching ACL entries are deleted and the affected ACLs are evicted
     * from the cache.
     * @param sid the specific member sid
     * @param membershipId the groupMembershipId value
     * @param defaultAclPrefix the default acl prefix
     */
    void removeMember(String sid, String membershipId, String defaultAclPrefix);
}
