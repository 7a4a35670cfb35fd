package com.ralnoro.apps.citation.model.rom2.usagerole;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data items assigned to each role of a visual element, in assignment order.
 */
public class RoleAssignments {

    /**
     * Keyed by UsageRole, which has no equals or hashCode, so only the same role object finds its
     * list. Roles iterate in the order they were first added.
     */
    private final Map _itemsByRole = new LinkedHashMap();

    /** Adds the items to those of the role. */
    public void addDataItemsToRole(Collection dataItems, UsageRole role) {
        // The list is created on first use, so a role exists as a key even when no items are
        // added.
        List items = (List) _itemsByRole.get(role);
        if (items == null) {
            items = new ArrayList();
            _itemsByRole.put(role, items);
        }
        // A null collection still registers the role with an empty list. Duplicate items are kept,
        // not merged.
        if (dataItems != null)
            items.addAll(dataItems);
    }
}
