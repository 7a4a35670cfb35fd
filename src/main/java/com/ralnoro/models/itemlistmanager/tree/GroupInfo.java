package com.ralnoro.models.itemlistmanager.tree;

/**
 * A group of rows of an ILMTree. Groups nest; the rows that belong to a group are those whose
 * group is it or one of its subgroups. A group may be explicit (made by the user) and negated.
 */
public class GroupInfo extends ILMTreeNode {
    private static final long serialVersionUID = 1L;

    /** The implicit top group. */
    public GroupInfo() {
        this(false, false);
    }

    public GroupInfo(boolean explicit, boolean negated) {
        // A new group holds no condition yet.
        super(null, negated);
        this.isExplicit = explicit;
    }

    /** A group standing for an inner node of a tree: its condition and flags. */
    public GroupInfo(ILMTreeNode node) {
        super(node);
    }

    /** Returns the group this one is nested in, or null for the top group. */
    public GroupInfo getParentGroup() {
        // The cast fails if the parent is an ILMTreeNode that is not a GroupInfo.
        return (GroupInfo) getParent();
    }
}
