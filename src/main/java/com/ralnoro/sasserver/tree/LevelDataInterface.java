package com.ralnoro.sasserver.tree;

/**
 * A tree read from table rows in depth-first order: the names of the columns that hold each
 * row's level (depth), its index and the text of its node.
 */
public interface LevelDataInterface
{
    /**
     * A row's parent is the nearest earlier row with a lower level. For example, levels 1,2,2,1
     * make rows 2 and 3 children of row 1.
     */
    String getLevelColumnName();

    void setLevelColumnName(String levelColumnName);

    String getIndexColumnName();

    void setIndexColumnName(String indexColumnName);

    String getTextColumnName();

    void setTextColumnName(String textColumnName);
}
