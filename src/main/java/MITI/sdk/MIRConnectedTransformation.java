/*
 * Holds the attributes and links of a transformation tied to a connection: a connection name, two
 * boolean query flags, a many-valued set of connection data sets and one flat file descriptor.
 * Getters and setters go through inherited attribute helpers keyed by A_ constants, and link
 * methods go through link helpers keyed by L_ constants, so each group of methods works on one
 * shared stored value. getConnectionDataSet builds on getConnectionDataSets to find a data set by
 * name.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRConnectedTransformation. Element type 220.
 */
public class MIRConnectedTransformation extends MIRTransformation
{
    public MIRConnectedTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConnectedTransformation(MIRConnectedTransformation other)
    {
        super(other);
    }

    public String getConnectionName()
    {
        return getString(MIRMetaModel.A_MIRConnectedTransformation_ConnectionName);
    }

    /**
     * Returns the boolean reported by putAttribute, not the stored name; read the name back with
     * getConnectionName.
     */
    public boolean setConnectionName(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRConnectedTransformation_ConnectionName, value);
    }

    public boolean getUserDefinedQuery()
    {
        return getBoolean(MIRMetaModel.A_MIRConnectedTransformation_UserDefinedQuery);
    }

    public boolean setUserDefinedQuery(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRConnectedTransformation_UserDefinedQuery, value);
    }

    public boolean getPositionBasedQuery()
    {
        return getBoolean(MIRMetaModel.A_MIRConnectedTransformation_PositionBasedQuery);
    }

    public boolean setPositionBasedQuery(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRConnectedTransformation_PositionBasedQuery, value);
    }

    public boolean addConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectedTransformation_ConnectionDataSet, value);
    }

    public boolean removeConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkRemove(MIRMetaModel.L_MIRConnectedTransformation_ConnectionDataSet, value);
    }

    public boolean removeConnectionDataSets()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRConnectedTransformation_ConnectionDataSet);
    }

    public boolean containsConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkContains(MIRMetaModel.L_MIRConnectedTransformation_ConnectionDataSet, value);
    }

    public int getConnectionDataSetCount()
    {
        return linkCount(MIRMetaModel.L_MIRConnectedTransformation_ConnectionDataSet);
    }

    public SortedSet<MIRConnectionDataSet> getConnectionDataSets()
    {
        return linkSet(MIRMetaModel.L_MIRConnectedTransformation_ConnectionDataSet);
    }

    public Iterator<MIRConnectionDataSet> getConnectionDataSetIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRConnectedTransformation_ConnectionDataSet);
    }

    /** The first ConnectionDataSet with the given name, or the first one for a null name. */
    public MIRConnectionDataSet getConnectionDataSet(String name)
    {
        // Walks the sorted set in its own order. With data sets named "A" and "B", a lookup of "B"
        // returns the second, a null name returns "A" at once, and an unknown name or an empty set
        // falls through to null. equals is called on the argument, so a data set whose getName is
        // null never matches a non-null name.
        for (MIRConnectionDataSet value : getConnectionDataSets())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    /**
     * Single-valued link: the result of linkGet is cast to MIRFlatFileDescriptor, and removal
     * takes no argument because the getter exposes one value.
     */
    public MIRFlatFileDescriptor getFlatFileDescriptor()
    {
        return (MIRFlatFileDescriptor)linkGet(MIRMetaModel.L_MIRConnectedTransformation_FlatFileDescriptor);
    }

    public boolean addFlatFileDescriptor(MIRFlatFileDescriptor value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectedTransformation_FlatFileDescriptor, value);
    }

    public boolean removeFlatFileDescriptor()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectedTransformation_FlatFileDescriptor);
    }
}
