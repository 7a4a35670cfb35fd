package com.ralnoro.solutions.app.visuals.util;

import java.text.Collator;
import java.util.Comparator;
import java.util.Date;

import javax.swing.table.TableModel;

/**
 * Default sort order of a table's cell values: nulls first, numbers by value, dates by time,
 * booleans false before true, values of one comparable class by their own order, and everything
 * else by its text in the default locale's collation.
 */
public class TableComparator implements Comparator {
    private final TableModel model;
    private final Collator collator = Collator.getInstance();

    public TableComparator(TableModel model) {
        this.model = model;
    }

    /** The table whose values this comparator sorts. */
    public TableModel getModel() {
        return model;
    }

    public int compare(Object a, Object b) {
        if (a == b)
            return 0;
        // A pair of nulls was already caught by a == b.
        if (a == null)
            return -1;
        if (b == null)
            return 1;
        // Compared as doubles, so an Integer 3 and a Long 3 are equal.
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Date && b instanceof Date)
            return ((Date) a).compareTo((Date) b);
        if (a instanceof Boolean && b instanceof Boolean)
            return ((Boolean) a).booleanValue() == ((Boolean) b).booleanValue() ? 0 : ((Boolean) a).booleanValue() ? 1 : -1;
        // Same class only, since compareTo across classes may throw; strings go to the collator
        // for locale order rather than character codes.
        if (a instanceof Comparable && a.getClass() == b.getClass() && !(a instanceof String))
            return ((Comparable) a).compareTo(b);
        return collator.compare(a.toString(), b.toString());
    }
}
