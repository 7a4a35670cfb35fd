/*
 * Keeps the shared state of a data item selector: an id-to-item map, the highlighted ids, the
 * locale and the query type. It also builds Swing tree models and item info lists from the roles
 * the subclass supplies. Id lookups in getItemFromItemMap, _canMove and moveItems all go through
 * the map, so mapDataSource has to have run for them to see the current items. moveItemsToRole
 * runs it again after every move. moveItems finds the target role by name or label, resolves the
 * ids through createAddItemsList, moves each item out of its current role and then highlights the
 * moved items. The nested Role keeps the items of one role in order and checks its maximum when
 * items are added in bulk.
 */
package com.ralnoro.dataselectors.dataitems;

import com.ralnoro.swing.visuals.dataselectors.dataitems.DisabledNode;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * The common part of data item selectors whose roles are kept by the model itself: the map from
 * item ids to items, the highlighted items, moving items between roles and the two trees (items
 * available to a role, and the roles with their items). A subclass says what an item is (its id,
 * label, images...), which roles there are and which items each may take.
 */
public abstract class BaseDataItemSelectorModel implements DataItemSelectorInterface
{
    /** The action being handled, e.g. "moveitems" while items are moved; "" between actions. */
    protected String action = "";

    /**
     * Insertion order puts the selector's items first and the role items after them. Putting an id
     * again replaces the item but keeps the id's place.
     */
    private final Map _itemMap = new LinkedHashMap();
    /**
     * Null rather than empty when nothing is highlighted; arrays are copied both in and out.
     */
    private String[] _selectedItems;
    private Locale _locale = Locale.getDefault();
    /**
     * Compared case-insensitively with DISPLAY_DETAIL_VALUES.
     */
    private String _queryType;

    /////  w h a t   t h e   s u b c l a s s   s a y s

    /** The roles, in the order they are shown; the list may be changed. */
    protected abstract List getRolesAsList();

    /** The items <code>targetRole</code> may take. */
    protected abstract List getAvailableRoleItems(RoleInterface targetRole);

    /** The node of one role, with its items as children, for the tree of roles. */
    protected abstract TreeNode getSelectedTreeNode(RoleInterface targetRole, TransformInterface transform,
        String selectedRole);

    /** Runs a node through the caller's transform; the node itself when there is none, null on failure. */
    protected abstract DefaultMutableTreeNode _transformNode(TransformInterface transform, DisabledNode oldNode);

    protected abstract String getItemID(Object item);

    protected abstract String getItemLabel(Object item);

    protected abstract String getItemDescription(Object item);

    protected abstract String getItemCategory(Object item);

    protected abstract String getItemDefaultImage(Object item);

    protected abstract String getItemDisabledImage(Object item);

    protected abstract boolean isCalculatedItem(Object item);

    protected abstract boolean isDetailUsageSupported(Object item);

    protected abstract boolean isItemAReference(Object item);

    /** The item a reference stands for; the item itself when it is not a reference. */
    protected abstract Object getItemFromReference(Object item);

    /** The items with the ids of <code>itemIds</code>, looked up in <code>itemMap</code>. */
    protected abstract List createAddItemsList(Vector itemIds, Map itemMap);

    /////  i t e m   m a p

    /** Maps every item of the selector, and every item held by a role, by its id. */
    protected void mapDataSource()
    {
        // Cleared first, so items that are gone drop out of the map.
        _itemMap.clear();
        List items = getRoleItems();
        for (int i = 0; items != null && i < items.size(); i++)
        {
            _mapItem(items.get(i));
        }
        // Role items are mapped after the selector's items, so an item held by a role replaces a
        // selector item with the same id.
        for (Iterator it = getRolesAsList().iterator(); it.hasNext();)
        {
            List roleItems = ((RoleInterface) it.next()).getRoleItems();
            for (int i = 0; roleItems != null && i < roleItems.size(); i++)
            {
                _mapItem(roleItems.get(i));
            }
        }
    }

    private void _mapItem(Object item)
    {
        // Items without an id are never mapped and so can't be found by id.
        String id = (item == null) ? null : getItemID(item);
        if (id != null)
        {
            _itemMap.put(id, item);
        }
    }

    public Map getDataItemMap()
    {
        // The live map is returned, so a caller's changes to it affect every later lookup.
        return _itemMap;
    }

    /** The item with that id, or the reference whose referred-to item has that id; null when none. */
    public Object getItemFromItemMap(String itemId)
    {
        if (itemId == null)
        {
            return null;
        }
        Object item = _itemMap.get(itemId);
        if (item != null)
        {
            return item;
        }
        // A linear scan lets a reference mapped under its own id be found by the id of the item it
        // stands for. A reference "r1" to item "sales" is returned for "sales" when no item
        // "sales" is mapped; the first match in map order wins.
        for (Iterator it = _itemMap.values().iterator(); it.hasNext();)
        {
            Object candidate = it.next();
            if (isItemAReference(candidate) && itemId.equals(getItemID(getItemFromReference(candidate))))
            {
                return candidate;
            }
        }
        return null;
    }

    /** The id of the item a mapped reference stands for, or null when the id is not a reference's. */
    public String getBaseItemId(String itemId)
    {
        // Null for an unmapped id as well as for an item that is not a reference.
        Object item = _itemMap.get(itemId);
        if (item == null || !isItemAReference(item))
        {
            return null;
        }
        return getItemID(getItemFromReference(item));
    }

    public boolean isThisItemAReferenceInItemMap(String itemId)
    {
        Object item = _itemMap.get(itemId);
        return item != null && isItemAReference(item);
    }

    public boolean isThisItemInAvailableList(String itemId, RoleInterface role)
    {
        return _containsId(role.getAvailableRoleItems(), itemId);
    }

    public boolean isThisItemInRoleRefList(String itemId, RoleInterface role)
    {
        return _containsId(role.getRoleItems(), itemId);
    }

    private boolean _containsId(List items, String itemId)
    {
        for (int i = 0; items != null && i < items.size(); i++)
        {
            // Unlike the map lookups this match ignores case: "Sales" matches "SALES". A null id
            // matches nothing.
            if (itemId != null && itemId.equalsIgnoreCase(getItemID(items.get(i))))
            {
                return true;
            }
        }
        return false;
    }

    /////  h i g h l i g h t e d   i t e m s

    /** The ids of the highlighted items; null when none is highlighted. */
    public String[] getSelectedItems()
    {
        // A copy, so callers can't change the highlight through the returned array.
        return (_selectedItems == null) ? null : _selectedItems.clone();
    }

    public void setSelectedItems(String[] itemIds)
    {
        // An empty array is stored as null, so getSelectedItems never returns an empty array.
        _selectedItems = (itemIds == null || itemIds.length == 0) ? null : itemIds.clone();
    }

    /////  r o l e s

    /** The label of the role of that name already made, or null when there is none yet. */
    protected String getRoleLabel(String roleName)
    {
        RoleInterface role = _roleNamed(roleName);
        return (role == null) ? null : role.getRoleLabel();
    }

    private RoleInterface _roleNamed(String nameOrLabel)
    {
        for (Iterator it = getRolesAsList().iterator(); it.hasNext();)
        {
            RoleInterface role = (RoleInterface) it.next();
            // Name and label are both compared ignoring case; the first role in list order wins.
            if (role.getRoleName().equalsIgnoreCase(nameOrLabel) || role.getRoleLabel().equalsIgnoreCase(nameOrLabel))
            {
                return role;
            }
        }
        return null;
    }

    /** The role holding the item, or null when no role holds it. */
    protected RoleInterface findRoleForItem(Object item)
    {
        for (Iterator it = getRolesAsList().iterator(); it.hasNext();)
        {
            RoleInterface role = (RoleInterface) it.next();
            List roleItems = role.getRoleItems();
            // Matches by equals; the first role in list order holding the item is returned.
            if (roleItems != null && roleItems.contains(item))
            {
                return role;
            }
        }
        return null;
    }

    /**
     * Moves the items with the given ids into the role of that name; ids of no item are skipped.
     * The moved items are highlighted afterwards.
     */
    public void moveItems(Vector itemIds, String targetRoleName)
    {
        // An unknown role throws before any item moves.
        RoleInterface target = _roleNamed(targetRoleName);
        if (target == null)
        {
            throw new IllegalArgumentException("There is no role " + targetRoleName);
        }
        // Copied so that dropping the nulls left by ids of no item doesn't alter the subclass's
        // list.
        List items = new ArrayList(createAddItemsList(itemIds, getDataItemMap()));
        items.removeAll(Collections.singleton(null));
        // Holds "moveitems" only while the move runs; the finally block resets it even when a role
        // throws.
        action = "moveitems";
        try
        {
            moveItemsToRole(items, target);
        }
        finally
        {
            action = "";
        }
    }

    /** Takes each item out of the role holding it and adds it to the target role, then highlights them. */
    protected void moveItemsToRole(List items, RoleInterface targetRole)
    {
        List ids = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext();)
        {
            Object item = it.next();
            RoleInterface from = findRoleForItem(item);
            // An item already in the target keeps its place but is still highlighted.
            if (from == targetRole)
            {
                ids.add(getItemID(item));
                continue;
            }
            if (from != null)
            {
                // Removed from its old role before being added, so this path never leaves an item
                // in two roles.
                from.removeRoleItem(item);
            }
            // The target's maximum is not checked here; hasValidRoles reports any excess
            // afterwards.
            targetRole.addRoleItem(item);
            ids.add(getItemID(item));
        }
        // The map is rebuilt before highlighting, so the new ids resolve in later lookups.
        mapDataSource();
        setSelectedItems((String[]) ids.toArray(new String[ids.size()]));
    }

    /** Every role holds at least its minimum and, when it has one, at most its maximum of items. */
    public boolean hasValidRoles()
    {
        for (Iterator it = getRolesAsList().iterator(); it.hasNext();)
        {
            RoleInterface role = (RoleInterface) it.next();
            int n = role.getRoleItems().size();
            int max = role.getMaxRoleItemCount();
            // A maximum of 0 means no limit. With min 1 and max 2, three items make the roles
            // invalid, and so does an empty role.
            if (n < role.getMinRoleItemCount() || (max != 0 && n > max))
            {
                return false;
            }
        }
        return true;
    }

    /** Highlighted items can move up when none is first in its role. */
    public boolean isItemMoveUpValid()
    {
        return _canMove(true);
    }

    /** Highlighted items can move down when none is last in its role. */
    public boolean isItemMoveDownValid()
    {
        return _canMove(false);
    }

    private boolean _canMove(boolean up)
    {
        String[] ids = getSelectedItems();
        if (ids == null)
        {
            return false;
        }
        for (int i = 0; i < ids.length; i++)
        {
            // An id that isn't mapped, or an item held by no role, blocks the move.
            Object item = getItemFromItemMap(ids[i]);
            RoleInterface role = (item == null) ? null : findRoleForItem(item);
            if (role == null)
            {
                return false;
            }
            List roleItems = role.getRoleItems();
            int at = roleItems.indexOf(item);
            // In a role holding [A, B, C], highlighting B allows both moves, while highlighting A
            // blocks moving up. One blocked item blocks the whole highlight.
            if (up ? at <= 0 : at >= roleItems.size() - 1)
            {
                return false;
            }
        }
        return true;
    }

    /** Why the roles are not valid, or null when they are. */
    public String getStatusMessage()
    {
        // Null when the roles are valid; otherwise the message comes from the resource bundle.
        return hasValidRoles() ? null
            : com.ralnoro.swing.visuals.dataselectors.dataitems.RB.getStringResource("DataItemSelector.", "invalidRoles.txt");
    }

    /////  t r e e s

    private static DataItemTreeNodeInfo _info(String id, String text)
    {
        // The same text is passed for both text arguments.
        return new DataItemTreeNodeInfo(id, text, text);
    }

    private DefaultMutableTreeNode _node(TransformInterface transform, DataItemTreeNodeInfo info)
    {
        // Falls back to the untransformed node when there is no transform or the transform gives
        // null.
        DisabledNode node = new DisabledNode(info);
        if (transform == null)
        {
            return node;
        }
        DefaultMutableTreeNode out = _transformNode(transform, node);
        return (out == null) ? node : out;
    }

    private RoleInterface _roleOrFirst(String selectedRole)
    {
        // Only a null name falls back to the first role. A name that matches no role gives null,
        // so "x" with no such role yields no role at all.
        RoleInterface role = (selectedRole == null) ? null : _roleNamed(selectedRole);
        if (role == null && selectedRole == null && !getRolesAsList().isEmpty())
        {
            role = (RoleInterface) getRolesAsList().get(0);
        }
        return role;
    }

    private DataItemTreeNodeInfo _itemInfo(Object item, boolean enabled)
    {
        DataItemTreeNodeInfo info = _info(getItemID(item), getItemLabel(item));
        info.setItemDescription(getItemDescription(item));
        info.setCategory(getItemCategory(item));
        info.setDefaultImage(getItemDefaultImage(item));
        info.setDisabledImage(getItemDisabledImage(item));
        info.setEnabled(enabled);
        return info;
    }

    /** All items of the selector; those the selected role can't take are disabled. */
    public TreeModel getAvailableTreeModel(TransformInterface transform, String selectedRole)
    {
        RoleInterface role = _roleOrFirst(selectedRole);
        // Without a role, every item in the tree is disabled.
        List available = (role == null) ? Collections.EMPTY_LIST : getAvailableRoleItems(role);
        DefaultMutableTreeNode root = _node(transform, _info("available_rootnode", "available_rootnode"));
        root.setAllowsChildren(true);
        List items = getRoleItems();
        for (int i = 0; items != null && i < items.size(); i++)
        {
            Object item = items.get(i);
            // An item is enabled only when the chosen role may take it.
            DefaultMutableTreeNode node = _node(transform, _itemInfo(item, available != null && available.contains(item)));
            node.setAllowsChildren(false);
            root.add(node);
        }
        DefaultTreeModel model = new DefaultTreeModel(root);
        // With this setting, leaves are decided by allowsChildren, so the root shows as a folder
        // even when it has no children.
        model.setAsksAllowsChildren(true);
        return model;
    }

    /** A root holding the node of each role. */
    public TreeModel getSelectedTreeModel(TransformInterface transform, String selectedRole)
    {
        DefaultMutableTreeNode root = _node(transform, _info("selected_rootnode", "selected_rootnode"));
        root.setAllowsChildren(true);
        for (Iterator it = getRolesAsList().iterator(); it.hasNext();)
        {
            TreeNode roleNode = getSelectedTreeNode((RoleInterface) it.next(), transform, selectedRole);
            // Role nodes that are not mutable are left out of the tree.
            if (roleNode instanceof MutableTreeNode)
            {
                root.add((MutableTreeNode) roleNode);
            }
        }
        DefaultTreeModel model = new DefaultTreeModel(root);
        model.setAsksAllowsChildren(true);
        return model;
    }

    /** The ids of the items the selected role (the first role when null) may take. */
    public List getAvailableEnabledNodeIds(String selectedRole)
    {
        RoleInterface role = _roleOrFirst(selectedRole);
        // Ids come back without nulls or duplicates, in item order.
        return (role == null) ? new ArrayList() : _idsOf(getAvailableRoleItems(role));
    }

    public List getAllAvailableNodeIds(boolean sortById)
    {
        List ids = _idsOf(getRoleItems());
        if (sortById)
        {
            // Sorted ignoring case, so "b" comes after "A".
            Collections.sort(ids, String.CASE_INSENSITIVE_ORDER);
        }
        return ids;
    }

    private List _idsOf(List items)
    {
        List ids = new ArrayList();
        for (int i = 0; items != null && i < items.size(); i++)
        {
            String id = getItemID(items.get(i));
            if (id != null && !ids.contains(id))
            {
                ids.add(id);
            }
        }
        return ids;
    }

    public List getAvailableItemInfoList(String selectedRole)
    {
        RoleInterface role = _roleOrFirst(selectedRole);
        return (role == null) ? new ArrayList() : _infosOf(getAvailableRoleItems(role));
    }

    public List getSelectedItemInfoList(String selectedRole)
    {
        RoleInterface role = _roleOrFirst(selectedRole);
        return (role == null) ? new ArrayList() : _infosOf(role.getRoleItems());
    }

    private List _infosOf(List items)
    {
        List infos = new ArrayList();
        for (int i = 0; items != null && i < items.size(); i++)
        {
            // Every entry in the info lists is enabled.
            infos.add(_itemInfo(items.get(i), true));
        }
        return infos;
    }

    /////  q u e r y

    private List _itemsInRoles()
    {
        List items = new ArrayList();
        for (Iterator it = getRolesAsList().iterator(); it.hasNext();)
        {
            items.addAll(((RoleInterface) it.next()).getRoleItems());
        }
        return items;
    }

    public boolean isCalculatedItemSelected()
    {
        for (Iterator it = _itemsInRoles().iterator(); it.hasNext();)
        {
            if (isCalculatedItem(it.next()))
            {
                return true;
            }
        }
        return false;
    }

    public boolean queryItemsSupportDetailUsage()
    {
        for (Iterator it = _itemsInRoles().iterator(); it.hasNext();)
        {
            if (!isDetailUsageSupported(it.next()))
            {
                return false;
            }
        }
        return true;
    }

    /** True when the query returns detail rows ("detail" query type) and every item can be shown so. */
    public boolean allQueryItemsAreDetailUsage()
    {
        // A null query type never equals the detail type, so this is false until a type is set.
        return DISPLAY_DETAIL_VALUES.equalsIgnoreCase(_queryType) && queryItemsSupportDetailUsage();
    }

    /** The query type ("group" or "detail") chosen for the items held by the roles. */
    public void setSelectedItemsQueryType(String queryType)
    {
        setQueryType(queryType);
    }

    public void setQueryType(String queryType)
    {
        _queryType = queryType;
    }

    public String getQueryType()
    {
        return _queryType;
    }

    public void setLocale(Locale locale)
    {
        // Null falls back to the default locale, so getLocale never returns null.
        _locale = (locale == null) ? Locale.getDefault() : locale;
    }

    public Locale getLocale()
    {
        return _locale;
    }

    /**
     * One role of a selector and the items it holds. Its icons are the closed one unless set,
     * and its detailed label is its label unless set.
     */
    public static class Role implements RoleInterface
    {
        /**
         * The model is used only to ask which items this role may take.
         */
        private final BaseDataItemSelectorModel _model;
        private final String _name;
        private final String _label;
        private final String _description;
        private final int _minCount;
        private final int _maxCount;
        private String _detailedLabel;
        private String _closedIcon;
        private final List _roleItems = new ArrayList();

        /**
         * @param maxRoleItemCount the most items the role holds; 0 for no limit
         */
        public Role(BaseDataItemSelectorModel model, String name, String label, String description,
            int minRoleItemCount, int maxRoleItemCount)
        {
            if (name == null)
            {
                throw new IllegalArgumentException("A role needs a name.");
            }
            // Both counts are checked here, so a maximum of 0 is the only way to express "no
            // limit".
            if (minRoleItemCount < 0 || maxRoleItemCount < 0)
            {
                throw new IllegalArgumentException("A role's item counts can't be negative.");
            }
            _model = model;
            _name = name;
            // The label defaults to the name, and the description defaults to the label.
            _label = (label == null) ? name : label;
            _description = (description == null) ? _label : description;
            _minCount = minRoleItemCount;
            _maxCount = maxRoleItemCount;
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
            return (_detailedLabel == null) ? _label : _detailedLabel;
        }

        public void setRoleDetailedLabel(String detailedLabel)
        {
            _detailedLabel = detailedLabel;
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

        public String getRoleOpenedIcon()
        {
            // The opened, closed and disabled icon getters all return the closed icon.
            return _closedIcon;
        }

        public String getRoleClosedIcon()
        {
            return _closedIcon;
        }

        public void setRoleClosedIcon(String icon)
        {
            _closedIcon = icon;
        }

        public String getRoleDisabledIcon()
        {
            return _closedIcon;
        }

        public List getAvailableRoleItems()
        {
            return _model.getAvailableRoleItems(this);
        }

        public List getRoleItems()
        {
            // A copy, so callers change the role only through its methods.
            return new ArrayList(_roleItems);
        }

        /** Moves the item by <code>index</code> places (negative: up); a move past either end does nothing. */
        public void moveRoleItem(Object item, int index)
        {
            int from = _roleItems.indexOf(item);
            // For [A, B, C], moveRoleItem(C, -2) gives [C, A, B]. moveRoleItem(A, -1) and moving
            // an item the role doesn't hold both do nothing.
            int to = from + index;
            if (from >= 0 && to >= 0 && to < _roleItems.size())
            {
                _roleItems.remove(from);
                _roleItems.add(to, item);
            }
        }

        /** Adds the item at the end; an item already held is not added twice. */
        public void addRoleItem(Object item)
        {
            // Null items are ignored.
            if (item != null && !_roleItems.contains(item))
            {
                _roleItems.add(item);
            }
        }

        /** Adds the items in order; returns those a full role could not take, or null when all were added. */
        public List addRoleItems(List items)
        {
            List notAdded = new ArrayList();
            for (Iterator it = items.iterator(); it.hasNext();)
            {
                Object item = it.next();
                // An item the role already holds still passes, since addRoleItem skips it anyway.
                // With max 2 holding [A], adding [B, C, A] adds B, rejects C and leaves A, so [C]
                // is returned.
                if (_maxCount != 0 && _roleItems.size() >= _maxCount && !_roleItems.contains(item))
                {
                    notAdded.add(item);
                }
                else
                {
                    addRoleItem(item);
                }
            }
            // Null rather than an empty list when every item was taken.
            return notAdded.isEmpty() ? null : notAdded;
        }

        public void removeRoleItem(Object item)
        {
            _roleItems.remove(item);
        }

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
