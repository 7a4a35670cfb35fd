/*
 * Groups several Variable objects into one that stands in the chart role as its first variable,
 * while keeping the whole list in a private array. The chained constructors build that array by
 * putting one new variable in front of another list's variables, and getNext walks it the other
 * way by dropping the first. Every accessor hands out a copy or a read-only view, so the array
 * never changes after construction.
 */
package com.ralnoro.graphics.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Several variables in one chart role.
 */
public class VariableList extends Variable implements Iterable<Variable> {


    private final Variable[] vars;

    /** A list of one variable per column name. */
    public VariableList(String[] columnNames) {
        this(named(columnNames));
    }

    /** A list of the given variables (at least one); it stands itself for the first of them. */
    public VariableList(Variable[] vars) {
        // An empty array fails here with ArrayIndexOutOfBoundsException, because vars[0] is read
        // before anything else.
        super(vars[0]);
        this.vars = vars.clone();
    }

    /** A list of the variable of columnName followed by the variables of next (null for none). */
    public VariableList(String columnName, String format, String informat, String label, VariableList next) {
        this(prepend(new Variable(columnName, format, informat, label), next));
    }

    /** A list of the variable of the column at columnIndex followed by the variables of next. */
    public VariableList(int columnIndex, String format, String informat, String label, VariableList next) {
        this(prepend(new Variable(columnIndex, format, informat, label), next));
    }

    private static Variable[] prepend(Variable first, VariableList next) {
        // A null next yields a one-element list; e.g. prepending a to a list of b and c gives a,
        // b, c.
        Variable[] rest = next == null ? new Variable[0] : next.vars;
        Variable[] out = new Variable[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    private static Variable[] named(String[] names) {
        Variable[] out = new Variable[names.length];
        for (int i = 0; i < names.length; i++)
            out[i] = new Variable(names[i]);
        return out;
    }

    public Variable[] asArray() {
        return vars.clone();
    }

    public ArrayList<Variable> asArrayList() {
        return new ArrayList<Variable>(Arrays.asList(vars));
    }

    public Iterator<Variable> iterator() {
        return Arrays.asList(vars).iterator();
    }

    /** The list of the variables after the first, or null when this is the last. */
    public VariableList getNext() {
        // A single-variable list has no rest, so null ends a walk by getNext.
        if (vars.length < 2)
            return null;
        Variable[] rest = new Variable[vars.length - 1];
        System.arraycopy(vars, 1, rest, 0, rest.length);
        return new VariableList(rest);
    }

    /**
     * Equality and hash use only the variables, in order, and ignore the state held by the
     * superclass.
     */
    public boolean equals(Object o) {
        return o instanceof VariableList && Arrays.equals(vars, ((VariableList) o).vars);
    }

    public int hashCode() {
        return Arrays.hashCode(vars);
    }
}
