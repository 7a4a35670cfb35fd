/*
 * Renders tree cells as a label whose text comes from the tree. If the node implements
 * NodeIconsInterface, its icon is chosen from the node by expanded and selected state. When the
 * node gives no icon or is another type, the inherited leaf, open or closed icons are used. The
 * same component is reconfigured and returned for every cell.
 */
package com.ralnoro.swing.models;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Handles drawing of tree nodes.
 */
public class NodeIconCellRenderer extends DefaultTreeCellRenderer {

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelectedP, boolean isExpandedP, boolean isLeaf, int row, boolean isFocused) {
        String	stringValue;
        Icon	currentIcon = null;

        stringValue = tree.convertValueToText(value, isSelectedP, isExpandedP, isLeaf, row, isFocused);

        // hasFocus and selected are inherited fields that DefaultTreeCellRenderer reads when
        // painting the focus border and selection background.
        hasFocus = isFocused;
        setText(stringValue);
        if(isSelectedP) {
            setForeground(getTextSelectionColor());
        } else {
            setForeground(getTextNonSelectionColor());
        }

        // Is this a node with icons?
        if (value instanceof NodeIconsInterface) {
            NodeIconsInterface	node = (NodeIconsInterface)value;

            if (isExpandedP) {
                if (isSelectedP) {
                    currentIcon = node.getExpandedSelectedIcon();
                } else {
                    currentIcon = node.getExpandedIcon();
                }
            } else {
                if (isSelectedP) {
                    currentIcon = node.getSelectedIcon();
                } else {
                    currentIcon = node.getIcon();
                }
            }
        }

        // Otherwise, use default icons
        if (currentIcon == null) {
            // The leaf check comes first, so an expanded leaf still gets the leaf icon.
            if (isLeaf) {
                currentIcon = getLeafIcon();
            } else if (isExpandedP) {
                currentIcon = getOpenIcon();
            } else {
                currentIcon = getClosedIcon();
            }
        }

        if (!tree.isEnabled()) {
            setEnabled(false);
            setDisabledIcon(currentIcon);
        } else {
            setEnabled(true);
            setIcon(currentIcon);
        }

        setComponentOrientation(tree.getComponentOrientation());

        selected = isSelectedP;

        return this;
    }
}
