package com.ralnoro.dataselectors.qualifiers;

import com.ralnoro.dataselectors.LabeledStringValueInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Qualifiers of OLAP levels: each item is a level of the cube (its value is the level's unique
 * name), and the values to choose from are the level's members, read from the cube's metadata
 * when the item's tree is first asked for. A selected value is a member's unique name; the
 * item's description is that member's label.
 */
public class QualifiersSelectorAdapter implements QualifiersSelectorInterface
{
    /** The dimension type of the measures dimension, whose level is never a qualifier. */
    private static final int MEASURE_DIMENSION_TYPE = 2;

    /**
     * names and levels run in parallel: index i holds one item's displayed name and its level's
     * unique name.
     */
    private final List names = new ArrayList();
    private final List levels = new ArrayList();
    /**
     * Member trees by item index. Each is built on first request and kept, so an item's members
     * are read only once.
     */
    private final Map trees = new HashMap();
    /**
     * Selected member unique names by item index; a missing key means no selection.
     */
    private final Map selectedValues = new HashMap();
    private MetadataInterface metadata;
    private String cubeName;
    private String itemName;
    private String skipItem;

    /**
     * @param dataModel the OLAP data set whose cube holds the levels; with any other model the
     *        items have no values to choose from
     * @param levels the levels to qualify by, displayed name to level unique name, in order
     */
    public QualifiersSelectorAdapter(Object dataModel, Map levels)
    {
        // With any other data model, metadata stays null and findLevel returns null, so every item
        // gets an empty tree.
        if (dataModel instanceof OLAPDataSetInterface) {
            OLAPDataSetInterface dataSet = (OLAPDataSetInterface) dataModel;
            try {
                metadata = dataSet.getDatabaseMetadata();
                cubeName = dataSet.getCubeName();
            } catch (OLAPException e) {
                // A failure in either call drops the metadata, so no item can read members.
                metadata = null;
            }
        }
        if (levels != null) {
            // The map's iteration order sets the item order; a LinkedHashMap keeps the caller's
            // order. String.valueOf turns a null key or value into "null".
            for (Iterator it = levels.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                names.add(String.valueOf(entry.getKey()));
                this.levels.add(String.valueOf(entry.getValue()));
            }
        }
    }

    /**
     * Qualifiers of the levels on the query's row and column axes, leaving out the measures.
     */
    public QualifiersSelectorAdapter(BusinessQuery query)
    {
        // The adapter must serve both as the data model and as the source of the axes. A local
        // variable cannot be made before this(), so the private constructor receives the adapter
        // once and passes it twice.
        this(new BusinessQueryToOLAPDataSetAdapter(query));
    }

    private QualifiersSelectorAdapter(BusinessQueryToOLAPDataSetAdapter dataSet)
    {
        this(dataSet, axisLevels(dataSet));
    }

    /** The displayed name to unique name of each non-measure level of the result's axes. */
    private static Map axisLevels(OLAPDataSetInterface dataSet)
    {
        Map result = new LinkedHashMap();
        try {
            MetadataInterface md = dataSet.getDatabaseMetadata();
            String cube = dataSet.getCubeName();
            AxisInterface[] axes = dataSet.getResultSetMetadata().getAxes(0, -1);
            for (int a = 0; axes != null && a < axes.length; a++) {
                String[] uniqueNames = axes[a].getUniqueLevelNames();
                for (int i = 0; uniqueNames != null && i < uniqueNames.length; i++) {
                    LevelInterface level = findLevel(md, cube, uniqueNames[i]);
                    // Levels missing from the metadata are left out, and so is the level of the
                    // measures dimension.
                    if (level == null
                        || level.getHierarchy().getDimension().getType() == MEASURE_DIMENSION_TYPE)
                        continue;
                    // Keyed by label. When two levels share a label, the later level's unique name
                    // replaces the earlier one's, in the earlier one's position.
                    result.put(level.getLabel() != null ? level.getLabel() : uniqueNames[i], uniqueNames[i]);
                }
            }
        } catch (OLAPException e) {
            // no result yet: no items
        }
        return result;
    }

    private static LevelInterface findLevel(MetadataInterface md, String cube, String uniqueName)
        throws OLAPException
    {
        // Without metadata there is no level; callers treat null as a level with no members.
        if (md == null)
            return null;
        Filter filter = new Filter();
        filter.setCubeName(cube);
        filter.setUniqueLevelName(uniqueName);
        return md.getLevel(filter);
    }

    public int getNumberOfItems()
    {
        return levels.size();
    }

    public String getName(int index)
    {
        return (String) names.get(index);
    }

    /** @return the label of the member selected for the item, or null when none is */
    public String getDescription(int index)
    {
        // Builds the item's tree on first use, reading its members. A selection that matches no
        // member gives null.
        DefaultMutableTreeNode node = findNode((TreeNode) getTreeModel(index).getRoot(), getSelectedValue(index));
        return node == null ? null : ((LabeledStringValueInterface) node).getLabel();
    }

    public String getValue(int index)
    {
        return (String) levels.get(index);
    }

    public String getSelectedValue(int index)
    {
        // Keys are boxed indices. setSelectedValues never stores an index at or past the number of
        // items.
        return (String) selectedValues.get(new Integer(index));
    }

    /** The i-th value goes to the i-th item; a null value clears the item's selection. */
    public void setSelectedValues(ArrayList values)
    {
        selectedValues.clear();
        // The old selection is cleared first, so a shorter or null list leaves the later items
        // unselected. Values beyond the number of items are ignored.
        for (int i = 0; values != null && i < values.size() && i < levels.size(); i++) {
            if (values.get(i) != null)
                selectedValues.put(new Integer(i), values.get(i).toString());
        }
    }

    public TreeModel getTreeModel(int index)
    {
        Integer key = new Integer(index);
        TreeModel model = (TreeModel) trees.get(key);
        // Built on the first request for the item; later calls return the same model.
        if (model == null) {
            model = new MembersTreeModel(createRoot(index));
            trees.put(key, model);
        }
        return model;
    }

    public TreePath getTreePath(int index)
    {
        // The path runs from the item's root down to the member node, ready for expanding the tree
        // to it.
        DefaultMutableTreeNode node = findNode((TreeNode) getTreeModel(index).getRoot(), getSelectedValue(index));
        return node == null ? null : new TreePath(node.getPath());
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public String getSkipItem()
    {
        return skipItem;
    }

    public void setSkipItem(String skipItem)
    {
        this.skipItem = skipItem;
    }

    /**
     * Finds the item whose values hold the value and makes it that item's selection.
     * @return the item's index, or -1 when no item has the value
     */
    public int getIndexForTreeValue(String value)
    {
        // Searches the items in order and takes the first that holds the member; building each
        // tree may read its members from the cube. A match also overwrites that item's selection.
        for (int i = 0; value != null && i < getNumberOfItems(); i++) {
            if (findNode((TreeNode) getTreeModel(i).getRoot(), value) != null) {
                selectedValues.put(new Integer(i), value);
                return i;
            }
        }
        return -1;
    }

    /** @return the node of the value selected for the item in the given tree, or null */
    public Object getSelectedNodeFor(int index, TreeModel model)
    {
        if (model == null)
            return null;
        return findNode((TreeNode) model.getRoot(), getSelectedValue(index));
    }

    private static DefaultMutableTreeNode findNode(TreeNode root, String value)
    {
        // Only DefaultMutableTreeNode trees can be searched, and a null value matches nothing.
        if (value == null || !(root instanceof DefaultMutableTreeNode))
            return null;
        // Searched breadth first, so the shallowest match wins. Nodes are matched by unique name,
        // never by label.
        for (Enumeration e = ((DefaultMutableTreeNode) root).breadthFirstEnumeration(); e.hasMoreElements();) {
            Object node = e.nextElement();
            if (node instanceof LabeledStringValueInterface
                && value.equals(((LabeledStringValueInterface) node).getValue()))
                return (DefaultMutableTreeNode) node;
        }
        return null;
    }

    /** The item's name over one leaf per member of its level; no members when none can be read. */
    private DefaultMutableTreeNode createRoot(int index)
    {
        // The root holds the item name and is not a member, so it has no value and findNode never
        // matches it.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(getName(index));
        try {
            LevelInterface level = findLevel(metadata, cubeName, getValue(index));
            MemberInterface[] members = level == null ? null : level.getMembers();
            // Members keep the order getMembers gives. A level without members gives a root with
            // no children.
            for (int i = 0; members != null && i < members.length; i++)
                root.add(new MemberTreeNode(members[i].getUniqueName(), members[i].getLabel()));
        } catch (OLAPException e) {
            // the level's members cannot be read: the item offers no values
        }
        return root;
    }

    /** A member: its value is the unique name, its label the caption. */
    static class MemberTreeNode extends DefaultMutableTreeNode implements LabeledStringValueInterface
    {
        private final String value;

        MemberTreeNode(String value, String label)
        {
            // false makes a member a leaf that takes no children. Without a caption, the unique
            // name is shown instead.
            super(label == null ? value : label, false);
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        public String getLabel()
        {
            // The label is the user object set in the constructor, so setUserObject changes it.
            return (String) getUserObject();
        }
    }

    /** Only members can be chosen, not the item's root. */
    static class MembersTreeModel extends DefaultTreeModel implements AskSelectable
    {
        MembersTreeModel(TreeNode root)
        {
            super(root);
        }

        public boolean isSelectable(DefaultMutableTreeNode node)
        {
            // The root is a plain DefaultMutableTreeNode, so it can never be chosen.
            return node instanceof MemberTreeNode;
        }
    }
}
