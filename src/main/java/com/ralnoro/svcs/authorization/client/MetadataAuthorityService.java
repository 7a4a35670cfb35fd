/*
 * Serves roles, privileges and role membership from the metadata server through
 * MdRepositoryAccess. Reads fetch whole object lists with an XML template and filter them here;
 * writes send a single IdentityGroup update that appends to or removes from one association.
 * Nothing is cached, so every call reads the server again and sees its current state. role and
 * privilege turn read elements into Role and Privilege values, and principals are matched to
 * Person or IdentityGroup objects by exact name. setMetadata must be called before any served
 * method.
 */
package com.ralnoro.svcs.authorization.client;

import com.ralnoro.metadata.remote.MdRepositoryAccess;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Roles, privileges and their assignments as the metadata server keeps them: a role is an
 * identity group of GroupType ROLE, its privileges are the application actions of its association
 * ApplicationActions, and it is assigned to the persons (users) and identity groups (groups) among
 * its MemberIdentities; principals are named as the objects are. Only what the administration
 * application asks is served.
 */
public class MetadataAuthorityService implements RoleService, PrivilegeService, AuthorityAssignmentService {

    /**
     * Read template for identity groups: role, getRolesForPrincipal and getPrincipalsWithRole rely
     * on the ApplicationActions and MemberIdentities children it asks for, and privilege relies on
     * the Name and Desc attributes.
     */
    private static final String ROLES = "<IdentityGroup Name=\"\" GroupType=\"\"><ApplicationActions/><MemberIdentities/></IdentityGroup>"
        + "<ApplicationAction Name=\"\" Desc=\"\"/><Person Name=\"\"/>";

    private MdRepositoryAccess metadata;

    public void setMetadata(MdRepositoryAccess metadata) {
        this.metadata = metadata;
    }

    /**
     * Reads every identity group on each call and keeps those whose GroupType is exactly ROLE; the
     * linked set keeps the server's order, which decides which role getRoleByName finds first.
     */
    private Set<Element> roleObjects() {
        Set<Element> roles = new LinkedHashSet<Element>();
        for (Element group : metadata.read("IdentityGroup", ROLES)) {
            if ("ROLE".equals(group.getAttribute("GroupType"))) {
                roles.add(group);
            }
        }
        return roles;
    }

    private static Role role(Element object) {
        // Id and Name come straight from the attributes, which DOM returns as empty strings when
        // absent; each child of ApplicationActions becomes one privilege.
        Role role = new Role(object.getAttribute("Id"), object.getAttribute("Name"));
        for (Element action : MdRepositoryAccess.children(MdRepositoryAccess.child(object, "ApplicationActions"))) {
            role.getPrivileges().add(privilege(action));
        }
        return role;
    }

    private static Privilege privilege(Element action) {
        String desc = action.getAttribute("Desc");
        // An empty or missing Desc becomes a null description: Desc="" gives null, while
        // Desc="Edit" gives "Edit".
        return new Privilege(action.getAttribute("Id"), action.getAttribute("Name"), desc.length() > 0 ? desc : null);
    }

    public Set<Role> getAllRoles() {
        Set<Role> roles = new LinkedHashSet<Role>();
        for (Element object : roleObjects()) {
            roles.add(role(object));
        }
        return roles;
    }

    /** The role of the name, or null. */
    public Role getRoleByName(String name) {
        // The first role in server order whose Name matches exactly, case included, is returned; a
        // null name matches nothing and so gives null.
        for (Element object : roleObjects()) {
            if (object.getAttribute("Name").equals(name)) {
                return role(object);
            }
        }
        return null;
    }

    public Set<Privilege> getAllPrivileges() {
        Set<Privilege> privileges = new LinkedHashSet<Privilege>();
        // Lists every application action on the server, whether or not any role holds it.
        for (Element action : metadata.read("ApplicationAction", "<ApplicationAction Name=\"\" Desc=\"\"/>")) {
            privileges.add(privilege(action));
        }
        return privileges;
    }

    public void addPrivilegesToRole(String roleId, Set<String> privIds) {
        // An empty set sends no update, because changeRole returns early.
        changeRole(roleId, "ApplicationActions", "Append", "ApplicationAction", privIds);
    }

    public void removePrivileges(String roleId, Collection<String> privilegeIds) {
        // The same update as addPrivilegesToRole, with Function Remove instead of Append.
        changeRole(roleId, "ApplicationActions", "Remove", "ApplicationAction", privilegeIds);
    }

    /** Appends the objects to or removes them from the role's association; nothing for none. */
    private void changeRole(String roleId, String association, String function, String type, Collection<String> ids) {
        // Returning early keeps an update with an empty association from being sent.
        if (ids.isEmpty()) {
            return;
        }
        // For roleId R1, association ApplicationActions, function Append and ids P1 and P2, the
        // update is <IdentityGroup Id="R1"><ApplicationActions
        // Function="Append"><ApplicationAction ObjRef="P1"/><ApplicationAction
        // ObjRef="P2"/></ApplicationActions></IdentityGroup>, with each id as
        // MdRepositoryAccess.quote returns it.
        StringBuilder xml = new StringBuilder("<IdentityGroup Id=\"" + MdRepositoryAccess.quote(roleId) + "\"><" + association
            + " Function=\"" + function + "\">");
        for (String id : ids) {
            xml.append("<" + type + " ObjRef=\"" + MdRepositoryAccess.quote(id) + "\"/>");
        }
        metadata.update(xml.append("</" + association + "></IdentityGroup>").toString());
    }

    /** The person (user) or identity group that is not a role (group) the principal names. */
    private Element principal(AuthorizationPrincipal principal) {
        // User principals are looked up among persons, and principals of every other type among
        // identity groups.
        boolean user = principal.getType() == AuthorizationPrincipal.PrincipalType.User;
        for (Element object : metadata.read(user ? "Person" : "IdentityGroup", user ? "<Person Name=\"\"/>" : "<IdentityGroup Name=\"\" GroupType=\"\"/>")) {
            // Names must match exactly. Groups of GroupType ROLE are skipped, so a role never
            // stands in for a group of the same name. Persons pass this test because they were
            // read without GroupType, which DOM then returns as empty.
            if (object.getAttribute("Name").equals(principal.getName()) && !"ROLE".equals(object.getAttribute("GroupType"))) {
                return object;
            }
        }
        // No match is an error rather than null, so assignRole, revokeRole and
        // getRolesForPrincipal all fail for an unknown principal.
        throw new IllegalArgumentException("The metadata server has no " + principal.getType() + " " + principal.getName() + ".");
    }

    /** Adds the principal to the role's members; a member already is left as it is. */
    public void assignRole(AuthorizationPrincipal principal, Role role) {
        Element object = principal(principal);
        // The element's tag, Person or IdentityGroup, becomes the ObjRef element type, and the
        // principal's Id is the only reference appended.
        changeRole(role.getId(), "MemberIdentities", "Append", object.getTagName(), java.util.Collections.singleton(object.getAttribute("Id")));
    }

    public void assignRole(AuthorizationPrincipal authPrincipal, String roleName) {
        // Resolves the name by reading all roles; the Id of the role found is what the update
        // uses.
        Role role = getRoleByName(roleName);
        if (role == null) {
            throw new IllegalArgumentException("The metadata server has no role " + roleName + ".");
        }
        assignRole(authPrincipal, role);
    }

    public void revokeRole(AuthorizationPrincipal authPrincipal, Role role) {
        Element object = principal(authPrincipal);
        // Mirrors assignRole with Function Remove; the principal must still exist on the server,
        // even when it is not a member.
        changeRole(role.getId(), "MemberIdentities", "Remove", object.getTagName(), java.util.Collections.singleton(object.getAttribute("Id")));
    }

    /** The roles the principal is a member of, and the roles those roles are members of. */
    public Set<Role> getRolesForPrincipal(AuthorizationPrincipal authPrincipal) {
        Set<String> members = new LinkedHashSet<String>();
        // Starts with the principal's Id; role Ids join as they are found, so the roles that
        // contain a found role are found in turn.
        members.add(principal(authPrincipal).getAttribute("Id"));
        Set<Element> roleObjects = roleObjects();
        Set<Role> roles = new LinkedHashSet<Role>();
        // Repeats passes over the roles until one adds nothing. members.add returns false for a
        // known role, so each role is added once and cycles end. Example: user U is in R1, R1 is a
        // member of R2, and R2 is listed first. Pass one adds R1, pass two adds R2, and pass three
        // adds nothing and stops.
        for (boolean more = true; more; ) {
            more = false;
            for (Element object : roleObjects) {
                for (Element member : MdRepositoryAccess.children(MdRepositoryAccess.child(object, "MemberIdentities"))) {
                    // The add runs only after a member matched, and a role with several matching
                    // members is still added once.
                    if (members.contains(member.getAttribute("Id")) && members.add(object.getAttribute("Id"))) {
                        roles.add(role(object));
                        more = true;
                    }
                }
            }
        }
        return roles;
    }

    /** The users and groups (not roles) that are members of the role. */
    public Set<AuthorizationPrincipal> getPrincipalsWithRole(String roleName) {
        Set<AuthorizationPrincipal> principals = new LinkedHashSet<AuthorizationPrincipal>();
        // Roles are matched by exact name; if several share the name, their members are merged
        // into one set.
        for (Element object : roleObjects()) {
            if (object.getAttribute("Name").equals(roleName)) {
                for (Element member : MdRepositoryAccess.children(MdRepositoryAccess.child(object, "MemberIdentities"))) {
                    // Persons become one-argument principals, and identity-group members that are
                    // not roles become Group principals; roles nested as members are left out.
                    if (member.getTagName().equals("Person")) {
                        principals.add(new AuthorizationPrincipal(member.getAttribute("Name")));
                    } else if (!"ROLE".equals(member.getAttribute("GroupType"))) {
                        principals.add(new AuthorizationPrincipal(member.getAttribute("Name"), AuthorizationPrincipal.PrincipalType.Group));
                    }
                }
            }
        }
        return principals;
    }

    // not served: no application asks for these

    public Role createRole(Role role) {
        // Throws at once with the method name as its message; nothing is read from or written to
        // the server.
        throw new UnsupportedOperationException("createRole");
    }

    public Set<Role> createRoles(Set<Role> roles) {
        throw new UnsupportedOperationException("createRoles");
    }

    public Role createRole(String name, String description, String lookupKey, Locale locale) {
        throw new UnsupportedOperationException("createRole");
    }

    public Role createRole(String id, Set<Privilege> privileges, String name, String description, Locale locale) {
        throw new UnsupportedOperationException("createRole");
    }

    /**
     * Lookup by name works through getRoleByName; lookup by id throws.
     */
    public Role getRoleById(String roleId) {
        throw new UnsupportedOperationException("getRoleById");
    }

    public void updateRole(Role authority) {
        throw new UnsupportedOperationException("updateRole");
    }

    /**
     * The single-id form throws; addPrivilegesToRole with a one-element set sends the same kind of
     * update.
     */
    public void addPrivilegeToRole(String roleId, String privId) {
        throw new UnsupportedOperationException("addPrivilegeToRole");
    }

    public void deleteRole(Role authority) {
        throw new UnsupportedOperationException("deleteRole");
    }

    public void deleteRoleById(String roleId) {
        throw new UnsupportedOperationException("deleteRoleById");
    }

    /**
     * The single-id form throws; removePrivileges with a one-element collection does the removal.
     */
    public void removePrivilege(String roleId, String privilegeId) {
        throw new UnsupportedOperationException("removePrivilege");
    }

    public Set<Role> getRolesWithAllPrivileges(Collection<String> privileges) {
        throw new UnsupportedOperationException("getRolesWithAllPrivileges");
    }

    public Set<Role> searchRoles(String nameOrDescriptionSearchCriteria) {
        throw new UnsupportedOperationException("searchRoles");
    }

    public Privilege createPrivilege(Privilege privilege) {
        throw new UnsupportedOperationException("createPrivilege");
    }

    public Privilege getPrivilegeById(String privilegeId) {
        throw new UnsupportedOperationException("getPrivilegeById");
    }

    public Privilege getPrivilegeByName(String name) {
        throw new UnsupportedOperationException("getPrivilegeByName");
    }

    public void updatePrivilege(Privilege privilege) {
        throw new UnsupportedOperationException("updatePrivilege");
    }

    public void deletePrivilege(Privilege privilege) {
        throw new UnsupportedOperationException("deletePrivilege");
    }

    public void deletePrivilegeById(String privilegeId) {
        throw new UnsupportedOperationException("deletePrivilegeById");
    }

    public Set<Privilege> getPrivileges(Set<String> privilegeIds) {
        throw new UnsupportedOperationException("getPrivileges");
    }

    public Set<Privilege> getPrivilegesByNames(Collection<String> names) {
        throw new UnsupportedOperationException("getPrivilegesByNames");
    }

    /**
     * Throws; revokeRole removes a role from one principal at a time.
     */
    public Set<AuthorizationPrincipal> revokeRoleFromAllPrincipals(Role role) {
        throw new UnsupportedOperationException("revokeRoleFromAllPrincipals");
    }

    /**
     * Throws; getRolesForPrincipal gives the principal's roles, nested roles included.
     */
    public Set<Authority> getAuthoritiesForPrincipal(AuthorizationPrincipal principal) {
        throw new UnsupportedOperationException("getAuthoritiesForPrincipal");
    }

    public Set<AuthorizationPrincipal> getPrincipalsWithAllRoles(Set<String> roleName) {
        throw new UnsupportedOperationException("getPrincipalsWithAllRoles");
    }

    public Set<AuthorizationPrincipal> getPrincipalsWithAnyRole(Set<String> roleNames) {
        throw new UnsupportedOperationException("getPrincipalsWithAnyRole");
    }

    public Set<AuthorizationPrincipal> getPrincipalsWithAllPrivileges(Set<String> names) {
        throw new UnsupportedOperationException("getPrincipalsWithAllPrivileges");
    }
}
