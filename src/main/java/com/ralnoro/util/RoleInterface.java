package com.ralnoro.util;

import java.util.List;

/**
 * A role of a data item selector: a named place (columns, rows, a chart's axis, a filter) that holds
 * data items. A role limits how many items it takes; roles do not share items.
 */
public interface RoleInterface
{
    /** @return the role's name, which identifies it */
    public String getRoleName();

    /** @return the role's label, as shown to the user */
    public String getRoleLabel();

    /** @return the label shown where the role is described at length */
    public String getRoleDetailedLabel();

    /** @return the role's description */
    public String getRoleDescription();

    /** @return the fewest items the role must hold */
    public int getMinRoleItemCount();

    /** @return the most items the role may hold */
    public int getMaxRoleItemCount();

    /** @return the icon of the role when shown opened */
    public String getRoleOpenedIcon();

    /** @return the icon of the role when shown closed */
    public String getRoleClosedIcon();

    /** @return the icon of the role when disabled */
    public String getRoleDisabledIcon();

    /** @return the items that may still be added to the role */
    public List getAvailableRoleItems();

    /** @return the items the role holds, in order */
    public List getRoleItems();

    /** Moves an item the role holds to a new position in it. */
    public void moveRoleItem(Object item, int index);

    /** Adds an item at the end of the role. */
    public void addRoleItem(Object item);

    /**
     * Adds items at the end of the role.
     *
     * @return the items that could not be added
     */
    public List addRoleItems(List items);

    /** Removes an item from the role. */
    public void removeRoleItem(Object item);

    /** Removes every item from the role. */
    public void removeAllRoleItems();
}
