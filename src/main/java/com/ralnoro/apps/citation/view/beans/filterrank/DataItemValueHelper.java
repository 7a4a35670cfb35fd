package com.ralnoro.apps.citation.view.beans.filterrank;

import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Builds the trees of values a user chooses among for a category data item.
 */
public final class DataItemValueHelper
{
    /**
     * Holds only static helpers and is never instantiated.
     */
    private DataItemValueHelper()
    {
    }

    /**
     * The members of the hierarchy of an OLAP category data item as a tree loaded on demand: the
     * root stands for the data item, its children are the members of the hierarchy's top level,
     * and each member's children are its child members. A node's raw value is the member's unique
     * name and its formatted value the member's label.
     *
     * @throws IllegalArgumentException when the data item is not an OLAP category
     */
    public static TreeModel getOlapValueTreeModel(DataItem categoryItem, SessionScopeManager smgr,
        MetadataInterface metadataService) throws MetadataException
    {
        // The hierarchy is read from the root ancestor's expression, not from the category item
        // itself.
        DataItem root = DataItemWrapper.getRootAncestor(categoryItem);
        ExpressionInterface expr = (root == null) ? null : root.getExpression();
        // A missing root ancestor or expression fails here with IllegalArgumentException rather
        // than a NullPointerException further down.
        if (!(expr instanceof OlapItem))
        {
            throw new IllegalArgumentException("Only the members of an OLAP category form a value tree.");
        }
        String cubeName = BusinessQueryOLAPUtil.getCubeName(root.getBusinessModel(), root);
        String hierarchyName = ((OlapItem) expr).getUniqueName();

        // The root node wraps the category item, but its raw value and name are the hierarchy's
        // unique name.
        HierarchyNode rootNode = new HierarchyNode(categoryItem, smgr, cubeName, hierarchyName);
        // Children are loaded on demand through this service, so it must be set before the tree is
        // expanded. Without it, loading the root's children throws OLAPException.
        rootNode.setMetadataService(metadataService);
        rootNode.setRawValue(hierarchyName);
        rootNode.setFormattedValue(categoryItem.getLabel());
        rootNode.setName(hierarchyName);
        return new DefaultTreeModel(rootNode);
    }

    /**
     * Gives one node per member, in the members' order. A null array gives an empty one.
     */
    static DataItemValueTreeNode[] toNodes(MemberInterface[] members, SessionScopeManager smgr,
        MetadataInterface metadataService) throws OLAPException
    {
        if (members == null)
        {
            return new DataItemValueTreeNode[0];
        }
        DataItemValueTreeNode[] nodes = new DataItemValueTreeNode[members.length];
        for (int i = 0; i < members.length; i++)
        {
            MemberNode node = new MemberNode(members[i], smgr);
            node.setMetadataService(metadataService);
            node.setRawValue(members[i].getUniqueName());
            node.setFormattedValue(members[i].getLabel());
            node.setName(members[i].getUniqueName());
            // A member that reports no children is a leaf, so the tree offers no expansion for it
            // and never asks it for children.
            node.setAllowsChildren(members[i].getChildCount() > 0);
            nodes[i] = node;
        }
        return nodes;
    }

    /** The root: the data item; its children are the members of the top level of its hierarchy. */
    static final class HierarchyNode extends DataItemValueTreeNode
    {
        private final String _cubeName;
        private final String _hierarchyName;

        HierarchyNode(DataItem dataItem, SessionScopeManager smgr, String cubeName, String hierarchyName)
        {
            super(dataItem, smgr);
            _cubeName = cubeName;
            _hierarchyName = hierarchyName;
        }

        protected DataItemValueTreeNode[] loadDataChildren() throws Exception
        {
            MetadataInterface metadata = getMetadataService();
            if (metadata == null)
            {
                throw new OLAPException("No OLAP metadata to read members from.");
            }
            Filter filter = new Filter();
            filter.setCubeName(_cubeName);
            filter.setUniqueHierarchyName(_hierarchyName);
            // The top level is the one with the smallest depth. On equal depths the first level
            // listed wins, because the comparison is strict.
            LevelInterface[] levels = metadata.getLevels(filter);
            LevelInterface top = null;
            for (int i = 0; levels != null && i < levels.length; i++)
            {
                if (top == null || levels[i].getDepth() < top.getDepth())
                {
                    top = levels[i];
                }
            }
            // Without levels, the root simply has no children; this is not an error.
            return (top == null) ? new DataItemValueTreeNode[0]
                : toNodes(top.getMembers(), getSessionScopeManager(), metadata);
        }
    }

    /** A member; its children are its child members. */
    static final class MemberNode extends DataItemValueTreeNode
    {
        MemberNode(MemberInterface member, SessionScopeManager smgr)
        {
            super(member, smgr);
        }

        protected DataItemValueTreeNode[] loadDataChildren() throws Exception
        {
            // The user object is the member the node was built from.
            MemberInterface member = (MemberInterface) getUserObject();
            // The metadata service is passed on, so nodes at every depth can load their own
            // children.
            return toNodes(member.getChildren(), getSessionScopeManager(), getMetadataService());
        }
    }
}
