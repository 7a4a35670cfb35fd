/*
 * Holds one principal's access settings as five tri-state permissions: read, write, delete,
 * administration and create. Each permission starts as UNSET until a constructor or setter changes
 * it. Entries compare, hash and print by the principal plus all five values, so two entries for
 * the same principal with identical settings behave as one key in hashed collections. The
 * interceptor in this package builds these through the six-argument constructor when it creates an
 * access control list.
 */
package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AccessControlEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * UNSET is the starting value of every permission field, so an entry built with only a
     * principal has all five permissions UNSET.
     */
    public enum PermissionValue {
        GRANTED, DENIED, UNSET
    }

    /**
     * Null after the no-argument constructor; equals, hashCode and toString all accept a null
     * principal through the commons-lang builders.
     */
    private AuthorizationPrincipal principal = null;
    private PermissionValue readPermission = PermissionValue.UNSET;
    private PermissionValue writePermission = PermissionValue.UNSET;
    private PermissionValue deletePermission = PermissionValue.UNSET;
    private PermissionValue administrationPermission = PermissionValue.UNSET;
    private PermissionValue createPermission = PermissionValue.UNSET;

    public AccessControlEntry() {
    }

    public AccessControlEntry(AuthorizationPrincipal principal) {
        this.principal = principal;
    }

    /**
     * Parameters run read, write, administration, delete, create, which is not the field
     * declaration order; callers must pass values in this order, as the interceptor does with the
     * annotation's values.
     */
    public AccessControlEntry(AuthorizationPrincipal principal, PermissionValue read, PermissionValue write,
            PermissionValue administration, PermissionValue delete, PermissionValue create) {
        this.principal = principal;
        this.readPermission = read;
        this.writePermission = write;
        this.administrationPermission = administration;
        this.deletePermission = delete;
        this.createPermission = create;
    }

    public AuthorizationPrincipal getPrincipal() {
        return principal;
    }

    public void setPrincipal(AuthorizationPrincipal principal) {
        this.principal = principal;
    }

    public PermissionValue getReadPermission() {
        return readPermission;
    }

    public void setReadPermission(PermissionValue readPermission) {
        this.readPermission = readPermission;
    }

    public PermissionValue getWritePermission() {
        return writePermission;
    }

    public void setWritePermission(PermissionValue write) {
        this.writePermission = write;
    }

    public PermissionValue getDeletePermission() {
        return deletePermission;
    }

    public void setDeletePermission(PermissionValue delete) {
        this.deletePermission = delete;
    }

    public PermissionValue getAdministrationPermission() {
        return administrationPermission;
    }

    public void setAdministrationPermission(PermissionValue administration) {
        this.administrationPermission = administration;
    }

    public PermissionValue getCreatePermission() {
        return createPermission;
    }

    public void setCreatePermission(PermissionValue create) {
        this.createPermission = create;
    }

    /**
     * Hashes exactly the six values that equals compares, so equal entries always produce equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(this.getPrincipal())
                .append(this.getCreatePermission()).append(this.getDeletePermission())
                .append(this.getAdministrationPermission()).append(this.getReadPermission())
                .append(this.getWritePermission()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Exact class match rather than instanceof, so an instance of a subclass is never equal to
        // a plain entry, which keeps equals symmetric.
        if (obj.getClass() != getClass()) {
            return false;
        }
        AccessControlEntry rhs = (AccessControlEntry) obj;
        return new EqualsBuilder().append(this.getPrincipal(), rhs.getPrincipal())
                .append(this.getCreatePermission(), rhs.getCreatePermission())
                .append(this.getDeletePermission(), rhs.getDeletePermission())
                .append(this.getAdministrationPermission(), rhs.getAdministrationPermission())
                .append(this.getReadPermission(), rhs.getReadPermission())
                .append(this.getWritePermission(), rhs.getWritePermission()).isEquals();
    }

    @Override
    public String toString() {
        // Labels each value, for example Read Permission=UNSET, in ToStringBuilder's default
        // style.
        return new ToStringBuilder(this).append("Principal", this.getPrincipal())
                .append("Read Permission", this.readPermission).append("Write Permission", this.writePermission)
                .append("Administration Permission", this.administrationPermission)
                .append("Delete Permission", this.deletePermission).append("Create Permission", this.createPermission)
                .toString();
    }
}
