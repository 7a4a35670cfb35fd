/*
 * Reads persons and identity groups from the metadata repository and turns each into a User or
 * Group through fill. fill copies Name into the id, DisplayName (or Name when DisplayName is
 * empty) into the display name, and Desc into the description. setMetadata must be called before
 * any query, because every served method reads through that field. Nothing is cached: each call
 * re-reads the repository, and getUser does this by scanning the full user list. Every other
 * interface method throws UnsupportedOperationException.
 */
package com.ralnoro.svcs.identity.client;

import com.ralnoro.commons.restsupport.query.QueryResult;
import com.ralnoro.metadata.remote.MdRepositoryAccess;

import java.util.LinkedHashSet;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * The identities of the metadata server: each person is a user and each identity group that is
 * not a role (GroupType ROLE) is a group, identified by its name. Only the queries the
 * applications make are served.
 */
public class IdentityInformationServiceImpl implements IdentityInformationService {

    private MdRepositoryAccess metadata;

    public void setMetadata(MdRepositoryAccess metadata) {
        this.metadata = metadata;
    }

    public Set<User> getAllUsers() {
        // The linked set keeps the repository's order. Because neither User nor Identity overrides
        // equals, two persons with the same Name both stay in the set.
        Set<User> users = new LinkedHashSet<User>();
        for (Element person : metadata.read("Person", "<Person Name=\"\" DisplayName=\"\" Desc=\"\"/>")) {
            users.add(fill(new User(), person));
        }
        return users;
    }

    public Set<Group> getAllGroups() {
        Set<Group> groups = new LinkedHashSet<Group>();
        for (Element group : metadata.read("IdentityGroup", "<IdentityGroup Name=\"\" DisplayName=\"\" Desc=\"\" GroupType=\"\"/>")) {
            // Under DOM a missing GroupType reads as an empty string, so such groups are kept. The
            // match is case-sensitive, so only exactly ROLE is dropped.
            if (!"ROLE".equals(group.getAttribute("GroupType"))) {
                groups.add(fill(new Group(), group));
            }
        }
        return groups;
    }

    /** The user of the name, or null. */
    public User getUser(String id) {
        // Linear scan over a fresh read of every person, where the first match wins. A null id
        // matches nothing, so it returns null rather than failing.
        for (User user : getAllUsers()) {
            if (user.getId().equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** The name is the id; the display name is the name when the object has none. */
    private static <T extends Identity> T fill(T identity, Element object) {
        identity.setId(object.getAttribute("Name"));
        String displayName = object.getAttribute("DisplayName");
        // Example: Name "alpha" with no DisplayName gives getAttribute an empty string, so the
        // display name becomes "alpha". With DisplayName "Alpha Team" it stays "Alpha Team".
        identity.setDisplayName(displayName.length() > 0 ? displayName : object.getAttribute("Name"));
        // Desc is copied as read, so an object without one gets an empty description rather than
        // null.
        identity.setDescription(object.getAttribute("Desc"));
        return identity;
    }

    // not served: no application asks for these

    public QueryResult<GroupMember> getGroupMembers(String id, MembershipOptions options) {
        throw new UnsupportedOperationException("getGroupMembers");
    }

    public QueryResult<GroupMembership> getMemberships(String id, IdentityType type, MembershipOptions options) {
        throw new UnsupportedOperationException("getMemberships");
    }

    /**
     * Only the one-argument getUser is served; this overload throws whether or not details are
     * asked for.
     */
    public User getUser(String id, boolean includeDetails) {
        throw new UnsupportedOperationException("getUser");
    }

    public Group getGroup(String id) {
        throw new UnsupportedOperationException("getGroup");
    }

    public Group getGroup(String id, boolean includeDetails) {
        throw new UnsupportedOperationException("getGroup");
    }

    public QueryResult<Group> searchGroups(IdentityQueryOptions options) {
        throw new UnsupportedOperationException("searchGroups");
    }

    public QueryResult<Identity> searchIdentities(IdentityQueryOptions options) {
        throw new UnsupportedOperationException("searchIdentities");
    }

    public QueryResult<User> searchUsers(IdentityQueryOptions options) {
        throw new UnsupportedOperationException("searchUsers");
    }

    public QueryResult<User> getAllUsers(IdentityQueryOptions options) {
        throw new UnsupportedOperationException("getAllUsers");
    }

    public QueryResult<Group> getAllGroups(IdentityQueryOptions options) {
        throw new UnsupportedOperationException("getAllGroups");
    }

    public QueryResult<Identity> getAllIdentities(IdentityQueryOptions options) {
        throw new UnsupportedOperationException("getAllIdentities");
    }

    public boolean userExists(String userId) {
        throw new UnsupportedOperationException("userExists");
    }

    public boolean groupExists(String groupId) {
        throw new UnsupportedOperationException("groupExists");
    }

    public Set<Identity> searchIdentities(String name) {
        throw new UnsupportedOperationException("searchIdentities");
    }

    public Set<User> searchUsers(String name) {
        throw new UnsupportedOperationException("searchUsers");
    }

    public Set<Group> searchGroups(String name) {
        throw new UnsupportedOperationException("searchGroups");
    }

    public Set<User> getGroupMembership(String id) {
        throw new UnsupportedOperationException("getGroupMembership");
    }

    public Set<User> getUsers(Set<String> ids) {
        throw new UnsupportedOperationException("getUsers");
    }

    public Set<Group> getGroupsForUser(String id) {
        throw new UnsupportedOperationException("getGroupsForUser");
    }
}
