/*
 * Mapping model holding two many-valued links to MIRStoreConnection objects, one for sources and
 * one for destinations. Each link has the same seven wrappers (add, remove one, remove all,
 * contains, count, sorted set and iterator) over the inherited link helpers, and the two groups
 * differ only in the MIRMetaModel constant passed. Because the links are separate, nothing here
 * stops one connection from being added to both.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRMappingModel. Element type 3.
 */
public class MIRMappingModel extends MIRModel
{
    public MIRMappingModel()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRMappingModel(MIRMappingModel other)
    {
        super(other);
    }

    public boolean addSourceStoreConnection(MIRStoreConnection value)
    {
        return linkAdd(MIRMetaModel.L_MIRMappingModel_SourceStoreConnection, value);
    }

    public boolean removeSourceStoreConnection(MIRStoreConnection value)
    {
        return linkRemove(MIRMetaModel.L_MIRMappingModel_SourceStoreConnection, value);
    }

    /**
     * Clears only the source link, so destination connections stay; also call
     * removeDestinationStoreConnections to empty the mapping of connections.
     */
    public boolean removeSourceStoreConnections()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRMappingModel_SourceStoreConnection);
    }

    public boolean containsSourceStoreConnection(MIRStoreConnection value)
    {
        return linkContains(MIRMetaModel.L_MIRMappingModel_SourceStoreConnection, value);
    }

    public int getSourceStoreConnectionCount()
    {
        return linkCount(MIRMetaModel.L_MIRMappingModel_SourceStoreConnection);
    }

    public SortedSet<MIRStoreConnection> getSourceStoreConnections()
    {
        return linkSet(MIRMetaModel.L_MIRMappingModel_SourceStoreConnection);
    }

    public Iterator<MIRStoreConnection> getSourceStoreConnectionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRMappingModel_SourceStoreConnection);
    }

    /**
     * The destination methods match the source ones line for line except for the constant, so a
     * change to one group usually belongs in the other too.
     */
    public boolean addDestinationStoreConnection(MIRStoreConnection value)
    {
        return linkAdd(MIRMetaModel.L_MIRMappingModel_DestinationStoreConnection, value);
    }

    public boolean removeDestinationStoreConnection(MIRStoreConnection value)
    {
        return linkRemove(MIRMetaModel.L_MIRMappingModel_DestinationStoreConnection, value);
    }

    public boolean removeDestinationStoreConnections()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRMappingModel_DestinationStoreConnection);
    }

    public boolean containsDestinationStoreConnection(MIRStoreConnection value)
    {
        return linkContains(MIRMetaModel.L_MIRMappingModel_DestinationStoreConnection, value);
    }

    public int getDestinationStoreConnectionCount()
    {
        return linkCount(MIRMetaModel.L_MIRMappingModel_DestinationStoreConnection);
    }

    public SortedSet<MIRStoreConnection> getDestinationStoreConnections()
    {
        return linkSet(MIRMetaModel.L_MIRMappingModel_DestinationStoreConnection);
    }

    public Iterator<MIRStoreConnection> getDestinationStoreConnectionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRMappingModel_DestinationStoreConnection);
    }
}
