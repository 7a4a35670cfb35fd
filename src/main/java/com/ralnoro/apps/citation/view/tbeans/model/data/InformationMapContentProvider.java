/*
 * Builds the tree of items a user can pick from an information map. It walks the folders depth
 * first, starting at the map's root folder. At each level the sub-folder nodes come first, each
 * filled completely before it is attached, and then the folder's usable data items. A folder node
 * is identified by the slash-joined labels of its folders from the top. A data item node is
 * identified by the identifier of its item.
 */
package com.ralnoro.apps.citation.view.tbeans.model.data;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.model.tree.CitationTree;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.MapFolder;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.servlet.tbeans.models.TreeNode;

import java.util.Iterator;

/**
 * Makes the data source tree of an information map: the map's folders, in the map's order, each
 * with its sub folders first and then its data items. Only items usable in a query are shown.
 */
public final class InformationMapContentProvider
{
    static final String FOLDER_NODE_TYPE = "<folder>";
    static final String DATA_ITEM_NODE_TYPE = "<dataitem>";

    private InformationMapContentProvider()
    {
    }

    public static CitationTree newDataSourceContentTree(InformationMap map, SessionScopeManager smgr)
        throws CitationIQException
    {
        // Reuses the cube provider's root name, so trees of every kind of data source have a root
        // of the same name.
        TreeNode root = new TreeNode(CubeContentProvider.ROOT_NODE_NAME, map.getLabel());
        root.setUserObject(map);
        root.setExpanded(true);
        MapFolder rootFolder = map.getRootMapFolder();
        // A map without a root folder gives a tree holding only the root node.
        if (rootFolder != null)
        {
            // Starting from an empty path, a top-level folder "Sales" gets "/Sales", and its sub
            // folder "Regions" gets "/Sales/Regions".
            addFolderContent(root, rootFolder, "", smgr);
        }
        return new CitationTree(root);
    }

    private static void addFolderContent(TreeNode parent, MapFolder folder, String path, SessionScopeManager smgr)
        throws CitationIQException
    {
        if (folder.getSubfolders() != null)
        {
            for (Iterator it = folder.getSubfolders().iterator(); it.hasNext();)
            {
                MapFolder sub = (MapFolder) it.next();
                String subPath = path + "/" + sub.getLabel();
                TreeNode folderNode = new DataSourceComponentNode(subPath, sub.getLabel(), FOLDER_NODE_TYPE, sub);
                folderNode.setDefaultImage(ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_folder"));
                folderNode.setExpandedImage(ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_folderOpen"));
                // Recursing before the add fills the whole sub tree of this folder before it joins
                // its parent, so sub folders keep the map's order.
                addFolderContent(folderNode, sub, subPath, smgr);
                parent.add(folderNode);
            }
        }
        if (folder.getItems() != null)
        {
            for (Iterator it = folder.getItems().iterator(); it.hasNext();)
            {
                Object item = it.next();
                // Entries that aren't data items, and data items not usable in a query, are
                // skipped. A folder holding only such entries still shows, but empty.
                if (!(item instanceof DataItem) || !((DataItem) item).isUsableInQuery())
                {
                    continue;
                }
                DataItem dataItem = (DataItem) item;
                DataSourceComponentNode node = new DataSourceComponentNode(
                    DataSourceComponentNode.getResourceIdentifier(dataItem), dataItem.getLabel(),
                    DATA_ITEM_NODE_TYPE, dataItem);
                node.setDescription(dataItem.getDescription());
                node.setAllowsChildren(false);
                // Numeric items get the measure icon and all other items the category icon, the
                // same rule the table provider uses for columns.
                String image = dataItem.getExpressionType() == ExpressionInterface.TYPE_NUMERIC
                    ? "wrs_legend_measure" : "wrs_legend_category";
                node.setDefaultImage(ThemeUtils.getImageFileNameAndSubFolders(smgr, image));
                parent.add(node);
            }
        }
    }
}
