/*
 * Gives a repository a many-valued link to property element type scopes. Add, remove, membership,
 * count, set and iterator access each pass the single constant
 * MIRMetaModel.L_MIRRepository_PropertyElementTypeScope to the inherited link helpers. A lookup by
 * name scans the resulting set.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRRepository. Element type 218.
 */
public class MIRRepository extends MIRRepositoryObject
{
    public MIRRepository()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRRepository(MIRRepository other)
    {
        super(other);
    }

    public boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope value)
    {
        return linkAdd(MIRMetaModel.L_MIRRepository_PropertyElementTypeScope, value);
    }

    public boolean removePropertyElementTypeScope(MIRPropertyElementTypeScope value)
    {
        return linkRemove(MIRMetaModel.L_MIRRepository_PropertyElementTypeScope, value);
    }

    /**
     * Drops all scopes in one call rather than one removePropertyElementTypeScope call per
     * element.
     */
    public boolean removePropertyElementTypeScopes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRRepository_PropertyElementTypeScope);
    }

    public boolean containsPropertyElementTypeScope(MIRPropertyElementTypeScope value)
    {
        return linkContains(MIRMetaModel.L_MIRRepository_PropertyElementTypeScope, value);
    }

    public int getPropertyElementTypeScopeCount()
    {
        return linkCount(MIRMetaModel.L_MIRRepository_PropertyElementTypeScope);
    }

    public SortedSet<MIRPropertyElementTypeScope> getPropertyElementTypeScopes()
    {
        return linkSet(MIRMetaModel.L_MIRRepository_PropertyElementTypeScope);
    }

    public Iterator<MIRPropertyElementTypeScope> getPropertyElementTypeScopeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRRepository_PropertyElementTypeScope);
    }

    /** The first PropertyElementTypeScope with the given name, or the first one for a null name. */
    public MIRPropertyElementTypeScope getPropertyElementTypeScope(String name)
    {
        // Walks the scopes in the set's iteration order and stops at the first hit. An empty set,
        // or no scope whose getName() equals the argument, gives null. A scope with a null name
        // never matches a non-null argument, because equals is called on the argument.
        for (MIRPropertyElementTypeScope value : getPropertyElementTypeScopes())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
