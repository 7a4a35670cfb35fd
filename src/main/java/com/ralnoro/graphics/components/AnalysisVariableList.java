/*
 * Holds a copied array of variables while also acting, through the superclass, as the first of
 * them. It hands out copies, an iterator and the tail list, so callers can walk the variables
 * without changing this one.
 */
package com.ralnoro.graphics.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Several analysis variables in one role.
 */
public class AnalysisVariableList extends AnalysisVariable implements Iterable<AnalysisVariable> {


    private final AnalysisVariable[] vars;

    /** A list of one variable per column name. */
    public AnalysisVariableList(String[] columnNames) {
        this(named(columnNames));
    }

    /** A list of the given variables (at least one); it stands itself for the first of them. */
    public AnalysisVariableList(AnalysisVariable[] vars) {
        // vars[0] is read first, so an empty array throws ArrayIndexOutOfBoundsException; the
        // clone keeps later changes to the caller's array out.
        super(vars[0]);
        this.vars = vars.clone();
    }

    private static AnalysisVariable[] named(String[] names) {
        AnalysisVariable[] out = new AnalysisVariable[names.length];
        for (int i = 0; i < names.length; i++)
            out[i] = new AnalysisVariable(names[i]);
        return out;
    }

    public AnalysisVariable[] asArray() {
        return vars.clone();
    }

    public ArrayList<AnalysisVariable> asArrayList() {
        return new ArrayList<AnalysisVariable>(Arrays.asList(vars));
    }

    public Iterator<AnalysisVariable> iterator() {
        // The iterator comes from a fixed-size list view, so its remove throws
        // UnsupportedOperationException.
        return Arrays.asList(vars).iterator();
    }

    /** The list of the variables after the first, or null when this is the last. */
    public AnalysisVariableList getNext() {
        if (vars.length < 2)
            return null;
        // For variables a, b, c the tail holds b and c; getNext on that gives a list of c, and
        // then null.
        AnalysisVariable[] rest = new AnalysisVariable[vars.length - 1];
        System.arraycopy(vars, 1, rest, 0, rest.length);
        return new AnalysisVariableList(rest);
    }

    public boolean equals(Object o) {
        // Compares only the variable arrays, element by element, not any state held by the
        // superclass.
        return o instanceof AnalysisVariableList && Arrays.equals(vars, ((AnalysisVariableList) o).vars);
    }

    public int hashCode() {
        return Arrays.hashCode(vars);
    }
}
