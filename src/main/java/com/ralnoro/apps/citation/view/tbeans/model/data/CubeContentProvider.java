/*
 * Builds the tree of items a user can pick from an OLAP cube, and finds items in it again by
 * identifier. newDataSourceContentTree goes through the cube's dimensions once: each ordinary
 * dimension becomes a node holding its hierarchies, and the measures dimension is set aside. It
 * then fills the measures node from the cube's measures and adds it last. Each node's URL is its
 * item's identifier, so findOlapItem can map an identifier posted back from the page to its item
 * through the tree.
 */
package com.ralnoro.apps.citation.view.tbeans.model.data;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.model.tree.CitationTree;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.servlet.tbeans.models.TreeNode;

import java.util.Iterator;

/**
 * Makes the data source tree of a cube: under the root (bound to the cube), a node per dimension
 * holding a node per hierarchy, then a node holding the measures.
 */
public final class CubeContentProvider
{
    /**
     * Name of the root node; the information map and table providers reuse it, so every data
     * source tree has a root of this name.
     */
    static final String ROOT_NODE_NAME = "availableItemsRoot";
    static final String DIMENSION_NODE_TYPE = "<dimension>";
    static final String MEASURES_NODE_TYPE = "<measures>";

    private CubeContentProvider()
    {
    }

    public static CitationTree newDataSourceContentTree(Cube cube, SessionScopeManager smgr)
        throws CitationIQException
    {
        TreeNode root = new TreeNode(ROOT_NODE_NAME, cube.getLabel());
        root.setUserObject(cube);
        root.setExpanded(true);
        try
        {
            TreeNode measuresNode = null;
            for (Iterator dims = cube.getDimensions().iterator(); dims.hasNext();)
            {
                Dimension dimension = (Dimension) dims.next();
                // The measures dimension gets no dimension node of its own: it becomes the
                // measures node, held back so that it comes after all the other dimensions.
                if (dimension.getDimensionType() == Dimension.TYPE_MEASURES)
                {
                    measuresNode = new DataSourceComponentNode(dimension.getUniqueName(), dimension.getLabel(),
                                                               MEASURES_NODE_TYPE, dimension);
                    continue;
                }
                TreeNode dimensionNode = new DataSourceComponentNode(dimension.getUniqueName(), dimension.getLabel(),
                                                                     DIMENSION_NODE_TYPE, dimension);
                for (Iterator hiers = dimension.getHierarchies().iterator(); hiers.hasNext();)
                {
                    // The constructor can throw CitationIQException itself when the dimension name
                    // can't be read; only MetadataException is caught below, so that exception
                    // passes through unchanged.
                    CubeComponentNode node = new CubeComponentNode((Hierarchy) hiers.next());
                    node.setDefaultImage(ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_category_in_hierarchy"));
                    dimensionNode.add(node);
                }
                root.add(dimensionNode);
            }
            // A cube without a measures dimension still gets a measures node, with the node type
            // as its identifier and label and no user object.
            if (measuresNode == null)
            {
                measuresNode = new DataSourceComponentNode(MEASURES_NODE_TYPE, MEASURES_NODE_TYPE,
                                                           MEASURES_NODE_TYPE, null);
            }
            // The measures come from the cube's own measure list, not from the hierarchies of the
            // measures dimension.
            for (Iterator meas = cube.getMeasures().iterator(); meas.hasNext();)
            {
                CubeComponentNode node = new CubeComponentNode((Measure) meas.next());
                node.setDefaultImage(ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_legend_measure"));
                measuresNode.add(node);
            }
            // An empty measures node is left out, so a cube without measures ends with its
            // dimension nodes only.
            if (measuresNode.getChildCount() > 0)
            {
                root.add(measuresNode);
            }
        }
        catch (MetadataException e)
        {
            throw new CitationIQException(e, e.getMessage());
        }
        return new CitationTree(root);
    }

    /**
     * @return the measure or hierarchy of the tree known by the given identifier, or null
     */
    public static OlapItem findOlapItem(CitationTree tree, String identifier)
    {
        // A null tree or an unknown identifier gives null. A dimension or measures node whose
        // identifier matches also gives null, because only hierarchy and measure nodes are
        // CubeComponentNode.
        TreeNode node = tree == null ? null : tree.getNodeByUrl(identifier);
        if (node instanceof CubeComponentNode)
        {
            return (OlapItem) node.getUserObject();
        }
        return null;
    }
}
