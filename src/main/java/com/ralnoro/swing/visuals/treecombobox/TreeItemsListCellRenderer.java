package com.ralnoro.swing.visuals.treecombobox;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Renders the items of a TreeComboBox: each node with an icon, indented in
 * the list by its depth in the tree. Subclasses give nodes their own icons
 * by overriding getIcon.
 */
public class TreeItemsListCellRenderer extends DefaultListCellRenderer
{
    static final long serialVersionUID = 1L;

    /** The indentation, in pixels, of each level of the tree. */
    public static final int INDENT = 12;

    /** The combo box whose items are rendered, which knows their depths. */
    private TreeComboBox treeComboBox;

    public TreeItemsListCellRenderer()
    {
    }

    /**
     * Sets the combo box whose items are rendered; TreeComboBox sets itself
     * when the renderer is given to it.
     */
    public void setTreeComboBox(TreeComboBox treeComboBox)
    {
        // With no combo box set, nothing is indented.
        this.treeComboBox = treeComboBox;
    }

    public TreeComboBox getTreeComboBox()
    {
        return treeComboBox;
    }

    /**
     * @param node a node of the tree
     * @return the icon shown for the node: by default the look and feel's
     *         icon of a closed folder
     */
    public Icon getIcon(Object node)
    {
        return UIManager.getIcon("Tree.closedIcon");
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
        // The superclass sets the selection colours and font. The text, icon and border are then
        // replaced.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // A null value, as in an empty combo box, shows no text and no icon.
        setText(value == null ? "" : String.valueOf(value));
        setIcon(value == null ? null : getIcon(value));
        // The item shown in the combo box itself (index -1) is not indented.
        int level = (index >= 0 && treeComboBox != null) ? treeComboBox.getLevel(index) : 0;
        // The left inset grows 12 pixels per level. For example, level 2 gives 1 + 2 * 12 = 25
        // pixels.
        setBorder(new EmptyBorder(1, 1 + level * INDENT, 1, 1));
        return this;
    }
}
