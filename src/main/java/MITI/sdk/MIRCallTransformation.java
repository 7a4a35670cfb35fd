/*
 * Records what a call transformation reads and writes: a list of input connection data sets, a
 * list of output ones, and one variable data set. Inputs and outputs are many-valued links with
 * add, remove, contains, count, set and iterator accessors plus a lookup by name. The variable
 * link is single-valued, read with linkGet and cleared with a no-argument linkRemove. All state
 * sits behind the inherited link helpers keyed by MIRMetaModel constants, so no order of calls is
 * required.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRCallTransformation. Element type 257.
 */
public class MIRCallTransformation extends MIRTransformation
{
    public MIRCallTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRCallTransformation(MIRCallTransformation other)
    {
        // Only the parent constructor copies anything; no fields are declared here.
        super(other);
    }

    public boolean addInputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRCallTransformation_InputConnectionDataSet, value);
    }

    public boolean removeInputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkRemove(MIRMetaModel.L_MIRCallTransformation_InputConnectionDataSet, value);
    }

    public boolean removeInputConnectionDataSets()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRCallTransformation_InputConnectionDataSet);
    }

    public boolean containsInputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkContains(MIRMetaModel.L_MIRCallTransformation_InputConnectionDataSet, value);
    }

    public int getInputConnectionDataSetCount()
    {
        return linkCount(MIRMetaModel.L_MIRCallTransformation_InputConnectionDataSet);
    }

    public SortedSet<MIRConnectionDataSet> getInputConnectionDataSets()
    {
        return linkSet(MIRMetaModel.L_MIRCallTransformation_InputConnectionDataSet);
    }

    public Iterator<MIRConnectionDataSet> getInputConnectionDataSetIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRCallTransformation_InputConnectionDataSet);
    }

    /** The first InputConnectionDataSet with the given name, or the first one for a null name. */
    public MIRConnectionDataSet getInputConnectionDataSet(String name)
    {
        // Walks the sorted set in its own order and stops at the first hit. A null name matches
        // the first element, and an empty set or an unmatched name falls through to null. Example:
        // with inputs named ORDERS and ITEMS, getInputConnectionDataSet("ITEMS") returns the ITEMS
        // data set and getInputConnectionDataSet("X") returns null.
        for (MIRConnectionDataSet value : getInputConnectionDataSets())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addOutputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRCallTransformation_OutputConnectionDataSet, value);
    }

    public boolean removeOutputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkRemove(MIRMetaModel.L_MIRCallTransformation_OutputConnectionDataSet, value);
    }

    public boolean removeOutputConnectionDataSets()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRCallTransformation_OutputConnectionDataSet);
    }

    public boolean containsOutputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkContains(MIRMetaModel.L_MIRCallTransformation_OutputConnectionDataSet, value);
    }

    public int getOutputConnectionDataSetCount()
    {
        return linkCount(MIRMetaModel.L_MIRCallTransformation_OutputConnectionDataSet);
    }

    public SortedSet<MIRConnectionDataSet> getOutputConnectionDataSets()
    {
        return linkSet(MIRMetaModel.L_MIRCallTransformation_OutputConnectionDataSet);
    }

    public Iterator<MIRConnectionDataSet> getOutputConnectionDataSetIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRCallTransformation_OutputConnectionDataSet);
    }

    /** The first OutputConnectionDataSet with the given name, or the first one for a null name. */
    public MIRConnectionDataSet getOutputConnectionDataSet(String name)
    {
        // Same search as the input lookup, but it reads only the output link's set, so a data set
        // linked only as an input is never returned here.
        for (MIRConnectionDataSet value : getOutputConnectionDataSets())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public MIRConnectionDataSet getVariableConnectionDataSet()
    {
        // The cast assumes the link holds a MIRConnectionDataSet; any other type makes it throw
        // ClassCastException.
        return (MIRConnectionDataSet)linkGet(MIRMetaModel.L_MIRCallTransformation_VariableConnectionDataSet);
    }

    public boolean addVariableConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRCallTransformation_VariableConnectionDataSet, value);
    }

    public boolean removeVariableConnectionDataSet()
    {
        // Takes no argument, unlike the list removals, because this link is read back as a single
        // value by getVariableConnectionDataSet.
        return linkRemove(MIRMetaModel.L_MIRCallTransformation_VariableConnectionDataSet);
    }
}
