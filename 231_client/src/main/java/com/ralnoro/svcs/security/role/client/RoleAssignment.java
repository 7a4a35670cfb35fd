package com.ralnoro.svcs.security.role.client;

import com.ralnoro.svcs.common.client.AbstractRevisionable;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A role assignment represents a group of principals bound to a role.
 * Role assignments are associated with role assignable objects and represent role membership.
 */
public class RoleAssignment extends AbstractRevisionable {
    
    /** Object type. */
    public static final String OBJECT_TYPE = "ROLE_ASSIGNMENT";

    private static final long serialVersionUID = 1L;

    /** Object identity to which this role assignment is bound. */
    private ObjectIdentity objectIdentity;

    /**
     * Descriptor for the role to which members are assigned
     * for the role assignable object.
     */
    private RoleDescriptor roleDescriptor;

    /** Role assignable members. */
    private Set<Principal> members = new HashSet<Principal>();

    /**
     * Constructor.
     */
    public RoleAssignment() {
        super(OBJECT_TYPE);
    }

    /**
     * Constructor.
     * @param identifiable Role assignable identifier. 
     * @param roleDescriptor Role descriptor.
     */
    public RoleAssignment(final Identifiable identifiable,
                                  final RoleDescriptor roleDescriptor) {
        super(OBJECT_TYPE);
        // Only the object type and identifier are taken from the identifiable, and a null
        // identifiable throws NullPointerException here.
        this.objectIdentity = new ObjectIdentity(identifiable.getObjectType(),
                                                 identifiable.getIdentifier());
        this.roleDescriptor = roleDescriptor;
    }

    /**
     * Constructor.
     * @param objectIdentity Role assignable object identity. 
     * @param roleDescriptor Role descriptor.
     */
    public RoleAssignment(final ObjectIdentity objectIdentity,
                                  final RoleDescriptor roleDescriptor) {
        super(OBJECT_TYPE);
        this.objectIdentity = objectIdentity;
        this.roleDescriptor = roleDescriptor;
    }

    /**
     * Returns object identity to which this role assignment is bound.
     * @return Object identity.
     */
    public ObjectIdentity getObjectIdentity() {
        return objectIdentity;
    }

    /**
     * Sets object identity to which this role assignment is bound.
     * @param objectIdentity Object identity.
     */
    public void setObjectIdentity(final ObjectIdentity objectIdentity) {
        this.objectIdentity = objectIdentity;
    }

    /**
     * Returns role descriptor of associated role.
     * @return Role descriptor.
     */
    public RoleDescriptor getRoleDescriptor() {
        return roleDescriptor;
    }

    /**
     * Sets role descriptor of associated role.
     * @param roleDescriptor Role descriptor.
     */
    public void setRoleDescriptor(final RoleDescriptor roleDescriptor) {
        this.roleDescriptor = roleDescriptor;
    }

    /**
     * Returns set of principal assigned to the role.
     * @return Set of principals assigned to role.
     */
    public Set<Principal> getMembers() {
        return members;
    }

    /**
     * Sets set of principal assigned to the role.
     * @param members Set of principals assigned to role.
     */
    public void setMembers(final Set<Principal> members) {
        // The given set is stored without a copy, and null is accepted; clone then keeps null as
        // it is.
        this.members = members;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Members are left out of both hashCode and equals, so two assignments of the same role on
        // the same object are equal whatever their members are.
        result = prime * result + ((roleDescriptor == null) ? 0 : roleDescriptor.hashCode());
        result = prime * result + ((objectIdentity == null) ? 0 : objectIdentity.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass check runs first and rejects null, so the getClass call below never sees
        // a null argument.
        if (!super.equals(obj)) {
            return false;
        }
        // Unlike Role, this needs an exact class match, so a subclass instance is never equal to a
        // plain RoleAssignment.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RoleAssignment other = (RoleAssignment) obj;
        if (roleDescriptor == null) {
            if (other.roleDescriptor != null) {
                return false;
            }
        } else if (!roleDescriptor.equals(other.roleDescriptor)) {
            return false;
        }
        if (objectIdentity == null) {
            if (other.objectIdentity != null) {
                return false;
            }
        } else if (!objectIdentity.equals(other.objectIdentity)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        // The superclass string comes first, followed by only the identity and descriptor; members
        // are not printed.
        sb.appendSuper(super.toString());
        sb.append("objectIdentity", objectIdentity);
        sb.append("roleDescriptor", roleDescriptor);
        return sb.toString();
    }

    @Override
    public RoleAssignment clone() throws CloneNotSupportedException {
        RoleAssignment clone = (RoleAssignment) super.clone();
        // The clone gets its own member set, so adding or removing members affects only the clone,
        // but the Principal objects inside are the same instances.
        if (null != getMembers()) {
            Set<Principal> ps = new HashSet<Principal>();
            for (Principal p : getMembers()) {
                // members are shared by reference, not deep-cloned
                ps.add(p);
            }
            clone.setMembers(ps);
        }
        // Object identity and role descriptor are shared with the original, not copied, so changes
        // made through their own setters show up in both objects.
        clone.setObjectIdentity(getObjectIdentity());
        clone.setRoleDescriptor(getRoleDescriptor());
        return clone;
    }

}
