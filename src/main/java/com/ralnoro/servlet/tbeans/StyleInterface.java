package com.ralnoro.servlet.tbeans;

/**
 * A component styled by one StyleInfo (its inline style and style class). A
 * composite reads and sets the style of such a child through this interface.
 */
public interface StyleInterface {

    /**
     * Returns one StyleInfo holding both the inline style and the class, so a composite can read
     * them together.
     */
    StyleInfo getStyleInfo();

    /**
     * Replaces the child's whole StyleInfo, inline style and class at once.
     */
    void setStyleInfo(StyleInfo styleInfo);
}
