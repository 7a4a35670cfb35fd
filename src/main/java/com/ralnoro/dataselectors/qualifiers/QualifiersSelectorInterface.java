package com.ralnoro.dataselectors.qualifiers;

import java.util.ArrayList;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The model of a qualifiers selector: a number of qualified items, each with a name, description,
 * value (ID) and the tree of values to choose from, and the value selected for each.
 */
public interface QualifiersSelectorInterface
{
    /**
     * Every indexed method takes an index below this count; items are kept in the order that
     * setSelectedValues expects.
     */
    int getNumberOfItems();

    /**
     * The name shown for the item; getValue gives its ID, which getSkipItem is compared against.
     */
    String getName(int index);

    String getDescription(int index);

    /** @return the ID of the item at the index */
    String getValue(int index);

    /** @return the value selected for the item at the index, or null */
    String getSelectedValue(int index);

    /** @param selectedValues the values selected, one per item in item order */
    void setSelectedValues(ArrayList selectedValues);

    /** @return the tree of values of the item at the index */
    TreeModel getTreeModel(int index);

    /** @return the path of the selected value in the item's tree, or null */
    TreePath getTreePath(int index);

    /** @return the label of the item the qualifiers apply to, or null */
    String getItemName();

    /** @return the value (ID) of an item that is not offered for qualifying, or null */
    String getSkipItem();
}
