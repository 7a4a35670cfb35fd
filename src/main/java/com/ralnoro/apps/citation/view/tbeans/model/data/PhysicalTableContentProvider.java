/*
 * Builds a flat tree of the columns a user can pick from a table, one leaf per column in the
 * table's order, and finds a column again from an identifier posted back.
 */
package com.ralnoro.apps.citation.view.tbeans.model.data;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.model.tree.CitationTree;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.servlet.tbeans.models.TreeNode;

import java.util.Iterator;

/**
 * Makes the data source tree of a table: under the root (bound to the table), a node per column,
 * in the table's order. Numeric columns show as measures, the others as categories.
 */
public final class PhysicalTableContentProvider
{
    static final String COLUMN_NODE_TYPE = "<column>";

    private PhysicalTableContentProvider()
    {
    }

    public static CitationTree newDataSourceContentTree(Table table, SessionScopeManager smgr)
        throws CitationIQException
    {
        TreeNode root = new TreeNode(CubeContentProvider.ROOT_NODE_NAME, table.getLabel());
        root.setUserObject(table);
        root.setExpanded(true);
        try
        {
            // Any MetadataException raised while reading the columns or their identifiers is
            // wrapped in CitationIQException below. The tree is then not returned.
            for (Iterator cols = table.getColumns().iterator(); cols.hasNext();)
            {
                Column column = (Column) cols.next();
                // The node's URL is the identifier from getResourceIdentifier, which is what
                // findPhysicalResource later looks up.
                DataSourceComponentNode node = new DataSourceComponentNode(
                    DataSourceComponentNode.getResourceIdentifier(column), column.getLabel(), COLUMN_NODE_TYPE, column);
                node.setDescription(column.getDescription());
                node.setAllowsChildren(false);
                // Numeric columns get the measure icon and all other columns the category icon.
                String image = column.getExpressionType() == ExpressionInterface.TYPE_NUMERIC
                    ? "wrs_legend_measure" : "wrs_legend_category";
                node.setDefaultImage(ThemeUtils.getImageFileNameAndSubFolders(smgr, image));
                root.add(node);
            }
        }
        catch (MetadataException e)
        {
            throw new CitationIQException(e, e.getMessage());
        }
        return new CitationTree(root);
    }

    /**
     * @return the column of the tree known by the given identifier, or null
     */
    public static PhysicalResource findPhysicalResource(CitationTree tree, String identifier)
    {
        // A null tree or an unknown identifier gives null.
        TreeNode node = tree == null ? null : tree.getNodeByUrl(identifier);
        // Unlike the cube lookup, this tests the node's user object rather than the node's class,
        // so any node bound to a PhysicalResource qualifies.
        if (node != null && node.getUserObject() instanceof PhysicalResource)
        {
            return (PhysicalResource) node.getUserObject();
        }
        return null;
    }
}
