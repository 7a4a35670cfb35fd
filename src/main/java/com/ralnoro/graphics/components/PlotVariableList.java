/*
 * Keeps an ordered copy of plot variables and passes the first one to the PlotVariable superclass
 * constructor, so the list can go where one variable is expected. The column-name and chained
 * constructors build an array and hand it to the array constructor. getNext, asArray and
 * asArrayList give out copies or new lists and leave the stored array unchanged.
 */
package com.ralnoro.graphics.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Several plot variables in one role.
 */
public class PlotVariableList extends PlotVariable implements Iterable<PlotVariable> {


    private final PlotVariable[] vars;

    /** A list of one variable per column name. */
    public PlotVariableList(String[] columnNames) {
        this(named(columnNames));
    }

    /** A list of the given variables (at least one); it stands itself for the first of them. */
    public PlotVariableList(PlotVariable[] vars) {
        // vars[0] is read first, so an empty array throws ArrayIndexOutOfBoundsException and a
        // null array throws NullPointerException; no empty list can exist.
        super(vars[0]);
        // The array is cloned so the caller's later writes do not reach this list; the
        // PlotVariable objects are shared.
        this.vars = vars.clone();
    }

    /** A list of the variable of columnName followed by the variables of next (null for none). */
    public PlotVariableList(String columnName, String format, String informat, String label, PlotVariableList next) {
        this(prepend(new PlotVariable(columnName, format, informat, label), next));
    }

    /** A list of the variable of the column at columnIndex followed by the variables of next. */
    public PlotVariableList(int columnIndex, String format, String informat, String label, PlotVariableList next) {
        this(prepend(new PlotVariable(columnIndex, format, informat, label), next));
    }

    private static PlotVariable[] prepend(PlotVariable first, PlotVariableList next) {
        // A null next gives just [first]. First A with next holding [B] gives [A, B] in new
        // storage, and next's array is not changed.
        PlotVariable[] rest = next == null ? new PlotVariable[0] : next.vars;
        PlotVariable[] out = new PlotVariable[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    private static PlotVariable[] named(String[] names) {
        PlotVariable[] out = new PlotVariable[names.length];
        for (int i = 0; i < names.length; i++)
            out[i] = new PlotVariable(names[i]);
        return out;
    }

    public PlotVariable[] asArray() {
        return vars.clone();
    }

    public ArrayList<PlotVariable> asArrayList() {
        return new ArrayList<PlotVariable>(Arrays.asList(vars));
    }

    public Iterator<PlotVariable> iterator() {
        return Arrays.asList(vars).iterator();
    }

    /** The list of the variables after the first, or null when this is the last. */
    public PlotVariableList getNext() {
        // Each call copies the tail into a new list, so [A, B, C] walks as [B, C], then [C], then
        // null. Walking a list of n this way copies about n²/2 references in all.
        if (vars.length < 2)
            return null;
        PlotVariable[] rest = new PlotVariable[vars.length - 1];
        System.arraycopy(vars, 1, rest, 0, rest.length);
        return new PlotVariableList(rest);
    }

    public boolean equals(Object o) {
        // Order matters, so [A, B] does not equal [B, A]. The hash comes from the same array,
        // which keeps equals and hashCode consistent.
        return o instanceof PlotVariableList && Arrays.equals(vars, ((PlotVariableList) o).vars);
    }

    public int hashCode() {
        return Arrays.hashCode(vars);
    }
}
