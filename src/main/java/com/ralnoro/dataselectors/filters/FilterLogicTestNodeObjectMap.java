package com.ralnoro.dataselectors.filters;

import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Keeps, between requests of a web filter editor, the objects of a filter model under the
 * identifiers written to the page ({@link #getID(Object)}): the filter items, the saved filters,
 * the values of the edited item and the measures chosen as qualifiers, with the test node being
 * edited.
 */
public class FilterLogicTestNodeObjectMap
{
    /** filter items and saved filters by identifier */
    private final Map objectMap = new HashMap();
    /** values by identifier */
    private Map filterValueMap = new HashMap();
    /** values of the last mapped filter item, in their order */
    private List filterValuesList = null;
    /** measures used as qualifiers by identifier, in the order they were chosen */
    private Map qualifiedMeasure = null;
    /**
     * The node being edited; getRootNode shows the values of its item.
     */
    private FilterLogicTestNodeInterface testNode = null;
    /** turns a value into the tree node that shows it */
    private TransformInterface transformer = null;
    /**
     * The value list and tree cached together; getRootNode builds a new tree when the node's
     * values are a different list.
     */
    private FilterValuesInterface rootValues = null;
    private MutableTreeNode rootNode = null;

    /**
     * @return the identifier an object is written to the page with, unique while the object lives;
     *         null for null
     */
    public static String getID(Object obj) {
        // Uses the identity hash, not equals or hashCode, so two equal values get separate
        // entries. The hash is written in hex, so a hash of 255 gives "ff".
        return obj == null ? null : Integer.toHexString(System.identityHashCode(obj));
    }

    /** Maps every item of the list. */
    public void mapFilterItems(FilterItemListInterface items) {
        // A null source, or a source without a list, maps nothing.
        if (items != null && items.getFilterItemList() != null) {
            for (Iterator it = items.getFilterItemList().iterator(); it.hasNext();)
                mapFilterItem((FilterItemInterface) it.next());
        }
    }

    /** @return true if the item was not mapped yet (the page must learn of it) */
    public boolean mapFilterItem(FilterItemInterface item) {
        // The identity check keeps an item that is already mapped from counting as new, so the
        // page learns of each item once. A different object under the same identifier replaces the
        // entry and reports true.
        if (item == null || objectMap.get(getID(item)) == item)
            return false;
        objectMap.put(getID(item), item);
        return true;
    }

    /** Maps the filter object of each saved filter (PersistentFilterInterface). */
    public void mapPersistentFilters(List filters) {
        // Every element must be a PersistentFilterInterface, or the cast throws
        // ClassCastException. Saved filters without a filter object are skipped.
        if (filters != null) {
            for (Iterator it = filters.iterator(); it.hasNext();) {
                Object filter = ((PersistentFilterInterface) it.next()).getFilterObject();
                if (filter != null)
                    objectMap.put(getID(filter), filter);
            }
        }
    }

    /**
     * Maps the values of an item, the actual values or else the possible ones; nested lists of
     * values are flattened. They become {@link #getFilterValuesList()}.
     */
    public void mapValues(FilterItemInterface item) {
        // A null item still runs through, so the list becomes empty instead of keeping the
        // previous item's values.
        List values = new ArrayList();
        if (item != null) {
            FilterValuesInterface itemValues = item.getActualValues();
            if (itemValues == null)
                itemValues = item.getPossibleValues();
            addValues(values, itemValues);
        }
        // The map may have been set to null through setFilterValueMap.
        if (filterValueMap == null)
            filterValueMap = new HashMap();
        for (Iterator it = values.iterator(); it.hasNext();) {
            Object value = it.next();
            // Values of earlier items stay in the map; only the list is replaced.
            filterValueMap.put(getID(value), value);
        }
        filterValuesList = values;
    }

    /**
     * Reads all values, since 0 means all, and walks nested lists depth-first. Two nested lists of
     * three values each give six values, in order.
     */
    private static void addValues(List values, FilterValuesInterface list) {
        if (list == null)
            return;
        List first = list.getFirstValues(0);
        if (first == null)
            return;
        for (Iterator it = first.iterator(); it.hasNext();) {
            Object value = it.next();
            // An object that is both a value and a value list counts as a value and is not opened.
            if (value instanceof FilterValuesInterface && !(value instanceof FilterValueInterface))
                addValues(values, (FilterValuesInterface) value);
            else
                values.add(value);
        }
    }

    /** @return the values of the last mapped item, null before any */
    public List getFilterValuesList() {
        // The list itself, not a copy. The next mapValues replaces it instead of changing it.
        return filterValuesList;
    }

    public Map getFilterValueMap() {
        return filterValueMap;
    }

    public void setFilterValueMap(Map map) {
        filterValueMap = map;
    }

    /**
     * Dropping the cached tree makes the next getRootNode build its nodes with the new
     * transformer.
     */
    public void setTranformer(TransformInterface transformer) {
        this.transformer = transformer;
        rootNode = null;
    }

    /** The test node being edited; its values are what {@link #getRootNode()} shows. */
    public void setTestNode(FilterLogicTestNodeInterface node) {
        testNode = node;
    }

    public FilterLogicTestNodeInterface getTestNode() {
        return testNode;
    }

    /** @return the measures used as qualifiers by identifier, null before the first one */
    public Map getQualifiedMeasure() {
        return qualifiedMeasure;
    }

    /** Adds a measure to those used as qualifiers. */
    public void setQualifiedMeasure(FilterQualifierInterface qualifier) {
        // A null qualifier is ignored. The LinkedHashMap keeps the order of choosing, and adding
        // the same qualifier again keeps its first position.
        if (qualifier == null)
            return;
        if (qualifiedMeasure == null)
            qualifiedMeasure = new LinkedHashMap();
        qualifiedMeasure.put(getID(qualifier), qualifier);
    }

    private FilterValuesInterface getTestValues() {
        // The same rule as mapValues: the actual values when there are any, else the possible
        // ones.
        FilterItemInterface item = testNode == null ? null : testNode.getFilterItem();
        if (item == null)
            return null;
        return item.getActualValues() != null ? item.getActualValues() : item.getPossibleValues();
    }

    /**
     * A list of values whose root is no value itself (a label over plain values) lets only its
     * leaves be chosen; a value list or a tree of members lets every node be chosen.
     */
    public boolean isOnlyLeafSelectable() {
        FilterValuesInterface values = getTestValues();
        // A node without values gives false.
        return values != null && !(values instanceof FilterValueInterface) && !(values instanceof TreeNode);
    }

    /**
     * @return the tree of the values of the edited test node, null without values: a tree of
     *         members as it is, else a node per value made by the transformer (a plain node
     *         holding the value without one); the values are kept in {@link #getFilterValueMap()}
     *         under their identifiers
     */
    public TreeNode getRootNode() throws TransformException {
        FilterValuesInterface values = getTestValues();
        if (values == null)
            return null;
        // The tree is rebuilt only for a new value list object. Changes inside the same list keep
        // the old tree until setTranformer clears it.
        if (rootNode == null || values != rootValues) {
            rootValues = values;
            if (filterValueMap == null)
                filterValueMap = new HashMap();
            // a tree of members fetches its children itself, as it is opened
            if (values instanceof MutableTreeNode) {
                // Only the root is put in the map here; its children are not walked.
                filterValueMap.put(getID(values), values);
                rootNode = (MutableTreeNode) values;
            } else
                rootNode = buildNode(values);
        }
        return rootNode;
    }

    private MutableTreeNode buildNode(Object value) throws TransformException {
        // Each value is mapped before its children, so every node of the built tree can be found
        // by identifier.
        filterValueMap.put(getID(value), value);
        Object made = transformer == null ? null : transformer.transform(value);
        // A transformer result that is not a MutableTreeNode falls back to a plain node holding
        // the value.
        MutableTreeNode node = made instanceof MutableTreeNode ? (MutableTreeNode) made : new DefaultMutableTreeNode(value);
        int index = 0;
        if (value instanceof FilterValuesInterface) {
            // Reads all children (0 means all). Each nested list becomes a subtree, with its
            // children in list order.
            List children = ((FilterValuesInterface) value).getFirstValues(0);
            if (children != null) {
                for (Iterator it = children.iterator(); it.hasNext();)
                    node.insert(buildNode(it.next()), index++);
            }
        }
        return node;
    }
}
