/*
 * Holds the style properties of a row or column in a property bag, with a getter, setter, isSet
 * test and unset for each key. CellVector reads minSize and maxSize to clamp sizes, size to fix
 * the preferred size, cellsToSizeCount to choose how many cells to size by, and resizable, which
 * defaults to true there. getPropertyClass maps each key to the class its value must have.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.measures.Length;

public class CellVectorStyle extends PropertyBag {
    static final long serialVersionUID = -4487767656684754339L;
    public static final String ALIGN_CELLS = "alignCells";
    public static final String CELLS_TO_SIZE_COUNT = "cellsToSizeCount";
    public static final String DEFAULT_CELL_STYLE = "defaultCellStyle";
    public static final String DEFAULT_LABEL_STYLE = "defaultLabelStyle";
    public static final String MIN_SIZE = "minSize";
    public static final String MAX_SIZE = "maxSize";
    public static final String RESIZABLE = "resizable";
    public static final String SIZE = "size";
    /**
     * Filled on first use by getPropertyClass and reused afterwards.
     */
    static Class integerClass;
    static Class booleanClass;

    public boolean isAlignCells() {
        return ((Boolean) get(ALIGN_CELLS)).booleanValue();
    }

    public void setAlignCells(boolean newValue) {
        set(ALIGN_CELLS, new Boolean(newValue));
    }

    public boolean isAlignCellsSet() {
        return containsKey(ALIGN_CELLS);
    }

    /**
     * Removing the key, rather than storing a default, is what isAlignCellsSet then reports as
     * unset.
     */
    public void unsetAlignCells() {
        remove(ALIGN_CELLS);
    }

    /**
     * CellVector caps a positive value by the cells it has, replaces a negative one with count(0),
     * and keeps zero as zero.
     */
    public int getCellsToSizeCount() {
        return ((Integer) get(CELLS_TO_SIZE_COUNT)).intValue();
    }

    public void setCellsToSizeCount(int newValue) {
        set(CELLS_TO_SIZE_COUNT, new Integer(newValue));
    }

    public boolean isCellsToSizeCountSet() {
        return containsKey(CELLS_TO_SIZE_COUNT);
    }

    public void unsetCellsToSizeCount() {
        remove(CELLS_TO_SIZE_COUNT);
    }

    public CellStyle getDefaultCellStyle() {
        return (CellStyle) get(DEFAULT_CELL_STYLE);
    }

    public void setDefaultCellStyle(CellStyle newValue) {
        set(DEFAULT_CELL_STYLE, newValue);
    }

    public boolean isDefaultCellStyleSet() {
        return containsKey(DEFAULT_CELL_STYLE);
    }

    public void unsetDefaultCellStyle() {
        remove(DEFAULT_CELL_STYLE);
    }

    public CellStyle getDefaultLabelStyle() {
        return (CellStyle) get(DEFAULT_LABEL_STYLE);
    }

    public void setDefaultLabelStyle(CellStyle newValue) {
        set(DEFAULT_LABEL_STYLE, newValue);
    }

    public boolean isDefaultLabelStyleSet() {
        return containsKey(DEFAULT_LABEL_STYLE);
    }

    public void unsetDefaultLabelStyle() {
        remove(DEFAULT_LABEL_STYLE);
    }

    /**
     * CellVector converts these lengths to pixels with its own pixel unit and rounds them before
     * use.
     */
    public Length getMinSize() {
        return (Length) get(MIN_SIZE);
    }

    public void setMinSize(Length newValue) {
        set(MIN_SIZE, newValue);
    }

    public boolean isMinSizeSet() {
        return containsKey(MIN_SIZE);
    }

    public void unsetMinSize() {
        remove(MIN_SIZE);
    }

    public Length getMaxSize() {
        return (Length) get(MAX_SIZE);
    }

    public void setMaxSize(Length newValue) {
        set(MAX_SIZE, newValue);
    }

    public boolean isMaxSizeSet() {
        return containsKey(MAX_SIZE);
    }

    public void unsetMaxSize() {
        remove(MAX_SIZE);
    }

    public Length getSize() {
        return (Length) get(SIZE);
    }

    public void setSize(Length newValue) {
        set(SIZE, newValue);
    }

    public boolean isSizeSet() {
        return containsKey(SIZE);
    }

    public void unsetSize() {
        remove(SIZE);
    }

    public boolean isResizable() {
        return ((Boolean) get(RESIZABLE)).booleanValue();
    }

    public void setResizable(boolean newValue) {
        set(RESIZABLE, new Boolean(newValue));
    }

    public boolean isResizableSet() {
        return containsKey(RESIZABLE);
    }

    public void unsetResizable() {
        remove(RESIZABLE);
    }

    /**
     * Keys are compared by reference, so only these constants, or string literals with the same
     * text since literals are interned, match; an equal string built at runtime falls through to
     * IllegalArgumentException. Integer and Boolean come from Class.forName and are cached, the
     * other classes from GlobalInfoTable._loadClass.
     */
    static Class getPropertyClass(String property) {
        if (property == CELLS_TO_SIZE_COUNT) {
            return integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
        }
        if (property == MIN_SIZE) {
            return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
        }
        if (property == MAX_SIZE) {
            return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
        }
        if (property == SIZE) {
            return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
        }
        if (property == DEFAULT_CELL_STYLE) {
            return GlobalInfoTable._loadClass("com.ralnoro.swing.visuals.table.CellStyle");
        }
        if (property == DEFAULT_LABEL_STYLE) {
            return GlobalInfoTable._loadClass("com.ralnoro.swing.visuals.table.CellStyle");
        }
        if (property == RESIZABLE) {
            return booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;
        }
        if (property == ALIGN_CELLS) {
            return booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;
        }
        throw new IllegalArgumentException();
    }

    /**
     * A missing class is rethrown as an unchecked NoClassDefFoundError with the original exception
     * as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
