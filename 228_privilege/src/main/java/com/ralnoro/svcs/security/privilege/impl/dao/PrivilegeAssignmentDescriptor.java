/*
 * Holds the key of a privilege assignment, an object identity paired with a privilege, on top of
 * the identifier and revision from AbstractRevisionable. Equality and hashing combine the
 * inherited state with both fields, clone gives a fresh Privilege, and toDescriptor and
 * toDescriptors copy assignments into instances of exactly this class.
 */
package com.ralnoro.svcs.security.privilege.impl.dao;

import com.ralnoro.svcs.common.client.AbstractRevisionable;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a privilege assignment: the object identity and the privilege.
 */
public class PrivilegeAssignmentDescriptor extends AbstractRevisionable {

    /**
     * Both constructors pass this to the superclass, so every instance carries this object type.
     */
    public final static String OBJECT_TYPE = "PRIVILEGE_ASSIGNMENT";

    private static final long serialVersionUID = 1L;

    private ObjectIdentity objectIdentity;
    private Privilege privilege;

    public PrivilegeAssignmentDescriptor() {
        super(OBJECT_TYPE);
    }

    public PrivilegeAssignmentDescriptor(
            final ObjectIdentity objectIdentity,
            final Privilege privilege) {
        super(OBJECT_TYPE);
        this.objectIdentity = objectIdentity;
        this.privilege = privilege;
    }

    public ObjectIdentity getObjectIdentity() {
        return objectIdentity;
    }

    public void setObjectIdentity(ObjectIdentity objectIdentity) {
        this.objectIdentity = objectIdentity;
    }

    public Privilege getPrivilege() {
        return privilege;
    }

    public void setPrivilege(Privilege privilege) {
        this.privilege = privilege;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds in the inherited hash, then the privilege, then the identity, with 0 for null
        // fields: inherited 1, privilege 2 and identity 3 give 31 * (31 * 1 + 2) + 3 = 1026.
        int result = super.hashCode();
        result = prime * result + ((privilege == null) ? 0 : privilege.hashCode());
        result = prime
                * result
                + ((objectIdentity == null) ? 0 : objectIdentity.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Because the class must match exactly, an instance of a subclass never equals a plain
        // descriptor, even when its fields are the same.
        if (getClass() != obj.getClass())
            return false;
        PrivilegeAssignmentDescriptor other = (PrivilegeAssignmentDescriptor) obj;
        if (privilege == null) {
            if (other.privilege != null)
                return false;
        } else if (!privilege.equals(other.privilege))
            return false;
        if (objectIdentity == null) {
            if (other.objectIdentity != null)
                return false;
        } else if (!objectIdentity.equals(other.objectIdentity))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public PrivilegeAssignmentDescriptor clone() throws CloneNotSupportedException {
        PrivilegeAssignmentDescriptor clone =
                (PrivilegeAssignmentDescriptor) super.clone();
        clone.setObjectIdentity(getObjectIdentity());
        // The clone shares the object identity reference with the original, but its privilege is
        // rebuilt from the identifier and name, so the privilege must be set.
        clone.setPrivilege(new Privilege(getPrivilege().getIdentifier(), getPrivilege().getName()));
        return clone;
    }

    /**
     * Copies the identifier, revision, identity and privilege by reference into a new plain
     * descriptor, which drops any subclass type.
     */
    public PrivilegeAssignmentDescriptor toDescriptor() {
        PrivilegeAssignmentDescriptor descriptor = new PrivilegeAssignmentDescriptor();
        descriptor.setIdentifier(getIdentifier());
        descriptor.setRevision(getRevision());
        descriptor.setObjectIdentity(getObjectIdentity());
        descriptor.setPrivilege(getPrivilege());
        return descriptor;
    }

    /**
     * A null list gives null and an empty one gives an empty list; otherwise each assignment's own
     * toDescriptor result is added in list order.
     */
    public static List<PrivilegeAssignmentDescriptor> toDescriptors(List<PrivilegeAssignment> assignments) {
        if (null == assignments) {
            return null;
        }

        List<PrivilegeAssignmentDescriptor> descriptors = new ArrayList<PrivilegeAssignmentDescriptor>(
                assignments.size());

        for (PrivilegeAssignment assignment : assignments) {
            descriptors.add(assignment.toDescriptor());
        }

        return descriptors;
    }

}
