package com.ralnoro.dataselectors.dataitems;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.MapFolder;
import com.ralnoro.swing.visuals.dataselectors.dataitems.DisabledNode;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Builds the tree of data items a role can choose from. The items are laid out in the folders of
 * the information map (items in no folder go under the root); an item of allItems that is not in
 * availableItems is shown disabled. Folders holding none of the items are left out.
 */
public final class BusinessModelTreeModelFactory
{
    private BusinessModelTreeModelFactory()
    {
    }

    /**
     * @param allItems       the data items to show
     * @param availableItems the items that can be chosen; null means all of them
     * @param transform      applied to every node made, may be null
     * @param sortItems      sorts each folder's nodes by their text instead of keeping map order
     * @param locale         not used: node texts are the items' own labels
     * @param rootName       text of the root node, or null
     * @param iMap           the information map whose folders are used, or null for a flat list
     */
    public static TreeModel getTreeModel(List allItems, List availableItems, TransformInterface transform,
                                         boolean sortItems, Locale locale, String rootName, InformationMap iMap)
    {
        // The root's ID is always "available_rootnode"; only its text follows rootName.
        String rootText = rootName != null ? rootName : "available_rootnode";
        DataItemTreeNodeInfo rootInfo = new DataItemTreeNodeInfo("available_rootnode", rootText, "rootnode1");
        rootInfo.setExpanded(true);
        rootInfo.setEnabled(true);
        DefaultMutableTreeNode root = transform(transform, new DisabledNode(rootInfo));

        // Holds every item already placed, so an item filed in several folders appears once, in
        // the first folder reached, and is not added again under the root.
        Set shown = new HashSet();
        if (iMap != null && iMap.getRootMapFolder() != null) {
            addFolderContents(root, iMap.getRootMapFolder(), allItems, availableItems, transform, sortItems, shown);
        }
        // Items in no folder of the map, or every item when there is no map, go straight under the
        // root after the folder nodes; with sortItems they are sorted among themselves only.
        List rest = new ArrayList();
        for (Iterator it = allItems.iterator(); it.hasNext();) {
            Object item = it.next();
            if (!shown.contains(item)) {
                rest.add(itemNode((DataItem) item, availableItems, transform));
            }
        }
        addAll(root, rest, sortItems);

        DefaultTreeModel model = new DefaultTreeModel(root);
        // Leaf status comes from getAllowsChildren, so items show as leaves and folders as folders
        // even while empty.
        model.setAsksAllowsChildren(true);
        return model;
    }

    private static void addFolderContents(DefaultMutableTreeNode parent, MapFolder folder, List allItems,
                                          List availableItems, TransformInterface transform, boolean sortItems,
                                          Set shown)
    {
        List children = new ArrayList();
        List subfolders = folder.getSubfolders();
        if (subfolders != null) {
            for (Iterator it = subfolders.iterator(); it.hasNext();) {
                MapFolder sub = (MapFolder) it.next();
                // A folder's label serves as its ID too, so two folders with one label get the
                // same ID.
                DataItemTreeNodeInfo info = new DataItemTreeNodeInfo(sub.getLabel(), sub.getLabel(), sub.getLabel());
                info.setEnabled(true);
                DefaultMutableTreeNode node = transform(transform, new DisabledNode(info));
                addFolderContents(node, sub, allItems, availableItems, transform, sortItems, shown);
                // Tested after the recursion, so a folder whose subfolders all turned out empty is
                // dropped too, bottom-up.
                if (node.getChildCount() > 0) {
                    children.add(node);
                }
            }
        }
        List items = folder.getItems();
        if (items != null) {
            for (Iterator it = items.iterator(); it.hasNext();) {
                Object item = it.next();
                // shown.add is false for an item already placed, which keeps the first place
                // found; subfolders are searched before the folder's own items.
                if (allItems.contains(item) && shown.add(item)) {
                    children.add(itemNode((DataItem) item, availableItems, transform));
                }
            }
        }
        addAll(parent, children, sortItems);
    }

    private static DefaultMutableTreeNode itemNode(DataItem item, List availableItems, TransformInterface transform)
    {
        String id = null;
        try {
            // An item whose ID cannot be read is identified by its label instead.
            id = item.getID();
        } catch (InvalidIDException e) {
            id = item.getLabel();
        }
        DataItemTreeNodeInfo info = new DataItemTreeNodeInfo(id, item.getLabel(), item.getLabel());
        info.setItemDescription(item.getDescription());
        info.setEnabled(availableItems == null || availableItems.contains(item));
        DefaultMutableTreeNode node = transform(transform, new DisabledNode(info));
        // Items never take children, unlike folder nodes.
        node.setAllowsChildren(false);
        return node;
    }

    private static void addAll(DefaultMutableTreeNode parent, List nodes, boolean sortItems)
    {
        if (sortItems) {
            Collections.sort(nodes, new java.util.Comparator() {
                public int compare(Object a, Object b) {
                    // Compares the user objects' text ignoring case; Collections.sort is stable,
                    // so equal texts keep their map order.
                    return String.valueOf(((DefaultMutableTreeNode) a).getUserObject())
                        .compareToIgnoreCase(String.valueOf(((DefaultMutableTreeNode) b).getUserObject()));
                }
            });
        }
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            parent.add((DefaultMutableTreeNode) it.next());
        }
    }

    /** A transform that fails, or gives no tree node, leaves the node as it was. */
    private static DefaultMutableTreeNode transform(TransformInterface transform, DefaultMutableTreeNode node)
    {
        if (transform != null) {
            try {
                Object out = transform.transform(node);
                if (out instanceof DefaultMutableTreeNode) {
                    return (DefaultMutableTreeNode) out;
                }
            } catch (TransformException e) {
                // keep the untransformed node
            }
        }
        return node;
    }
}
