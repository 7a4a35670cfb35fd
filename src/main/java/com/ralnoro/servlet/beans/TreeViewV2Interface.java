package com.ralnoro.servlet.beans;

/**
 * A tree view that also styles each node's cell: by a default class, by
 * level, or by a key the node's model gives.
 */
public interface TreeViewV2Interface extends TreeViewInterface, TransformationV2Interface {

    void setDefaultNodeStyleClass(String nodeStyleClass);

    /**
     * Used for nodes that match no level style and no key style.
     */
    String getDefaultNodeStyleClass();

    /** The style of the cells of the nodes at a level. */
    void setLevelCellStyle(int level, String style);

    /**
     * Styles are set one level at a time, by level number.
     */
    String getLevelCellStyle(int level);

    /** The style of the cells of the nodes whose model gives this key. */
    void setCellStyleAssociationByKey(String key, String style);

    /**
     * The key comes from the node's model, not from the tree.
     */
    String getCellStyleAssociationByKey(String key);
}
