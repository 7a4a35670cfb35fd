package com.ralnoro.swing.models;

import javax.swing.Icon;

/**
 * Returns tree node icons.
 * For classes other than <code>TreeNode</code> subclasses providing
 * tree node icons.
 */
public interface NodeIconsInterface {

    /**
     * Normal icon for the node.
     */
    public Icon getIcon();

    /**
     * Icon showing the node is expanded.
     */
    public Icon getExpandedIcon();

    /**
     * Icon showing the node is expanded and selected.
     */
    public Icon getExpandedSelectedIcon();

    /**
     * Icon showing the node is selected.
     */
    public Icon getSelectedIcon();

}
