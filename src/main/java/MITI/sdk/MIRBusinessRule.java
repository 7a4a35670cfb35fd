/*
 * Lets a business rule point at any number of model objects through one many-valued link. Every
 * method is a single call into an inherited link helper keyed by
 * MIRMetaModel.L_MIRBusinessRule_AssociatedModelObject, so the object holds no fields of its own
 * and its methods can be called in any order.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRBusinessRule. Element type 89.
 */
public class MIRBusinessRule extends MIRNamespaceElement
{
    public MIRBusinessRule()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRBusinessRule(MIRBusinessRule other)
    {
        // The parent constructor does all the copying; this class declares no fields, so nothing
        // more needs copying here.
        super(other);
    }

    public boolean addAssociatedModelObject(MIRModelObject value)
    {
        return linkAdd(MIRMetaModel.L_MIRBusinessRule_AssociatedModelObject, value);
    }

    public boolean removeAssociatedModelObject(MIRModelObject value)
    {
        return linkRemove(MIRMetaModel.L_MIRBusinessRule_AssociatedModelObject, value);
    }

    public boolean removeAssociatedModelObjects()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRBusinessRule_AssociatedModelObject);
    }

    public boolean containsAssociatedModelObject(MIRModelObject value)
    {
        return linkContains(MIRMetaModel.L_MIRBusinessRule_AssociatedModelObject, value);
    }

    public int getAssociatedModelObjectCount()
    {
        return linkCount(MIRMetaModel.L_MIRBusinessRule_AssociatedModelObject);
    }

    public SortedSet<MIRModelObject> getAssociatedModelObjects()
    {
        return linkSet(MIRMetaModel.L_MIRBusinessRule_AssociatedModelObject);
    }

    public Iterator<MIRModelObject> getAssociatedModelObjectIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRBusinessRule_AssociatedModelObject);
    }
}
