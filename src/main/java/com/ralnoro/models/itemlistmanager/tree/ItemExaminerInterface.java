package com.ralnoro.models.itemlistmanager.tree;

/**
 * Knows the items an ILMTree holds: the value of each column for an item, how to change it, its
 * classification, and what a new item is.
 */
public interface ItemExaminerInterface {
    /** Returns the value of a column for the item of a leaf. */
    public Object getValueAt(ILMTreeNode leaf, int columnIndex);

    /** Sets the value of a column for the item of a leaf, and returns the value it now has. */
    public Object setValueAt(ILMTreeNode leaf, int columnIndex, Object newValue);

    /** Returns the classification of the value of a column for the item of a leaf. */
    public String getClassification(ILMTreeNode leaf, int columnIndex);

    /** Returns a new item, as added by ILMTree.addItem(). */
    public Object newDefaultItem();
}
