package com.ralnoro.graphics.components.pfd.interfaces;

import java.util.List;

/**
 * PFDPopupMenuInterface Interface
 *
 */
public interface PFDPopupMenuInterface {

    /** Get the list of menu items for display in the popup menu.
     * @return The list of menu items
     */
    public List getMenuItems();

}
