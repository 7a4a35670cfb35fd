/*
 * Builds range trees that describe the values of variables stored by key: a string variable adds
 * one discrete node per value, and a numeric variable adds one continuous min/max node. Callers
 * register variables with setVariable and may give a key order with setHierarchialOrder; both set
 * the modified flag, and getRange rebuilds the cached tree while that flag is set. Without an
 * order, every variable is merged into one flat tree; with an order, the variables are nested
 * through makeHierarchialRange. The static union and getMinMax helpers build or widen trees from
 * single variables or pipes.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericPipe;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.Pipe;
import com.ralnoro.graphics.util.vtk.StringPipe;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.Variable;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds range trees from a set of keyed variables.
 */
public class VariableRanger {

    /**
     * Mode values for makeHierarchialRange; the one-argument overload passes UNIFORM.
     */
    protected static int UNIQUE = 0;
    protected static int UNIFORM = 1;

    /**
     * Keys in nesting order, held as a clone, so later edits to the caller's vector have no effect
     * until setHierarchialOrder is called again.
     */
    protected Vector hierarchialOrder;
    /**
     * Set by each setter and cleared only by clear; getRange tests it to decide whether to
     * rebuild.
     */
    protected boolean modified;
    protected Hashtable variables;
    /**
     * Tree from the last updateRange; null before any rebuild and after clear.
     */
    protected RangeNodeInterface range = null;

    /**
     * Constructs a VariableRanger instance.
     */
    public VariableRanger() {
        modified = false;
        variables = new Hashtable();
    }

    /**
     * Gets the range captured in this VariableRanger instance.
     *
     * @return the variable range.
     */
    public RangeNodeInterface getRange() {
        // updateRange does not reset modified, so after any setter each call rebuilds the tree
        // until clear is called.
        if (modified) {
            updateRange();
        }
        return range;
    }

    /**
     * Sets the hierarchial order of the variable keys.
     */
    public Vector setHierarchialOrder(Vector order) {
        modified = true;
        hierarchialOrder = (Vector) order.clone();
        return order;
    }

    /**
     * Sets the variable for the specified identification key.
     * A null variable removes the key.
     *
     * @param id the identification key.
     * @param v the variable.
     */
    public void setVariable(Object id, Variable v) {
        if (id != null) {
            modified = true;
            if (v == null) {
                variables.remove(id);
            } else {
                variables.put(id, v);
            }
        }
    }

    /**
     * Clears the hierarchial order and the range.
     */
    public void clear() {
        // The variables table is kept, but with modified reset, getRange returns null until a
        // setter runs again.
        hierarchialOrder = null;
        modified = false;
        range = null;
    }

    //
    // RANGING
    //
    protected RangeNodeInterface updateRange() {
        range = null;
        // Only ordered keys that have a variable are used, in order; for order [A, B, C] with only
        // A and C set, A and C are ranged.
        if (hierarchialOrder != null && hierarchialOrder.size() > 0) {
            Vector activeVars = null;
            Vector ids = null;
            Object id;
            Variable variable;
            int ii, size;
            size = hierarchialOrder.size();
            for (ii = 0; ii < size; ii++) {
                id = hierarchialOrder.elementAt(ii);
                variable = (Variable) variables.get(id);
                if (variable != null) {
                    if (activeVars == null) {
                        activeVars = new Vector();
                    }
                    activeVars.addElement(new IDVAR(id, variable));
                }
            }
            if (activeVars != null) {
                range = makeHierarchialRange(activeVars);
            }
        } else {
            // With no order, each variable is unioned into one shared tree in Hashtable
            // enumeration order; the root takes the id of the first variable that has values.
            for (Enumeration keys = variables.keys(); keys.hasMoreElements();) {
                Object id = keys.nextElement();
                range = union(range, id, (Variable) variables.get(id));
            }
        }
        return range;
    }

    //
    // SIMPLE RANGING
    //
    public static RangeNodeInterface union(RangeNodeInterface range, Object id, Variable variable) {
        // A null or empty variable leaves range unchanged. String variables contribute their
        // uniqueValueCount unique values and numeric ones all valueCount values; any other
        // Variable type returns null, dropping the tree passed in.
        if (variable != null && variable.getValueCount() != 0) {
            if (range == null) {
                range = new RangeNode(id);
            }
            if (variable instanceof StringVariable) {
                return union(range, ((StringVariable) variable).uniqueValue, variable.getUniqueValueCount());
            } else if (variable instanceof NumericVariable) {
                return union(range, ((NumericVariable) variable).value, variable.getValueCount());
            } else {
                return null;
            }
        } else {
            return range;
        }
    }

    /**
     * Same as the three-argument form, except a newly created root gets id instead of -1.
     */
    public static RangeNodeInterface union(RangeNodeInterface range, Object id, Pipe pipe, int count) {
        if (pipe == null) {
            return range;
        }
        if (range == null) {
            range = new RangeNode(id);
        }
        return union(range, pipe, count);
    }

    public static RangeNodeInterface union(RangeNodeInterface range, Pipe pipe, int count) {
        if (pipe == null) {
            return range;
        }

        // A root created here has id -1.
        if (range == null) {
            range = new RangeNode(new Integer(-1));
        }

        if (pipe instanceof StringPipe) {
            // Only the first child is checked: if it is not a string node, no strings are added
            // and the tree is returned unchanged, so string and numeric children are not mixed.
            Vector childList = range.childrenVector();
            if (childList != null && childList.size() > 0) {
                Object aChild = childList.elementAt(0);
                if (!(aChild instanceof StringRangeNodeInterface)) {
                    return range;
                }
            }
            String value;
            int size = count;
            if (size > 0) {
                for (int ii = 0; ii < size; ii++) {
                    // Reset for every index so a missing value is added as an empty string rather
                    // than the previous value.
                    value = "";
                    try {
                        value = ((StringPipe) pipe).getValue(ii);
                    } catch (MissingValueException e) {
                        // missing values are ranged as empty strings
                    }
                    // One node per index with no duplicate check, each with id Integer.MIN_VALUE
                    // until makeHierarchialRange reassigns top-level ids.
                    range.add(new DiscreteStringRangeNode(new Integer(Integer.MIN_VALUE), value));
                }
            }
        } else if (pipe instanceof NumericPipe) {
            // A null result or NaN bounds, as when every value is missing, add nothing.
            MinMax dataRange = getMinMax((NumericPipe) pipe, count);
            if (dataRange != null && !Double.isNaN(dataRange.min) && !Double.isNaN(dataRange.max)) {
                Vector childList = range.childrenVector();
                RangeNodeInterface child = (childList != null && childList.size() > 0) ? (RangeNodeInterface) childList.elementAt(0) : null;
                if (child == null) {
                    range.add(new ContinuousDoubleRangeNode(new Integer(Integer.MIN_VALUE), dataRange.min, dataRange.max));
                } else if (!(child instanceof DoubleRangeNodeInterface)) {
                    return range;
                } else {
                    DoubleRangeNodeInterface drn = (DoubleRangeNodeInterface) child;
                    double min = drn.getStart();
                    double max = drn.getEnd();
                    // Widens to cover both spans, e.g. an existing [2, 8] and data [5, 10] give
                    // [2, 10]; the old child is replaced by a new node rather than changed.
                    if (dataRange.min > min) {
                        dataRange.min = min;
                    }
                    if (dataRange.max < max) {
                        dataRange.max = max;
                    }
                    range.remove(child);
                    range.add(new ContinuousDoubleRangeNode(new Integer(Integer.MIN_VALUE), dataRange.min, dataRange.max));
                }
            }
        } else {
            range = null;
        }
        return range;
    }

    //
    // COMPLEX RANGING
    //
    protected static class IDVAR {

        public Variable variable;
        public Object id;

        public IDVAR(Object id, Variable variable) {
            this.id = id;
            this.variable = variable;
        }
    }

    public static RangeNodeInterface makeHierarchialRange(Vector vars) {
        return makeHierarchialRange(vars, UNIFORM);
    }

    /**
     * Ranges each variable on its own, then attaches every top-level node of each later tree under
     * each top-level node of the first non-null tree. For A with strings x and y and B numeric 1
     * to 5, the root has id A and children x and y, each holding the [1, 5] node. The mode
     * argument does not change the result.
     */
    public static RangeNodeInterface makeHierarchialRange(Vector idVars, int mode) {
        if (idVars == null) {
            return null;
        }
        RangeNodeInterface range;
        IDVAR idVar;
        RangeNodeInterface returnedRange = null;
        int ii, jj, kk, size;
        RangeNodeInterface child;
        RangeNodeInterface child2;
        size = idVars.size();
        for (ii = 0; ii < size; ii++) {
            idVar = (IDVAR) idVars.elementAt(ii);
            // A null or empty variable gives null here; if that happens before any tree exists,
            // the next non-null tree becomes the root.
            range = union(null, idVar.id, idVar.variable);
            if (returnedRange == null) {
                returnedRange = range;
            } else {
                Vector childList = returnedRange.childrenVector();
                int childListSize = childList != null ? childList.size() : 0;
                for (jj = 0; jj < childListSize; jj++) {
                    child = (RangeNodeInterface) childList.elementAt(jj);
                    // Each later variable overwrites these ids, so with three variables the
                    // children carry the last variable's id.
                    child.setID(idVar.id);
                    Vector childList2 = range != null ? range.childrenVector() : null;
                    int childListSize2 = childList2 != null ? childList2.size() : 0;
                    for (kk = 0; kk < childListSize2; kk++) {
                        child2 = (RangeNodeInterface) childList2.elementAt(kk);
                        // The same node instances are added under every first-level child, not
                        // copies.
                        child.add(child2);
                    }
                }
            }
        }
        return returnedRange;
    }

    public static class MinMax {

        public double min;
        public double max;

        public MinMax(double v1, double v2) {
            // Orders the pair; with a NaN argument the comparison is false, so v1 becomes max.
            if (v1 < v2) {
                this.min = v1;
                this.max = v2;
            } else {
                this.min = v2;
                this.max = v1;
            }
        }
    }

    public static MinMax getMinMax(NumericPipe pipe, int count) {
        MinMax minMax = null;
        if (pipe != null && count > 0) {
            int ii, jj;
            double min = Double.NaN;
            double max = Double.NaN;
            double value;
            // find the first non-missing value to seed min and max
            for (ii = 0; ii < count; ii++) {
                try {
                    value = pipe.getValue(ii);
                    min = value;
                    max = value;
                    break;
                } catch (MissingValueException e) {
                    // skip missing value
                }
            }
            // Starts at the seed index and reads it again; if every value was missing, ii equals
            // count and the loop is skipped.
            for (jj = ii; jj < count; jj++) {
                try {
                    value = pipe.getValue(jj);
                    if (min > value) {
                        min = value;
                    }
                    if (max < value) {
                        max = value;
                    }
                } catch (MissingValueException e) {
                    // skip missing value
                }
            }
            // A NaN seed is never replaced because comparisons with NaN are false, so that case
            // also yields null.
            if (!Double.isNaN(min) && !Double.isNaN(max)) {
                minMax = new MinMax(min, max);
            }
        }
        return minMax;
    }
}
