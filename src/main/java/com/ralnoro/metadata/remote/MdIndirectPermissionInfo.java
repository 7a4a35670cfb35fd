package com.ralnoro.metadata.remote;

import java.io.Serializable;
import java.util.List;

/**
 * One source of a permission that is not set directly on the object: the object it comes from
 * (an access control template, a group, a parent object), whether it grants or denies, how it
 * reaches the object, and in turn the sources of that entry.
 */
public interface MdIndirectPermissionInfo extends Serializable
{
    /**
     * This says whether the source denies or grants the permission.
     */
    public static enum IndirectPermissionType
    {
        DENY,
        GRANT
    }

    /**
     * ACTSPECIFICATION: the permission is in an access control template's specification;
     * GRPMBRSHIP: it is held by a group the identity belongs to; INHERITED: inherited from a
     * parent; EXPLICT_ON_PARENT, GROUP_ON_PARENT, ACT_ON_PARENT: set explicitly, through a group
     * or through a template on a parent object; REPOSITORY_DEFAULT_ACT: from the repository's
     * default access control template.
     */
    public static enum IndirectPermissionSource
    {
        /**
         * Java serialization writes enum constants by name, so renaming a constant breaks exchange
         * with a peer that still uses the old name.
         */
        ACTSPECIFICATION,
        GRPMBRSHIP,
        INHERITED,
        EXPLICT_ON_PARENT,
        GROUP_ON_PARENT,
        ACT_ON_PARENT,
        REPOSITORY_DEFAULT_ACT
    }

    /**
     * This is the object the permission reaches this one through, such as a template, a group or a
     * parent.
     */
    public CMetadata getIndirectObject();

    public IndirectPermissionType getIndirectPermissionType();

    public IndirectPermissionSource getIndirectPermissionSource();

    /**
     * The implementation starts this as an empty string, but a constructor argument can set it to
     * null.
     */
    public String getIndirectPermissionCondition();

    /** @return the sources of this entry; empty, never null, when there are none */
    public List<MdIndirectPermissionInfo> getIndirectPermissionInfo();
}
