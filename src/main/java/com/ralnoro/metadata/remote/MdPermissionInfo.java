package com.ralnoro.metadata.remote;

import java.io.Serializable;

/**
 * One permission of an identity on a metadata object (or in an access control template): its
 * name, whether it is granted or denied, where it comes from, and the condition of a conditional
 * grant. Returned inside MdAuthorizationInfo by MdAuthorizationBase, and passed to it to set
 * authorizations.
 */
public interface MdPermissionInfo extends Serializable
{
    /**
     * GRANT and DENY as read from the server; REMOVE only when setting authorizations, to take an
     * explicit permission off.
     */
    public static enum PermissionType
    {
        /**
         * Values are compared by identity when serialized. Reordering or renaming them changes
         * what already-serialized permissions read back as.
         */
        GRANT,
        DENY,
        REMOVE
    }

    /**
     * EXPLICIT: set on the object itself; ACT: from an access control template applied to the
     * object; INDIRECT: from group membership or inheritance.
     */
    public static enum PermissionSource
    {
        EXPLICIT,
        ACT,
        INDIRECT
    }

    /** @return the name of the permission, for example ReadMetadata */
    public String getPermission();

    public PermissionType getPermissionType();

    /**
     * For EXPLICIT, the MdPermissionExplainedInfo view returns null for getIndirectPermissionInfo.
     * For ACT or INDIRECT, it lists the contributing entries.
     */
    public PermissionSource getPermissionSource();

    /** @return the condition of a conditional grant, or an empty string */
    public String getPermissionCondition();
}
