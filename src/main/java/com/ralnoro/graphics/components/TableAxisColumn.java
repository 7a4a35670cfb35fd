/*
 * Describes one column of the task table: the variable whose values it shows, fixed at
 * construction, plus sort, sort index, visibility and width, which are held as BeanSupport
 * properties. apply copies those properties from another column.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;

/**
 * A column of a Gantt chart task table.
 */
public class TableAxisColumn extends BeanSupport {

    public int getSort() {
        return ((Integer) get("sort", Integer.valueOf(0))).intValue();
    }

    public void setSort(int sort) {
        set("sort", Integer.valueOf(sort));
    }

    public int getSortIndex() {
        return ((Integer) get("sortIndex", Integer.valueOf(0))).intValue();
    }

    public void setSortIndex(int sortIndex) {
        set("sortIndex", Integer.valueOf(sortIndex));
    }

    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /**
     * The width falls back to 1 px, built as a new BaseLength on each call.
     */
    public BaseLength getWidth() {
        return (BaseLength) get("width", new BaseLength(1.0, "px"));
    }

    public void setWidth(BaseLength width) {
        set("width", width);
    }

    /** Takes over the settings of other. */
    public void apply(TableAxisColumn other) {
        copyFrom(other);
    }

    /**
     * Final and assigned only by the constructor, so a column keeps the variable it was made with
     * for its whole life.
     */
    private final Variable variable;

    /** A column of the task table showing variable's values. */
    public TableAxisColumn(Variable variable) {
        this.variable = variable;
    }

    /**
     * Chains to the one-argument constructor with null, so getVariable returns null for a column
     * made this way.
     */
    public TableAxisColumn() {
        this(null);
    }

    public Variable getVariable() {
        return variable;
    }
}
