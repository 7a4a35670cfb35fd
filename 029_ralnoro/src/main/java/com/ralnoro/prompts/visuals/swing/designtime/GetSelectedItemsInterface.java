package com.ralnoro.prompts.visuals.swing.designtime;

import java.util.List;

/**
 * This interface is used for retrieving selected items in a list.
 */
public interface GetSelectedItemsInterface
{
    /**
     * Get the selected items in the view. Object is SelectedItem custom data structure.
     * 
     * @return Object the List of selected items.
     */
    List getSelectedItems( );
}
