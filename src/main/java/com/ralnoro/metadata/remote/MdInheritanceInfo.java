package com.ralnoro.metadata.remote;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the tree of parents an object inherits its authorizations from: the object (null for
 * a parent the user may not see), whether it has permissions of its own, the role by which it is
 * a parent, the inheritance rules that apply, and its own parents.
 */
public interface MdInheritanceInfo extends Serializable
{
    /**
     * Implementations must keep the exact capitalised names, since callers use them as declared.
     */
    public boolean IsHidden();

    public CMetadata getObject();

    public boolean HasDirectPermissions();

    public String getInheritanceRoleName();

    public List<String> getInheritanceRules();

    /**
     * This should agree with getNextLevelParents being non-empty. The implementation derives it
     * from that list.
     */
    public boolean HasNextLevelParents();

    /** @return the parents of this node; empty, never null, when there are none */
    public List<MdInheritanceInfo> getNextLevelParents();
}
