/*
 * Gives a concrete type a many-valued link to derived types. Every method passes the one key
 * L_MIRConcreteType_DerivedType to an inherited link helper. Adds and removes made here are what
 * the count, contains, set and iterator methods later report.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRConcreteType. Element type 18.
 */
public class MIRConcreteType extends MIRType
{
    public MIRConcreteType()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConcreteType(MIRConcreteType other)
    {
        super(other);
    }

    public boolean addDerivedType(MIRDerivedType value)
    {
        return linkAdd(MIRMetaModel.L_MIRConcreteType_DerivedType, value);
    }

    public boolean removeDerivedType(MIRDerivedType value)
    {
        return linkRemove(MIRMetaModel.L_MIRConcreteType_DerivedType, value);
    }

    /**
     * Clears the whole derived-type link in one call, while removeDerivedType takes out a single
     * given value.
     */
    public boolean removeDerivedTypes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRConcreteType_DerivedType);
    }

    public boolean containsDerivedType(MIRDerivedType value)
    {
        return linkContains(MIRMetaModel.L_MIRConcreteType_DerivedType, value);
    }

    public int getDerivedTypeCount()
    {
        return linkCount(MIRMetaModel.L_MIRConcreteType_DerivedType);
    }

    public SortedSet<MIRDerivedType> getDerivedTypes()
    {
        return linkSet(MIRMetaModel.L_MIRConcreteType_DerivedType);
    }

    public Iterator<MIRDerivedType> getDerivedTypeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRConcreteType_DerivedType);
    }
}
