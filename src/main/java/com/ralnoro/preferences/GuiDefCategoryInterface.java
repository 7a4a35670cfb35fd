package com.ralnoro.preferences;

import java.io.Serializable;
import java.util.List;

/**
 * A category of preferences: a node of the tree in which the preference editors are shown to the
 * user. Its children are editors (<code>EditorInstanceInterface</code>) and sub-categories.
 *
 * @see GuiDefCategory
 */
public interface GuiDefCategoryInterface extends Serializable
{
    /**
     * Sets the category name.
     * @param   newCategoryName the new name for the category, as stored in the metadata
     */
    public void setCategoryName(String newCategoryName);

    /**
     * Returns the category name as stored in the metadata, not localized.
     * @return  the category name
     */
    public String getCategoryNameNotLocalized();

    /**
     * Returns the category name, localized if a localization is found.
     * @return  the category name to show the user
     */
    public String getCategoryName();

    /**
     * Returns the editors and sub-categories of this category, in display order.
     * @return  <code>java.util.List</code> of <code>EditorInstanceInterface</code> and
     *          <code>GuiDefCategoryInterface</code> items
     */
    public List getEditorsAndCategories();
}
