package com.ralnoro.util;

import java.util.List;

/**
 * Provides the roles of a data item selector and tells what may be done with the items in them.
 */
public interface RoleProviderInterface
{
    /** @return the roles, in display order */
    public RoleInterface[] getRoles();

    /** @return the items of all roles */
    public List getRoleItems();

    /** @return the roles items may be moved into, or null if items can not be moved between roles */
    public List getMoveTargetRoles();

    /** @return true if the selected item may be moved up */
    public boolean isItemMoveUpValid();

    /** @return true if the selected item may be moved down */
    public boolean isItemMoveDownValid();

    /** @return a message on the state of the roles (for instance why they are not valid), or null */
    public String getStatusMessage();
}
