package com.ralnoro.svcs.security.role.client;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A role is a grouping of license privileges which can be assigned to subjects.
 * Role name is unique within a Role Definable scope.
 */
public class Role extends RoleDescriptor {

    private static final long serialVersionUID = 1L;

    /** Role privilege grant. */
    private Set<Privilege> privileges = new HashSet<Privilege>();

    /**
     * Constructor.
     */
    public Role() {
    }

    /**
     * Constructor.
     * @param name Role name.
     */
    public Role(final String name) {
        super(name);
    }

    /**
     * Constructor.
     * @param name Role name.
     * @param description Role description.
     */
    public Role(final String name, final String description) {
        super(name, description);
    }

    /**
     * Constructor.
     * @param name Role name.
     * @param description Role description.
     * @param privileges Role privilege grant.
     */
    public Role(final String name, final String description, final Set<Privilege> privileges) {
        super(name, description);
        // The caller's set is stored as given and not copied, so later changes to it also change
        // this role.
        this.privileges = privileges;
    }

    /**
     * Constructor.
     * @param objectIdentity Identifier for owner of this role. 
     * @param name Role name.
     */
    public Role(final ObjectIdentity objectIdentity, final String name) {
        super(objectIdentity, name);
    }

    /**
     * Constructor.
     * @param objectIdentity Identifier for owner of this role. 
     * @param name Role name.
     * @param description Role description.
     */
    public Role(final ObjectIdentity objectIdentity, final String name, final String description) {
        super(objectIdentity, name, description);
    }

    /**
     * Constructor.
     * @param objectIdentity Identifier for owner of this role. 
     * @param name Role name.
     * @param description Role description.
     * @param privileges Role privilege grant.
     */
    public Role(final ObjectIdentity objectIdentity, final String name, final String description, final Set<Privilege> privileges) {
        super(objectIdentity, name, description);
        this.privileges = privileges;
    }

    /**
     * Returns set of privileges comprising the role.
     * @return Set of privileges.
     */
    public Set<Privilege> getPrivileges() {
        return privileges;
    }

    /**
     * Sets set of privileges comprising the role.
     * @param privileges Set of privileges.
     */
    public void setPrivileges(final Set<Privilege> privileges) {
        this.privileges = privileges;
    }

    @Override
    public int hashCode() {
        // Privileges are left out of the hash so that it stays consistent with equals, which also
        // ignores them.
        return super.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because of the && this check rejects only objects that are not a Role at all; a subclass
        // of Role still reaches the superclass comparison.
        if (getClass() != obj.getClass() && !(obj instanceof Role)) {
            return false;
        }
        // Equality, like hashCode, comes only from the descriptor fields, so two roles with
        // different privilege sets can still be equal.
        return super.equals(obj);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public Role clone() throws CloneNotSupportedException {
        Role clone = (Role) super.clone();
        // A null privilege set stays null in the clone.
        if (null != getPrivileges()) {
            Set<Privilege> ps = new HashSet<Privilege>();
            for (Privilege p : getPrivileges()) {
                // Each privilege is rebuilt from only its identifier and name, so any other state
                // it carries is not copied into the clone.
                ps.add(new Privilege(p.getIdentifier(), p.getName()));
            }
            clone.setPrivileges(ps);
        }
        return clone;
    }

    /**
     * Converts this role to descriptor.
     * @return Role descriptor.
     */
    public RoleDescriptor toDescriptor() {
        // Privileges are not carried over, so the descriptor holds only the identity, revision,
        // name, description and owner fields.
        RoleDescriptor rd = new RoleDescriptor();
        rd.setDescription(this.getDescription());
        rd.setIdentifier(this.getIdentifier());
        rd.setRevision(this.getRevision());
        rd.setName(this.getName());
        rd.setObjectIdentity(this.getObjectIdentity());
        return rd;
    }

    /**
     * Converts a list of roles to descriptors.
     * @param rs List of roles.
     * @return List of role descriptors.
     */
    public static List<RoleDescriptor> toDescriptors(final List<Role> rs) {
        // A null list throws NullPointerException; an empty list gives an empty result.
        List<RoleDescriptor> rds = new ArrayList<RoleDescriptor>(rs.size());
        for (Role r : rs) {
            rds.add(r.toDescriptor());
        }
        return rds;
    }

}
