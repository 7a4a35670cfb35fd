/*
 * Extends content with a single-valued link to a directory structure model and a many-valued link
 * to the connections this content supplies. Every member passes one of two MIRMetaModel link
 * constants to the inherited helpers, and this class keeps no state of its own.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRStoreContent. Element type 295.
 */
public class MIRStoreContent extends MIRContent
{
    public MIRStoreContent()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRStoreContent(MIRStoreContent other)
    {
        super(other);
    }

    /**
     * Returns the linked model cast to MIRDirectoryStructureModel; another type there throws
     * ClassCastException.
     */
    public MIRDirectoryStructureModel getConnectionOfDirectoryStructureModel()
    {
        return (MIRDirectoryStructureModel)linkGet(MIRMetaModel.L_MIRStoreContent_ConnectionOfDirectoryStructureModel);
    }

    public boolean addConnectionOfDirectoryStructureModel(MIRDirectoryStructureModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoreContent_ConnectionOfDirectoryStructureModel, value);
    }

    /**
     * Takes no argument: the single-valued link is cleared without naming the model.
     */
    public boolean removeConnectionOfDirectoryStructureModel()
    {
        return linkRemove(MIRMetaModel.L_MIRStoreContent_ConnectionOfDirectoryStructureModel);
    }

    public boolean addSupplierOfConnection(MIRConnection value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoreContent_SupplierOfConnection, value);
    }

    public boolean removeSupplierOfConnection(MIRConnection value)
    {
        return linkRemove(MIRMetaModel.L_MIRStoreContent_SupplierOfConnection, value);
    }

    /**
     * Unlinks every supplied connection in one call instead of one removeSupplierOfConnection per
     * element.
     */
    public boolean removeSupplierOfConnections()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStoreContent_SupplierOfConnection);
    }

    public boolean containsSupplierOfConnection(MIRConnection value)
    {
        return linkContains(MIRMetaModel.L_MIRStoreContent_SupplierOfConnection, value);
    }

    public int getSupplierOfConnectionCount()
    {
        return linkCount(MIRMetaModel.L_MIRStoreContent_SupplierOfConnection);
    }

    /**
     * No lookup by name exists for supplied connections, so callers scan this set or the iterator
     * themselves.
     */
    public SortedSet<MIRConnection> getSupplierOfConnections()
    {
        return linkSet(MIRMetaModel.L_MIRStoreContent_SupplierOfConnection);
    }

    public Iterator<MIRConnection> getSupplierOfConnectionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStoreContent_SupplierOfConnection);
    }
}
