/*
 * Stores one node of an inheritance tree exactly as given to its constructor, along with two lists
 * that start empty and are filled through their getters. Both lists are created with the object
 * and never replaced. So they are never null, and whatever callers add appears in later calls.
 */
package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of an object's inheritance tree. MdAuthorizationUtilImpl fills the lists of parents
 * and rules while it reads the rows of the server's answer.
 */
public class MdInheritanceInfoImpl implements MdInheritanceInfo
{
    static final long serialVersionUID = 1L;

    protected boolean isHidden;
    protected CMetadata object;
    protected boolean directPermissions;
    protected String inheritanceRoleName;
    protected List<MdInheritanceInfo> nextLevelObjList = new ArrayList<MdInheritanceInfo>();
    protected List<String> inheritanceRules = new ArrayList<String>();

    public MdInheritanceInfoImpl(boolean isHidden, CMetadata object, boolean directPermissions, String inheritanceRoleName)
    {
        this.isHidden = isHidden;
        this.object = object;
        this.directPermissions = directPermissions;
        this.inheritanceRoleName = inheritanceRoleName;
    }

    public boolean IsHidden()
    {
        return isHidden;
    }

    public CMetadata getObject()
    {
        return object;
    }

    public boolean HasDirectPermissions()
    {
        return directPermissions;
    }

    public String getInheritanceRoleName()
    {
        return inheritanceRoleName;
    }

    public List<String> getInheritanceRules()
    {
        // Returns the live list; rules are added by the caller, not through the constructor.
        return inheritanceRules;
    }

    public boolean HasNextLevelParents()
    {
        // Computed from the list on each call, so it turns true as soon as a parent is added
        // through getNextLevelParents.
        return !nextLevelObjList.isEmpty();
    }

    public List<MdInheritanceInfo> getNextLevelParents()
    {
        return nextLevelObjList;
    }
}
