/*
 * Gives a model typed access to three many-valued links (types, property element type scopes and
 * store connections) and two single links (metadata origin and content). Each group of methods
 * passes one MIRMetaModel link descriptor to MIRObject's generic link helpers. As a result, the
 * add, remove, contains, count, set and iterator forms for one link all act on the same stored
 * collection. The by-name lookups scan the sorted set in order and return the first match.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A model: its types, store connections, property scopes and metadata origin, kept by a content of a repository. Element type 281.
 */
public class MIRModel extends MIRModelObject
{
    public MIRModel()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRModel(MIRModel other)
    {
        super(other);
    }

    public boolean addType(MIRType value)
    {
        return linkAdd(MIRMetaModel.L_MIRModel_Type, value);
    }

    public boolean removeType(MIRType value)
    {
        return linkRemove(MIRMetaModel.L_MIRModel_Type, value);
    }

    /**
     * Clears the whole Type link in one call. removeType, by contrast, drops only the object it is
     * given.
     */
    public boolean removeTypes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRModel_Type);
    }

    public boolean containsType(MIRType value)
    {
        return linkContains(MIRMetaModel.L_MIRModel_Type, value);
    }

    public int getTypeCount()
    {
        return linkCount(MIRMetaModel.L_MIRModel_Type);
    }

    public SortedSet<MIRType> getTypes()
    {
        return linkSet(MIRMetaModel.L_MIRModel_Type);
    }

    public Iterator<MIRType> getTypeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRModel_Type);
    }

    /** The first Type with the given name, or the first one for a null name. */
    public MIRType getType(String name)
    {
        // Returns the first match in the set's sort order, so with duplicate names the earlier one
        // wins. A null name returns the first Type, and an empty set or no match returns null.
        for (MIRType value : getTypes())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope value)
    {
        return linkAdd(MIRMetaModel.L_MIRModel_PropertyElementTypeScope, value);
    }

    public boolean removePropertyElementTypeScope(MIRPropertyElementTypeScope value)
    {
        return linkRemove(MIRMetaModel.L_MIRModel_PropertyElementTypeScope, value);
    }

    public boolean removePropertyElementTypeScopes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRModel_PropertyElementTypeScope);
    }

    public boolean containsPropertyElementTypeScope(MIRPropertyElementTypeScope value)
    {
        return linkContains(MIRMetaModel.L_MIRModel_PropertyElementTypeScope, value);
    }

    public int getPropertyElementTypeScopeCount()
    {
        return linkCount(MIRMetaModel.L_MIRModel_PropertyElementTypeScope);
    }

    public SortedSet<MIRPropertyElementTypeScope> getPropertyElementTypeScopes()
    {
        return linkSet(MIRMetaModel.L_MIRModel_PropertyElementTypeScope);
    }

    public Iterator<MIRPropertyElementTypeScope> getPropertyElementTypeScopeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRModel_PropertyElementTypeScope);
    }

    /** The first PropertyElementTypeScope with the given name, or the first one for a null name. */
    public MIRPropertyElementTypeScope getPropertyElementTypeScope(String name)
    {
        // Same scan as getType: the first match in sort order wins, a null name returns the first
        // scope, and no match returns null.
        for (MIRPropertyElementTypeScope value : getPropertyElementTypeScopes())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addStoreConnection(MIRStoreConnection value)
    {
        return linkAdd(MIRMetaModel.L_MIRModel_StoreConnection, value);
    }

    public boolean removeStoreConnection(MIRStoreConnection value)
    {
        return linkRemove(MIRMetaModel.L_MIRModel_StoreConnection, value);
    }

    public boolean removeStoreConnections()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRModel_StoreConnection);
    }

    public boolean containsStoreConnection(MIRStoreConnection value)
    {
        return linkContains(MIRMetaModel.L_MIRModel_StoreConnection, value);
    }

    public int getStoreConnectionCount()
    {
        return linkCount(MIRMetaModel.L_MIRModel_StoreConnection);
    }

    public SortedSet<MIRStoreConnection> getStoreConnections()
    {
        return linkSet(MIRMetaModel.L_MIRModel_StoreConnection);
    }

    public Iterator<MIRStoreConnection> getStoreConnectionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRModel_StoreConnection);
    }

    /** The first StoreConnection with the given name, or the first one for a null name. */
    public MIRStoreConnection getStoreConnection(String name)
    {
        // Same first-match scan over the store connections. A null name returns the first one, and
        // an empty link returns null.
        for (MIRStoreConnection value : getStoreConnections())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    /**
     * Single-valued link: the getter casts the result of linkGet, and removeMetadataOrigin takes
     * no argument because the link holds one target.
     */
    public MIRMetadataOrigin getMetadataOrigin()
    {
        return (MIRMetadataOrigin)linkGet(MIRMetaModel.L_MIRModel_MetadataOrigin);
    }

    public boolean addMetadataOrigin(MIRMetadataOrigin value)
    {
        return linkAdd(MIRMetaModel.L_MIRModel_MetadataOrigin, value);
    }

    public boolean removeMetadataOrigin()
    {
        return linkRemove(MIRMetaModel.L_MIRModel_MetadataOrigin);
    }

    /**
     * The content link follows the same single-valued pattern: cast on read, and removal without
     * naming the target.
     */
    public MIRContent getContent()
    {
        return (MIRContent)linkGet(MIRMetaModel.L_MIRModel_Content);
    }

    public boolean addContent(MIRContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRModel_Content, value);
    }

    public boolean removeContent()
    {
        return linkRemove(MIRMetaModel.L_MIRModel_Content);
    }
}
