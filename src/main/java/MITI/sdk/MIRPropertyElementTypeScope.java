/*
 * Groups user-defined property types under one short Scope value. It holds single-valued links to
 * a MIRModel and to a MIRRepository, plus a many-valued link to MIRPropertyType read as a set, an
 * iterator, a count or by name. Every accessor is a one-line call into an inherited attribute or
 * link method keyed by a MIRMetaModel constant, so the class keeps no state of its own.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRPropertyElementTypeScope. Element type 51.
 */
public class MIRPropertyElementTypeScope extends MIRObject
{
    public MIRPropertyElementTypeScope()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRPropertyElementTypeScope(MIRPropertyElementTypeScope other)
    {
        super(other);
    }

    public short getScope()
    {
        // Scope is a plain short, and this class gives no meaning or range to its values.
        return getShort(MIRMetaModel.A_MIRPropertyElementTypeScope_Scope);
    }

    public boolean setScope(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRPropertyElementTypeScope_Scope, value);
    }

    public boolean addPropertyType(MIRPropertyType value)
    {
        // Scope-side key for the types. MIRPropertyType.addPropertyElementTypeScope writes the
        // type-side key, L_MIRPropertyType_PropertyElementTypeScope.
        return linkAdd(MIRMetaModel.L_MIRPropertyElementTypeScope_PropertyType, value);
    }

    public boolean removePropertyType(MIRPropertyType value)
    {
        return linkRemove(MIRMetaModel.L_MIRPropertyElementTypeScope_PropertyType, value);
    }

    public boolean removePropertyTypes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRPropertyElementTypeScope_PropertyType);
    }

    public boolean containsPropertyType(MIRPropertyType value)
    {
        return linkContains(MIRMetaModel.L_MIRPropertyElementTypeScope_PropertyType, value);
    }

    public int getPropertyTypeCount()
    {
        return linkCount(MIRMetaModel.L_MIRPropertyElementTypeScope_PropertyType);
    }

    public SortedSet<MIRPropertyType> getPropertyTypes()
    {
        return linkSet(MIRMetaModel.L_MIRPropertyElementTypeScope_PropertyType);
    }

    public Iterator<MIRPropertyType> getPropertyTypeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRPropertyElementTypeScope_PropertyType);
    }

    /** The first PropertyType with the given name, or the first one for a null name. */
    public MIRPropertyType getPropertyType(String name)
    {
        // Scans the sorted set and returns the first type whose getName() equals the given name,
        // or the first type for a null name. It compares getName(), not getFullName(), so a type
        // with usage "db" and name "owner" matches "owner" but not "db.owner". An empty scope
        // returns null.
        for (MIRPropertyType value : getPropertyTypes())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public MIRModel getModel()
    {
        // Model and Repository are two independent single-valued links, and changing one here does
        // not touch the other.
        return (MIRModel)linkGet(MIRMetaModel.L_MIRPropertyElementTypeScope_Model);
    }

    public boolean addModel(MIRModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRPropertyElementTypeScope_Model, value);
    }

    public boolean removeModel()
    {
        return linkRemove(MIRMetaModel.L_MIRPropertyElementTypeScope_Model);
    }

    public MIRRepository getRepository()
    {
        return (MIRRepository)linkGet(MIRMetaModel.L_MIRPropertyElementTypeScope_Repository);
    }

    public boolean addRepository(MIRRepository value)
    {
        return linkAdd(MIRMetaModel.L_MIRPropertyElementTypeScope_Repository, value);
    }

    public boolean removeRepository()
    {
        return linkRemove(MIRMetaModel.L_MIRPropertyElementTypeScope_Repository);
    }
}
