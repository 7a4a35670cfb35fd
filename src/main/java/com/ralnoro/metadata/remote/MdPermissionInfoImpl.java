/*
 * Holds one permission as plain mutable fields. The name and type come from the two-argument
 * constructor or the setters. The source starts as EXPLICIT, the condition as an empty string and
 * the list of indirect entries as null. Getters and setters pass references straight through, so
 * the list a getter returns is the one stored, and changes to it show in this object.
 */
package com.ralnoro.metadata.remote;

import java.util.List;

/**
 * A permission of an identity, also carrying the explanation of where it comes from once
 * MdAuthorizationUtilImpl has worked it out, so the same object serves as MdPermissionInfo and
 * MdPermissionExplainedInfo.
 */
public class MdPermissionInfoImpl implements MdPermissionInfo, MdPermissionExplainedInfo
{
    static final long serialVersionUID = 1L;

    protected String permission;
    protected PermissionType permissionType;
    /**
     * Both constructors leave this at EXPLICIT, so a permission counts as explicit until
     * setPermissionSource is called.
     */
    protected PermissionSource permissionSource = PermissionSource.EXPLICIT;
    protected String permissionCondition = "";
    /**
     * Stays null until setIndirectPermissionInfo is called, so callers must check for null before
     * iterating.
     */
    protected List<MdIndirectPermissionInfo> indirectPermissionInfo;

    public MdPermissionInfoImpl()
    {
    }

    public MdPermissionInfoImpl(PermissionType permissionType, String permission)
    {
        this.permissionType = permissionType;
        this.permission = permission;
    }

    public String getPermission()
    {
        return permission;
    }

    public void setPermission(String permission)
    {
        this.permission = permission;
    }

    public PermissionType getPermissionType()
    {
        return permissionType;
    }

    public void setPermissionType(PermissionType permissionType)
    {
        this.permissionType = permissionType;
    }

    public PermissionSource getPermissionSource()
    {
        return permissionSource;
    }

    public void setPermissionSource(PermissionSource permissionSource)
    {
        this.permissionSource = permissionSource;
    }

    public String getPermissionCondition()
    {
        return permissionCondition;
    }

    public void setPermissionCondition(String permissionCondition)
    {
        this.permissionCondition = permissionCondition;
    }

    public List<MdIndirectPermissionInfo> getIndirectPermissionInfo()
    {
        return indirectPermissionInfo;
    }

    public void setIndirectPermissionInfo(List<MdIndirectPermissionInfo> indirectPermissionInfo)
    {
        this.indirectPermissionInfo = indirectPermissionInfo;
    }

    public String toString()
    {
        // Leaves out the condition and the indirect entries. A null field prints as "null", so a
        // permission with no name and no type gives "null=null(EXPLICIT)".
        return permission + "=" + permissionType + "(" + permissionSource + ")";
    }
}
