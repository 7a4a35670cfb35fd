/*
 * Keeps the query roles of a table view and the data items put into each, and builds the trees and
 * ID lists a selector shows for them. The constructor takes the business model from the query,
 * maps its usable items by ID and finds the nearest information map among the model and its base
 * models. Each Role asks the outer class for its candidates: the model's usable items, or the
 * query's filters for the filter role, less whatever any role holds. An item the model does not
 * list among its own objects is added through a new reference, which is put into the model,
 * recorded by the role and added to the ID map. removeRoleItem or cleanUp later takes that
 * reference out of the model again.
 */
package com.ralnoro.dataselectors.dataitems;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.swing.visuals.dataselectors.dataitems.DisabledNode;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * The roles of a table view's query ("column", "slicer", "filter"), each holding the data items
 * of the business model put into it. An item taken into a role that the model does not hold as
 * its own last-added object is added through a new data item reference, which the role keeps and
 * {@link #cleanUp(String)} removes from the model again. Items held by one role are not available
 * to the others.
 */
public class TableRoles implements DataItemSelectorInterface
{
    /**
     * Prefix put before each resource key when the messages for exceptions and the status text are
     * looked up.
     */
    public static final String RB_KEY = "TableRoles.";

    protected BusinessQuery _businessQuery;
    protected BusinessModel _businessModel;
    /** The information map the business model is based on, or null. */
    protected InformationMap iMap;
    /** IDs of the items the available tree was first built from, or null before. */
    protected List originalItemList;
    protected String queryType;
    protected Locale _locale = Locale.getDefault();

    private ArrayList _roles;
    /**
     * Maps item ID to item. mapDataSource builds it from the usable items and the base items of
     * references, and addRoleItem extends it with each new reference. An item whose ID cannot be
     * read is stored under a null key.
     */
    private Map _dataItemMap = new HashMap();
    private CommonLoggerInterface log;

    public TableRoles(BusinessQuery businessQuery)
    {
        log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory());
        _businessQuery = businessQuery;
        _businessModel = businessQuery.getBusinessModel();
        // Must come after the business model is set, since mapping reads the model's items; iMap
        // is still null here, and mapping does not use it.
        mapDataSource();
        // Walks from the model through its base models and stops at the first information map, the
        // model itself included; iMap stays null when there is none.
        for (BusinessModel m = _businessModel; m != null && iMap == null; m = m.getBaseModel()) {
            if (m instanceof InformationMap)
                iMap = (InformationMap) m;
        }
    }

    /**
     * Adds a role.
     *
     * @param label shown to the user; the name when null
     * @param description the label when null
     * @param minRoleItemCount the fewest items the role needs
     * @param maxRoleItemCount the most items the role takes, 0 for no limit
     * @throws IllegalArgumentException for a null or unknown role name
     * @throws IllegalStateException when a role of that name and label exists
     */
    public void addRole(String name, String label, String description, int minRoleItemCount, int maxRoleItemCount)
    {
        if (name == null)
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullRoleName.txt", _locale));
        // The label is defaulted before the duplicate check, so a role added twice with a null
        // label clashes with a role labelled by its own name.
        if (label == null)
            label = name;
        if (!isValidRole(name))
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidRoleType.txt", _locale));
        // Duplicates are judged by name plus label ignoring case: two column roles labelled Rows
        // and Cols can coexist, while Rows and ROWS cannot.
        if (getRole(name, label) != null)
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "duplicateRole.txt", _locale));
        getRolesList().add(new Role(name, label, description == null ? label : description,
                                    minRoleItemCount, maxRoleItemCount));
    }

    /** @return whether a role of that name can be added: "column", "slicer" or "filter" */
    protected boolean isValidRole(String name)
    {
        return "column".equals(name) || "slicer".equals(name) || "filter".equals(name);
    }

    protected ArrayList getRolesList()
    {
        // Created lazily; getRoles copies it into an array, so callers cannot change the list
        // through that array.
        if (_roles == null)
            _roles = new ArrayList();
        return _roles;
    }

    public RoleInterface[] getRoles()
    {
        return (RoleInterface[]) getRolesList().toArray(new RoleInterface[0]);
    }

    /** @return the role of that name and label (label compared ignoring case), or null */
    public RoleInterface getRole(String name, String label)
    {
        if (name == null)
            return null;
        for (Iterator it = getRolesList().iterator(); it.hasNext();) {
            RoleInterface role = (RoleInterface) it.next();
            // A null label never matches, since equalsIgnoreCase returns false for null.
            if (name.equals(role.getRoleName()) && role.getRoleLabel().equalsIgnoreCase(label))
                return role;
        }
        return null;
    }

    /** @return the data items of the model (and the models it is based on) usable in a query */
    public List getRoleItems()
    {
        // Returns a fresh empty list when there is no model; otherwise the filtered list is cut
        // down in place by removeNotUsableItems.
        return _businessModel == null ? new ArrayList()
            : removeNotUsableItems(Utils.filterObjects(_businessModel, true, DataItem.class));
    }

    /** @return the candidates of a role: the query's filters for the filter role, else {@link #getRoleItems()} */
    protected List getRoleItems(boolean isFilterRole)
    {
        if (isFilterRole) {
            List filters = _businessQuery.getFilters();
            // Copied so that getAvailableRoleItems can clear or shrink the result without changing
            // the query's own filter list.
            return filters == null ? new ArrayList() : new ArrayList(filters);
        }
        return getRoleItems();
    }

    /**
     * The items a role may still take: none when it is full, else its candidates less the items
     * held by any role.
     */
    protected List getAvailableRoleItems(RoleInterface role)
    {
        List available = getRoleItems("filter".equals(role.getRoleName()));
        // A maximum of 0 means no limit; with a maximum of 2 and two items already held, the role
        // gets an empty list.
        if (role.getMaxRoleItemCount() != 0 && role.getRoleItems().size() >= role.getMaxRoleItemCount()) {
            available.clear();
            return available;
        }
        RoleInterface[] roles = getRoles();
        // Removes the items of every role, this one included, matched by equals, so an item held
        // anywhere is offered to no role.
        for (int i = 0; i < roles.length; i++)
            available.removeAll(roles[i].getRoleItems());
        return available;
    }

    /** Removes, in place, the items the model says cannot be used in a query. */
    protected List removeNotUsableItems(List items)
    {
        for (Iterator it = items.iterator(); it.hasNext();) {
            if (!((DataItem) it.next()).isUsableInQuery())
                it.remove();
        }
        return items;
    }

    /**
     * Removes, in place, every data item reference whose base item is already in the list or
     * referenced by an earlier reference; null is handed back as is.
     */
    protected List removeDuplicateItems(List items)
    {
        if (items == null)
            return null;
        // Holds base items and items already kept. For [refA1, A, refA2], both based on A: refA1
        // is dropped because A is in the list, A is kept, and refA2 is dropped because A was seen.
        // For [refB1, refB2] with B absent: refB1 stands for B and refB2 is dropped.
        List seen = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext();) {
            Object item = it.next();
            if (item instanceof DataItemReference) {
                DataItem base = ((DataItemReference) item).getBaseDataItem();
                if (seen.contains(base) || (items.contains(base) && base != item)) {
                    it.remove();
                    continue;
                }
                seen.add(base);
            }
            seen.add(item);
        }
        return items;
    }

    /** Records the IDs of the items, in order. */
    protected void setOriginalItemList(List items)
    {
        // Runs only while originalItemList is null, so the IDs of the first tree built are kept
        // for the life of this object; an item whose ID cannot be read adds null.
        originalItemList = new ArrayList();
        for (int i = 0; i < items.size(); i++)
            originalItemList.add(idOf(items.get(i)));
    }

    /**
     * Maps every usable item, and the base item of every reference, by ID; a reference that has
     * its base item's ID keeps it, as it stands for its base item among the available items.
     */
    private void mapDataSource()
    {
        _dataItemMap.clear();
        // A later entry with the same ID replaces an earlier one, while a base item is added only
        // when its ID is not yet a key, so it never replaces a mapped item.
        for (Iterator it = getRoleItems().iterator(); it.hasNext();) {
            DataItem item = (DataItem) it.next();
            _dataItemMap.put(idOf(item), item);
            if (item instanceof DataItemReference) {
                DataItem base = ((DataItemReference) item).getBaseDataItem();
                if (!_dataItemMap.containsKey(idOf(base)))
                    _dataItemMap.put(idOf(base), base);
            }
        }
    }

    private String idOf(Object item)
    {
        // Callers get null instead of an exception; a null ID then matches nothing in containsId
        // or in the reference scan of getItemFromItemMap.
        try {
            return ((DataItem) item).getID();
        } catch (InvalidIDException e) {
            log.error("Exception", e);
            return null;
        }
    }

    private List idsOf(List items)
    {
        List ids = new ArrayList();
        for (int i = 0; i < items.size(); i++)
            ids.add(idOf(items.get(i)));
        return ids;
    }

    public Map getDataItemMap()
    {
        // Returns the live map, so changes made by the caller affect later lookups.
        return _dataItemMap;
    }

    /** @return a reference of the map whose base item has that ID, else the mapped item itself */
    public Object getItemFromItemMap(String itemId)
    {
        // Scans all values because a reference is keyed by its own ID. With several references to
        // the same base, the one returned depends on HashMap order. itemId must not be null.
        for (Iterator it = _dataItemMap.values().iterator(); it.hasNext();) {
            Object item = it.next();
            if (item instanceof DataItemReference && itemId.equals(idOf(((DataItemReference) item).getBaseDataItem())))
                return item;
        }
        return _dataItemMap.get(itemId);
    }

    /** @return the ID of the base item of the mapped reference with that ID, or null */
    public String getBaseItemId(String itemId)
    {
        Object item = _dataItemMap.get(itemId);
        // Null when the ID is not mapped, or when it maps to an item that is not a reference.
        return item instanceof DataItemReference ? idOf(((DataItemReference) item).getBaseDataItem()) : null;
    }

    public boolean isThisItemAReferenceInItemMap(String itemId)
    {
        for (Iterator it = _dataItemMap.values().iterator(); it.hasNext();) {
            Object item = it.next();
            // Matches the reference's own ID ignoring case, unlike getItemFromItemMap, which
            // matches its base item's ID exactly.
            if (item instanceof DataItemReference && itemId.equalsIgnoreCase(idOf(item)))
                return true;
        }
        return false;
    }

    public boolean isThisItemInAvailableList(String itemId, RoleInterface role)
    {
        // Compared ignoring case against the role's current candidates.
        return containsId(role.getAvailableRoleItems(), itemId);
    }

    public boolean isThisItemInRoleRefList(String itemId, RoleInterface role)
    {
        // Only roles made by this class work here; any other RoleInterface fails the cast.
        return containsId(((Role) role).getDataItemReferenceList(), itemId);
    }

    private boolean containsId(List items, String itemId)
    {
        for (int i = 0; i < items.size(); i++) {
            if (itemId.equalsIgnoreCase(idOf(items.get(i))))
                return true;
        }
        return false;
    }

    public TreeModel getAvailableTreeModel(TransformInterface transform, String selectedRole)
    {
        return getAvailableTreeModel(transform, selectedRole, null);
    }

    /**
     * The items of the business model laid out in the information map's folders under a root
     * named rootName; the items the selected role cannot take are disabled.
     */
    public TreeModel getAvailableTreeModel(TransformInterface transform, String selectedRole, String rootName)
    {
        // Duplicates are dropped so that each base item appears once in the tree.
        List all = removeDuplicateItems(getRoleItems());
        if (originalItemList == null)
            setOriginalItemList(all);
        RoleInterface role = findRole(selectedRole);
        // When the selected role is not found, null is passed as the available list.
        List available = role == null ? null : removeDuplicateItems(role.getAvailableRoleItems());
        return BusinessModelTreeModelFactory.getTreeModel(all, available, transform, false, _locale, rootName, iMap);
    }

    /** @return the role whose name or label is that, ignoring case; the first role for null */
    private RoleInterface findRole(String nameOrLabel)
    {
        RoleInterface[] roles = getRoles();
        // With a null name the first role added is used, or null when there are no roles.
        if (nameOrLabel == null)
            return roles.length > 0 ? roles[0] : null;
        for (int i = 0; i < roles.length; i++) {
            // Roles are checked in the order they were added, and the first whose name or label
            // matches wins, so a name shared by several roles picks the earliest.
            if (roles[i].getRoleName().equalsIgnoreCase(nameOrLabel) || roles[i].getRoleLabel().equalsIgnoreCase(nameOrLabel))
                return roles[i];
        }
        return null;
    }

    public List getAvailableEnabledNodeIds(String selectedRole)
    {
        RoleInterface role = findRole(selectedRole);
        // Duplicate references are removed first, as in getAvailableTreeModel, so the IDs line up
        // with the items that tree enables.
        return role == null ? new ArrayList() : idsOf(removeDuplicateItems(role.getAvailableRoleItems()));
    }

    public List getAllAvailableNodeIds(boolean sortById)
    {
        List ids = idsOf(removeDuplicateItems(getRoleItems()));
        // Sorted case-insensitively only when asked; otherwise the model's order is kept.
        if (sortById)
            Collections.sort(ids, String.CASE_INSENSITIVE_ORDER);
        return ids;
    }

    /** @return a node description of each item the role may take */
    public List getAvailableItemInfoList(String selectedRole)
    {
        RoleInterface role = findRole(selectedRole);
        return role == null ? new ArrayList() : itemInfos(role.getAvailableRoleItems(), true);
    }

    /** @return a node description of each item the role holds */
    public List getSelectedItemInfoList(String selectedRole)
    {
        RoleInterface role = findRole(selectedRole);
        return role == null ? new ArrayList() : itemInfos(role.getRoleItems(), true);
    }

    private List itemInfos(List items, boolean enabled)
    {
        List infos = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            DataItem item = (DataItem) items.get(i);
            // The item label is passed for both of the constructor's text arguments.
            DataItemTreeNodeInfo info = new DataItemTreeNodeInfo(idOf(item), item.getLabel(), item.getLabel());
            info.setItemDescription(item.getDescription());
            info.setEnabled(enabled);
            infos.add(info);
        }
        return infos;
    }

    /** A root holding one node per role, each holding the role's items; the selected role is expanded. */
    public TreeModel getSelectedTreeModel(TransformInterface transform, String selectedRole)
    {
        // Every node goes through transform, which may replace it with another node.
        DefaultMutableTreeNode root = transform(transform,
            new DisabledNode(new DataItemTreeNodeInfo("selected_rootnode", "selected_rootnode", "rootnode2")));
        RoleInterface[] roles = getRoles();
        for (int i = 0; i < roles.length; i++) {
            DataItemTreeNodeInfo roleInfo = new DataItemTreeNodeInfo(roles[i].getRoleName(), roles[i].getRoleLabel(), roles[i].getRoleLabel());
            roleInfo.setEnabled(true);
            // Only the role whose name matches selectedRole ignoring case starts expanded; labels
            // are not compared here, unlike in findRole.
            roleInfo.setExpanded(roles[i].getRoleName().equalsIgnoreCase(selectedRole));
            DefaultMutableTreeNode roleNode = transform(transform, new DisabledNode(roleInfo));
            List infos = itemInfos(roles[i].getRoleItems(), true);
            for (int j = 0; j < infos.size(); j++) {
                DefaultMutableTreeNode itemNode = transform(transform, new DisabledNode(infos.get(j)));
                // Item nodes take no children, so with asksAllowsChildren set they are shown as
                // leaves.
                itemNode.setAllowsChildren(false);
                roleNode.add(itemNode);
            }
            roleNode.setAllowsChildren(true);
            root.add(roleNode);
        }
        DefaultTreeModel model = new DefaultTreeModel(root);
        // Makes the tree decide leaves by allowsChildren, so a role with no items still shows as a
        // folder.
        model.setAsksAllowsChildren(true);
        return model;
    }

    private static DefaultMutableTreeNode transform(TransformInterface transform, DefaultMutableTreeNode node)
    {
        // The node comes back as given when there is no transform, when the transform throws, or
        // when it returns something that is not a tree node.
        if (transform != null) {
            try {
                Object out = transform.transform(node);
                if (out instanceof DefaultMutableTreeNode)
                    return (DefaultMutableTreeNode) out;
            } catch (TransformException e) {
                // keep the node as it is
            }
        }
        return node;
    }

    /** @return whether every role holds at least its minimum and at most its maximum of items */
    public boolean hasValidRoles()
    {
        RoleInterface[] roles = getRoles();
        for (int i = 0; i < roles.length; i++) {
            int n = roles[i].getRoleItems().size();
            int max = roles[i].getMaxRoleItemCount();
            // With minimum 1 and maximum 2, zero or three items fail; with maximum 0 only the
            // minimum is checked. No roles at all counts as valid.
            if (n < roles[i].getMinRoleItemCount() || (max != 0 && n > max))
                return false;
        }
        return true;
    }

    /** Removes from the business model the data item references the roles added to it. */
    public void cleanUp(String mode)
    {
        RoleInterface[] roles = getRoles();
        for (int i = 0; i < roles.length; i++) {
            // A failed removal is logged and the loop goes on, and the list is emptied either way,
            // so a second call removes nothing.
            List refs = ((Role) roles[i]).getDataItemReferenceList();
            for (int j = 0; j < refs.size(); j++) {
                try {
                    _businessModel.removeBusinessItem((DataItemReference) refs.get(j));
                } catch (MetadataException e) {
                    log.error("Exception", e);
                }
            }
            refs.clear();
        }
    }

    public void setLocale(Locale locale)
    {
        _locale = locale;
    }

    public Locale getLocale()
    {
        return _locale;
    }

    public boolean isCalculatedItemSelected()
    {
        // Looks at the items of all roles together.
        for (Iterator it = selectedItems().iterator(); it.hasNext();) {
            if (((DataItem) it.next()).isCalculatedItem())
                return true;
        }
        return false;
    }

    public boolean queryItemsSupportDetailUsage()
    {
        // True when no role holds any item.
        for (Iterator it = selectedItems().iterator(); it.hasNext();) {
            if (!((DataItem) it.next()).isActionSupported(DataItemActionType.USAGE_DETAIL))
                return false;
        }
        return true;
    }

    /** @return whether every role holds items and all of them are detail items */
    public boolean allQueryItemsAreDetailUsage()
    {
        RoleInterface[] roles = getRoles();
        // An empty role fails the test, yet with no roles at all the result is true.
        for (int i = 0; i < roles.length; i++) {
            List items = roles[i].getRoleItems();
            if (items.isEmpty())
                return false;
            for (int j = 0; j < items.size(); j++) {
                if (((DataItem) items.get(j)).getUsage() != DataItemActionType.USAGE_DETAIL)
                    return false;
            }
        }
        return true;
    }

    private List selectedItems()
    {
        // An item held by several roles is listed once for each of them.
        List items = new ArrayList();
        RoleInterface[] roles = getRoles();
        for (int i = 0; i < roles.length; i++)
            items.addAll(roles[i].getRoleItems());
        return items;
    }

    /**
     * Sets the usage of every item held by a role: "group" makes them category items, "detail"
     * detail items; an item that does not support the usage is left as it is.
     */
    public void setSelectedItemsQueryType(String queryType)
    {
        // Any value other than DISPLAY_DETAIL_VALUES, null included, selects category usage.
        DataItemActionType usage = DISPLAY_DETAIL_VALUES.equalsIgnoreCase(queryType) ? DataItemActionType.USAGE_DETAIL
            : DataItemActionType.USAGE_CATEGORY;
        for (Iterator it = selectedItems().iterator(); it.hasNext();) {
            DataItem item = (DataItem) it.next();
            try {
                // Items that do not support the usage are skipped. A failing setUsage stops the
                // loop with an IllegalArgumentException, and items already changed keep their new
                // usage.
                if (item.isActionSupported(usage))
                    item.setUsage(usage);
            } catch (MetadataException e) {
                throw new IllegalArgumentException("Item does not support usage");
            }
        }
    }

    public void setQueryType(String queryType)
    {
        this.queryType = queryType;
    }

    public String getQueryType()
    {
        return queryType;
    }

    public boolean isItemMoveUpValid()
    {
        // Moves are always allowed; moveRoleItem itself ignores moves past either end.
        return true;
    }

    public boolean isItemMoveDownValid()
    {
        return true;
    }

    /** @return the roles an item can be moved to: all of them */
    public List getMoveTargetRoles()
    {
        // A fixed-size list backed by a new array, so nothing can be added to it.
        return Arrays.asList(getRoles());
    }

    /** @return why the roles are not valid, or null when they are */
    public String getStatusMessage()
    {
        return hasValidRoles() ? null : RB.getStringResource(RB_KEY, "invalidRole.txt", _locale);
    }

    /** One role and the items it holds. */
    public class Role implements RoleInterface
    {
        private final String _name;
        private final String _label;
        private final String _description;
        private final int _minCount;
        private final int _maxCount;
        /**
         * Items in the order the user put them; getRoleItems hands out a copy, so only the Role
         * methods change this list.
         */
        protected ArrayList _roleItems = new ArrayList();
        /** The data item references this role added to the business model. */
        protected List dataItemRefList = new ArrayList();

        /** @throws IllegalArgumentException for a null name or label, or a negative count */
        public Role(String name, String label, String description, int minRoleItemCount, int maxRoleItemCount)
        {
            // These checks matter when a Role is built directly; addRole has already filled in the
            // label.
            if (name == null)
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullRoleName.txt", _locale));
            if (label == null)
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullRoleLabel.txt", _locale));
            if (minRoleItemCount < 0)
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "negativeMinimumCount.txt", _locale));
            if (maxRoleItemCount < 0)
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "negativeMaximumCount.txt", _locale));
            _name = name;
            _label = label;
            _description = description == null ? label : description;
            _minCount = minRoleItemCount;
            _maxCount = maxRoleItemCount;
        }

        public List getDataItemReferenceList()
        {
            return dataItemRefList;
        }

        public String getRoleName()
        {
            return _name;
        }

        public String getRoleLabel()
        {
            return _label;
        }

        public String getRoleDetailedLabel()
        {
            return _label;
        }

        public String getRoleDescription()
        {
            return _description;
        }

        public int getMinRoleItemCount()
        {
            return _minCount;
        }

        public int getMaxRoleItemCount()
        {
            return _maxCount;
        }

        /** Roles of a table have no icons of their own. */
        public String getRoleOpenedIcon()
        {
            return null;
        }

        public String getRoleClosedIcon()
        {
            return null;
        }

        public String getRoleDisabledIcon()
        {
            return null;
        }

        public List getAvailableRoleItems()
        {
            return TableRoles.this.getAvailableRoleItems(this);
        }

        public List getRoleItems()
        {
            return new ArrayList(_roleItems);
        }

        /** Moves the item by index places (negative moves it up); a move past either end does nothing. */
        public void moveRoleItem(Object item, int index)
        {
            int from = _roleItems.indexOf(item);
            // In [a, b, c], moving c by -1 gives from 2 and to 1, so the list ends as [a, c, b].
            // Moving a by +1 removes it and inserts it at 1 in [b, c], giving [b, a, c]. An item
            // not held gives from -1, and nothing changes.
            int to = from + index;
            if (from >= 0 && to >= 0 && to < _roleItems.size()) {
                _roleItems.remove(from);
                _roleItems.add(to, item);
            }
        }

        public void addRoleItem(Object item)
        {
            addRoleItem(item, null);
        }

        /**
         * Adds an item: itself when the model holds it as one of its own last-added objects,
         * else through a new data item reference added to the model.
         *
         * @param availableRoleItems the items that may be added; the role's own when null
         * @throws IllegalArgumentException when the item is not available
         */
        public void addRoleItem(Object item, List availableRoleItems)
        {
            // Callers adding several items pass the list, so it is not rebuilt for each one.
            if (availableRoleItems == null)
                availableRoleItems = getAvailableRoleItems();
            // Compared with equals; a full role has no candidates, so this check also enforces the
            // maximum.
            if (!availableRoleItems.contains(item))
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "itemNotAvailable.txt", _locale));
            try {
                // An item the model lists among getObjects(false, DataItem.class) is held directly
                // and only once; any other item is held through a new reference.
                if (_businessModel.getObjects(false, DataItem.class).contains(item)) {
                    if (!_roleItems.contains(item))
                        _roleItems.add(item);
                    return;
                }
                DataItemReference ref = _businessModel.newDataItemReference((DataItem) item);
                // The reference is recorded in the role before it is added to the model. A
                // MetadataException is logged and not thrown, so the caller sees no failure.
                dataItemRefList.add(ref);
                _roleItems.add(ref);
                _businessModel.addBusinessItem(ref);
                // Keyed by the reference's own ID, so getItemFromItemMap can still find it through
                // its base item's ID.
                _dataItemMap.put(ref.getID(), ref);
            } catch (MetadataException e) {
                log.error("Exception", e);
            }
        }

        /** @return the items that could not be added, or null when all were */
        public List addRoleItems(List items)
        {
            List available = getAvailableRoleItems();
            List notAdded = new ArrayList();
            for (int i = 0; i < items.size(); i++) {
                try {
                    addRoleItem(items.get(i), available);
                    // Refreshed after each success, so an item given twice, or any item after the
                    // role fills up, is reported instead of added. With maximum 1, [x, y] adds x
                    // and returns [y].
                    available = getAvailableRoleItems();
                } catch (RuntimeException e) {
                    notAdded.add(items.get(i));
                }
            }
            // Null rather than an empty list when every item went in.
            return notAdded.isEmpty() ? null : notAdded;
        }

        /**
         * Removes the item, or the reference this role made to it; a reference the role made is
         * also removed from the business model.
         */
        public void removeRoleItem(Object item)
        {
            Object held = item;
            // When the item itself is not held, the first reference this role made whose base is
            // that very object, compared by identity, is removed instead.
            if (!_roleItems.contains(item)) {
                for (int i = 0; i < dataItemRefList.size(); i++) {
                    DataItemReference ref = (DataItemReference) dataItemRefList.get(i);
                    if (ref.getBaseDataItem() == item) {
                        held = ref;
                        break;
                    }
                }
            }
            // Only references this role made are taken out of the business model; a held item that
            // belongs to the model stays there.
            if (dataItemRefList.remove(held)) {
                try {
                    _businessModel.removeBusinessItem((DataItem) held);
                } catch (MetadataException e) {
                    log.error("Exception", e);
                }
            }
            _roleItems.remove(held);
            // The map is rebuilt from the model's current items after every call, even when
            // nothing was removed.
            mapDataSource();
        }

        /** Empties the role; references it made stay in the model until {@link TableRoles#cleanUp(String)}. */
        public void removeAllRoleItems()
        {
            _roleItems.clear();
        }

        public String toString()
        {
            return " name= " + _name + " label= " + _label;
        }
    }
}
