package com.ralnoro.graphics.components;


/**
 * A variable whose values group the data (categories, subgroups).
 */
public class ClassificationVariable extends Variable {


    private final int sort;

    public ClassificationVariable(String columnName) {
        // No format, informat or label, and sorted by SORT_NONE.
        this(columnName, null, null, null, GraphConstants.SORT_NONE);
    }

    /** @param sort how the variable's values are ordered, a GraphConstants SORT_ constant */
    public ClassificationVariable(String columnName, String format, String informat, String label, int sort) {
        super(columnName, format, informat, label);
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    /** A classification variable of the column at columnIndex. */
    public ClassificationVariable(int columnIndex, String format, String informat, String label, int sort) {
        super(columnIndex, format, informat, label);
        this.sort = sort;
    }

    /** A copy of v (of its column, by name or index). */
    protected ClassificationVariable(ClassificationVariable v) {
        super(v);
        // super(v) copies the column; the sort is taken over here.
        this.sort = v.getSort();
    }
}
