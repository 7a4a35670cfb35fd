/*
 * Holds an ordered array of classification variables and passes the first of them to the
 * ClassificationVariable superclass constructor. Every constructor ends in the array constructor.
 * The column-name and chained constructors first build an array for it, the chained ones by
 * putting a new variable in front of an existing list's variables. Reads give out copies or new
 * lists (asArray, asArrayList, getNext), and the iterator's view cannot be written through, so the
 * stored array changes only by construction.
 */
package com.ralnoro.graphics.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Several classification variables in one role.
 */
public class ClassificationVariableList extends ClassificationVariable implements Iterable<ClassificationVariable> {


    private final ClassificationVariable[] vars;

    /** A list of one variable per column name. */
    public ClassificationVariableList(String[] columnNames) {
        this(named(columnNames));
    }

    /** A list of the given variables; it stands itself for the first of them, or for no variable when empty. */
    public ClassificationVariableList(ClassificationVariable[] vars) {
        // An empty array has no vars[0], so the superclass instead gets a variable built from a
        // null column name.
        super(vars.length == 0 ? new ClassificationVariable((String) null) : vars[0]);
        // Cloning keeps the caller's later writes to their array out of this list; the variable
        // objects themselves are shared, not copied.
        this.vars = vars.clone();
    }

    /** A list of the variable of columnName followed by the variables of next (null for none). */
    public ClassificationVariableList(String columnName, String format, String informat, String label, int sort, ClassificationVariableList next) {
        this(prepend(new ClassificationVariable(columnName, format, informat, label, sort), next));
    }

    /** A list of the variable of the column at columnIndex followed by the variables of next. */
    public ClassificationVariableList(int columnIndex, String format, String informat, String label, int sort, ClassificationVariableList next) {
        this(prepend(new ClassificationVariable(columnIndex, format, informat, label, sort), next));
    }

    /**
     * Builds the array for the chained constructors: first goes at index 0, then next's variables
     * follow in order. For example, first A and next holding [B, C] give [A, B, C], and a null
     * next gives just [A]. next's array is only read.
     */
    private static ClassificationVariable[] prepend(ClassificationVariable first, ClassificationVariableList next) {
        ClassificationVariable[] rest = next == null ? new ClassificationVariable[0] : next.vars;
        ClassificationVariable[] out = new ClassificationVariable[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    private static ClassificationVariable[] named(String[] names) {
        ClassificationVariable[] out = new ClassificationVariable[names.length];
        for (int i = 0; i < names.length; i++)
            out[i] = new ClassificationVariable(names[i]);
        return out;
    }

    public ClassificationVariable[] asArray() {
        return vars.clone();
    }

    public ArrayList<ClassificationVariable> asArrayList() {
        return new ArrayList<ClassificationVariable>(Arrays.asList(vars));
    }

    /**
     * Arrays.asList gives a fixed-size view, so remove on this iterator throws
     * UnsupportedOperationException instead of changing the list.
     */
    public Iterator<ClassificationVariable> iterator() {
        return Arrays.asList(vars).iterator();
    }

    /** The list of the variables after the first, or null when this is the last. */
    public ClassificationVariableList getNext() {
        // The tail is copied into a new list on each call. Walking [A, B, C] gives [B, C], then
        // [C], then null; an empty list also gives null.
        if (vars.length < 2)
            return null;
        ClassificationVariable[] rest = new ClassificationVariable[vars.length - 1];
        System.arraycopy(vars, 1, rest, 0, rest.length);
        return new ClassificationVariableList(rest);
    }

    public boolean equals(Object o) {
        // Order counts: [A, B] and [B, A] differ. Only the arrays are compared, each element by
        // its own equals, and hashCode is taken from the same array so the two stay consistent.
        return o instanceof ClassificationVariableList && Arrays.equals(vars, ((ClassificationVariableList) o).vars);
    }

    public int hashCode() {
        return Arrays.hashCode(vars);
    }
}
