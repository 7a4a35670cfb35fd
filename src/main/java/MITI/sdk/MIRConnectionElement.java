/*
 * Base for connection packages. It adds an external id string and two links to a data package: a
 * many-valued set of defined namespace elements and a single store connection. The class is
 * abstract with protected constructors, so instances come only from subclasses such as
 * MIRConnectionNamespace. The defined-element methods share one L_ key in the usual add, remove,
 * contains, count, set and iterator group, and the store connection trio shares another.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A package of elements reached through a store connection. Element type 40.
 */
public abstract class MIRConnectionElement extends MIRDataPackage
{
    protected MIRConnectionElement()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRConnectionElement(MIRConnectionElement other)
    {
        super(other);
    }

    public String getExternalId()
    {
        return getString(MIRMetaModel.A_MIRConnectionElement_ExternalId);
    }

    public boolean setExternalId(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRConnectionElement_ExternalId, value);
    }

    /**
     * Defined elements sit under a key distinct from the namespace element link inherited from
     * MIRDataPackage.
     */
    public boolean addDefinedElement(MIRNamespaceElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionElement_DefinedElement, value);
    }

    public boolean removeDefinedElement(MIRNamespaceElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionElement_DefinedElement, value);
    }

    public boolean removeDefinedElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRConnectionElement_DefinedElement);
    }

    public boolean containsDefinedElement(MIRNamespaceElement value)
    {
        return linkContains(MIRMetaModel.L_MIRConnectionElement_DefinedElement, value);
    }

    public int getDefinedElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRConnectionElement_DefinedElement);
    }

    public SortedSet<MIRNamespaceElement> getDefinedElements()
    {
        return linkSet(MIRMetaModel.L_MIRConnectionElement_DefinedElement);
    }

    public Iterator<MIRNamespaceElement> getDefinedElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRConnectionElement_DefinedElement);
    }

    /**
     * Cast from linkGet, so a value stored under this key must be a MIRStoreConnection.
     */
    public MIRStoreConnection getStoreConnection()
    {
        return (MIRStoreConnection)linkGet(MIRMetaModel.L_MIRConnectionElement_StoreConnection);
    }

    public boolean addStoreConnection(MIRStoreConnection value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionElement_StoreConnection, value);
    }

    public boolean removeStoreConnection()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionElement_StoreConnection);
    }
}
