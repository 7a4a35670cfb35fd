package com.ralnoro.graphics.util.attrmap;

/**
 * One level (class) of a {@link CategorizationAttributeMap}: its position among the levels and the
 * label shown for it. Levels are told apart by their index.
 */
public class Level {

    private final int index;
    /**
     * The label may be null, and toString then shows only the index, as "[3]".
     */
    private String label;

    public Level(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public String toString() {
        return label == null ? "[" + index + "]" : "[" + index + "] " + label;
    }
}
