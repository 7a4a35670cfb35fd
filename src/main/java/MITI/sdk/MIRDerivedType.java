/*
 * Defines a type element with a string Pattern attribute, single links to a concrete type and to
 * an identity, and a set of type values. All of this state lives in the inherited attribute and
 * link store, not in fields of this class. Each accessor makes one call to an inherited helper
 * keyed by a MIRMetaModel constant. That constant decides which slot a call reads or writes, so a
 * getter and its setter must name the same constant.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRDerivedType. Element type 19.
 */
public class MIRDerivedType extends MIRType
{
    public MIRDerivedType()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDerivedType(MIRDerivedType other)
    {
        super(other);
    }

    public String getPattern()
    {
        return getString(MIRMetaModel.A_MIRDerivedType_Pattern);
    }

    public boolean setPattern(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRDerivedType_Pattern, value);
    }

    public MIRConcreteType getDerivedFromConcreteType()
    {
        // The cast assumes the slot holds only a MIRConcreteType; any other object stored there
        // makes this getter throw ClassCastException.
        return (MIRConcreteType)linkGet(MIRMetaModel.L_MIRDerivedType_DerivedFromConcreteType);
    }

    public boolean addDerivedFromConcreteType(MIRConcreteType value)
    {
        return linkAdd(MIRMetaModel.L_MIRDerivedType_DerivedFromConcreteType, value);
    }

    public boolean removeDerivedFromConcreteType()
    {
        // Removal from a single-valued slot passes no value to linkRemove, so it cannot target one
        // object the way removeTypeValue(value) does.
        return linkRemove(MIRMetaModel.L_MIRDerivedType_DerivedFromConcreteType);
    }

    public MIRIdentity getIdentity()
    {
        return (MIRIdentity)linkGet(MIRMetaModel.L_MIRDerivedType_Identity);
    }

    public boolean addIdentity(MIRIdentity value)
    {
        return linkAdd(MIRMetaModel.L_MIRDerivedType_Identity, value);
    }

    public boolean removeIdentity()
    {
        return linkRemove(MIRMetaModel.L_MIRDerivedType_Identity);
    }

    /**
     * Type values are a multi-valued slot, so add, remove and contains take the value while
     * removeTypeValues empties the whole slot.
     */
    public boolean addTypeValue(MIRTypeValue value)
    {
        return linkAdd(MIRMetaModel.L_MIRDerivedType_TypeValue, value);
    }

    public boolean removeTypeValue(MIRTypeValue value)
    {
        return linkRemove(MIRMetaModel.L_MIRDerivedType_TypeValue, value);
    }

    public boolean removeTypeValues()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDerivedType_TypeValue);
    }

    public boolean containsTypeValue(MIRTypeValue value)
    {
        return linkContains(MIRMetaModel.L_MIRDerivedType_TypeValue, value);
    }

    public int getTypeValueCount()
    {
        return linkCount(MIRMetaModel.L_MIRDerivedType_TypeValue);
    }

    public SortedSet<MIRTypeValue> getTypeValues()
    {
        return linkSet(MIRMetaModel.L_MIRDerivedType_TypeValue);
    }

    public Iterator<MIRTypeValue> getTypeValueIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDerivedType_TypeValue);
    }
}
