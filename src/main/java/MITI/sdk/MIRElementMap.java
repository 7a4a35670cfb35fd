/*
 * Keeps two multi-valued sets of elements, clients and suppliers, each under its own MIRMetaModel
 * link constant and reached through the inherited link methods. As a MIRElement it also carries
 * that class's attributes and link groups. Each add and remove returns the boolean of the
 * inherited link call. The getters return sorted sets or iterators over the same link.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A map from supplier elements to client elements. Element type 35.
 */
public class MIRElementMap extends MIRElement
{
    public MIRElementMap()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRElementMap(MIRElementMap other)
    {
        super(other);
    }

    /**
     * Accepts any MIRElement, so one map can mix element kinds among its clients; the getters
     * below return them typed only as MIRElement.
     */
    public boolean addClientElement(MIRElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRElementMap_ClientElement, value);
    }

    public boolean removeClientElement(MIRElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRElementMap_ClientElement, value);
    }

    public boolean removeClientElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElementMap_ClientElement);
    }

    public boolean containsClientElement(MIRElement value)
    {
        return linkContains(MIRMetaModel.L_MIRElementMap_ClientElement, value);
    }

    public int getClientElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRElementMap_ClientElement);
    }

    public SortedSet<MIRElement> getClientElements()
    {
        return linkSet(MIRMetaModel.L_MIRElementMap_ClientElement);
    }

    public Iterator<MIRElement> getClientElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElementMap_ClientElement);
    }

    /**
     * The supplier methods mirror the client methods call for call and differ only in the link
     * constant, so the two sides keep the same behaviour.
     */
    public boolean addSupplierElement(MIRElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRElementMap_SupplierElement, value);
    }

    public boolean removeSupplierElement(MIRElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRElementMap_SupplierElement, value);
    }

    public boolean removeSupplierElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElementMap_SupplierElement);
    }

    public boolean containsSupplierElement(MIRElement value)
    {
        return linkContains(MIRMetaModel.L_MIRElementMap_SupplierElement, value);
    }

    public int getSupplierElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRElementMap_SupplierElement);
    }

    public SortedSet<MIRElement> getSupplierElements()
    {
        return linkSet(MIRMetaModel.L_MIRElementMap_SupplierElement);
    }

    public Iterator<MIRElement> getSupplierElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElementMap_SupplierElement);
    }
}
