package com.ralnoro.graphics.util.cell;

import java.util.Date;

import javax.swing.table.TableModel;

/**
 * Finds the first column of a table fit for a chart role (numbers, dates, text), passing over
 * the columns already taken.
 */
public class Util {

    private Util() {
    }

    public static int seekNumberColumn(TableModel t) {
        return seekNumberColumn(t, null);
    }

    /** The first column not in avoid holding numbers, or -1. */
    public static int seekNumberColumn(TableModel t, int[] avoid) {
        return seek(t, avoid, Number.class);
    }

    /** The first column not in avoid holding dates, or -1. */
    public static int seekDateColumn(TableModel t, int[] avoid) {
        return seek(t, avoid, Date.class);
    }

    /** The first column not in avoid holding text, or -1. */
    public static int seekStringColumn(TableModel t, int[] avoid) {
        return seek(t, avoid, String.class);
    }

    public static int seekNonNullColumn(TableModel t) {
        return seekNonNullColumn(t, null);
    }

    /** The first column not in avoid with a value in its first row, or -1. */
    public static int seekNonNullColumn(TableModel t, int[] avoid) {
        return seek(t, avoid, Object.class);
    }

    /** The column named name (case ignored) if not in avoid, or -1. */
    public static int seekNamedColumn(TableModel t, String name, int[] avoid) {
        // A null name finds nothing. A null column name fails equalsIgnoreCase rather than
        // throwing.
        for (int c = 0; name != null && c < t.getColumnCount(); c++)
            if (!avoided(c, avoid) && name.equalsIgnoreCase(t.getColumnName(c)))
                return c;
        return -1;
    }

    private static boolean avoided(int c, int[] avoid) {
        // A null avoid list avoids no column.
        for (int i = 0; avoid != null && i < avoid.length; i++)
            if (avoid[i] == c)
                return true;
        return false;
    }

    /** A column's kind: its declared class, or the class of its first value when declared Object. */
    private static int seek(TableModel t, int[] avoid, Class kind) {
        // A null table yields -1.
        for (int c = 0; t != null && c < t.getColumnCount(); c++) {
            if (avoided(c, avoid))
                continue;
            Class k = t.getColumnClass(c);
            // Only the first row is inspected. A declared Object column whose first value is null
            // stays Object and matches only Object.
            if ((k == null || k == Object.class) && t.getRowCount() > 0 && t.getValueAt(0, c) != null)
                k = t.getValueAt(0, c).getClass();
            else if (kind == Object.class && (t.getRowCount() == 0 || t.getValueAt(0, c) == null))
                continue;
            // Subclasses count: an Integer column matches Number, and a java.sql.Timestamp column
            // matches Date.
            if (k != null && kind.isAssignableFrom(k))
                return c;
        }
        return -1;
    }
}
