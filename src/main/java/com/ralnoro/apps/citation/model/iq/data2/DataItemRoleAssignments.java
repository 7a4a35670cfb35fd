package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Which query role (row, column, hidden...) each data item is to take. Roles keep the order in
 * which they were first asked for, and the items of a role keep the order they were added in.
 */
public class DataItemRoleAssignments
{
    /**
     * LinkedHashMap keeps the roles in the order they were first requested. Empty lists stay in
     * the map.
     */
    private final Map _itemsByRole = new LinkedHashMap();

    /** The live list of the items assigned to <code>role</code>; created empty on first request. */
    public List getItemsInRole(Role role)
    {
        // Adding to the returned list assigns the item. Even a plain lookup leaves an empty entry
        // behind, so getRolesWithDataItems skips empty lists.
        List items = (List) _itemsByRole.get(role);
        if (items == null)
        {
            items = new ArrayList();
            _itemsByRole.put(role, items);
        }
        return items;
    }

    /** The roles that have at least one item, in the order they were first used. */
    public Collection getRolesWithDataItems()
    {
        List roles = new ArrayList();
        for (Iterator it = _itemsByRole.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            if (!((List) entry.getValue()).isEmpty())
            {
                roles.add(entry.getKey());
            }
        }
        return roles;
    }

    /** Every assigned item, once. */
    public Set getDataItems()
    {
        // An item listed under several roles appears once, at its first place.
        Set items = new LinkedHashSet();
        for (Iterator it = _itemsByRole.values().iterator(); it.hasNext();)
        {
            items.addAll((List) it.next());
        }
        return items;
    }

    /** The role <code>dataItem</code> is assigned to, or null when it has none. */
    public Role getDataItemRole(DataItem dataItem)
    {
        // Roles are searched in map order, so an item listed under several roles reports the first
        // one.
        for (Iterator it = _itemsByRole.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            if (((List) entry.getValue()).contains(dataItem))
            {
                return (Role) entry.getKey();
            }
        }
        return null;
    }

    /**
     * Resolves every bean against the model's query, gives each the role it is listed under, and
     * makes the beans (each once, in the order given) the model's result items.
     */
    static void assign(AbstractDataSelectionModel model, Role[] roles, Collection[] beanLists)
        throws DataSelectionException
    {
        DataSelection dataSelection = model.getDataSelection();
        // Without a session, the JVM's default locale is used for parsing calculations.
        Locale locale = (model.getSessionScopeManager() == null)
            ? Locale.getDefault() : model.getSessionScopeManager().getLocale();
        DataItemRoleAssignments assignments = new DataItemRoleAssignments();
        Set allBeans = new LinkedHashSet();
        // roles and beanLists are parallel arrays, and beanLists must be at least as long as
        // roles. A null list skips its role.
        for (int r = 0; r < roles.length; r++)
        {
            if (beanLists[r] == null)
            {
                continue;
            }
            for (Iterator it = beanLists[r].iterator(); it.hasNext();)
            {
                DataItemBean dib = (DataItemBean) it.next();
                // A bean listed more than once is resolved and assigned only where it first
                // appears.
                if (!allBeans.add(dib))
                {
                    continue;
                }
                if (dib instanceof CalculatedItemBean)
                {
                    model.resolveUserDefinedItem(dib, locale);
                }
                else
                {
                    model.resolveDataItemReference(dib, dataSelection);
                }
                // The item is read after resolving, because resolving may point the bean at
                // another item.
                assignments.getItemsInRole(roles[r]).add(dib.getDataItem());
            }
        }
        model.setQueryRoleAssignments(assignments);
        model.setResultSetDataItems((DataItemBean[]) allBeans.toArray(new DataItemBean[allBeans.size()]));
    }
}
