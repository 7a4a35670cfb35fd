package com.ralnoro.entities;

import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Helpers shared by the entity classes and their editors.
 */
public final class EntityUtil
{
    private EntityUtil()
    {
    }

    /**
     * @return a new empty map of the kind the entity classes keep their mappings in; it accepts a
     *         null key, which holds the entry for any locale or context not found
     */
    public static Map newMap()
    {
        // A HashMap, because the null key must hold the fallback entry; Hashtable, or TreeMap with
        // natural ordering, would refuse it.
        return new HashMap(4);
    }

    /**
     * @param adi a descriptor
     * @param propertyName the name of a supplemental property
     * @return true if the descriptor has that supplemental property, set or defaulted
     */
    public static boolean attributeDescriptorHasSupplementalProperty(AttributeDescriptorInterface adi,
                                                                     String propertyName)
    {
        if (adi == null)
            return false;
        try
        {
            // The returned value is ignored; only whether the call throws matters, so a known
            // property whose value is null still counts.
            adi.getSupplementalProperty(propertyName);
            return true;
        }
        catch (IllegalArgumentException notKnown)
        {
            // Only IllegalArgumentException means the name is unknown; any other exception passes
            // to the caller.
            return false;
        }
    }

    /**
     * Same as {@link #getAttributeGroupsTreeModel(AttributeGroupInterface, boolean, boolean)}
     * leaving out the groups that are not visible.
     */
    public static DefaultTreeModel getAttributeGroupsTreeModel(AttributeGroupInterface group,
                                                               boolean includeExpert)
    {
        return getAttributeGroupsTreeModel(group, includeExpert, false);
    }

    /**
     * Builds a tree of a group and its nested groups: each node's user object is an
     * AttributeGroupInterface, the root's the given group. A nested group left out is left out
     * with all the groups inside it.
     *
     * @param group the root group
     * @param includeExpert true to include the nested groups marked expert
     * @param includeHidden true to include the nested groups that are not visible
     * @return the tree
     */
    public static DefaultTreeModel getAttributeGroupsTreeModel(AttributeGroupInterface group,
                                                               boolean includeExpert,
                                                               boolean includeHidden)
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(group);
        addSubgroups(root, group, includeExpert, includeHidden);
        return new DefaultTreeModel(root);
    }

    private static void addSubgroups(DefaultMutableTreeNode node, AttributeGroupInterface group,
                                     boolean includeExpert, boolean includeHidden)
    {
        // A null group leaves the root without children instead of failing.
        if (group == null)
            return;
        AttributeGroupInterface[] subgroups = group.getAttributeGroups();
        // A null array from getAttributeGroups is treated as no subgroups.
        for (int i = 0; subgroups != null && i < subgroups.length; i++)
        {
            AttributeGroupInterface subgroup = subgroups[i];
            // A skipped subgroup is never recursed into, so its descendants are left out with it,
            // even visible or non-expert ones.
            if ((!includeExpert && subgroup.isExpert()) || (!includeHidden && !subgroup.isVisible()))
                continue;
            DefaultMutableTreeNode child = new DefaultMutableTreeNode(subgroup);
            node.add(child);
            addSubgroups(child, subgroup, includeExpert, includeHidden);
        }
    }
}
